/*
 * Drives the Buttons, Links and ComboBox galleries through the Ui harness with clicks, presses,
 * keys and typing. The tests then check popup contents and sampled pixels. popupTexts forces an
 * update and collects the texts of every root layer after the first, so an empty list means no
 * popup is open. pixel reads one colour at a horizontal offset from a node's left edge, half way
 * down, so the tests compare colours rather than expect fixed values.
 */
package elnovia.ui.examples

import androidx.compose.ui.node.Node
import elnovia.ui.events.PointerEvent
import java.awt.event.KeyEvent.VK_BACK_SPACE
import java.awt.event.KeyEvent.VK_DOWN
import java.awt.event.KeyEvent.VK_ENTER
import java.awt.event.KeyEvent.VK_SPACE
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ControlsTest {
    /**
     * Layer 0 is the main content, so drop(1) keeps only the popup layers. Texts are gathered in
     * walk order, which the list assertions depend on.
     */
    private fun Ui.popupTexts() = root.also { it.update() }.layers.drop(1).flatMap { l -> ArrayList<String>().also { out -> l.walk { n -> n.text?.let(out::add) } } }
    /**
     * For example, a node at (100, 40) that is 20 high, with dx 3, is sampled at pixel (103, 50).
     */
    private fun Ui.pixel(n: Node, dx: Int) = image().getRGB(n.absX + dx, n.absY + n.height / 2)

    @Test
    fun `split and menu buttons open their menus, an action or a click outside closes them, Space and Enter click`() {
        val ui = Ui(ElnoviaExamples.content)
        ui.click("Buttons")
        val split = ui.find("Action 1").parent!!
        // The press lands 8 px past the right edge of the node holding "Action 1", at its vertical
        // middle. This opens the menu with the remaining actions.
        ui.press(split.absX + split.width + 8, split.absY + split.height / 2)
        assertEquals(listOf("Action 2", "Action 3", "Action 4"), ui.popupTexts())
        val item = ui.find("Action 3")
        // The menu must start below the button, not left of it, and stay narrower than 300 px.
        assertTrue(item.absX >= split.absX && item.absY >= split.absY + split.height && item.parent!!.width < 300)
        ui.click(item)
        assertEquals(emptyList<String>(), ui.popupTexts())
        // The thirteenth "Action 1" opens a menu with a header and checkable items. Three leading
        // spaces mark an unchecked item, and ✓ marks a checked one.
        ui.click(ui.all("Action 1")[12])
        assertEquals(listOf("Header", "   Action 2", "   Action 3", "   Action 4"), ui.popupTexts())
        ui.click("   Action 2")
        ui.click(ui.all("Action 1")[12])
        assertEquals(listOf("Header", "✓ Action 2", "   Action 3", "   Action 4"), ui.popupTexts())
        // Focus stays on the button after the click, so Space closes its menu, and Enter then
        // opens it again with all four entries.
        ui.key(VK_SPACE)
        assertEquals(emptyList<String>(), ui.popupTexts())
        ui.key(VK_ENTER)
        assertEquals(4, ui.popupTexts().size)
        // A press far outside everything, at (1300, 8000), dismisses any popup before the
        // fourteenth button is tried.
        ui.press(1300, 8000)
        ui.click(ui.all("Action 1")[13])
        // A menu with no items still shows one placeholder row.
        assertEquals(listOf("No items"), ui.popupTexts())
        ui.press(1300, 8000)
        assertEquals(emptyList<String>(), ui.popupTexts())
    }

    @Test
    fun `disabled buttons look disabled and ignore clicks`() {
        val ui = Ui(ElnoviaExamples.content)
        ui.click("Buttons")
        val enabled = ui.find("Text", 1).parent!!
        val disabled = ui.find("Text", 2).parent!!
        // The pixel 3 px inside the left edge must differ between the enabled and the disabled
        // button.
        assertNotEquals(ui.pixel(enabled, 3), ui.pixel(disabled, 3))
        val focused = ui.root.focused
        ui.click(disabled)
        // This is an identity check: clicking a disabled button must leave focus on the same
        // target.
        assertTrue(focused === ui.root.focused)
        val offSplit = ui.find("Action 1", 1).parent!!
        ui.press(offSplit.absX + offSplit.width + 8, offSplit.absY + offSplit.height / 2)
        assertEquals(emptyList<String>(), ui.popupTexts())
    }

    @Test
    fun `a ghost button darkens while pressed unless disableRipple`() {
        val ui = Ui(ElnoviaExamples.content)
        ui.click("Buttons")
        val labels = ui.all("Label")
        // Each pair is a label and whether it should darken. The last Label has the ripple, and
        // the one before it has it disabled.
        for ((label, ripple) in listOf(labels[labels.size - 1] to true, labels[labels.size - 2] to false)) {
            ui.press(label.absX, label.absY)
            val pressed = ui.pixel(label, -1)
            // Releasing at (0, 0) ends the press away from the label, so no click is triggered.
            ui.root.pointer(PointerEvent(PointerEvent.Kind.Release, 0, 0))
            // The sample is 1 px left of the label, on the button background, taken while pressed
            // and again after release.
            assertEquals(ripple, ui.pixel(label, -1) != pressed)
        }
    }

    @Test
    fun `links take focus and dropdown links open their menu`() {
        val ui = Ui(ElnoviaExamples.content)
        ui.click("Links")
        ui.click("link", 4)
        // focusOrder yields (node, focus target) pairs, and the clicked link's target must be the
        // focused one.
        assertTrue(ui.root.focusOrder().any { (n, t) -> n === ui.find("link", 4) && t === ui.root.focused })
        ui.click("Link with menu", 1)
        assertEquals(listOf("Text", "Text"), ui.popupTexts())
        ui.press(1300, 8000)
        assertEquals(emptyList<String>(), ui.popupTexts())
    }

    @Test
    fun `typing filters a combo box, keys or a click pick a row into the field`() {
        val ui = Ui(ElnoviaExamples.content)
        ui.click("ComboBox")
        // The combo fields are taken to be the focusable nodes beyond x = 180, in tree order.
        // fields[0] and fields[1] are the two boxes used below.
        val fields = ui.nodes().filter { it.element<androidx.compose.ui.focus.FocusElement>() != null && it.absX > 180 }
        ui.click(fields[0])
        ui.type("5")
        assertEquals(listOf("example 5"), ui.popupTexts())
        val row = ui.find("example 5").parent!!
        // The colour before keyboard selection. VK_DOWN then highlights the only remaining row.
        val unselected = ui.pixel(row, 6)
        ui.key(VK_DOWN)
        assertNotEquals(unselected, ui.pixel(ui.find("example 5").parent!!, 6))
        ui.key(VK_ENTER)
        assertEquals(emptyList<String>(), ui.popupTexts())
        // Enter closes the popup and puts the value in the field, so the text exists exactly once.
        assertEquals(1, ui.all("example 5").size)
        ui.click(fields[1])
        // "xe" matches no row, so no popup appears. The two backspaces below clear it before "3"
        // is typed.
        ui.type("xe")
        assertEquals(emptyList<String>(), ui.popupTexts())
        ui.key(VK_BACK_SPACE)
        ui.key(VK_BACK_SPACE)
        ui.type("3")
        ui.click("example 3")
        // Both fields now show their picked values, in tree order.
        assertEquals(listOf("example 5", "example 3"), ui.nodes().mapNotNull { it.text }.filter { it.startsWith("example") })
    }

    @Test
    fun `a combo box popup fills with rows again when the filter widens`() {
        val ui = Ui(ElnoviaExamples.content)
        ui.click("ComboBox")
        ui.click(ui.nodes().first { it.element<androidx.compose.ui.focus.FocusElement>() != null && it.absX > 180 })
        ui.type("9")
        ui.key(VK_BACK_SPACE)
        // "9" narrows the rows to one, and backspace widens the filter again. The popup must
        // refill its first eight visible rows, starting at example 0.
        assertEquals((0..7).map { "example $it" }, ui.popupTexts().take(8), "all eight rows the popup has room for")
    }
}
