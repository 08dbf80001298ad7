// Stand-in for the outside fleet component library: a gallery page of examples and their source.
package fleet.compose.theme.components.gallery

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import elnovia.ElnoviaContext
import elnovia.scope
import fleet.compose.theme.components.UiText
import fleet.compose.theme.getTheme
import fleet.compose.theme.keys.TextStyleKeys
import fleet.compose.theme.keys.ThemeKeys

class Gallery(val title: String, val sourceCode: String, val examples: List<ElnoviaContext.() -> Unit>)

class GalleryBuilder {
    internal val examples = ArrayList<ElnoviaContext.() -> Unit>()

    fun example(content: ElnoviaContext.() -> Unit) {
        examples.add(content)
    }
}

fun gallery(title: String, sourceCode: String, build: GalleryBuilder.() -> Unit) =
    Gallery(title, sourceCode, GalleryBuilder().apply(build).examples)

/** The title, each example in a bordered box, then the source text. */
fun ElnoviaContext.GalleryPage(gallery: Gallery) = scope(gallery.title) {
    Column(Modifier.padding(12.dp)) {
        UiText(gallery.title, style = TextStyleKeys.Header)
        for ((i, example) in gallery.examples.withIndex()) scope(i) {
            Box(Modifier.padding(vertical = 6.dp).border(1.dp, getTheme()[ThemeKeys.border]).padding(8.dp)) { example() }
        }
        UiText("Source", Modifier.padding(top = 12.dp), style = TextStyleKeys.Header)
        BasicText(gallery.sourceCode, Modifier.padding(top = 4.dp), TextStyle(fontSize = 12.sp, fontFamily = FontFamily.Monospace))
    }
}
