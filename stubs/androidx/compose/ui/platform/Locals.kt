// Stand-in for the outside Compose-style platform locals.
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Density

val LocalDensity = ProvidableCompositionLocal(Density(1f))
