/*
 * Zero-argument callback bound to an AuthActivity, where the kind picks the action. Kinds 0, 1 and
 * 2 start the AZURE_PHONE, AZURE_EMAIL or ID_GOV_UA method, and any other kind finishes the
 * activity.
 */
package com.alveno.portal.feature.auth.ui;

import Zb.l;

import com.alveno.portal.domain.auth.AuthMethod;

public final class AuthActivityAction implements mc.a_2 {
    public final int $kind;
    public final AuthActivity activity;

    public AuthActivityAction(AuthActivity authActivity, int kind) {
        this.$kind = kind;
        this.activity = authActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                AuthMethod authMethod = AuthMethod.AZURE_PHONE;
                AuthActivity.startAuthMethod(this.activity, authMethod);
                return l.a;
            case 1:
                AuthMethod authMethod2 = AuthMethod.AZURE_EMAIL;
                AuthActivity.startAuthMethod(this.activity, authMethod2);
                return l.a;
            case 2:
                AuthActivity authActivity = this.activity;
                // The flag is raised before the method starts, so it is already true when
                // startAuthMethod runs.
                authActivity.idGovUaRequested = true;
                AuthActivity.startAuthMethod(authActivity, AuthMethod.ID_GOV_UA);
                return l.a;
            // Any kind outside 0–2, for example 3, ends up here.
            default:
                this.activity.finish();
                return l.a;
        }
    }
}
