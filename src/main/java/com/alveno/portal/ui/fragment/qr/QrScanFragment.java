/*
 * Handles a decoded QR code by checking the network, fetching the available services from
 * QrScanViewModel and handing both to a QrRequest, together with the scanner view and a dialog.
 * analyticsTracker and apiService are filled by injection during attach, which runs before
 * onCreateView reads the tracker.
 */
package com.alveno.portal.ui.fragment.qr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.TrackerApi;
import app.dialogs.DialogFactory;
import app.resources.StringRes;

import com.alveno.portal.api.APIService;
import com.alveno.portal.api.QrRequest;
import com.alveno.portal.utils.NetworkUtils;
import com.google.zxing.Result;

import java.util.List;

public class QrScanFragment extends HiltQrScannerFragmentBase {

    private QrScanViewModel viewModel;
    TrackerApi analyticsTracker;
    APIService apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, unlike the activity-scoped UI-state view model in the base
        // class.
        viewModel = new ViewModelProvider(this).get(QrScanViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        analyticsTracker.trackEvent("QR request",this.getClass().getSimpleName());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void handleResult(Result result) {
        if (NetworkUtils.isNetworkAvailable(fragmentContext.getApplicationContext()))
            viewModel.getAvailableServices(services -> sendQrRequest(result,services));
        else {
            Toast.makeText(fragmentContext.getApplicationContext(), StringRes.noInternetConnection, Toast.LENGTH_SHORT).show();
            // Calling onResume directly republishes the UI state and re-checks the permission,
            // which restarts scanning so the user can try again.
            onResume();
        }
    }

    private void sendQrRequest(Result result, List<String> services) {
        new QrRequest(getActivity(), scannerView, this, apiService,services).getActionByQrCode(result.f(),DialogFactory.createDialog(fragmentContext));
    }
}
