/*
 * Builds the "ComboBox" gallery entry, which stacks a standard combo box over a large one with 10
 * dp between them. Each example pairs an empty text input model with a list model of ten items,
 * "example 0" to "example 9", and passes both to its combo box. Every row is drawn as a filled,
 * rounded box whose color comes from the row options. Both examples share the size constants at
 * the end of the file.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.buildStringWithMatcher
import fleet.compose.theme.components.gallery.Gallery
import fleet.compose.theme.components.gallery.gallery
import fleet.compose.theme.components.popupItemCellColors
import fleet.compose.theme.components.UiText
import fleet.compose.theme.components.combobox.ComboBox
import fleet.compose.theme.components.combobox.LargeComboBox
import fleet.compose.theme.keys.TextStyleKeys
import elnovia.ElnoviaContext
import elnovia.ui.components.list.ListItem
import elnovia.ui.components.list.ListViewOptions
import elnovia.ui.components.list.listModel
import elnovia.ui.components.textInputModel

/**
 * The entry is titled "ComboBox" and shown with the source text that ElnoviaExamples returns for
 * "ComboBox.kt".
 */
fun comboBoxExamples(): Gallery = gallery("ComboBox", ElnoviaExamples.sourceCodeForFile("ComboBox.kt")) {
    example {
        Box {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                ComboBoxExample()
                LargeComboBoxExample()
            }
        }
    }
}

@Composable
private fun ElnoviaContext.ComboBoxExample(modifier: Modifier = Modifier) {
    // The text input starts empty, so the first render has no filter text.
    val text = textInputModel(initialText = "")
    // Each title serves as title, value and key; indices 0 to 9 keep the keys distinct.
    val list = listModel<ListItem>(listItems = (0 until 10).map { i ->
        val title = "example $i"

        // The row reuses the function's modifier parameter, so a caller's modifier shapes every
        // row as well as the combo box.
        ListItem(
            title = title,
            value = title,
            key = title,
            content = { opts ->
                val schema = popupItemCellColors(opts)
                Box(
                    modifier
                        .padding(horizontal = paddingDp.dp)
                        .height(heightDp.dp)
                        .background(schema.fill, shape = RoundedCornerShape(cornerDp.dp))
                        .padding(horizontal = contentPaddingDp.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // The label is built from the title and opts.matcher, so it depends on the
                    // row's matcher as well as its title.
                    UiText(buildStringWithMatcher(title, opts.matcher), style = TextStyleKeys.Default)
                }
            }

        )
    }, options = ListViewOptions(useTestFont = true),
        scrollModel = { scrollModel() }
    )
    ComboBox(
        text,
        list,
        modifier,
        useTestFont = true
    )
}

@Composable
private fun ElnoviaContext.LargeComboBoxExample(modifier: Modifier = Modifier) {
    val text = textInputModel(initialText = "")
    // The element type is inferred from the ListItem values here, unlike the explicit type
    // argument in ComboBoxExample.
    val list = listModel(listItems = (0 until 10).map { i ->
        val title = "example $i"

        ListItem(
            title = title,
            value = title,
            key = title,
            content = { opts ->
                val schema = popupItemCellColors(opts)
                Box(
                    modifier
                        .padding(horizontal = paddingDp.dp)
                        .height(heightDp.dp)
                        .background(schema.fill, shape = RoundedCornerShape(cornerDp.dp))
                        .padding(horizontal = contentPaddingDp.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    UiText(buildStringWithMatcher(title, opts.matcher), style = TextStyleKeys.Default)
                }
            }

        )
    }, options = ListViewOptions(useTestFont = true),
        scrollModel = { scrollModel() }
    )
    // It receives the same text, list and modifier as the standard example but renders the large
    // variant.
    LargeComboBox(
        text,
        list,
        modifier,
        useTestFont = true,
    )
}

/**
 * The 4 dp padding sits outside the background and the 12 dp padding sits inside it, so text
 * starts 16 dp from the row edge.
 */
private const val paddingDp = 4
private const val heightDp = 28
private const val cornerDp = 8
private const val contentPaddingDp = 12
