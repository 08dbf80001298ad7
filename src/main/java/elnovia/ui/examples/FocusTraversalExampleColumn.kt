/*
 * Puts the same Focus button and three labelled inputs into a column scope supplied by the caller.
 * It uses a requester passed in through the constructor instead of creating and remembering one
 * itself.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import fleet.compose.foundation.focusTraversalScope
import fleet.compose.theme.components.Button
import elnovia.ui.components.textInput

/**
 * This class holds no remembered state, so keeping the requester stable across recompositions is
 * up to whoever creates the instance.
 */
internal class FocusTraversalExampleColumn(private val focusRequester: FocusRequester) : (ColumnScope) -> Unit {
    override fun invoke(scope: ColumnScope) {
        with(scope) {
            Button("Focus", onClick = {
                focusRequester.requestFocus()
            })
            Spacer(Modifier.height(16.dp))
            // The requester is on the wrapping column, so the button's request targets this
            // traversal group rather than one input.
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
