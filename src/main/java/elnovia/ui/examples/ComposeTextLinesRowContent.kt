/*
 * Places two texts side by side in one row: a two-line string at 20sp and a single word at 12sp.
 * Their heights and line counts differ.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

object ComposeTextLinesRowContent : (RowScope) -> Unit {
    override operator fun invoke(row: RowScope) {
        with(row) {
            // The embedded newline splits this text into two lines, making it taller than its
            // neighbor.
            BasicText(
                text = "Line 1\nLine 2",
                style = TextStyle(
                    fontSize = 20.sp,
                ),
            )
            BasicText(
                text = "Two",
                style = TextStyle(
                    fontSize = 12.sp,
                ),
            )
        }
    }
}
