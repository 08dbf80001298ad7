/*
 * Draws the variable icon under whatever density the caller provides. It scales the icon by the
 * captured outer density divided by that current density.
 */
package elnovia.ui.examples

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

import fleet.compose.theme.components.Icon

import elnovia.ElnoviaContext
import elnovia.impl.Runtime
import elnovia.model.ThemeKey

internal class ComposeImageScaledIcon(
    private val normalDensity: Density
) : (ElnoviaContext) -> Unit {
    /**
     * Example: with normalDensity 2.0 and the 0.5 provided by ComposeImageDensityRow, the scale is
     * 2.0 / 0.5 = 4. If the current density equals normalDensity, the scale is 1.
     */
    override fun invoke(composition: ElnoviaContext) {
        Runtime.enterScope(composition, 424)
        // ratio of the outer density to the density provided here
        composition.Icon(
            ThemeKey("icons.debugger-nodes.variable"),
            modifier = Modifier.scale(this.normalDensity.density / with(composition) { LocalDensity.current }.density)
        )
        Runtime.exitScope(composition)
    }
}
