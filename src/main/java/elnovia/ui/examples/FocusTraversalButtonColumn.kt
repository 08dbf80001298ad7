/*
 * Lays out a focus button, a 16dp gap and a full-width column of traversal content, handing one
 * FocusRequester to both the click handler and the column.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import fleet.compose.foundation.focusTraversalScope
import fleet.compose.theme.components.Button

internal class FocusTraversalButtonColumn(val focusRequester: FocusRequester) : Function1<ColumnScope, Unit> {
  override fun invoke(scope: ColumnScope) {
    with(scope) {
      Button(text = "Focus", onClick = FocusTraversalButtonClick(focusRequester))

      Spacer(modifier = Modifier.height(16.dp))

      // fillMaxWidth makes the column's min width equal its max, and propagateMinConstraints
      // passes that min on, so each child is stretched to the full width.
      Column(
        modifier = Modifier
          .focusRequester(focusRequester)
          .focusTraversalScope()
          .fillMaxWidth(),
        propagateMinConstraints = true,
        content = FocusTraversalColumnContent(focusRequester)
      )
    }
  }
}
