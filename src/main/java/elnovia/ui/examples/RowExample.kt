/*
 * Shows three colored rows stacked in a column to contrast vertical alignment: default placement,
 * alignment by first baseline, and alignment by the last baseline of two-line text.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

import elnovia.ElnoviaContext

fun ElnoviaContext.RowExample() {
  Row {
    Column {
      Row(Modifier.background(Color.Red)) { BasicText("Default") }
      Row(Modifier.background(Color.Green)) {
        BasicText("Line 1\nLine 2", Modifier.alignByBaseline(), TextStyle(fontSize = 20.sp))
        BasicText("Two", Modifier.alignByBaseline(), TextStyle(fontSize = 12.sp))
      }
      Row(Modifier.background(Color.Magenta)) {
        BasicText("Line 1\nLine 2", Modifier.alignBy(LastBaseline), TextStyle(fontSize = 20.sp))
        BasicText("Two", Modifier.alignBy(LastBaseline), TextStyle(fontSize = 12.sp))
      }
    }
  }
}
