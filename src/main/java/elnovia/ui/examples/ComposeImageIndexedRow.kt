/*
 * Fills one list row with 52 icons and a label. It draws a github icon scaled 3x, 50 default-size
 * github icons from a loop, one at 40x40 dp, then the text for the row's index. Each call sits in
 * its own Runtime scope.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.DpSize

import fleet.compose.theme.components.Icon
import fleet.compose.theme.components.UiText

import elnovia.impl.Runtime
import elnovia.impl.enterScope
import elnovia.impl.exitScope
import elnovia.model.ThemeKey

internal class ComposeImageIndexedRow(
    private val idx: Int
) : (RowScope) -> Unit {
    override fun invoke(row: RowScope) {
        Runtime.enterScope(row, 428)
        row.Icon(
            ThemeKey("icons.github"), modifier = Modifier.scale(3f)
        )
        Runtime.exitScope(row)
        val iterations = 50
        // The loop repeats one call site 50 times, so each pass needs its own outer scope.
        for (i in (0 until iterations)) {
            // separate scope keyed by the iteration index
            row.elnoviaState?.enterScope(i)
            // Scope 429 is the same on every pass, so only the index scope around it tells the 50
            // icons apart.
            Runtime.enterScope(row, 429)
            row.Icon(
                ThemeKey("icons.github")
            )
            Runtime.exitScope(row)
            // When elnoviaState is null, neither the enter nor the exit runs, so the pair stays
            // balanced.
            row.elnoviaState?.exitScope()
        }
        Runtime.enterScope(row, 430)
        row.Icon(
            ThemeKey("icons.github"), DpSize(40.dp, 40.dp)
        )
        Runtime.exitScope(row)
        Runtime.enterScope(row, 431)
        // For idx 7 the label reads "Row #7".
        row.UiText(
            "Row #" + this.idx
        )
        Runtime.exitScope(row)
    }
}
