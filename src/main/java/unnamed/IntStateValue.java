/*
 * Lets callers read a holder's current value, typed only as Object.
 */
package unnamed;

/** A holder whose current value can be read at any time. */
public interface IntStateValue {
    Object getValue();
}
