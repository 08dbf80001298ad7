/*
 * Opens a Row from the context and fills it with the modifier row content.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Row
import elnovia.ElnoviaContext

object ComposeTextModifierSelectionContent : (ElnoviaContext) -> Unit {
    override operator fun invoke(container: ElnoviaContext) {
        with(container) {
            Row { ComposeTextModifierRowContent(this) }
        }
    }
}
