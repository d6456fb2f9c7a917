/*
 * Immutable value holding one signing method id. Equality, hashing and text all depend on that id
 * alone, so two instances with the same id compare equal and hash alike.
 */
package com.alveno.portal.feature.profile.ui.settings;

public final class SigningMethodSettingUIState {
    public final int methodId;

    public SigningMethodSettingUIState(int i) {
        this.methodId = i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SigningMethodSettingUIState(methodId=");
        return androidx.compose.runtime.b_2.e(this.methodId, ")", builder);
    }

    public int hashCode() {
        return Integer.hashCode(this.methodId);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null or any object of another class gives false; otherwise only the ids are compared.
        return (other instanceof SigningMethodSettingUIState) && this.methodId == ((SigningMethodSettingUIState) other).methodId;
    }
}
