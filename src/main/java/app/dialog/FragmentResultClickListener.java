/*
 * Reports a dialog button press to the target fragment of a ResultDialogFragment, with an empty
 * intent and the target request code. Kind 0 sends RESULT_CANCELED and any other kind sends
 * RESULT_OK. With no target fragment the press is dropped.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class FragmentResultClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final ResultDialogFragment target;

    /**
     * Only type 0 maps to RESULT_CANCELED; 1, 2 or any other value maps to RESULT_OK.
     */
    public FragmentResultClickListener(ResultDialogFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                Fragment fragment = this.target;
                if (fragment.getTargetFragment() != null) {
                    Intent i2 = new Intent();
                    fragment.getTargetFragment().onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_CANCELED, i2);
                    return;
                }
                return;
            default:
                Fragment fragment2 = this.target;
                if (fragment2.getTargetFragment() != null) {
                    Intent i3 = new Intent();
                    fragment2.getTargetFragment().onActivityResult(fragment2.getTargetRequestCode(), Activity.RESULT_OK, i3);
                    return;
                }
                return;
        }
    }
}
