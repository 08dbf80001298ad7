// Stand-in for the outside Compose-style font API.
package androidx.compose.ui.text.font

import androidx.compose.ui.unit.Density

/** A font family by the name the machine knows it under. */
class FontFamily(val name: String) {
    companion object {
        val Monospace = FontFamily("Monospaced")
    }
}

data class FontWeight(val weight: Int) {
    companion object {
        val W800 = FontWeight(800)
        val Bold = FontWeight(700)
    }
}

enum class FontStyle { Normal, Italic }

object FontVariation {
    /** A value on one variable-font axis, such as "opsz". */
    data class Setting(val axisName: String, val value: Float) {
        fun toVariationValue(density: Density?): Float = value
    }

    class Settings(vararg settings: Setting) {
        val settings: List<Setting> = settings.toList()
        override fun equals(other: Any?) = other is Settings && other.settings == settings
        override fun hashCode() = settings.hashCode()
    }
}
