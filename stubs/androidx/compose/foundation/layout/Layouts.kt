// Stand-in for the outside Compose-style layouts: Row, Column, Box, Spacer and their scopes.
package androidx.compose.foundation.layout

import androidx.compose.foundation.border
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusElement
import androidx.compose.ui.focus.FocusTarget
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Constraints
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ParentDataElement
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.impl.emit
import elnovia.remember

val FirstBaseline = androidx.compose.ui.layout.FirstBaseline
val LastBaseline = androidx.compose.ui.layout.LastBaseline

interface RowScope : ElnoviaContext {
    /** Shares the width left after the other children by weight; with [fill] the child takes all of its share. */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier =
        then(ParentDataElement { it.weight = weight; it.fill = fill })

    fun Modifier.align(alignment: Alignment.Vertical): Modifier = then(ParentDataElement { it.alignment = alignment })

    /** Lines the children that use it up on [alignmentLine]. */
    fun Modifier.alignBy(alignmentLine: AlignmentLine): Modifier = then(ParentDataElement { it.alignBy = alignmentLine })

    fun Modifier.alignByBaseline(): Modifier = alignBy(FirstBaseline)
}

/**
 * Compose's ColumnScope also offers alignBy for vertical alignment lines; this stub offers only
 * weight and align.
 */
interface ColumnScope : ElnoviaContext {
    /**
     * A weight of zero or less is accepted here, and the child is then measured as if unweighted,
     * unlike Compose, which rejects such a weight; the same holds for RowScope.weight.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier =
        then(ParentDataElement { it.weight = weight; it.fill = fill })

    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = then(ParentDataElement { it.alignment = alignment })
}

interface BoxScope : ElnoviaContext {
    fun Modifier.align(alignment: Alignment): Modifier = then(ParentDataElement { it.alignment = alignment })

    /** Takes the size of the box as its other children make it. */
    fun Modifier.matchParentSize(): Modifier = then(ParentDataElement { it.matchParentSize = true })
}

private class RowScopeImpl(c: ElnoviaContext) : RowScope, ElnoviaContext by c
private class ColumnScopeImpl(c: ElnoviaContext) : ColumnScope, ElnoviaContext by c
private class BoxScopeImpl(c: ElnoviaContext) : BoxScope, ElnoviaContext by c

/**
 * Row and Column: children one after another on the main axis. Children without weight are
 * measured first, the space left is shared by weight, then [arrangement] places them.
 */
private fun linear(
    horizontal: Boolean,
    arrangement: Arrangement.Arranger,
    cross: (Placeable, Measurable, Int) -> Int,
    propagateMinConstraints: Boolean,
) = MeasurePolicy { ms, c ->
    fun main(p: Placeable) = if (horizontal) p.width else p.height
    fun crossSize(p: Placeable) = if (horizontal) p.height else p.width
    val maxMain = if (horizontal) c.maxWidth else c.maxHeight
    val maxCross = if (horizontal) c.maxHeight else c.maxWidth
    val minCross = if (propagateMinConstraints) (if (horizontal) c.minHeight else c.minWidth) else 0
    fun cons(minMain: Int, mainMax: Int) =
        if (horizontal) Constraints(minMain, mainMax, minCross, maxCross) else Constraints(minCross, maxCross, minMain, mainMax)
    val gap = arrangement.spacing(density)
    val gaps = gap * maxOf(0, ms.size - 1)
    val placeables = arrayOfNulls<Placeable>(ms.size)
    var used = gaps
    for ((i, m) in ms.withIndex()) if (m.parentData.weight <= 0f) {
        val left = if (maxMain == Constraints.Infinity) Constraints.Infinity else maxOf(0, maxMain - used)
        placeables[i] = m.measure(cons(0, left)).also { used += main(it) }
    }
    val totalWeight = ms.sumOf { maxOf(0f, it.parentData.weight).toDouble() }.toFloat()
    if (totalWeight > 0f) {
        var left = if (maxMain == Constraints.Infinity) 0 else maxOf(0, maxMain - used)
        var weightLeft = totalWeight
        for ((i, m) in ms.withIndex()) if (m.parentData.weight > 0f) {
            val share = Math.round(left * m.parentData.weight / weightLeft)
            left -= share
            weightLeft -= m.parentData.weight
            placeables[i] = m.measure(cons(if (m.parentData.fill) share else 0, share)).also { used += main(it) }
        }
    }
    val ps = placeables.map { it!! }
    val minMain = if (horizontal) c.minWidth else c.minHeight
    val mainSize = if (totalWeight > 0f && maxMain != Constraints.Infinity) maxMain else maxOf(minMain, used)
    val byLine = ms.map { it.parentData.alignBy }
    val lineTop = ps.indices.maxOfOrNull { i -> byLine[i]?.let { ps[i][it] }?.takeIf { it != AlignmentLine.Unspecified } ?: 0 } ?: 0
    val crossSize = maxOf(
        if (horizontal) c.minHeight else c.minWidth,
        ps.indices.maxOfOrNull { i ->
            val line = byLine[i]?.let { ps[i][it] }?.takeIf { it != AlignmentLine.Unspecified }
            crossSize(ps[i]) + if (line != null) lineTop - line else 0
        } ?: 0,
    )
    val positions = arrangement.arrange(mainSize, ps.map(::main).toIntArray(), density)
    val w = if (horizontal) mainSize else crossSize
    val h = if (horizontal) crossSize else mainSize
    layout(w, h) {
        for ((i, p) in ps.withIndex()) {
            val line = byLine[i]?.let { p[it] }?.takeIf { it != AlignmentLine.Unspecified }
            val at = if (line != null) lineTop - line else cross(p, ms[i], if (horizontal) h else w)
            if (horizontal) p.place(positions[i], at) else p.place(at, positions[i])
        }
    }
}

