/*
 * Handles two buttons of CreatingDocActivity, chosen by kind: kind 0 opens the camera once the
 * CAMERA permission is held, and any other kind submits. Submitting stops an empty item list with
 * a message dialog. Otherwise it shows the progress dialog and subscribes a wrapped observer to
 * the activity's request source. A subscribe failure goes to that observer's onError, and a second
 * failure there is thrown as a RuntimeException carrying both.
 */
package app.ui.doc;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import E7.MessageDialogFragment;

import com.alveno.portal.R;
import com.alveno.portal.ui.activity.doc.CreatingDocActivity;

import java.util.concurrent.atomic.AtomicReference;

import Ma.ResponseCallback;
import Wc.SafeObserver;
import Wc.SingleRequest;
import Wc.SubscriptionObserver;
import Yc.ObserverWrapper;
import Zc.ErrorScheduler;
import app.liveevent.AppUtils;
import o0.PermissionRequester;
import p0.PermissionHelper;

public final class CreatingDocClickListener implements View.OnClickListener {

    public final int kind;
    public final CreatingDocActivity activity;

    public CreatingDocClickListener(CreatingDocActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CreatingDocActivity activ = this.activity;
        switch (kind) {
            case 0: // Camera Click
                int i = CreatingDocActivity.DEFAULT_VALUE;
                // When the permission is missing, the camera is not opened in this call; the
                // system permission request goes out with request code 1 instead.
                i = PermissionHelper.check(activ, Manifest.permission.CAMERA);
                if (i == PackageManager.PERMISSION_GRANTED) activ.launchCamera();
                else PermissionRequester.requestPermissions(activ, new String[]{ Manifest.permission.CAMERA }, 1);
                break;
            default: // Submit Click
                // An empty item list stops submission before any request is made, and the user
                // sees the upload_error4 text in a dialog tagged fragmentDialog.
                if (activ.adapter.items.size() == 0) {
                    String message = activ.getString(R.string.upload_error4);
                    MessageDialogFragment fragment = new MessageDialogFragment(message, activ, 1);
                    FragmentManager manager = activ.getSupportFragmentManager();
                    fragment.show(manager, "fragmentDialog");
                } else {
                    // The progress dialog is shown before subscribing, and nothing in this method
                    // hides it again, even on the error path.
                    activ.progressDialog.show();
                    SingleRequest handler = activ.handler;
                    // getClass() is called only for its effect: it throws NullPointerException if
                    // handler is null, before any observer is built.
                    handler.getClass();
                    SafeObserver safeObserv = new SafeObserver(null, false);
                    ResponseCallback source = handler.source;
                    ErrorScheduler helper = SingleRequest.errorScheduler;
                    // The SafeObserver is wrapped in ObserverWrapper, and that wrapper is what the
                    // source subscribes and what receives a subscribe failure.
                    SubscriptionObserver observer = new ObserverWrapper(safeObserv);
                    try {
                        helper.getClass();
                        source.subscribe(observer);
                    } catch (Throwable thrown) {
                        // A subscribe failure first passes through AppUtils.rethrowFatal, and then
                        // goes to the observer's onError.
                        AppUtils.rethrowFatal(thrown);
                        try {
                            helper.getClass();
                            observer.onError(thrown);
                        } catch (Throwable thrown2) {
                            AppUtils.rethrowFatal(thrown2);
                            // If onError itself throws, the message quotes the first error's text
                            // and the second failure becomes the cause of the thrown
                            // RuntimeException.
                            String message = "Error occurred attempting to subscribe ["
                                + thrown.getMessage() + "] and then again while trying to pass to onError.";
                            RuntimeException ex = new RuntimeException(message, thrown2);
                            helper.getClass();
                            throw ex;
                        }
                        new AtomicReference<>();
                    }
                }
                break;
        }
    }
}
