/*
 * Captures every argument that ReferenceEditScreenKt.ReferenceEditContent needs, apart from the
 * Composer and the changed value, so that call can be made later through the two-argument
 * BinaryCallback interface. The constructor stores each argument in the field of the same name and
 * does nothing else. invoke reads all the fields back and passes them, in declaration order, to
 * ReferenceEditContent. It adds the Composer it receives and a changed value from d_2.d0(1). The
 * fields cannot be reassigned, so different values need a new instance or changes inside the
 * referenced objects.
 */
package com.alveno.portal.feature.references.ui.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.o_2;

import app.models.ReceiveTypeUiModel;
import app.models.ReferenceSubTypeUiModel;

import com.alveno.portal.feature.core.uicomponents.textfields.MonthYear;
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult;
import com.alveno.portal.feature.core.uicomponents.textfields.Year;
import com.alveno.portal.feature.references.ui.model.PurposeUIModel;
import com.alveno.portal.feature.references.ui.model.UrgencyUIModel;

import lang.Unit;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Composable lambda that renders the reference edit content with the captured state and callbacks.
 */
public final class ReferenceEditContentLambda implements functions.BinaryCallback {
    /**
     * Raw List, so no element type is enforced at construction; it is forwarded unchanged as the
     * first argument.
     */
    public final List $items;
    /**
     * Stored by reference with no null check and forwarded as the second argument.
     */
    public final ReferenceSubTypeUiModel $form;
    /**
     * Single-argument callbacks like this one are never called in this class; they are only handed
     * on to ReferenceEditContent, which decides whether and when to call them.
     */
    public final functions.OneArgFunction $onTitleChange;
    public final functions.OneArgFunction $onSubtitleChange;
    public final functions.OneArgFunction $onCodeChange;
    /**
     * ValidationResult objects such as this one are forwarded unchanged; this class reads no
     * property of them.
     */
    public final ValidationResult $titleField;
    /**
     * Boxed Integer, so unlike the boolean flags that follow it can hold null; this class never
     * unboxes it.
     */
    public final Integer $maxLength;
    /**
     * Start of a run of boolean flags forwarded by position; because neighbouring flags share a
     * type, swapping two of them in the constructor parameters or in the call inside invoke still
     * compiles but silently exchanges their meanings.
     */
    public final boolean $isRequired;
    public final boolean $isReadOnly;
    public final boolean $isVisible;
    public final boolean $isEnabled;
    public final boolean $showHint;
    public final boolean $showError;
    public final boolean $isLoading;
    public final boolean $isCollapsed;
    public final boolean $isFocusable;
    public final boolean $isSelectable;
    public final boolean $isExpanded;
    public final boolean $isChecked;
    public final boolean $isDismissible;
    public final boolean $isSingleLine;
    public final boolean $isMultiline;
    public final boolean $allowEmpty;
    public final boolean $allowNegative;
    public final boolean $allowDecimal;
    public final boolean $isPrimary;
    /**
     * Plain String values such as this one are stored as given, null included, and passed on
     * without trimming or validation.
     */
    public final java.lang.String $label;
    public final functions.OneArgFunction $onLabelChange;
    public final java.lang.String $placeholder;
    public final functions.OneArgFunction $onPlaceholderChange;
    public final functions.OneArgFunction $onSuffixChange;
    public final ValidationResult $suffixField;
    public final boolean $isOptional;
    public final functions.OneArgFunction $onOptionalChange;
    /**
     * Forwarded with the MonthYear and Date values that follow; this class applies no formatting
     * itself.
     */
    public final Locale $locale;
    /**
     * Forwarded by position between the locale and the date values, so its slot must stay aligned
     * with ReferenceEditContent's parameter list.
     */
    public final MonthYear $formatter;
    /**
     * java.util.Date is mutable and the constructor keeps the reference it was given, so a later
     * change to that Date object by whoever else holds it is seen the next time invoke runs.
     */
    public final java.util.Date $startDate;
    public final java.util.Date $endDate;
    public final functions.OneArgFunction $onStartDateChange;
    public final functions.OneArgFunction $onEndDateChange;
    public final ValidationResult $startDateField;
    /**
     * A second MonthYear value distinct from $formatter; because the two share a type, exchanging
     * them in either argument list would compile unnoticed.
     */
    public final MonthYear $endDateFormatter;
    /**
     * $minDate and $maxDate are forwarded as given; null is accepted and no ordering between them
     * is enforced here.
     */
    public final java.util.Date $minDate;
    public final java.util.Date $maxDate;
    public final functions.OneArgFunction $onMinDateChange;
    public final functions.OneArgFunction $onMaxDateChange;
    public final ValidationResult $dateField;
    /**
     * The only Year-typed value; it is forwarded between $dateField and $validFrom.
     */
    public final Year $dateState;
    /**
     * $validFrom and $validTo are Date references like $startDate; nothing here checks that one
     * precedes the other or that either lies between $minDate and $maxDate.
     */
    public final java.util.Date $validFrom;
    public final java.util.Date $validTo;
    public final functions.OneArgFunction $onValidFromChange;
    public final functions.OneArgFunction $onValidToChange;
    public final ValidationResult $validityField;
    /**
     * A boolean placed among ValidationResult and callback fields, outside the main flag run; it
     * must keep this exact slot in the call.
     */
    public final boolean $isValid;
    public final functions.OneArgFunction $onValidityChange;
    public final java.lang.String $errorText;
    public final boolean $isFocused;
    public final boolean $isHovered;
    public final functions.OneArgFunction $onFocusChange;
    public final functions.OneArgFunction $onHoverChange;
    public final ValidationResult $hoverField;
    public final boolean $isPressed;
    public final functions.OneArgFunction $onPressChange;
    public final java.lang.String $helperText;
    public final boolean $isDragging;
    public final boolean $isSelected;
    public final functions.OneArgFunction $onSelectChange;
    public final functions.OneArgFunction $onDeselectChange;
    public final ValidationResult $selectField;
    public final boolean $isDeletable;
    public final functions.OneArgFunction $onDeleteChange;
    public final boolean $isArchived;
    public final functions.OneArgFunction $onArchiveChange;
    public final java.lang.String $tooltip;
    public final boolean $isSticky;
    public final boolean $isPinned;
    public final functions.OneArgFunction $onPinChange;
    public final functions.OneArgFunction $onUnpinChange;
    public final ValidationResult $pinField;
    public final boolean $isExpandable;
    public final functions.OneArgFunction $onExpandChange;
    /**
     * Several raw Lists ($items, $options, $attachments, $tags, $recipients, $warnings) share this
     * type, so their positions in the constructor and the call must match exactly.
     */
    public final java.util.List $options;
    public final PurposeUIModel $purpose;
    public final functions.OneArgFunction $onPurposeChange;
    public final functions.OneArgFunction $onPriorityChange;
    public final ValidationResult $priorityField;
    public final java.util.List $attachments;
    /**
     * Sits between the attachments list and its add and remove callbacks in every argument list.
     */
    public final ReceiveTypeUiModel $attachmentModel;
    public final functions.OneArgFunction $onAttachmentAdd;
    public final functions.OneArgFunction $onAttachmentRemove;
    public final ValidationResult $attachmentField;
    /**
     * Forwarded with no length check; $maxLength is not applied to it or to any other value in
     * this class.
     */
    public final java.lang.String $comment;
    public final functions.OneArgFunction $onCommentChange;
    public final functions.OneArgFunction $onSubmit;
    public final ValidationResult $submitField;
    public final java.util.List $tags;
    public final UrgencyUIModel $urgency;
    public final functions.OneArgFunction $onUrgencySelect;
    /**
     * $dueDate and $reminderDate share the Date type and are adjacent in the fields, constructor
     * and call, so an accidental swap between them would compile.
     */
    public final java.util.Date $dueDate;
    public final java.util.Date $reminderDate;
    public final functions.OneArgFunction $onDueDateChange;
    public final java.lang.String $reference;
    public final functions.OneArgFunction $onReferenceChange;
    public final functions.OneArgFunction $onReferenceClear;
    public final ValidationResult $referenceField;
    public final java.util.List $recipients;
    /**
     * Raw Set kept without copying, so additions or removals made to the same Set elsewhere are
     * seen by the next invoke.
     */
    public final Set $selectedIds;
    public final functions.OneArgFunction $onRecipientAdd;
    public final functions.OneArgFunction $onRecipientRemove;
    public final ValidationResult $recipientField;
    /**
     * Forwarded like the other flags; this class neither reads it nor blocks invocation while it
     * is true.
     */
    public final boolean $isSaving;
    public final java.util.List $warnings;
    /**
     * Last of the ValidationResult fields; they all share one type, so a swap among them compiles
     * and shows only as wrong behaviour.
     */
    public final ValidationResult $warningField;
    public final functions.OneArgFunction $onWarningDismiss;
    /**
     * Two-argument callback, the same interface this class implements; it is stored and forwarded,
     * not called here.
     */
    public final functions.BinaryCallback $onConfirm;
    public final functions.OneArgFunction $onCancel;
    /**
     * ReferenceField is not imported, so the name resolves to a type in this package.
     */
    public final ReferenceField $sourceField;
    /**
     * Zero-argument ActionCallback, unlike the single-argument OneArgFunction callbacks above it.
     */
    public final functions.ActionCallback $onDismiss;
    /**
     * Read only by invoke; setting it true does not stop invoke from calling ReferenceEditContent.
     */
    public final boolean $isDismissed;
    /**
     * Forwarded as the last captured argument, immediately before the Composer and changed value.
     */
    public final o_2 $modifier;
    
