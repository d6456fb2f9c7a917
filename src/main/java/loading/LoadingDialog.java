package loading;

import android.app.Dialog;
import android.content.Context;

/**
 * The modal "loading" dialog the legacy screens show while a request runs (built by
 * factory.ApiClientFactory.createLoadingDialog).
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }
}
