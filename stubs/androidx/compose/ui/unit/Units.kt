// Stand-in for the outside Compose-style unit API (Dp, TextUnit, DpSize, Density).
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun times(factor: Float) = Dp(value * factor)
    operator fun div(other: Dp): Float = value / other.value
    override fun compareTo(other: Dp) = value.compareTo(other.value)
    override fun toString() = "${value}.dp"

    companion object {
        /** Drawn as one device pixel, whatever the density. */
        val Hairline = Dp(0f)
    }
}

val Int.dp get() = Dp(toFloat())
val Float.dp get() = Dp(this)
val Double.dp get() = Dp(toFloat())

data class DpSize(val width: Dp, val height: Dp)

enum class TextUnitType { Sp, Em }

data class TextUnit(val value: Float, val type: TextUnitType) {
    override fun toString() = if (type == TextUnitType.Sp) "$value.sp" else "$value.em"
}

val Int.sp get() = TextUnit(toFloat(), TextUnitType.Sp)
val Float.sp get() = TextUnit(this, TextUnitType.Sp)
val Double.sp get() = TextUnit(toFloat(), TextUnitType.Sp)
val Int.em get() = TextUnit(toFloat(), TextUnitType.Em)
val Double.em get() = TextUnit(toFloat(), TextUnitType.Em)

/** Pixels per dp, and per sp through [fontScale]. */
data class Density(val density: Float, val fontScale: Float = 1f) {
    // Hairline gives 1 pixel here, but Compose's roundToPx gives 0.
    fun px(dp: Dp): Int = if (dp == Dp.Hairline) 1 else Math.round(dp.value * density)
    // Em is scaled like sp here, but Compose's TextUnit.toPx throws for any unit other than sp.
    fun px(unit: TextUnit): Float = unit.value * density * fontScale
}
