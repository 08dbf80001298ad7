/*
 * Lays out one row of SmallGhostButton samples that share one icon: a fixed-width leading text,
 * then three pairs of buttons separated by 16 dp spacers. The pairs go icon only, icon with text,
 * then text only. In each pair the second button differs only by passing disableRipple = false
 * explicitly.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.SmallGhostButton
import fleet.compose.theme.components.UiText
import elnovia.model.ThemeKey

internal class SmallGhostButtonsRow(
    private val icon: ThemeKey<String>
) : (RowScope) -> Unit {

    override fun invoke(row: RowScope) {
        with(row) {
            // The 54 dp fixed width matches the leading text in TinyGhostButtonsRow.
            UiText("\u0053\u006d\u0061\u006c\u006c",
                modifier = Modifier.width(54.dp))
            // Every onClick handler is empty, so these buttons only display.
            this.SmallGhostButton(
                leftIcon = icon, onClick = { }

            )
            this.SmallGhostButton(
                leftIcon = icon,
                disableRipple =
                false, onClick
                    = { }

            )
            Spacer(modifier = Modifier.width(16.dp))
            this.SmallGhostButton(
                leftIcon = icon,
                text =
                "\u004c\u0061\u0062\u0065\u006c", onClick = { }

            )
            this.SmallGhostButton(
                leftIcon = icon,
                text =
                "\u004c\u0061\u0062\u0065\u006c",
                disableRipple = false,
                onClick = { }

            )
            Spacer(modifier = Modifier.width(16.dp))
            // The third pair drops the icon and passes only text.
            this.SmallGhostButton(
                text = "\u004c\u0061\u0062\u0065\u006c",
                onClick = { }

            )
            this.SmallGhostButton(
                text = "\u004c\u0061\u0062\u0065\u006c",
                disableRipple =
                false,
                onClick = { }

            )
        }
    }
}
