/*
 * Adds three text inputs labelled 1, 2 and 3 to the caller's column, with an 8 dp spacer between
 * each pair. It sets up no focus requester or traversal scope of its own.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import elnovia.ui.components.textInput

internal object FocusTraversalExampleInputs : (ColumnScope) -> Unit {
    override fun invoke(scope: ColumnScope) {
        with(scope) {
            textInput("1")
            Spacer(Modifier.height(8.dp))
            textInput("2")
            Spacer(Modifier.height(8.dp))
            textInput("3")
        }
    }
}
