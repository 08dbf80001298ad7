/*
 * Builds the "Links" gallery from two Block objects and a pair of links in a row, and declares
 * Block.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Row
import elnovia.ElnoviaContext
import fleet.compose.theme.components.gallery.Gallery
import fleet.compose.theme.components.gallery.gallery

fun linkExamples(): Gallery = gallery("Links", ElnoviaExamples.sourceCodeForFile("Links.kt")) {
    // with brings the Block into scope so its extension body runs on the example's context.
    example { with(LinksExampleBlock) { body() } }
    example { with(LinksExampleMenuBlock) { body() } }
    example { Row(content = LinkPair) }
}

/** A block of examples that composes itself. */
interface Block {
    fun ElnoviaContext.body()
}
