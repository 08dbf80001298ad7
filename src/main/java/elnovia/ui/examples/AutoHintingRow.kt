/*
 * Lays out an "Auto-Hinting Forced" label, at the width the caller gives, and a checkbox inside
 * the given row scope.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import fleet.compose.theme.components.UiText
import fleet.compose.theme.components.checkbox.Checkbox
import elnovia.StateCell

// Content of the row holding the "Auto-Hinting Forced" label and its checkbox.
internal class AutoHintingRow(
  private val labelWidth: Dp,
  private val autoHintingForcedState: StateCell<Boolean>,
) : (RowScope) -> Unit {
  override fun invoke(row: RowScope) {
    with(row) {
      UiText(
        "Auto-Hinting Forced",
        modifier = Modifier.width(labelWidth)
      )
      // The checkbox shows the value from read on the shared cell. Each change goes through
      // AutoHintingToggle, which overwrites that same cell with the new value.
      Checkbox(
        checked = read(autoHintingForcedState),
        onCheckedChange = AutoHintingToggle(autoHintingForcedState)
      )
    }
  }
}
