package app.insurance.claim2

import com.alveno.portal.data.insurance.data.model.BankTypeDataModel
import com.alveno.portal.feature.insurance.ui.BankTypeUIModel

val defaultBankType = BankTypeUIModel.PRIVAT

/**
 * The when has no else branch, so adding a BankTypeDataModel constant forces a new mapping here.
 */
fun BankTypeDataModel.toUiModel(): BankTypeUIModel {
    return when (this) {
        BankTypeDataModel.PRIVAT -> BankTypeUIModel.PRIVAT
        BankTypeDataModel.OSCHAD -> BankTypeUIModel.OSCHAD
        BankTypeDataModel.ACCOUNT -> BankTypeUIModel.ACCOUNT
    }
}
