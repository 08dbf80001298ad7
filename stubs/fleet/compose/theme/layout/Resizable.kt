// Stand-in for the outside fleet theme library: a box whose enabled edges can be dragged to resize it.
package fleet.compose.theme.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawElement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.StateCell
import elnovia.ui.events.PointerEvent
import elnovia.ui.events.onPointer
import fleet.compose.theme.Edge
import fleet.util.EnumSet

/** A size in dp per axis; null leaves that axis to the content. */
data class ProposedSize(val width: Dp?, val height: Dp?)

/** Pixels from an edge within which a press grabs it. */
private const val GRIP = 6

/**
 * Shows [content] at the size held in [size]; dragging one of [edges] with the mouse changes that
 * size, the others do not move.
 */
fun ElnoviaContext.Resizable(
    size: StateCell<ProposedSize>,
    edges: EnumSet<Edge>,
    modifier: Modifier = Modifier,
    content: BoxScope.() -> Unit,
) {
    val s = read(size)
    var m = modifier
    s.width?.let { m = m.width(it) }
    s.height?.let { m = m.height(it) }
    var grabbed: Edge? = null
    var from = 0
    var start = s
    m = m.onPointer { n, e ->
        val d = n.density.density
        when (e.kind) {
            PointerEvent.Kind.Press -> {
                grabbed = Edge.entries.firstOrNull { it in edges && near(it, n, e.x, e.y) }
                from = if (grabbed == Edge.Start || grabbed == Edge.End) e.x else e.y
                start = size.value.let { ProposedSize(it.width ?: (n.width / d).dp, it.height ?: (n.height / d).dp) }
            }
            PointerEvent.Kind.Drag -> grabbed?.let { edge ->
                val delta = ((if (edge == Edge.Start || edge == Edge.End) e.x else e.y) - from) / d
                size.value = when (edge) {
                    Edge.End -> start.copy(width = maxOf(0f, start.width!!.value + delta).dp)
                    Edge.Start -> start.copy(width = maxOf(0f, start.width!!.value - delta).dp)
                    Edge.Bottom -> start.copy(height = maxOf(0f, start.height!!.value + delta).dp)
                    Edge.Top -> start.copy(height = maxOf(0f, start.height!!.value - delta).dp)
                }
            }
            PointerEvent.Kind.Release, PointerEvent.Kind.Wheel -> {}
        }
        grabbed != null
    }.then(DrawElement(false) { g, w, h, _ ->
        g.color = java.awt.Color(0x80, 0x80, 0x80)
        if (Edge.End in edges) g.fillRect(w - 3, h / 2 - 8, 3, 16)
        if (Edge.Start in edges) g.fillRect(0, h / 2 - 8, 3, 16)
        if (Edge.Bottom in edges) g.fillRect(w / 2 - 8, h - 3, 16, 3)
        if (Edge.Top in edges) g.fillRect(w / 2 - 8, 0, 16, 3)
    })
    Box(m, content = content)
}

private fun near(edge: Edge, n: androidx.compose.ui.node.Node, x: Int, y: Int) = when (edge) {
    Edge.Start -> x - n.absX in 0 until GRIP
    Edge.End -> n.absX + n.width - x in 1..GRIP
    Edge.Top -> y - n.absY in 0 until GRIP
    Edge.Bottom -> n.absY + n.height - y in 1..GRIP
}

fun ElnoviaContext.Resizable(currentSize: StateCell<ProposedSize>, enabledEdges: EnumSet<Edge>, content: BoxScope.() -> Unit) =
    Resizable(size = currentSize, edges = enabledEdges, content = content)
