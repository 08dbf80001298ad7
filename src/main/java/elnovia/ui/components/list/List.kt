package elnovia.ui.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.boxPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Constraints
import elnovia.ElnoviaContext
import elnovia.impl.emit
import elnovia.remember
import elnovia.scope
import elnovia.ui.components.ScrollState
import elnovia.ui.components.WHEEL_STEP
import elnovia.ui.events.PointerEvent
import elnovia.ui.events.onPointer

/** Which characters of a title the typed filter matched. */
class Matcher(val pattern: String) {
    /** Indices of the matched characters of [title], or null when it does not match. */
    fun match(title: String): List<Int>? {
        if (pattern.isEmpty()) return emptyList()
        val at = title.indexOf(pattern, ignoreCase = true)
        return if (at < 0) null else (at until at + pattern.length).toList()
    }
}

/** How a row is shown: its matcher, and whether it is selected. */
class ListItemOpts(val matcher: Matcher?, val selected: Boolean)

class ListViewOptions(val useTestFont: Boolean = false)

class ListItem(
    val title: String,
    val value: Any?,
    val key: Any?,
    val content: ElnoviaContext.(ListItemOpts) -> Unit,
)

/** Rows, the selection among them, the filter in force, and the scroll position. */
class ListModel(
    internal var count: Int,
    internal var item: (Int) -> ListItem,
    val options: ListViewOptions,
    val scroll: ScrollState,
) {
    var matcher: Matcher? = null
    var selected: Set<Int> = emptySet()
    private var anchor = 0

    /** Indices of the rows the matcher lets through. */
    fun visible(): List<Int> = matcher?.let { m -> (0 until count).filter { m.match(item(it).title) != null } } ?: (0 until count).toList()

    fun item(index: Int) = item.invoke(index)

    /** Click selects one row; with [add] it toggles that row; with [extend] it selects from the last click on. */
    fun click(index: Int, add: Boolean, extend: Boolean, multiple: Boolean) {
        selected = when {
            multiple && extend -> (minOf(anchor, index)..maxOf(anchor, index)).toSet()
            multiple && add -> if (index in selected) selected - index else selected + index
            else -> setOf(index)
        }
        if (!extend) anchor = index
    }
}

/** The receiver of a list's scroll model function. */
class ListScope(context: ElnoviaContext) : ElnoviaContext by context {
    fun scrollModel(): ScrollState = remember { ScrollState() }
}

fun <T : ListItem> ElnoviaContext.listModel(
    listItems: List<T>,
    options: ListViewOptions = ListViewOptions(),
    scrollModel: ListScope.() -> ScrollState = { scrollModel() },
): ListModel {
    val scroll = scrollModel(ListScope(this))
    return remember { ListModel(listItems.size, listItems::get, options, scroll) }.apply {
        count = listItems.size
        item = listItems::get
    }
}

/** [count] rows, each drawn by what [item] gives for its index. */
fun ElnoviaContext.listModel(count: Int, item: (Int) -> (ElnoviaContext, ListItemOpts) -> Unit): ListModel {
    val scroll = remember { ScrollState() }
    return remember { ListModel(count, { ListItem("", it, it) { opts -> item(it)(this, opts) } }, ListViewOptions(), scroll) }
}

/** Row height, in pixels, assumed before the first row is measured. */
private const val GUESS_ROW = 24

/**
 * The rows of [model] in a scrolling viewport: only the rows in view are composed, all rows are
 * taken to be as high as the first one. A click selects; with [multiple], Ctrl adds and Shift extends.
 */
fun ElnoviaContext.listView(model: ListModel, modifier: Modifier = Modifier, multiple: Boolean = false, onPick: (Int) -> Unit = {}) {
    val root = frame.root
    val rowHeight = remember { intArrayOf(GUESS_ROW) }
    val rows = model.visible()
    val scroll = model.scroll
    scroll.extent = rows.size * rowHeight[0]
    val first = (scroll.offset / rowHeight[0]).coerceIn(0, maxOf(0, rows.size - 1))
    val shown = (first until minOf(rows.size, first + (scroll.viewport.takeIf { it > 0 } ?: root.height) / rowHeight[0] + 2)).toList()
    val node = emit(modifier.onPointer { n, e ->
        when (e.kind) {
            PointerEvent.Kind.Wheel -> scroll.scrollBy(e.wheel * WHEEL_STEP).also { if (it) root.invalidate() }
            PointerEvent.Kind.Press -> {
                val at = (e.y - n.absY - n.contentY + scroll.offset) / rowHeight[0]
                if (at in rows.indices) {
                    model.click(rows[at], e.ctrl, e.shift, multiple)
                    onPick(rows[at])
                    root.invalidate()
                }
                true
            }
            else -> false
        }
    }, { ms, c ->
        val h = rowHeight[0]
        val ps = ms.map { it.measure(Constraints(c.minWidth, c.maxWidth, 0, Constraints.Infinity)) }
        val measured = ps.firstOrNull()?.height?.takeIf { it > 0 }
        if (measured != null && measured != h) {
            rowHeight[0] = measured
            root.invalidate()
        }
        val w = c.constrainWidth(ps.maxOfOrNull { it.width } ?: 0)
        val height = c.constrainHeight(rows.size * h)
        if (scroll.viewport != height) root.invalidate()
        scroll.viewport = height
        scroll.extent = rows.size * h
        if (scroll.scrollBy(0)) root.invalidate()
        layout(w, height) { ps.forEachIndexed { k, p -> p.place(0, (first + k) * h - scroll.offset) } }
    }) {
        for (k in shown) {
            val index = rows[k]
            val selected = index in model.selected
            scope(model.item(index).key) {
                emit(if (selected) Modifier.background(Color(0xFFD5E1FF)) else Modifier, boxPolicy(Alignment.TopStart, true)) {
                    model.item(index).content(this, ListItemOpts(model.matcher, selected))
                }
            }
        }
    }
    node.clip = true
}
