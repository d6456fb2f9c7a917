package app.trips.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alveno.portal.models.business_trips.BTPreview
import ui.adapter.MultiTypeAdapter

/**
 * One tab of the business trips list: the given trips as MultiTypeAdapter's trip rows (type 6, number, date and
 * status); the adapter's payload is this page, from which a tapped row (ItemClickListener kind 9) opens the trip.
 * Declared nowhere; written from its callers (callback.ResponseCallback 6 and the adapter's type 6).
 */
class BusinessTripListFragment(private val trips: List<BTPreview> = emptyList()) : Fragment() {
    lateinit var recyclerView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = MultiTypeAdapter(6)
        adapter.items!!.addAll(trips)
        adapter.payload = this
        recyclerView = RecyclerView(inflater.context)
        recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        recyclerView.adapter = adapter
        return recyclerView
    }
}
