/*
 * Binds a schedule user list screen to a DirectScheduleUserListViewModel, switching the visibility
 * of progress bar, recycler view, content and error layouts and setting the recycler's adapter.
 * Observable changes and setListModel set bits in dirtyFlags under the object's lock;
 * executeBindings then takes and clears those bits and updates only the views whose mask matches.
 * Bits: 0x1 listLoaded, 0x2 isEmpty, 0x4 the model itself, 0x8 loading, 0x10 full invalidate.
 * onFieldChange maps local ids 0 to 3 to the first four.
 */
package app.schedule.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alveno.portal.BR
import com.alveno.portal.R
import com.alveno.portal.ui.fragment.schedule.manager.DirectScheduleUserListViewModel

/**
 * Slot 1 of the mapped array goes to the parent as the recycler view and slots 2 to 4 fill the
 * fields below, so the array's order must match these casts.
 */
class FragmentScheduleUserListBinding private constructor(root: View, bindings: Array<Any?>) :
    ScheduleListBinding2(null, root, bindings[1] as RecyclerView) {
    val progressBar: ProgressBar = bindings[2] as ProgressBar
    val contentLayout: ConstraintLayout = bindings[3] as ConstraintLayout
    val errorLayout: ConstraintLayout = bindings[4] as ConstraintLayout
    /**
     * Starts at -1 so every bit reads dirty; invalidateAll in init then replaces it with 0x10.
     */
    private var dirtyFlags: Long = -1L

    /**
     * Builds the bindings array from root with 8 slots, enough for the highest index 7 in
     * viewIdMap.
     */
    constructor(root: View) : this(root, DataBindingBase.mapBindings(root, 8, viewIdMap))

    /**
     * Clears the tags on the root and the four bound views, tags the root, then invalidateAll
     * schedules the first full bind.
     */
    init {
        (bindings[0] as ConstraintLayout).tag = null
        progressBar.tag = null
        contentLayout.tag = null
        errorLayout.tag = null
        recyclerView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Reads the flags under the same lock the writers use; any nonzero bit, including 0x10 after
     * invalidateAll, means executeBindings has work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
        }
        return false
    }

    /**
     * Overwrites rather than ORs: 0x10 alone matches every mask in executeBindings (0x1f, 0x15,
     * 0x16, 0x1c, 0x14), so all views and the adapter are refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Only variable id 13 is handled. Any other id returns false to tell the caller this binding
     * does not own it, and a value not of the model type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (13 == variableId) {
            setListModel(variable as DirectScheduleUserListViewModel?)
        } else return false
        return true
    }

    /**
     * Registers the model as local field 2 so its own changes come back through onFieldChange,
     * stores it and marks bit 0x4, which matches all four masks. The next pass therefore re-reads
     * all three observables and sets the adapter again.
     */
    fun setListModel(listModel: DirectScheduleUserListViewModel?) {
        updateRegistration(2, listModel)
        this.listModel = listModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    /**
     * Returns true only when the change was recorded. The local id picks both the cast and the
     * bit, so these ids must match the first argument of each updateRegistration call.
     */
    override fun onFieldChange(
        localFieldId: Int, `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeListModelListLoaded(`object` as ObservableBoolean, fieldId)
            1 -> return onChangeListModelIsEmpty(`object` as ObservableBoolean, fieldId)
            2 -> return onChangeListModel(
                `object` as DirectScheduleUserListViewModel, fieldId
            )

            3 -> return onChangeListModelLoading(`object` as ObservableBoolean, fieldId)
        }
        return false
    }

    /**
     * Only a whole-object change (BR._all) marks bit 0x1; any other field id is ignored and
     * returns false.
     */
    private fun onChangeListModelListLoaded(
        listModelListLoaded: ObservableBoolean,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    /**
     * Same rule with bit 0x2, which drives contentLayout.
     */
    private fun onChangeListModelIsEmpty(
        listModelIsEmpty: ObservableBoolean,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x4 refreshes all three visibility groups and the adapter.
     */
    private fun onChangeListModel(
        listModel: DirectScheduleUserListViewModel?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x8 drives the visibility of progressBar and recyclerView.
     */
    private fun onChangeListModelLoading(listModelLoading: ObservableBoolean, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8
            }
            return true
        }
        return false
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during the pass sets
     * fresh bits for the next pass instead of being lost. Everything below works on the local
     * copy.
     */
    protected override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var listModelIsEmptyGetRecyclerViewGONERecyclerViewVISIBLE = 0
        var listModelListLoadedGetContentLayoutVISIBLEContentLayoutGONE = 0
        var listModelLoadingGetContentLayoutVISIBLEProgressBarGONE = 0
        var listModelLoadingGetContentLayoutGONEContentLayoutVISIBLE = 0
        var listModelObject: DirectScheduleUserListViewModel? = null
        var listModelListLoaded: ObservableBoolean? = null
        var listModelIsEmpty: ObservableBoolean? = null
        var listModelLoading: ObservableBoolean? = null
        var listModelListLoadedGet = false
        var listModelIsEmptyGet = false
        // 0x1f covers all five bits, and with none set nothing is read. E.g. a change only to
        // loading (0x8) reaches only the 0x1c branch, so just progressBar and recyclerView are
        // updated.
        if ((dirtyFlags and 0x1fL) != 0L) {
            var listModelLoadingGet = false

            // read listModel != null
            listModelObject = listModel
            // Entered for listLoaded, model or full-invalidate changes. With a null model
            // listModelListLoaded stays null, the value defaults to false and errorLayout is set
            // to GONE.
            if ((dirtyFlags and 0x15L) != 0L) {
                if (listModelObject != null) {
                    // read listModel.listLoaded
                    listModelListLoaded = listModelObject.listLoaded
                }
                // Registering again on each pass ties local id 0 to the current model's
                // listLoaded, also after the model is replaced.
                updateRegistration(0, listModelListLoaded)

                if (listModelListLoaded != null) {
                    // read listModel.listLoaded.get()
                    listModelListLoadedGet = listModelListLoaded.get()
                }
                if ((dirtyFlags and 0x15L) != 0L) {
                    if (listModelListLoadedGet) {
                        dirtyFlags = dirtyFlags or 0x1000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800L
                    }
                }

                // read listModel.listLoaded.get() ? View.VISIBLE : View.GONE
                listModelListLoadedGetContentLayoutVISIBLEContentLayoutGONE = if (listModelListLoadedGet) View.VISIBLE else View.GONE
            }
            // isEmpty true makes contentLayout VISIBLE and false makes it GONE; a null model or
            // field reads as false.
            if ((dirtyFlags and 0x16L) != 0L) {
                if (listModelObject != null) {
                    // read listModel.isEmpty
                    listModelIsEmpty = listModelObject.isEmpty
                }
                updateRegistration(1, listModelIsEmpty)

                if (listModelIsEmpty != null) {
                    // read listModel.isEmpty.get()
                    listModelIsEmptyGet = listModelIsEmpty.get()
                }
                if ((dirtyFlags and 0x16L) != 0L) {
                    if (listModelIsEmptyGet) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }

                // read listModel.isEmpty.get() ? View.VISIBLE : View.GONE
                listModelIsEmptyGetRecyclerViewGONERecyclerViewVISIBLE = if (listModelIsEmptyGet) View.VISIBLE else View.GONE
            }
            // loading true shows progressBar and hides recyclerView, false does the opposite, and
            // a null model counts as not loading.
            if ((dirtyFlags and 0x1cL) != 0L) {
                if (listModelObject != null) {
                    // read listModel.loading
                    listModelLoading = listModelObject.loading
                }
                updateRegistration(3, listModelLoading)

                if (listModelLoading != null) {
                    // read listModel.loading.get()
                    listModelLoadingGet = listModelLoading.get()
                }
                if ((dirtyFlags and 0x1cL) != 0L) {
                    if (listModelLoadingGet) {
                        dirtyFlags = dirtyFlags or 0x440L
                    } else {
                        dirtyFlags = dirtyFlags or 0x220L
                    }
                }

                // read listModel.loading.get() ? View.GONE : View.VISIBLE
                listModelLoadingGetContentLayoutGONEContentLayoutVISIBLE = if (listModelLoadingGet) View.GONE else View.VISIBLE
                // read listModel.loading.get() ? View.VISIBLE : View.GONE
                listModelLoadingGetContentLayoutVISIBLEProgressBarGONE = if (listModelLoadingGet) View.VISIBLE else View.GONE
            }
        }
        // Each view is set only when its own mask bits are present, so unrelated changes leave it
        // untouched.
        if ((dirtyFlags and 0x1cL) != 0L) {
            progressBar.setVisibility(listModelLoadingGetContentLayoutVISIBLEProgressBarGONE)
            this.recyclerView.setVisibility(listModelLoadingGetContentLayoutGONEContentLayoutVISIBLE)
        }
        if ((dirtyFlags and 0x16L) != 0L) {
            contentLayout.setVisibility(listModelIsEmptyGetRecyclerViewGONERecyclerViewVISIBLE)
        }
        if ((dirtyFlags and 0x15L) != 0L) {
            errorLayout.setVisibility(listModelListLoadedGetContentLayoutVISIBLEContentLayoutGONE)
        }
        // 0x14 fires only for a new model or a full invalidate. A null listModel is skipped.
        // ensureAdapter runs before scheduleAdapter is read.
        if ((dirtyFlags and 0x14L) != 0L) {
            // read listModel.scheduleAdapter
            if (listModelObject != null) {
                listModelObject.ensureAdapter()
                this.recyclerView.setAdapter(listModelObject.scheduleAdapter)
            }
        }
    }
    companion object {
        /**
         * The constructor casts slots 0 to 4 itself; these ids place the recycler, the reload
         * button and the empty-data text in slots 5 to 7 of the 8.
         */
        val viewIdMap = SparseIntArray().apply {
            put(R.id.recyclerView, 5)
            put(R.id.scheduleReloadButton, 6)
            put(R.id.scheduleEmptyDataText, 7)
        }
    }
}
