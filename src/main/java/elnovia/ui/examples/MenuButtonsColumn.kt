/*
 * Fills a column with two menu buttons separated by a 4.dp spacer. As a stateless object, it can
 * be passed anywhere ColumnScope content is expected. Each child is wrapped in an
 * enterScope/exitScope pair keyed 180 to 182.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import fleet.compose.theme.components.MenuButton
import fleet.compose.theme.components.MenuItem

import elnovia.impl.Runtime

internal object MenuButtonsColumn : Function1<ColumnScope, Unit> {
  override operator fun invoke(columnScope: ColumnScope) {
      Runtime.enterScope(columnScope, 180)
      MenuButton(
          columnScope,
          text = "Action 1",
          items = listOf(
              MenuItem.Header("Header"),
              MenuItem.Separator,
              MenuItem.Action("Action 2") {
              },
              MenuItem.Action("Action 3") {
              },
              MenuItem.Action("Action 4") {
              },
          ),
      )
      Runtime.exitScope(columnScope)
      Runtime.enterScope(columnScope, 181)
      Spacer(
          columnScope,
          Modifier.height(4.dp),
      )
      Runtime.exitScope(columnScope)
      Runtime.enterScope(columnScope, 182)
      // Passes selections = false and an empty item list, so this button has no entries to show.
      MenuButton(
          columnScope,
          text = "Action 1",
          selections = false,
          items = emptyList(),
      )
      Runtime.exitScope(columnScope)
  }
}
