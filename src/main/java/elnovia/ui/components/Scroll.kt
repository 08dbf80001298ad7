package elnovia.ui.components

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Constraints
import androidx.compose.ui.unit.Dp
import elnovia.ElnoviaContext
import elnovia.ReadScope
import elnovia.impl.emit
import elnovia.impl.withLocals
import elnovia.remember
import elnovia.scope
import elnovia.ui.core.ScrollDirection
import elnovia.ui.events.PointerEvent
import elnovia.ui.events.onPointer

/** Scroll offset in pixels, and the viewport and content lengths the last layout found. */
class ScrollState {
    var offset = 0
        private set
    var viewport = 0
    var extent = 0

    /** Moves by [delta] pixels, kept inside the content; returns whether it moved. */
    fun scrollBy(delta: Int): Boolean {
        val next = (offset + delta).coerceIn(0, maxOf(0, extent - viewport))
        if (next == offset) return false
        offset = next
        return true
    }
}

private val LocalScroll = CompositionLocal<ScrollState?>(null)

/** Pixels one wheel notch scrolls. */
const val WHEEL_STEP = 40

/** A viewport over [content], which is measured without bound along [direction]; the wheel scrolls it. */
fun ElnoviaContext.scroll(
    direction: ScrollDirection,
    modifier: Modifier = Modifier,
    state: ScrollState = remember { ScrollState() },
    content: ElnoviaContext.() -> Unit,
) {
    val vertical = direction == ScrollDirection.VERTICAL
    val root = frame.root
    val node = emit(modifier.onPointer { _, e ->
        e.kind == PointerEvent.Kind.Wheel && state.scrollBy(e.wheel * WHEEL_STEP).also { if (it) root.invalidate() }
    }, { ms, c ->
        val inner = if (vertical) c.copy(minHeight = 0, maxHeight = Constraints.Infinity) else c.copy(minWidth = 0, maxWidth = Constraints.Infinity)
        val ps = ms.map { it.measure(inner) }
        val w = c.constrainWidth(ps.maxOfOrNull { it.width } ?: 0)
        val h = c.constrainHeight(ps.maxOfOrNull { it.height } ?: 0)
        if (state.viewport != (if (vertical) h else w)) root.invalidate()
        state.viewport = if (vertical) h else w
        state.extent = ps.maxOfOrNull { if (vertical) it.height else it.width } ?: 0
        state.scrollBy(0)
        layout(w, h) { ps.forEach { if (vertical) it.place(0, -state.offset) else it.place(-state.offset, 0) } }
    }) { withLocals(mapOf(LocalScroll to state), content) }
    node.clip = true
}

/** One row of an incremental list: its height and what it shows. */
class Row(val height: Dp, val content: ElnoviaContext.() -> Unit)

/**
 * [count] rows stacked, inside a [scroll]: all heights are known from [content] up front, and only
 * the rows that meet the viewport are composed.
 */
fun ElnoviaContext.listIncrementalScroll(count: Int, content: (ReadScope, Int) -> Row) {
    val scroll = getCurrent(LocalScroll)
    val density = getCurrent(androidx.compose.ui.platform.LocalDensity)
    val rows = (0 until count).map { content(this, it) }
    val tops = IntArray(count + 1)
    for (i in 0 until count) tops[i + 1] = tops[i] + density.px(rows[i].height)
    val from = scroll?.offset ?: 0
    val to = from + (scroll?.viewport?.takeIf { it > 0 } ?: frame.root.height)
    val visible = (0 until count).filter { tops[it + 1] > from && tops[it] < to }
    emit(Modifier, { ms, c ->
        val ps = ms.mapIndexed { k, m ->
            val i = visible[k]
            m.measure(Constraints(0, c.maxWidth, tops[i + 1] - tops[i], tops[i + 1] - tops[i]))
        }
        layout(c.constrainWidth(ps.maxOfOrNull { it.width } ?: 0), tops[count]) {
            ps.forEachIndexed { k, p -> p.place(0, tops[visible[k]]) }
        }
    }) {
        for (i in visible) scope(i) { emit(Modifier, androidx.compose.foundation.layout.boxPolicy(androidx.compose.ui.Alignment.TopStart, true), content = rows[i].content) }
    }
}
