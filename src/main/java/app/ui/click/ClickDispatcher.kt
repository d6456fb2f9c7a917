package app.ui.click

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.media3.exoplayer.ExoPlayer
import app.dialog.MessageDialogFragment
import app.dialog.RequisitesFragment
import app.dispatch.CallbackDispatcher
import app.feedback.ui.FeedbackFragment
import app.feedback.ui.RateServicesFragment
import app.feedback.ui.ReferenceDetailFragment
import app.feedback.ui.ReferenceFormFragment
import app.ui.doc.DocumentPickerListener
import app.ui.doc.holder.CounterPartyHolder
import app.ui.doc.holder.DocumentHolder
import app.ui.schedule.ScheduleColleaguesFragment
import app.ui.srlist.PremisesMaintenanceFragment
import app.ui.srlist.SettingsFragment
import clicklisteners.ItemClickListener
import clicklisteners.PickerDialog
import clicklisteners.PlayerControlsController
import clicklisteners.PlayerHolder
import clicklisteners.PlayerMenuController
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.markNumber
import com.alveno.portal.models.business_trips.BT
import com.alveno.portal.models.doc.DocRequisites
import com.alveno.portal.models.doc.UploadFileData
import com.alveno.portal.models.reference.Reference
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.activity.doc.SendingDocActivity
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter2
import com.alveno.portal.ui.adapter.schedule.TitleRecyclerButtonHolder
import com.alveno.portal.utils.AppSettings
import com.alveno.portal.utils.CommonUtils
import com.google.android.material.datepicker.m_2
import security.prefs.EncryptedPreferenceStore

