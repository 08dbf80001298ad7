/*
 * Places two sample layouts side by side in a row, 4 dp apart, on light gray and gray backgrounds
 * so each one's bounds can be seen.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext

internal fun ComposeAlignmentLinesExample5(example: ElnoviaContext) {
    // spacedBy puts the 4 dp only between neighbours, not before the first or after the last
    // child.
    example.Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        TestAlignmentWithOffset(Modifier.background(Color.LightGray))
        SimpleRelativeToSiblingsInColumn(Modifier.background(Color.Gray))
    }
}
