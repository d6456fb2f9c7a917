/*
 * Two-argument composable body that calls a screen function again with arguments captured at
 * construction. Variant 0 calls SettingsScreenKt.settingsContent and variant 1 calls
 * SubordinateVacationsScreenKt.SubordinateVacationsTabs. The fields are shared slots whose names
 * fit only the settings case. Each constructor fills them in its own pattern, and invoke casts the
 * Object fields back to the types that variant's constructor stored. The incoming int is read but
 * not used; the changed flags come from a stored int ORed with 1 and passed to ComposerKt.d0.
 */
package com.alveno.portal.feature.profile.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.alveno.portal.domain.utils.locale.AppLocale;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateVacationsScreenKt;
import androidx.compose.runtime.ComposerKt;

public final class SettingsContentWrapper implements Function2 {

    public final int variant;
    /**
     * Holds the version String in variant 0 and the second Function1 callback in variant 1.
     */
    public final Object $appVersion;
    /**
     * Holds an AppLocale in variant 0 and a List in variant 1.
     */
    public final Object $content;
    public final boolean $enableOriginal;
    /**
     * In variant 0 these are the flags fed to d0; in variant 1 this is the plain int given as
     * SubordinateVacationsTabs' third argument.
     */
    public final int $flags;
    public final Function1 $onSelectLocale;
    /**
     * Holds a Function0 in variant 0 and LazyPagingItems in variant 1.
     */
    public final Object $onShowLogoutDialog;
    public final boolean $showLogoutDialog;
    public final Function0 $action;
    public final Modifier $modifier;
    /**
     * In variant 0 this is the final int argument of settingsContent; in variant 1 it holds the
     * flags fed to d0.
     */
    public final int $mask;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set before d0; for example, stored flags of 6 become 7.
                int iUpdateChangedFlags = ComposerKt.d0(this.$flags | 1);
                // The casts rely on the variant 0 constructor's types; any other content in these
                // slots would throw ClassCastException here.
                SettingsScreenKt.settingsContent(this.$action, (AppLocale) this.$content, (String) this.$appVersion, this.$showLogoutDialog, this.$onSelectLocale, (Function0) this.$onShowLogoutDialog, this.$enableOriginal, this.$modifier, composer, iUpdateChangedFlags, this.$mask);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Variant 1 reads its flags from $mask because its constructor stored them there,
                // not in $flags.
                int iUpdateChangedFlags2 = ComposerKt.d0(this.$mask | 1);
                SubordinateVacationsScreenKt.SubordinateVacationsTabs(this.$showLogoutDialog, this.$enableOriginal, this.$flags, this.$onSelectLocale, (LazyPagingItems) this.$onShowLogoutDialog, (List) this.$content, this.$action, (Function1) this.$appVersion, (Modifier.Companion) this.$modifier, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets variant 0, and its argument order matches settingsContent's parameter order.
     */
    public SettingsContentWrapper(Function0 action, AppLocale content, String appVersion, boolean showLogoutDialog, Function1 onSelectLocale, Function0 onShowLogoutDialog, boolean enableOriginal, Modifier modifier, int flags, int mask) {
        this.variant = 0;
        this.$action = action;
        this.$content = content;
        this.$appVersion = appVersion;
        this.$showLogoutDialog = showLogoutDialog;
        this.$onSelectLocale = onSelectLocale;
        this.$onShowLogoutDialog = onShowLogoutDialog;
        this.$enableOriginal = enableOriginal;
        this.$modifier = modifier;
        this.$flags = flags;
        this.$mask = mask;
    }

    /**
     * Sets variant 1 and spreads the arguments across settings-named slots; the default branch of
     * invoke unpacks them with the same mapping.
     */
    public SettingsContentWrapper(boolean firstFlag, boolean secondFlag, int value, Function1 callback, LazyPagingItems lazyPagingItems, List list, Function0 actionCallback, Function1 secondCallback, Modifier.Companion modifier, int flags) {
        this.variant = 1;
        this.$showLogoutDialog = firstFlag;
        this.$enableOriginal = secondFlag;
        this.$flags = value;
        this.$onSelectLocale = callback;
        this.$onShowLogoutDialog = lazyPagingItems;
        this.$content = list;
        this.$action = actionCallback;
        this.$appVersion = secondCallback;
        this.$modifier = modifier;
        this.$mask = flags;
    }
}
