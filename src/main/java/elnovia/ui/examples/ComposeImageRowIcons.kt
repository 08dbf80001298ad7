/*
 * Shows three ways to draw the checkmark icon in a row: at the default size, at an explicit 50x50
 * dp size, and with an override that maps the "icon" entry to the theme's textSuccess value. Each
 * Icon call sits in its own enter/exit scope.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.RowScope
import fleet.compose.theme.components.Icon
import fleet.compose.theme.keys.ThemeKeys
import fleet.compose.theme.theme
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import elnovia.impl.Runtime
import elnovia.model.ThemeKey

internal object ComposeImageRowIcons : (RowScope) -> Unit {
    override fun invoke(row: RowScope) {
        Runtime.enterScope(row, 420)
        row.Icon(
            ThemeKey("icons.checkmark")
        )
        Runtime.exitScope(row)
        Runtime.enterScope(row, 421)
        row.Icon(
            ThemeKey("icons.checkmark"), DpSize(50.dp, 50.dp)
        )
        Runtime.exitScope(row)
        Runtime.enterScope(row, 422)
        // The override value is looked up from the row's theme each time this runs, not fixed in
        // advance.
        row.Icon(
            ThemeKey("icons.checkmark"), overrides = mapOf("icon" to row.theme[ThemeKeys.textSuccess])
        )
        Runtime.exitScope(row)
    }
}
