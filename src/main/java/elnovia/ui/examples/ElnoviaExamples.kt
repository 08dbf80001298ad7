/*
 * Runs the examples app: a window that lists every gallery's title on the left and shows the
 * chosen gallery's page on the right. sourceCodeForFile supplies the source text each gallery
 * shows. galleries builds the full list once, on first use. content keeps the chosen index in
 * state, and a click updates both the highlighted title and the page shown.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.scope
import elnovia.state
import elnovia.ui.components.scroll
import elnovia.ui.core.ScrollDirection
import elnovia.ui.loop.ElnoviaWindow
import fleet.compose.theme.components.UiText
import fleet.compose.theme.components.clickable
import fleet.compose.theme.components.gallery.Gallery
import fleet.compose.theme.components.gallery.GalleryPage
import fleet.compose.theme.getTheme
import fleet.compose.theme.keys.ThemeKeys
import javax.swing.SwingUtilities

object ElnoviaExamples {
    /** The text of an example file, packed into the jar beside the classes. */
    fun sourceCodeForFile(fileName: String): String =
        ElnoviaExamples::class.java.getResourceAsStream("/elnovia/ui/examples/$fileName")?.use { it.readBytes().decodeToString() }
            ?: error("No source for $fileName")

    /**
     * lazy defers building every gallery, and so reading each source resource, until the list is
     * first used; a missing resource throws at that point.
     */
    val galleries: List<Gallery> by lazy {
        listOf(
            buttonExamples(), linkExamples(), comboBoxExamples(), layoutExamples(), composeLayoutExamples(),
            alignmentLinesExamples(), composeTextExamples(), composeImageExamples(), focusExamples(),
            fontExamples(), scrollExamples(),
        )
    }

    /** The window: the gallery titles, and the page of the one clicked last. */
    val content: ElnoviaContext.() -> Unit = {
        val chosen = state { 0 }
        Row {
            Column(Modifier.width(180.dp).padding(8.dp)) {
                for ((i, gallery) in galleries.withIndex()) {
                    // A click stores this gallery's index in chosen; the comparison on the next
                    // line then picks which title gets the selection background.
                    var m = clickable(Modifier.fillMaxWidth(), true) { chosen.value = i }.modifier
                    if (read(chosen) == i) m = m.background(getTheme()[ThemeKeys.selection])
                    Box(m.padding(horizontal = 8.dp, vertical = 4.dp)) { UiText(gallery.title) }
                }
            }
            // The scope is keyed by the chosen index, so switching galleries gives the new page a
            // fresh scope instead of reusing the previous page's.
            scope(read(chosen)) { scroll(ScrollDirection.VERTICAL, Modifier.weight(1f)) { GalleryPage(galleries[read(chosen)]) } }
        }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        // The window is created on the Swing event thread.
        SwingUtilities.invokeLater { ElnoviaWindow("Elnovia UI examples", content) }
    }
}
