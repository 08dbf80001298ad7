/*
 * Tests keyboard focus in the Focus gallery by pressing Tab and Shift+Tab through the Ui harness.
 * focusedText updates the root, finds the focus-order entry whose target is root.focused, and
 * joins the texts in that node's subtree with "|". It returns "none" when no entry matches. tabs
 * presses the key count times and records focusedText after each press, so a failure shows the
 * whole route.
 */
package elnovia.ui.examples

import java.awt.event.KeyEvent.VK_SPACE
import java.awt.event.KeyEvent.VK_TAB
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test

class FocusTest {
    /** The texts inside the focused control, joined by "|". */
    private fun Ui.focusedText(): String {
        root.update()
        val node = root.focusOrder().firstOrNull { it.second === root.focused }?.first ?: return "none"
        return ArrayList<String>().also { out -> node.walk { n -> n.text?.let(out::add) } }.joinToString("|")
    }

    private fun Ui.tabs(count: Int, shift: Boolean = false) = (1..count).map { key(VK_TAB, shift); focusedText() }

    @Test
    fun `Tab walks the controls in the order their labels number, skipping non-focusable ones`() {
        val ui = Ui(ElnoviaExamples.content)
        ui.click("Focus")
        ui.click("Set focus here")
        // The "Set focus here" target has no text beneath it, so the joined string is empty.
        assertEquals("", ui.focusedText())
        // An entry such as "1|2.1|2.2|2.3|3" means that the focused node holds all of those
        // controls and is focused as a single stop.
        assertEquals(
            listOf(
                "Capture focus", "Free focus", "Focus", "1", "2.1", "2.2", "2.3", "3", "Focus", "1", "2", "3",
                "Focus", "1", "2", "3", "1", "2", "3", "Focus", "1", "2", "3", "4", "5", "6", "7", "8",
                "1|2.1|2.2|2.3|3", "1", "3", "2.1", "2.2", "2.3", "Buttons",
            ),
            ui.tabs(35),
        )
        // Going backwards from "Buttons" must retrace the last four stops in reverse.
        assertEquals(listOf("2.3", "2.2", "2.1", "3"), ui.tabs(4, shift = true))
    }

    @Test
    fun `the Focus buttons move focus into their group, capture holds it until freed`() {
        val ui = Ui(ElnoviaExamples.content)
        ui.click("Focus")
        // The "Focus" buttons numbered 2 to 5 must each move focus to control "1" of their own
        // group.
        for (i in 2..5) {
            ui.click("Focus", i)
            assertEquals("1", ui.focusedText())
        }
        // From "1" of the last group, seven Tabs reach "8".
        ui.tabs(7)
        assertEquals("8", ui.focusedText())
        val toggle = ui.find("7").parent!!
        val box = ui.find("8").parent!!.children[0]
        val before = ui.image()
        // Space toggles "8", Shift+Tab moves to "7", and Space toggles it too. Each control's
        // pixel must change between the two images.
        ui.key(VK_SPACE)
        ui.key(VK_TAB, shift = true)
        ui.key(VK_SPACE)
        val after = ui.image()
        assertNotEquals(before.getRGB(toggle.absX + 3, toggle.absY + 10), after.getRGB(toggle.absX + 3, toggle.absY + 10))
        assertNotEquals(before.getRGB(box.absX + 4, box.absY + 3), after.getRGB(box.absX + 4, box.absY + 3))
        // While captured, the field keeps focus. The typed "ab" stays in it, and neither Tab nor a
        // Focus button moves focus away until "Free focus" is clicked.
        ui.click("Capture focus")
        ui.type("ab")
        ui.tabs(3)
        ui.click("Focus", 2)
        assertEquals("ab", ui.focusedText())
        ui.click("Free focus")
        assertEquals(listOf("Capture focus"), ui.tabs(1))
    }
}
