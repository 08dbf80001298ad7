/*
 * Lays out, inside a caller-supplied column, a text input, a row of three buttons and another text
 * input, separated by 8 dp spacers. The labels number the controls in reading order.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.foundation.nonFocusable
import fleet.compose.theme.components.Button
import elnovia.ui.components.textInput

val FocusTraversalColumnExample: ColumnScope.() -> Unit = {
  textInput("1")
  Spacer(Modifier.height(8.dp))
  Row(Modifier.nonFocusable()) {
    // Equal weights of 1f give each button one third of the row width left after the two 8 dp
    // spacers.
    Button(Modifier.weight(1f), "2.1") { }
    Spacer(Modifier.width(8.dp))
    Button(Modifier.weight(1f), "2.2") { }
    Spacer(Modifier.width(8.dp))
    Button(Modifier.weight(1f), "2.3") { }
  }
  Spacer(Modifier.height(8.dp))
  textInput("3")
}
