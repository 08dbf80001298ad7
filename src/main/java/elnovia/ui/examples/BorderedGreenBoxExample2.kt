/*
 * Same framed layout as the first bordered example, with GreenBoxInBorderContent2 inside:
 * withModifier gets a gray Thickness.regular border and wraps a Box.
 */
package elnovia.ui.examples

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import fleet.compose.theme.components.Thickness
import elnovia.ElnoviaContext
import elnovia.ui.withModifier

internal val BorderedGreenBoxExample2: @Composable ElnoviaContext.() -> Unit = {
  this.withModifier(Modifier.border(Thickness.regular, Color.Gray)) {
    // GreenBoxInBorderContent2 is a BoxScope extension, so it must run inside this Box.
    Box { GreenBoxInBorderContent2() }
  }
}
