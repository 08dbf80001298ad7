/*
 * Builds the "Focus" gallery of nine examples shown with this file's source. Most pass ready-made
 * contents. Two create a FocusRequester with remember inside the example and hand it to column
 * content, so that example keeps the same requester across recompositions.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import fleet.compose.theme.components.gallery.Gallery
import fleet.compose.theme.components.gallery.gallery

fun focusExamples(): Gallery = gallery("Focus", ElnoviaExamples.sourceCodeForFile("Focus.kt")) {
    example { FocusRequesterExample() }
    example { FocusTraversalExample() }
    example { FocusTraversalExampleBody(this) }
    example { Column(content = FocusTraversalExampleColumn(remember { FocusRequester() })) }
    example { Column(content = FocusTraversalExampleInputs) }
    example {
        val focusRequester = remember { FocusRequester() }
        Column { FocusTraversalOuterColumn(focusRequester) }
    }
    example { FocusTraversalScopeExample() }
    example { Row(Modifier.fillMaxWidth(), content = FocusTraversalRowExample) }
    example { Row(Modifier.fillMaxWidth(), content = FocusTraversalSmallRowExample) }
}
