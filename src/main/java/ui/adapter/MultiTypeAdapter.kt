/*
 * A RecyclerView adapter that shows one kind of row per instance, chosen once by the viewType
 * given at construction, from a single untyped item list. The same viewType decides the row count,
 * which layout and holder onCreateViewHolder builds, and how onBindViewHolder casts and fills each
 * item: feedback entries through data binding, IT service requests, schedule department titles
 * with nested lists, schedule day cells, weekday header cells, business trip previews, and
 * counterparties for any other value. The payload field carries whatever the chosen row kind
 * needs, such as weekday names, the owning fragment or a context. Row clicks go to
 * ItemClickListener with a per-kind code, or to ScheduleItemClickListener for day cells.
 */
package ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import businesstrip.BTPreviewViewHolder
import com.alveno.portal.R
import com.alveno.portal.models.business_trips.BTPreview
import com.alveno.portal.models.doc.CounterParty
import com.alveno.portal.models.feedback.FeedbackItem
import com.alveno.portal.models.itsm.ItService
import com.alveno.portal.models.schedule.ScheduleColleague
import com.alveno.portal.models.schedule.ScheduleDate
import com.alveno.portal.models.schedule.ScheduleDepartment
import com.alveno.portal.models.schedule.UserSchedule
import com.alveno.portal.ui.adapter.schedule.ScheduleItemClickListener
import com.alveno.portal.ui.adapter.schedule.TitleRecyclerButtonHolder
import com.alveno.portal.ui.adapter.schedule.FrameHolder
import com.alveno.portal.ui.adapter.schedule.TwoTextHolder
import com.alveno.portal.utils.DateFormats
import counterparty.CounterPartyHolder
import itservice.ItServiceViewHolder
import java.text.DateFormatSymbols
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import dimens.DimensionUtils
import androidx.recyclerview.widget.RecyclerView
import app.ui.schedule.ScheduleColleaguesFragment
import com.alveno.portal.utils.CommonUtils

/**
 * The per-item type argument is never consulted and getItemViewType is not overridden here, so
 * every row of one adapter uses the same layout and binding branch.
 */
