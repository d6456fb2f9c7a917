package app.insurance.model

import android.net.Uri

/*
 * A claim file downloaded and saved on the device: the Uri the saved copy can be opened by.
 */
data class InsuranceFileDataModel(
    val fileUri: Uri,
)
