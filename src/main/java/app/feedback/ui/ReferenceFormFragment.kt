/*
 * Shows three rows of marks, keeps the mark picked in each row in its own field, and on send
 * checks them in row order. The first unpicked row stops the send with its own message dialog;
 * with all three picked, their numbers are written into the request's first three parameters and
 * the request goes on to ReferenceDetailFragment under the same key it arrived with.
 */
package app.feedback.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.dialog.MessageDialogFragment
import com.alveno.portal.R
import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.models.reference.Reference
import com.alveno.portal.ui.activity.MainActivity

/**
 * The services' rating form: the marks for the executor's work, the quality of execution and the overall mark, each
 * picked from the five marks. Declared nowhere; written from its callers: RateServicesFragment opens it with the
 * request class under "reference"; its send (ClickDispatcher kind 10, moved here) checks the marks, puts them into
 * the class's parameters and opens ReferenceDetailFragment.
 */
class ReferenceFormFragment : Fragment() {
    lateinit var reference: Reference
    /**
     * Each stays null until its row is tapped; the send refuses while any of them is null.
     */
    var firstMark: MarkUIModel? = null
    var secondMark: MarkUIModel? = null
    var thirdMark: MarkUIModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.reference_form, container, false)
        // The !! throws if the arguments lack the request, so the form cannot be opened without
        // it.
        @Suppress("DEPRECATION")
        reference = requireArguments().getParcelable("reference")!!
        bindMark(view.requireViewById(R.id.markFirst), { firstMark }) { firstMark = it }
        bindMark(view.requireViewById(R.id.markSecond), { secondMark }) { secondMark = it }
        bindMark(view.requireViewById(R.id.markThird), { thirdMark }) { thirdMark = it }
        view.requireViewById<View>(R.id.sendButton).setOnClickListener {
            val fragment = this
                // With no activity, as when the fragment is detached, a tap does nothing.
                fragment.activity?.let {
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
                    } else with(CoreUiComponents) {
                        // Parameter 0 takes the third row's mark, 1 the first's and 2 the
                        // second's; the list needs at least three entries or this throws. The !!
                        // cannot fail here, the checks above having seen all three set.
                        fragment.reference.paramList[0].paramValue = fragment.thirdMark!!.markNumber().toString()
                        fragment.reference.paramList[1].paramValue = fragment.firstMark!!.markNumber().toString()
                        fragment.reference.paramList[2].paramValue = fragment.secondMark!!.markNumber().toString()

                        if (fragment.activity != null) {
                            // The cast throws unless the host is MainActivity.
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
        return view
    }

    // One row of marks; a tapped mark is kept and the row shows it picked.
    private fun bindMark(view: ComposeView, mark: () -> MarkUIModel?, keep: (MarkUIModel) -> Unit) {
        // After a tap the mark is stored and the row bound again, so it reads the new mark and
        // shows it picked; every MarkUIModel value is offered, in declaration order.
        CoreUiComponents.bindMarksToView(view, mark(), MarkUIModel.values().toList()) { keep(it); bindMark(view, mark, keep) }
    }
}
