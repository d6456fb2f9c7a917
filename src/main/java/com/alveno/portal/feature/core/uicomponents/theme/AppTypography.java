/*
 * Builds the app typography. A static initialiser assembles five font entries from FontResources
 * into the fontFamily field. getTypography, called during composition, takes the theme's
 * typography and returns a copy in which most styles use that field. Two styles, bodyLarge and the
 * first label style, are instead built from scratch with size 16, line height 24 and letter
 * spacing 0.5. The body is wrapped in a replaceable group with optional trace events, so the start
 * and end calls must stay paired.
 */
package com.alveno.portal.feature.core.uicomponents.theme;

import androidx.compose.material3.l0_2;
import androidx.compose.material3.q1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.g_2;
import androidx.compose.ui.text.font.h_2;
import androidx.compose.ui.text.font.j_2;
import androidx.compose.ui.text.font.m_2;
import androidx.compose.ui.text.font.r_2;
import androidx.compose.ui.text.font.w_2;
import androidx.compose.ui.text.j0_2;

import res.FontResources;

import u0.x_2;

public abstract class AppTypography {
    private static final h_2 fontFamily;

    static {
        // The array size must match the five entries filled below. j_2.a receives the whole array,
        // so an unfilled slot would pass null.
        g_2[] fonts = new g_2[5];
        int regularFont = FontResources.regular;
        w_2.a_2 fontWeights = w_2.d;
        fonts[0] = m_2.b(regularFont, fontWeights.b(), 0, 0, 12, null);
        fonts[1] = m_2.b(FontResources.medium, fontWeights.d(), 0, 0, 12, null);
        // Only this entry passes a non-zero third argument, r_2.b.a(), and 8 rather than 12 as the
        // fifth argument. It shares the weight fontWeights.d() with the medium entry.
        fonts[2] = m_2.b(FontResources.medium_italic, fontWeights.d(), r_2.b.a(), 0, 8, null);
        fonts[3] = m_2.b(FontResources.semi_bold, fontWeights.c(), 0, 0, 12, null);
        fonts[4] = m_2.b(FontResources.bold, fontWeights.a(), 0, 0, 12, null);
        fontFamily = j_2.a(fonts);
    }

    public static final q1_2 getTypography(Composer composer, int changed) {
        // Opens a group keyed -97247015 that endReplaceableGroup must close on the way out.
        composer.startReplaceableGroup(-97247015);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-97247015, changed, -1,
                    "com.alveno.portal.feature.core.uicomponents.theme.typography (Type.kt:22)");
        }
        l0_2 theme = l0_2.a;
        int themeStable = l0_2.b;
        // themeStable | 0 is just themeStable. Each copied style below repeats this same call with
        // the same arguments.
        q1_2 defaultTypography = theme.c(composer, themeStable | 0);
        j0_2 defaultDisplayLarge = theme.c(composer, themeStable | 0).e();
        // 16777183 is 2^24 - 1 - 32: every low bit is set except 32, which is bit 5. That bit
        // matches the sixth argument, where fontFamily is the only non-empty value passed.
        j0_2 displayLarge = j0_2.c(defaultDisplayLarge, 0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null,
                0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null);
        j0_2 displayMedium = j0_2.c(theme.c(composer, themeStable | 0).f(), 0L, 0L, null, null, null, fontFamily, null,
                0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null);
        j0_2 displaySmall = j0_2.c(theme.c(composer, themeStable | 0).g(), 0L, 0L, null, null, null, fontFamily, null,
                0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null);
        j0_2 headlineLarge = j0_2.c(theme.c(composer, themeStable | 0).h(), 0L, 0L, null, null, null, fontFamily, null,
                0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null);
        j0_2 headlineMedium = j0_2.c(theme.c(composer, themeStable | 0).i(), 0L, 0L, null, null, null, fontFamily, null,
                0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null);
        j0_2 headlineSmall = j0_2.c(theme.c(composer, themeStable | 0).j(), 0L, 0L, null, null, null, fontFamily, null,
                0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null);
        j0_2 titleLarge = j0_2.c(theme.c(composer, themeStable | 0).n(), 0L, 0L, null, null, null, fontFamily, null,
                0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null);
        j0_2 titleMedium = j0_2.c(theme.c(composer, themeStable | 0).o(), 0L, 0L, null, null, null, fontFamily, null,
                0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null);
        j0_2 titleSmall = j0_2.c(theme.c(composer, themeStable | 0).p(), 0L, 0L, null, null, null, fontFamily, null,
                0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null);
        // bodyLarge takes its family from fontFamilies.a() rather than from the fontFamily field.
        h_2.a_2 fontFamilies = h_2.d;
        androidx.compose.ui.text.font.l0_2 bodyLargeFontFamily = fontFamilies.a();
        w_2.a_2 fontWeights = w_2.d;
        w_2 bodyLargeFontWeight = fontWeights.d();
        long bodyLargeFontSize = x_2.f(16);
        long bodyLargeLineHeight = x_2.f(24);
        long bodyLargeLetterSpacing = x_2.d(0.5);
        // 16777215 - 16645977 = 131238 = 2 + 4 + 32 + 128 + 131072. The cleared bits 1, 2, 5, 7
        // and 17 line up with the positions of size, weight, family, letter spacing and line
        // height.
        j0_2 bodyLarge = new j0_2(0L, bodyLargeFontSize, bodyLargeFontWeight, null, null, bodyLargeFontFamily, null,
                bodyLargeLetterSpacing, null, null, null, 0L, null, null, null, 0, 0, bodyLargeLineHeight, null, null,
                null, 0, 0, null, 16645977, null);
        j0_2 bodyMedium = j0_2.c(theme.c(composer, themeStable | 0).c(), 0L, 0L, null, null, null, fontFamily, null,
                0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null);
        j0_2 bodySmall = j0_2.c(theme.c(composer, themeStable | 0).d(), 0L, 0L, null, null, null, fontFamily, null,
                0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null);
        // The label style repeats the bodyLarge values exactly: the same family source, weight,
        // size 16, line height 24 and spacing 0.5.
        androidx.compose.ui.text.font.l0_2 labelLargeFontFamily = fontFamilies.a();
        w_2 labelLargeFontWeight = fontWeights.d();
        long labelLargeFontSize = x_2.f(16);
        long labelLargeLineHeight = x_2.f(24);
        long labelLargeLetterSpacing = x_2.d(0.5);
        // Fifteen styles are passed by position. The display, headline, title and body triples
        // come first, then the freshly built label style and copies of the theme's l() and m()
        // styles, so reordering arguments would put styles in the wrong slots.
        q1_2 typography = defaultTypography.a(displayLarge, displayMedium, displaySmall, headlineLarge,
                headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall,
                new j0_2(0L, labelLargeFontSize, labelLargeFontWeight, null, null, labelLargeFontFamily, null,
                        labelLargeLetterSpacing, null, null, null, 0L, null, null, null, 0, 0, labelLargeLineHeight,
                        null, null, null, 0, 0, null, 16645977, null),
                j0_2.c(theme.c(composer, themeStable | 0).l(), 0L, 0L, null, null, null, fontFamily, null, 0L, null,
                        null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null),
                j0_2.c(theme.c(composer, themeStable | 0).m(), 0L, 0L, null, null, null, fontFamily, null, 0L, null,
                        null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return typography;
    }
}
