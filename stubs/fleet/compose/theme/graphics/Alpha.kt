// Stand-in for the outside fleet theme library: colour helpers.
package fleet.compose.theme.graphics

import androidx.compose.ui.graphics.Color

/** The colour with its alpha multiplied by [alpha]. */
fun Color.applyAlpha(alpha: Float): Color = copy(alpha = this.alpha * alpha)
