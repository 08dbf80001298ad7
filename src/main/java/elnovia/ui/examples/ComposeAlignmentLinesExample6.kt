/*
 * Places SimpleRelativeToSiblings on its own inside a Column opened on the example context.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import elnovia.ElnoviaContext

internal fun ComposeAlignmentLinesExample6(example: ElnoviaContext) {
    example.Column {
        SimpleRelativeToSiblings()
    }
}
