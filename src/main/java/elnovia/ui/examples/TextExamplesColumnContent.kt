/*
 * Builds an interactive text-rendering playground inside a column, collecting font and
 * rasterization parameters from input controls and feeding them to a preview. The base style
 * dropdown must come first because its themed spec seeds the defaults of the family, size, weight,
 * optical size, line height and baseline shift inputs. Numeric inputs that do not parse fall back
 * to fixed values or to those defaults. The hinting and smoothing dropdowns start from the ambient
 * rasterization settings, and only the preview runs under the overriding settings built from them.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.FontHinting
import androidx.compose.ui.text.FontRasterizationSettings
import androidx.compose.ui.text.FontSmoothing
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import fleet.compose.theme.keys.TextStyleKeys
import fleet.compose.theme.localFontRasterizationSettings
import fleet.compose.theme.text.textSpec

import elnovia.state

/**
 * Passed as a Column's content, so invoke runs with that column's ColumnScope as its receiver.
 */
internal class TextExamplesColumnContent(private val labelWidth: Dp) : Function1<ColumnScope, Unit> {
  override operator fun invoke(
        content: ColumnScope,
      ) {
    val sample = with(content) {
      parameterInput(labelWidth, "Sample", "The quick brown fox jumps over the lazy dog")
    }

    val baseTextStyleKey =
        with(content) {
          parameterDropDown(
            labelWidth, "Base Text Style", TextStyleKeys.allKeys.toList(), TextStyleKeys.Default) { it.toString() }
        }

    // Supplies the defaults for the family, size, weight, line height and baseline shift inputs
    // that follow.
    val themedFont = with(content) { textSpec(baseTextStyleKey) }
    val baseFontFamily =
        with(content) {
          parameterInput(labelWidth, "Font Family", themedFont.fontSpec.family)
        }
    // Text that is not a number falls back to 13.sp; for example "abc" gives 13.sp and "16" gives
    // 16.sp.
    val baseFontSize =
        with(content) {
          parameterInput(labelWidth, "Font Size", themedFont.fontSpec.size.value)
        }.toFloatOrNull()?.sp ?: 13.sp
    // The parsed weight is clamped to 1..1000, so "1500" becomes 1000 and "0" becomes 1;
    // unparsable text gives 400.
    val baseWeight =
        with(content) {
          parameterInput(labelWidth, "Weight", themedFont.fontSpec.weight)
        }.toIntOrNull()?.coerceIn(1, 1000) ?: 400

    // The optical size param defaults to the font's "opsz" axis, or to the current font size.
    val opticalSizeDefault =
        themedFont.fontSpec.fontVariations
            ?.settings
            ?.find { it.axisName == "opsz" }
            ?.toVariationValue(null) ?: baseFontSize.value

    // Unparsable input reverts to the default computed above rather than to zero.
    val opticalSize =
        with(content) {
          parameterInput(labelWidth, "Optical Size", opticalSizeDefault)
        }.toFloatOrNull() ?: opticalSizeDefault

    // The state holder itself, not its current value, goes to both the italic row and the preview.
    val italicState = with(content) { state { false } }
    with(content) { Row(content = italicRowContent(labelWidth, italicState)) }

    // Stays null when the text is not a number, and is passed to the preview as null.
    val lineHeight =
        with(content) {
          parameterInput(labelWidth, "Line Height", themedFont.lineHeight)
        }.toFloatOrNull()
    // Unparsable text gives no shift (0f).
    val baselineShift =
        with(content) {
          parameterInput(labelWidth, "Baseline Shift", themedFont.baselineShift)
        }.toFloatOrNull() ?: 0f
    // Read outside the provider below, so the dropdown defaults and subpixel positioning come from
    // the settings in effect for this column, not the overridden ones.
    val platformFontSettings = content.getCurrent(localFontRasterizationSettings)

    val hinting =
        with(content) {
          parameterDropDown(labelWidth, "Hinting", FontHinting.entries.toList(), platformFontSettings.hinting) { it.name }
        }
    val smoothing =
        with(content) {
          parameterDropDown(labelWidth, "Smoothing", FontSmoothing.entries.toList(), platformFontSettings.smoothing) { it.name }
        }

    val autoHintingForced = with(content) { state { false } }
    with(content) { Row(content = autoHintingRowContent(labelWidth, autoHintingForced)) }

    // No control edits subpixel positioning, so it is carried over from the ambient settings.
    val fontRasterizationSettings =
        FontRasterizationSettings(
            smoothing = smoothing,
            hinting = hinting,
            autoHintingForced = content.read(autoHintingForced),
            subpixelPositioning = platformFontSettings.subpixelPositioning,
        )
    with(content) {
      // Only the preview sees the overridden settings; the controls above keep the ambient ones.
      CompositionLocalProvider(localFontRasterizationSettings provides fontRasterizationSettings) {
        previewContent(
          sample,
          themedFont,
          baseFontFamily,
          baseFontSize,
          baseWeight,
          italicState,
          opticalSize,
          lineHeight,
          baselineShift,
        )
      }
    }
  }
}
