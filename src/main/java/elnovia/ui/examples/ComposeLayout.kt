/*
 * Builds the "Compose layout" gallery and defines a hand-measured stacking layout. Each named
 * arrangement in verticals becomes one Column example, and each in horizontals one Row example.
 * Each of those examples shows three variants side by side, one per cross-axis alignment. Fixed
 * examples follow.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import fleet.compose.theme.components.UiText
import fleet.compose.theme.components.gallery.Gallery
import fleet.compose.theme.components.gallery.gallery

/**
 * Each pair is a title label and the arrangement under test; the seven entries give seven Column
 * examples.
 */
private val verticals = listOf(
    "Top" to Arrangement.Top, "Center" to Arrangement.Center, "Bottom" to Arrangement.Bottom,
    "SpaceBetween" to Arrangement.SpaceBetween, "SpaceAround" to Arrangement.SpaceAround,
    "SpaceEvenly" to Arrangement.SpaceEvenly, "spacedBy(8.dp)" to Arrangement.spacedBy(8.dp),
)
private val horizontals = listOf(
    "Start" to Arrangement.Start, "Center" to Arrangement.Center, "End" to Arrangement.End,
    "SpaceBetween" to Arrangement.SpaceBetween, "SpaceAround" to Arrangement.SpaceAround,
    "SpaceEvenly" to Arrangement.SpaceEvenly, "spacedBy(8.dp)" to Arrangement.spacedBy(8.dp),
)

fun composeLayoutExamples(): Gallery = gallery("Compose layout", ElnoviaExamples.sourceCodeForFile("ComposeLayout.kt")) {
    // ComposeLayoutColumnExample(vertical, alignment) returns a function, which is then called
    // with the enclosing Row's scope; 7 arrangements times 3 alignments give 21 columns over 7
    // examples.
    for ((name, vertical) in verticals) example { Column {
        UiText("Column, $name")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (alignment in listOf(Alignment.Start, Alignment.CenterHorizontally, Alignment.End)) ComposeLayoutColumnExample(vertical, alignment)(this)
        }
    } }
    for ((name, horizontal) in horizontals) example { Column {
        UiText("Row, $name")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (alignment in listOf(Alignment.Top, Alignment.CenterVertically, Alignment.Bottom)) ComposeLayoutRowExample(horizontal, alignment)(this)
        }
    } }
    example { ComposeLayoutBoxExample(this) }
    example { ComposeLayoutExampleRow()(this) }
    example { ComposeLayoutExampleColumn()(this) }
    example { ComposeLayoutExample12() }
    example { ComposeLayoutExample2() }
    example { ComposeLayoutExample3() }
    // ComposeLayoutAlignmentColumn is passed as the content lambda itself, not called here.
    example { Column(horizontalAlignment = Alignment.CenterHorizontally, content = ComposeLayoutAlignmentColumn) }
}

/** A column laid out by hand: each child as wide as it likes, one under the other. */
internal fun ElnoviaContext.CustomLayout(modifier: Modifier = Modifier, content: ElnoviaContext.() -> Unit) =
    Layout(modifier, content) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.loose()) }
        // The width is the widest child's, or 0 with no children, and the height is the sum of all
        // heights; children of 30×10 and 50×20 give 50×30.
        layout(placeables.maxOfOrNull { it.width } ?: 0, placeables.sumOf { it.height }) {
            // y is the running top edge: each child goes at x 0, and the next one starts where the
            // previous one ends.
            var y = 0
            for (p in placeables) {
                p.placeRelative(0, y)
                y += p.height
            }
        }
    }
