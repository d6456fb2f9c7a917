/*
 * Drop-in for R8's bag app.ads.ui.BundleArgs as the schedule's row adapters call it: toBundle(pairs)
 * and createBundle(pairs) are androidx.core.os.bundleOf(pairs); bundleOf(pairs), static, as azureauth's
 * SignInFragment calls it. Hands on to the real library.
 */
package app.ads.ui

import android.os.Bundle
import androidx.core.os.bundleOf

object BundleArgs {
    fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
    fun createBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
    @JvmStatic fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
