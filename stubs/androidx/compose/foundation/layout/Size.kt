// Stand-in for the outside Compose-style size, padding and offset modifiers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Constraints
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Narrows the constraints to the given bounds, each side clamped into the incoming ones; null leaves a bound. */
private fun Modifier.bounds(minW: Dp? = null, maxW: Dp? = null, minH: Dp? = null, maxH: Dp? = null) = layout { m, c ->
    val wanted = Constraints(
        minW?.roundToPx() ?: c.minWidth, maxW?.roundToPx() ?: c.maxWidth,
        minH?.roundToPx() ?: c.minHeight, maxH?.roundToPx() ?: c.maxHeight,
    )
    val p = m.measure(c.constrain(wanted))
    layout(p.width, p.height) { p.place(0, 0) }
}

fun Modifier.size(size: Dp) = bounds(size, size, size, size)
fun Modifier.size(width: Dp, height: Dp) = bounds(width, width, height, height)
fun Modifier.width(width: Dp) = bounds(minW = width, maxW = width)
fun Modifier.height(height: Dp) = bounds(minH = height, maxH = height)

fun Modifier.sizeIn(minWidth: Dp? = null, minHeight: Dp? = null, maxWidth: Dp? = null, maxHeight: Dp? = null) =
    bounds(minWidth, maxWidth, minHeight, maxHeight)

/** Takes [fraction] of the incoming maximum width, where there is one. */
fun Modifier.fillMaxWidth(fraction: Float = 1f) = layout { m, c ->
    val w = if (c.hasBoundedWidth) c.constrainWidth(Math.round(c.maxWidth * fraction)) else c.minWidth
    val p = m.measure(if (c.hasBoundedWidth) c.copy(minWidth = w, maxWidth = w) else c)
    layout(p.width, p.height) { p.place(0, 0) }
}

fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp) = layout { m, c ->
    val l = start.roundToPx()
    val t = top.roundToPx()
    val h = l + end.roundToPx()
    val v = t + bottom.roundToPx()
    fun shrink(x: Int, by: Int) = if (x == Constraints.Infinity) x else maxOf(0, x - by)
    val p = m.measure(Constraints(shrink(c.minWidth, h), shrink(c.maxWidth, h), shrink(c.minHeight, v), shrink(c.maxHeight, v)))
    layout(p.width + h, p.height + v) { p.place(l, t) }
}

fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp) = padding(horizontal, vertical, horizontal, vertical)
fun Modifier.padding(all: Dp) = padding(all, all, all, all)

/** Moves the content by ([x], [y]) without changing the space it takes. */
fun Modifier.offset(x: Dp = 0.dp, y: Dp = 0.dp) = layout { m, c ->
    val p = m.measure(c)
    layout(p.width, p.height) { p.place(x.roundToPx(), y.roundToPx()) }
}

/** Pads the top so [alignmentLine] lies at least [before] down, and the bottom so it lies at least [after] up. */
fun Modifier.paddingFrom(alignmentLine: AlignmentLine, before: Dp = 0.dp, after: Dp = 0.dp) = layout { m, c ->
    val p = m.measure(c)
    val line = p[alignmentLine].takeIf { it != AlignmentLine.Unspecified } ?: 0
    val top = maxOf(0, before.roundToPx() - line)
    val bottom = maxOf(0, after.roundToPx() - (p.height - line))
    layout(p.width, p.height + top + bottom) { p.place(0, top) }
}