fun boxPolicy(contentAlignment: Alignment, propagateMinConstraints: Boolean) = MeasurePolicy { ms, c ->
    val inner = if (propagateMinConstraints) c else c.loose()
    val ps = arrayOfNulls<Placeable>(ms.size)
    var w = c.minWidth
    var h = c.minHeight
    for ((i, m) in ms.withIndex()) if (!m.parentData.matchParentSize) {
        ps[i] = m.measure(inner).also { w = maxOf(w, it.width); h = maxOf(h, it.height) }
    }
    w = c.constrainWidth(w)
    h = c.constrainHeight(h)
    for ((i, m) in ms.withIndex()) if (m.parentData.matchParentSize) ps[i] = m.measure(Constraints.fixed(w, h))
    layout(w, h) {
        for ((i, p) in ps.withIndex()) {
            val a = ms[i].parentData.alignment as? Alignment ?: contentAlignment
            p!!.place(a.horizontal.align(p.width, w), a.vertical.align(p.height, h))
        }
    }
}

val BoxPolicy = boxPolicy(Alignment.TopStart, false)

/** With [focusable] the layout is a focus stop of its own, ringed while focused. */
private fun ElnoviaContext.focusable(modifier: Modifier, focusable: Boolean): Modifier {
    if (!focusable) return modifier
    val target = remember { FocusTarget() }
    val m = modifier.then(FocusElement(target))
    return if (frame.root.focused === target) m.border(2.dp, Color(0xFF3574F0)) else m
}

/**
 * The focusable and propagateMinConstraints parameters of Row and Column are not in Compose; with
 * focusable the layout becomes a focus stop and draws a 2 dp blue border while it holds focus.
 */
fun ElnoviaContext.Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    propagateMinConstraints: Boolean = false,
    focusable: Boolean = false,
    content: RowScope.() -> Unit,
) {
    val policy = linear(true, horizontalArrangement, { p, m, space ->
        (m.parentData.alignment as? Alignment.Vertical ?: verticalAlignment).align(p.height, space)
    }, propagateMinConstraints)
    emit(focusable(modifier, focusable), policy) { RowScopeImpl(this).content() }
}

@JvmName("RowWithContext")
fun Row(
    context: ElnoviaContext,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit,
) = context.Row(modifier, horizontalArrangement, verticalAlignment, content = content)

fun ElnoviaContext.Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    propagateMinConstraints: Boolean = false,
    focusable: Boolean = false,
    content: ColumnScope.() -> Unit,
) {
    val policy = linear(false, verticalArrangement, { p, m, space ->
        (m.parentData.alignment as? Alignment.Horizontal ?: horizontalAlignment).align(p.width, space)
    }, propagateMinConstraints)
    emit(focusable(modifier, focusable), policy) { ColumnScopeImpl(this).content() }
}

@JvmName("ColumnWithContext")
fun Column(
    context: ElnoviaContext,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit,
) = context.Column(modifier, verticalArrangement, horizontalAlignment, content = content)

fun ElnoviaContext.Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit = {},
) {
    emit(modifier, boxPolicy(contentAlignment, propagateMinConstraints)) { BoxScopeImpl(this).content() }
}

/** Empty space of the size its modifier gives it. */
fun ElnoviaContext.Spacer(modifier: Modifier = Modifier) {
    emit(modifier, { _, c -> layout(c.minWidth, c.minHeight) {} })
}

@JvmName("SpacerWithContext")
fun Spacer(context: ElnoviaContext, modifier: Modifier = Modifier) = context.Spacer(modifier)
