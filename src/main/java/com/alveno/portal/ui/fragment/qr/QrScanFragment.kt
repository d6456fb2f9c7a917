/*
 * Turns a decoded QR scan into one of three outcomes: an error toast, an action lookup through
 * QrRequest, or navigation to ItRequestChooseFragment. handleResult shows the loading dialog,
 * keeps the raw text and passes it to QrScanViewModel. onViewCreated collects the view model's
 * scanState while the view is resumed and branches on the ordinal of each emitted code. Error
 * branches close the dialog and rerun onResume so scanning can continue. The action branch reuses
 * the kept text and dialog.
 */
package com.alveno.portal.ui.fragment.qr

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.datastore.preferences.protobuf.D0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.fragment.app.viewModels
import com.alveno.portal.api.APIService
import com.alveno.portal.api.QrRequest
import com.alveno.portal.feature.itservice.ui.qrscan.QrScanViewModel
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.fragment.ItRequestChooseFragment
import com.google.zxing.Result
import factory.ApiClientFactory
import loading.LoadingDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.NoWhenBranchMatchedException

class QrScanFragment: QrScanHiltFragment() {
    private val viewModelDelegate: QrScanViewModel by viewModels()

    /**
     * Kept between handleResult and the later state emission, because the action branch needs the
     * original text and not just the view model's verdict.
     */
    private var scannedText: String? = null
    /**
     * Created in onViewCreated; every use is null-safe, so a result that arrives earlier just
     * skips show and dismiss.
     */
    private var dialog: LoadingDialog? = null
    @Inject
    lateinit var apiService: APIService

    override fun handleResult(mResult: Result) {
        dialog?.show()
        scannedText = mResult.text
        viewModelDelegate.processQrCode(scannedText)
    }

    // Показать ошибку, закрыть диалог и возобновить сканирование
    private fun showErrorAndResume(resId: Int) {
        dialog?.dismiss()
        Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
        // Calling onResume directly repeats the resume-time setup without a real lifecycle change.
        onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog = ApiClientFactory.createLoadingDialog(requireContext())
        lifecycleScope.launch {
            // Collection is cancelled whenever the view leaves RESUMED and starts again on return,
            // so emissions are not handled while paused.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModelDelegate.scanState.collect { qrScan ->
                    val mode = qrScan.code

                    // Results are matched by their declaration order in QrScanViewModel.ScanResult
                    when (mode.ordinal) {
                        7,
                        8 -> showErrorAndResume(2131887701)

                        6 ->  showErrorAndResume(2131887636)
                        5 ->  showErrorAndResume(2131886448)

                        1,
                        2,
                        3,
                        4 -> showErrorAndResume(2131887455)

                        9,
                        10 ->{
                            // QrRequest needs both values; if either is missing, the dialog is
                            // closed and nothing else happens.
                            when{scannedText!=null && dialog!=null  ->{
                            val client = viewModelDelegate.getServiceList()
                                QrRequest(activity, scannerView, this@QrScanFragment, apiService, client).getActionByQrCode(scannedText, dialog)
                            }
                                else ->
                                {
                                    dialog?.dismiss()
                                }
                        }
                        }
                        0 -> {
                            dialog?.dismiss()
                            val activity = activity as MainActivity
                            // Reasons are converted only when present, so a null list puts a null
                            // parcelable into the bundle.
                            val qrReasons = qrScan.reasons?.let { D0_2.E(it) }
                            val fragment= ItRequestChooseFragment()
                            val bundle = Bundle().apply {
                                putParcelable("qrReasons", qrReasons)
                            }
                            fragment.arguments = bundle
                            activity.showFragment(fragment, true)

                        }
                        else -> throw NoWhenBranchMatchedException()

                    }
                }
            }
        }

    }
}
