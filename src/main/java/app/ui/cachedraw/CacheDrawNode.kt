/*
 * Caches drawing work for a node. The first draw after a reset runs the block, which must store a
 * DrawResult in the shared CacheParams, and later draws only replay that result. Reads observed
 * while the block runs, a layout change or a new block all clear the cache and request a redraw.
 */
package app.ui.cachedraw

import app.util.ErrorReporter
import app.util.SizeConversions
import graphics.GraphicsContext
import lifecycle.DrawInvalidation
import lifecycle.NodeLookup
import lifecycle.ReadObservation
import modifier.Node
import platform.NodeOwner
import ui.node.ContentDrawScope
import ui.node.ObserverNode
import units.Density
import units.LayoutDirection

/**
 * Draw node that caches the result of [block] until the cache is reset.
 */
internal class CacheDrawNode(
    private val cacheParams: CacheParams, block: CacheParams.() -> DrawResult
) : Node(), DrawModifierNode, ObserverNode, DrawCacheParams {

    /**
     * Replacing the block drops the cached result, so the next draw runs the new block.
     */
    var block: CacheParams.() -> DrawResult = block
        set(value) {
            field = value
            resetCache()
        }

    private var _graphicsContext: GraphicsContextHolder? = null
    private var drawn = false

    override fun ContentDrawScope.draw() {
        if (!drawn) {
            cacheParams.drawResult = null
            cacheParams.contentDrawScope = this
            // Reads are tracked against this node, so a later change to them calls invalidate and
            // the cache is rebuilt.
            ReadObservation.observeReads(this@CacheDrawNode) { block(cacheParams) }
            if (cacheParams.drawResult == null) {
                ErrorReporter.fail("DrawResult not defined, did you forget to call onDraw?")
            }
            drawn = true
        }
        // Runs on every frame, including the one that built the cache, and draws the stored result
        // into the current scope.
        cacheParams.drawResult!!.block(this)
    }

    override fun invalidate() {
        resetCache()
    }

    override fun onDetach() {
        _graphicsContext?.release()
    }

    fun resetCache() {
        // Releases the graphics context holder before clearing, and the invalidation request makes
        // sure draw runs again to rebuild the cache.
        _graphicsContext?.release()
        drawn = false
        cacheParams.drawResult = null
        DrawInvalidation.invalidateDraw(this)
    }

    override val density: Density
        get() = NodeLookup.layoutNodeOf(this).density
    override val layoutDirection: LayoutDirection
        get() = NodeLookup.layoutNodeOf(this).layoutDirection

    override val size
        get() = SizeConversions.toSize(NodeLookup.nodeOf(this, 128).size)

    val graphicsContext: GraphicsContext
        get() {
            // Creates the holder once and fills its context from the owner on first use, so the
            // owner is looked up only while the holder is empty.
            val holder = _graphicsContext ?: GraphicsContextHolder().also { _graphicsContext = it }
            var graphicsContext = holder.graphicsContext
            if (graphicsContext == null) {
                graphicsContext = (NodeLookup.ownerOf(this) as NodeOwner).graphicsContext
                holder.graphicsContext = graphicsContext
            }
            return holder
        }

    init {
        // DrawCache initialization
        cacheParams.cacheParams = this
        cacheParams.graphicsContextProvider = { graphicsContext }
    }

    override fun onLayoutChanged() {
        resetCache()
    }
}
