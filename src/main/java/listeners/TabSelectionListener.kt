package listeners

import com.alveno.portal.ui.fragment.BaseBindingFragment
import com.google.android.material.tabs.TabLayout

/**
 * The tab strip's listener of the data-binding tab screens (kind 1: BaseBindingFragment): the chosen
 * tab's title turns bold, the left one regular, and the screen hears which tab is shown.
 */
class TabSelectionListener(private val owner: Any, private val kind: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val fragment = owner as BaseBindingFragment
        fragment.selectedTab = tab.position
        fragment.setTabSelected(tab.position, true)
        fragment.onTabChanged(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        (owner as BaseBindingFragment).setTabSelected(tab.position, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
