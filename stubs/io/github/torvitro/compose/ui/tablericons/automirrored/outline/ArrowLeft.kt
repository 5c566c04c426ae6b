// Stand-in for the maker's icon library: placeholder art, one solid shape, tinted by Icon.
package io.github.torvitro.compose.ui.tablericons.automirrored.outline

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import io.github.torvitro.compose.ui.tablericons.TablerIcons

/**
 * A filled triangle pointing to the start; mirrored in right-to-left layouts.
 */
public val TablerIcons.AutoMirrored.Outline.ArrowLeft: ImageVector by lazy {
    ImageVector.Builder("ArrowLeft", 24.dp, 24.dp, 24f, 24f, autoMirror = true)
        .path(fill = SolidColor(Color.Black)) {
            moveTo(4f, 12f)
            lineTo(19f, 4f)
            lineTo(19f, 20f)
            close()
        }.build()
}
