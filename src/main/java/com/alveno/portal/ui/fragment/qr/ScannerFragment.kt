/*
 * Hosts a ZXing scanner view and ties its camera handling to the fragment lifecycle. onCreate
 * caches the context and an activity-scoped GlobalEventsViewModel. onCreateView builds and
 * configures the view and registers a camera permission launcher. onResume publishes the screen's
 * UI state, then either requests the camera permission or attaches this fragment as the result
 * handler. onPause takes the camera pieces down again. onScanResult is empty so subclasses can
 * supply their own result handling.
 */
package com.alveno.portal.ui.fragment.qr

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.d0_2
import androidx.lifecycle.ViewModelProvider
import app.ui.click.BackStackCallback
import com.google.zxing.Result
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUiState
import app.globalstate.OrderUiEvent
import me.dm7.barcodescanner.zxing.ZXingScannerView
import scanner.ResultHandler

open class ScannerFragment: Fragment(), ResultHandler {
    override fun onScanResult(result: Result) {}

    lateinit var scannerView: ZXingScannerView
    var currentContext: Context? = null
    /**
     * Obtained through the activity's ViewModelProvider, so it is shared with anything else in
     * that activity that asks for GlobalEventsViewModel.
     */
    lateinit var viewModel: GlobalEventsViewModel
    lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentContext = context
        viewModel = ViewModelProvider(requireActivity())[GlobalEventsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is created in code rather than inflated, and the field is replaced on every
        // onCreateView.
        val scannerView = ZXingScannerView(activity)
        this.scannerView = scannerView
        scannerView.g = true
        scannerView.h = true
        scannerView.i = true
        scannerView.j = scannerView.resources.getColor(2131100533)
        scannerView.k = scannerView.resources.getColor(2131100532)
        scannerView.l = scannerView.resources.getColor(2131100534)
        scannerView.m = scannerView.resources.getInteger(2131427403)
        scannerView.n = scannerView.resources.getInteger(2131427402)
        scannerView.o = false
        scannerView.p = 0
        scannerView.q = false
        scannerView.r = 1.0f
        scannerView.t = 0
        scannerView.x = 0.1f
        scannerView.a()
        scannerView.d()
        // The launcher is kept in a field because onResume launches it whenever the camera
        // permission is missing.
        permissionLauncher = registerForActivityResult(d0_2(1), BackStackCallback(this, 26))
        return scannerView
    }

    override fun onPause() {
        super.onPause()
        val scannerView: ZXingScannerView? = scannerView
        val cameraHandlerThread = scannerView!!.e
        // Teardown runs only for pieces that exist, and each reference is set to null afterward so
        // a second pause or the next resume does not see a released instance.
        if (scannerView.a != null) {
            scannerView.b.d()
            val mCameraPreview = scannerView.b
            mCameraPreview.a = null
            mCameraPreview.g = null
            scannerView.a!!.a.release()
            scannerView.a = null
        }
        if (cameraHandlerThread != null) {
            cameraHandlerThread.quit()
            scannerView.e = null
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.updateGlobalUiState(
            GlobalUiState(
                true,
                getString(2131887746),
                false,
                false,
                true,
                false,
                true,
                false,
                false,
                false,
                true,
                false,
                false,
                false,
                OrderUiEvent.NONE,
                null
            )
        )
        // A result of -1 is PackageManager.PERMISSION_DENIED; currentContext is set in onCreate,
        // which always runs before onResume.
        if (ContextCompat.checkSelfPermission(currentContext!!, Manifest.permission.CAMERA) == -1) {
            permissionLauncher.launch(arrayOf<String>(Manifest.permission.CAMERA))
        } else {
            scannerView.setResultHandler(this)
            scannerView.b()
        }
    }



}
