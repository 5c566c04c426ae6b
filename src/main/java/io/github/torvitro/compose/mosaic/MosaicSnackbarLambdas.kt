/*
 * Supplies shared snackbar lambdas: a default renderer that turns SnackbarData into a
 * MosaicSnackbar of the right type, and a close-glyph icon. Both are object vals, so they are
 * created once and reused.
 */
package io.github.torvitro.compose.mosaic

import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import io.github.torvitro.compose.ui.tablericons.TablerIcons
import io.github.torvitro.compose.ui.tablericons.outline.X

/**
 * The type is recovered by a safe cast. showMosaicSnackbar builds MosaicSnackbarVisuals, which
 * carry a type. Visuals from the plain SnackbarHostState.showSnackbar fail the cast, and
 * MosaicSnackbarTest checks that such a snackbar draws in Material's default colour.
 */
object MosaicSnackbarLambdas {
  /**
   * Held as a val in an object, so every use shares this one lambda instance.
   */
  internal val defaultSnackbar: @Composable (SnackbarData) -> Unit = { data: SnackbarData ->
      // Snackbars shown with plain visuals fall back to the default type
      MosaicSnackbar(
          snackbarData = data,
          type = (data.visuals as? MosaicSnackbarVisuals)?.type ?: MosaicSnackbarType.Default,
      )
  }
    /**
     * A null description marks the close glyph as decorative, so screen readers skip it.
     */
    internal val dismissIcon: @Composable () -> Unit = {
        Icon(
            imageVector = TablerIcons.Outline.X,
            contentDescription = null,
        )
    }
}
