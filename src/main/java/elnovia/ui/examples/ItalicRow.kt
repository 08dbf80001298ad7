/*
 * Lays out an "Italic" label, at the width the caller gives, and a checkbox inside the given row
 * scope.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import fleet.compose.theme.components.UiText
import fleet.compose.theme.components.checkbox.Checkbox
import elnovia.StateCell

// Content of the row holding the "Italic" label and its checkbox.
internal class ItalicRow(
  private val labelWidth: Dp,
  private val italicState: StateCell<Boolean>,
) : (RowScope) -> Unit {
  override fun invoke(row: RowScope) {
    with(row) {
      UiText("Italic", modifier = Modifier.width(labelWidth))
      // The checkbox shows read(italicState), and each change is handed to an ItalicToggle built
      // on that same cell.
      Checkbox(
        checked = read(italicState),
        onCheckedChange = ItalicToggle(italicState)
      )
    }
  }
}
