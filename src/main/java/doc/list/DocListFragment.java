/*
 * Shows a paged list of documents filtered by the shared DocFilterSetting. onCreateView binds the
 * views, builds a Doc request from the filter and user preferences, and stores it in a loader that
 * points back at this fragment. It then starts the first load and wires swipe refresh and
 * end-of-list paging through DocScrollListener. Before each request, loadDocs uses the loader's
 * items to set the paging ID and uses getStatus for the status. Subclasses differ only in the
 * status they return.
 */
package doc.list;

import app.ui.click.BackStackCallback;

import data.EmojiMetadataRepo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alveno.portal.App;
import com.alveno.portal.R;
import com.alveno.portal.models.doc.Doc;
import com.alveno.portal.models.doc.DocData;
import com.alveno.portal.models.doc.DocFilterSetting;
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter2;

import java.util.ArrayList;
import java.util.List;

import binding.DocListBinding;

import security.prefs.EncryptedPreferenceStore;

import app.safeparcel.PodcastUtils;

public class DocListFragment extends Fragment {
    /**
     * Set in onCreateView and nulled in onDestroyView; loadDocs reaches it through the loader's
     * fragment, so loadDocs must only run while the view exists.
     */
    public DocListBinding binding;
    /**
     * Created in onCreateView with an empty list; DocScrollListener reads its item count to decide
     * whether to page.
     */
    public ScheduleAdapter2 adapter;
    /**
     * Holds the Doc request, the loaded items and a back-reference to this fragment; built in
     * onCreateView, and its fragment link is cleared in onDestroy.
     */
    public EmojiMetadataRepo loader;
    /**
     * DocScrollListener sets this to true before a paging load and checks it first, so repeated
     * bottom-of-list events start no further load while it stays true.
     */
    public boolean loading = false;

    /**
     * Placeholder status; each subclass overrides it to choose the status that loadDocs writes
     * into every request.
     */
    public String getStatus() {
        return "status";
    }

    /**
     * Changes nothing unless the filter has a company library URL and a non-zero year.
     */
    public final void loadDocs() {
        DocFilterSetting instance = DocFilterSetting.getInstance();
        if (instance.getCompanyLibURL() == null || instance.getYear() == 0) {
            return;
        }
        EmojiMetadataRepo docLoader = this.loader;
        String status = getStatus();
        // When items are present, the last item's id becomes the request's paging ID; for example,
        // items with ids 4, 7 and 9 give paging ID 9. An empty non-null list would make get(-1)
        // throw IndexOutOfBoundsException.
        List list = (List) docLoader.items;
        if (list != null) {
            ((Doc) docLoader.doc).setPagingID(((DocData) list.get(list.size() - 1)).getId());
        }
        ((Doc) docLoader.doc).setStatus(status);
        // The fragment comes from the loader, so it is null after onDestroy. The bottom spinner is
        // shown (VISIBLE, 0) and the empty view hidden (GONE, 8).
        DocListFragment docListFragment = (DocListFragment) docLoader.fragment;
        ((ProgressBar) docListFragment.binding.progressBarMore).setVisibility(0);
        ((TextView) docListFragment.binding.emptyView).setVisibility(8);
        ((com.datadog.android.rum.internal.tracking.f_2) docLoader.tracker).getClass();
        throw null;
    }

