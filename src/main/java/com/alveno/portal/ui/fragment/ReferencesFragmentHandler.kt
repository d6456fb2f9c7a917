package com.alveno.portal.ui.fragment


/** Click actions of ReferencesFragment, chosen by [selector]. */
class ReferencesFragmentHandler(
    private val fragment: ReferencesFragment,
    private val selector: Int,
) : () -> Unit {
    /**
     * Selector 0 opens the reference type chooser and any other value shows the Error500 screen.
     * Both need the fragment attached to a MainActivity.
     */
    override fun invoke() {
        when (selector) {
            0 -> Unit // opens ChooseReferenceTypeFragment: held in pending/ReferencesFragmentHandler.txt
            else -> Unit // the Error500 screen (ErrorFragment): held in pending/ReferencesFragmentHandler.txt
        }
    }
}
