package io.github.torvitro.compose.mosaic

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Color lambda used by [MosaicCollapsibleScaffold].
 */
internal object MosaicCollapsibleScaffold32 {
    /**
     * The theme's onBackground color; the scroll behavior is ignored.
     */
    @Composable
    operator fun invoke(
        topAppBarScrollBehavior: TopAppBarScrollBehavior
    ): Color = MosaicTheme.colors.onBackground
}
