/*
 * Draws one phrase twice in a column: first with default styling as a baseline, then with a fully
 * specified TextStyle. The second text also gets ComposeTextColorProducer as its color argument,
 * which in Compose overrides the style's red.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object ComposeTextColumnContent : (ColumnScope) -> Unit {
    override operator fun invoke(column: ColumnScope) {
        with(column) {
            BasicText("Hello from compose")
            BasicText(
                text = "Hello from compose",
                style = TextStyle(
                    color = Color.Red,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W800,
                    fontStyle = FontStyle.Italic,
                    fontFamily = FontFamily.Monospace,
                    letterSpacing = 0.5.em,
                    background = Color.LightGray,
                    textDecoration = TextDecoration.Underline,
                ),
                color = ComposeTextColorProducer,
            )
        }
    }
}
