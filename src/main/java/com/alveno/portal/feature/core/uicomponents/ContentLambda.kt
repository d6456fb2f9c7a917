/*
 * Stores the inputs of one of four composable bodies in six shared fields and, when invoked with
 * p1 cast to j_2 and an integer p2, draws the body its constructor chose. Each constructor fixes
 * kind, and invoke casts the fields back by kind, so for kinds 1 and 2 a field's name says nothing
 * about what it holds. Kinds 0 and 3 build a box with two controls given the same centered
 * modifier, kind 1 forwards to PagedLists.pagedList, and kind 2 wraps a bordered button in a box.
 * Each branch first runs the same skip test and returns Unit without drawing when it passes.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.layout.FillElement
import androidx.compose.material3.Q0_2
import androidx.compose.material3.R0_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.f1_2
import androidx.compose.runtime.N0_2
import androidx.compose.runtime.O0
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import callbacks.ActionCallback
import callbacks.BinaryCallback
import callbacks.OneArgFunction
import lists.PagedLists
import theme.AppColors

/**
 * kind 값에 따라 겹쳐 그린 선택 컨트롤(0, 3), 페이징 목록(1), 테두리 버튼(2)을 그리는 컴포저블 람다입니다.
 */
class ContentLambda : BinaryCallback {
    /**
     * Fixed by the constructor used (0 for onCheckedChange, 1 for pagingItems, 2 for modifier, 3
     * for onClick with interactionSource) and read only by invoke's when; no constructor sets any
     * other value.
     */
    val kind: Int
    /**
     * Holds a OneArgFunction for kinds 0 and 1, an o_2 modifier for kind 2 and an ActionCallback
     * for kind 3; invoke casts it to the matching type.
     */
    val content: Any?
    val enabled: Boolean
    /**
     * Holds an interaction source for kinds 0 and 3, paging items for kind 1 and the click
     * callback for kind 2.
     */
    val interactionSource: Any?
    val containerColor: Any?
    val contentColor: Any?

    constructor(
        modifier: androidx.compose.ui.o_2,
        enabled: Boolean,
        onClick: ActionCallback,
        contentPadding: androidx.compose.foundation.layout.Z_2,
        body: androidx.compose.runtime.internal.a_2,
    ) {
        // Kind 2 keeps onClick in interactionSource, contentPadding in containerColor and body in
        // contentColor; the kind 2 branch reads them back from those same fields.
        kind = 2
        this.content = modifier
        this.enabled = enabled
        this.interactionSource = onClick
        this.containerColor = contentPadding
        this.contentColor = body
    }

    constructor(
        enabled: Boolean,
        pagingItems: androidx.paging.compose.c_2,
        primaryAction: ActionCallback,
        onChange: OneArgFunction,
        secondaryAction: ActionCallback,
    ) {
        // pagingItems, primaryAction, onChange and secondaryAction land in interactionSource,
        // containerColor, content and contentColor, and the kind 1 branch passes them on in this
        // same order.
        kind = 1
        this.enabled = enabled
        this.interactionSource = pagingItems
        this.containerColor = primaryAction
        this.content = onChange
        this.contentColor = secondaryAction
    }

    constructor(
        enabled: Boolean,
        onClick: ActionCallback,
        interactionSource: androidx.compose.foundation.interaction.l,
        containerColor: N0_2,
        contentColor: N0_2,
    ) {
        kind = 3
        this.enabled = enabled
        this.content = onClick
        this.interactionSource = interactionSource
        this.containerColor = containerColor
        this.contentColor = contentColor
    }

    constructor(
        enabled: Boolean,
        onCheckedChange: OneArgFunction,
        interactionSource: androidx.compose.foundation.interaction.l,
        containerColor: N0_2,
        contentColor: N0_2,
    ) {
        // Differs from the kind 3 constructor only in taking a one-argument onCheckedChange, which
        // the kind 0 branch hands to u_2.a instead of R0_2.a.
        kind = 0
        this.enabled = enabled
        this.content = onCheckedChange
        this.interactionSource = interactionSource
        this.containerColor = containerColor
        this.contentColor = contentColor
    }

