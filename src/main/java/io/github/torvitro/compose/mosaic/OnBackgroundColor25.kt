package io.github.torvitro.compose.mosaic

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Colour lambda passed by MosaicCollapsibleScaffold
internal val onBackgroundColor25: @Composable (TopAppBarScrollBehavior) -> Color = {
    MosaicTheme.colors.onBackground
}
