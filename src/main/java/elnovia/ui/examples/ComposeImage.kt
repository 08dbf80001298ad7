/*
 * Builds the "Images" gallery from four examples, each given the gallery's context, and shows them
 * beside this file's own source text.
 */
package elnovia.ui.examples

import fleet.compose.theme.components.gallery.Gallery
import fleet.compose.theme.components.gallery.gallery

fun composeImageExamples(): Gallery = gallery("Images", ElnoviaExamples.sourceCodeForFile("ComposeImage.kt")) {
    example { ComposeImageRowPaintersExample(this) }
    example { ComposeImageRowIconsExample(this) }
    example { ComposeImageDensityExample(this) }
    example { ComposeImageListExample(this) }
}
