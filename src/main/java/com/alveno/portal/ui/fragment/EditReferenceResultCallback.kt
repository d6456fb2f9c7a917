/*
 * A one-argument callback for an EditReferenceFragment: with action 0 the value must be an Int
 * reference id and opens its details screen, while any other action needs a Uri and opens that
 * file.
 */
package com.alveno.portal.ui.fragment

import android.net.Uri
import android.os.Bundle
import com.alveno.portal.ui.activity.MainActivity
import launcher.IntentLauncher

class EditReferenceResultCallback(
    private val fragment: EditReferenceFragment,
    private val actionType: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (actionType) {
            0 -> {
                val referenceId = value as Int
                val mainActivity = fragment.activity as MainActivity
                // This local shadows the constructor's fragment, so the activity has to be read
                // before it.
                val fragment = ReferenceDetailsFragment()
                fragment.arguments = Bundle().apply {
                    putInt("referenceId", referenceId)
                }
                mainActivity.replaceFragment(fragment)
            }
            else -> {
                val uri = value as Uri
                val context = fragment.activity
                // When the fragment is detached, the Uri is dropped without being opened.
                if (context != null) {
                    IntentLauncher.openFile(
                        context,
                        uri
                    )
                }
            }
        }
    }
}
