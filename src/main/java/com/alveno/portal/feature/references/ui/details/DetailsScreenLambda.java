/*
 * Carries every argument that ReferenceDetailsScreenKt.ReferenceDetailsContent needs, so the call
 * can be made later by invoking this object with a Composer. Those arguments are the UI model, a
 * set of show flags, padding, header and footer content, leading and trailing actions, slot
 * callbacks with their has-flags, and a modifier. invoke forwards each stored value unchanged, in
 * the constructor's order, then adds the composer and d_2.d0(1), and returns l.a. No field is read
 * or altered anywhere else in this class.
 */
package com.alveno.portal.feature.references.ui.details;

import Zb.l;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

import mc.e_2;

import app.reference.ui.ReferenceDetailsUIModel;

public final class DetailsScreenLambda implements e_2 {
    public final mc.a_2 $bodySlot;
    public final boolean $hasBody;
    public final boolean $hasFooter;
    public final boolean $hasLeading;
    public final boolean $hasTrailing;
    public final e_2 $headerContent;
    public final int $padding;

    /**
     * Each parameter is stored in the field of the same name with a $ prefix; the last int is not
     * stored. Because invoke passes arguments by position, adding or reordering a parameter here
     * means changing the field list and the call in invoke the same way, or values land in the
     * wrong ReferenceDetailsContent parameter.
     */
    public DetailsScreenLambda(
        ReferenceDetailsUIModel uiState,
        boolean showTitle,
        boolean showSubtitle,
        boolean showBadge,
        boolean showDivider,
        boolean showIcon,
        boolean showActions,
        boolean showNotes,
        boolean showHeader,
        boolean showFooter,
        boolean showDates,
        boolean showStatus,
        boolean showAttachments,
        boolean showComments,
        boolean showHistory,
        boolean showLinks,
        boolean showSummary,
        boolean showDetails,
        boolean showPreview,
        boolean showHints,
        int padding,
        e_2 headerContent,
        e_2 footerContent,
        mc.c_2 leadingAction,
        mc.c_2 trailingAction,
        boolean hasLeading,
        mc.a_2 leadingSlot,
        boolean hasTrailing,
        mc.a_2 trailingSlot,
        boolean hasFooter,
        mc.a_2 footerSlot,
        mc.a_2 bodySlot,
        boolean hasBody,
        mc.a_2 emptySlot,
        androidx.compose.ui.l modifier,
        int unused) {
        // The fields are final, so this constructor is the only place they are set. No step checks
        // for null, so null references reach ReferenceDetailsContent as given.
        this.$uiState = uiState;
        this.$showTitle = showTitle;
        this.$showSubtitle = showSubtitle;
        this.$showBadge = showBadge;
        this.$showDivider = showDivider;
        this.$showIcon = showIcon;
        this.$showActions = showActions;
        this.$showNotes = showNotes;
        this.$showHeader = showHeader;
        this.$showFooter = showFooter;
        this.$showDates = showDates;
        this.$showStatus = showStatus;
        this.$showAttachments = showAttachments;
        this.$showComments = showComments;
        this.$showHistory = showHistory;
        this.$showLinks = showLinks;
        this.$showSummary = showSummary;
        this.$showDetails = showDetails;
        this.$showPreview = showPreview;
        this.$showHints = showHints;
        this.$padding = padding;
        this.$headerContent = headerContent;
        this.$footerContent = footerContent;
        this.$leadingAction = leadingAction;
        this.$trailingAction = trailingAction;
        this.$hasLeading = hasLeading;
        this.$leadingSlot = leadingSlot;
        this.$hasTrailing = hasTrailing;
        this.$trailingSlot = trailingSlot;
        this.$hasFooter = hasFooter;
        this.$footerSlot = footerSlot;
        this.$bodySlot = bodySlot;
        this.$hasBody = hasBody;
        this.$emptySlot = emptySlot;
        this.$modifier = modifier;
    }
    /**
     * These final fields are declared after the constructor but are still assigned there; in Java
     * their position in the source does not affect that.
     */
    public final mc.c_2 $leadingAction;
    public final mc.a_2 $leadingSlot;
    public final mc.a_2 $footerSlot;
    public final ReferenceDetailsUIModel $uiState;
    public final e_2 $footerContent;
    public final mc.c_2 $trailingAction;
    public final mc.a_2 $trailingSlot;
    public final mc.a_2 $emptySlot;
    public final boolean $showTitle;
    public final boolean $showSubtitle;
    public final boolean $showDivider;
    public final boolean $showIcon;
    public final boolean $showHeader;
    public final boolean $showComments;
    public final boolean $showSummary;
    public final boolean $showDetails;
    public final boolean $showHints;
    public final boolean $showActions;
    public final boolean $showStatus;
    public final boolean $showHistory;
    public final androidx.compose.ui.l $modifier;
    public final boolean $showBadge;
    public final boolean $showFooter;
    public final boolean $showPreview;
    public final boolean $showAttachments;
    public final boolean $showDates;
    public final boolean $showNotes;
    public final boolean $showLinks;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The mask sent to ReferenceDetailsContent is always d_2.d0(1) whatever obj2 held, so each
        // invocation passes the same value.
        int changed = d_2.d0(1);
        // Arguments follow the constructor's order: $uiState, then the nineteen show flags from
        // $showTitle to $showHints, then $padding. The two content lambdas and the two actions
        // come next, then the has-flag and slot pairs, then $bodySlot, $hasBody, $emptySlot and
        // $modifier.
        ReferenceDetailsScreenKt.ReferenceDetailsContent(
            $uiState,
            $showTitle,
            $showSubtitle,
            $showBadge,
            $showDivider,
            $showIcon,
            $showActions,
            $showNotes,
            $showHeader,
            $showFooter,
            $showDates,
            $showStatus,
            $showAttachments,
            $showComments,
            $showHistory,
            $showLinks,
            $showSummary,
            $showDetails,
            $showPreview,
            $showHints,
            $padding,
            $headerContent,
            $footerContent,
            $leadingAction,
            $trailingAction,
            $hasLeading,
            $leadingSlot,
            $hasTrailing,
            $trailingSlot,
            $hasFooter,
            $footerSlot,
            $bodySlot,
            $hasBody,
            $emptySlot,
            $modifier,
            composer,
            changed);
        return l.a;
    }
}
