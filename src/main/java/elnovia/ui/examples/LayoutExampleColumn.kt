/*
 * Builds a column of labelled alignment demos. alignmentExample creates a full-width Column and
 * hands its scope to alignmentExampleColumn. That function emits each demo as a text label, a 4 dp
 * gap, the example run under withModifier with an 80 dp height, and an 8 dp gap. AlignmentExample
 * exposes the entry point as a lambda value.
 */
package elnovia.ui.examples

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.Thickness
import fleet.compose.theme.components.UiText
import elnovia.ElnoviaContext
import elnovia.ui.withModifier

private fun ElnoviaContext.alignmentExample() {
    // Every section below is stacked in this single full-width column, in call order.
    Column(Modifier.fillMaxWidth(), propagateMinConstraints = true) {
        alignmentExampleColumn()
    }
}

private fun ColumnScope.alignmentExampleColumn() {
    UiText("align")
    Spacer(Modifier.height(4.dp))
    // Each demo runs under the same 80 dp height modifier, which gives all examples equal-height
    // areas.
    withModifier(Modifier.height(80.dp)) {
        alignExample()
    }
    Spacer(Modifier.height(8.dp))
    UiText("alignToTheRight")
    Spacer(Modifier.height(4.dp))
    withModifier(Modifier.height(80.dp)) {
        alignToTheRightExample()
    }
    Spacer(Modifier.height(8.dp))
    UiText("alignToTheBottom")
    Spacer(Modifier.height(4.dp))
    withModifier(Modifier.height(80.dp)) {
        alignToTheBottomExample()
    }
    Spacer(Modifier.height(8.dp))
    UiText("centerHorizontally")
    Spacer(Modifier.height(4.dp))
    withModifier(Modifier.height(80.dp)) {
        centerHorizontallyExample()
    }
    // Two consecutive 8 dp spacers make a 16 dp gap, double the usual spacing between sections.
    Spacer(Modifier.height(8.dp))
    Spacer(Modifier.height(8.dp))
    UiText("centerVertically")
    Spacer(Modifier.height(4.dp))
    withModifier(Modifier.height(80.dp)) {
        centerVerticallyExample()
    }
    Spacer(Modifier.height(8.dp))
    Spacer(Modifier.height(8.dp))
    UiText("center")
    Spacer(Modifier.height(4.dp))
    // Unlike the other sections, this one calls borderContent under an extra border modifier
    // rather than a dedicated example function.
    withModifier(Modifier.height(80.dp)) {
        // Gray regular-thickness border around the centered content
        withModifier(Modifier.border(Thickness.regular, Color.Gray)) {
            borderContent()
        }
    }
    Spacer(Modifier.height(8.dp))
    UiText("align with custom arguments")
    Spacer(Modifier.height(8.dp))
}

/**
 * Wraps the private builder as a lambda with an ElnoviaContext receiver, so other code in the
 * module can pass it around as a value.
 */
internal val AlignmentExample: ElnoviaContext.() -> Unit = { alignmentExample() }
