/*
 * Loads insurance records for a list screen, showing cached database rows first and using the API
 * either to fill an empty cache or to refresh a filled one. Every resume calls
 * getUserInfoListFromDb(true), which reads the database and then calls loadInsuranceListFromApi.
 * The isLoading flag drives the progress state and also tells the collector whether this is a
 * first load or a refresh. A single record is marked visible and sent to selectInsurance; two or
 * more go to the adapter.
 */
package com.alveno.portal.ui.fragment.insurance

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.x_2
import adapter.InsuranceInfoSelectionListener
import adapter.InsuranceListAdapter
import base.BaseViewModel
import app.insurance.InsuranceInfo
import insurance.ApiInsuranceRepository
import insurance.InsuranceApiSaver
import insurance.InsuranceCacheClearer
import insurance.InsuranceDaoMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class InsuranceListVM(
    private val getInsuranceFromApiUseCase: ApiInsuranceRepository,
    private val saveInsuranceInfoToDbUseCase: InsuranceApiSaver,
    private val deleteInsuranceInfoListFromDbUseCase: InsuranceCacheClearer,
    private val getInsuranceInfoListFromDbUseCase: InsuranceDaoMapper
) : BaseViewModel(), InsuranceInfoSelectionListener {

    private var selectedInfoLiveData: x_2<InsuranceInfo>? = null
    /**
     * Backing list for the adapter, replaced wholesale on each update; a copy of it is
     * submitted every time.
     */
    private val insuranceInfoList = ArrayList<InsuranceInfo>()

    /**
     * Besides showing progress, read during collection: true marks a first load, false a refresh.
     */
    val isLoading = ObservableBoolean()

    /**
     * Registers this view model as the listener, so adapter selections reach selectInsurance.
     */
    val adapter = InsuranceListAdapter().also {
        it.setSelectionListener(this)
    }

    // get data from Db
    fun getUserInfoListFromDb(isUpdateFromApi: Boolean) {
        // Runs on the IO dispatcher; only the adapter update switches to Main.
        viewModelScope.launch(Dispatchers.IO) {
            val list = getInsuranceInfoListFromDbUseCase.loadInsuranceList()
            // A null or empty database means nothing is cached, so the API load starts with the
            // flag on and its result is saved and then reread.
            if (list.isNullOrEmpty()) {
                // loading data from API
                loadInsuranceListFromApi(true)
            } else {
                // data successfully loaded from Db
                // start loading data from API for update
                if (isUpdateFromApi) launch { loadInsuranceListFromApi(false) }
                // With exactly one cached record, it is marked visible and selected instead of
                // listed; with three, all three are submitted to the adapter.
                if (list.size == 1) {
                    list[0].setIsVisible(true)
                    selectInsurance(list[0])
                } else
                    withContext(Dispatchers.Main) {
                        updateInsuranceInfoList(list)
                    }
            }
        }
    }

    // get data from Api
    private suspend fun loadInsuranceListFromApi(isLoading: Boolean) {
        // The value set here picks the branch taken in collect below.
        this.isLoading.set(isLoading)
        getInsuranceFromApiUseCase.observeInsurance()
            .flowOn(Dispatchers.Default)
            .catch {
                // Any error clears the flag.
                this.isLoading.set(false)
            }
            .collect {
                // it.a() is read and cast to a list only when it.f() is true; otherwise a non-null
                // it.d() just clears the flag.
                if (it.f()) {
                    @Suppress("UNCHECKED_CAST")
                    val list = it.a() as List<InsuranceInfo>?
                    if (list != null) {
                        // True means the database was empty: clear the flag, save, then reread.
                        // False means a refresh: the cache is cleared before the new list is
                        // saved, so removed records disappear.
                        if (this.isLoading.get()) {
                            this.isLoading.set(false)
                            // first load from API
                            // save received data to Db
                            persistInsuranceInfoList(list)
                            // Rereads with false, so no second API request is made.
                            if (list.isNotEmpty()) getUserInfoListFromDb(false)
                        } else {
                            // second load from API
                            // delete data from Db
                            deleteInsuranceInfoListFromDbUseCase.clearInsuranceCache()
                            // save received data to Db
                            persistInsuranceInfoList(list)
                        }
                    }
                } else if (it.d() != null) {
                    this.isLoading.set(false)
                }
            }
    }

    // save received data to Db
    private fun persistInsuranceInfoList(list: List<InsuranceInfo>) {
        saveInsuranceInfoToDbUseCase.saveInsuranceList(list)
    }

    // update data in adapter
    private fun updateInsuranceInfoList(list: List<InsuranceInfo>?) {
        // Null or empty input leaves the current list and adapter untouched.
        if (!list.isNullOrEmpty()) {
            insuranceInfoList.clear()
            insuranceInfoList.addAll(list)
            refreshSelection()
        }
    }

    // refresh data in adapter
    private fun refreshSelection() {
        if (insuranceInfoList.size == 1) {
            insuranceInfoList[0].setIsVisible(true)
            selectedInfoLiveData?.l(insuranceInfoList[0])
        } else {
            adapter.submitList(ArrayList(insuranceInfoList))
        }
    }

    /**
     * Each resume rereads the database and asks for an API refresh.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun checkData() {
        getUserInfoListFromDb(true)
    }

    override fun selectInsurance(insuranceInfo: InsuranceInfo) {
        selectedInfoLiveData?.j(insuranceInfo)
    }
}
