/*
 * Wraps a remote data source for document signing, mapping its responses into domain models and
 * turning null responses into null results or defaults. It also saves downloaded file bodies
 * through a file-saving use case. Acceptance of the policy agreement is cached in preferences so
 * that later checks can skip the remote call. Company and responsible-person lookups are exposed
 * as paging flows built over this repository.
 */
package com.alveno.portal.feature.uss.data.repository

import androidx.core.content.edit
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.alveno.portal.data.core.usecases.SaveFileUseCase
import com.alveno.portal.feature.uss.data.api.dto.FilterParamsDto
import com.alveno.portal.feature.uss.data.api.dto.toDataModel
import com.alveno.portal.feature.uss.data.repository.remote.USSRemoteDataSource
import com.alveno.portal.feature.uss.domain.model.Document
import com.alveno.portal.feature.uss.domain.model.File
import com.alveno.portal.feature.uss.domain.model.FilterParams
import com.alveno.portal.feature.uss.domain.model.KeyList
import com.alveno.portal.feature.uss.domain.model.SigningInitialization
import app.preferences.PreferencesHolder
import kotlinx.coroutines.flow.Flow
import signing.LocalDataSource

/**
 * Preference key whose stored value is the string form of a Boolean; only the exact string "true"
 * counts as accepted.
 */
private const val KEY_USS_POLICY_AGREEMENT_ACCEPTANCE = "uss_policy_agreement_acceptance"

class USSRepositoryImpl(
    val remoteDataSource: USSRemoteDataSource,
    internal val signingMethodLocalDataSource: LocalDataSource,
    private val policyAgreementAcceptanceLocalDataSource: PreferencesHolder,
    private val saveFileUseCase: SaveFileUseCase,
) {

    suspend fun getDocument(documentId: Int, language: String): Document? =
        remoteDataSource.getDocument(documentId, language)
            ?.toDataModel()

    suspend fun downloadFile(companyId: Int, id: Int, token: String): File =
        remoteDataSource.downloadFile(companyId, id, token)
            .let { file ->
                // Only files with a body are saved; otherwise the path stays null
                val newFilePath = file?.body?.let { body ->
                    saveFileUseCase(file.name, body).toString()
                }
                // The result is never null: a missing response and a response without a body both
                // give a File whose path is null.
                File(newFilePath)
            }

    suspend fun getKeys(documentId: Int, language: String): KeyList? =
        remoteDataSource.getKeys(documentId, language)
            ?.toDataModel()

    suspend fun initSigning(documentId: Int, confirmationType: Int, language: String): SigningInitialization? =
        remoteDataSource.initSigning(documentId, confirmationType, language)
            ?.toDataModel()


    /**
     * The local flag is checked first, so once "true" is stored the remote request is skipped. The
     * also block applies only to the remote branch: when the server reports acceptance, the flag
     * is stored, and a false or null result leaves preferences untouched.
     */
    suspend fun isPolicyAgreementAccepted(
        policyAgreementRequestBody: String
    ) = policyAgreementAcceptanceLocalDataSource.preferences.getString(
        KEY_USS_POLICY_AGREEMENT_ACCEPTANCE
    ) == "true" || (remoteDataSource
        .getPolicyAgreement(policyAgreementRequestBody)
        ?.toDataModel()
        ?.isAccepted
        ?: false)
        .also { if (it) saveAsLocal(true) }

    suspend fun acceptPolicyAgreement(
        policyAgreementRequestBody: String
    ) {
        // The local flag is written after this suspend call returns, so a call that throws leaves
        // it unset.
        remoteDataSource.acceptPolicyAgreement(policyAgreementRequestBody)
        saveAsLocal(true)
    }

    private fun saveAsLocal(value: Boolean) {
        policyAgreementAcceptanceLocalDataSource.preferences.putString(KEY_USS_POLICY_AGREEMENT_ACCEPTANCE, value.toString())
    }

    /**
     * A null response is replaced by a default FilterParamsDto, so callers always receive a
     * FilterParams.
     */
    suspend fun getFilterParams(token: String): FilterParams =
        remoteDataSource.getFilterParams(token)
            .let { it ?: FilterParamsDto() }
            .toDataModel()

    /** The source that DocumentDataFactory hands to the company and person paging sources. */
    @JvmField
    val api: USSRemoteDataSource = remoteDataSource

    suspend fun confirmSigning(
        isApproval: Boolean,
        documentId: Int,
        keyId: Int?,
        confirmationType: Int,
        confirmation: String,
        language: String
    ) {
        remoteDataSource.confirmSigning(documentId, keyId, confirmationType, confirmation, language)
    }

    suspend fun reject(language: String, documentId: Int, comment: String, revisionStep: Int) {
        // Same values as the caller passes, but the remote call takes them in a different order:
        // documentId, revisionStep, comment, language.
        remoteDataSource.reject(documentId, revisionStep, comment, language)
    }

    suspend fun notifySupportWithErrCode(lang: String, documentId: Int, errCode: Int) {
        remoteDataSource.notifySupport(documentId, errCode, lang)
    }

    /**
     * The factory is cast to a PagingSource supplier. Each page holds 15 items.
     */
    @Suppress("UNCHECKED_CAST")
    fun getCompanies(keyword: String): Flow<PagingData<String>> =
        Pager(PagingConfig(pageSize = 15), pagingSourceFactory = DocumentDataFactory(this, keyword, 0) as () -> PagingSource<Int, String>).flow

    /**
     * Matches getCompanies except for the third factory argument, 1 here and 0 there.
     */
    @Suppress("UNCHECKED_CAST")
    fun getResponsiblePersons(keyword: String): Flow<PagingData<String>> =
        Pager(PagingConfig(pageSize = 15), pagingSourceFactory = DocumentDataFactory(this, keyword, 1) as () -> PagingSource<Int, String>).flow
}
