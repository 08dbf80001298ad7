package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import fleet.compose.foundation.focusTraversalScope
import elnovia.ElnoviaContext

/**
 * Puts the column traversal demo inside a full-width Column that is passed focusable = true and
 * carries focusTraversalScope.
 */
val FocusTraversalScopeExample: ElnoviaContext.() -> Unit = {
  Column(
    modifier = Modifier.focusTraversalScope().fillMaxWidth(),
    focusable = true,
  ) {
    // Passing this as the ColumnScope receiver lets the demo's weight and spacer modifiers apply.
    FocusTraversalColumnExample(this)
  }
}
