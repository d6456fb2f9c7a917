package com.alveno.portal.feature.core.uicomponents.sheets;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ads.ui.IconButtonsKt;
import com.alveno.portal.feature.home.promos.PromosUi;
import com.alveno.portal.feature.profile.ui.settings.SettingsScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import widgets.Preconditions;
import kotlin.Unit;

/**
 * Each instance renders one of five composables, picked by classId; 0 and 1 come from the two
 * fixed constructors, any other value from the third.
 */
public final class ComposableSheetContent implements Function2 {
    public final int classId;
    public final int changed;
    public final Function0 content;
    public final Modifier modifier;

    public ComposableSheetContent(int changed, Function0 content, Modifier modifier, int i) {
        this.classId = 1;
        this.changed = changed;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (classId) {
            case 0: {
                // Cases 0 and 1 pass changed through unchanged and only force bit 1 in the
                // separate updated flag; the other cases fold changed into updated.
                int updated = d_2.d0(1);
                Preconditions.check(changed, updated, composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 1: {
                int updated = d_2.d0(1);
                Function0 content = this.content;
                Modifier modifier = this.modifier;
                PromosUi.PromoImageCard(changed, updated, composer, modifier, content);
                return Unit.INSTANCE;
            }
            case 2: {
                // Setting bit 1 before d_2.d0 marks the call as forced, so the restarted
                // composable does not skip on unchanged inputs.
                int updated = d_2.d0(changed | 1);
                SettingsScreenKt.logoutButton(this.content, this.modifier, composer, updated);
                return Unit.INSTANCE;
            }
            case 3: {
                int updated = d_2.d0(changed | 1);
                SettingsScreenKt.logoutRow(this.content, this.modifier, composer, updated);
                return Unit.INSTANCE;
            }
            // Every classId above 3 ends up here, so a wrong id silently renders the info button.
            default: {
                int updated = d_2.d0(changed | 1);
                IconButtonsKt.infoButton(this.content, this.modifier, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The parameter order differs from the other two constructors only to tell them apart; classId
     * is fixed at 0 here.
     */
    public ComposableSheetContent(Function0 content, int changed, Modifier modifier, int i) {
        this.classId = 0;
        this.content = content;
        this.changed = changed;
        this.modifier = modifier;
    }

    public ComposableSheetContent(Function0 content, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }
}
