/*
 * Renders one of six composable button areas, chosen by kind and fed by four untyped values whose
 * meaning changes with that kind. Compose calls invoke with the Composer and a changed bitmask.
 * Each branch either skips or casts its values, remembers a click callback inside a replaceable
 * group and hands it to a button composable. Kinds 1, 2, 3 and the fallback pass an enabled flag
 * that compares the current value with an initial one. Kind 4 emits a column holding a hint banner
 * above a row of one or two buttons. Every value is cast on use, so the constructor must receive
 * the types the chosen kind expects, or composition throws ClassCastException.
 */
package com.alveno.portal.feature.core.uicomponents.textfields

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.X_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.ui.actionbuttons.ActionButtons
import buttons.PrimaryButtons
import buttons.SecondaryButtons
import com.alveno.portal.feature.core.model.DocumentSigningMethod
import com.alveno.portal.feature.core.uicomponents.hint.HintType
import com.alveno.portal.feature.core.uicomponents.sheets.StateValueCallback
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardCallback
import com.alveno.portal.feature.uss.ui.documentcard.signing.SigningMethodCallback
import hints.HintBanners
import sheets.SheetComposables

/**
 * Acts as a composable lambda taking (Composer, changed bits). The fields are its captured inputs
 * and are never reassigned, so new inputs need a new instance.
 */
