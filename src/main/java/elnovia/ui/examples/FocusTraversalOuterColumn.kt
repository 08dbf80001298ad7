/*
 * Puts a "Focus" button above a column that wraps the numbered controls. Clicking the button calls
 * requestFocus on the passed FocusRequester, which is attached to that wrapping column.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import fleet.compose.foundation.focusTraversalScope
import fleet.compose.theme.components.Button

internal fun ColumnScope.FocusTraversalOuterColumn(focusRequester: FocusRequester) {
    Button(onClick = { focusRequester.requestFocus() }, text = "Focus")
    Spacer(Modifier.height(16.dp))
    // The requester and focusTraversalScope sit on the same column, so the focus request and the
    // traversal scope both act on this one node.
    Column(modifier = Modifier.focusRequester(focusRequester).focusTraversalScope()) {
        FocusTraversalInnerColumn()
    }
}
