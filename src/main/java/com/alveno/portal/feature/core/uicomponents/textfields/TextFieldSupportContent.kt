/*
 * Supplies the composable pieces drawn around a text field, chosen by kind: a placeholder, a row
 * of supporting text plus a character counter, a paged item list, and a one- or two-button action
 * area. Compose invokes it with the Composer and changed bits, and each branch skips when those
 * bits report unchanged inputs. The first constructor takes kind from the caller, while the other
 * two fix it to 1 and 3. The fields text, label, limit and flag are cast to whatever the chosen
 * branch needs, so a mismatch fails with ClassCastException during composition.
 */
package com.alveno.portal.feature.core.uicomponents.textfields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.paging.compose.LazyPagingItems
import buttons.PrimaryButtons
import buttons.SecondaryButtons
import claims.ClaimFieldValidators
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette as ThemeColors

class TextFieldSupportContent : (Any?, Any?) -> Any? {
    /**
     * Kinds 0, 1 and 2 have their own branches. Any other value, including the 3 set by the last
     * constructor, uses the button branch.
     */
    val kind: Int
    /**
     * The per-kind switch: it enables the placeholder in kind 0, turns the supporting text to the
     * error colour in kind 1, is passed on as is in kind 2, and chooses two buttons versus one in
     * the button branch.
     */
    val flag: Boolean
    val text: Any?
    val label: Any?
    val limit: Any?

    constructor(kind: Int, text: Any?, label: Any?, limit: Any?, flag: Boolean) {
        this.kind = kind
        this.flag = flag
        this.text = text
        this.label = label
        this.limit = limit
    }

    /**
     * Kind 1 roles: text is the supporting text, limit the maximum length, label the current field
     * value whose length feeds the counter, and flag the error state.
     */
    constructor(text: String?, limit: Int?, flag: Boolean, label: String?) {
        this.kind = 1
        this.text = text
        this.limit = limit
        this.flag = flag
        this.label = label
    }

    /**
     * Button-branch roles: label is the primary button's callback, limit is the secondary button's
     * callback (or the only button's callback when flag is false), and text is the title of that
     * only button.
     */
    constructor(flag: Boolean, label: Function0<*>, limit: Function0<*>, text: String?) {
        this.kind = 3
        this.flag = flag
        this.label = label
        this.limit = limit
        this.text = text
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) != 2 || composer.skipping == false) {
                    // With flag false nothing is drawn, even for an empty field.
                    if (flag) {
                        val value = text as String?
                        // Placeholder is shown only while the field is empty and not focused
                        if ((value == null || value.length == 0) && !((limit as State<*>).value as Boolean)) {
                            val placeholderColor = ThemeColors.TextSecondary
                            Text(
                                label as String,
                                null,
                                placeholderColor,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                composer,
                                384,
                                0,
                                131066
                            )
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) != 2 || composer.skipping == false) {
                    // Row node: supporting text, flexible space, length counter
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(Modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.d_2.Y(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.d_2.Y(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // As in any layout node here, the key hash is written only on insert or when
                    // it has changed.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, materialized, ComposeUiNode.SetModifier)
                    // Each optional child sits in its own replaceable group, so a missing
                    // supporting text does not shift the slots of the spacer or the counter.
                    composer.startReplaceableGroup(-355593380)
                    val supportingText = text as String?
                    if (supportingText != null) {
                        val style: TextStyle = (composer.consume(LocalTypography) as Typography).bodySmall
                        // flag true shows the supporting text in the error colour, otherwise in
                        // the secondary text colour. The bodySmall style is read from the current
                        // typography composition local.
                        Text(
                            supportingText,
                            null,
                            if (flag) ThemeColors.Error else ThemeColors.TextSecondary,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            style,
                            composer,
                            0,
                            0,
                            65530
                        )
                    }
                    composer.endReplaceableGroup()
                    // Spacer with weight 1f
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        val message = com.datadog.android.core.internal.net.info.d_2.l(
                            "invalid weight ",
                            1.0f,
                            "; must be greater than zero"
                        )
                        throw IllegalArgumentException(message.toString())
                    }
                    // With fill set to true, this weighted child takes all the width left after
                    // the supporting text and the counter. A weight above Float.MAX_VALUE would be
                    // clamped.
                    androidx.compose.foundation.layout.a_2.e(
                        composer,
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    )
                    composer.startReplaceableGroup(-355581679)
                    // Counter example: label "abc" with limit 50 shows "3/50", and a null label
                    // shows "0/50". A null limit hides the counter however long the value is.
                    val maxLength = limit as Int?
                    if (maxLength != null) {
                        val value = label as String?
                        val counter = "${value?.length ?: 0}/$maxLength"
                        val style: TextStyle = (composer.consume(LocalTypography) as Typography).bodySmall
                        Text(
                            counter,
                            null,
                            ThemeColors.TextSecondary,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            style,
                            composer,
                            384,
                            0,
                            65530
                        )
                    }
                    composer.endReplaceableGroup()
                    // Closes the row node opened by startReusableNode above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) != 2 || composer.skipping == false) {
                    val pagingItems = text as LazyPagingItems<*>?
                    val onRetry = label as () -> Unit
                    // All four values are passed through unchanged, and pagingItems may be null.
                    ClaimFieldValidators.PagedItemsList(
                        flag,
                        pagingItems,
                        onRetry,
                        limit as Function1<*, *>,
                        null,
                        composer,
                        64
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) != 2 || composer.skipping == false) {
                    // The two branches use distinct group keys, so toggling flag replaces one
                    // button layout with the other instead of reusing its slots.
                    if (flag) {
                        composer.startReplaceableGroup(336800382)
                        val fillWidth = Modifier.fillMaxWidth()
                        // Primary button running the label callback; the secondary button below
                        // runs limit. Both share the same full-width modifier.
                        PrimaryButtons.IconLabel(
                            2131887008,
                            label as () -> Unit,
                            fillWidth,
                            false,
                            false,
                            null,
                            0L,
                            composer,
                            384,
                            120
                        )
                        SecondaryButtons.SurveyTextButton(
                            2131887185,
                            limit as () -> Unit,
                            false,
                            fillWidth,
                            null,
                            0L,
                            composer,
                            3072,
                            52
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(337228151)
                        val fillWidth = Modifier.fillMaxWidth()
                        // Single-button case: the title comes from text rather than from a
                        // resource. limit is the same callback the secondary button runs when flag
                        // is true.
                        PrimaryButtons.TextButton(
                            text as String,
                            limit as () -> Unit,
                            fillWidth,
                            false,
                            false,
                            null,
                            0L,
                            composer,
                            384,
                            120
                        )
                        composer.endReplaceableGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
