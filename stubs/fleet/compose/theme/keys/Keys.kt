// Stand-in for the outside fleet theme library: theme keys.
package fleet.compose.theme.keys

import androidx.compose.ui.graphics.Color
import elnovia.model.ThemeKey
import fleet.compose.theme.text.TextSpec

object ThemeKeys {
    val popupBackground = ThemeKey<Color>("popupBackground")
    @get:JvmName("getPopupBackgroundAlias")
    val PopupBackground = popupBackground
    val border = ThemeKey<Color>("border")
    @get:JvmName("getBorderAlias")
    val Border = border
    val textSuccess = ThemeKey<Color>("textSuccess")
    val text = ThemeKey<Color>("text")
    val textDisabled = ThemeKey<Color>("textDisabled")
    val focusRing = ThemeKey<Color>("focusRing")
    val selection = ThemeKey<Color>("selection")
}

object TextStyleKeys {
    val Default = ThemeKey<TextSpec>("text.default")
    val Header = ThemeKey<TextSpec>("text.header")
    val Small = ThemeKey<TextSpec>("text.small")
    val Code = ThemeKey<TextSpec>("text.code")
    val allKeys = listOf(Default, Header, Small, Code)
}
