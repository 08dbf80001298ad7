/*
 * Checks the gallery window as a whole: all eleven galleries are listed, a click composes the
 * chosen one, its toggle changes a child's zIndex, and a root resize reaches the page.
 */
package elnovia.ui.examples

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ElnoviaExamplesTest {
    @Test
    fun `the window lists every gallery and a click recomposes the chosen one`() {
        val ui = Ui(ElnoviaExamples.content)
        assertEquals(11, ElnoviaExamples.galleries.size)
        ElnoviaExamples.galleries.forEach { ui.find(it.title) }
        ui.click("Compose layout")
        assertTrue(ElnoviaExamples.galleries[4].sourceCode.contains("fun composeLayoutExamples()"))
        assertEquals(1f, ui.find("Drawn second").parentData.zIndex)
        ui.click("Enable zIndex")
        assertEquals(0f, ui.find("Drawn second").parentData.zIndex)
        ui.root.resize(900, 700)
        // The third ancestor of the "Compose layout" entry spans the window, so resizing the root
        // to 900 must make it 900 wide.
        assertEquals(900, ui.find("Compose layout").parent!!.parent!!.parent!!.width)
    }
}