    /**
     * p1 must be a j_2 and p2 a Number in every branch, or the cast throws ClassCastException;
     * every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val box = androidx.compose.foundation.layout.o_2.b
        val modifier = androidx.compose.ui.l.a
        when (kind) {
            0 -> {
                val composer = p1 as j_2
                // Skip test on the low two bits of p2: only when they equal 2 is skipping.B()
                // asked, and if it returns true, skipping.O() runs and nothing is drawn. For p2 =
                // 2 the test reaches B(); for p2 = 3 or 0 it never does, so the body is always
                // drawn.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as n_2
                    if (skipping.B()) {
                        skipping.O()
                        return Unit
                    }
                }
                // Kinds 0 and 3 build this policy from b_2.a, while kind 2 uses b_2.e, the value
                // these branches name center.
                val measurePolicy = androidx.compose.foundation.layout.l.e(androidx.compose.ui.b_2.a, false)
                val impl = composer as n_2
                val compositeKeyHash = impl.P
                val localMap = impl.m()
                val materialized = androidx.compose.ui.a_2.c(composer, modifier)
                val constructor = androidx.compose.ui.node.g_2.b
                // compositeKeyHash and localMap are read before impl.Y(); l(constructor) runs only
                // when impl.O is true and h0() otherwise, and the branch's closing impl.p(true)
                // comes after every child, so a return in between would skip it.
                impl.Y()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.h0()
                }
                androidx.compose.runtime.d_2.Y(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
                androidx.compose.runtime.d_2.Y(composer, localMap, androidx.compose.ui.node.g_2.e)
                val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
                // The key-hash update runs when impl.O is true or impl.K() differs from
                // compositeKeyHash, and is skipped when the hash is unchanged.
                if (impl.O || !kotlin.jvm.internal.g_2.a(impl.K(), compositeKeyHash)) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                        compositeKeyHash,
                        impl,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                androidx.compose.runtime.d_2.Y(composer, materialized, androidx.compose.ui.node.g_2.d)
                val transparent = androidx.compose.ui.graphics.y.h
                // Colors made only from y.h go to the first control, which alone carries the
                // callback and interactionSource.
                val hiddenColors = androidx.compose.material3.e_2.r(transparent, transparent, transparent, composer)
                val center = androidx.compose.ui.b_2.e
                val centered = box.c(modifier, center)
                androidx.compose.material3.u_2.a(
                    enabled,
                    content as OneArgFunction,
                    centered,
                    false,
                    hiddenColors,
                    interactionSource as androidx.compose.foundation.interaction.l,
                    composer,
                    196608,
                    8
                )
                // The second control takes the .a of each state's current y value plus y.d;
                // containerColor and contentColor must hold N0_2 states whose value is a y.
                val colors = androidx.compose.material3.e_2.r(
                    ((containerColor as N0_2).getValue() as androidx.compose.ui.graphics.y).a,
                    ((contentColor as N0_2).getValue() as androidx.compose.ui.graphics.y).a,
                    androidx.compose.ui.graphics.y.d,
                    composer
                )
                // Drawn after the first with the same centered modifier but a null callback and a
                // null interaction source, so only the first control receives content and
                // interactionSource.
                androidx.compose.material3.u_2.a(enabled, null, box.c(modifier, center), false, colors, null, composer, 48, 40)
                impl.p(true)
                return Unit
            }

            1 -> {
                val composer = p1 as j_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as n_2
                    if (skipping.B()) {
                        skipping.O()
                        return Unit
                    }
                }
                val onChange = content as OneArgFunction
                // The casts undo the kind 1 constructor's field mapping; the trailing null and 64
                // go to pagedList as given.
                PagedLists.pagedList(
                    enabled,
                    interactionSource as androidx.paging.compose.c_2,
                    containerColor as ActionCallback,
                    onChange,
                    contentColor as ActionCallback,
                    null,
                    composer,
                    64
                )
                return Unit
            }

            2 -> {
                val composer = p1 as j_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as n_2
                    if (skipping.B()) {
                        skipping.O()
                        return Unit
                    }
                }
                val height = 48f
                // content, the kind 2 modifier, goes through i0_2.d with 48f, and that result, not
                // content itself, is materialized for this node.
                val sized = androidx.compose.foundation.layout.i0_2.d(content as androidx.compose.ui.o_2, height)
                val measurePolicy = androidx.compose.foundation.layout.l.e(androidx.compose.ui.b_2.e, false)
                val impl = composer as n_2
                val compositeKeyHash = impl.P
                val localMap = impl.m()
                val materialized = androidx.compose.ui.a_2.c(composer, sized)
                val constructor = androidx.compose.ui.node.g_2.b
                impl.Y()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.h0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                androidx.compose.runtime.d_2.Y(composer, measurePolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.g_2.e
                androidx.compose.runtime.d_2.Y(composer, localMap, setLocalMap)
                val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
                if (impl.O || !kotlin.jvm.internal.g_2.a(impl.K(), compositeKeyHash)) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                        compositeKeyHash,
                        impl,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                val setModifier = androidx.compose.ui.node.g_2.d
                androidx.compose.runtime.d_2.Y(composer, materialized, setModifier)
                val shapes: O0 = f1_2.a
                // Shape and both button colors are read through impl.k with f1_2.a and A_2.a
                // instead of coming from the constructor; the container color is the scheme's .p,
                // the content color its .b, and the last two slots get y.i.
                val shape = ((composer as n_2).k(shapes) as d1_2).a
                val defaultPadding = androidx.compose.material3.k.a
                val colorScheme: O0 = androidx.compose.material3.A_2.a
                val buttonContainer = (impl.k(colorScheme) as androidx.compose.material3.y).p
                val buttonContent = (impl.k(colorScheme) as androidx.compose.material3.y).b
                val unspecified = androidx.compose.ui.graphics.y.i
                val buttonColors = androidx.compose.material3.k.b(impl.k(colorScheme) as androidx.compose.material3.y)
                    .a(buttonContainer, buttonContent, unspecified, unspecified)
                val borderWidth = 2f
                val isEnabled = enabled
                // enabled drives both the button's enabled argument and the 2f border color: true
                // gives AppColors.selectedBorderColor, false gives
                // AppColors.unselectedBorderColor.
                val border = androidx.compose.foundation.d_2.a(
                    borderWidth,
                    if (isEnabled) AppColors.selectedBorderColor else AppColors.unselectedBorderColor
                )
                // The button gets i0_2.a, typed FillElement, while the 48f-sized modifier stays on
                // the enclosing node.
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.i0_2.a
                // interactionSource holds onClick and containerColor the padding here, as the kind
                // 2 constructor stored them.
                val body = contentColor as androidx.compose.runtime.internal.a_2
                // body is given here to the button, the box's only child.
                androidx.compose.material3.e_2.j(
                    interactionSource as ActionCallback,
                    fillMaxSize,
                    isEnabled,
                    shape,
                    buttonColors,
                    null,
                    border,
                    containerColor as androidx.compose.foundation.layout.Z_2,
                    null,
                    body,
                    composer,
                    0,
                    288
                )
                // The close ends the outer box.
                impl.p(true)
                return Unit
            }

            else -> {
                // Kind 3, and any value outside 0 to 2, repeats kind 0's steps but uses e_2.s and
                // R0_2.a with an ActionCallback in content.
                val composer = p1 as j_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as n_2
                    if (skipping.B()) {
                        skipping.O()
                        return Unit
                    }
                }
                val measurePolicy = androidx.compose.foundation.layout.l.e(androidx.compose.ui.b_2.a, false)
                val impl = composer as n_2
                val compositeKeyHash = impl.P
                val localMap = impl.m()
                val materialized = androidx.compose.ui.a_2.c(composer, modifier)
                val constructor = androidx.compose.ui.node.g_2.b
                impl.Y()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.h0()
                }
                androidx.compose.runtime.d_2.Y(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
                androidx.compose.runtime.d_2.Y(composer, localMap, androidx.compose.ui.node.g_2.e)
                val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
                if (impl.O || !kotlin.jvm.internal.g_2.a(impl.K(), compositeKeyHash)) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                        compositeKeyHash,
                        impl,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                androidx.compose.runtime.d_2.Y(composer, materialized, androidx.compose.ui.node.g_2.d)
                val transparent = androidx.compose.ui.graphics.y.h
                // e_2.s takes two colors where kind 0's e_2.r took three, so hiddenColors is built
                // from two copies of y.h.
                val hiddenColors: Q0_2 = androidx.compose.material3.e_2.s(transparent, transparent, composer)
                val center = androidx.compose.ui.b_2.e
                val centered = box.c(modifier, center)
                R0_2.a(
                    enabled,
                    content as ActionCallback,
                    centered,
                    false,
                    hiddenColors,
                    interactionSource as androidx.compose.foundation.interaction.l,
                    composer,
                    196608,
                    8
                )
                val colors: Q0_2 = androidx.compose.material3.e_2.s(
                    ((containerColor as N0_2).getValue() as androidx.compose.ui.graphics.y).a,
                    ((contentColor as N0_2).getValue() as androidx.compose.ui.graphics.y).a,
                    composer
                )
                R0_2.a(enabled, null, box.c(modifier, center), false, colors, null, composer, 48, 40)
                impl.p(true)
                return Unit
            }
        }
    }
}
