/*
 * Shows "Click here" where only "here" is blue, bold and tagged with a "URL" string annotation.
 * The finished annotated string and a window manager taken from the context are both handed to
 * ComposeTextClickHandler, which becomes the click callback.
 */
package elnovia.ui.examples

import androidx.compose.foundation.text.ClickableText
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import elnovia.ElnoviaContext
import elnovia.ui.loop.getWindowManager

/**
 * [ClickableText] with URL annotation for click handling.
 */
object ComposeTextClickableExample : (ElnoviaContext) -> Unit {
    override operator fun invoke(example: ElnoviaContext) {
        val annotatedText = buildAnnotatedString {
            append("Click ")
            // The annotation covers only text appended before pop(). "Click " is 6 characters, so
            // "here" spans offsets 6 to 10.
            pushStringAnnotation(tag = "URL", annotation = "https://www.vendor.example")
            withStyle(SpanStyle(color = Color.Blue, fontWeight = FontWeight.Bold)) {
                append("here")
            }
            // Closing the annotation here keeps any later text outside the URL range.
            pop()
        }
        // Fetched once, outside the ClickableText call, so the handler receives it directly.
        val windowManager = with(example) { getWindowManager() }
        with(example) {
            ClickableText(
                text = annotatedText,
                onClick = ComposeTextClickHandler(annotatedText, windowManager),
            )
        }
    }
}
