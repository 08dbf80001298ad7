/*
 * Places SimpleRelativeToSiblingsInColumn, with no modifier, alone inside a Column from the
 * example context.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import elnovia.ElnoviaContext

internal fun ComposeAlignmentLinesExample7(example: ElnoviaContext) {
    example.Column {
        SimpleRelativeToSiblingsInColumn()
    }
}
