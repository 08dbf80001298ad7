/*
 * Opens a Row from the context and places the selectable column of styled texts inside it.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Row
import elnovia.ElnoviaContext

object ComposeTextRowExample : (ElnoviaContext) -> Unit {
    override operator fun invoke(example: ElnoviaContext) {
        with(example) {
            Row { ComposeTextSelectionRow(this) }
        }
    }
}
