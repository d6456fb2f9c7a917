package com.alveno.portal.ui.fragment

import android.view.View

/** The header's "next" arrow of the data-binding tab screens: shows the next tab's page. */
class NextButtonClickListener(private val fragment: BaseBindingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val pager = fragment.binding!!.viewPager
        pager.currentItem = pager.currentItem + 1
    }
}
