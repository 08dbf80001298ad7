/*
 * Opens a Column from the context and fills it with the two styled texts.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import elnovia.ElnoviaContext

object ComposeTextSelectionColumn : (ElnoviaContext) -> Unit {
    override operator fun invoke(container: ElnoviaContext) {
        with(container) {
            Column { ComposeTextColumnContent(this) }
        }
    }
}
