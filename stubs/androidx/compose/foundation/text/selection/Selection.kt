// Stand-in for the outside Compose-style text selection API.
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.Node
import androidx.compose.ui.text.TextLayoutResult
import elnovia.ElnoviaContext
import elnovia.impl.withLocals

/** The texts of one selection container, in composition order, and the selected span over them. */
class Selection {
    private val texts = ArrayList<Pair<Node, TextLayoutResult>>()

    /** (text index, character offset) where the drag started, and where it is now. */
    var anchor: Pair<Int, Int>? = null
    var focus: Pair<Int, Int>? = null

    fun clearTexts() = texts.clear()

    fun register(node: Node, layout: TextLayoutResult): Int {
        texts.add(node to layout)
        return texts.size - 1
    }

    /** The text and offset under the window point, or at the nearest text above it. */
    fun positionAt(x: Int, y: Int): Pair<Int, Int>? {
        if (texts.isEmpty()) return null
        val i = texts.indices.firstOrNull { texts[it].first.contains(x, y) }
            ?: texts.indices.lastOrNull { texts[it].first.absY <= y } ?: return 0 to 0
        val (n, l) = texts[i]
        if (!n.contains(x, y)) return i to if (y >= n.absY + n.height || x >= n.absX + n.width) n.text!!.length else 0
        return i to l.offsetAt(x - n.absX - n.contentX, y - n.absY - n.contentY)
    }

    /** The selected characters of text [index], as (start, end). */
    fun range(index: Int, length: Int): Pair<Int, Int>? {
        val a = anchor ?: return null
        val f = focus ?: return null
        val (from, to) = if (compare(a, f) <= 0) a to f else f to a
        if (index < from.first || index > to.first) return null
        val start = if (index == from.first) from.second else 0
        val end = if (index == to.first) to.second else length
        return if (start < end) start to end else null
    }

    private fun compare(a: Pair<Int, Int>, b: Pair<Int, Int>) = compareValuesBy(a, b, { it.first }, { it.second })

    /** The selected text, one line per text. */
    fun selectedText(): String = texts.indices.mapNotNull { i ->
        val t = texts[i].first.text!!
        range(i, t.length)?.let { (a, b) -> t.substring(a, b) }
    }.joinToString("\n")
}

val LocalSelection = CompositionLocal<Selection?>(null)

/** Texts inside are never selected. */
fun ElnoviaContext.DisableSelection(content: ElnoviaContext.() -> Unit) =
    withLocals(mapOf(LocalSelection to null), content)
