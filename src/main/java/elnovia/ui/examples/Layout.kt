package elnovia.ui.examples

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.StateCell
import elnovia.state
import fleet.compose.theme.components.gallery.Gallery
import fleet.compose.theme.components.gallery.gallery
import fleet.compose.theme.layout.ProposedSize

fun layoutExamples(): Gallery = gallery("Layout", ElnoviaExamples.sourceCodeForFile("Layout.kt")) {
    example { LayoutExample5(this) }
    example { LayoutExample6(this) }
    example { AlignmentExample() }
    example { Box(content = OverlappingBoxes) }
    example { GreenBoxExample() }
    example { LazyConstrain(this) }
    example { Box(content = RedBoxLambda) }
    example { SizeExamplesLambda(this) }
    example { SurfaceSizeExamplesLambda(this) }
}

/** Starts the resizable row of LayoutExample5 220 dp wide. */
internal object LayoutExample5TotalSizeState : () -> ProposedSize {
    override fun invoke() = ProposedSize(220.dp, null)
}

/** The width label and the resizable weighted boxes, as SizeExamplesLambda shows them. */
internal class LayoutExample5Column(totalSizeState: StateCell<ProposedSize>) :
    (ColumnScope) -> Unit by TotalWidthColumnLambda(totalSizeState)

/** Starts the resizable row of LayoutExample6 400 dp wide, so the middle box gets 160 dp. */
internal object LayoutExample6TotalSizeState : () -> ProposedSize {
    override fun invoke() = ProposedSize(400.dp, null)
}

/** Starts the weighted row 220 dp wide: 20 dp red, 200 dp green. */
internal object TotalSizeStateInitializer : () -> ProposedSize {
    override fun invoke() = ProposedSize(220.dp, null)
}

/** SizeExamplesLambda around SurfaceColumnLambda: the spacer row in one surface. */
internal object SurfaceSizeExamplesLambda : (ElnoviaContext) -> Unit {
    override fun invoke(context: ElnoviaContext) {
        val totalSizeState = state<ProposedSize>(context, init = TotalSizeStateInitializer)
        context.Column(content = SurfaceColumnLambda(totalSizeState))
    }
}

/** Places one bordered green box in the area as [alignment] says. */
private fun ElnoviaContext.placed(alignment: Alignment, example: ElnoviaContext.() -> Unit) =
    Box(contentAlignment = alignment) { example() }

internal fun ElnoviaContext.alignExample() = placed(Alignment.TopStart, BorderedGreenBoxExample)
internal fun ElnoviaContext.alignToTheRightExample() = placed(Alignment.TopEnd, BorderedGreenBoxExample2)
internal fun ElnoviaContext.alignToTheBottomExample() = placed(Alignment.BottomStart, BorderedGreenBoxExample3)
internal fun ElnoviaContext.centerHorizontallyExample() = placed(Alignment.TopCenter, BorderedGreenBoxExample4)
internal fun ElnoviaContext.centerVerticallyExample() = placed(Alignment.CenterStart, BorderedGreenBoxExample5)

/** The green box centred in the bordered area. */
internal fun ElnoviaContext.borderContent() = Box(contentAlignment = Alignment.Center) { GreenBoxInBorderContent6() }

/** The header row starts 16 dp high; the side effect raises it to its minimum. */
internal object LazyConstrainHeaderHeight : () -> Dp {
    override fun invoke() = 16.dp
}

/** Raises the header height to at least [minimumHeight]; a taller one stays. */
internal class LazyConstrainSideEffect(private val headerHeight: StateCell<Dp>, private val minimumHeight: Dp) : () -> Unit {
    override fun invoke() = headerHeight.update { maxOf(it, minimumHeight) }
}

/** Fills the box that matchParentSize gives it, which is the red square's size, with a blue frame. */
internal object MatchParentBoxLambda : (BoxScope) -> Unit {
    override fun invoke(box: BoxScope) = box.Box(Modifier.border(2.dp, Color.Blue))
}
