/*
 * Holds the check-mark icon lambda for dropdown menu items as one shared instance in an object.
 */
package io.github.torvitro.compose.mosaic

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.github.torvitro.compose.ui.tablericons.TablerIcons
import io.github.torvitro.compose.ui.tablericons.outline.Check

/**
 * No tint is passed, so Icon draws the check in the current LocalContentColor and follows whatever
 * colour the menu item provides.
 */
object MosaicDropDownMenuLambdas {
  /**
   * A null description makes the check decorative, and it is fixed at 16 dp whatever size other
   * icons use.
   */
  internal val checkIcon: @Composable () -> Unit = {
      Icon(
          imageVector = TablerIcons.Outline.Check,
          contentDescription = null,
          modifier = Modifier.size(16.dp),
      )
  }
}