    /**
     * Stores each argument in the same-named field, with no null checks or copying; the final
     * changed parameter is accepted but not stored, so it has no effect on what invoke passes.
     */
    public ReferenceEditContentLambda(final List $items, final ReferenceSubTypeUiModel $form, final functions.OneArgFunction $onTitleChange, final functions.OneArgFunction $onSubtitleChange, final functions.OneArgFunction $onCodeChange, final ValidationResult $titleField, final Integer $maxLength, final boolean $isRequired, final boolean $isReadOnly, final boolean $isVisible, final boolean $isEnabled, final boolean $showHint, final boolean $showError, final boolean $isLoading, final boolean $isCollapsed, final boolean $isFocusable, final boolean $isSelectable, final boolean $isExpanded, final boolean $isChecked, final boolean $isDismissible, final boolean $isSingleLine, final boolean $isMultiline, final boolean $allowEmpty, final boolean $allowNegative, final boolean $allowDecimal, final boolean $isPrimary, final java.lang.String $label, final functions.OneArgFunction $onLabelChange, final java.lang.String $placeholder, final functions.OneArgFunction $onPlaceholderChange, final functions.OneArgFunction $onSuffixChange, final ValidationResult $suffixField, final boolean $isOptional, final functions.OneArgFunction $onOptionalChange, final Locale $locale, final MonthYear $formatter, final java.util.Date $startDate, final java.util.Date $endDate, final functions.OneArgFunction $onStartDateChange, final functions.OneArgFunction $onEndDateChange, final ValidationResult $startDateField, final MonthYear $endDateFormatter, final java.util.Date $minDate, final java.util.Date $maxDate, final functions.OneArgFunction $onMinDateChange, final functions.OneArgFunction $onMaxDateChange, final ValidationResult $dateField, final Year $dateState, final java.util.Date $validFrom, final java.util.Date $validTo, final functions.OneArgFunction $onValidFromChange, final functions.OneArgFunction $onValidToChange, final ValidationResult $validityField, final boolean $isValid, final functions.OneArgFunction $onValidityChange, final java.lang.String $errorText, final boolean $isFocused, final boolean $isHovered, final functions.OneArgFunction $onFocusChange, final functions.OneArgFunction $onHoverChange, final ValidationResult $hoverField, final boolean $isPressed, final functions.OneArgFunction $onPressChange, final java.lang.String $helperText, final boolean $isDragging, final boolean $isSelected, final functions.OneArgFunction $onSelectChange, final functions.OneArgFunction $onDeselectChange, final ValidationResult $selectField, final boolean $isDeletable, final functions.OneArgFunction $onDeleteChange, final boolean $isArchived, final functions.OneArgFunction $onArchiveChange, final java.lang.String $tooltip, final boolean $isSticky, final boolean $isPinned, final functions.OneArgFunction $onPinChange, final functions.OneArgFunction $onUnpinChange, final ValidationResult $pinField, final boolean $isExpandable, final functions.OneArgFunction $onExpandChange, final java.util.List $options, final PurposeUIModel $purpose, final functions.OneArgFunction $onPurposeChange, final functions.OneArgFunction $onPriorityChange, final ValidationResult $priorityField, final java.util.List $attachments, final ReceiveTypeUiModel $attachmentModel, final functions.OneArgFunction $onAttachmentAdd, final functions.OneArgFunction $onAttachmentRemove, final ValidationResult $attachmentField, final java.lang.String $comment, final functions.OneArgFunction $onCommentChange, final functions.OneArgFunction $onSubmit, final ValidationResult $submitField, final java.util.List $tags, final UrgencyUIModel $urgency, final functions.OneArgFunction $onUrgencySelect, final java.util.Date $dueDate, final java.util.Date $reminderDate, final functions.OneArgFunction $onDueDateChange, final java.lang.String $reference, final functions.OneArgFunction $onReferenceChange, final functions.OneArgFunction $onReferenceClear, final ValidationResult $referenceField, final java.util.List $recipients, final Set $selectedIds, final functions.OneArgFunction $onRecipientAdd, final functions.OneArgFunction $onRecipientRemove, final ValidationResult $recipientField, final boolean $isSaving, final java.util.List $warnings, final ValidationResult $warningField, final functions.OneArgFunction $onWarningDismiss, final functions.BinaryCallback $onConfirm, final functions.OneArgFunction $onCancel, final ReferenceField $sourceField, final functions.ActionCallback $onDismiss, final boolean $isDismissed, final o_2 $modifier, final int $changed) {
        super();
        this.$items = $items;
        this.$form = $form;
        this.$onTitleChange = $onTitleChange;
        this.$onSubtitleChange = $onSubtitleChange;
        this.$onCodeChange = $onCodeChange;
        this.$titleField = $titleField;
        this.$maxLength = $maxLength;
        this.$isRequired = $isRequired;
        this.$isReadOnly = $isReadOnly;
        this.$isVisible = $isVisible;
        this.$isEnabled = $isEnabled;
        this.$showHint = $showHint;
        this.$showError = $showError;
        this.$isLoading = $isLoading;
        this.$isCollapsed = $isCollapsed;
        this.$isFocusable = $isFocusable;
        this.$isSelectable = $isSelectable;
        this.$isExpanded = $isExpanded;
        this.$isChecked = $isChecked;
        this.$isDismissible = $isDismissible;
        this.$isSingleLine = $isSingleLine;
        this.$isMultiline = $isMultiline;
        this.$allowEmpty = $allowEmpty;
        this.$allowNegative = $allowNegative;
        this.$allowDecimal = $allowDecimal;
        this.$isPrimary = $isPrimary;
        this.$label = $label;
        this.$onLabelChange = $onLabelChange;
        this.$placeholder = $placeholder;
        this.$onPlaceholderChange = $onPlaceholderChange;
        this.$onSuffixChange = $onSuffixChange;
        this.$suffixField = $suffixField;
        this.$isOptional = $isOptional;
        this.$onOptionalChange = $onOptionalChange;
        this.$locale = $locale;
        this.$formatter = $formatter;
        this.$startDate = $startDate;
        this.$endDate = $endDate;
        this.$onStartDateChange = $onStartDateChange;
        this.$onEndDateChange = $onEndDateChange;
        this.$startDateField = $startDateField;
        this.$endDateFormatter = $endDateFormatter;
        this.$minDate = $minDate;
        this.$maxDate = $maxDate;
        this.$onMinDateChange = $onMinDateChange;
        this.$onMaxDateChange = $onMaxDateChange;
        this.$dateField = $dateField;
        this.$dateState = $dateState;
        this.$validFrom = $validFrom;
        this.$validTo = $validTo;
        this.$onValidFromChange = $onValidFromChange;
        this.$onValidToChange = $onValidToChange;
        this.$validityField = $validityField;
        this.$isValid = $isValid;
        this.$onValidityChange = $onValidityChange;
        this.$errorText = $errorText;
        this.$isFocused = $isFocused;
        this.$isHovered = $isHovered;
        this.$onFocusChange = $onFocusChange;
        this.$onHoverChange = $onHoverChange;
        this.$hoverField = $hoverField;
        this.$isPressed = $isPressed;
        this.$onPressChange = $onPressChange;
        this.$helperText = $helperText;
        this.$isDragging = $isDragging;
        this.$isSelected = $isSelected;
        this.$onSelectChange = $onSelectChange;
        this.$onDeselectChange = $onDeselectChange;
        this.$selectField = $selectField;
        this.$isDeletable = $isDeletable;
        this.$onDeleteChange = $onDeleteChange;
        this.$isArchived = $isArchived;
        this.$onArchiveChange = $onArchiveChange;
        this.$tooltip = $tooltip;
        this.$isSticky = $isSticky;
        this.$isPinned = $isPinned;
        this.$onPinChange = $onPinChange;
        this.$onUnpinChange = $onUnpinChange;
        this.$pinField = $pinField;
        this.$isExpandable = $isExpandable;
        this.$onExpandChange = $onExpandChange;
        this.$options = $options;
        this.$purpose = $purpose;
        this.$onPurposeChange = $onPurposeChange;
        this.$onPriorityChange = $onPriorityChange;
        this.$priorityField = $priorityField;
        this.$attachments = $attachments;
        this.$attachmentModel = $attachmentModel;
        this.$onAttachmentAdd = $onAttachmentAdd;
        this.$onAttachmentRemove = $onAttachmentRemove;
        this.$attachmentField = $attachmentField;
        this.$comment = $comment;
        this.$onCommentChange = $onCommentChange;
        this.$onSubmit = $onSubmit;
        this.$submitField = $submitField;
        this.$tags = $tags;
        this.$urgency = $urgency;
        this.$onUrgencySelect = $onUrgencySelect;
        this.$dueDate = $dueDate;
        this.$reminderDate = $reminderDate;
        this.$onDueDateChange = $onDueDateChange;
        this.$reference = $reference;
        this.$onReferenceChange = $onReferenceChange;
        this.$onReferenceClear = $onReferenceClear;
        this.$referenceField = $referenceField;
        this.$recipients = $recipients;
        this.$selectedIds = $selectedIds;
        this.$onRecipientAdd = $onRecipientAdd;
        this.$onRecipientRemove = $onRecipientRemove;
        this.$recipientField = $recipientField;
        this.$isSaving = $isSaving;
        this.$warnings = $warnings;
        this.$warningField = $warningField;
        this.$onWarningDismiss = $onWarningDismiss;
        this.$onConfirm = $onConfirm;
        this.$onCancel = $onCancel;
        this.$sourceField = $sourceField;
        this.$onDismiss = $onDismiss;
        this.$isDismissed = $isDismissed;
        this.$modifier = $modifier;
    }
    
