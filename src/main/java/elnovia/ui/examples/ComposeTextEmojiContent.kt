/*
 * Draws a single text line in the given context's scope: a greeting followed by a run of combined
 * emoji code points.
 */
package elnovia.ui.examples

import androidx.compose.foundation.text.BasicText
import elnovia.ElnoviaContext

object ComposeTextEmojiContent : (ElnoviaContext) -> Unit {
    override operator fun invoke(container: ElnoviaContext) {
        with(container) {
            // Emoji with skin-tone modifiers and a ZWJ sequence.
            BasicText("Hello \uD83E\uDEE0\uD83E\uDEF1\uD83C\uDFFC\u200D\uD83E\uDEF2\uD83C\uDFFF\uD83E\uDEF0\uD83C\uDFFD")
        }
    }
}
