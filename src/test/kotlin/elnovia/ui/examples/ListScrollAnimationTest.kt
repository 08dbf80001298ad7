/*
 * Checks scrolling lists, images, lazy row composition, scroll reset and a clock-driven animation
 * in the example galleries. Viewports are found as clipping nodes that carry a PointerElement, in
 * tree order, with the page first. rows keeps the texts with a given prefix whose parent chain
 * passes through one chosen viewport. The checks use content rectangles in absolute pixels, the
 * bounds of non-white pixels, and a replaceable root clock.
 */
package elnovia.ui.examples

import androidx.compose.ui.focus.FocusElement
import androidx.compose.ui.node.Node
import elnovia.ui.events.PointerElement
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.awt.Rectangle
import java.awt.event.KeyEvent.VK_DOWN
import java.awt.image.BufferedImage

class ListScrollAnimationTest {
    /**
     * The content rectangle in absolute coordinates, offset by the node's content position.
     */
    private fun Node.box() = Rectangle(absX + contentX, absY + contentY, contentWidth, contentHeight)

    /** The examples of the open gallery: the boxes after its header. */
    private fun examples(ui: Ui, title: String) = ui.find(title, 1).parent!!.children.drop(1).take(4)

    /** Scrolling viewports in tree order: the page, then those in the examples. */
    private fun viewports(ui: Ui) = ui.nodes().filter { it.clip && it.element<PointerElement>() != null }

    /**
     * A text counts as a row of viewport v when v appears in its parent chain, which includes the
     * node itself.
     */
    private fun rows(ui: Ui, prefix: String, viewport: Int) = viewports(ui)[viewport].let { v ->
        ui.nodes().filter { n -> n.text?.startsWith(prefix) == true && generateSequence(n) { it.parent }.any { it === v } }
    }

    /** The bounds of the pixels in [area] that are not white. */
    private fun BufferedImage.ink(area: Rectangle): Rectangle {
        var out: Rectangle? = null
        for (x in area.x until area.x + area.width) for (y in area.y until area.y + area.height) {
            // The rectangle starts at the first non-white pixel and grows to take in each later
            // one. The final !! means the area must contain some ink.
            if (getRGB(x, y) and 0xFFFFFF != 0xFFFFFF) out = out?.apply { add(Rectangle(x, y, 1, 1)) } ?: Rectangle(x, y, 1, 1)
        }
        return out!!
    }

    @Test
    fun `the Images gallery draws painters, icons and the density pair, and its list scrolls and selects`() {
        val ui = Ui(ElnoviaExamples.content)
        ui.click("Images")
        // Each of the first three examples holds one child, whose children are the drawn items.
        val (painters, icons, density) = examples(ui, "Images").map { it.children.single().children }
        assertEquals(listOf(20, 50), painters.map { it.width })
        assertEquals(listOf(16, 50, 16), icons.map { it.height })
        assertEquals(listOf(8, 16), density.map { it.width })
        val image = ui.image()
        // The centre of the second painter must be opaque red.
        assertEquals(0xFFFF0000.toInt(), image.getRGB(painters[1].absX + 25, painters[1].absY + 25))
        val success = 0x208A3C
        fun colours(n: Node) = (0 until 16).flatMap { x -> (0 until 16).map { y -> image.getRGB(n.absX + x, n.absY + y) and 0xFFFFFF } }.toSet()
        // The success colour must appear in the third icon but not in the first.
        assertTrue(success in colours(icons[2]))
        assertFalse(success in colours(icons[0]))
        val (scaled, plain) = density.map { image.ink(Rectangle(it.absX - 6, it.absY - 6, it.width + 12, it.height + 12)) }
        // The 8 and 16 px nodes must leave ink of the same size.
        assertEquals(plain.size, scaled.size)

        val list = viewports(ui)[1]
        // Ten wheel steps put "Row #10" first, so one step scrolls one row here.
        ui.wheel(list.absX + 100, list.absY + 100, 10)
        val shown = rows(ui, "Row #", 1)
        assertEquals("Row #10", shown.first().text)
        val row = { i: Int -> ui.find("Row #$i").parent!! }
        ui.click(row(11))
        ui.click(row(13), ctrl = true)
        ui.click(row(15), shift = true)
        ui.click(row(11), ctrl = true)
        val drawn = ui.image()
        // Each row is sampled 2 px from the list's right edge and 2 px below its top, against the
        // selection colour.
        val selected = (10..16).filter { drawn.getRGB(list.absX + list.width - 2, row(it).absY + 2) and 0xFFFFFF == 0xD5E1FF }
        assertEquals(listOf(11, 13, 14, 15), selected)
    }

