/*
 * Lays out one row of TinyGhostButton samples that mirrors SmallGhostButtonsRow with the tiny
 * variant, whose icon parameter is named icon rather than leftIcon. A 54 dp wide text comes first,
 * followed by three pairs split by 16 dp spacers: icon only, icon with text, then text only. The
 * second button of each pair adds disableRipple = false.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.TinyGhostButton
import fleet.compose.theme.components.UiText
import elnovia.model.ThemeKey

internal class TinyGhostButtonsRow(
    private val icon: ThemeKey<String>
) : (RowScope) -> Unit {

    override fun invoke(row: RowScope) {
        // with(row) puts RowScope in receiver position for the scoped calls below.
        with(row) {
            UiText("\u0054\u0069\u006e\u0079",
                modifier = Modifier.width(54.dp))
            // The handlers are empty, so clicks have no effect.
            this.TinyGhostButton(
                icon = icon, onClick = { }

            )
            this.TinyGhostButton(
                icon = icon, disableRipple =
                false,
                onClick = { }

            )
            Spacer(modifier = Modifier.width(16.dp))
            this.TinyGhostButton(
                icon = icon,
                text
                    = "\u004c\u0061\u0062\u0065\u006c", onClick
                    = { }

            )
            this.TinyGhostButton(
                icon = icon,
                text = "\u004c\u0061\u0062\u0065\u006c",
                disableRipple = false, onClick =
                { }

            )
            Spacer(modifier = Modifier.width(16.dp))
            // Without an icon, only the text argument is passed.
            this.TinyGhostButton(
                text =
                "\u004c\u0061\u0062\u0065\u006c", onClick
                    = { }

            )
            this.TinyGhostButton(
                text =
                "\u004c\u0061\u0062\u0065\u006c", disableRipple =
                false,
                onClick = { }

            )
        }
    }
}
