/*
 * Attaches a PrefetchState to layout through a modifier element. create makes a new
 * TraversablePrefetchNode that holds the state. update writes the current state onto an existing
 * node, so the node is kept across recompositions. Equality and hashing depend only on
 * prefetchState, so two elements with equal states compare as the same.
 */
package unnamed;

final class TraversablePrefetchElement extends NodeElement {
    public final PrefetchState prefetchState;

    public TraversablePrefetchElement(PrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final DrawModifierBase create() {
        TraversablePrefetchNode traversablePrefetchNode = new TraversablePrefetchNode();
        traversablePrefetchNode.prefetchState = this.prefetchState;
        return traversablePrefetchNode;
    }

    @Override
    public final void update(DrawModifierBase drawModifierBase) {
        ((TraversablePrefetchNode) drawModifierBase).prefetchState = this.prefetchState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraversablePrefetchElement)) {
            return false;
        }
        TraversablePrefetchElement traversablePrefetchElement = (TraversablePrefetchElement) other;
        if (!Preconditions.equal(this.prefetchState, traversablePrefetchElement.prefetchState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // prefetchState must not be null here, or hashCode throws NullPointerException.
        return this.prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
    }
}
