/*
 * Places TestPaddingFromAlignmentLine alone inside a Column opened on the given example context.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import elnovia.ElnoviaContext

internal fun ComposeAlignmentLinesExample8(example: ElnoviaContext) {
    example.Column {
        TestPaddingFromAlignmentLine()
    }
}
