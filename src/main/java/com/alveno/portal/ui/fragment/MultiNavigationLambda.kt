/*
 * Single-argument navigation callback reused across many screens, where the index fixes both the
 * fragment class that the stored fragment is cast to and what is done with the argument. Most
 * branches show or replace a destination fragment on MainActivity with the argument in its Bundle.
 * Index 1 instead calls the card's own showSystemTypeMessage, and index 5 starts an external
 * chooser to view or share a payslip file. A mismatch between index and fragment class, or an
 * argument of the wrong type, throws ClassCastException.
 */
package com.alveno.portal.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateUIModel
import com.alveno.portal.ui.activity.MainActivity
import app.dispatch.UriUtils
import launcher.IntentLauncher
import app.liveevent.LiveEventUIModel

class MultiNavigationLambda(@JvmField val fragment: Fragment, @JvmField val index: Int) : Function1<Any?, Any?> {

    /**
     * Always returns Unit; the return value only satisfies the Function1 contract.
     */
    override fun invoke(receiver0: Any?): Any? {
        // Indexes 0 to 5, 7, 8 and 10 have their own branches. Every other value, including 6 and
        // 9, takes the final branch, which expects a SurveysListFragment.
        when (index) {
            0 -> {
                receiver0 as Int;
                with((fragment as ChooseReferenceTypeFragment)) {
                    (activity as MainActivity).showFragment(EditReferenceFragment().apply {
                        arguments = Bundle().apply { putInt("referenceTypeId", receiver0) }
                    }, false)
                };
                return Unit;
            }
            1 -> {
                receiver0 as String?;
                // A null string is accepted here and passed to showSystemTypeMessage unchanged.
                with((fragment as DocumentCardFragment)) { showSystemTypeMessage(receiver0) };
                return Unit;
            }
            2 -> {
                receiver0 as String;
                with((fragment as EditItRequestFragment)) {
                    val mainActivity = activity as MainActivity;
                    // Requests opened from a QR code reset the navigation before showing the details
                    if (arguments?.getBoolean("qrNavigation") == true) {
                        mainActivity.clearBackStack()
                    };
                    // This branch uses addFragment rather than showFragment. The qrNavigation flag
                    // is set by ListNavigationLambda index 2 when the edit screen is opened from
                    // the request chooser.
                    mainActivity.addFragment(ItRequestDetailsFragment().apply {
                        arguments = Bundle().apply { putString("requestId", receiver0) }
                    })
                };
                return Unit;
            }
            3 -> {
                receiver0 as Int;
                with((fragment as EditVacationFragment)) {
                    (activity as MainActivity).replaceFragment(VacationDetailsFragment().apply {
                        arguments = Bundle().apply { putInt("vacationId", receiver0) }
                    })
                };
                return Unit;
            }
            4 -> {
                receiver0 as String;
                with((fragment as ItRequestsFragment)) {
                    (activity as MainActivity).showFragment(ItRequestDetailsFragment().apply {
                        arguments = Bundle().apply { putString("requestId", receiver0) }
                    }, false)
                };
                return Unit;
            }
            5 -> {
                receiver0 as Uri;
                with((fragment as PayslipsFragment)) {
                    // If the fragment is detached, activity is null and nothing is launched,
                    // whereas branches that cast activity directly would throw.
                    activity?.let { activity ->
                        val mimeType: String? = UriUtils.getMimeType(receiver0);
                        // The chooser wraps an empty Intent, and the two real intents are supplied
                        // as EXTRA_INITIAL_INTENTS with view placed before share. The chooser
                        // title comes from a string resource.
                        val chooser: Intent = Intent.createChooser(Intent(), activity.getString(2131887186));
                        val shareIntent: Intent = Intent().apply(
                        fun Intent.() {
                            action = Intent.ACTION_SEND;
                            addCategory(Intent.CATEGORY_DEFAULT);
                            putExtra(Intent.EXTRA_STREAM, receiver0);
                            type = mimeType
                        });
                        val viewIntent: Intent = Intent().apply(
                        fun Intent.() {
                            action = Intent.ACTION_VIEW;
                            setDataAndType(receiver0, mimeType);
                            // The viewing app needs this read grant to open a content URI that it
                            // does not own.
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        });
                        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(viewIntent, shareIntent));
                        activity.startActivity(chooser)
                    }
                };
                return Unit;
            }
            7 -> {
                receiver0 as Int;
                with((fragment as ReferencesFragment)) {
                    (activity as MainActivity).showFragment(ReferenceDetailsFragment().apply {
                        arguments = Bundle().apply { putInt("referenceId", receiver0) }
                    }, false)
                };
                return Unit;
            }
            8 -> {
                // putParcelable only compiles if SubordinateUIModel implements Parcelable.
                receiver0 as SubordinateUIModel;
                with((fragment as SearchSubordinateFragment)) {
                    (activity as MainActivity).showFragment(SubordinateVacationsFragment().apply {
                        arguments = Bundle().apply { putParcelable("subordinate", receiver0) }
                    }, false)
                };
                return Unit;
            }
            10 -> {
                receiver0 as Int;
                with((fragment as SubordinateVacationsFragment)) {
                    (activity as MainActivity).showFragment(VacationDetailsFragment().apply {
                        arguments = Bundle().apply { putInt("vacationId", receiver0) }
                    }, false)
                };
                return Unit;
            }
            else -> {
                receiver0 as String;
                with((fragment as SurveysListFragment)) {
                    (requireActivity() as MainActivity).showFragment(SurveyFragment().apply {
                        arguments = Bundle().apply { putString("surveyId", receiver0) }
                    }, false)
                };
                return Unit;
            }
        }
    }
}
