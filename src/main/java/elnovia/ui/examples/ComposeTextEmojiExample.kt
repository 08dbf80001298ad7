/*
 * Opens a Row from the context and hands its scope to the emoji selection row.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Row
import elnovia.ElnoviaContext

object ComposeTextEmojiExample : (ElnoviaContext) -> Unit {
    override operator fun invoke(example: ElnoviaContext) {
        with(example) {
            Row { ComposeTextEmojiSelectionRow(this) }
        }
    }
}
