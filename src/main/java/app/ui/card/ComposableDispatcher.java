/*
 * Captures the arguments of one of four composables (an option selector, a mark list, a date-range
 * filter or a live-event item) so that Compose can call it again. invoke picks the target by
 * branch and casts the four Object slots back to that target's types. The two int fields change
 * role between branches: in some they are composable arguments, in others the base for
 * updateChangedFlags. Each constructor must therefore fill them the way its branch reads them.
 */
package app.ui.card;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.dispatch.UriUtils;
import app.liveevent.LiveEventUiModel;

import common.ApiClientFactory;

import com.alveno.portal.feature.core.model.MarkUIModel;
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents;
import com.alveno.portal.feature.uss.ui.search.filters.FilterBottomSheetKt;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.analytics.AppLogger;

/** Restart lambda shared by several composables; {@code branch} selects the one that is invoked again. */
public final class ComposableDispatcher implements Function2 {
    /**
     * This is fixed by the constructor: 2 for the date-range constructor, 1 for the mark-list
     * constructor, and the caller's value for the general one. Any value other than 0, 1 or 2 runs
     * the live-event default.
     */
    public final int branch;
    /**
     * These four Object slots are named after the date-range branch, but the other branches store
     * Strings, Lists, callbacks, modifiers or loggers in them.
     */
    public final Object endDate;
    public final int flags;
    public final Object locale;
    public final Object onChange;
    public final Object startDate;
    public final int startYear;

    /**
     * Fixes branch 2, where both ints are passed straight to DateRangeFilter as its first two
     * arguments.
     */
    public ComposableDispatcher(int startYear, int flags, Date startDate, Date endDate, Function2 onChange, Locale locale, int i) {
        this.branch = 2;
        this.startYear = startYear;
        this.flags = flags;
        this.startDate = startDate;
        this.endDate = endDate;
        this.onChange = onChange;
        this.locale = locale;
    }

    /**
     * Fixes branch 1. The int stored in startYear becomes the flags base (ORed with 1), and the
     * one stored in flags is passed as markList's trailing int.
     */
    public ComposableDispatcher(MarkUIModel startDate, List items, Function1 onMarkClick, Modifier modifier, int rowColor, int dateColor) {
        this.branch = 1;
        this.startDate = startDate;
        this.endDate = items;
        this.onChange = onMarkClick;
        this.locale = modifier;
        this.startYear = rowColor;
        this.flags = dateColor;
    }

    /**
     * The general form is used for branch 0 and the default. index becomes the composable's
     * leading int, and changeFlags is ORed with 1 before updateChangedFlags.
     */
    public ComposableDispatcher(int index, Object first, Object second, Object third, Object fourth, int changeFlags, int branch) {
        this.branch = branch;
        this.startYear = index;
        this.startDate = first;
        this.endDate = second;
        this.onChange = third;
        this.locale = fourth;
        this.flags = changeFlags;
    }

    @Override // functions.BinaryCallback
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // For example, a stored flags value of 6 gives 6 | 1 = 7 before the update, so the
                // caller's bits are kept.
                int changed = androidx.compose.runtime.d_2.updateChangedFlags(this.flags | 1);
                ApiClientFactory.OptionSelector(this.startYear, (String) this.startDate, (List) this.endDate, (Function1) this.onChange, (Modifier) this.locale, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Branch 1 is the only branch that takes its flags base from startYear rather than
                // flags.
                int changed2 = androidx.compose.runtime.d_2.updateChangedFlags(this.startYear | 1);
                Modifier modifier = (Modifier) this.locale;
                int i = this.flags;
                CoreUiComponents.markList((MarkUIModel) this.startDate, (List) this.endDate, (Function1) this.onChange, modifier, composer2, changed2, i);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed3 = androidx.compose.runtime.d_2.updateChangedFlags(1);
                // Branch 2 is the only branch that uses the constant 1 as flags, because both of
                // its ints are real arguments.
                FilterBottomSheetKt.DateRangeFilter(this.startYear, this.flags, (Date) this.startDate, (Date) this.endDate, (Function2) this.onChange, (Locale) this.locale, composer3, changed3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed4 = androidx.compose.runtime.d_2.updateChangedFlags(this.flags | 1);
                // In the default branch, onChange holds a Modifier.Companion and locale an
                // AppLogger, so the slot names do not describe the values here.
                Modifier.Companion modifier2 = (Modifier.Companion) this.onChange;
                UriUtils.LiveEventItem(this.startYear, (LiveEventUiModel) this.startDate, (Function0) this.endDate, modifier2, (AppLogger) this.locale, composer4, changed4);
                return Unit.INSTANCE;
        }
    }
}
