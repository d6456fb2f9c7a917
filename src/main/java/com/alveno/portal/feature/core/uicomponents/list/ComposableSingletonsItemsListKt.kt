/*
 * Holds composable lambdas as fields, each built once and reused as one shared instance. lambda-1
 * draws a loader row, and the other fields supply text, empty-screen and button content. lambda-5
 * and lambda-9 each pass three of these fields to ItemsList, with a two-string list and with an
 * empty list. Those fields are read only when the lambda runs, after the object has set them all.
 * Every lambda runs the same steps: it settles its change flags, keeps its previous output when
 * nothing changed, and otherwise emits its UI between optional trace markers.
 */
package com.alveno.portal.feature.core.uicomponents.list

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.alveno.portal.feature.core.uicomponents.buttons.ActionButtonWithText
import com.alveno.portal.feature.core.uicomponents.screen.emptyListScreen

object ComposableSingletonsItemsListKt {
    /**
     * lambda-1 draws the loader for one lazy-list row. The Int given to composableLambdaInstance
     * is the group key, and the same value is reported to traceEventStart.
     */
    @JvmField
    val `lambda-1`: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(1604040040, false) { item: LazyItemScope, composer: Composer, changed: Int ->
            var dirty = changed
            // Bits 1 to 3 (mask 14) hold the first argument's state. If the caller left them at
            // zero, the composer compares the scope with the value it stored last time and records
            // 4 if it changed or 2 if it did not.
            if ((dirty and 14) == 0) {
                dirty = dirty or (if (composer.changed(item)) 4 else 2)
            }
            // Masking with 91 keeps bits 0, 1, 3, 4 and 6. The result is 18 only when bits 1 and 4
            // are set and the other three are clear, which means the argument was judged unchanged
            // and nothing forces a rerun. Only then, and only while the composer is skipping, is
            // the previous output kept through skipToGroupEnd.
            if ((dirty and 91) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Trace events are sent only while tracing is on, and the same check guards the
                // matching traceEventEnd below.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1604040040,
                        dirty,
                        -1,
                        "com.alveno.portal.feature.core.uicomponents.list.ComposableSingletons\$ItemsListKt.lambda-1.<anonymous> (ItemsList.kt:99)"
                    )
                }
                // The modifier is built by b_2.c from the row's own item scope rather than from a
                // plain Modifier, so each loader is tied to the row it appears in.
                showLoader(
                    b_2.c(
                        item,
                        Modifier,
                        0.0f,
                        1,
                        null
                    ), composer, 0, 0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

    /**
     * lambda-2 shows one string as Text and is handed to ItemsList by lambda-5.
     */
    @JvmField
    val `lambda-2`: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(1800454400, false) { text: String, composer: Composer, changed: Int ->
            var dirty = changed
            if ((dirty and 14) == 0) {
                dirty = dirty or (if (composer.changed(text)) 4 else 2)
            }
            if ((dirty and 91) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1800454400,
                        dirty,
                        -1,
                        "com.alveno.portal.feature.core.uicomponents.list.ComposableSingletons\$ItemsListKt.lambda-2.<anonymous> (ItemsList.kt:146)"
                    )
                }
                // Passing dirty and 14 forwards the string's change state, so Text can also skip
                // when the string is unchanged.
                TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty and 14, 0, 131070)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

