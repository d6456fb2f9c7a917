package factory;

import android.content.Context;

import com.alveno.portal.R;

import loading.LoadingDialog;

/**
 * Builds the legacy screens' loading dialog: the spinner layout, not cancellable by the user.
 */
public final class ApiClientFactory {
    public static LoadingDialog createLoadingDialog(Context context) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setContentView(R.layout.custom_dialog_load);
        dialog.setCancelable(false);
        return dialog;
    }

    private ApiClientFactory() {
    }
}
