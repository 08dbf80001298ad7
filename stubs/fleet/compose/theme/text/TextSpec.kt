// Stand-in for the outside fleet theme library: text and font specs.
package fleet.compose.theme.text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import elnovia.ElnoviaContext
import elnovia.model.ThemeKey
import fleet.compose.theme.getTheme

class FontSpec(
    val familyName: String,
    val size: TextUnit,
    val weight: Int = 400,
    val slant: Boolean = false,
    val fontVariationSettings: FontVariation.Settings? = null,
) {
    val family get() = familyName
    val fontVariations get() = fontVariationSettings
}

/** A font with a line height (as a multiple of the size), letter spacing and baseline shift. */
data class TextSpec(
    val fontSpec: FontSpec,
    val lineHeight: Float? = null,
    val letterSpacing: TextUnit = 0.sp,
    val baselineShift: BaselineShift? = null,
) {
    fun toTextStyle() = TextStyle(
        fontSize = fontSpec.size,
        fontWeight = FontWeight(fontSpec.weight),
        fontStyle = if (fontSpec.slant) FontStyle.Italic else FontStyle.Normal,
        letterSpacing = letterSpacing.takeIf { it.value != 0f },
        lineHeight = lineHeight,
        baselineShift = baselineShift?.multiplier ?: 0f,
        familyName = fontSpec.familyName,
        fontVariationSettings = fontSpec.fontVariationSettings,
    )
}

fun ElnoviaContext.textSpec(key: ThemeKey<TextSpec>): TextSpec = getTheme()[key]
