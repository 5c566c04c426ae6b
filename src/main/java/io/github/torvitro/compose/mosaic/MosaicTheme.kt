/*
 * Declares the colour set that Mosaic components read and the single fixed instance they take it
 * from. MosaicTheme.colors is a plain object property, not a CompositionLocal. Every component and
 * test therefore sees the same light palette, and no part of the tree can substitute another.
 */
package io.github.torvitro.compose.mosaic

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The colours Mosaic's components read: a background pair and a container pair per snackbar type.
 */
@Immutable
public class MosaicColors(
    public val background: Color,
    public val onBackground: Color,
    public val successContainer: Color,
    public val onSuccessContainer: Color,
    public val warningContainer: Color,
    public val onWarningContainer: Color,
    public val errorContainer: Color,
    public val onErrorContainer: Color,
    public val infoContainer: Color,
    public val onInfoContainer: Color,
)

/**
 * The colours are built once, when the object is first accessed. Tests use these values directly
 * as the expected pixel colours, so changing a token changes both the rendering and the
 * expectation.
 */
public object MosaicTheme {
    /**
     * One light set built from [ColorTokens]; each "on" colour is the dark shade of its container's
     * group, so text stays readable on it.
     */
    public val colors: MosaicColors = MosaicColors(
        background = ColorTokens.White,
        onBackground = ColorTokens.EerieBlack,
        successContainer = ColorTokens.Honeydew,
        onSuccessContainer = ColorTokens.DarkJungle,
        warningContainer = ColorTokens.Cornsilk,
        onWarningContainer = ColorTokens.SealBrown,
        errorContainer = ColorTokens.Seashell,
        onErrorContainer = ColorTokens.BloodRed,
        infoContainer = ColorTokens.LavenderBlue,
        onInfoContainer = ColorTokens.CoolBlack,
    )
}
