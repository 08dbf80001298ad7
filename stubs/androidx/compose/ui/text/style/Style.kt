// Stand-in for the outside Compose-style text style API.
package androidx.compose.ui.text.style

enum class TextDecoration { None, Underline, LineThrough }

/** Moves text up by [multiplier] times its font size. */
@JvmInline
value class BaselineShift(val multiplier: Float) {
    override fun toString() = multiplier.toString()
}