    /**
     * Expects a Composer and an Integer; the Integer's value is ignored, and each call passes the
     * same captured fields to ReferenceEditContent.
     */
    @java.lang.Override()
    public final java.lang.Object invoke(final java.lang.Object p0, final java.lang.Object p1) {
        // A p0 that is not a Composer throws ClassCastException here; the next line casts p1 to
        // Integer only as a check, failing with ClassCastException for another type or
        // NullPointerException for null.
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The changed value comes from d_2.d0 with the fixed input 1, so the constructor's changed
        // argument plays no part; it goes last, after composer.
        int changed = androidx.compose.runtime.d_2.d0(1);
        // Arguments follow the field declaration order exactly, with composer and changed
        // appended; adding a field means inserting it at the matching position in the constructor,
        // this call and ReferenceEditContent's parameters.
        ReferenceEditScreenKt.ReferenceEditContent($items, $form, $onTitleChange, $onSubtitleChange, $onCodeChange,
                $titleField, $maxLength, $isRequired, $isReadOnly, $isVisible, $isEnabled, $showHint, $showError,
                $isLoading, $isCollapsed, $isFocusable, $isSelectable, $isExpanded, $isChecked, $isDismissible,
                $isSingleLine, $isMultiline, $allowEmpty, $allowNegative, $allowDecimal, $isPrimary, $label,
                $onLabelChange, $placeholder, $onPlaceholderChange, $onSuffixChange, $suffixField, $isOptional,
                $onOptionalChange, $locale, $formatter, $startDate, $endDate, $onStartDateChange, $onEndDateChange,
                $startDateField, $endDateFormatter, $minDate, $maxDate, $onMinDateChange, $onMaxDateChange,
                $dateField, $dateState, $validFrom, $validTo, $onValidFromChange, $onValidToChange, $validityField,
                $isValid, $onValidityChange, $errorText, $isFocused, $isHovered, $onFocusChange, $onHoverChange,
                $hoverField, $isPressed, $onPressChange, $helperText, $isDragging, $isSelected, $onSelectChange,
                $onDeselectChange, $selectField, $isDeletable, $onDeleteChange, $isArchived, $onArchiveChange,
                $tooltip, $isSticky, $isPinned, $onPinChange, $onUnpinChange, $pinField, $isExpandable,
                $onExpandChange, $options, $purpose, $onPurposeChange, $onPriorityChange, $priorityField,
                $attachments, $attachmentModel, $onAttachmentAdd, $onAttachmentRemove, $attachmentField, $comment,
                $onCommentChange, $onSubmit, $submitField, $tags, $urgency, $onUrgencySelect, $dueDate,
                $reminderDate, $onDueDateChange, $reference, $onReferenceChange, $onReferenceClear, $referenceField,
                $recipients, $selectedIds, $onRecipientAdd, $onRecipientRemove, $recipientField, $isSaving,
                $warnings, $warningField, $onWarningDismiss, $onConfirm, $onCancel, $sourceField, $onDismiss,
                $isDismissed, $modifier, composer, changed);
        // Reached only when ReferenceEditContent returns normally; an exception from that call
        // propagates instead.
        return Unit.INSTANCE;
    }
}
