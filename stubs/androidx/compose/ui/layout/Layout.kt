// Stand-in for the outside Compose-style layout API: constraints, measure and place, alignment lines.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutElement
import androidx.compose.ui.node.ParentData
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import elnovia.ElnoviaContext
import elnovia.impl.emit

/** Pixel bounds for a measured size; [Infinity] means no upper bound. */
data class Constraints(val minWidth: Int = 0, val maxWidth: Int = Infinity, val minHeight: Int = 0, val maxHeight: Int = Infinity) {
    fun constrainWidth(w: Int) = w.coerceIn(minWidth, maxOf(minWidth, maxWidth))
    fun constrainHeight(h: Int) = h.coerceIn(minHeight, maxOf(minHeight, maxHeight))
    fun loose() = copy(minWidth = 0, minHeight = 0)
    val hasBoundedWidth get() = maxWidth != Infinity

    /** Narrows these bounds to [other], clamped so the result stays inside these. */
    fun constrain(other: Constraints) = Constraints(
        constrainWidth(other.minWidth), constrainWidth(other.maxWidth),
        constrainHeight(other.minHeight), constrainHeight(other.maxHeight),
    )

    companion object {
        const val Infinity = Int.MAX_VALUE
        fun fixed(width: Int, height: Int) = Constraints(width, width, height, height)
    }
}

/** A horizontal line (a y position) that a layout reports; [merge] joins the values of children. */
class AlignmentLine(val merge: (Int, Int) -> Int) {
    companion object {
        const val Unspecified = Int.MIN_VALUE
    }
}

val FirstBaseline = AlignmentLine(::minOf)
val LastBaseline = AlignmentLine(::maxOf)

abstract class Placeable {
    var width = 0
    var height = 0
    var lines: Map<AlignmentLine, Int> = emptyMap()

    operator fun get(line: AlignmentLine): Int = lines[line] ?: AlignmentLine.Unspecified

    abstract fun placeAt(x: Int, y: Int)
}

interface Measurable {
    val parentData: ParentData
    fun measure(constraints: Constraints): Placeable
}

object PlacementScope {
    fun Placeable.place(x: Int, y: Int) = placeAt(x, y)
    fun Placeable.placeRelative(x: Int, y: Int) = placeAt(x, y)
}

class MeasureResult(
    val width: Int,
    val height: Int,
    val lines: Map<AlignmentLine, Int>,
    val placement: PlacementScope.() -> Unit,
)

open class MeasureScope(val density: Density) {
    fun Dp.roundToPx(): Int = density.px(this)
    fun TextUnit.toPx(): Float = density.px(this)

    fun layout(width: Int, height: Int, lines: Map<AlignmentLine, Int> = emptyMap(), placement: PlacementScope.() -> Unit) =
        MeasureResult(width, height, lines, placement)
}

fun interface MeasurePolicy {
    fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult
}

/** A node whose children are measured and placed by [measurePolicy]. */
fun ElnoviaContext.Layout(modifier: Modifier = Modifier, content: ElnoviaContext.() -> Unit, measurePolicy: MeasurePolicy) {
    emit(modifier, measurePolicy, content = content)
}

/** A layout modifier: [measure] measures the rest of the chain and places it. */
fun Modifier.layout(measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): Modifier =
    then(LayoutElement(measure))
