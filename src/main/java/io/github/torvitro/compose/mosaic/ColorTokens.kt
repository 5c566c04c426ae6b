/*
 * Holds a fixed palette of named Compose colors as shared constants; every literal starts with an
 * FF alpha byte, so each color is fully opaque.
 */
package io.github.torvitro.compose.mosaic

import androidx.compose.ui.graphics.Color

/**
 * Being an object, the palette is created once on first use, and every reference reads the same
 * values.
 */
object ColorTokens {
    val Lavender = Color(0xFFE5DFFB)
    val Vodka = Color(0xFFBEB9F9)
    val MaximumBluePurple = Color(0xFFB9ADE6)
    /**
     * Color(Long) reads the literal as 0xAARRGGBB, so Iris has alpha FF, red 5C, green 33 and blue
     * CF.
     */
    val Iris = Color(0xFF5C33CF)
    val PigmentBlue = Color(0xFF3D2E90)
    val RussianViolet = Color(0xFF251560)
    val PersianIndigo = Color(0xFF281666)
    val CetaceanBlue = Color(0xFF160D33)

    /**
     * These three, like Platinum and BleachedSilk below, have equal red, green and blue bytes, so
     * they are pure grays.
     */
    val Black = Color(0xFF000000)
    val VampireBlack = Color(0xFF0B0B0B)
    val PhilippineGray = Color(0xFF8F8F8F)

    val Platinum = Color(0xFFE6E6E6)
    val BleachedSilk = Color(0xFFF2F2F2)

    val GhostWhite = Color(0xFFF9F9FB)
    val White = Color(0xFFFFFFFF)

    val MetallicSilver = Color(0xFFA7A6B8)

    val Arsenic = Color(0xFF3B3847)
    val EerieBlack = Color(0xFF1C1B24)

    val Seashell = Color(0xFFFFEEED)
    val LightRed = Color(0xFFFECDCA)
    val CarnelianRed = Color(0xFFB42318)
    val BloodRed = Color(0xFF601409)

    val LavenderBlue = Color(0xFFE1F1FF)
    val FreshAir = Color(0xFFB2DDFF)
    val Azure = Color(0xFF2E90FA)
    val CoolBlack = Color(0xFF0C2D64)

    val Honeydew = Color(0xFFE1FBEA)
    val MagicMint = Color(0xFFAAF0C4)
    val CleanGreen = Color(0xFF8CE6CA)
    val CrayolaGreen = Color(0xFF16B364)

    val TurquoiseCyan = Color(0xFF11805D)
    val BangladeshGreen = Color(0xFF0D664A)
    val BlueGreen = Color(0xFF0A4C38)
    val BritishRacingGreen = Color(0xFF03482A)
    val DarkJungle = Color(0xFF073325)

    val Cornsilk = Color(0xFFFFF6DB)
    val CrayolaYellow = Color(0xFFFEDF89)
    val OrangeYellow = Color(0xFFF79009)
    val SealBrown = Color(0xFF652104)
}
