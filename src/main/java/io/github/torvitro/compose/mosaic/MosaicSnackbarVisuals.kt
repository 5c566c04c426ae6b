/*
 * Defines the snackbar type enum and a SnackbarVisuals implementation that carries the type
 * alongside the standard fields, so the renderer can pick colours per snackbar.
 */
package io.github.torvitro.compose.mosaic

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/**
 * Selects the colours of a [MosaicSnackbar].
 */
public enum class MosaicSnackbarType {
    /**
     * Default is the fallback for untyped visuals. Each of the other four entries has a matching
     * container and on-container pair in MosaicColors.
     */
    Default,
    Success,
    Warning,
    Error,
    Info,
}

/**
 * [SnackbarVisuals] that also carry the [MosaicSnackbarType]; built by [showMosaicSnackbar].
 */
public class MosaicSnackbarVisuals(
    override val message: String,
    override val actionLabel: String?,
    override val duration: SnackbarDuration,
    override val withDismissAction: Boolean,
    public val type: MosaicSnackbarType,
) : SnackbarVisuals
