package app.insurance.claim2

import com.alveno.portal.data.insurance.data.model.BankTypeDataModel as BankType
import com.alveno.portal.feature.insurance.ui.BankTypeUIModel

val defaultBankType = BankTypeUIModel.PRIVAT

/**
 * The when has no else branch, so adding a BankType constant forces a new mapping here.
 */
fun BankType.toUiModel(): BankTypeUIModel {
    return when (this) {
        BankType.PRIVAT -> BankTypeUIModel.PRIVAT
        BankType.OSCHAD -> BankTypeUIModel.OSCHAD
        BankType.ACCOUNT -> BankTypeUIModel.ACCOUNT
    }
}
