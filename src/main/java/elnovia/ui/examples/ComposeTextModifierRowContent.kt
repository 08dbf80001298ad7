/*
 * Puts an unmodified text beside one using firstBaselineToTop(32.dp) in the same row, so the two
 * vertical positions can be compared.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposeTextModifierRowContent : (RowScope) -> Unit {
    override operator fun invoke(row: RowScope) {
        with(row) {
            // No modifier; this text shows the default placement.
            BasicText("Default position")
            BasicText(
                text = "With modifier",
                modifier = Modifier.firstBaselineToTop(32.dp),
            )
        }
    }
}
