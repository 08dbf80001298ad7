/*
 * Checks the Text and Fonts galleries, drag selection across texts, and annotated strings with
 * their click handler. The helpers press and release at a point and then update, read a node's
 * pixels row by row, and replace a field's text with End followed by up to 60 backspaces. A
 * WindowManager that records URLs is provided through LocalWindowManager, so link clicks can be
 * checked without a browser.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.selection.DisableSelection
import androidx.compose.foundation.text.selection.LocalSelection
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.node.Node
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import elnovia.ui.events.PointerEvent
import elnovia.ui.loop.LocalWindowManager
import elnovia.ui.loop.WindowManager
import fleet.compose.foundation.text.selection.NoriaSelectionContainer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.awt.event.KeyEvent.VK_BACK_SPACE
import java.awt.event.KeyEvent.VK_END

class TextGalleriesTest {
    private fun Ui.pixels(n: Node): List<Int> {
        val image = image()
        return (n.absY until n.absY + n.height).flatMap { y -> (n.absX until n.absX + n.width).map { image.getRGB(it, y) } }
    }

    /**
     * The release is sent at the same point, then update() lets the click's effects be composed
     * before the next check.
     */
    private fun Ui.pressAt(n: Node, dx: Int) {
        press(n.absX + dx, n.absY + n.height / 2)
        root.pointer(PointerEvent(PointerEvent.Kind.Release, n.absX + dx, n.absY + n.height / 2))
        root.update()
    }

    /** Replaces the text of the field labelled [label] by [value]. */
    private fun Ui.input(label: String, value: String) {
        // Presses 20 px past the label's right edge, which lands in its field, then clears up to
        // 60 characters.
        find(label).let { pressAt(it, it.width + 20) }
        key(VK_END)
        repeat(60) { key(VK_BACK_SPACE) }
        type(value)
    }

    /**
     * The preview is the first text node after "Auto-Hinting Forced" in tree order.
     */
    private fun Ui.preview() = nodes().filter { it.text != null }.let { n -> n[n.indexOfFirst { it.text == "Auto-Hinting Forced" } + 1] }

    @Test
    fun `the Text gallery styles, places, opens the clicked address and selects`() {
        val opened = ArrayList<String>()
        val recorder = object : WindowManager {
            override fun openUrl(url: String) {
                opened.add(url)
            }
        }
        // The recorder replaces the default manager only for this composition.
        val ui = Ui({ CompositionLocalProvider(LocalWindowManager provides recorder) { ElnoviaExamples.content(this) } })
        ui.click("Text")
        val (plain, styled) = ui.all("Hello from compose")
        assertTrue(styled.width > 2 * plain.width, "16 sp with 0.5 em between letters")
        val colors = ui.pixels(styled).map { java.awt.Color(it) }
        assertTrue(colors.any { it.blue > 200 && it.red < 80 && it.green < 80 }, "the colour producer paints blue")
        assertFalse(colors.any { it.red > 200 && it.green < 80 && it.blue < 80 }, "over the red of the style")
        // The modifier places the first baseline at 32 px.
        assertEquals(32, ui.find("With modifier")[FirstBaseline])
        assertTrue(ui.find("Default position")[FirstBaseline] < 32)
        assertTrue(ui.find("Line 1\nLine 2").height > 2 * ui.find("Two").height)

        val link = ui.find("Click here")
        // Only the annotated end of "Click here" opens a URL, so a press 1 px in opens nothing.
        ui.pressAt(link, 1)
        assertEquals(emptyList<String>(), opened)
        ui.pressAt(link, link.width - 1)
        assertEquals(listOf("https://www.vendor.example"), opened)

        val first = ui.find("This text is selectable")
        val last = ui.find("And this one too")
        // The drag runs from the middle of the first text to the middle of the last. The highlight
        // colour must then appear in every selectable text between them and in none of the
        // excluded ones.
        ui.drag(first.absX + first.width / 2, first.absY + 4, last.absX + last.width / 2, last.absY + 4)
        val highlight = 0xFFA6D2FF.toInt()
        for (text in listOf("This text is selectable", "This one as well", "But again, you can select this one", "And this one too"))
            assertTrue(highlight in ui.pixels(ui.find(text)), text)
        for (text in listOf("But not this one", "Neither this oneBasic", "Text 1"))
            assertFalse(highlight in ui.pixels(ui.find(text)), text)
    }

    @Test
    fun `a drag selects from the pressed character to the dragged one, never a DisableSelection text`() {
        var selection: Selection? = null
        val ui = Ui({
            NoriaSelectionContainer {
                Column {
                    selection = getCurrent(LocalSelection)
                    BasicText("abc")
                    DisableSelection { BasicText("def") }
                    BasicText("ghi")
                }
            }
        })
        val (abc, def, ghi) = listOf("abc", "def", "ghi").map(ui::find)
        // The selection skips the DisableSelection text, so the result is "abc\nghi".
        ui.drag(abc.absX + 1, abc.absY + 4, ghi.absX + ghi.width - 1, ghi.absY + 4)
        assertEquals("abc\nghi", selection!!.selectedText())
        // Dragging from the start of ghi back past the end of abc selects nothing.
        ui.drag(ghi.absX + 1, ghi.absY + 4, abc.absX + abc.width + 50, abc.absY + 4)
        assertEquals("", selection!!.selectedText(), "from the start of ghi back to past the end of abc")
        // A drag that starts in the disabled text selects from the start of ghi, and ending beyond
        // ghi takes all of it.
        ui.drag(def.absX + 1, def.absY + 4, ghi.absX + ghi.width + 50, ghi.absY + ghi.height + 50)
        assertEquals("ghi", selection!!.selectedText())
    }

    @Test
    fun `annotations and styles cover the characters appended while pushed`() {
        val text = buildAnnotatedString {
            append("Click ")
            pushStringAnnotation(tag = "URL", annotation = "u")
            withStyle(SpanStyle(color = Color.Blue)) { append("here") }
            pop()
            append(" now")
        }
        val under = text.indices.filter { text.getStringAnnotations("URL", it, it).isNotEmpty() }
        // "Click " is six characters, so the annotation covers offsets 6 to 9 ("here"). The span
        // end of 10 is exclusive.
        assertEquals((6..9).toList(), under)
        assertEquals(listOf(6 to 10), text.spanStyles.map { it.start to it.end })
        assertTrue(text.getStringAnnotations("Other", 7, 7).isEmpty())
        val opened = ArrayList<String>()
        val handler = ComposeTextClickHandler(text, object : WindowManager {
            override fun openUrl(url: String) {
                opened.add(url)
            }
        })
        // The handler is called as a function of the character offset. Only offset 9 lies in the
        // annotation: offset 5 is the space before it and offset 10 is the space after.
        listOf(5, 9, 10).forEach(handler)
        assertEquals(listOf("u"), opened)
    }

    @Test
    fun `every Fonts input redraws the preview, and unparsable numbers fall back`() {
        val ui = Ui(ElnoviaExamples.content)
        ui.click("Fonts")
        ui.input("Sample", "Hello")
        val base = ui.preview()
        assertEquals("Hello", base.text)
        val (width, height) = base.width to base.height

        ui.input("Weight", "1000")
        val bold = ui.preview().width
        assertTrue(bold > width)
        ui.input("Weight", "5000")
        // 5000 draws like 1000, and an unparsable "heavy" falls back to the regular width.
        assertEquals(bold, ui.preview().width)
        ui.input("Weight", "heavy")
        assertEquals(width, ui.preview().width)

        ui.input("Font Size", "26")
        assertTrue(ui.preview().height > height)
        ui.input("Font Size", "large")
        // An unparsable size falls back to the original height and width.
        assertEquals(height, ui.preview().height)
        assertEquals(width, ui.preview().width)

        ui.input("Font Family", "Monospaced")
        assertNotEquals(width, ui.preview().width)
        ui.input("Font Family", "No Such Family")
        // An unknown family falls back to the original width.
        assertEquals(width, ui.preview().width)

        val upright = ui.pixels(ui.preview())
        // Presses 7 px past the end of the "Italic" label, on its control.
        ui.find("Italic").let { ui.pressAt(it, it.width + 7) }
        assertNotEquals(upright, ui.pixels(ui.preview()))

        ui.input("Line Height", "3")
        // A line height of 3 at the default 13 sp size gives 3 × 13 = 39 px.
        assertEquals(39, ui.preview().height)
        val baseline = ui.preview()[FirstBaseline]
        ui.input("Baseline Shift", "0.5")
        // A shift of 0.5 raises the baseline by 6 to 7 px, about half of 13.
        assertTrue(baseline - ui.preview()[FirstBaseline] in 6..7)

        assertTrue(ui.pixels(ui.preview()).toSet().size > 2)
        ui.click("AntiAlias")
        ui.click(ui.all("None").last())
        // The black border colour is removed, leaving only the text and background colours once
        // smoothing is off.
        val unsmoothed = ui.pixels(ui.preview()).toSet() - Color.Black.argb
        assertEquals(2, unsmoothed.size, "no smoothing: text and background only, besides the black border over the edge")
        assertTrue(ui.pixels(ui.find("Sample")).toSet().size > 2, "the labels keep their smoothing")
    }

    @Test
    fun `a Base Text Style starts the inputs again from its spec, and what was typed elsewhere stays`() {
        val ui = Ui(ElnoviaExamples.content)
        ui.click("Fonts")
        ui.input("Sample", "Hello")
        val base = ui.preview()
        // Picking "text.header" resets the inputs to its values, 16.0 and 700, while the typed
        // sample is kept.
        ui.click("text.default")
        ui.click("text.header")
        ui.find("16.0")
        ui.find("700")
        assertEquals("Hello", ui.preview().text)
        assertTrue(ui.preview().height > base.height)
        ui.click("text.header")
        ui.click(ui.all("text.default").last())
        ui.find("13.0")
        ui.find("400")
        assertEquals(base.width to base.height, ui.preview().width to ui.preview().height)
    }

    @Test
    fun `weight 700 draws bold`() {
        val ui = Ui(ElnoviaExamples.content)
        ui.click("Fonts")
        val regular = ui.preview().width
        ui.input("Weight", "1000")
        val bold = ui.preview().width
        ui.input("Weight", "700")
        assertTrue(bold > regular)
        // 700 already draws at the same width as 1000, so 700 counts as bold.
        assertEquals(bold, ui.preview().width)
    }
}
