/*
 * A bare holder: h starts false and anyone holding the object may change it.
 */
package unnamed;

/** State of a view that an action can reset: h is its flag. */
public class ViewState {
    public boolean h;
}
