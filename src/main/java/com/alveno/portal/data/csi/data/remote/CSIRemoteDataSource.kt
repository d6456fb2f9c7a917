/*
 * Sends a valuation to the API as a form body and hands error responses to throwIfError.
 */
package com.alveno.portal.data.csi.data.remote

import com.alveno.portal.data.core.network.throwIfError
import com.alveno.portal.data.csi.data.model.ValuationDataModel
import com.alveno.portal.data.csi.data.model.toFormBody

class CSIRemoteDataSource(private val csiApiService: CsiApi) {
    suspend fun submitValuation(data: ValuationDataModel) {
        csiApiService.uploadCsi(data.toFormBody()).run {
            // The response goes to throwIfError only when it has an error body. Otherwise the
            // method returns without checking it further.
            if (errorBody() != null) throwIfError(this)
        }
    }
}
