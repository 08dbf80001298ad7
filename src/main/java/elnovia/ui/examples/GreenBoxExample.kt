/*
 * Draws a bare 40dp green square at half alpha, with no frame, as an ElnoviaContext extension.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fleet.compose.theme.graphics.applyAlpha
import elnovia.ElnoviaContext

internal val GreenBoxExample: @Composable ElnoviaContext.() -> Unit = {
  Box(Modifier.background(Color.Green.applyAlpha(0.5f)).size(40.dp))
}
