/*
 * Draws a label and two half-transparent squares in one Box scope, with the squares offset so they
 * partly overlap.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.UiText
import fleet.compose.theme.graphics.applyAlpha

private fun BoxScope.overlappingBoxesContent() {
    UiText("Some Content")
    // Padding comes before background and size, so the 40 dp green square spans 16 to 56 dp. The
    // blue square spans 32 to 72 dp, so the two overlap in a 24 by 24 dp area.
    Box(
        Modifier.padding(start = 16.dp, top = 16.dp).background(Color.Green.applyAlpha(0.5F))
            .size(40.dp),
    )
    Box(
        Modifier.padding(start = 32.dp, top = 32.dp).background(Color.Blue.applyAlpha(0.5F))
            .size(40.dp),
    )
}

/**
 * Exposes the content as a BoxScope lambda value that can be passed to a Box.
 */
internal val OverlappingBoxes: BoxScope.() -> Unit = { overlappingBoxesContent() }
