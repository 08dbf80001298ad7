/*
 * Draws one row of ghost button variants for a given icon, and can be passed wherever row content
 * taking a RowScope is expected. The row starts with a fixed-width label, then three
 * enabled/disabled pairs: icon only, icon with text, and text only, with 16.dp spacers between the
 * pairs. Each child call sits between its own Runtime.enterScope and Runtime.exitScope on the same
 * rowScope, keyed 184 through 192 in call order.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import fleet.compose.theme.components.GhostButton
import fleet.compose.theme.components.UiText

import elnovia.impl.Runtime
import elnovia.model.ThemeKey

/**
 * Held for the life of the instance and given to every icon-bearing button, so all four icon
 * variants show the same icon.
 */
internal class GhostButtonsRow(
    private val icon: ThemeKey<String>,
) : Function1<RowScope, Unit> {
  override operator fun invoke(rowScope: RowScope) {
      Runtime.enterScope(rowScope, 184)
      // The fixed 54.dp width keeps the label's space the same whatever its text, so the buttons
      // after it start at the same offset.
      UiText(
          rowScope,
          text = "Default",
          modifier = Modifier.width(54.dp),
      )
      Runtime.exitScope(rowScope)
      Runtime.enterScope(rowScope, 185)
      GhostButton(
          rowScope,
          icon = icon,
          onClick = Runtime.closure(emptyArray()) {
              return@closure
          },
      )
      Runtime.exitScope(rowScope)
      Runtime.enterScope(rowScope, 186)
      GhostButton(
          rowScope,
          icon = icon,
          enabled = false,
          onClick = Runtime.closure(emptyArray()) {
              return@closure
          },
      )
      Runtime.exitScope(rowScope)
      Runtime.enterScope(rowScope, 187)
      // Separates the icon-only pair from the icon-and-text pair.
      Spacer(
          rowScope,
          Modifier.width(16.dp),
      )
      Runtime.exitScope(rowScope)
      Runtime.enterScope(rowScope, 188)
      GhostButton(
          rowScope,
          icon = icon,
          text = "Label",
          onClick = Runtime.closure(emptyArray()) {
              return@closure
          },
      )
      Runtime.exitScope(rowScope)
      Runtime.enterScope(rowScope, 189)
      GhostButton(
          rowScope,
          icon = icon,
          text = "Label",
          enabled = false,
          onClick = Runtime.closure(emptyArray()) {
              return@closure
          },
      )
      Runtime.exitScope(rowScope)
      Runtime.enterScope(rowScope, 190)
      Spacer(
          rowScope,
          Modifier.width(16.dp),
      )
      Runtime.exitScope(rowScope)
      Runtime.enterScope(rowScope, 191)
      // No icon is passed here, so this pair shows text only.
      GhostButton(
          rowScope,
          text = "Label",
          onClick = Runtime.closure(emptyArray()) {
              return@closure
          },
      )
      Runtime.exitScope(rowScope)
      Runtime.enterScope(rowScope, 192)
      GhostButton(
          rowScope,
          text = "Label",
          enabled = false,
          onClick = Runtime.closure(emptyArray()) {
              return@closure
          },
      )
      Runtime.exitScope(rowScope)
  }
}
