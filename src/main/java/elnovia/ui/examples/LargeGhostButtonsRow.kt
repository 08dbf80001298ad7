/*
 * Draws the large ghost button variants in the same layout as the default-size ghost row: a 54.dp
 * label, then icon-only, icon-and-text and text-only pairs, each enabled and then disabled, split
 * by 16.dp spacers. Every child is wrapped in a matching Runtime.enterScope/exitScope pair on
 * rowScope, keyed 194 through 202, and none of these keys overlap the 184–192 used by the default
 * ghost row.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import fleet.compose.theme.components.LargeGhostButton
import fleet.compose.theme.components.UiText

import elnovia.impl.Runtime
import elnovia.model.ThemeKey

/**
 * The one icon key shared by all four icon-bearing large buttons in the row.
 */
internal class LargeGhostButtonsRow(
    private val icon: ThemeKey<String>,
) : Function1<RowScope, Unit> {
  override operator fun invoke(rowScope: RowScope) {
      Runtime.enterScope(rowScope, 194)
      // Uses the same 54.dp width as the default row's label, so "Large" takes as much room as
      // "Default".
      UiText(
          rowScope,
          text = "Large",
          modifier = Modifier.width(54.dp),
      )
      Runtime.exitScope(rowScope)
      Runtime.enterScope(rowScope, 195)
      LargeGhostButton(
          rowScope,
          icon = icon,
          onClick = Runtime.closure(emptyArray()) {
              return@closure
          },
      )
      Runtime.exitScope(rowScope)
      Runtime.enterScope(rowScope, 196)
      LargeGhostButton(
          rowScope,
          icon = icon,
          enabled = false,
          onClick = Runtime.closure(emptyArray()) {
              return@closure
          },
      )
      Runtime.exitScope(rowScope)
      Runtime.enterScope(rowScope, 197)
      // The 16.dp gap marks the end of the icon-only pair.
      Spacer(
          rowScope,
          Modifier.width(16.dp),
      )
      Runtime.exitScope(rowScope)
      Runtime.enterScope(rowScope, 198)
      LargeGhostButton(
          rowScope,
          icon = icon,
          text = "Label",
          onClick = Runtime.closure(emptyArray()) {
              return@closure
          },
      )
      Runtime.exitScope(rowScope)
      Runtime.enterScope(rowScope, 199)
      LargeGhostButton(
          rowScope,
          icon = icon,
          text = "Label",
          enabled = false,
          onClick = Runtime.closure(emptyArray()) {
              return@closure
          },
      )
      Runtime.exitScope(rowScope)
      Runtime.enterScope(rowScope, 200)
      Spacer(
          rowScope,
          Modifier.width(16.dp),
      )
      Runtime.exitScope(rowScope)
      Runtime.enterScope(rowScope, 201)
      // Leaving out icon makes this a text-only pair; the second call adds enabled = false.
      LargeGhostButton(
          rowScope,
          text = "Label",
          onClick = Runtime.closure(emptyArray()) {
              return@closure
          },
      )
      Runtime.exitScope(rowScope)
      Runtime.enterScope(rowScope, 202)
      LargeGhostButton(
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
