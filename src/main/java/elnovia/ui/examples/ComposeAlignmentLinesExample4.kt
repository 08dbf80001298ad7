/*
 * Shows baseline-driven padding: a heading text is pushed down from its first baseline, then a row
 * places a green column with baseline-padded text beside a 100 by 100 dp light gray box.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FirstBaseline
import androidx.compose.foundation.layout.LastBaseline
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.paddingFrom
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fleet.compose.foundation.text.selection.NoriaSelectionContainer
import elnovia.ElnoviaContext

internal fun ComposeAlignmentLinesExample4(example: ElnoviaContext) {
    example.NoriaSelectionContainer {
        Column {
            // paddingFrom adds space above only when the text's first baseline is closer than 8 dp
            // to its top; otherwise nothing is added.
            BasicText("Content", Modifier.paddingFrom(FirstBaseline, before = 8.dp))
            Row {
                Column(Modifier.background(Color.Green)) {
                    // For single-line text the last and first baseline coincide, so the green
                    // column's top ends up 32 dp above that baseline, the added space painted
                    // green.
                    BasicText("item", Modifier.paddingFrom(LastBaseline, before = 32.dp))
                }
                Box(Modifier.size(100.dp, 100.dp).background(Color.LightGray))
            }
        }
    }
}
