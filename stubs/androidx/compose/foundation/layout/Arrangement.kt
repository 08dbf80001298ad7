// Stand-in for the outside Compose-style Arrangement API.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Places children of given sizes along one axis of [total] pixels. */
object Arrangement {
    interface Arranger {
        /** Position of each child. */
        fun arrange(total: Int, sizes: IntArray, density: Density): IntArray

        /** The gap that must stay between children. */
        fun spacing(density: Density): Int = 0
    }

    interface Horizontal : Arranger
    interface Vertical : Arranger
    interface HorizontalOrVertical : Horizontal, Vertical

    /** Lays the children out one after another, [lead] of the free space first and [gap] between each. */
    private fun place(sizes: IntArray, lead: Float, gap: Float): IntArray {
        var pos = lead
        return IntArray(sizes.size) { i -> Math.round(pos).also { pos += sizes[i] + gap } }
    }

    private fun free(total: Int, sizes: IntArray) = maxOf(0, total - sizes.sum()).toFloat()

    private class Packed(val bias: Float) : HorizontalOrVertical {
        override fun arrange(total: Int, sizes: IntArray, density: Density) =
            place(sizes, free(total, sizes) * bias, 0f)
    }

    val Start: Horizontal = Packed(0f)
    val End: Horizontal = Packed(1f)
    val Top: Vertical = Packed(0f)
    val Bottom: Vertical = Packed(1f)
    val Center: HorizontalOrVertical = Packed(0.5f)

    val SpaceBetween: HorizontalOrVertical = object : HorizontalOrVertical {
        override fun arrange(total: Int, sizes: IntArray, density: Density) =
            if (sizes.size < 2) place(sizes, 0f, 0f) else place(sizes, 0f, free(total, sizes) / (sizes.size - 1))
    }

    val SpaceAround: HorizontalOrVertical = object : HorizontalOrVertical {
        override fun arrange(total: Int, sizes: IntArray, density: Density): IntArray {
            val each = if (sizes.isEmpty()) 0f else free(total, sizes) / sizes.size
            return place(sizes, each / 2, each)
        }
    }

    val SpaceEvenly: HorizontalOrVertical = object : HorizontalOrVertical {
        override fun arrange(total: Int, sizes: IntArray, density: Density): IntArray {
            val each = free(total, sizes) / (sizes.size + 1)
            return place(sizes, each, each)
        }
    }

    /** Children packed at the start, [space] apart. */
    fun spacedBy(space: Dp): HorizontalOrVertical = object : HorizontalOrVertical {
        override fun spacing(density: Density) = density.px(space)
        override fun arrange(total: Int, sizes: IntArray, density: Density) =
            place(sizes, 0f, spacing(density).toFloat())
    }
}