    /**
     * Inflates the layout, checks each required view, then builds the binding and the loader.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.doc_list_fragment, viewGroup, false);
        // id is moved to each view's id before that view is looked up, so when a lookup returns
        // null the exception at the end names that view; for example, a missing recycler view
        // leaves id at R.id.recyclerView.
        int id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) PodcastUtils.findViewByIdRecursive(inflate, R.id.progressBar);
        if (progressBar != null) {
            id = R.id.progressBarMore;
            ProgressBar progressBarMore = (ProgressBar) PodcastUtils.findViewByIdRecursive(inflate, R.id.progressBarMore);
            if (progressBarMore != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) PodcastUtils.findViewByIdRecursive(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.swipeRefresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) PodcastUtils.findViewByIdRecursive(inflate, R.id.swipeRefresh);
                    if (swipeRefreshLayout != null) {
                        id = R.id.toolBarMain;
                        // The toolbar title must exist but is not kept in the binding.
                        if (((TextView) PodcastUtils.findViewByIdRecursive(inflate, R.id.toolBarMain)) != null) {
                            id = R.id.view_empty;
                            TextView emptyView = (TextView) PodcastUtils.findViewByIdRecursive(inflate, R.id.view_empty);
                            if (emptyView != null) {
                                id = R.id.view_hint;
                                TextView hintView = (TextView) PodcastUtils.findViewByIdRecursive(inflate, R.id.view_hint);
                                if (hintView != null) {
                                    DocListBinding docListBinding = new DocListBinding();
                                    docListBinding.root = (ConstraintLayout) inflate;
                                    docListBinding.progressBar = progressBar;
                                    docListBinding.progressBarMore = progressBarMore;
                                    docListBinding.recyclerView = recyclerView;
                                    docListBinding.swipeRefresh = swipeRefreshLayout;
                                    docListBinding.emptyView = emptyView;
                                    docListBinding.hintView = hintView;
                                    // binding must be assigned before loadDocs below, which
                                    // reaches it through loader.fragment.
                                    this.binding = docListBinding;
                                    requireContext();
                                    // The loader's back-reference to this fragment is what
                                    // loadDocs and onDestroy use.
                                    EmojiMetadataRepo docLoader = new EmojiMetadataRepo(15);
                                    docLoader.fragment = this;
                                    docLoader.tracker = new com.datadog.android.rum.internal.tracking.f_2(1);
                                    // The request copies the filter's year, company URL and date
                                    // range, plus the user email domain from preferences, and asks
                                    // for pages of 10. That page size lines up with
                                    // DocScrollListener's more-than-9 item check.
                                    DocFilterSetting instance = DocFilterSetting.getInstance();
                                    Doc doc = new Doc();
                                    docLoader.doc = doc;
                                    doc.setYear(instance.getYear());
                                    ((Doc) docLoader.doc).setCompanyLibURL(instance.getCompanyLibURL());
                                    ((Doc) docLoader.doc).setCustomerLogin(((EncryptedPreferenceStore) App.instance.preferences).getUserEmailDomain());
                                    ((Doc) docLoader.doc).setDocumentDateFrom(instance.getDocDateFrom());
                                    ((Doc) docLoader.doc).setDocumentDateTo(instance.getDocDateTo());
                                    ((Doc) docLoader.doc).setPageSize(10);
                                    this.loader = docLoader;
                                    // The hint stays visible only while no company URL is chosen;
                                    // in that case loadDocs returns early.
                                    if (DocFilterSetting.getInstance().getCompanyLibURL() != null) {
                                        ((TextView) docListBinding.hintView).setVisibility(8);
                                    }
                                    // The first load runs before the adapter exists; loadDocs
                                    // touches only the loader and the binding.
                                    loadDocs();
                                    requireContext();
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
                                    ScheduleAdapter2 scheduleAdapter2 = new ScheduleAdapter2(5, false);
                                    // Starts empty, so DocScrollListener's size check fails until
                                    // items arrive.
                                    scheduleAdapter2.items = new ArrayList<>();
                                    this.adapter = scheduleAdapter2;
                                    ((RecyclerView) docListBinding.recyclerView).setLayoutManager(linearLayoutManager);
                                    ((RecyclerView) docListBinding.recyclerView).setAdapter(this.adapter);
                                    ((SwipeRefreshLayout) docListBinding.swipeRefresh).setOnRefreshListener(new BackStackCallback(this, 3));
                                    ((RecyclerView) docListBinding.recyclerView).j(new DocScrollListener(this, 0));
                                    return (ConstraintLayout) docListBinding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; id names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        EmojiMetadataRepo docLoader = this.loader;
        ((com.datadog.android.rum.internal.tracking.f_2) docLoader.tracker).getClass();
        // Drops the loader's back-reference so the loader no longer holds this fragment; a later
        // loadDocs would fail on the null fragment.
        docLoader.fragment = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // The views are gone, so the binding is dropped rather than keeping them reachable until
        // onCreateView runs again.
        this.binding = null;
    }
}
