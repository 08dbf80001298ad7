// Stand-in for the outside fleet theme library: the theme, its lookup and theme-wide modifiers.
package fleet.compose.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.LocalFontRasterizationSettings
import androidx.compose.ui.unit.Dp
import elnovia.ElnoviaContext
import elnovia.model.ThemeKey
import fleet.compose.theme.keys.TextStyleKeys
import fleet.compose.theme.keys.ThemeKeys
import fleet.compose.theme.text.FontSpec
import fleet.compose.theme.text.TextSpec
import androidx.compose.ui.unit.sp

/** Theme values by key name. */
class Theme(private val values: Map<String, Any?>) {
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: ThemeKey<T>): T = values[key.name] as T

    companion object {
        private fun font(size: Float, weight: Int = 400, family: String = "Dialog") = TextSpec(FontSpec(family, size.sp, weight))

        val Light = Theme(
            mapOf(
                ThemeKeys.popupBackground.name to Color(0xFFF7F8FA),
                ThemeKeys.border.name to Color(0xFFB0B4BB),
                ThemeKeys.textSuccess.name to Color(0xFF208A3C),
                ThemeKeys.text.name to Color(0xFF1E1F22),
                ThemeKeys.textDisabled.name to Color(0xFFA0A3A8),
                ThemeKeys.focusRing.name to Color(0xFF3574F0),
                ThemeKeys.selection.name to Color(0xFFD5E1FF),
                TextStyleKeys.Default.name to font(13f),
                TextStyleKeys.Header.name to font(16f, 700),
                TextStyleKeys.Small.name to font(11f),
                TextStyleKeys.Code.name to font(12f, family = "Monospaced"),
            )
        )
    }
}

val LocalTheme = ProvidableCompositionLocal(Theme.Light)

fun ElnoviaContext.getTheme(): Theme = getCurrent(LocalTheme)

val ElnoviaContext.theme: Theme
    @JvmName("themeOf") get() = getTheme()

/** The font rasterization that text under it paints with. */
val localFontRasterizationSettings = LocalFontRasterizationSettings

/** Fill, then a border of [thickness] in [borderColor], both in [shape]. */
fun Modifier.surface(color: Color, thickness: Dp, borderColor: Color, shape: Shape): Modifier =
    background(color, shape).border(thickness, borderColor, shape)

enum class Edge { Start, Top, End, Bottom }
