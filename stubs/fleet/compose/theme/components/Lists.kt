// Stand-in for the outside fleet component library: list cell helpers.
package fleet.compose.theme.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import elnovia.ElnoviaContext
import elnovia.ui.components.list.ListItemOpts
import elnovia.ui.components.list.Matcher
import fleet.compose.theme.getTheme
import fleet.compose.theme.keys.ThemeKeys

/** [title] with the characters [matcher] matched in bold blue. */
fun buildStringWithMatcher(title: String, matcher: Matcher?): AnnotatedString {
    val hits = matcher?.match(title).orEmpty()
    val style = SpanStyle(color = Color(0xFF3574F0), fontWeight = FontWeight.Bold)
    return AnnotatedString(title, hits.map { AnnotatedString.Range(style, it, it + 1) })
}

class CellColors(val fill: Color)

/** The fill of a popup list cell: the selection colour when selected. */
fun ElnoviaContext.popupItemCellColors(opts: ListItemOpts) =
    CellColors(if (opts.selected) getTheme()[ThemeKeys.selection] else Color.Transparent)
