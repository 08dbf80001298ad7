/*
 * Same row of three weighted buttons and 8 dp spacers as the row traversal example. Here each
 * button is built with focusable = false, and that flag is the only difference between the two.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.Button

val FocusTraversalSmallRowExample: RowScope.() -> Unit = {
  Button(Modifier.weight(1f), "2.1", focusable = false) { }
  Spacer(Modifier.width(8.dp))
  Button(Modifier.weight(1f), "2.2", focusable = false) { }
  Spacer(Modifier.width(8.dp))
  Button(Modifier.weight(1f), "2.3", focusable = false) { }
}
