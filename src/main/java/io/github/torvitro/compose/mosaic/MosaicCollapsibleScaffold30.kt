package io.github.torvitro.compose.mosaic

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Color lambda used by [MosaicCollapsibleScaffold].
 */
internal object MosaicCollapsibleScaffold30 {
    /**
     * Default [MosaicCollapsibleScaffold] container color for the given scroll behavior.
     */
    @Composable
    operator fun invoke(
        topAppBarScrollBehavior: TopAppBarScrollBehavior
    ): Color = MosaicCollapsibleScaffoldDefaults.containerColor(
        topAppBarScrollBehavior
    )
}
