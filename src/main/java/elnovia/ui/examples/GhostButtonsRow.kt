package elnovia.ui.examples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import fleet.compose.theme.components.GhostButton
import fleet.compose.theme.components.UiText

import elnovia.ElnoviaContext
import elnovia.impl.Runtime
import elnovia.model.ThemeKey

/**
 * One row of ghost-button variants for a single icon: icon only, icon with label, then label only.
 * Each is shown enabled, then disabled, and 16.dp spacers separate the groups.
 */
internal class GhostButtonsRow(
    private val icon: ThemeKey<String>,
) : Function1<RowScope, Unit> {
  override operator fun invoke(rowScope: RowScope) {
      // Each child is bracketed by its own enterScope/exitScope pair, and ids 184 to 192 are used
      // once each, in call order.
      Runtime.enterScope(rowScope as ElnoviaContext, 184)
      // The 54.dp width matches the "Large" label in the sibling row, so the buttons in both rows
      // start at the same offset.
      UiText(
          rowScope as ElnoviaContext,
          text = "Default",
          modifier = Modifier.width(54.dp),
      )
      Runtime.exitScope(rowScope as ElnoviaContext)
      Runtime.enterScope(rowScope as ElnoviaContext, 185)
      GhostButton(
          rowScope as ElnoviaContext,
          icon = icon,
          onClick = Runtime.closure(emptyArray()) {
              return@closure
          },
      )
      Runtime.exitScope(rowScope as ElnoviaContext)
      Runtime.enterScope(rowScope as ElnoviaContext, 186)
      GhostButton(
          rowScope as ElnoviaContext,
          icon = icon,
          enabled = false,
          onClick = Runtime.closure(emptyArray()) {
              return@closure
          },
      )
      Runtime.exitScope(rowScope as ElnoviaContext)
      Runtime.enterScope(rowScope as ElnoviaContext, 187)
      Spacer(
          rowScope as ElnoviaContext,
          Modifier.width(16.dp),
      )
      Runtime.exitScope(rowScope as ElnoviaContext)
      Runtime.enterScope(rowScope as ElnoviaContext, 188)
      GhostButton(
          rowScope as ElnoviaContext,
          icon = icon,
          text = "Label",
          onClick = Runtime.closure(emptyArray()) {
              return@closure
          },
      )
      Runtime.exitScope(rowScope as ElnoviaContext)
      Runtime.enterScope(rowScope as ElnoviaContext, 189)
      GhostButton(
          rowScope as ElnoviaContext,
          icon = icon,
          text = "Label",
          enabled = false,
          onClick = Runtime.closure(emptyArray()) {
              return@closure
          },
      )
      Runtime.exitScope(rowScope as ElnoviaContext)
      Runtime.enterScope(rowScope as ElnoviaContext, 190)
      Spacer(
          rowScope as ElnoviaContext,
          Modifier.width(16.dp),
      )
      Runtime.exitScope(rowScope as ElnoviaContext)
      Runtime.enterScope(rowScope as ElnoviaContext, 191)
      // No icon is passed, so this pair shows the label-only form.
      GhostButton(
          rowScope as ElnoviaContext,
          text = "Label",
          onClick = Runtime.closure(emptyArray()) {
              return@closure
          },
      )
      Runtime.exitScope(rowScope as ElnoviaContext)
      Runtime.enterScope(rowScope as ElnoviaContext, 192)
      GhostButton(
          rowScope as ElnoviaContext,
          text = "Label",
          enabled = false,
          onClick = Runtime.closure(emptyArray()) {
              return@closure
          },
      )
      Runtime.exitScope(rowScope as ElnoviaContext)
  }
}
