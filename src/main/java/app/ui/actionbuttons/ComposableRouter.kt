/*
 * Groups font-loading helpers with Compose functions that draw position and organisation data,
 * plus a routine that moves the WorkManager database files. The typeface helpers copy a stream or
 * raw resource into a temporary file, build a Typeface from that file and delete it afterwards,
 * while subclasses supply the abstract family and fonts variants. selectBestFont scores candidate
 * fonts against the weight and slant requested by a style. Each companion composable folds
 * per-argument comparison results into an integer mask, then either skips its body or emits its
 * content, and finally attaches an object built from the same arguments to the value returned by
 * t(). showPositionList composes rows through showPositionRow, and showPositionDetails ends by
 * calling showOrganisationList.
 */
package app.ui.actionbuttons

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.A1_2
import androidx.compose.material3.A_2
import androidx.compose.material3.L1_2
import androidx.compose.material3.N1_2
import androidx.compose.material3.T0_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.f1_2
import androidx.compose.material3.y
import androidx.compose.runtime.Composer
import androidx.compose.runtime.T_2
import androidx.compose.runtime.b0
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.f_2
import app.cards.CardContentRenderer
import app.cards.PositionListLambda
import app.fontresources.FontFamilyEntry
import app.fonts.FontFetchResult
import app.positions.PositionRestartLambda
import app.ui.profile.PositionInfoUIModel
import app.ui.profile.PositionUIModel
import app.ui.shape.CornerShapes
import app.ui.theme.AppColors
import app.ui.util.ActionCallback
import app.utils.ClaimMapper
import app.work.db.NoBackupDirectory
import app.work.db.WorkDatabaseFiles
import com.datadog.android.rum.internal.domain.scope.P_2
import com.alveno.portal.feature.core.uicomponents.ComposableSwitchLambda
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.feature.core.uicomponents.ListItemContent
import com.alveno.portal.feature.insurance.ui.claimedit.ClaimEditContentLambda
import com.alveno.portal.feature.logouttimer.LogoutTimerContent
import com.alveno.portal.feature.payslips.ui.uielements.PayslipListLambda
import com.alveno.portal.ui.main.MainScaffoldLambda
import java.io.File
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

