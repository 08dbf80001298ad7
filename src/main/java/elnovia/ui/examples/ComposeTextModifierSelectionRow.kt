/*
 * In a row scope, wraps the modifier content in a NoriaSelectionContainer, passing the lambda's
 * receiver along as its context.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.RowScope
import fleet.compose.foundation.text.selection.NoriaSelectionContainer

object ComposeTextModifierSelectionRow : (RowScope) -> Unit {
    override operator fun invoke(row: RowScope) {
        with(row) {
            NoriaSelectionContainer { ComposeTextModifierSelectionContent(this) }
        }
    }
}
