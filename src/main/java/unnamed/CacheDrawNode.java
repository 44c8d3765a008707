package unnamed;

import kotlin.jvm.functions.Function1;

public final class CacheDrawNode extends DrawModifierBase implements rv0, unnamed.LayoutAware, unnamed.ContentDrawer {
    public final DrawCache cache;
    public final kotlin.jvm.functions.Function1 parent;
    public boolean drawn;

    public CacheDrawNode(DrawCache drawCache, kotlin.jvm.functions.Function1 hostNode) {
        this.cache = drawCache;
        this.parent = hostNode;
        // The cache holds a back reference to this node from construction on.
        drawCache.c = this;
    }

    @Override
    public final void A() {
        resetDraw();
    }

    @Override
    public final void Q() {
        resetDraw();
    }

    @Override // unnamed.ContentDrawer
    public final void R(oe0 contentDrawScope) {
        boolean drawn = this.drawn;
        DrawCache drawCache = this.cache;
        if (!drawn) {
            // Cleared first, so the null check below can tell whether this run of the block
            // produced a result.
            drawCache.d = null;
            Invalidation.p(this, new NodeCacheLambda(4, this, drawCache));
            if (drawCache.d == null) {
                throw new IllegalStateException("DrawResult not defined, did you forget to call onDraw?");
            }
            // Once set, later R calls reuse the cached result until resetDraw clears this flag.
            this.drawn = true;
        }
        tr0 drawResult = drawCache.d;
        drawResult.getClass();
        ((Function1) drawResult.d).invoke(contentDrawScope);
    }

    @Override
    public final au a() {
        return NodeUtils.T(this).A;
    }

    @Override
    public final void b() {
        resetDraw();
    }

    @Override
    public final long d() {
        return SizeUtils.O(NodeUtils.R(this, 4).e);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return NodeUtils.T(this).B;
    }

    @Override
    public final void n0() {
    }

    @Override
    public final void o0() {
        resetDraw();
    }

    /**
     * Drops the cached result so the next R call rebuilds it. Every change callback in this class
     * goes through here.
     */
    public final void resetDraw() {
        this.drawn = false;
        this.cache.d = null;
        NodeUtils.D(this);
    }

    @Override
    public final void x() {
        resetDraw();
    }
}
