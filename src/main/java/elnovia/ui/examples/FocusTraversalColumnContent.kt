/*
 * Fills the column with input 1, a row of three inputs and input 3, and defines the click handler
 * that calls requestFocus on the shared requester.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import fleet.compose.foundation.focusTraversalScope
import elnovia.ui.components.textInput
import elnovia.ui.events.HandlerScope

internal class FocusTraversalColumnContent(val focusRequester: FocusRequester) : Function1<ColumnScope, Unit> {
  override fun invoke(scope: ColumnScope) {
    with(scope) {
      textInput("1")

      Spacer(modifier = Modifier.height(8.dp))

      // The row carries the same FocusRequester as the enclosing column, so one requester is
      // attached to two nodes, and it wraps its inputs in their own traversal scope.
      Row(
        modifier = Modifier
          .focusRequester(focusRequester)
          .focusTraversalScope()
      ) {
        FocusTraversalRowContent()
      }

      Spacer(modifier = Modifier.height(8.dp))

      textInput("3")
    }
  }
}

internal class FocusTraversalButtonClick(val focusRequester: FocusRequester) : Function1<HandlerScope, Unit> {
  override fun invoke(it: HandlerScope) {
    focusRequester.requestFocus()
  }
}
