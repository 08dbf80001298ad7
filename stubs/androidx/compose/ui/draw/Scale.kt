// Stand-in for the outside Compose-style draw modifiers.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ScaleElement

/** Scales the drawing about its centre; the space taken does not change. */
fun Modifier.scale(scale: Float): Modifier = then(ScaleElement(scale))
