/*
 * Kind 0 opens the platform's set-new-password screen from the host fragment; any other kind
 * finishes the host's activity.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;

public final class PasswordSettingsClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final PasswordDialogFragment host;

    public PasswordSettingsClickListener(PasswordDialogFragment fragment, int type) {
        this.type = type;
        this.host = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                Intent intent = new Intent("android.app.action.SET_NEW_PASSWORD");
                // Starts the system screen without asking for a result, so this dialog learns
                // nothing of whether a password was set.
                host.startActivity(intent);
                return;
            default:
                host.getActivity().finish();
                return;
        }
    }
}
