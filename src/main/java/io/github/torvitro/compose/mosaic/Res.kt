/*
 * Declares the library's string and font resources, plus collector functions that register them by
 * key. Each property is lazy, so its StringResource or FontResource is created on first access and
 * then reused. The collectors read those same properties, so a map they fill holds the identical
 * instances. The file-level opt-in is needed because ResourceItem and these constructors are
 * marked InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package io.github.torvitro.compose.mosaic

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The library's Compose resources, written by hand in the shape the resources Gradle plugin
 * generates. The files lie on the class path under [RESOURCES_DIR].
 */
public object Res {
    public object string

    public object font
}

/**
 * Every resource path below starts from this directory, so moving the resource files means
 * changing only this constant.
 */
private const val RESOURCES_DIR = "composeResources/io.github.torvitro.compose.mosaic"

/**
 * One line of values/strings.commonMain.cvr: offset and size name that line's bytes.
 */
public val Res.string.mosaic_toolbar_tooltip_back: StringResource by lazy {
    // An empty qualifier set makes this the only variant, used for every locale and configuration.
    StringResource(
        "string:mosaic_toolbar_tooltip_back", "mosaic_toolbar_tooltip_back",
        setOf(ResourceItem(setOf(), "$RESOURCES_DIR/values/strings.commonMain.cvr", 0, 43)),
    )
}

/**
 * The whole file is the font, so offset and size are -1.
 */
public val Res.font.dejavu_sans: FontResource by lazy {
    FontResource(
        "font:dejavu_sans",
        setOf(ResourceItem(setOf(), "$RESOURCES_DIR/font/dejavu_sans.ttf", -1, -1)),
    )
}

/**
 * ResTest looks this key up in Res.allStringResources, so the key must match the name given to the
 * StringResource.
 */
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
    map.put("mosaic_toolbar_tooltip_back", Res.string.mosaic_toolbar_tooltip_back)
}

/**
 * ResTest expects dejavu_sans to be the only font key, so another font needs its own entry here.
 */
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
    map.put("dejavu_sans", Res.font.dejavu_sans)
}
