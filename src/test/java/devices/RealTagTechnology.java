package devices;

import org.robolectric.annotation.Implements;

/**
 * Replaces Robolectric's default shadow of android.nfc.tech.BasicTagTechnology, whose connect() and
 * close() only flip a flag, so that the real ones run against the tag's service (TypeVTag).
 * Named in robolectric.properties, so every Robolectric test and run uses it.
 */
@Implements(className = "android.nfc.tech.BasicTagTechnology")
public class RealTagTechnology {
}
