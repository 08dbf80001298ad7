package elnovia.ui.examples

import androidx.compose.foundation.layout.Row
import elnovia.ElnoviaContext

/**
 * BasicText rendered with a custom modifier,
 * inside a Row within a selection container within a Row.
 */
object ComposeTextModifierExample : (ElnoviaContext) -> Unit {
    /**
     * Each nesting level passes its own scope down to the next object.
     */
    override operator fun invoke(example: ElnoviaContext) {
        with(example) {
            Row { ComposeTextModifierSelectionRow(this) }
        }
    }
}
