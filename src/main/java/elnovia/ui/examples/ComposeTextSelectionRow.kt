/*
 * In a row scope, wraps the styled text column in a NoriaSelectionContainer, passing the lambda's
 * receiver as its context.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.RowScope
import fleet.compose.foundation.text.selection.NoriaSelectionContainer

object ComposeTextSelectionRow : (RowScope) -> Unit {
    override operator fun invoke(row: RowScope) {
        with(row) {
            NoriaSelectionContainer { ComposeTextSelectionColumn(this) }
        }
    }
}
