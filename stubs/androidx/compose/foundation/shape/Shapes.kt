// Stand-in for the outside Compose-style shape API.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Circle
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.roundRect
import androidx.compose.ui.unit.Dp

val CircleShape: Shape = Circle

fun RoundedCornerShape(radius: Dp): Shape = roundRect(radius)
