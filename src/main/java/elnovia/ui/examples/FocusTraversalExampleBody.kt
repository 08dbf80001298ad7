/*
 * Builds a column with a Focus button above three text inputs labelled 1 to 3, separated by
 * fixed-height spacers. Clicking the button requests focus for the inner column that wraps the
 * inputs.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import fleet.compose.foundation.focusTraversalScope
import fleet.compose.theme.components.Button
import elnovia.ElnoviaContext
import elnovia.ui.components.textInput

internal object FocusTraversalExampleBody : (ElnoviaContext) -> Unit {
    override fun invoke(context: ElnoviaContext) {
        with(context) {
            // `remember` keeps one FocusRequester across recompositions, so the button's click
            // handler and the inner column keep sharing the same requester.
            val focusRequester = remember { FocusRequester() }
            Column {
                Button("Focus", onClick = {
                    focusRequester.requestFocus()
                })
                Spacer(Modifier.height(16.dp))
                // The requester is attached to this whole column, not to a single input, so a
                // focus request targets the group that `focusTraversalScope` marks.
                Column(Modifier.focusRequester(focusRequester).focusTraversalScope()) {
                    textInput("1")
                    Spacer(Modifier.height(8.dp))
                    textInput("2")
                    Spacer(Modifier.height(8.dp))
                    textInput("3")
                }
            }
        }
    }
}
