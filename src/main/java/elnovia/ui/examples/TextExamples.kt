package elnovia.ui.examples

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.StateCell
import elnovia.scope
import elnovia.state
import elnovia.ui.components.textInput
import elnovia.ui.text.DropdownLink
import fleet.compose.theme.components.MenuItem
import fleet.compose.theme.components.UiText
import fleet.compose.theme.components.gallery.Gallery
import fleet.compose.theme.components.gallery.gallery
import fleet.compose.theme.text.TextSpec

/** Width of the labels in front of the inputs, so the inputs line up. */
internal val labelWidth = 150.dp

fun fontExamples(): Gallery = gallery("Fonts", ElnoviaExamples.sourceCodeForFile("TextExamples.kt")) {
    example { Row(content = TextExamplesRowContent(labelWidth)) }
    example { TextExamplesColumn(this) }
}

/** A labelled text field that starts at the text of [default], and again whenever [default] changes; returns what it holds. */
internal fun ElnoviaContext.parameterInput(labelWidth: Dp, label: String, default: Any?): String {
    var text = ""
    Row(verticalAlignment = Alignment.CenterVertically) {
        UiText(label, Modifier.width(labelWidth))
        text = scope(default) { textInput(default?.toString() ?: "") }
    }
    return text
}

/** A labelled drop-down of [items] shown by [name]; starts at [default] and returns the item picked last. */
internal fun <T> ElnoviaContext.parameterDropDown(labelWidth: Dp, label: String, items: List<T>, default: T, name: (T) -> String): T {
    val chosen = state { default }
    Row(verticalAlignment = Alignment.CenterVertically) {
        UiText(label, Modifier.width(labelWidth))
        DropdownLink(name(read(chosen)), items.map { item -> MenuItem.Action(name(item)) { chosen.value = item } })
    }
    return read(chosen)
}

internal fun italicRowContent(labelWidth: Dp, italicState: StateCell<Boolean>) = ItalicRow(labelWidth, italicState)

internal fun autoHintingRowContent(labelWidth: Dp, autoHintingForcedState: StateCell<Boolean>) =
    AutoHintingRow(labelWidth, autoHintingForcedState)

/** Stores the checkbox's reported value as the italic state. */
internal class ItalicToggle(private val italicState: StateCell<Boolean>) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = italicState.update(CheckedValue(checked))
}

/** The sample in a hairline border, with every setting of the inputs. */
internal fun ElnoviaContext.previewContent(
    sample: String,
    textSpec: TextSpec,
    fontFamily: String,
    fontSize: TextUnit,
    weight: Int,
    italicState: StateCell<Boolean>,
    opticalSize: Float,
    lineHeight: Float?,
    baselineShift: Float,
) = SampleBorderedBox(sample, textSpec, fontFamily, fontSize, weight, italicState, opticalSize, lineHeight, baselineShift)(this)
