/*
 * Checks the Layout, Compose layout and Alignment lines galleries, plus the arrangement, weight,
 * constraint and zIndex rules under them. The tests use node geometry in absolute pixels: edges,
 * baselines and the leaves of a subtree, meaning childless nodes without text, which are the
 * coloured boxes. They also use pixel counts in the rendered image and the order in which hit
 * testing returns nodes.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.node.Node
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class LayoutGalleriesTest {
    private fun open(title: String) = Ui(ElnoviaExamples.content).also { it.click(title) }
    /**
     * Collects every node that walk visits from this one, in walk order.
     */
    private fun Node.sub() = ArrayList<Node>().also { walk(it::add) }
    private fun Node.leaves() = sub().filter { it.children.isEmpty() && it.text == null }
    private val Node.right get() = absX + width
    private val Node.bottom get() = absY + height
    /**
     * The absolute y of a line is absY plus the offset that the node reports for that line.
     */
    private fun Node.baseline(line: androidx.compose.ui.layout.AlignmentLine = FirstBaseline) = absY + this[line]
    /**
     * The test relies on hit listing the topmost node first, so the first text found is the one
     * drawn on top.
     */
    private fun Ui.topText(x: Int, y: Int) = root.hit(x, y).firstNotNullOf { it.text }
    /**
     * One pixel of slack allows for rounding when odd sizes are halved.
     */
    private fun near(a: Int, b: Int) = assertTrue(Math.abs(a - b) <= 1, "$a is not near $b")

    /** Counts the pixels of the area whose colour is mostly [rgb]'s channel. */
    private fun Ui.count(x: Int, y: Int, w: Int, h: Int, rgb: Int): Int {
        val img = image()
        var n = 0
        // The mask drops alpha, and only exact 0xRRGGBB matches are counted.
        for (i in x until x + w) for (j in y until y + h) if ((img.getRGB(i, j) and 0xFFFFFF) == rgb) n++
        return n
    }

    @Test
    fun `layout gallery splits by weight, resizes by its end edge and places each section`() {
        val ui = open("Layout")
        // All three weighted examples start at a total width of 220.
        assertEquals(3, ui.all("Total width: 220.0.dp").size)
        val weighted = ui.find("Total width: 220.0.dp").parent!!.children[1]
        // A 1:10 split of 220 gives 20 and 200.
        assertEquals(listOf(20, 200), weighted.leaves().map { it.width })
        val three = ui.find("Total width: 400.0.dp").parent!!.children[1]
        assertEquals(listOf(120, 160, 120), three.leaves().map { it.width })
        val red = weighted.leaves()[0]
        val pixel = java.awt.Color(ui.image().getRGB(red.absX + 10, red.absY + 20))
        // Red at half alpha over white keeps red near 255 and green about half of red, within ±8.
        assertTrue(pixel.red > 240 && pixel.green in pixel.red / 2 - 8..pixel.red / 2 + 8, "half-alpha red is $pixel")

        // Dragging the end edge 40 px right widens the example from 220 to 260, so only two
        // examples remain at 220.
        ui.drag(weighted.right - 2, weighted.absY + 20, weighted.right + 38, weighted.absY + 20)
        assertEquals(2, ui.all("Total width: 220.0.dp").size)
        val boxes = ui.find("Total width: 260.0.dp").parent!!.children[1].leaves()
        assertEquals(260, boxes.sumOf { it.width })
        // The 1:10 ratio survives the resize within 10 px. For example, 260 / 11 ≈ 23.6 gives
        // about 24 and 236.
        assertTrue(boxes[1].width in 10 * boxes[0].width - 10..10 * boxes[0].width + 10)
        // A drag from the start edge must not resize, so 260 is still found.
        ui.drag(weighted.absX + 1, weighted.absY + 20, weighted.absX + 41, weighted.absY + 20)
        ui.find("Total width: 260.0.dp")
        ui.drag(three.right - 2, three.absY + 20, three.right + 38, three.absY + 20)
        // Only the middle box takes the extra 40 px, so 160 becomes 200.
        assertEquals(listOf(120, 200, 120), ui.find("Total width: 440.0.dp").parent!!.children[1].leaves().map { it.width })

        // Pairs each label with the first 40-px-wide node at or below its bottom edge.
        fun box(label: String) = ui.find(label).let { l -> l to ui.nodes().first { it.width == 40 && it.absY >= l.bottom } }
        box("alignToTheRight").let { (l, b) -> assertEquals(l.right, b.right) }
        // The box sits at the bottom of an 80 px area that starts 4 px below the label.
        box("alignToTheBottom").let { (l, b) -> assertEquals(l.bottom + 4 + 80, b.bottom) }
        box("centerHorizontally").let { (l, b) -> near(l.absX + l.width / 2, b.absX + 20) }
        // Vertical centring in that 80 px area gives (80 − 40) / 2 = 20.
        box("centerVertically").let { (l, b) -> assertEquals(l.bottom + 4 + 20, b.absY) }
        box("center").let { (l, b) -> assertEquals(l.bottom + 4 + 20, b.absY); near(l.absX + l.width / 2, b.absX + 20) }
        assertEquals(32, ui.find("TEXT").parent!!.height)
        assertEquals(4, ui.nodes().count { it.width == 56 && it.height == 56 })
    }

    @Test
    fun `compose layout gallery arranges lines, nests borders and switches zIndex`() {
        val ui = open("Compose layout")
        fun lines(label: String, i: Int) = ui.find(label).parent!!.children[1].children[i].let { b -> b to listOf("Line1", "Line2", "Line3").map { t -> b.sub().first { it.text == t } } }
        assertTrue(ui.find("Column, Top").bottom <= lines("Column, Top", 0).first.absY)
        lines("Column, SpaceBetween", 2).let { (b, l) ->
            assertEquals(b.absY, l[0].absY); assertEquals(b.bottom, l[2].bottom); assertEquals(b.right, l[1].right)
            assertEquals(l[1].absY - l[0].bottom, l[2].absY - l[1].bottom)
        }
        lines("Column, Bottom", 1).let { (b, l) -> assertEquals(b.bottom, l[2].bottom); assertEquals(l[0].bottom, l[1].absY) }
        lines("Row, End", 1).let { (b, l) -> assertEquals(b.right, l[2].right); near(b.absY + b.height / 2, l[0].absY + l[0].height / 2) }
        lines("Row, spacedBy(8.dp)", 2).let { (b, l) -> assertEquals(8, l[1].absX - l[0].right); assertEquals(b.bottom, l[2].bottom) }
        lines("Row, SpaceEvenly", 0).let { (b, l) -> near(l[0].absX - b.absX, b.right - l[2].right) }

        // Samples along the middle row of the 280 px square, at offsets 5, 10, 20, 40 and 140,
        // must alternate between the nested border colours.
        val square = ui.nodes().first { it.width == 280 && it.height == 280 }
        val img = ui.image()
        fun at(d: Int) = img.getRGB(square.absX + d, square.absY + 140) and 0xFFFFFF
        assertEquals(listOf(0x00FF00, 0x000000, 0x00FF00, 0xFF0000, 0x00FF00), listOf(5, 10, 20, 40, 140).map(::at))

        val second = ui.find("Drawn second")
        val first = ui.find("Drawn first")
        val overlap = second.right + 20 - first.absX
        // This pins first.absX to second.right, so the compared strip is the leading 20 px of
        // "Drawn first".
        assertEquals(20, overlap)
        // Compares the exact blue and red pixel counts in that strip.
        fun blueOnTop() = ui.count(first.absX, first.absY, overlap, first.height, 0x0000FF) > ui.count(first.absX, first.absY, overlap, first.height, 0xFF0000)
        assertTrue(blueOnTop())
        // Hit testing must agree with paint order, both before and after zIndex is enabled.
        assertEquals("Drawn second", ui.topText(first.absX + 10, first.absY + 8))
        ui.click("Enable zIndex")
        assertTrue(!blueOnTop())
        assertEquals("Drawn first", ui.topText(first.absX + 10, first.absY + 8))

        val other = ui.find("this is some text")
        assertEquals("hello", ui.topText(other.absX + 2, other.absY + 12))
        ui.click("Enable zIndex", 1)
        assertEquals("this is some text", ui.topText(other.absX + 2, other.absY + 12))
    }

    @Test
    fun `alignment lines gallery lines texts and boxes up on their lines`() {
        val ui = open("Alignment lines")
        val big = ui.all("Line 1\nLine 2")
        val two = ui.all("Two")
        // In the first pair the texts share their first baselines.
        assertEquals(big[0].baseline(), two[0].baseline())
        // In the second pair they share their last baselines, which puts the two-line text's first
        // baseline higher.
        assertEquals(big[1].baseline(LastBaseline), two[1].baseline(LastBaseline))
        assertTrue(big[1].baseline() < two[1].baseline())
        assertEquals(ui.find("Offset").baseline(), ui.find("follows").baseline())
        val row = ui.find("24 dp").parent!!
        // The baselines sit 24 and 40 px below the row's top, as their labels say.
        assertEquals(listOf(24, 40), listOf("24 dp", "40 dp").map { ui.find(it).baseline() - row.absY })
        val boxes = ui.nodes().first { n -> n.children.map { it.height } == listOf(20, 60, 40) }.children
        // Boxes 20, 60 and 40 high must share one centre line.
        assertEquals(1, boxes.map { it.absY + it.height / 2 }.distinct().size)
    }

    @Test
    fun `arrangements share the free space as named`() {
        val d = Density(1f)
        val sizes = intArrayOf(10, 10, 10)
        val cases = mapOf(
            Arrangement.Start to listOf(0, 10, 20), Arrangement.End to listOf(70, 80, 90), Arrangement.Center to listOf(35, 45, 55),
            Arrangement.SpaceBetween to listOf(0, 45, 90), Arrangement.SpaceAround to listOf(12, 45, 78),
            Arrangement.SpaceEvenly to listOf(18, 45, 73), Arrangement.spacedBy(5.dp) to listOf(0, 15, 30),
        )
        // 100 px holding three 10 px items leaves 70 px free. SpaceAround gives each item 70 / 3 ≈
        // 23.3 px around it, half of that at the ends, so the items start at 12, 45 and 78.
        // SpaceEvenly uses four gaps of 17.5, so they start at 18, 45 and 73.
        for ((a, want) in cases) assertEquals(want, a.arrange(100, sizes, d).toList())
        // When items overflow, 100 px in 10, SpaceBetween still places them at 0 and 50 with no
        // negative gap.
        assertEquals(listOf(0, 50), Arrangement.SpaceBetween.arrange(10, intArrayOf(50, 50), d).toList())
    }

    @Test
    fun `weights share what is left, constraints clamp and zIndex orders paint and hits`() {
        val ui = Ui({
            Row(Modifier.width(130.dp)) {
                Box(Modifier.weight(1f))
                Box(Modifier.width(10.dp).padding(start = 4.dp))
                Box(Modifier.weight(3f))
                Box(Modifier.size(20.dp).weight(1f, fill = false))
            }
            Box(Modifier.padding(top = 100.dp).width(50.dp)) {
                Box(Modifier.size(80.dp).zIndex(2f))
                Box(Modifier.sizeIn(minWidth = 70.dp, maxHeight = 30.dp).padding(5.dp)) { Box(Modifier.size(100.dp)) }
                Box(Modifier.size(20.dp).zIndex(-1f))
                Box(Modifier.size(10.dp))
            }
        })
        val (row, column) = ui.root.node.children
        // The 130 px row minus the fixed 10 leaves 120 for weights 1 + 3 + 1. That gives 24, 72
        // and 24, but fill = false lets the last box keep its own 20.
        assertEquals(listOf(24, 10, 72, 20), row.children.map { it.width })
        assertEquals(130, row.width)
        // The 50 px parent clamps every wider child. size(80) becomes 50 × 80, and sizeIn becomes
        // 50 wide with height capped at 30.
        assertEquals(listOf(50, 50, 20, 10), column.children.map { it.width })
        assertEquals(listOf(80, 30, 20, 10), column.children.map { it.height })
        // Paint order is ascending zIndex, with ties kept in child order: -1 (index 2), then 0
        // (indices 1 and 3), then 2 (index 0).
        assertEquals(listOf(2, 1, 3, 0), column.paintOrder.map(column.children::indexOf))
        // The point lies 5 px into the children, below the 100 px top padding, where the zIndex 2
        // box must be hit first.
        assertEquals(column.children[0], ui.root.hit(column.absX + 5, column.absY + 105).first())
    }
}
