/*
 * Places inputs 2.1 to 2.3 side by side, separated by 8dp spacers.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import elnovia.ui.components.textInput

internal fun RowScope.FocusTraversalRowContent() {
  // Equal weights split the width left after the spacers: a 316dp row minus 16dp of gaps gives
  // each input 100dp.
  textInput("2.1", modifier = Modifier.weight(1f))
  Spacer(modifier = Modifier.width(8.dp))
  textInput("2.2", modifier = Modifier.weight(1f))
  Spacer(modifier = Modifier.width(8.dp))
  textInput("2.3", modifier = Modifier.weight(1f))
}
