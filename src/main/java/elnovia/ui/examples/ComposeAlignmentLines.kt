package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FirstBaseline
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.paddingFrom
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import elnovia.ElnoviaContext
import fleet.compose.theme.components.gallery.Gallery
import fleet.compose.theme.components.gallery.gallery

fun alignmentLinesExamples(): Gallery = gallery("Alignment lines", ElnoviaExamples.sourceCodeForFile("ComposeAlignmentLines.kt")) {
    example { ComposeAlignmentLinesExample4(this) }
    example { ComposeAlignmentLinesExample5(this) }
    example { ComposeAlignmentLinesExample6(this) }
    example { ComposeAlignmentLinesExample7(this) }
    example { ComposeAlignmentLinesExample8(this) }
    example { RowExample() }
}

/** The vertical middle of a box that reports it. */
private val Middle = AlignmentLine(::minOf)

/** A box of [height] in [color] that reports its [Middle] line. */
private fun ElnoviaContext.MiddleBox(height: Dp, color: Color, modifier: Modifier = Modifier) =
    Layout(modifier.background(color), {}) { _, c ->
        val w = c.constrainWidth(40.dp.roundToPx())
        val h = c.constrainHeight(height.roundToPx())
        layout(w, h, mapOf(Middle to h / 2)) {}
    }

/** Two texts on one baseline; the first is offset 10 dp down, so the second follows it down. */
internal fun ElnoviaContext.TestAlignmentWithOffset(modifier: Modifier = Modifier) = Row(modifier) {
    BasicText("Offset", Modifier.offset(y = 10.dp).alignByBaseline(), TextStyle(fontSize = 20.sp))
    BasicText("follows", Modifier.alignByBaseline())
}

/** Boxes of three heights lined up on their middles. */
internal fun ElnoviaContext.SimpleRelativeToSiblings() = Row(Modifier.background(Color.LightGray)) {
    MiddleBox(20.dp, Color.Red, Modifier.alignBy(Middle))
    MiddleBox(60.dp, Color.Green, Modifier.alignBy(Middle))
    MiddleBox(40.dp, Color.Blue, Modifier.alignBy(Middle))
}

/** The same boxes stacked, each centred on the column's middle. */
internal fun ElnoviaContext.SimpleRelativeToSiblingsInColumn(modifier: Modifier = Modifier) =
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        MiddleBox(20.dp, Color.Red)
        BasicText("centred")
        MiddleBox(40.dp, Color.Blue)
    }

/** Texts padded so their first baselines lie 24 and 40 dp below their tops. */
internal fun ElnoviaContext.TestPaddingFromAlignmentLine() = Row {
    BasicText("24 dp", Modifier.background(Color.Cyan).paddingFrom(FirstBaseline, before = 24.dp))
    BasicText("40 dp", Modifier.background(Color.Magenta).paddingFrom(FirstBaseline, before = 40.dp))
}
