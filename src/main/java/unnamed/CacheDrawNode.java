/*
 * Draw modifier node that builds a draw result once and replays it on later draws. draw fills the
 * DrawCache through Invalidation.p whenever the drawn flag is false, then invokes the cached
 * result's block with the current scope. The callbacks for observed reads, measure result,
 * density, layout direction and reset each call resetDraw, which clears both the flag and the
 * cached result so the next draw rebuilds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CacheDrawNode extends DrawModifierBase implements ObserverModifierNode, unnamed.LayoutAware, unnamed.ContentDrawer {
    public final DrawCache cache;
    public final kotlin.jvm.functions.Function1 parent;
    public boolean drawn;

    public CacheDrawNode(DrawCache drawCache, kotlin.jvm.functions.Function1 hostNode) {
        this.cache = drawCache;
        this.parent = hostNode;
        // The cache is given a reference back to this node before any draw can run.
        drawCache.c = this;
    }

    @Override
    public final void onObservedReadsChanged() {
        resetDraw();
    }

    @Override
    public final void onMeasureResultChanged() {
        resetDraw();
    }

    @Override // unnamed.ContentDrawer
    public final void draw(ContentDrawScope contentDrawScope) {
        boolean drawn = this.drawn;
        DrawCache drawCache = this.cache;
        if (!drawn) {
            // Clearing the result before the build lets the null check below catch a build that
            // set nothing, instead of passing with a stale result.
            drawCache.d = null;
            Invalidation.p(this, new NodeCacheLambda(4, this, drawCache));
            if (drawCache.d == null) {
                throw new IllegalStateException("DrawResult not defined, did you forget to call onDraw?");
            }
            // Once set, later draw calls reuse the cached result until resetDraw clears this flag.
            this.drawn = true;
        }
        DrawResult drawResult = drawCache.d;
        // The block runs on every draw, whether cached or freshly built; only the building is
        // skipped.
        drawResult.getClass();
        ((Function1) drawResult.block).invoke(contentDrawScope);
    }

    @Override
    public final Density getDensity() {
        return NodeUtils.T(this).A;
    }

    @Override
    public final void onDensityChange() {
        resetDraw();
    }

    @Override
    public final long getSize() {
        return SizeUtils.O(NodeUtils.R(this, 4).e);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return NodeUtils.T(this).B;
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onReset() {
        resetDraw();
    }

    /**
     * Drops the cached result so the next draw call rebuilds it. Every change callback in this class
     * goes through here.
     */
    public final void resetDraw() {
        this.drawn = false;
        this.cache.d = null;
        // The flag and result are cleared before NodeUtils.D is called with this node.
        NodeUtils.D(this);
    }

    @Override
    public final void onLayoutDirectionChange() {
        resetDraw();
    }
}
