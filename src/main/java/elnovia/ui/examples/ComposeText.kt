package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FirstBaseline
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import elnovia.ui.loop.WindowManager
import fleet.compose.foundation.text.selection.NoriaSelectionContainer
import fleet.compose.theme.components.gallery.Gallery
import fleet.compose.theme.components.gallery.gallery

fun composeTextExamples(): Gallery = gallery("Text", ElnoviaExamples.sourceCodeForFile("ComposeText.kt")) {
    example { ComposeTextRowExample(this) }
    example { ComposeTextEmojiExample(this) }
    example { ComposeTextModifierExample(this) }
    example { ComposeTextClickableExample(this) }
    example { Row(content = ComposeTextLinesRowContent) }
    example { NoriaSelectionContainer { Column { SelectableTextColumn() } } }
    example { SelectionContainerExample() }
}

/** Pads the top so the first baseline of the text lies [heightFromBaseline] below the top. */
internal fun Modifier.firstBaselineToTop(heightFromBaseline: Dp) = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    val top = heightFromBaseline.roundToPx() - placeable[FirstBaseline]
    layout(placeable.width, placeable.height + top) { placeable.placeRelative(0, top) }
}

/** Opens the "URL" annotation under the clicked character, if there is one. */
internal class ComposeTextClickHandler(private val text: AnnotatedString, private val windowManager: WindowManager) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        text.getStringAnnotations(tag = "URL", start = offset, end = offset).firstOrNull()?.let { windowManager.openUrl(it.item) }
    }
}

/** Paints the styled text blue, over the red of its style. */
internal object ComposeTextColorProducer : ColorProducer {
    override fun invoke() = Color.Blue
}
