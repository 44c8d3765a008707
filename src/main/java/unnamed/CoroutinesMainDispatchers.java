/*
 * Builds one shared main-thread coroutine dispatcher when the class is first initialized. It loads
 * every MainDispatcherFactory visible through ServiceLoader and keeps the first one found. It uses
 * that factory only as a presence check: the dispatcher itself is a HandlerContext over a Handler
 * on the Android main Looper. If no factory is found, or the main Looper is null, it calls
 * Failures.fail with a message and throws, so class initialization fails.
 */
package unnamed;

import android.os.Looper;

import java.util.Iterator;
import java.util.ServiceLoader;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class CoroutinesMainDispatchers {
    /**
     * Assigned exactly once, in the static block below, and only on the path where both a factory
     * and the main Looper exist.
     */
    public static final HandlerContext mainDispatcher;

    static {
        Object factory = null;
        String fastServiceLoader = null;
        try {
            // A SecurityException leaves the value null, so the lookup goes ahead as if the
            // property were unset.
            fastServiceLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ignored) {
        }
        // The property is parsed but the regular ServiceLoader lookup is always used.
        if (fastServiceLoader != null) {
            Boolean.parseBoolean(fastServiceLoader);
        }
        Iterator loaded = ServiceLoader.load(MainDispatcherFactory.class,
                MainDispatcherFactory.class.getClassLoader()).iterator();
        loaded.getClass();
        Sequence sequence = SequencesKt.asSequence(loaded);
        // The loaded factories are collected into a list first, so the lookup runs to completion
        // before any factory is examined.
        Iterator factories = SequencesKt.toList(sequence).iterator();
        if (factories.hasNext()) {
            // Only the first factory returned is kept; any later ones are walked through but never
            // replace it.
            factory = factories.next();
            if (factories.hasNext()) {
                ((MainDispatcherFactory) factory).getClass();
                do {
                    ((MainDispatcherFactory) factories.next()).getClass();
                } while (factories.hasNext());
            }
        }
        if ((MainDispatcherFactory) factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                // The HandlerContext is given a null name.
                mainDispatcher = new HandlerContext(HandlerDispatcherKt.asHandler(mainLooper, true), null);
            } else {
                Failures.fail("The main looper is not available");
                throw null;
            }
        } else {
            Failures.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            throw null;
        }
    }
}