public abstract class ComposableRouter {
    init {
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * Subclasses build a Typeface for one family entry; resources may be null, so an
     * implementation must handle that case itself.
     */
    public abstract fun createFamilyTypeface(
        context: Context,
        entry: FontFamilyEntry,
        resources: Resources?,
        id: Int
    ): Typeface?

    public fun createTypefaceFromStream(context: Context, stream: InputStream): Typeface? {
        // Returns null when no temporary file can be obtained, before any copy is attempted.
        val tempFile: File = FontFileUtils.getTempFile(context) ?: return null

        // The Typeface is built only when the copy reports success; a failed copy yields null
        // rather than a typeface read from a partial file.
        return try {
            if (!FontFileUtils.copyStreamToFile(tempFile, stream)) {
                null
            } else Typeface.createFromFile(tempFile.path)
        } catch (e: RuntimeException) {
            // A RuntimeException from copying or from Typeface.createFromFile is turned into null,
            // so callers only need a null check.
            null
        } finally {
            // Runs on success, on failure and on a caught exception, so the temporary copy never
            // outlives this call.
            tempFile.delete()
        }
    }

    /**
     * Same flow as createTypefaceFromStream, but the bytes come from the resource with the given
     * id; the path and style arguments take no part in the result.
     */
    public fun createTypefaceFromResource(
        context: Context,
        resources: Resources,
        id: Int,
        path: String,
        style: Int
    ): Typeface? {
        val tempFile: File = FontFileUtils.getTempFile(context) ?: return null

        return try {
            if (!FontFileUtils.copyResourceToFile(tempFile, resources, id)) {
                null
            } else Typeface.createFromFile(tempFile.path)
        } catch (e: RuntimeException) {
            null
        } finally {
            tempFile.delete()
        }
    }

    /**
     * Subclasses build one Typeface from fetched font results for the given style; the array may
     * be null.
     */
    public abstract fun createFontsTypeface(
        context: Context,
        families: Array<FontFetchResult>?,
        style: Int
    ): Typeface?

    public fun selectBestFont(
        families: Array<FontFetchResult>,
        style: Int
    ): FontFetchResult? {
        P_2(17)
        // Bit 0 of style selects bold: clear gives 400, set gives 700. Bit 1 selects italic, so
        // style 3 asks for weight 700 in italic.
        val targetWeight: Int =
            if (style and 1 == 0) 400 else 700
        val targetItalic: Boolean = style and 2 != 0

        // Lower score is better: weight distance counts double, a slant mismatch adds one.
        var best: FontFetchResult? = null
        // Starts at Int.MAX_VALUE so the first candidate always replaces it.
        var bestScore: Int = Int.MAX_VALUE

        for (family: FontFetchResult in families) {
            // For target 700 italic, a 600 italic font scores 200 and a 700 upright font scores 1,
            // so an exact weight wins over a matching slant unless the weights are equally close.
            var score: Int = abs(family.weight - targetWeight) * 2

            if (family.italic != targetItalic) {
                score += 1
            }

            // The strict less-than keeps the earlier entry on a tie; an empty array leaves best
            // null, which is returned.
            if (best == null || score < bestScore) {
                best = family
                bestScore = score
            }
        }
        return best
    }

    public companion object {
        /**
         * Shared nullable holder on the companion, initially null; nothing in this class writes
         * it.
         */
        public final var imageVector: f_2? = null

        /**
         * Shows a confirmation dialog whose title and dismiss text are string resources, wiring
         * onConfirm and onDismiss through to FontFileUtils.ConfirmDialog.
         */
        public final fun showConfirmDialog(
            onConfirm: ActionCallback,
            onDismiss: ActionCallback,
            modifier: Modifier.Companion?,
            composer: Composer,
            changed: Int
        ) {
            val composer2 = composer as androidx.compose.runtime.n_2
            composer2.W(-520204696)
            // Each callback sets one value in its own group: onConfirm 4 or 2, onDismiss 32 or 16,
            // and 0x180 is always added for the modifier group.
            val dirty: Int = changed or
                (if (composer2.h(onConfirm)) 4 else 2) or
                (if (composer2.h(onDismiss)) 32 else 16) or
                0x180
            // The skip check masks with 0x93 and needs 146, so it passes only when bit 0 is clear,
            // onConfirm's group holds 2 and onDismiss's group holds 16; a value of 4 or 32 makes
            // it fail.
            val modifier2: Modifier.Companion?
            if ((dirty and 0x93) == 146 && composer2.B()) {
                composer2.O()
                modifier2 = modifier
            } else {
                // The dialog is always composed with the empty Modifier, and that same value is
                // what the restart object receives.
                modifier2 = Modifier
                val dismissText: String = com.bumptech.glide.d_2.H(composer2, 2131886121)

                // The mask is shifted left by three so each group moves up one place: onConfirm 4
                // becomes 32, onDismiss 32 becomes 256 and 0x180 becomes 0xC00, matching the
                // second, third and fourth arguments of ConfirmDialog.
                FontFileUtils.ConfirmDialog(
                    com.bumptech.glide.d_2.H(composer2, 2131886614),
                    onConfirm,
                    onDismiss,
                    modifier2,
                    dismissText,
                    0,
                    0,
                    false,
                    null,
                    null,
                    composer2,
                    (dirty shl 3) and 0x1ff0,
                    0,
                    2016
                )
            }

            // When t() returns an object, it receives a LogoutTimerContent holding the same
            // callbacks, the modifier used above and the caller's original mask.
            val endRestartGroup = composer2.t()
            if (endRestartGroup != null) {
                endRestartGroup.d = LogoutTimerContent(
                    onConfirm,
                    onDismiss,
                    modifier2,
                    changed,
                    1
                )
            }
        }

        /**
         * Draws the organisation items inside a card with corners of 8, cardBackground as fill and
         * a 1-unit value paired with cardBorder, handing the items and a stored flag object to
         * ComposableSwitchLambda.
         */
        public final fun showOrganisationList(
            orgItems: List<*>,
            modifier: Modifier.Companion?,
            composer: Composer,
            i: Int
        ) {
            val composer2 = composer as androidx.compose.runtime.n_2
            composer2.W(-1200398232)
            var modifier2: Modifier.Companion? = modifier

            // Here 0x30 marks the modifier group and the mask 0x13 must equal 18, so skipping
            // requires orgItems to compare as 2 and bit 0 of i to be clear.
            if ((((if (composer2.h(orgItems)) 4 else 2) or i or 0x30) and 0x13) == 18 && composer2.B()) {
                composer2.O()
            } else {
                val modifier4: Modifier.Companion = Modifier
                composer2.U(573837064)

                // A new object is created from false only when the value read is the i_2.a marker,
                // and is then passed to e0; otherwise whatever was read is cast to b0 and used.
                var remembered: Any? = composer2.K()

                if (remembered === androidx.compose.runtime.i_2.a) {
                    remembered = androidx.compose.runtime.d_2.O(false, T_2.f)
                    composer2.e0(remembered)
                }
                val expandedState = remembered as b0

                composer2.p(false)
                // Card colours are derived from AppColors.cardBackground and passed as the third
                // argument of the card call.
                val cardColors = androidx.compose.material3.e_2.p(AppColors.cardBackground, composer2, 0)
                androidx.compose.material3.e_2.c(
                    modifier4,
                    CornerShapes.uniform(8f),
                    cardColors,
                    null,
                    androidx.compose.foundation.d_2.a(1f, AppColors.cardBorder),
                    androidx.compose.runtime.internal.b_2.c(
                        266403290,
                        ComposableSwitchLambda(expandedState, 14, orgItems),
                        composer2
                    ),
                    composer2,
                    196614,
                    8
                )
                // Records the empty Modifier for the restart object, matching what the card was
                // composed with.
                modifier2 = modifier4
            }

            val endRestartGroup = composer2.t()
            if (endRestartGroup != null) {
                endRestartGroup.d = PayslipListLambda(
                    orgItems,
                    modifier2,
                    i,
                    2
                )
            }
        }

        /**
         * Draws one position as a card whose top corners depend on selected; the card body comes
         * from CardContentRenderer with the position.
         */
        public final fun showPositionRow(
            selected: Boolean,
            position: PositionUIModel,
            modifier: Modifier.Companion?,
            composer: Composer,
            changed: Int
        ) {
            val composer2 = composer as androidx.compose.runtime.n_2
            composer2.W(1198059813)
            val modifier2: Modifier.Companion?
            val dirty: Int = changed or
                (if (composer2.g(selected)) 4 else 2) or
                (if (composer2.h(position)) 32 else 16) or
                0x180
            if ((dirty and 0x93) == 146 && composer2.B()) {
                composer2.O()
                modifier2 = modifier
            } else {
                modifier2 = Modifier
                // The first row keeps square top corners.
                val startPadding: Float = if (selected) 0f else 8f
                val elevatedCardColors = androidx.compose.material3.e_2.p(
                    (composer2.k(A_2.a) as y).p,
                    composer2,
                    0
                )
                // Worked example: selected true gives perCorner(0, 0, 8, 8), and false gives
                // perCorner(8, 8, 8, 8), so only the bottom corners are fixed.
                val bottomPadding = 8f
                androidx.compose.material3.e_2.c(
                    modifier2,
                    CornerShapes.perCorner(startPadding, startPadding, bottomPadding, bottomPadding),
                    elevatedCardColors,
                    null,
                    null,
                    androidx.compose.runtime.internal.b_2.c(
                        1509110039,
                        CardContentRenderer(position, 21),
                        composer2
                    ),
                    composer2,
                    196614,
                    24
                )
            }

            val endRestartGroup = composer2.t()
            if (endRestartGroup != null) {
                // The tag 7 distinguishes this use of PositionRestartLambda from the one in
                // showPositionDetails, which passes 8.
                endRestartGroup.d = PositionRestartLambda(
                    selected,
                    position,
                    modifier2,
                    changed,
                    7
                )
            }
        }

        /**
         * Lays out position fields in a column with spacing 10, adding extra labelled values when
         * isExpanded is true and finishing with the organisation card.
         */
        public final fun showPositionDetails(
            positionInfo: PositionInfoUIModel,
            isExpanded: Boolean,
            modifier: Modifier,
            composer: Composer,
            i: Int
        ) {
            val composer2 = composer as androidx.compose.runtime.n_2
            composer2.W(-478675611)
            // Only positionInfo contributes a comparison result; isExpanded and modifier add
            // nothing to i2.
            val i2: Int = i or (if (composer2.h(positionInfo)) 4 else 2)

            if ((i2 and 0x93) == 146 && composer2.B()) {
                composer2.O()
            } else {
                // Unlike the other functions here, this one applies the caller's modifier to the
                // column instead of replacing it with the empty Modifier.
                val columnMeasurePolicy = androidx.compose.foundation.layout.q_2.a(
                    androidx.compose.foundation.layout.h_2.g(10f),
                    androidx.compose.ui.b_2.m,
                    composer2,
                    6
                )
                val compoundKey: Int = composer2.P
                val localMap = composer2.m()
                val materializedModifier = androidx.compose.ui.a_2.c(composer2, modifier)
                val nodeFactory = androidx.compose.ui.node.g_2.b
                composer2.Y()
                if (composer2.O) {
                    composer2.l(nodeFactory)
                } else {
                    composer2.h0()
                }
                androidx.compose.runtime.d_2.Y(composer2, columnMeasurePolicy, androidx.compose.ui.node.g_2.f)
                androidx.compose.runtime.d_2.Y(composer2, localMap, androidx.compose.ui.node.g_2.e)
                val updater = androidx.compose.ui.node.g_2.g
                if (composer2.O || composer2.K() != compoundKey) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.x(compoundKey, composer2, compoundKey, updater)
                }
                androidx.compose.runtime.d_2.Y(composer2, materializedModifier, androidx.compose.ui.node.g_2.d)

                composer2.U(-598613930)
                // The collapsed view opens with a text line loaded from a string resource; the
                // expanded view omits it.
                if (!isExpanded) {
                    A1_2.b(
                        com.bumptech.glide.d_2.H(composer2, 2131886888),
                        null,
                        0L,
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
                        (composer2.k(N1_2.a) as L1_2).m,
                        composer2,
                        0,
                        0,
                        65534
                    )
                }
                composer2.p(false)

                val department: String = positionInfo.department
                val subdivision: String? = positionInfo.subdivision
                // Example: department "Sales" with subdivision "North" gives "Sales - North"; a
                // null subdivision gives just "Sales".
                val title: String = subdivision?.let { "$department - $it" } ?: department

                ClaimMapper.LabeledValue(2131886866, title, null, null, null, composer2, 0, 28)

                composer2.U(-598599612)
                // Each conditional section sits between a U call and a p(false) call, the same
                // pairing used for the collapsed heading above.
                if (isExpanded) {
                    ClaimMapper.LabeledValue(
                        2131886882,
                        positionInfo.expandedDetail,
                        null,
                        null,
                        null,
                        composer2,
                        0,
                        28
                    )

                    ClaimMapper.LabeledContent(
                        2131886887,
                        null,
                        null,
                        null,
                        androidx.compose.runtime.internal.b_2.c(
                            1386124221,
                            ListItemContent(positionInfo, 11),
                            composer2
                        ),
                        composer2,
                        24576,
                        14
                    )
                }
                composer2.p(false)

                // mainDetail is shown in both states, between the expanded-only detail and note
                // sections.
                ClaimMapper.LabeledValue(2131886877, positionInfo.mainDetail, null, null, null, composer2, 0, 28)

                composer2.U(-598569950)
                if (isExpanded) {
                    ClaimMapper.LabeledValue(
                        2131886893,
                        positionInfo.expandedNote,
                        null,
                        null,
                        null,
                        composer2,
                        0,
                        28
                    )
                }
                composer2.p(false)

                // Passes null for the modifier and 0 as the mask, so the organisation card's skip
                // check depends only on its items.
                showOrganisationList(positionInfo.organisations, null, composer2, 0)
                // Closes the column section; the false calls above close only the conditional
                // sections.
                composer2.p(true)
            }

            val endRestartGroup = composer2.t()
            if (endRestartGroup != null) {
                endRestartGroup.d = PositionRestartLambda(positionInfo, isExpanded, modifier, i, 8)
            }
        }

        /**
         * Shows either a footer when selected is true or a column of position rows when it is
         * false.
         */
        public final fun showPositionList(
            selected: Boolean,
            positions: List<*>,
            modifier: Modifier.Companion?,
            composer: Composer,
            i: Int
        ) {
            val composer2 = composer as androidx.compose.runtime.n_2
            composer2.W(150608123)
            // The selected comparison is added only when bits 1 and 2 of i are both clear;
            // otherwise the caller's bits for that group are kept.
            val changed: Int = (if (i and 6 == 0) (if (composer2.g(selected)) 4 else 2) or i else i) or
                (if (composer2.h(positions)) 32 else 16) or
                0x180
            val modifier2: Modifier.Companion?
            if ((changed and 0x93) == 146 && composer2.B()) {
                composer2.O()
                modifier2 = modifier
            } else {
                modifier2 = Modifier

                // The two branches open different U groups, so each keeps its own closing
                // p(false).
                if (!selected) {
                    composer2.U(-951036404)
                    val columnMeasurePolicy = androidx.compose.foundation.layout.q_2.a(
                        androidx.compose.foundation.layout.h_2.g(8f),
                        androidx.compose.ui.b_2.m,
                        composer2,
                        6
                    )
                    val compoundKey: Int = composer2.P
                    val localMap = composer2.m()
                    val materializedModifier = androidx.compose.ui.a_2.c(composer2, modifier2)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composer2.Y()
                    if (composer2.O) {
                        composer2.l(nodeFactory)
                    } else {
                        composer2.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composer2, columnMeasurePolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(composer2, localMap, androidx.compose.ui.node.g_2.e)
                    val updater = androidx.compose.ui.node.g_2.g
                    if (composer2.O || composer2.K() != compoundKey) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(compoundKey, composer2, compoundKey, updater)
                    }
                    androidx.compose.runtime.d_2.Y(composer2, materializedModifier, androidx.compose.ui.node.g_2.d)
                    composer2.U(1656400828)

                    // Only index 0 is passed true, which gives the first row its square top
                    // corners; any element that is not a PositionUIModel throws
                    // ClassCastException, and an empty list yields an empty column.
                    positions.forEachIndexed { index, position ->
                        showPositionRow(
                            index == 0,
                            position as PositionUIModel,
                            null,
                            composer2,
                            0
                        )
                    }

                    // These three calls close, in reverse order, the U(1656400828) group, the
                    // column begun above and the U(-951036404) group.
                    composer2.p(false)
                    composer2.p(true)
                    composer2.p(false)
                } else {
                    composer2.U(-951116663)

                    // The footer uses the modifier produced by i0_2.d from the empty Modifier and
                    // 300.
                    CoreUiComponents.centeredFooter(
                        6,
                        0,
                        composer2,
                        i0_2.d(modifier2, 300f)
                    )

                    composer2.p(false)
                }
            }

            val endRestartGroup = composer2.t()
            if (endRestartGroup != null) {
                endRestartGroup.d = PositionListLambda(
                    selected,
                    positions,
                    modifier2,
                    i,
                    1
                )
            }
        }

        /**
         * Composes clickable content whose colour depends on enabled, with optional arguments
         * selected by bits in changed2: 4 modifier, 8 enabled, 0x10 badge, 0x40 colorId, 0x80
         * styleId.
         */
        public final fun showClickableSurface(
            variant: Int,
            onClick: ActionCallback,
            modifier: Modifier?,
            enabled: Boolean,
            badge: Int?,
            colorId: Long,
            styleId: Long,
            composer: Composer,
            changed: Int,
            changed2: Int
        ) {
            val composer2 = composer as androidx.compose.runtime.n_2
            composer2.W(1654618783)
            // variant and onClick are compared only when the caller left their groups empty in
            // changed.
            var dirty: Int = if (changed and 6 == 0) (if (composer2.d(variant)) 4 else 2) or changed else changed

            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer2.h(onClick)) 32 else 16)
            }

            // A default bit sets its group to the fixed value (0x180, 0xC00, 0x6000 and so on)
            // instead of comparing the argument, and the value itself is replaced inside the body.
            val modifierDefault: Int = changed2 and 4
            var modifier2: Modifier? = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if (changed and 0x180 == 0) {
                dirty = dirty or (if (composer2.f(modifier)) 256 else 128)
            }

            val enabledDefault: Int = changed2 and 8
            var enabled2: Boolean = enabled
            if (enabledDefault != 0) {
                dirty = dirty or 0xc00
            } else if (changed and 0xc00 == 0) {
                dirty = dirty or (if (composer2.g(enabled)) 2048 else 1024)
            }

            val badgeDefault: Int = changed2 and 0x10
            var badge2: Int? = badge
            if (badgeDefault != 0) {
                dirty = dirty or 0x6000
            } else if (changed and 0x6000 == 0) {
                dirty = dirty or (if (composer2.f(badge)) 16384 else 8192)
            }

            // 0x30000 is always added; in the colorId default case 0x1B0000 already contains it
            // together with 0x180000.
            var dirty2: Int = 0x30000 or dirty
            val colorDefault: Int = changed2 and 0x40
            var colorId2: Long = colorId
            if (colorDefault != 0) {
                dirty2 = 0x1b0000 or dirty
            } else if (0x180000 and changed == 0) {
                dirty2 = dirty2 or (if (composer2.e(colorId)) 1048576 else 524288)
            }

            val styleDefault: Int = changed2 and 0x80
            var styleId2: Long = styleId
            if (styleDefault != 0) {
                dirty2 = dirty2 or 0xc00000
            } else if (changed and 0xc00000 == 0) {
                dirty2 = dirty2 or (if (composer2.e(styleId)) 8388608 else 4194304)
            }

            // The mask 0x492493 must equal 0x492492, so bit 0 must be clear and each group must
            // hold its lower result or its default; onClick comparing as 32 leaves bit 4 clear and
            // blocks skipping.
            if ((dirty2 and 0x492493) == 4793490 && composer2.B()) {
                composer2.O()
            } else {
                // Default values are Modifier, enabled true, no badge, AppColors.enabledContent
                // and AppColors.highlight.
                if (modifierDefault != 0) {
                    modifier2 = Modifier
                }
                if (enabledDefault != 0) {
                    enabled2 = true
                }
                if (badgeDefault != 0) {
                    badge2 = null
                }
                if (colorDefault != 0) {
                    colorId2 = AppColors.enabledContent
                }
                if (styleDefault != 0) {
                    styleId2 = AppColors.highlight
                }

                // When disabled, colorId2 is ignored and disabledContent is used instead, whether
                // the colour was passed or defaulted.
                val contentColor: Long = if (enabled2) colorId2 else AppColors.disabledContent
                androidx.compose.runtime.d_2.a(
                    T0_2.b.a(CoreUiComponents.toLocalValue(styleId2)),
                    androidx.compose.runtime.internal.b_2.c(
                        -1351045665,
                        ClickableSurfaceContent(
                            modifier2,
                            badge2,
                            contentColor,
                            onClick,
                            enabled2,
                            variant
                        ),
                        composer2
                    ),
                    composer2,
                    56
                )
            }

            val endRestartGroup = composer2.t()
            if (endRestartGroup != null) {
                // The restart object gets the resolved values but the caller's original changed
                // and changed2.
                endRestartGroup.d = ClickableSurfaceRestart(
                    variant,
                    onClick,
                    modifier2,
                    enabled2,
                    badge2,
                    colorId2,
                    styleId2,
                    changed,
                    changed2
                )
            }
        }

        /**
         * Loads the string for id and passes it with badge and textStyle to
         * ActionButtons.BadgedText, using textStyle both as the second and the fifth argument.
         */
        public final fun showLabelText(
            id: Int,
            badge: Int?,
            textStyle: Long,
            composer: Composer,
            change: Int
        ) {
            val composer2 = composer as androidx.compose.runtime.n_2
            composer2.W(-639750050)
            // id fills the first group with 4 or 2 and badge the second with 32 or 16; textStyle
            // is compared only when the caller left 0x180 empty.
            var changed: Int = (if (composer2.d(id)) 4 else 2) or change or (if (composer2.f(badge)) 32 else 16)

            if (change and 0x180 == 0) {
                changed = changed or (if (composer2.e(textStyle)) 256 else 128)
            }

            if ((changed and 0x93) == 146 && composer2.B()) {
                composer2.O()
            } else {
                val content: String = com.bumptech.glide.d_2.H(composer2, id)
                val style = (composer2.k(N1_2.a) as L1_2).j
                // Repacking example: textStyle's bits at 0x180 move to 0x30 through shr 3 and to
                // 0x6000 through shl 6, and badge's 0x30 moves to 0xC00, matching BadgedText's
                // second, fourth and fifth arguments.
                val shifted: Int = changed shl 6

                ActionButtons.BadgedText(
                    content,
                    textStyle,
                    style,
                    badge,
                    textStyle,
                    null,
                    composer2,
                    ((changed shr 3) and 0x70) or (shifted and 0x1c00) or (shifted and 0xe000),
                    32
                )
            }

            val endRestartGroup = composer2.t()
            if (endRestartGroup != null) {
                endRestartGroup.d = LabelTextRestart(
                    id,
                    badge,
                    textStyle,
                    change
                )
            }
        }

        /**
         * Emits a button that calls onClick, shaped from the f1_2.a value and coloured from the b
         * field of the A_2.a value, with MainScaffoldLambda(1) as its content.
         */
        public final fun showActionButton(
            onClick: ActionCallback,
            modifier: Modifier,
            composer: Composer,
            change: Int
        ) {
            val composer2 = composer as androidx.compose.runtime.n_2
            composer2.W(-228464640)
            // The first group compares a fixed resource id rather than an argument; onClick fills
            // the second group.
            val changed: Int = (if (composer2.d(2131887017)) 4 else 2) or change or
                (if (composer2.h(onClick)) 32 else 16)

            if ((changed and 0x93) == 146 && composer2.B()) {
                composer2.O()
            } else {
                val shape = (composer2.k(f1_2.a) as d1_2).a
                val contentPadding = androidx.compose.material3.k.a

                // Shifting right by three and masking 0xE moves onClick's 32 or 16 down to 4 or 2,
                // matching onClick's first position in the e_2.l call.
                androidx.compose.material3.e_2.l(
                    onClick,
                    modifier,
                    false,
                    shape,
                    androidx.compose.material3.k.d(
                        0L,
                        (composer2.k(A_2.a) as y).b,
                        0L,
                        0L,
                        composer2,
                        13
                    ),
                    null,
                    null,
                    null,
                    null,
                    androidx.compose.runtime.internal.b_2.c(
                        -1296734493,
                        MainScaffoldLambda(1),
                        composer2
                    ),
                    composer2,
                    ((changed shr 3) and 0xe) or 0x30000030,
                    484
                )
            }

            val endRestartGroup = composer2.t()
            if (endRestartGroup != null) {
                // Unlike most functions here, the caller's modifier is passed on as given, since
                // the body never replaces it.
                endRestartGroup.d = ClaimEditContentLambda(
                    onClick,
                    modifier,
                    change,
                    3
                )
            }
        }

        // Moves the WorkManager database and its extra files into the no-backup directory.
        public fun moveLegacyWorkDatabase(context: Context) {
            // Nothing moves unless the main database file exists in the default database
            // directory; if it is missing, even leftover side files stay where they are.
            val databasePath: File = context.getDatabasePath("androidx.work.workdb")
            if (databasePath.exists()) {
                u2.m_2.c()
                val oldDbPath: File = context.getDatabasePath("androidx.work.workdb")

                // The target keeps the same file name, so only the directory changes.
                val newDbPath: File = File(
                    NoBackupDirectory.noBackupFilesDir(context),
                    "androidx.work.workdb"
                )

                val extraPaths: Map<File, File> = WorkDatabaseFiles.extraSuffixes.associate { suffix ->
                    File(oldDbPath.path + suffix) to File(newDbPath.path + suffix)
                }
                // Map plus adds the main database pair at the end of the key order, so side files
                // are renamed before the main file.
                val paths: Map<File, File> = extraPaths + (oldDbPath to newDbPath)

                for ((source, destination) in paths) {
                    // A side file that does not exist is skipped without affecting the others.
                    if (source.exists()) {
                        if (destination.exists()) {
                            u2.m_2.c()
                            destination.toString()
                        }
                        // The result of renameTo does not change the flow: a failed rename leaves
                        // that file in its old place and the loop continues with the next pair.
                        if (source.renameTo(destination)) {
                            source.toString()
                            destination.toString()
                        } else {
                            source.toString()
                            destination.toString()
                        }
                        u2.m_2.c()
                    }
                }
            }
        }
    }
}
