/*
 * Fills a caller-supplied row with three buttons labelled 2.1 to 2.3, each weighted 1f and
 * separated by 8 dp spacers. The click handlers are empty, so pressing a button does nothing.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.Button

val FocusTraversalRowExample: RowScope.() -> Unit = {
  Button(Modifier.weight(1f), "2.1") { }
  Spacer(Modifier.width(8.dp))
  Button(Modifier.weight(1f), "2.2") { }
  Spacer(Modifier.width(8.dp))
  Button(Modifier.weight(1f), "2.3") { }
}
