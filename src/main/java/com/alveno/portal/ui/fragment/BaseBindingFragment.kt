/*
 * Base fragment that inflates a ScheduleFragmentBindingBase layout, shares an activity-scoped
 * GlobalEventsViewModel and gives subclasses tab and snackbar helpers. onCreate fetches the view
 * model. onCreateView inflates the binding, builds the loading dialog and runs the open setupViews
 * hook, then setupListeners. onDestroyView clears the binding, so helpers that use the binding
 * work only while the view exists.
 */
package com.alveno.portal.ui.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alveno.portal.R
import app.schedule.binding.ScheduleFragmentBindingBase
import app.globalstate.GlobalEventsViewModel
import app.globalstate.GlobalUIState
import loading.LoadingDialog
import androidx.core.content.res.ResourcesCompat
import factory.ApiClientFactory
import listeners.TabSelectionListener

/**
 * Базовый класс для фрагментов, работающих с DataBinding
 */
open class BaseBindingFragment : Fragment() {



    var selectedTab: Int = 0

    @JvmField
    var binding: ScheduleFragmentBindingBase? = null

    var helper: LoadingDialog? = null

    var fragmentContext: Context? = null

    var viewModel: GlobalEventsViewModel? = null


    // Вспомогательные методы для управления вкладками
    fun setTabSelected(position: Int, selected: Boolean) {
        if (binding!!.tabLayout.tabCount > 0) {
            // Assumes the TabLayout's first child is a LinearLayout holding the tab views, and
            // that each tab view's second child is its TextView; a position past the last tab
            // makes getChildAt return null, and then the cast throws.
            val tabView = (binding!!.tabLayout.getChildAt(0) as LinearLayout).getChildAt(position) as LinearLayout
            val tabTextView = tabView.getChildAt(1) as TextView
            if (selected) {
                tabTextView.setTypeface(tabTextView.typeface, Typeface.BOLD)
            } else {
                // Deselecting loads the regular font resource instead of removing the bold style
                // from the current typeface.
                tabTextView.typeface = ResourcesCompat.getFont(requireContext(), R.font.jossefsans_regular)
            }
        }
    }

    /**
     * Метод для настройки слушателей событий
     */
    open fun setupListeners() {
        binding!!.nextButton.setOnClickListener(NextButtonClickListener(this))
    }

    /**
     * Настройка табов
     */
    fun setupTabs() {
        // Tabs are built from the pager here, so they exist before tab 0 is bolded. onCreateView
        // does not call this, so it must run later, once binding is set.
        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)
        setTabSelected(0, true)

        binding!!.tabLayout.addOnTabSelectedListener(TabSelectionListener(this, 1))
    }

    /**
     * Обработчик изменения вкладки
     */
    open fun onTabChanged(position: Int) {

    }

    /**
     * Инициализация viewModel
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentContext = getContext()

        viewModel = ViewModelProvider(requireActivity()).get(GlobalEventsViewModel::class.java)
    }

    /**
     * Инициализация bindings
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, 2131558650, container, false)
        helper = ApiClientFactory.createLoadingDialog(getContext())

        setupViews()
        setupListeners()

        return binding!!.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Настройка интерфейса
     */
    open fun setupViews() {
        // Переопределить в дочерних классах, если нужно настроить дополнительные элементы UI
    }

    /**
     * Показ Snackbar
     */
    fun showSnackbar(arg: String) {
        // Passes the message in the second slot of GlobalUIState; the boolean flags are
        // positional, so their order must match the constructor.
        viewModel!!.updateGlobalUiState(
            GlobalUIState(
                true, arg, false, false, true, false, true, false, false, false, true, false, false, false,
                {}, null
            )
        )
    }



}