    @Test
    fun `the list composes only the rows that meet its viewport, down to the last`() {
        val ui = Ui(ElnoviaExamples.content)
        ui.click("Images")
        val list = viewports(ui)[1]
        // A huge wheel amount must stop at the end of the list.
        ui.wheel(list.absX + 100, list.absY + 100, 1_000_000)
        val shown = rows(ui, "Row #", 1).map { it.parent!! }
        val height = shown.first().height
        // Only the rows that fit are composed: the viewport height divided by the row height.
        assertEquals(list.box().height / height, shown.size)
        assertEquals("Row #9999", shown.last().children.last().text)
        // The last row ends flush with the viewport bottom, and the first row starts flush with
        // its top.
        assertEquals(list.box().let { it.y + it.height }, shown.last().absY + height)
        assertEquals(list.box().y, shown.first().absY)
    }

    @Test
    fun `a filter that leaves fewer rows brings a scrolled list back into view`() {
        val ui = Ui(ElnoviaExamples.content)
        ui.click("ComboBox")
        ui.click(ui.nodes().first { it.element<FocusElement>() != null && it.absX > 180 })
        // Down opens the popup, and five wheel steps scroll "example 0" out of composition.
        ui.key(VK_DOWN)
        val list = viewports(ui)[1]
        ui.wheel(list.absX + 10, list.absY + 10, 5)
        assertTrue(ui.all("example 0").isEmpty())
        ui.type("9")
        val text = ui.find("example 9")
        // After the filter leaves fewer rows, the list must scroll back so that "example 9" is
        // inside the viewport.
        assertTrue(viewports(ui)[1].box().contains(text.absX, text.absY))
    }

    @Test
    fun `a gallery opens at its top whatever the page before it was scrolled to`() {
        // A 990 px tall window keeps the page scrollable at (700, 500).
        val ui = Ui(ElnoviaExamples.content, height = 990)
        ui.click("ComboBox")
        val top = ui.find("ComboBox", 1).absY
        ui.click("Buttons")
        ui.wheel(700, 500, 40)
        ui.click("ComboBox")
        assertEquals(top, ui.find("ComboBox", 1).absY)
    }

    @Test
    fun `the Scroll gallery scrolls through all items of both lists and back, a wheel step at a time`() {
        val ui = Ui(ElnoviaExamples.content, height = 1500)
        ui.click("Scroll")
        for (v in 1..2) {
            val box = viewports(ui)[v].box()
            val top = rows(ui, "Item ", v).first().absY
            val fifth = rows(ui, "Item ", v)[5]
            // Fewer than 60 items are composed at a time.
            assertTrue(rows(ui, "Item ", v).size < 60)
            ui.wheel(box.x + 10, box.y + 10, 1)
            // One wheel step moves the items 40 px.
            assertEquals(fifth.absY - 40, rows(ui, "Item ", v).single { it.text == fifth.text }.absY)
            var steps = 0
            // Scrolls in 50-step jumps until "Item 1000" is composed. The counter stops the loop
            // after 100 tries.
            while (rows(ui, "Item 1000 ", v).isEmpty() && steps++ < 100) ui.wheel(box.x + 10, box.y + 10, 50)
            val bottom = { rows(ui, "Item 1000 ", v).single().let { it.parent!!.absY + it.parent!!.height } }
            // One more small scroll when the last item is composed but not yet flush with the
            // bottom.
            if (bottom() != box.y + box.height) ui.wheel(box.x + 10, box.y + 10, 3)
            assertEquals(box.y + box.height, bottom())
            // A large negative amount returns to the top.
            ui.wheel(box.x + 10, box.y + 10, -1_000_000)
            assertEquals(top, rows(ui, "Item 1 ", v).single().absY)
        }
    }

    @Test
    fun `hello world moves between its offsets each second while shown, and frames stop when the gallery is left`() {
        val ui = Ui(ElnoviaExamples.content)
        var now = 5000L
        // The clock reads a local variable, so the test sets the animation time directly.
        ui.root.clock = { now }
        ui.click("Compose layout")
        // Each triple holds milliseconds after the start and the text's offset inside its parent's
        // content box. At 2000 ms the offset is back at (20, 20).
        for ((t, x, y) in listOf(Triple(0, 20, 20), Triple(250, 60, 130), Triple(1000, 180, 460), Triple(1500, 100, 240), Triple(2000, 20, 20))) {
            now = 5000L + t
            ui.root.invalidate()
            val text = ui.find("hello world")
            assertEquals(x to y, text.box().x - text.parent!!.box().x to text.box().y - text.parent!!.box().y)
            // A frame request stays pending while the animation is shown.
            assertTrue(ui.root.frameRequested)
        }
        ui.click("Images")
        assertFalse(ui.root.frameRequested)
    }
}
