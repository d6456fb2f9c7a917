/*
 * Hosts a camera-based QR scanner view and puts it behind the camera permission. onCreate grabs
 * the context and an activity-scoped UI-state view model, and onCreateView builds the scanner view
 * and registers the permission launcher. Each onResume publishes the screen's global UI state,
 * then either starts scanning or asks for the camera, and a refused request leaves the screen.
 * handleResult is empty here so subclasses can receive decoded codes.
 */
package com.alveno.portal.ui.fragment.qr;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.result.ActivityResultLauncher;

import com.alveno.portal.R;

import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel;
import com.alveno.portal.feature.core.uicomponents.uistate.GlobalUIState;
import com.google.zxing.Result;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class BaseQrScannerFragment extends Fragment implements ZXingScannerView.ResultHandler {
    private CoreUiStateViewModel uiStateViewModel;
    protected ZXingScannerView scannerView;
    protected Context fragmentContext;
    private ActivityResultLauncher<String[]> permissionLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentContext = getContext();

        // Scoped to the activity, not the fragment, so the state set here is the one every
        // fragment in that activity shares.
        uiStateViewModel = new ViewModelProvider(requireActivity()).get(CoreUiStateViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        scannerView = new ZXingScannerView(getActivity());

        // Registered in onCreateView, which runs before the fragment starts, as
        // registerForActivityResult requires; onResume may then launch it.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                this::onPermissionResult
        );

        return scannerView;
    }

    private void onPermissionResult(Map<String, Boolean> result) {
        // Boolean.TRUE.equals treats a missing or null entry the same as a refusal.
        if (Boolean.TRUE.equals(result.get(Manifest.permission.CAMERA))) {
            startScanning();
        } else {
            // Without the camera the fragment leaves by acting as a back press instead of showing
            // a scanner that cannot run.
            requireActivity().onBackPressed();
        }
    }

    private void requestCameraPermission() {
        permissionLauncher.launch(new String[]{Manifest.permission.CAMERA});
    }

    @Override
    public void handleResult(Result result) {
        // Override to handle scanned result
    }

    @Override
    public void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();

        uiStateViewModel.setGlobalUiState(
                new GlobalUIState(
                        true,
                        getScanTitle(),
                        false,
                        true,
                        false,
                        true,
                        false,
                        false,
                        true,
                        false,
                        false,
                        false,
                        new GlobalUIState().getTopBarActions(),
                        null
                )
        );

        ensureCameraPermission();
    }

    public String getScanTitle() {
        return getString(R.string.qrScannerTitle);
    }

    public void ensureCameraPermission() {
        // Only an explicit PERMISSION_DENIED triggers the request; since this runs on every
        // onResume, a grant made elsewhere starts scanning on return.
        if (ContextCompat.checkSelfPermission(fragmentContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            requestCameraPermission();
        } else {
            startScanning();
        }
    }

    public void startScanning() {
        // The handler is set before scannerView.e() is called so decoded results reach this
        // fragment's handleResult.
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }
}
