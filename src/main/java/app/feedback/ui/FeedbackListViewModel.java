/*
 * Fetches the feedback list for the value read from getUserEmailDomain and shows it in the
 * adapter. A resume-triggered check starts loadFeedbacks only while the adapter holds no items.
 * loadFeedbacks clears the adapter, raises loading and hands a query to the requester, with this
 * object as both listeners. The reply is parsed with Gson, trimmed and placed into the adapter,
 * while every failure path only clears loading.
 */
package app.feedback.ui;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.Observable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.alveno.portal.App;
import com.alveno.portal.api.IOnErrorListener;
import com.alveno.portal.api.IOnFinishLoadListener;
import com.alveno.portal.models.feedback.FeedbackItem;
import com.alveno.portal.models.feedback.FeedbackList;
import com.alveno.portal.utils.AppSettings;
import com.google.gson.Gson;

import java.util.ArrayList;

import security.prefs.EncryptedPreferenceStore;

import ui.adapter.MultiTypeAdapter;
import ui.fragment.base.BaseViewModel;

public class FeedbackListViewModel extends BaseViewModel implements IOnFinishLoadListener, IOnErrorListener {
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableBoolean empty = new ObservableBoolean();
    public final MultiTypeAdapter adapter = new MultiTypeAdapter(0, false);
    public final AppSettings requester;

    public final MutableLiveData<FeedbackItem> lifecycleObserver = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingObserver;

    public FeedbackListViewModel() {
        MultiTypeAdapter self = this.adapter;
        // checkData and loadFeedbacks call isEmpty and clear on this list, so it has to exist
        // before the first resume.
        self.items = new ArrayList();
        this.adapter.payload = this;
        this.requester = new AppSettings(App.instance.apiService, 2);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void checkData() {
        // An empty adapter is the only trigger, and a finished load that left zero rows keeps it
        // empty, so each resume then fetches again.
        if (this.adapter.items.isEmpty()) {
            loadFeedbacks();
        }
    }

    // BaseViewModel is a DefaultLifecycleObserver, so the annotation above is not dispatched: resume's loadData runs it.
    @Override
    public void loadData() {
        checkData();
    }

    /** The loading flag as LiveData (FeedbackFragment observes it); written from that caller, it follows loading. */
    public final MutableLiveData<Boolean> getLoadingObserver() {
        if (loadingObserver == null) {
            loadingObserver = new MutableLiveData<>(loading.get());
            // The callback is added only on the first call, and postValue may be called from any
            // thread, with delivery happening later on the main thread.
            loading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    loadingObserver.postValue(loading.get());
                }
            });
        }
        return loadingObserver;
    }

    public final void loadFeedbacks() {
        this.loading.set(true);
        // empty is reset here, because onFinishedLoad only ever sets it to true.
        this.empty.set(false);
        // Clearing and refreshing first removes the old rows from view while the request runs.
        this.adapter.items.clear();
        this.adapter.refresh();

        EncryptedPreferenceStore prefs = (EncryptedPreferenceStore) App.instance.preferences;
        String email = prefs.getUserEmailDomain();
        String url = "maxrest/rest/os/ALLRESP/?loginid=~eq~" + email;
        this.requester.fetch(this, this, url, "AllResp");
    }

    @Override
    public final void onFailure(String errorMessage) {
        this.loading.set(false);
    }

    @Override
    public final void onFailure(Throwable t) {
        this.loading.set(false);
    }

    @Override
    public final void errorToken() {
        this.loading.set(false);
    }

    @Override
    public final void onFinishedLoad(Object responseObj) {
        String json = (String) responseObj;
        this.loading.set(false);
        Gson gson = new Gson();
        FeedbackList list = (FeedbackList) gson.fromJson(json, FeedbackList.class);
        // A new ArrayList is built, so the removals below do not touch the parsed model's list.
        ArrayList feedbackList = new ArrayList(list.getFeedbackRoot().getFeedbackList());
        // The last two entries of the reply are dropped one at a time, and each removal is guarded
        // against an empty list: 5 parsed entries leave 3, 2 leave 0, and 1 leaves 0 without
        // error.
        int lastIdx = feedbackList.size() - 1;
        if (lastIdx >= 0) {
            feedbackList.remove(lastIdx);
        }
        int lastIdx2 = feedbackList.size() - 1;
        if (lastIdx2 >= 0) {
            feedbackList.remove(lastIdx2);
        }
        // Only a result with nothing left raises empty, so with 1 or 2 parsed entries the screen
        // reports empty.
        if (feedbackList.isEmpty()) {
            this.empty.set(true);
        }
        this.adapter.items.clear();
        this.adapter.items.addAll(feedbackList);
        this.adapter.refresh();
    }
}
