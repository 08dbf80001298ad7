// Stand-in for the outside Compose-style API: Modifier chains, Alignment and zIndex.
package androidx.compose.ui

import androidx.compose.ui.node.ParentDataElement

/** An ordered chain of elements; the first element is the outermost. */
interface Modifier {
    val elements: List<Element> get() = emptyList()

    infix fun then(other: Modifier): Modifier =
        if (other.elements.isEmpty()) this else Chain(elements + other.elements)

    interface Element : Modifier {
        override val elements: List<Element> get() = listOf(this)
    }

    companion object : Modifier
}

private class Chain(override val elements: List<Modifier.Element>) : Modifier

/** Places content of a size in a space, each axis by a bias from -1 (start) to 1 (end). */
interface Alignment {
    val horizontal: Horizontal
    val vertical: Vertical

    fun interface Horizontal {
        fun align(size: Int, space: Int): Int
    }

    fun interface Vertical {
        fun align(size: Int, space: Int): Int
    }

    companion object {
        private fun bias(b: Float) = { size: Int, space: Int -> Math.round((space - size) / 2f * (1 + b)) }
        private fun of(h: Horizontal, v: Vertical) = object : Alignment {
            override val horizontal = h
            override val vertical = v
        }

        val Start = Horizontal(bias(-1f))
        val CenterHorizontally = Horizontal(bias(0f))
        val End = Horizontal(bias(1f))
        val Top = Vertical(bias(-1f))
        val CenterVertically = Vertical(bias(0f))
        val Bottom = Vertical(bias(1f))
        val TopStart = of(Start, Top)
        val TopCenter = of(CenterHorizontally, Top)
        val TopEnd = of(End, Top)
        val CenterStart = of(Start, CenterVertically)
        val Center = of(CenterHorizontally, CenterVertically)
        val CenterEnd = of(End, CenterVertically)
        val BottomStart = of(Start, Bottom)
        val BottomCenter = of(CenterHorizontally, Bottom)
        val BottomEnd = of(End, Bottom)
    }
}

/** Siblings paint in rising zIndex, ties in placement order; hit tests go the other way. */
fun Modifier.zIndex(zIndex: Float): Modifier = then(ParentDataElement { it.zIndex = zIndex })
