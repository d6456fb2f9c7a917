/*
 * Shows a fixed error message whose single Exit button finishes the hosting activity through
 * DialogClickListener kind 1.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.alveno.portal.R;

public final class ErrorDialogFragment extends DialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle((int) R.string.title_error);
        builder.setMessage((int) R.string.error);
        builder.setNegativeButton((int) R.string.exit, new DialogClickListener(this, 1));
        Dialog create = builder.create();
        // The back key and taps outside cannot close the dialog, so leaving it takes the Exit
        // button.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        create.setCanceledOnTouchOutside(false);
        return create;
    }
}
