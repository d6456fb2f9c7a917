/*
 * Handles a negative button press by kind. Kind 0 does nothing further and leaves the AlertDialog
 * to close itself, as its buttons do, while any other kind calls dismiss on the dialog.
 */
package app.dialog;

import android.content.DialogInterface;

import com.alveno.portal.ui.activity.doc.SendingDocActivity;


public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final int type;

    public DismissClickListener(int type) {
        this.type = type;
    }

    private void ignoreClick(DialogInterface dialog, int i) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.type) {
            case 0:
                ignoreClick(dialog, i);
                return;
            default:
                int i2 = SendingDocActivity.DEFAULT_VALUE;
                dialog.dismiss();
                return;
        }
    }
}
