/*
 * Draws the sample string with the caller's TextSpec, swapping in a font spec built from the given
 * family, size and weight. The slant is read from the italic cell each time this runs. The optical
 * size is set as the "opsz" font variation axis. baselineShift is wrapped in a Compose
 * BaselineShift, and a null lineHeight is passed through unchanged.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import fleet.compose.theme.components.UiText
import fleet.compose.theme.text.FontSpec
import fleet.compose.theme.text.TextSpec
import elnovia.StateCell

internal class SampleTextBox(
  private val sample: String,
  private val textSpec: TextSpec,
  private val fontFamily: String,
  private val fontSize: TextUnit,
  private val weight: Int,
  private val italicState: StateCell<Boolean>,
  private val opticalSize: Float,
  private val lineHeight: Float?,
  private val baselineShift: Float,
) : (BoxScope) -> Unit {
  override fun invoke(box: BoxScope) {
    with(box) {
      UiText(
        text = sample,
        textSpec = textSpec.copy(
          fontSpec = FontSpec(
            familyName = fontFamily,
            size = fontSize,
            weight = weight,
            slant = read(italicState),
            fontVariationSettings = FontVariation.Settings(
              FontVariation.Setting("opsz", opticalSize)
            )
          ),
          lineHeight = lineHeight,
          0.sp,
          baselineShift = BaselineShift(baselineShift)
        )
      )
    }
  }
}
