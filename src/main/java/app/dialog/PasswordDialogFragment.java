/*
 * Shows a message with two buttons, both handled by PasswordSettingsClickListener. Kind 0 starts
 * the system SET_NEW_PASSWORD action and Exit, kind 1, finishes the activity. Back presses and
 * outside taps cannot close the dialog, so one of the two buttons must be pressed.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.alveno.portal.R;

public class PasswordDialogFragment extends DialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        getActivity().getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle((int) R.string.title_set_password).setMessage((int) R.string.set_password).setNegativeButton((int) R.string.exit, new PasswordSettingsClickListener(this, 1)).setPositiveButton((int) R.string.access_settings, new PasswordSettingsClickListener(this, 0));
        Dialog create = builder.create();
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        create.setCanceledOnTouchOutside(false);
        return create;
    }
}