open class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed at construction; values 0, 1, 3, 4, 5 and 6 have their own branches, and any other
     * value falls through to the counterparty layout and binding.
     */
    val viewType: Int
    /**
     * Its content depends on viewType: the short weekday names array for 5, the
     * ScheduleColleaguesFragment for 3, and the parent context for 4. Binding casts it without a
     * check, so a payload of the wrong class throws ClassCastException.
     */
    @JvmField
    var `payload`: Any? = null

    /**
     * Null only after the two-argument constructor. For types 1 and 6 the row count then reads 0,
     * but every other type dereferences it with !!, so it must be assigned before the RecyclerView
     * asks for a count or a binding.
     */
    @JvmField
    var items: ArrayList<Any>? = null

    // Leaves the item list unset
    constructor(viewType: Int, flag: Boolean) {
        this.viewType = viewType
    }

    /**
     * Starts with an empty list. For type 5 it stores the default locale's short weekday names, an
     * array indexed by Calendar.DAY_OF_WEEK values (SUNDAY = 1 through SATURDAY = 7), so binding
     * can index it directly with the value read from a Calendar.
     */
    constructor(viewType: Int) {
        this.viewType = viewType
        items = ArrayList()
        if (viewType == 5) {
            var dfs = DateFormatSymbols.getInstance(Locale.getDefault())
            `payload` = dfs.shortWeekdays
        }

    }

    companion object {
        /**
         * Picks a cell background from the date's scheduleDateTypeId: ids 1 and 4 get white, or
         * the red-stroked current-day rectangle when changed; 3 gets the holiday colour, or a red
         * circle when changed; 5 gets the task rectangle whether changed or not. Any other id
         * leaves the background as it was, so a recycled cell keeps the background its previous
         * row set.
         */
        @JvmStatic
        fun bindDateBackground(
            holder: FrameHolder,
            date: ScheduleDate,
            isChanged: Boolean
        ) {
            val frameLayout = holder.container
            when (date.scheduleDateTypeId) {
                1,
                4 -> {
                    if (isChanged) {
                        frameLayout.setBackgroundResource(R.drawable.current_day_with_red_stroke_rect)
                    } else {
                        frameLayout.setBackgroundColor(Color.WHITE)
                    }
                }
                3 -> {
                    frameLayout.setBackgroundResource(
                        if (isChanged) R.drawable.red_circle
                        else R.color.holiday
                    )
                }
                5 -> {
                    frameLayout.setBackgroundResource(R.drawable.task_day_rect)
                }
            }
        }
    }

    /**
     * Delegates to the type 1 constructor, so the list is shown with IT service rows and its last
     * two elements are never displayed; for example a list of five shows rows for indices 0 to 2.
     */
    constructor(list: List<Any>) : this(1) {
        items!!.addAll(list)
    }

    /**
     * Type 3 with the fragment kept in payload; binding uses that fragment for title clicks and
     * hands it to every nested adapter, so the whole department tree shares one fragment.
     */
    constructor(scheduleFragment: ScheduleColleaguesFragment) : this(3) {
        this.`payload` = scheduleFragment
    }


    /** Redraws the rows after the list was changed in place (the feedback list's view model calls it). */
    fun refresh() = notifyDataSetChanged()

    /** The rows are replaced by data (the month table's day header; written from that caller). */
    fun setData(data: List<Any>) {
        // Clear runs before addAll, so passing the adapter's own items list as data would leave it
        // empty.
        items!!.clear()
        items!!.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Type 1 hides the last two elements, so a list of four gives two rows. Type 6 tolerates a
     * null list and reports 0; all remaining types require a non-null list.
     */
    override fun getItemCount(): Int {
        // For viewType 1 the last two list elements are not shown: the desk's lists end with its
        // transform's two entries, and the callers fill the list only with more than two.
        return if (viewType == 1)
            items?.let { it.size - 2 } ?: 0
        else if (viewType == 6)
            items?.size ?: 0
        else
            items!!.size
    }

    /**
     * Ignores the type argument and inflates the layout for this adapter's viewType, never
     * attaching it to the parent since the RecyclerView attaches rows itself. Each branch looks up
     * child views once and stores them in holder fields, so binding does no findViewById calls.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            5 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_two_text, parent, false)
                TwoTextHolder(v).apply {
                    firstLabel = v.findViewById(R.id.firstLabel)
                    secondLabel = v.findViewById(R.id.secondLabel)
                }
            }
            3 -> {
                val v =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_schedule_title2, parent, false)

                TitleRecyclerButtonHolder(v).apply {
                    titleView = v.findViewById(R.id.title)
                    recyclerView = v.findViewById(R.id.recycler)
                    actionButton = v.findViewById(R.id.dropdownActionButton)
                }

            }

            4 -> {
                val v =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_frame_layout, parent, false)
                // The payload is replaced with the parent's context on every type 4 holder
                // creation, so it holds the context of the last parent that asked for a holder.
                `payload` = parent.context
                FrameHolder(v).apply {
                    container = v.findViewById(R.id.container)
                }
            }
            6 -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_business_trip_doc, parent, false)

                BTPreviewViewHolder(v).apply {
                    titleText = v.findViewById(R.id.titlePreview)
                    dateText = v.findViewById(R.id.datePreview)
                    statusText = v.findViewById(R.id.statusPreview)
                    statusBackground = v.findViewById(R.id.lyt_stutas_background)
                    divider = v.findViewById(R.id.item_request_divider)
                }
            }
            1 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_itservice, parent, false)
                ItServiceViewHolder(v).apply {
                    serviceTitle = v.findViewById(R.id.itServiceTitle)
                    subjectText = v.findViewById(R.id.subject)
                    statusText = v.findViewById(R.id.requestStatus)
                    statusBackground = v.findViewById(R.id.lyt_stutas_background)
                    divider = v.findViewById(R.id.item_request_divider)
                    dateContainer = v.findViewById(R.id.dateContainer)
                    dateText = v.findViewById(R.id.createdDate)
                }
            }
            0 -> {
                // The binding object, not a plain view, is handed to the holder so binding can set
                // variables on it later.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_feedback_list, parent, false)
                FeedbackViewHolder(binding)
            }
            else -> {
                val v =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_counter_party, parent, false)
                    // The holder receives the adapter itself along with its view.
                    CounterPartyHolder(this, v)
            }
        }
    }

    /**
     * Casts the holder and the item at this position to the classes of the viewType branch; an
     * item of another class in the list throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val counterPartyHolder = holder as FeedbackViewHolder
                val feedbackItem = items!![position] as FeedbackItem
                // The variable is set through its generated numeric id, and executePendingBindings
                // applies it at once so the row shows and measures the new item during this bind
                // rather than on a later frame.
                counterPartyHolder.binding.setVariable(4, feedbackItem)
                counterPartyHolder.binding.executePendingBindings()

                val lytStatus = feedbackItem.status
                val stutasView = counterPartyHolder.statusView as View
                // Status strings are matched exactly. An unknown status clears the colour.
                when (lytStatus) {
                    "Новое" -> stutasView.setBackgroundColor(stutasView.resources.getColor(R.color.status_new))
                    "В работе", "Согласование", "Ожидает", "Отложено", "В очереди" -> stutasView.setBackgroundColor(
                        stutasView.resources.getColor(R.color.status_in_work)
                    )
                    "Решено" -> stutasView.setBackgroundColor(stutasView.resources.getColor(R.color.status_resolved))
                    "Уточнение" -> stutasView.setBackgroundColor(stutasView.resources.getColor(R.color.status_clarify))
                    "Закрыто" -> stutasView.setBackgroundColor(stutasView.resources.getColor(R.color.status_closed))
                    "Отозвано", "Отклонено" -> stutasView.setBackgroundColor(
                        stutasView.resources.getColor(
                            R.color.status_cancel
                        )
                    )
                    else -> stutasView.setBackgroundColor(Color.TRANSPARENT)
                }

                // Odd positions get the entry background colour and even positions the accent
                // colour; position 3, for example, gets colorEntryBackground. Both cases are set,
                // so a recycled row never keeps the previous row's divider colour.
                if (counterPartyHolder.divider != null){
                    if (position % 2 == 1)
                        counterPartyHolder.divider!!.setBackgroundColor(counterPartyHolder.divider!!.resources.getColor(R.color.colorEntryBackground))
                    else
                        counterPartyHolder.divider!!.setBackgroundColor(counterPartyHolder.divider!!.resources.getColor(R.color.colorAccent))
                }

                // A new listener per bind replaces the previous one, so a recycled row always
                // reports its current item; the code 0 marks a feedback row, while other row kinds
                // pass 3, 6 or 9.
                val clickListener = ItemClickListener(this, 0, feedbackItem)
                counterPartyHolder.itemView.setOnClickListener(clickListener)

            }
            1 -> {
                val counterPartyHolder = holder as ItServiceViewHolder
                val itService = items!![position] as ItService
                // Appends the order id to the title text the layout held when the holder was first
                // bound; that text is kept in a tag so a recycled holder does not pile up ids.
                val titleView = counterPartyHolder.serviceTitle
                // The tag key is the title's own view id, which setTag accepts because it is a
                // resource id. Example: if the layout's title reads "Request " and idOrder is 17,
                // the row shows "Request 17"; rebinding with idOrder 18 shows "Request 18", built
                // from the tag rather than from the already extended text.
                if (titleView.getTag(R.id.itServiceTitle) == null)
                    titleView.setTag(R.id.itServiceTitle, titleView.text.toString())
                counterPartyHolder.serviceTitle.text =
                    String.format("%s%s", titleView.getTag(R.id.itServiceTitle), itService.idOrder)
                counterPartyHolder.subjectText.text = itService.subject
                counterPartyHolder.statusText.text = itService.status

                // With a null creationDate the date container is hidden.
                if (itService.creationDate != null) {
                    counterPartyHolder.dateContainer.visibility = View.VISIBLE
                    val creationDate = itService.creationDate
                    // The fallback date is created before parsing, so an empty but non-null
                    // creationDate shows the container with the current date instead of hiding it.
                    var date = Date()
                    try {
                        if (!TextUtils.isEmpty(creationDate)) {
                            date = DateFormats.isoDateTimeFormat.parse(creationDate)
                        }
                    } catch (e: ParseException) {
                        // an unparsable date falls back to the current date
                    }
                    // Parsing uses the ISO date-time format, while display uses the plain date
                    // format, so only the date part reaches the screen.
                    counterPartyHolder.dateText.text = DateFormats.dateFormat.format(date)
                } else {
                    counterPartyHolder.dateContainer.visibility = View.GONE
                }

                val lytStatus = itService.status
                val stutasView = counterPartyHolder.statusBackground

                // Unlike the feedback rows, an unknown status gets a rounded drawable instead of a
                // transparent colour, and the whole mapping is skipped when the layout has no
                // status background view.
                if (stutasView != null)
                    when (lytStatus) {
                        "Новое" -> stutasView.setBackgroundColor(stutasView.resources.getColor(R.color.status_new))
                        "В работе", "Согласование", "Ожидает", "Отложено", "В очереди" -> stutasView.setBackgroundColor(
                            stutasView.resources.getColor(R.color.status_in_work)
                        )
                        "Решено" -> stutasView.setBackgroundColor(stutasView.resources.getColor(R.color.status_resolved))
                        "Уточнение" -> stutasView.setBackgroundColor(stutasView.resources.getColor(R.color.status_clarify))
                        "Закрыто" -> stutasView.setBackgroundColor(stutasView.resources.getColor(R.color.status_closed))
                        "Отозвано", "Отклонено" -> stutasView.setBackgroundColor(
                            stutasView.resources.getColor(
                                R.color.status_cancel
                            )
                        )
                        else -> stutasView.setBackgroundResource(R.drawable.rounded_rectangle_16px_black_accent)
                    }

                // Only odd positions are recoloured here; an even row keeps its divider's current
                // colour.
                if (counterPartyHolder.divider != null) {
                    if (position % 2 == 1)
                        counterPartyHolder.divider!!.setBackgroundColor(counterPartyHolder.divider!!.resources.getColor(R.color.colorEntryBackground))
                }

                // Code 3 passes the IT service to the listener with this adapter.
                val clickListener = ItemClickListener(this, 3, itService)
                counterPartyHolder.itemView.setOnClickListener(clickListener)
            }

            // A department title row; its children are shown in a nested list that uses this same
            // adapter class.
            3 -> {
                val titleItemHolder =
                    holder as TitleRecyclerButtonHolder
                val scheduleDepartment =
                    items!![position] as ScheduleDepartment
                val scheduleFragment = `payload` as ScheduleColleaguesFragment


                val titleView = titleItemHolder.titleView!!
                val actionButton = titleItemHolder.actionButton

                titleView.text = scheduleDepartment.title
                val clickListener = ItemClickListener(
                    scheduleFragment,
                    6, scheduleDepartment
                )
                // The listener is set on the title view only, so clicks elsewhere in the row do
                // not reach the fragment.
                titleView.setOnClickListener(clickListener)

                val childs = scheduleDepartment.children


                // With null or no children the expand button and the nested list are hidden.
                if (!childs.isNullOrEmpty()) {
                    actionButton?.visibility = View.VISIBLE
                    // The expand button toggles the nested list (ClickDispatcher's case 18, moved here).
                    actionButton!!.setOnClickListener {
                        titleItemHolder.recyclerView?.let {
                            CommonUtils.toggleVisibility(it)
                            CommonUtils.toggleRotation(titleItemHolder.actionButton!!)
                        }
                    }

                    val nestedChildAdapter =
                        MultiTypeAdapter(scheduleFragment)

                    // The adapter is attached first and then filled; the clear runs on the new
                    // adapter's fresh empty list before the children are copied in and the nested
                    // list is notified.
                    titleItemHolder.recyclerView?.adapter = nestedChildAdapter

                    val nestedItems = nestedChildAdapter.items!!
                    nestedItems.clear()
                    nestedItems.addAll(childs)
                    nestedChildAdapter.notifyDataSetChanged()
                } else {
                    actionButton?.visibility = View.GONE
                    titleItemHolder.recyclerView?.visibility = View.GONE
                }
            }

            4 -> {
                val holderWithContainer =
                    holder as FrameHolder
                val userScheduleDate =
                    items!![position] as UserSchedule

                // Each day cell is forced to a 45 dp square by editing the existing layout params,
                // which takes effect because this runs before the row is laid out.
                val size = DimensionUtils.dpToPx(45f, holderWithContainer.itemView.context).toInt()
                holderWithContainer.itemView.layoutParams.width = size
                holderWithContainer.itemView.layoutParams.height = size

                // Type 4 dates are made unclickable; all other dates are enabled.
                holderWithContainer.itemView.isEnabled =
                    userScheduleDate.scheduleDate.scheduleDateTypeId != 4

                // Click wiring is delegated to an open method so a subclass can give day cells a
                // different listener.
                bindScheduleClick(holderWithContainer, userScheduleDate, position)

                // When a changed date exists, its type decides the background and isChanged is
                // true. Example: an original type 1 date changed to a type 3 date gets the red
                // circle, not a white background.
                if (userScheduleDate.scheduleDate.changeScheduleDate == null)
                    bindDateBackground(
                    holderWithContainer,
                    userScheduleDate.scheduleDate,
                        false
                )
                else
                    bindDateBackground(
                        holderWithContainer,
                        userScheduleDate.scheduleDate.changeScheduleDate!!,
                        true
                    )
                }

            5 ->{
                val twoTextHolder =
                    holder as TwoTextHolder
                val scheduleDate =
                    items!![position] as ScheduleDate
                val dayOfWeeks = `payload` as Array<String>
                // Header cells use the same 45 dp square as the day cells so the two rows line up.
                val size = DimensionUtils.dpToPx(45f, twoTextHolder.itemView.context).toInt()
                twoTextHolder.itemView.layoutParams.width = size
                twoTextHolder.itemView.layoutParams.height = size

                // The conditions short-circuit, so dayOfWeek is only dereferenced when the date is
                // neither type 4 nor a calendar holiday; a null dayOfWeek then throws. The weekend
                // test matches the English day names inside that string.
                if (scheduleDate.scheduleDateTypeId == 4 ||
                        scheduleDate.isCalendarHoliday ?: false ||
                    scheduleDate.dayOfWeek!!.contains("Saturday") ||
                        scheduleDate.dayOfWeek!!.contains("Sunday")){

                    twoTextHolder.firstLabel?.setTextAppearance(R.style.LightRedDayNumberText)
                    twoTextHolder.secondLabel?.setTextAppearance(R.style.RedDayOfWeekText)
                }

                // The day number label comes from the shared day format applied to the date.
                twoTextHolder.firstLabel!!.text = DateFormats.dayFormat.format(scheduleDate.date)

                val cal = Calendar.getInstance()
                cal.time = scheduleDate.date
                // Example: a date falling on a Wednesday gives DAY_OF_WEEK 4, so the label shows
                // the locale's short name stored at index 4 of the payload array.
                val day = cal.get(Calendar.DAY_OF_WEEK)
                twoTextHolder.secondLabel!!.text = dayOfWeeks[day]
            }

            6 ->{
                val btPreviewViewHolder =
                    holder as BTPreviewViewHolder
                val businessTripPreview =
                    items!![position] as BTPreview

                // The title is the fixed label followed by the request id.
                var titleText = "Номер заявки: "
                titleText += businessTripPreview.id.toString()
                btPreviewViewHolder.titleText!!.text = titleText

                var dateText = "Дата створення: "
                // The creation date is appended to its label with the shared date format.
                dateText += DateFormats.dateFormat.format(businessTripPreview.createdDate)
                btPreviewViewHolder.dateText!!.text = dateText

                btPreviewViewHolder.statusText.text = businessTripPreview.statusRequestName

                val status = businessTripPreview.statusRequest
                val stutasView = btPreviewViewHolder.statusBackground
                // The item view is only used here as a source of resources for the status colours.
                val context = btPreviewViewHolder.itemView

                // statusRequest codes are matched exactly; a code not listed leaves the status
                // background as it was, so a recycled row can keep the previous row's colour.
                when (status) {
                    "NEW", "APPROVING" -> stutasView!!.setBackgroundColor(context.resources.getColor(R.color.status_in_work))
                    "WAITRATING" -> stutasView!!.setBackgroundColor(context.resources.getColor(R.color.status_resolved))
                    "APPROVED" -> stutasView!!.setBackgroundColor(context.resources.getColor(R.color.status_clarify))
                    "CLOSED" -> stutasView!!.setBackgroundColor(context.resources.getColor(R.color.status_closed))
                    "REJECTED", "CANCELED" -> stutasView!!.setBackgroundColor(context.resources.getColor(R.color.status_cancel))
                }

                // Code 9 passes the business trip preview to the listener with this adapter.
                val clickListener = ItemClickListener(this, 9, businessTripPreview)
                btPreviewViewHolder.itemView.setOnClickListener(clickListener)

                // As with IT service rows, only odd positions get the entry background on the
                // divider.
                if (btPreviewViewHolder.divider != null) {
                    if (position % 2 == 1)
                        btPreviewViewHolder.divider!!.setBackgroundColor(btPreviewViewHolder.divider!!.resources.getColor(R.color.colorEntryBackground))
                }

            }
            else ->{
                val counterPartyHolder =
                    holder as CounterPartyHolder
                val counterParty =
                    items!![position] as CounterParty

                // The bound counterparty is stored on the holder, which also holds the adapter, so
                // the holder has the current item as well as its name text.
                counterPartyHolder.counterParty = counterParty
                counterPartyHolder.nameText!!.text = counterParty.name
            }

        }
    }



    /**
     * Gives each day cell a ScheduleItemClickListener carrying the user's date, this adapter, the
     * holder and the position. The position is the one at bind time, so it stays correct only
     * while the list is not changed without a rebind.
     */
    open fun bindScheduleClick(
        holder: FrameHolder,
        userScheduleDate: UserSchedule,
        position: Int
    ) {
        val clickListener = ScheduleItemClickListener(
            userScheduleDate,
            this,
            holder,
            position
        )

        holder.itemView.setOnClickListener(clickListener)
    }
}
