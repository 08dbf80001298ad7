/*
 * Draws a half-transparent green 40dp square. The BoxScope receiver means it runs only within a
 * Box, as BorderedGreenBoxExample3 does.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fleet.compose.theme.graphics.applyAlpha

internal val GreenBoxInBorderContent3: @Composable BoxScope.() -> Unit = {
  Box(Modifier.background(Color.Green.applyAlpha(0.5f)).size(40.dp))
}
