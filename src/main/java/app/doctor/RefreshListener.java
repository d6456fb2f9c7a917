/*
 * One listener class serves several lists, and kind decides what type owner must be cast to. A
 * kind paired with the wrong owner fails with ClassCastException. Kinds with no case do nothing.
 */
package app.doctor;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.itservice.ActiveSrFragment;
import app.itservice.AllSrFragment;
import app.itservice.ArchiveSrFragment;
import app.vacation.BossVacationFragment;
import app.vacation.VacationHistoryFragment;
import app.vacation.VacationLimitsFragment;

/**
 * Pull-to-refresh of the legacy lists; kind picks the list: 0 the doctor notes (reloads them), 8 active, 9 all,
 * 10 archived service-desk requests (each reloads its requests and stops the spinner); 5 the old vacations' history,
 * 6 their limits, 7 the requests waiting for the manager (each stops the spinner and reloads).
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object owner;
    public final int kind;
    /**
     * Read only by kind 0. The other kinds take their refresh layout from the fragment itself.
     */
    public final Object view;

    public RefreshListener(Object owner, int kind, Object view) {
        this.owner = owner;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            // Here owner is a view model and not a fragment, so the refresh layout has to come in
            // through the view field.
            case 0: {
                ((SwipeRefreshLayout) view).setRefreshing(false);
                ((DoctorNotesViewModel) owner).fetchDoctorNotes();
                return;
            }
            case 5: {
                VacationHistoryFragment fragment = (VacationHistoryFragment) owner;
                // The spinner is stopped before the reload starts, so it does not wait for the
                // load to finish.
                fragment.swipeRefresh.setRefreshing(false);
                fragment.loadHistory();
                return;
            }
            case 6: {
                VacationLimitsFragment fragment = (VacationLimitsFragment) owner;
                fragment.swipeRefresh.setRefreshing(false);
                fragment.loadLimits();
                return;
            }
            case 7: {
                BossVacationFragment fragment = (BossVacationFragment) owner;
                fragment.swipeRefresh.setRefreshing(false);
                fragment.loadBossRequests();
                return;
            }
            case 8: {
                ActiveSrFragment fragment = (ActiveSrFragment) owner;
                fragment.refreshLayout.setRefreshing(false);
                fragment.loadServices();
                return;
            }
            case 9: {
                AllSrFragment fragment = (AllSrFragment) owner;
                fragment.refreshLayout.setRefreshing(false);
                fragment.loadServices();
                return;
            }
            // The last case, so falling off the end of the switch ends the method without a
            // return.
            case 10: {
                ArchiveSrFragment fragment = (ArchiveSrFragment) owner;
                fragment.refreshLayout.setRefreshing(false);
                fragment.loadServices();
            }
        }
    }
}
