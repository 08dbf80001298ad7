// Stand-in for the outside Compose-style node tree: one node per layout, measured, placed and painted.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Constraints
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.PlacementScope
import androidx.compose.ui.unit.Density
import java.awt.Graphics2D
import java.awt.Rectangle

/** Measures what follows it in the chain and places it. */
class LayoutElement(val measure: MeasureScope.(Measurable, Constraints) -> MeasureResult) : Modifier.Element

/** Paints on the area of its place in the chain; [behind] paints before the content, else after it. */
class DrawElement(val behind: Boolean, val draw: (Graphics2D, Int, Int, Density) -> Unit) : Modifier.Element

/** Scales the painting of what follows it about the centre of its area. */
class ScaleElement(val scale: Float) : Modifier.Element

/** Data that the parent layout reads. */
class ParentDataElement(val modify: (ParentData) -> Unit) : Modifier.Element

class ParentData {
    var weight = 0f
    var fill = true
    var alignment: Any? = null
    var alignBy: androidx.compose.ui.layout.AlignmentLine? = null
    var matchParentSize = false
    var zIndex = 0f
}

class Node(val modifier: Modifier, val policy: MeasurePolicy, val density: Density) : Placeable(), Measurable {
    val chain = modifier.elements
    val children = ArrayList<Node>()
    var parent: Node? = null

    /** Paints the content area, given its pixel size. */
    var paint: ((Graphics2D, Int, Int) -> Unit)? = null

    /** The text the node shows, if it is a text. */
    var text: String? = null

    /** Clips the children to the content area. */
    var clip = false

    /** Position in the parent's content area, and absolute position after [locate]. */
    var x = 0
    var y = 0
    var absX = 0
    var absY = 0

    private val layers = arrayOfNulls<Layer>(chain.size + 1)
    private val layerX = IntArray(chain.size + 1)
    private val layerY = IntArray(chain.size + 1)
    private val scope = MeasureScope(density)

    override val parentData: ParentData by lazy {
        ParentData().also { pd -> chain.forEach { if (it is ParentDataElement) it.modify(pd) } }
    }

    inline fun <reified T : Modifier.Element> element(): T? = chain.firstOrNull { it is T } as T?

    /** The content area within the node. */
    val contentX get() = layerX[chain.size]
    val contentY get() = layerY[chain.size]
    val contentWidth get() = layers[chain.size]?.width ?: 0
    val contentHeight get() = layers[chain.size]?.height ?: 0

    override fun measure(constraints: Constraints): Placeable {
        val outer = measureAt(0, constraints)
        width = outer.width
        height = outer.height
        lines = outer.lines
        for (i in 1..chain.size) {
            layerX[i] = layerX[i - 1] + (layers[i]?.ox ?: 0)
            layerY[i] = layerY[i - 1] + (layers[i]?.oy ?: 0)
        }
        return this
    }

    override fun placeAt(x: Int, y: Int) {
        this.x = x
        this.y = y
    }

    private inner class Layer : Placeable() {
        var ox = 0
        var oy = 0
        override fun placeAt(x: Int, y: Int) {
            ox = x
            oy = y
        }
    }

    private fun measureAt(i: Int, c: Constraints): Layer {
        val layer = Layer()
        layers[i] = layer
        val e = chain.getOrNull(i)
        if (e != null && e !is LayoutElement) {
            val inner = measureAt(i + 1, c)
            layer.width = inner.width
            layer.height = inner.height
            layer.lines = inner.lines
            return layer
        }
        var inner: Layer? = null
        val r = if (e is LayoutElement) {
            val rest = object : Measurable {
                override val parentData get() = this@Node.parentData
                override fun measure(constraints: Constraints) = measureAt(i + 1, constraints).also { inner = it }
            }
            e.measure(scope, rest, c)
        } else {
            with(policy) { scope.measure(children, c) }
        }
        r.placement(PlacementScope)
        layer.width = c.constrainWidth(r.width)
        layer.height = c.constrainHeight(r.height)
        layer.lines = r.lines.ifEmpty {
            val l = inner
            if (l != null) l.lines.mapValues { it.value + l.oy } else mergedChildLines()
        }
        return layer
    }

    private fun mergedChildLines(): Map<AlignmentLine, Int> {
        val out = HashMap<AlignmentLine, Int>()
        for (child in children) for ((line, v) in child.lines) {
            out[line] = out[line]?.let { line.merge(it, v + child.y) } ?: (v + child.y)
        }
        return out
    }

    /** Children in paint order: rising zIndex, ties in placement order. */
    val paintOrder get() = children.sortedBy { it.parentData.zIndex }

    /** Sets absolute positions down the tree, from this node at ([ax], [ay]). */
    fun locate(ax: Int, ay: Int) {
        absX = ax
        absY = ay
        for (child in children) child.locate(ax + contentX + child.x, ay + contentY + child.y)
    }

    /** Whether the point lies on the node, or on a layer of it that an offset moved. */
    fun contains(px: Int, py: Int) = layers.indices.any { i ->
        val l = layers[i]
        l != null && Rectangle(absX + layerX[i], absY + layerY[i], l.width, l.height).contains(px, py)
    }

    /** Deepest-first path of the nodes under the point, topmost sibling first. */
    fun hitPath(px: Int, py: Int, out: MutableList<Node>): Boolean {
        val inContent = !clip || Rectangle(absX + contentX, absY + contentY, contentWidth, contentHeight).contains(px, py)
        if (inContent) for (child in paintOrder.asReversed()) if (child.hitPath(px, py, out)) {
            out.add(this)
            return true
        }
        if (!contains(px, py)) return false
        out.add(this)
        return true
    }

    fun paint(g: Graphics2D) {
        val g2 = g.create() as Graphics2D
        g2.translate(x, y)
        for ((i, e) in chain.withIndex()) {
            if (e is DrawElement && e.behind) layerPaint(g2, i) { e.draw(it, layers[i]!!.width, layers[i]!!.height, density) }
            if (e is ScaleElement) {
                val l = layers[i]!!
                g2.translate(layerX[i] + l.width / 2.0, layerY[i] + l.height / 2.0)
                g2.scale(e.scale.toDouble(), e.scale.toDouble())
                g2.translate(-(layerX[i] + l.width / 2.0), -(layerY[i] + l.height / 2.0))
            }
        }
        val content = g2.create() as Graphics2D
        content.translate(contentX, contentY)
        if (clip) content.clipRect(0, 0, contentWidth, contentHeight)
        paint?.invoke(content, contentWidth, contentHeight)
        for (child in paintOrder) child.paint(content)
        content.dispose()
        for (i in chain.indices.reversed()) {
            val e = chain[i]
            if (e is DrawElement && !e.behind) layerPaint(g2, i) { e.draw(it, layers[i]!!.width, layers[i]!!.height, density) }
        }
        g2.dispose()
    }

    private inline fun layerPaint(g: Graphics2D, i: Int, block: (Graphics2D) -> Unit) {
        val g2 = g.create() as Graphics2D
        g2.translate(layerX[i], layerY[i])
        block(g2)
        g2.dispose()
    }
}
