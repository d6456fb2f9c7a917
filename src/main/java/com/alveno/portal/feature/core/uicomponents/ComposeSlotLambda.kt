/*
 * Renders one of three Compose UI pieces from a single function object, with each public
 * constructor fixing the branch code to 0, 1 or 2. All three constructors write into the same six
 * fields, so what value, callback, content and action hold depends on the kind. On each call,
 * every branch takes the composer from the second argument and an int flag set from the third. It
 * then either takes the O() path or emits its layout through direct ComposerImpl calls. Kinds 0
 * and 1 build row and column nodes by hand and fill them from the stored slots and handlers, while
 * kind 2 emits at most one button and then invokes its stored composable callback.
 */
package com.alveno.portal.feature.core.uicomponents

import android.graphics.Bitmap
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import buttons.AppButtons
import app.callbacks2.BooleanCallbackAction
import callbacks.FileResultCallback
import com.alveno.portal.ui.fragment.FragmentSemanticsLambda
import filepicker.FilePicker
import app.ads.ui.IconButtons
import iconbuttons.TopBarButtons
import slots.SlotContentLambda
import app.theme.ThemeColors

/**
 * Compiled composable content lambda with three variants, selected by [kind]:
 *
 *  - kind 0 — card header row: optional title text, a weighted spacer, the optional
 *    [callback] slot, a toggle icon button driven by [enabled] and [action], then the
 *    optional [content] slot
 *  - kind 1 — image upload card: the bitmap preview, an optional button (when [enabled])
 *    calling [callback], a JPEG/PNG file picker reporting to [action], then a hint text
 *  - kind 2 — top bar actions: when [enabled] and [value] is set, either the button
 *    calling [content] or the icon button calling [action]; then invokes [callback]
 */
class ComposeSlotLambda : Function3<Any?, Any?, Any?, Any> {
    /**
     * Branch selector for invoke. The first two public constructors set 0 and 1, and any other
     * value (2, from the third constructor) runs the else branch.
     */
    private val kind: Int
    private val enabled: Boolean
    /**
     * Holds the title String for kind 0, the preview Bitmap for kind 1 and a nullable Boolean
     * choice for kind 2. The casts in invoke match the types each public constructor accepts.
     */
    private val value: Any?
    private val callback: Function<*>?
    private val content: Any?
    private val action: Function<*>

    /**
     * Reached only through the three public constructors, each of which passes a fixed kind, so
     * the stored fields always fit the branch invoke will take.
     */
    private constructor(
        kind: Int,
        enabled: Boolean,
        value: Any?,
        callback: Function<*>?,
        content: Any?,
        action: Function<*>,
    ) {
        this.kind = kind
        this.enabled = enabled
        this.value = value
        this.callback = callback
        this.content = content
        this.action = action
    }

    /**
     * Kind 0 constructor. A null title means no title text is emitted, and each slot lambda is
     * invoked with the composer and 0 only when it is non-null.
     */
    constructor(
        value: String?,
        callback: androidx.compose.runtime.internal.a_2?,
        enabled: Boolean,
        action: Function1<*, *>,
        content: androidx.compose.runtime.internal.a_2?,
    ) : this(0, enabled, value, callback, content, action)

    /**
     * Kind 1 constructor. The Modifier goes into content and is reused for the upload button, the
     * file picker and the picker's slot lambda. The callback can only fire from the button, which
     * exists only when enabled is true.
     */
    constructor(
        value: Bitmap,
        enabled: Boolean,
        callback: () -> Unit,
        content: Modifier,
        action: Function1<*, *>,
    ) : this(1, enabled, value, callback, content, action)