/**
 * Routes every click to one of many unrelated actions, chosen by kind, and casts target to the
 * type that action needs; a target of the wrong type for its kind throws ClassCastException at
 * click time, not at construction.
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * The clicked view is only consulted by kind 17, which checks its id; every other branch acts
     * on target alone.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Clears the popup's input and then refreshes the controller; when input is null
            // neither the clear nor the refresh happens.
            0 -> {
                val controller = target as PopupController
                controller.input?.let {
                    it.text?.clear()
                    controller.refresh()
                }
            }
            1 -> (target as DropdownPopupHolder).toggle()
            // Toggles password masking on the listener's input field: a field currently masked
            // becomes plain text, any other becomes masked.
            2 -> {
                val listener = target as ScheduleClickListener
                listener.inputField?.let { field ->
                    val selection = field.selectionEnd
                    if (field.transformationMethod is PasswordTransformationMethod) {
                        field.transformationMethod = null
                    } else {
                        field.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selection >= 0) {
                        field.setSelection(selection)
                    }
                    // update runs only when inputField is non-null, after the new masking and
                    // cursor are in place.
                    listener.update()
                }
            }
            // Reads the four requisite fields from the dialog's binding, stores them on the
            // sending activity, and shows them joined by semicolons, so fields 12, 3, A1 and 45
            // become the text "12; 3; A1; 45".
            4 -> {
                val dialog = target as RequisitesFragment
                val requisites = DocRequisites().apply {
                    orderNumber = (dialog.binding.orderNumber as EditText).text.toString()
                    listNumber = (dialog.binding.listNumber as EditText).text.toString()
                    sppElement = (dialog.binding.sppElement as EditText).text.toString()
                    dkppCode = (dialog.binding.dkppCode as EditText).text.toString()
                }
                // The dialog's presenter must be a SendingDocActivity, and its upload data must be
                // an UploadFileData, or the casts below throw.
                val activity = dialog.presenter as SendingDocActivity
                activity.documentRequisites = requisites
                // The summary is built from the object just stored on the activity, so the
                // displayed text and the upload field always match what was saved.
                val requisitesText = "${activity.documentRequisites.orderNumber}; " +
                    "${activity.documentRequisites.listNumber}; " +
                    "${activity.documentRequisites.sppElement}; " +
                    "${activity.documentRequisites.dkppCode}"
                activity.binding.txtAdditInfo.text = requisitesText
                (activity.uploadController.uploadData as UploadFileData).additionalField = requisitesText
                // Dismissal comes last, after the activity has received the values read from the
                // dialog's views.
                dialog.dismiss()
            }
            5 -> {
                // Hides the loading view and reveals the content view; nothing is reloaded here.
                val fragment = target as ScheduleColleaguesFragment
                fragment.binding.loadingView.visibility = View.GONE
                fragment.binding.contentView.visibility = View.VISIBLE
            }
            8 -> {
                // Nothing happens when the fragment is no longer attached to an activity.
                val fragment = target as ReferenceDetailFragment
                fragment.activity?.let {
                    // A rating below 3 requires a comment
                    var validationFailed = false
                    for (param in fragment.reference.paramList) {
                        // Each paramValue must parse as an integer or toInt throws; with values 5,
                        // 2, 4 and an empty comment the loop stops at 2 and validation fails,
                        // while with values 5, 4, 3 the comment is never checked.
                        if (param.paramValue.toInt() < 3) {
                            if (fragment.commentInput.text.toString().isEmpty()) {
                                validationFailed = true
                                break
                            }
                        }
                    }
                    if (validationFailed) {
                        val dialog = MessageDialogFragment(
                            fragment.getString(R.string.comment_alert),
                            fragment.context,
                            1,
                        )
                        dialog.show(fragment.requireActivity().supportFragmentManager, "fragmentDialog")
                    } else {
                        // On success the loader is shown and a request is queued that looks up the
                        // person by the email domain from the encrypted settings; the response
                        // goes to CallbackDispatcher with the fragment and kind 13.
                        fragment.loader.show()
                        val params = HashMap<String, String>()
                        val userEmail = (fragment.settings as EncryptedPreferenceStore).userEmailDomain
                        params["ItsmUrl"] = "maxrest/rest/os/MOBPERSON/?loginid=~eq~$userEmail"
                        params["XsltFileNameResponse"] = "DefaultInfo"
                        fragment.apiService.loadItStringJson(params).enqueue(
                            CallbackDispatcher(fragment, 13),
                        )
                    }
                }
            }
            9 -> {
                val fragment = target as FeedbackFragment
                // The fragment's activity must be a MainActivity, otherwise the cast throws.
                val activity = fragment.activity as MainActivity
                activity.showFragment(RateServicesFragment(), false)
            }
            10 -> {
                val fragment = target as ReferenceFormFragment
                fragment.activity?.let {
                    // The three marks are checked in order and only the first missing one produces
                    // an alert, so a form missing all three marks reports only firstMark.
                    if (fragment.firstMark == null) {
                        val dialog = MessageDialogFragment(
                            fragment.getString(R.string.alert_qual_manager),
                            fragment.context,
                            1,
                        )
                        dialog.show(fragment.requireActivity().supportFragmentManager, "fragmentDialog")
                    } else if (fragment.secondMark == null) {
                        val dialog = MessageDialogFragment(
                            fragment.getString(R.string.alert_qual_exec),
                            fragment.context,
                            1,
                        )
                        dialog.show(fragment.requireActivity().supportFragmentManager, "fragmentDialog")
                    } else if (fragment.thirdMark == null) {
                        val dialog = MessageDialogFragment(
                            fragment.getString(R.string.alert_qual_rate),
                            fragment.context,
                            1,
                        )
                        dialog.show(fragment.requireActivity().supportFragmentManager, "fragmentDialog")
                    } else {
                        // Marks are stored out of their field order: thirdMark goes to slot 0,
                        // firstMark to slot 1 and secondMark to slot 2; paramList must hold at
                        // least three entries or this throws.
                        fragment.reference.paramList[0].paramValue = markNumber(fragment.thirdMark!!).toString()
                        fragment.reference.paramList[1].paramValue = markNumber(fragment.firstMark!!).toString()
                        fragment.reference.paramList[2].paramValue = markNumber(fragment.secondMark!!).toString()

                        // The updated reference is passed as a Parcelable under the key
                        // "reference" to a new detail fragment, which then becomes the visible
                        // fragment.
                        if (fragment.activity != null) {
                            val activity = fragment.activity as MainActivity
                            val model: Reference = fragment.reference
                            val bundle = Bundle()
                            bundle.putParcelable("reference", model)
                            val detailFragment = ReferenceDetailFragment()
                            detailFragment.arguments = bundle
                            activity.showFragment(detailFragment, false)
                        }
                    }
                }
            }
            13 -> {
                val dialog = target as PickerDialog
                // Flips the picker between expanded and collapsed using its current state.
                dialog.setExpanded(!dialog.expanded)
            }
            14 -> {
                val dialog = (target as PlayerHolder).picker
                // Acts only when a player is attached and reports command 29 as available;
                // otherwise the click does nothing and the dialog stays open.
                if (dialog.player != null) {
                    val player = dialog.player!!
                    if (player.isCommandAvailable(29)) {
                        // The player is cast to ExoPlayer to read and write track selection
                        // parameters, so a player of another type throws here.
                        val parameters = (dialog.player as ExoPlayer).trackSelectionParameters

                        // Clears the overrides of track type 1 and re-enables that type, so any
                        // manual choice for it is dropped before the new parameters are applied.
                        val updated = parameters.buildUpon().apply {
                            clearOverridesOfType(1)
                            setTrackTypeDisabled(1, false)
                        }.build()

                        (dialog.player as ExoPlayer).trackSelectionParameters = updated
                        val text = dialog.resources.getString(R.string.auto)
                        // Entry 1 of the option labels is rewritten to the auto string so the menu
                        // reflects the reset selection, then the dialog closes.
                        dialog.options.values[1] = text
                        dialog.dialog.dismiss()
                    }
                }
            }
            15 -> {
                val caller = target as PlayerMenuController
                // Index 0 opens the top item's menu and index 1 the bottom item's, both positioned
                // at the anchor, which must be non-null in those cases; any other index just
                // closes the dialog.
                val selectedIdx = caller.selectedIndex()
                val dialog = caller.picker
                val anchor = dialog.anchor
                when (selectedIdx) {
                    0 -> dialog.showAt(dialog.topItem, anchor!!)
                    1 -> dialog.showAt(dialog.bottomItem, anchor!!)
                    else -> dialog.dialog.dismiss()
                }
            }
            16 -> {
                val dialog = (target as PlayerHolder).picker
                // Like kind 14, this requires an attached player with command 29 available and
                // does nothing otherwise.
                if (dialog.player != null) {
                    if (dialog.player!!.isCommandAvailable(29)) {
                        val parameters = (dialog.player as ExoPlayer).trackSelectionParameters

                        // Clears overrides of track type 3, sets the ignored selection flags to
                        // -3, empties the preferred text languages and refuses
                        // undetermined-language text, then closes the dialog without changing any
                        // option label.
                        val updated = parameters.buildUpon().apply {
                            clearOverridesOfType(3)
                            setIgnoredTextSelectionFlags(-3)
                            setPreferredTextLanguages()
                            setSelectUndeterminedTextLanguage(false)
                        }.build()

                        (dialog.player as ExoPlayer).trackSelectionParameters = updated
                        dialog.dialog.dismiss()
                    }
                }
            }
            17 -> {
                val controller = target as PlayerControlsController
                // update runs for every click; the forward or rewind animation starts only when
                // the clicked view is exo_fwd or exo_rew, and any other view only triggers update.
                controller.update()
                if (view.id == R.id.exo_fwd) {
                    controller.forwardAnimation.start()
                } else if (view.id == R.id.exo_rew) {
                    controller.rewindAnimation.start()
                }
            }
            18 -> {
                val holder = target as TitleRecyclerButtonHolder
                // Visibility and arrow rotation are toggled together, so they stay in step; when
                // recyclerView is non-null, actionButton must be non-null too or the assertion
                // throws.
                holder.recyclerView?.let {
                    CommonUtils.toggleVisibility(it)
                    CommonUtils.toggleRotation(holder.actionButton!!)
                }
            }
            19 -> {
                (target as m_2).p()
            }
            20 -> {
                // Runs only when the holder's document has an activity, and that activity must be
                // a SendingDocActivity or the cast throws.
                val holder = target as CounterPartyHolder
                (holder.document.activity as SendingDocActivity?)?.let { activity ->
                    val payload = holder.counterParty
                    (activity.uploadController.uploadData as UploadFileData).contractorCode = payload.id.toString()
                    // The picker list is hidden and the selection layout swapped for the
                    // chosen-contractor layout, with the extra image button made visible.
                    activity.setListVisible(false)
                    with(activity.binding) {
                        txtContractor.text = payload.name
                        contragentLayout.visibility = View.VISIBLE
                        contragentSelect.visibility = View.GONE
                        txtContractor.isEnabled = false
                        imgButton.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                // Any kind without its own branch, including 3, 6, 7, 11, 12 and anything above
                // 20, lands here, so target must then be a DocumentHolder.
                val adapter = ScheduleAdapter2.creatingActivity
                val holder = target as DocumentHolder
                val docType = holder.document
                // The holder's position is read once at click time, so the listeners built below
                // keep that value even if the list changes later.
                val adapterPosition = holder.adapterPosition
                // The shared secondary dialog is shown and all three of its buttons get new
                // listeners on every click, replacing the previous ones, so they always carry the
                // current holder's document and position.
                adapter.secondaryDialog.show()
                adapter.secondaryDialog.findViewById<View>(R.id.btnMyDocuments).setOnClickListener(
                    DocumentPickerListener(
                        adapter,
                        docType,
                    ),
                )
                adapter.secondaryDialog.findViewById<View>(R.id.btnDepartmentDocuments).setOnClickListener(
                    DocumentPickerListener(
                        adapter,
                        adapterPosition,
                        docType,
                    ),
                )
                // The counterparty button gets an ItemClickListener with kind 2 and the same
                // position, unlike the other two buttons, which use DocumentPickerListener.
                adapter.secondaryDialog.findViewById<View>(R.id.btnCounterpartyDocuments).setOnClickListener(
                    ItemClickListener(adapterPosition, 2, adapter),
                )
            }
        }
    }
}
