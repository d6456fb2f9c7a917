/*
 * Loads one ticket's detail for binding. A resume-triggered check skips the request when a detail
 * is already held; otherwise it raises loading and asks the requester for the ticket URL, with
 * this object as both the result listener and the error listener. A successful reply is parsed
 * with Gson into FeedbackDetail and published through detail, while every failure path only clears
 * loading.
 */
package app.feedback.ui;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alveno.portal.App;
import com.alveno.portal.api.IOnErrorListener;
import com.alveno.portal.api.IOnFinishLoadListener;
import com.alveno.portal.models.feedback.FeedbackDetail;
import com.alveno.portal.utils.AppSettings;
import com.google.gson.Gson;

import ui.fragment.base.BaseViewModel;

public class FeedbackDetailViewModel extends BaseViewModel
        implements IOnFinishLoadListener, IOnErrorListener {

    public final ObservableField detail = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean();

    /**
     * Must be set before the first check, because left at its default of 0 the request asks for
     * ticketid=0.
     */
    public long ticketId;

    public final AppSettings requester = new AppSettings(App.instance.apiService, 2);

    // BaseViewModel is a DefaultLifecycleObserver, so the annotation below is not dispatched: resume's loadData runs it.
    @Override
    public void loadData() {
        checkData();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void checkData() {
        // A held detail short-circuits, so resumes after a successful parse do not fetch again.
        if (detail.get() != null) {
            return;
        }
        loading.set(true);
        String url = "maxrest/rest/os/SRSPRAV/?ticketid=" + ticketId;
        requester.fetch(this, this, url, "GetSRResp");
    }

    @Override
    public final void onFinishedLoad(Object data) {
        FeedbackDetail result;
        String json = (String) data;
        loading.set(false);

        result = (FeedbackDetail) new Gson().fromJson(json, FeedbackDetail.class);

        detail.set(result);
    }

    @Override
    public final void onFailure(String message) {
        loading.set(false);
    }

    @Override
    public final void onFailure(Throwable t) {
        loading.set(false);
    }

    @Override
    public final void errorToken() {
        loading.set(false);
    }
}