    /**
     * Kind 2 constructor, where enabled comes first. The content lambda handles
     * TopBarButtons.IconButton, action handles the alternative icon button, and callback is
     * composed after either one.
     */
    constructor(
        enabled: Boolean,
        value: Boolean?,
        callback: (Composer, Int) -> Unit,
        content: () -> Unit,
        action: () -> Unit,
    ) : this(2, enabled, value, callback, content, action)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The expression changed and 0x11 equals 16 only when bit 0x10 is set and bit 0x01
                // is clear. For example, 0x12 gives 16, but 0x13 gives 0x11. Only then is B()
                // consulted, and if it returns true the branch calls O() and emits nothing else.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.O()
                } else {
                    // Header row
                    val centerVertically = androidx.compose.ui.b_2.k
                    val rowModifier = androidx.compose.foundation.layout.a_2.s(Modifier, 16f, 6)
                    val rowPolicy = androidx.compose.foundation.layout.e0_2.b(
                        androidx.compose.foundation.layout.h_2.a,
                        centerVertically, composer, 48,
                    )
                    val impl = composer as ComposerImpl
                    // The key hash, local map and materialized modifier are read before Y() and
                    // are handed to the node setters that follow it.
                    val keyHash = impl.P
                    val localMap = impl.m()
                    val materialized = androidx.compose.ui.a_2.c(composer, rowModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    impl.Y()
                    // After Y(), the O flag decides between l(nodeFactory) and h0(). The same
                    // sequence repeats for every layout node in this class.
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.h0()
                    }
                    // The g_2 setters are applied in a fixed order: measure policy, then local
                    // map, then key hash when needed, then the materialized modifier.
                    androidx.compose.runtime.d_2.Y(composer, rowPolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(composer, localMap, androidx.compose.ui.node.g_2.e)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    // The key-hash setter runs only when O is true or when K() differs from the
                    // keyHash read before Y().
                    if (impl.O || impl.K() != keyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(keyHash, impl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, materialized, androidx.compose.ui.node.g_2.d)
                    // Each U(...) here is closed by a p(false) before the next step, so the
                    // optional title, the trailing slot, the click handler and the action slot
                    // each sit between their own pair.
                    impl.U(-157429285)
                    val title = value as String?
                    if (title != null) {
                        // The title style is the g field of the material3 typography local, copied
                        // with the font size set to 18.sp.
                        val typographyLocal: androidx.compose.runtime.O0 = androidx.compose.material3.N1_2.a
                        androidx.compose.material3.A1_2.b(
                            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            androidx.compose.ui.text.J_2.a(
                                (impl.k(typographyLocal) as androidx.compose.material3.L1_2).g,
                                0L, 18.sp, null, null, 0L, 0L, null, 16777213,
                            ),
                            composer, 0, 0, 65534,
                        )
                    }
                    impl.p(false)
                    val weight = 1.0f
                    // With weight fixed at 1.0f, the require passes and the clamp leaves 1.0. A
                    // zero or negative weight would throw IllegalArgumentException. No finite
                    // float exceeds Float.MAX_VALUE, so the clamp only affects infinity.
                    require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
                    androidx.compose.foundation.layout.a_2.e(
                        composer,
                        LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                    )
                    impl.U(-157420662)
                    // The trailing slot sits between the weighted element and the toggle button
                    // and is skipped entirely when null.
                    val trailing = callback as androidx.compose.runtime.internal.a_2?
                    if (trailing != null) {
                        trailing.invoke(composer, 0)
                    }
                    impl.p(false)
                    val expanded = enabled
                    // The enabled flag picks between two drawable resources for the toggle icon
                    // and is also captured in the click action below.
                    val icon = if (expanded) 2131231115 else 2131231106
                    impl.U(-157414884)
                    val onToggle = action as Function1<*, *>
                    // Kotlin's or on Booleans does not short-circuit, so both f and g are
                    // evaluated on every pass. A new BooleanCallbackAction is built only when
                    // either returns true or when K() returns the i_2.a marker. Otherwise the
                    // object from K() is reused.
                    val invalid = impl.f(onToggle) or impl.g(expanded)
                    var onClick = impl.K()
                    if (invalid || onClick === androidx.compose.runtime.i_2.a) {
                        // BooleanCallbackAction gets the handler, the current flag and 1, and is
                        // then passed to e0.
                        onClick = BooleanCallbackAction(onToggle, expanded, 1)
                        impl.e0(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    impl.p(false)
                    IconButtons.ActionButtonAlt(icon, onClickAction, null, 0.0f, false, composer, 0, 60)
                    impl.U(-157412310)
                    // The action slot is the last child of the row, placed after the toggle
                    // button.
                    val actionSlot = content as androidx.compose.runtime.internal.a_2?
                    if (actionSlot != null) {
                        actionSlot.invoke(composer, 0)
                    }
                    impl.p(false)
                    // This p(true) balances the row's Y() once every child, including the optional
                    // action slot, has been emitted.
                    impl.p(true)
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.O()
                } else {
                    // The outer column, built from columnModifier and columnPolicy, holds the
                    // preview row first and the hint text second.
                    val columnModifier = androidx.compose.foundation.layout.a_2.r(Modifier, 16f)
                    val top = androidx.compose.foundation.layout.h_2.c
                    val start = androidx.compose.ui.b_2.m
                    val columnPolicy = androidx.compose.foundation.layout.q_2.a(top, start, composer, 0)
                    val impl = composer as ComposerImpl
                    val keyHash = impl.P
                    val localMap = impl.m()
                    val materialized = androidx.compose.ui.a_2.c(composer, columnModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    impl.Y()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.h0()
                    }
                    // The setters and nodeFactory are kept in locals because the row and the
                    // button column below reuse them.
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.g_2.e
                    androidx.compose.runtime.d_2.Y(composer, localMap, setLocalMap)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    if (impl.O || impl.K() != keyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.Y(composer, materialized, setModifier)

                    // Preview row
                    val centerVertically = androidx.compose.ui.b_2.k
                    val fillMaxWidth: FillElement = androidx.compose.foundation.layout.i0_2.a
                    val rowPolicy = androidx.compose.foundation.layout.e0_2.b(
                        androidx.compose.foundation.layout.h_2.a,
                        centerVertically, composer, 48,
                    )
                    // The row reads its own key hash and local map instead of reusing the values
                    // read for the column.
                    val rowKeyHash = impl.P
                    val rowLocalMap = impl.m()
                    val rowMaterialized = androidx.compose.ui.a_2.c(composer, fillMaxWidth)
                    impl.Y()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.Y(composer, rowLocalMap, setLocalMap)
                    if (impl.O || impl.K() != rowKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, rowMaterialized, setModifier)
                    val imageModifier = androidx.compose.foundation.layout.i0_2.l(Modifier, 96f)
                    // The cast to Bitmap matches the kind 1 constructor, which accepts only a
                    // Bitmap for value.
                    CoreUiComponents.BitmapImage(value as Bitmap, imageModifier, composer, 48)

                    // Button column beside the preview
                    val spacing = androidx.compose.foundation.layout.h_2.g(10f)
                    // The 24f value is used twice: as the first offset for the button column and
                    // as the second offset for the hint text.
                    val startPadding = 24f
                    val buttonsModifier = androidx.compose.foundation.layout.a_2.v(
                        Modifier, startPadding, 0.0f, 0.0f, 0.0f, 14,
                    )
                    val buttonsPolicy = androidx.compose.foundation.layout.q_2.a(spacing, start, composer, 6)
                    val buttonsKeyHash = impl.P
                    val buttonsLocalMap = impl.m()
                    val buttonsMaterialized = androidx.compose.ui.a_2.c(composer, buttonsModifier)
                    impl.Y()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, buttonsPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.Y(composer, buttonsLocalMap, setLocalMap)
                    if (impl.O || impl.K() != buttonsKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(buttonsKeyHash, impl, buttonsKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, buttonsMaterialized, setModifier)
                    impl.U(1731949549)
                    val modifier = content as Modifier
                    // The upload button appears only when enabled is true. It uses the accent
                    // container and content colors and shares its modifier with the picker.
                    if (enabled) {
                        val containerColor = ThemeColors.accentContainer
                        val contentColor = ThemeColors.accentContent
                        val iconRes: Int? = 2131231046
                        AppButtons.AppButton(
                            2131886858, callback as () -> Unit, modifier, false, iconRes,
                            containerColor, contentColor, composer, 0, 40,
                        )
                    }
                    impl.p(false)
                    // The picker is limited to these two MIME types.
                    val mimeTypes = listOf("image/jpeg", "image/png")
                    impl.U(1731975465)
                    val onFilesPicked = action as Function1<*, *>
                    // Only f(onFilesPicked) is checked here. The FileResultCallback, built with 3,
                    // is therefore recreated when that check returns true or when K() yields the
                    // i_2.a marker.
                    val invalid = impl.f(onFilesPicked)
                    var onResult = impl.K()
                    if (invalid || onResult === androidx.compose.runtime.i_2.a) {
                        onResult = FileResultCallback(onFilesPicked, 3)
                        impl.e0(onResult)
                    }
                    val onResultAction = onResult as Function2<*, *, *>
                    impl.p(false)
                    // The picker receives the result callback, the shared modifier and a slot that
                    // b_2.c builds from SlotContentLambda(modifier, 7).
                    FilePicker.fileUploadPicker(
                        mimeTypes, 1, Long.MAX_VALUE, onResultAction, modifier,
                        androidx.compose.runtime.internal.b_2.c(977390733, SlotContentLambda(modifier, 7), composer),
                        composer, 197046, 0,
                    )
                    // These two p(true) calls balance the Y() of the button column and then of the
                    // row, so the hint below is emitted as the outer column's next child.
                    impl.p(true)
                    impl.p(true)

                    // Hint text with a bold first part
                    impl.U(-1785399488)
                    val builder = androidx.compose.ui.text.d_2()
                    impl.U(-1785398225)
                    // The style passed to f carries only the font weight from font.r.h, and f's
                    // return value is kept for the close call.
                    val styleIndex = builder.f(
                        androidx.compose.ui.text.B_2(
                            0L, 0L, androidx.compose.ui.text.font.r.h, null,
                            null, null, null, 0L, null, null, null, 0L, null, null, 65531,
                        ),
                    )
                    // Because d(styleIndex) sits in finally, it runs even if appending the first
                    // string throws. The second string is appended after that span is closed.
                    try {
                        builder.c(com.bumptech.glide.d_2.H(composer, 2131886879))
                    } finally {
                        builder.d(styleIndex)
                    }
                    impl.p(false)
                    builder.c(com.bumptech.glide.d_2.H(composer, 2131886847))
                    // The result of g(), taken after both appends, is the text shown by A1_2.c
                    // below.
                    val hint = builder.g()
                    impl.p(false)
                    androidx.compose.material3.A1_2.c(
                        hint,
                        androidx.compose.foundation.layout.a_2.v(Modifier, 0.0f, startPadding, 0.0f, 0.0f, 13),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null,
                        composer, 48, 0, 262140,
                    )
                    // Closes the outer column, matching its Y() at the top of this branch.
                    impl.p(true)
                }
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).B()) {
                    composer.O()
                } else {
                    val impl = composer as ComposerImpl
                    impl.U(-1213954210)
                    // Nothing is shown unless enabled is true and value is non-null. True selects
                    // TopBarButtons.IconButton with content as its handler, and false selects the
                    // icon button wired to action.
                    if (enabled) {
                        val showButton = value as Boolean?
                        if (showButton != null) {
                            if (showButton) {
                                impl.U(-264301185)
                                TopBarButtons.IconButton(content as () -> Unit, null, impl, 0)
                                impl.p(false)
                            } else {
                                impl.U(-264202512)
                                val buttonSize = 48f
                                impl.U(-285608912)
                                // Only the i_2.a marker check applies here, with no change test,
                                // so FragmentSemanticsLambda(12) is created once and later passes
                                // reuse what K() returns.
                                var semanticsBlock = impl.K()
                                if (semanticsBlock === androidx.compose.runtime.i_2.a) {
                                    semanticsBlock = FragmentSemanticsLambda(12)
                                    impl.e0(semanticsBlock)
                                }
                                val properties = semanticsBlock as Function1<*, *>
                                impl.p(false)
                                // The semantics block is attached to a fresh Modifier together
                                // with false, and the result is used only for this icon button at
                                // size 48f.
                                val buttonModifier = androidx.compose.ui.semantics.n_2.b(Modifier, false, properties)
                                IconButtons.DefaultActionButton(
                                    2131231014,
                                    action as () -> Unit,
                                    buttonModifier,
                                    buttonSize,
                                    false,
                                    impl,
                                    3072,
                                    48,
                                )
                                impl.p(false)
                            }
                        }
                    }
                    // The callback runs after this p(false), outside the pair opened before the
                    // enabled check, so it is composed whether or not a button was shown.
                    impl.p(false)
                    (callback as (Composer, Int) -> Unit).invoke(impl, 0)
                }
            }
        }
        // Every branch, including the O() path, returns Unit.
        return Unit
    }
}
