/*
 * Puts the styled sample text inside a Box with a hairline black border, so the frame outlines the
 * bounds of the text. Every constructor value goes unchanged to SampleTextBox, which does all the
 * styling; this class only adds the frame. The italic flag is passed on as a StateCell rather than
 * a Boolean, so it is read later, inside SampleTextBox.
 */
package elnovia.ui.examples

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import fleet.compose.theme.text.TextSpec
import elnovia.ElnoviaContext
import elnovia.StateCell

internal class SampleBorderedBox(
  private val sample: String,
  private val textSpec: TextSpec,
  private val fontFamily: String,
  private val fontSize: TextUnit,
  private val weight: Int,
  private val italicState: StateCell<Boolean>,
  private val opticalSize: Float,
  private val lineHeight: Float?,
  private val baselineShift: Float,
) : (ElnoviaContext) -> Unit {
  override fun invoke(context: ElnoviaContext) {
    with(context) {
      Box(
        modifier = Modifier
          .border(
            Dp.Hairline,
            Color.Black
          ),
        content = SampleTextBox(
          sample = sample,
          textSpec = textSpec,
          fontFamily = fontFamily,
          fontSize = fontSize,
          weight = weight,
          italicState = italicState,
          opticalSize = opticalSize,
          lineHeight = lineHeight,
          baselineShift = baselineShift
        )
      )
    }
  }
}
