// Stand-in for the maker's icon library, which can't be had here: the icon groups that the icon
// extensions in outline/ and automirrored/outline/ hang on.
package io.github.torvitro.compose.ui.tablericons

public object TablerIcons {
    public object Outline

    public object AutoMirrored {
        public object Outline
    }
}
