/*
 * Draws the variable icon twice in a row: first under a provided density of 0.5, then at the
 * normal density. The outer density is captured before the override and handed to
 * ComposeImageScaledIcon, which uses it to compute its scale.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

import fleet.compose.theme.components.Icon

import elnovia.impl.Runtime
import elnovia.model.ThemeKey

internal object ComposeImageDensityRow : (RowScope) -> Unit {
    override fun invoke(row: RowScope) {
        // Read here, before the provider takes effect, because inside the provided content
        // LocalDensity reports 0.5.
        val normalDensity = with(row) { LocalDensity.current }
        Runtime.enterScope(row, 425)
        row.CompositionLocalProvider(
            LocalDensity provides Density(0.5f, 1f),
            content = Runtime.closure(arrayOf(normalDensity), ComposeImageScaledIcon(normalDensity))
        )
        Runtime.exitScope(row)
        Runtime.enterScope(row, 426)
        row.Icon(
            ThemeKey("icons.debugger-nodes.variable")
        )
        Runtime.exitScope(row)
    }
}
