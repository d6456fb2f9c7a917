/*
 * Draws the request form as a composable content lambda. It takes field values, validation results
 * and event callbacks from its constructor and emits one container, whose modifier is built from
 * scrollState, holding the address, room, urgency, description and title fields in that order. The
 * form keeps no state of its own: it reads the values it was built with and forwards user input
 * through the callbacks, so showing new values needs a new instance. When the changed flags and
 * the composer allow it, the whole body is skipped.
 */
package com.alveno.portal.feature.itservice.ui.edit

import uimodel.AddressField
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.q_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.feature.core.uicomponents.sheets.Option
import com.alveno.portal.feature.core.uicomponents.textfields.ValidatedTextField
import com.alveno.portal.feature.itservice.ui.details.composeInto
import com.alveno.portal.feature.itservice.ui.edit.search.AddressTextField
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.itservice.ui.model.UrgencyUIModel

/**
 * Each callback is typed (Any?) -> Any?, so CreateRequestCallback instances fit. fieldModifier
 * must return a Modifier for a RequestField, because its result is cast.
 */
class RequestFormContent(
    val scrollState: ScrollState,
    val fieldModifier: (Any?) -> Any?,
    val selectedAddress: AddressField?,
    val onAddressChange: (Any?) -> Any?,
    val addressSearchState: ValidationResult,
    val onAddressQueryChange: (Any?) -> Any?,
    val roomText: String,
    val onRoomChange: (Any?) -> Any?,
    val roomFieldState: ValidationResult,
    val onRoomFocus: (Any?) -> Any?,
    val urgency: UrgencyUIModel?,
    val urgencyOptions: List<UrgencyUIModel>,
    val onUrgencyChange: (Any?) -> Any?,
    val descriptionText: String,
    val onDescriptionChange: (Any?) -> Any?,
    val descriptionFieldState: ValidationResult,
    val onDescriptionCommit: (Any?) -> Any?,
    val titleText: String,
    val onTitleChange: (Any?) -> Any?,
    val titleFieldState: ValidationResult,
    val onTitleCommit: (Any?) -> Any?,
) : (Any?, Any?, Any?) -> Any {
    /**
     * p2 must be a Composer and p3 a Number holding the changed flags; any other types throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        // Skipping needs bit 16 set and bit 1 clear in changed. With changed = 16, 16 and 0x11 is
        // 16, so the composer check decides; with 17 the result is 17 and a full composition runs.
        val changed = (p3 as Number).toInt()
        // Skip when nothing changed since the last composition
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fillElement = Modifier.fillMaxWidth()
            val padding = 16f
            // The container gets padding of 16 on three sides and 24 on the last, applied to the
            // modifier built from scrollState and fillElement.
            val columnModifier = Modifier.verticalScroll(scrollState, true).then(fillElement).padding(
                padding.dp,
                padding.dp,
                padding.dp,
                24f.dp,
            )

            // Layout node that stacks the form fields
            val measurePolicy = q_2.a(Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val composerImpl = composer
            val compoundKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = androidx.compose.ui.a_2.c(composer, columnModifier)
            val nodeFactory = androidx.compose.ui.node.g_2.b
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.d_2.Y(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
            androidx.compose.runtime.d_2.Y(composer, localMap, androidx.compose.ui.node.g_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
            // The key-hash step runs either on the O branch or when K() no longer equals
            // compoundKeyHash, which was read before the node was started.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                    compoundKeyHash,
                    composerImpl,
                    compoundKeyHash,
                    setCompositeKeyHash,
                )
            }
            androidx.compose.runtime.d_2.Y(composer, materializedModifier, androidx.compose.ui.node.g_2.d)

            // The text fields share this top padding of 6; the urgency selector uses 12 instead.
            val fieldTopPadding = 6f
            val addressLabel = com.bumptech.glide.d_2.H(composer, 2131887163)
            // fieldModifier is asked for the Address entry, and its result is chained after the
            // top padding, so whatever it returns applies to this field only.
            val addressModifier =
                fillElement.padding(top = fieldTopPadding.dp).then(
                    fieldModifier(RequestField.Address) as Modifier,
                )
            composeInto(composer) { AddressTextField(
                selectedAddress,
                onAddressChange as (AddressField) -> Unit,
                addressLabel,
                addressModifier,
                addressSearchState,
                onAddressQueryChange as (Boolean) -> Unit,
                true,
            ) }
            val roomLabel = com.bumptech.glide.d_2.H(composer, 2131887120)
            val roomModifier =
                fillElement.padding(top = fieldTopPadding.dp).then(
                    fieldModifier(RequestField.Room) as Modifier,
                )
            composeInto(composer) { ValidatedTextField(
                roomText, onRoomChange as (String) -> Unit, roomLabel, roomFieldState, roomModifier, isRequired = true,
                singleLine = true, onFocusChanged = onRoomFocus as (Boolean) -> Unit,
            ) }

            composerImpl.startReplaceGroup(1408854381)
            // urgencyText is null whenever urgency is null, and in that case both the shown text
            // and the selected item passed to the selector are null.
            val urgencyText = urgency?.let { com.bumptech.glide.d_2.H(composer, it.titleResId) }
            composerImpl.endReplaceGroup()
            val urgencyLabel = com.bumptech.glide.d_2.H(composer, 2131887152)
            val urgencyDescription = com.bumptech.glide.d_2.H(composer, 2131887152)
            // Each option carries its own item's titleResId as its text, and an empty
            // urgencyOptions list gives the selector no choices.
            val options = urgencyOptions.map { item ->
                Option(id = item, textResId = item.titleResId)
            }
            val urgencyModifier = fillElement.padding(top = 12f.dp)
            // The sheet takes the values and their labels (the options' texts).
            val optionLabels = options.associate { it.id to com.bumptech.glide.d_2.H(composer, it.textResId!!) }
            composeInto(composer) { CoreUiComponents.SelectorTextField(
                urgencyText, urgency, onUrgencyChange as (UrgencyUIModel) -> Unit, urgencyLabel, urgencyOptions, urgencyModifier,
                isOptional = true, sheetTitle = urgencyDescription, optionLabel = { optionLabels[it].orEmpty() },
            ) }

            val descriptionLabel = com.bumptech.glide.d_2.H(composer, 2131887138)
            val descriptionKeyboardOptions = androidx.compose.foundation.text.KeyboardOptions(androidx.compose.ui.text.input.KeyboardCapitalization.None)
            val descriptionModifier =
                fillElement.padding(top = fieldTopPadding.dp).then(
                    fieldModifier(RequestField.Description) as Modifier,
                )
            // Description passes its keyboard options and onDescriptionCommit in the slots where
            // the room field passes null and onRoomFocus.
            composeInto(composer) { ValidatedTextField(
                descriptionText, onDescriptionChange as (String) -> Unit, descriptionLabel, descriptionFieldState,
                descriptionModifier, isRequired = true, singleLine = true,
                keyboardOptions = descriptionKeyboardOptions, onFocusChanged = onDescriptionCommit as (Boolean) -> Unit,
            ) }

            val titleLabel = com.bumptech.glide.d_2.H(composer, 2131887073)
            val titleKeyboardOptions = androidx.compose.foundation.text.KeyboardOptions(androidx.compose.ui.text.input.KeyboardCapitalization.None)
            val titleModifier =
                fillElement.padding(top = fieldTopPadding.dp).then(
                    fieldModifier(RequestField.Title) as Modifier,
                )
            composeInto(composer) { ValidatedTextField(
                titleText, onTitleChange as (String) -> Unit, titleLabel, titleFieldState, titleModifier, isRequired = true,
                keyboardOptions = titleKeyboardOptions, onFocusChanged = onTitleCommit as (Boolean) -> Unit,
            ) }
            composerImpl.endNode()
        }
        // Both branches return Unit, which matches the (Any?, Any?, Any?) -> Any signature.
        return Unit
    }
}
