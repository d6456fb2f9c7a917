/*
 * Maps a fixed index to one navigation action on the MainActivity that hosts a
 * DocumentCardFragment, so one class can serve as several no-argument callbacks. Index 0 replaces
 * the screen with an ErrorFragment for LinkType.Error500, index 1 shows the signing-method
 * settings, and any other index acts as a back press. Each branch returns Unit.
 */
package com.alveno.portal.ui.fragment

import android.os.Bundle
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.linkdispatcher.LinkType

class DocumentCardActionLambda(@JvmField val fragment: DocumentCardFragment, @JvmField val index: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (index) {
            0 -> {
                // The cast throws if the fragment is detached, because activity is then null, or
                // if it is hosted by an activity other than MainActivity.
                with(fragment) {
                    (activity as MainActivity).replaceFragment(ErrorFragment().apply {
                        arguments = Bundle().apply { putParcelable("linkType", LinkType.Error500) }
                    })
                };
                return Unit;
            }
            1 -> {
                with(fragment) {
                    (activity as MainActivity).showFragment(SigningMethodSettingFragment().apply {
                        // The settings screen gets openFromDocumentCard set to true, so it can
                        // tell this entry point apart from others.
                        arguments = Bundle().apply { putBoolean("openFromDocumentCard", true) }
                    }, false)
                };
                return Unit;
            }
            else -> {
                with(fragment) {
                    (activity as MainActivity).onBackPressed()
                };
                return Unit;
            }
        }
    }
}