    /**
     * lambda-3 builds the empty-state screen from fixed title and description strings and a
     * modifier made by SizeKt.f from a plain Modifier.
     */
    @JvmField
    val `lambda-3`: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(948579003, false) { it: Modifier, composer: Composer, changed: Int ->
            if ((changed and 81) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        948579003,
                        changed,
                        -1,
                        "com.alveno.portal.feature.core.uicomponents.list.ComposableSingletons\$ItemsListKt.lambda-3.<anonymous> (ItemsList.kt:149)"
                    )
                }
                emptyListScreen(
                    "Title",
                    "description",
                    SizeKt.f(Modifier, 0.0f, 1, null),
                    0,
                    null,
                    0,
                    false,
                    composer,
                    438,
                    120
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

    /**
     * lambda4 shows an ActionButtonWithText with a fixed Cyrillic label and a click handler that
     * does nothing. It takes no argument besides the composer.
     */
    @JvmField
    val lambda4: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-965161963, false) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -965161963,
                        changed,
                        -1,
                        "com.alveno.portal.feature.core.uicomponents.list.ComposableSingletons\$ItemsListKt.lambda-4.<anonymous> (ItemsList.kt:156)"
                    )
                }
                ActionButtonWithText(
                    "Створити запит",
                    { },
                    null,
                    false,
                    false,
                    null,
                    composer,
                    54,
                    60
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

    /**
     * lambda-5 composes ItemsList with two strings and an identity function that maps each string
     * to itself. It also passes lambda-2, lambda-3 and lambda4 as content arguments.
     */
    @JvmField
    val `lambda-5`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1454438784, false) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1454438784,
                        changed,
                        -1,
                        "com.alveno.portal.feature.core.uicomponents.list.ComposableSingletons\$ItemsListKt.lambda-5.<anonymous> (ItemsList.kt:140)"
                    )
                }
                // listOf builds a fresh two-element list each time this branch runs, so ItemsList
                // receives a new list instance on every recomposition.
                val items = listOf("Abc", "Def")
                ItemsList(
                    false,
                    false,
                    items,
                    { it: String -> it },
                    `lambda-2`,
                    `lambda-3`,
                    { },
                    null,
                    lambda4,
                    false,
                    composer,
                    102460854,
                    640
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

    /**
     * lambda-6, lambda-7 and lambda-8 repeat the text, empty-screen and button content for use by
     * lambda-9.
     */
    @JvmField
    val `lambda-6`: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(207073069, false) { it: String, composer: Composer, changed: Int ->
            var dirty = changed
            if ((dirty and 14) == 0) {
                dirty = dirty or (if (composer.changed(it)) 4 else 2)
            }
            if ((dirty and 91) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        207073069,
                        dirty,
                        -1,
                        "com.alveno.portal.feature.core.uicomponents.list.ComposableSingletons\$ItemsListKt.lambda-6.<anonymous> (ItemsList.kt:173)"
                    )
                }
                TextKt.Text(it, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty and 14, 0, 131070)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

    @JvmField
    val `lambda-7`: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(112337490, false) { modifier: Modifier, composer: Composer, changed: Int ->
            var dirty = changed
            // Unlike lambda-3, this lambda checks whether its Modifier argument changed, because
            // the modifier feeds into the screen below.
            if ((dirty and 14) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or dirty
            }
            if ((dirty and 91) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        112337490,
                        dirty,
                        -1,
                        "com.alveno.portal.feature.core.uicomponents.list.ComposableSingletons\$ItemsListKt.lambda-7.<anonymous> (ItemsList.kt:176)"
                    )
                }
                // The passed modifier goes through SizeKt.f, so this empty screen follows whatever
                // modifier the caller supplies.
                emptyListScreen(
                    "Title",
                    "description",
                    SizeKt.f(
                        modifier,
                        0.0f,
                        1,
                        null
                    ),
                    0,
                    null,
                    0,
                    false,
                    composer,
                    54,
                    120
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

    @JvmField
    val `lambda-8`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1398032696, false) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1398032696,
                        changed,
                        -1,
                        "com.alveno.portal.feature.core.uicomponents.list.ComposableSingletons\$ItemsListKt.lambda-8.<anonymous> (ItemsList.kt:183)"
                    )
                }
                ActionButtonWithText(
                    "Створити запит",
                    { },
                    null,
                    false,
                    false,
                    null,
                    composer,
                    54,
                    60
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

    /**
     * lambda-9 mirrors lambda-5 but passes an empty list, paired with lambda-6, lambda-7 and
     * lambda-8.
     */
    @JvmField
    val `lambda-9`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1496922451, false) { composer: Composer, changed: Int ->
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1496922451,
                        changed,
                        -1,
                        "com.alveno.portal.feature.core.uicomponents.list.ComposableSingletons\$ItemsListKt.lambda-9.<anonymous> (ItemsList.kt:167)"
                    )
                }
                // emptyList gives a list with zero items, so ItemsList receives no strings to show
                // here.
                val items = emptyList<String>()
                ItemsList(
                    false,
                    false,
                    items,
                    { it: String -> it },
                    `lambda-6`,
                    `lambda-7`,
                    { },
                    null,
                    `lambda-8`,
                    false,
                    composer,
                    102460854,
                    640
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
}
