/*
 * Composes a padded column that holds two info rows sharing one onClick. The first row shows
 * title, and the second shows text resolved from textResId and textFlags with its own modifier.
 * The column node is emitted by hand: it is started, created or reused, given its policy, locals,
 * key and modifier, and then ended.
 */
package com.alveno.portal.feature.profile.ui.edit

import androidx.compose.foundation.layout.i0_2
import androidx.compose.runtime.Composer as j_2
import androidx.compose.runtime.Composer as n_2
import androidx.compose.ui.node.ComposeUiNode.Companion as g_2
import formatting.TextFormatter
import profilerows.ProfileRows
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier

class ProfileEditCard(
    val modifier: Modifier,
    val title: String,
    val onClick: () -> Unit,
    val textResId: Int,
    val textFlags: Int
) : (ColumnScope, j_2, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: j_2, changed: Int) {
        // When changed has bit 0x10 set and bit 0x01 clear and the composer is skipping, the body
        // is not rerun and skipToGroupEnd keeps the earlier output.
        if ((changed and 0x11) == 16 && (composer as n_2).skipping) {
            (composer as n_2).skipToGroupEnd()
        } else {
            val columnModifier = PaddingKt.r(modifier.h(i0_2.a), 16f)
            val measurePolicy = ColumnKt.a(
                Arrangement.c,
                Alignment.Companion.m,
                composer,
                0
            )
            val composerImpl = composer as n_2
            val compoundKey = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = ComposedModifierKt.c(composer, columnModifier)
            val factory = g_2.b
            // A node is created only while inserting; otherwise the existing one is reused. Every
            // startReusableNode must be matched by the endNode below.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposerKt.Y(composer, measurePolicy, g_2.f)
            ComposerKt.Y(composer, localMap, g_2.e)
            val setCompositeKey = g_2.g
            // The compound key is written only while inserting or when the remembered value
            // differs from it, so an unchanged node skips that write.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                    compoundKey,
                    composerImpl,
                    compoundKey,
                    setCompositeKey
                )
            }
            ComposerKt.Y(composer, materializedModifier, g_2.d)

            val iconResId: Int? = 2131231135
            // Both rows receive the same onClick, so tapping either row triggers the same action.
            ProfileRows.InfoRow(2131886872, title, null, iconResId, onClick, composer, 0, 4)
            ProfileRows.InfoRow(
                2131886852,
                TextFormatter.resolveText(textResId, composer, textFlags),
                PaddingKt.v(Modifier.Companion.a, 0f, 8f, 0f, 0f, 13),
                2131231010,
                onClick,
                composer,
                384,
                0
            )
            composerImpl.endNode()
        }
    }
}
