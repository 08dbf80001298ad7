/*
 * Renders every combination of builder, icon option and hint option into a row, with one centered
 * column per combination holding two builder calls. Each column is wrapped in enterScope and
 * exitScope on the row's elnoviaState, and those two calls must stay paired.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.IconSide
import elnovia.ElnoviaContext
import elnovia.impl.enterScope
import elnovia.impl.exitScope
import elnovia.model.ThemeKey
import elnovia.ui.events.HandlerScope

/**
 * Implementing the RowScope function type lets an instance be passed wherever row content is
 * expected.
 */
internal class BuilderRowLambda(
    private val builders: Array<out ElnoviaContext.(String, ThemeKey<String>?, IconSide, String?, Boolean, HandlerScope.() -> Unit) -> Unit>
) : (RowScope) -> Unit {

    override fun invoke(row: RowScope) {
        // With 2 builders, 3 icons and 2 hints, this emits 12 columns and 24 builder calls.
        builders.forEach { builder ->
            iconOptions.forEach { icon ->
                hintTextOptions.forEach { hintText ->
                    // Each combination gets its own keyed scope
                    // Triple keys compare by equality, so duplicate option entries produce the
                    // same scope key.
                    row.elnoviaState?.enterScope(Triple(builder,
                        icon, hintText))
                    row.Column(
                        modifier = Modifier.padding(4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The two calls differ only in the Boolean, true first and then false. The
                        // icon side stays Left and the handler is empty.
                        builder("\u0054\u0065\u0078\u0074",
                            icon, IconSide.Left, hintText,
                            true,
                            { })
                        Spacer(modifier = Modifier.height(4.dp))
                        builder("\u0054\u0065\u0078\u0074",
                            icon, IconSide.Left, hintText,
                            false,
                            { })
                    }
                    // If elnoviaState is null, neither the enter nor the exit call runs.
                    row.elnoviaState?.exitScope()
                }
            }
        }
    }
}
