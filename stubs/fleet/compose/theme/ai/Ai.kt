// Stand-in for the outside fleet theme library: the AI button style.
package fleet.compose.theme.ai

import androidx.compose.ui.graphics.Color
import elnovia.ElnoviaContext
import fleet.compose.theme.components.ButtonStyle

private val AiStyle = ButtonStyle("AI", Color(0xFF8C5AE8), Color.White, null)

fun ElnoviaContext.aiButtonStyle(): ButtonStyle = AiStyle