class TextFieldSlotContent : (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke. Values 0 to 4 have their own branches, and any other value
     * falls to the apply-buttons fallback.
     */
    val kind: Int
    /**
     * The roles of firstValue to fourthValue depend on kind. For example, in kind 3 firstValue is
     * the typed code and thirdValue the previous code, while in kind 4 firstValue is a HintType
     * and secondValue an optional string resource.
     */
    val firstValue: Any?
    val secondValue: Any?
    val thirdValue: Any?
    val fourthValue: Any?

    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Function<*>, fourthValue: Any?, kind: Int) {
        this.kind = kind
        this.firstValue = firstValue
        this.secondValue = secondValue
        this.thirdValue = thirdValue
        this.fourthValue = fourthValue
    }

    /**
     * This overload differs from the first only in its parameter types, so callers can pass
     * secondValue as a one-argument function and fourthValue as a no-argument function. Both
     * constructors fill the same fields, and kind still comes from the caller.
     */
    constructor(firstValue: Any?, thirdValue: Any?, secondValue: Function1<*, *>, fourthValue: Function0<*>, kind: Int) {
        this.kind = kind
        this.firstValue = firstValue
        this.thirdValue = thirdValue
        this.secondValue = secondValue
        this.fourthValue = fourthValue
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Compose skip test: when the low two bits equal 2, the caller reports all
                // arguments unchanged, and if the composer is also skipping, the body is not
                // re-run. Every branch opens with the same test.
                if ((changed and 3) != 2 || composer.skipping == false) {
                    composer.startReplaceableGroup(-353555524)
                    val pickerState = firstValue as X_2
                    var invalid = composer.changed(pickerState)
                    val onValueChange = secondValue as Function1<*, *>
                    invalid = invalid or composer.changed(onValueChange)
                    val onConfirm = thirdValue as Function1<*, *>
                    invalid = invalid or composer.changed(onConfirm)
                    val focusManager = fourthValue as FocusManager
                    invalid = invalid or composer.changedInstance(focusManager)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty marks the first composition. After that, a new
                    // ClearFocusAction is built only when the picker state, either callback or the
                    // focus manager instance has changed, so the button otherwise keeps the same
                    // callback object.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ClearFocusAction(pickerState, onConfirm, focusManager, onValueChange)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    // The label is the platform OK string. The cast to () -> Unit requires the
                    // remembered object to be a no-argument function.
                    ActionButtons.ResourceButton(
                        android.R.string.ok,
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        0L,
                        0L,
                        composer,
                        6,
                        252
                    )
                } else {
                    // Skipping jumps over this group and leaves the previously emitted button in
                    // place.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) != 2 || composer.skipping == false) {
                    val selectedState = fourthValue as State<*>
                    // Worked case: selectedState.value 3 against firstValue 3 gives false, and 4
                    // against 3 gives true. Null against null also counts as unchanged.
                    val selectionChanged = (selectedState.value as Int?) != (firstValue as Int?)
                    composer.startReplaceableGroup(1218229402)
                    val onSelect = secondValue as Function1<*, *>
                    // Only onSelect keys the callback. The State object itself is passed in rather
                    // than its current value, so a new selection does not rebuild the callback.
                    val invalid = composer.changed(onSelect)
                    var onApply = composer.rememberedValue()
                    if (invalid || onApply === Composer.Empty) {
                        onApply = StateValueCallback(onSelect, selectedState, 1)
                        composer.updateRememberedValue(onApply)
                    }
                    composer.endReplaceableGroup()
                    // thirdValue serves as the second callback, and the last argument is the
                    // selection flag computed above.
                    SheetComposables.ApplyButtons(
                        0,
                        0,
                        2,
                        composer,
                        onApply as () -> Unit,
                        thirdValue as () -> Unit,
                        selectionChanged
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) != 2 || composer.skipping == false) {
                    // Either method may be null. Null against null counts as unchanged, while null
                    // against a method counts as changed.
                    val currentMethod = firstValue as DocumentSigningMethod?
                    val selectedMethod = thirdValue as DocumentSigningMethod?
                    val methodChanged = currentMethod != selectedMethod
                    composer.startReplaceableGroup(-1130601309)
                    val onSelect = secondValue as Function1<*, *>
                    // selectedMethod is handed by value to SigningMethodCallback, so it keys the
                    // remembered callback alongside onSelect. Without that key, a click would
                    // deliver the method from an earlier composition.
                    val invalid = composer.changed(onSelect) or composer.changed(selectedMethod)
                    var onConfirm = composer.rememberedValue()
                    if (invalid || onConfirm === Composer.Empty) {
                        onConfirm = SigningMethodCallback(onSelect, selectedMethod, 1)
                        composer.updateRememberedValue(onConfirm)
                    }
                    composer.endReplaceableGroup()
                    // fourthValue is the second callback, and methodChanged is passed as the last
                    // argument.
                    com.datadog.android.okhttp.e_2.a(
                        0,
                        2131887842,
                        0,
                        composer,
                        onConfirm as () -> Unit,
                        fourthValue as () -> Unit,
                        methodChanged
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) != 2 || composer.skipping == false) {
                    val code = firstValue as String
                    // A complete six-digit code that differs from the previous one
                    val canConfirm = code.length == 6 && code != (thirdValue as String?)
                    composer.startReplaceableGroup(-1157656092)
                    val onConfirm = secondValue as Function1<*, *>
                    // The code string is copied into DocumentCardCallback, so it keys the
                    // callback. Otherwise a click would submit the code captured at an earlier
                    // composition.
                    val invalid = composer.changed(onConfirm) or composer.changed(code)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = DocumentCardCallback(onConfirm, 2, code)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    com.datadog.android.okhttp.e_2.a(
                        0,
                        2131887873,
                        0,
                        composer,
                        onClick as () -> Unit,
                        fourthValue as () -> Unit,
                        canConfirm
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) != 2 || composer.skipping == false) {
                    // One 16 dp value serves as the column padding, the column gap and the row
                    // gap.
                    val spacing = 16.dp
                    // Column node: hint banner above the button row
                    val columnArrangement = Arrangement.spacedBy(spacing)
                    val columnModifier = Modifier.padding(spacing)
                    val columnPolicy = columnMeasurePolicy(columnArrangement, Alignment.Start, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materializeModifier(columnModifier)
                    val factory = ComposeUiNode.Constructor
                    // Standard layout node emission: create a node on first insert or reuse the
                    // existing one, then apply the measure policy, composition locals, compound
                    // key hash and modifier, in that order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.d_2.Y(composer, columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insert or when the remembered hash differs,
                    // so an unchanged key costs no write.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                            columnKeyHash,
                            composer,
                            columnKeyHash,
                            setKeyHash
                        )
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    androidx.compose.runtime.d_2.Y(composer, columnMaterialized, setModifier)
                    // The banner is the column's first child, so it is measured above the row.
                    HintBanners.HintBanner(firstValue as HintType, null, composer, 0)

                    // Row node with the optional secondary button and the primary button
                    val rowArrangement = Arrangement.spacedBy(spacing)
                    // The row fills the column's width so that the weighted buttons can share it.
                    val rowModifier = Modifier.fillMaxWidth()
                        .background(androidx.compose.ui.graphics.y.h, RectangleShape)
                    val rowPolicy = rowMeasurePolicy(rowArrangement, Alignment.Top, composer, 6)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materializeModifier(rowModifier)
                    // This node is opened while the column node is still open, which makes the row
                    // the column's second child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.Y(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                            rowKeyHash,
                            composer,
                            rowKeyHash,
                            setKeyHash
                        )
                    }
                    androidx.compose.runtime.d_2.Y(composer, rowMaterialized, setModifier)
                    val rowScope = RowScopeInstance
                    // The optional button gets its own replaceable group, so its presence or
                    // absence does not shift the slots of the primary button.
                    composer.startReplaceableGroup(888167113)
                    val secondaryTextRes = secondValue as Int?
                    if (secondaryTextRes != null) {
                        // Equal weights: with a secondary label, each button takes half of the
                        // row. With a null label, only the primary button is composed and it takes
                        // the whole width.
                        val secondaryModifier = with(rowScope) { Modifier.weight(1.0f) }
                        SecondaryButtons.SurveyTextButton(
                            secondaryTextRes,
                            fourthValue as () -> Unit,
                            false,
                            secondaryModifier,
                            null,
                            0L,
                            composer,
                            0,
                            52
                        )
                    }
                    composer.endReplaceableGroup()
                    val primaryModifier = with(rowScope) { Modifier.weight(1.0f) }
                    PrimaryButtons.IconLabel(
                        2131887777,
                        thirdValue as () -> Unit,
                        primaryModifier,
                        true,
                        false,
                        null,
                        0L,
                        composer,
                        0,
                        112
                    )
                    // Closes the row node, and the next call closes the column. Removing or
                    // reordering them would unbalance the two startReusableNode calls above.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) != 2 || composer.skipping == false) {
                    val selectedItems = firstValue as SnapshotStateList<*>
                    val selectionChanged =
                        !selectedItems.isEmpty() && (thirdValue as Set<*>?) != selectedItems.toSet()
                    composer.startReplaceableGroup(1026352699)
                    val onApply = secondValue as Function1<*, *>
                    // Only onApply keys the callback. The snapshot list object itself is handed to
                    // DocumentCardCallback, so changes to its contents do not rebuild the
                    // callback.
                    val invalid = composer.changed(onApply)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = DocumentCardCallback(onApply, 19, selectedItems)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    SheetComposables.ApplyButtons(
                        0,
                        0,
                        2,
                        composer,
                        onClick as () -> Unit,
                        fourthValue as () -> Unit,
                        selectionChanged
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
