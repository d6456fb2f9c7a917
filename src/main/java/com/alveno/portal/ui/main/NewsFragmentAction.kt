/*
 * The News tab's action without an argument (NewsScreen's navigateToElsaniaList): hands it to the
 * hosting MainActivity. Moved out of androidx.room.z (its case 17).
 */
package com.alveno.portal.ui.main

import com.alveno.portal.ui.activity.MainActivity

class NewsFragmentAction(@JvmField val b: Any?) : Function0<Any?> {
  override fun invoke(): Any? {
        ((b as NewsFragment).activity as MainActivity).onNewsAction()
        return Unit
  }
}
