/*
 * Opens DocumentFileViewerFragment from a DocumentCardFragment, given a file URI, an error title
 * and an error message as untyped arguments. Each argument is cast to its nullable type and added
 * to the new fragment's Bundle only when it is non-null. An absent input therefore shows up as a
 * missing key rather than a stored null.
 */
package com.alveno.portal.ui.fragment

import android.net.Uri
import android.os.Bundle
import com.alveno.portal.ui.activity.MainActivity

class DocumentFileViewerLambda(@JvmField val fragment: DocumentCardFragment) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(receiver0: Any?, receiver1: Any?, receiver2: Any?): Any? {
        // A null passes these casts, but a non-null value of another type throws
        // ClassCastException.
        receiver0 as Uri?;
        receiver1 as String?;
        receiver2 as String?;
        with(fragment) {
            (activity as MainActivity).showFragment(DocumentFileViewerFragment().apply {
                arguments = Bundle().apply {
                    if (receiver0 != null) {
                        // The URI is stored as its string form, because the Bundle carries it
                        // under fileUrl as a String.
                        putString("fileUrl", receiver0.toString())
                    }
                    if (receiver1 != null) {
                        putString("fileErrorTitle", receiver1)
                    }
                    if (receiver2 != null) {
                        putString("fileErrorMessage", receiver2)
                    }
                }
            }, false)
        }
        return Unit
    }
}
