package io.github.torvitro.compose.mosaic

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Colour lambda passed by MosaicCollapsibleScaffold
internal val containerColor22: @Composable (TopAppBarScrollBehavior) -> Color = { scrollBehavior ->
    MosaicCollapsibleScaffoldDefaults.containerColor(scrollBehavior)
}
