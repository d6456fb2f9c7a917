/*
 * Drop-in for R8's name of material3's ColorSchemeKt as the files use it: a = LocalColorScheme, for
 * Kotlin files (it is internal to Kotlin callers; Java files call getLocalColorScheme()), e(8
 * colours, mask) = lightColorScheme with R8's outlined default mask (a set bit means "use the
 * default"; the 8 colours fill the cleared bits in parameter order), for Java, which can't call the
 * real one (its JVM name is mangled). Hands on to the real library.
 */
package androidx.compose.material3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

object A_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField val a: ProvidableCompositionLocal<ColorScheme> =
        // LocalColorScheme is internal to Kotlin callers outside material3; its JVM getter is public
        Class.forName("androidx.compose.material3.ColorSchemeKt").getMethod("getLocalColorScheme")
            .invoke(null) as ProvidableCompositionLocal<ColorScheme>

    @JvmStatic fun e(c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, mask: Int): ColorScheme {
        val given = longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7)
        var next = 0
        var scheme = lightColorScheme()
        var primaryGiven: Color? = null
        for (i in 0 until 32) {
            if (mask and (1 shl i) != 0 || next >= given.size) continue
            val c = Color(given[next++].toULong())
            if (i == 0) primaryGiven = c
            scheme = withColor(scheme, i, c)
        }
        // lightColorScheme's one dependent default: surfaceTint follows primary
        if (mask and (1 shl 19) != 0 && primaryGiven != null) scheme = scheme.copy(surfaceTint = primaryGiven)
        return scheme
    }

    private fun withColor(s: ColorScheme, i: Int, c: Color): ColorScheme = when (i) {
        0 -> s.copy(primary = c); 1 -> s.copy(onPrimary = c); 2 -> s.copy(primaryContainer = c)
        3 -> s.copy(onPrimaryContainer = c); 4 -> s.copy(inversePrimary = c); 5 -> s.copy(secondary = c)
        6 -> s.copy(onSecondary = c); 7 -> s.copy(secondaryContainer = c); 8 -> s.copy(onSecondaryContainer = c)
        9 -> s.copy(tertiary = c); 10 -> s.copy(onTertiary = c); 11 -> s.copy(tertiaryContainer = c)
        12 -> s.copy(onTertiaryContainer = c); 13 -> s.copy(background = c); 14 -> s.copy(onBackground = c)
        15 -> s.copy(surface = c); 16 -> s.copy(onSurface = c); 17 -> s.copy(surfaceVariant = c)
        18 -> s.copy(onSurfaceVariant = c); 19 -> s.copy(surfaceTint = c); 20 -> s.copy(inverseSurface = c)
        21 -> s.copy(inverseOnSurface = c); 22 -> s.copy(error = c); 23 -> s.copy(onError = c)
        24 -> s.copy(errorContainer = c); 25 -> s.copy(onErrorContainer = c); 26 -> s.copy(outline = c)
        27 -> s.copy(outlineVariant = c); 28 -> s.copy(scrim = c); 29 -> s.copy(surfaceBright = c)
        30 -> s.copy(surfaceContainer = c); 31 -> s.copy(surfaceContainerHigh = c)
        else -> s
    }
}
