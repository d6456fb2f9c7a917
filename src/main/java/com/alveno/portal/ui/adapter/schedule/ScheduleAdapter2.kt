/*
 * Drives one RecyclerView whose row kind is fixed for the whole adapter by the viewType
 * constructor argument, not chosen per position. The kinds are: 0 employee checkboxes, 1
 * month-schedule rows each hosting a nested date adapter, 2 square day-number cells, 3
 * business-trip approvers, 4 document thumbnails, and anything else doctor notes. items holds
 * untyped rows that onBindViewHolder casts to the class its viewType expects, while
 * onCreateViewHolder builds the matching holder class, so the list contents must agree with
 * viewType. Companion helpers record a pending type change on a ScheduleDate in
 * changeScheduleDate, the same copy-and-retype step that month rows apply from their task dates.
 */
package com.alveno.portal.ui.adapter.schedule

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import dimens.DimensionUtils
import com.alveno.portal.models.business_trips.BT
import com.alveno.portal.models.business_trips.BTApprover
import com.alveno.portal.models.doc.DocLocalHelper
import com.alveno.portal.models.doctor.DoctorNote
import com.alveno.portal.models.schedule.Employee
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.models.schedule.ScheduleDate
import com.alveno.portal.models.schedule.UserSchedule
import com.alveno.portal.ui.activity.doc.CreatingDocActivity
import com.alveno.portal.utils.BusinessTripStore
import com.alveno.portal.utils.DateFormats
import app.schedule.binding.EmployeeCheckBinding
import ui.adapter.MultiTypeAdapter
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import zendavex.ui.CityViewHolder
import doctornotes.DayHolder
import documents.DocumentHolder

open class ScheduleAdapter2(val viewType:Int, flag:Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned only by the one-argument constructor. An adapter built through the two-argument
     * constructor has no list until one is assigned, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit  var items: java.util.ArrayList<Any>

    constructor(viewType: Int) : this(viewType, false) {

        when(viewType) {
            2 -> {
            items = arrayListOf<Any>()
        }
            else -> {
            items = arrayListOf<Any>()
        }
        }
    }



    /**
     * Every viewType branch returns the size of items.
     */
    final override fun getItemCount(): Int {
        when(viewType) {
            0-> return items.size
            1->return items.size
            2->return items.size
            3->return items.size
            4->return items.size
            5 -> return items.size
            else -> return items.size
        }
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(viewType) {
            0-> {
            val viewHolder:ItemBindingViewHolder = holder as ItemBindingViewHolder
            val employee:Employee = items[position] as Employee
            val itemBinding: EmployeeCheckBinding = viewHolder.binding
            itemBinding.employee = employee
            // A ticked box marks the employee for the copy dialog.
            itemBinding.checkBox.setOnCheckedChangeListener { _, checked -> employee.isCheckedForCopySchedule = checked }
            // Applies the new employee immediately rather than on the next frame, so a recycled
            // row does not briefly show the previous employee.
            itemBinding.executePendingBindings()
        }
            1 -> {
            val viewHolder:RecyclerHolder = holder as RecyclerHolder
            val monthSchedule:MonthSchedule = items[position] as MonthSchedule
            // A fresh nested adapter is created on every bind of a month row.
            val userScheduleAdapter: MultiTypeAdapter = createUserScheduleAdapter()
            // Each date column is 45 dp wide, the same size as the viewType 2 cells. For example,
            // 31 dates give a nested list 1395 dp wide.
            val userScheduleSize: Float = (monthSchedule.scheduleDates!!.size * 45).toFloat()
            val recyclerView: RecyclerView? = viewHolder.recyclerView
            val params:ViewGroup.LayoutParams? = recyclerView?.layoutParams
            val context: Context = holder.itemView.context
            params!!.width = DimensionUtils.dpToPx(userScheduleSize, context).toInt()
            recyclerView?.adapter = userScheduleAdapter
            val userScheduleList:ArrayList<UserSchedule> = arrayListOf<UserSchedule>()
            // Pairs each date with the task date at the same index, so when scheduleTask is
            // present its scheduleTaskDates must be at least as long as scheduleDates. Without a
            // task, each pair carries null.
            for (i in monthSchedule.scheduleDates!!.indices) {
                if (monthSchedule.scheduleTask == null) {
                    val date:ScheduleDate = monthSchedule.scheduleDates!![i]
                    val userSchedule:UserSchedule = UserSchedule(date, null)
                    userScheduleList.add(userSchedule)
                } else {
                    val date:ScheduleDate = monthSchedule.scheduleDates!![i]
                    val scheduleTaskDate:ScheduleDate = monthSchedule.scheduleTask!!.scheduleTaskDates!![i]
                    val userSchedule:UserSchedule = UserSchedule(date, scheduleTaskDate)
                    userScheduleList.add(userSchedule)
                }
            }
            val userScheduleItems: MutableList<Any> = userScheduleAdapter.items!!
            userScheduleItems.clear()
            for (userSchedule in userScheduleList) {
                // Where the task's type differs from the date's type, the date gets a pending
                // change: a copy retyped to the task's type, stored in changeScheduleDate. This is
                // skipped when the date's own type is null. For example, own type 1 with task type
                // 3 records a change to 3, the same step as applyChangeType.
                if (userSchedule.scheduleDateTask != null && userSchedule.scheduleDateTask.scheduleDateTypeId != userSchedule.scheduleDate.scheduleDateTypeId) {
                    val newScheduleDate:ScheduleDate = ScheduleDate(
                        userSchedule.scheduleDate.date,
                        userSchedule.scheduleDate.numberOfWeek,
                        userSchedule.scheduleDate.dayOfWeek,
                        userSchedule.scheduleDate.scheduleDateTypeId,
                        userSchedule.scheduleDate.scheduleDateType,
                        userSchedule.scheduleDate.isCalendarHoliday
                    )
                    if (userSchedule.scheduleDate.scheduleDateTypeId != null) {
                        newScheduleDate.scheduleDateTypeId = userSchedule.scheduleDateTask.scheduleDateTypeId
                        userSchedule.scheduleDate.changeScheduleDate = newScheduleDate
                    }
                }
            }
            userScheduleItems.addAll(userScheduleList)
            userScheduleAdapter.notifyDataSetChanged()
            // Turns off the change cross-fade on the nested list.
            recyclerView?.itemAnimator?.apply {
                changeDuration = 0
            }
        }
            2 -> {
            val textHolder:TextHolder = holder as TextHolder
            val number:Int = items[position] as Int
            val itemView:View = textHolder.itemView
            // The cell is a 45 dp square converted to pixels.
            val width:Int = DimensionUtils.dpToPx(45.0f, itemView.context).toInt()
            itemView.layoutParams.width = width
            itemView.layoutParams.height = width
            val label: TextView = textHolder.label!!
            label.text = number.toString()
            // The value 0 renders as an empty cell rather than the digit.
            if (number == 0) {
                label.text = ""
            }
        }
            3 -> {
            val viewHolder1:CityViewHolder = holder as CityViewHolder
            val approver:BTApprover = items[position] as BTApprover
            // Approvers are numbered from 1 by row position.
            val cityText:String = "Погоджуючий " + (position + 1) + ":"
            viewHolder1.cityView.text = cityText
            val countryText:String = approver.name
            viewHolder1.countryView.text = countryText
            val regionText:String = approver.status
            val regionView: TextView = viewHolder1.regionView
            regionView.text = regionText
            // The color follows the whole trip's statusRequest, so every approver row gets the
            // same color whatever its own status text. The cast requires the stored trip to be a
            // BT.
            val status:String = (BusinessTripStore.getInstance().trip as BT).statusRequest
            val context:Context = viewHolder1.itemView.context
            // NEW and APPROVING use the same color resource. A status not listed here leaves the
            // view's existing color, which on a recycled row is the color from the previous row.
            when (status) {
                "NEW" -> {
                    regionView.setTextColor(context.getResources().getColor(2131099746))
                }
                "REJECTED", "CANCELED" -> {
                    regionView.setTextColor(context.getResources().getColor(2131099749))
                }

                "APPROVING" -> {
                    regionView.setTextColor(context.getResources().getColor(2131099746))
                }
                "WAITRATING" -> {
                    regionView.setTextColor(context.getResources().getColor(2131099745))
                }
                "APPROVED" -> {
                    regionView.setTextColor(context.getResources().getColor(2131099743))
                }
                "CLOSED" -> {
                    regionView.setTextColor(context.getResources().getColor(2131099748))
                }
            }
        }
            4 -> {
            val viewHolder2:DocumentHolder = holder as DocumentHolder
            val document:DocLocalHelper = items[position] as DocLocalHelper
            viewHolder2.document = document
            viewHolder2.position = position
            val bitmap: Bitmap = document.bitmap
            // landscape 300x200, portrait 200x300, square 200x200
            val width:Int = if (bitmap.width > bitmap.height) {
                300
            } else {
                200
            }
            val height:Int = if (bitmap.width < bitmap.height) {
                300
            } else {
                200
            }
            val imageView: ImageView = viewHolder2.imageView
            // These sizes are raw pixels with no dp conversion, unlike the 45 dp cells.
            imageView.layoutParams.width = width
            imageView.layoutParams.height = height
            // The box is sized from the bitmap's unrotated dimensions; the rotation is applied to
            // the view afterwards.
            imageView.rotation = document.rotation.toFloat()
            imageView.setImageBitmap(bitmap)
            val label: TextView = viewHolder2.numberView
            val number:String = (position + 1).toString()
            label.text = number
        }
            else -> {
            val viewHolder:DayHolder = holder as DayHolder
            val note:DoctorNote = items[position] as DoctorNote
            val itemBindingNew: ViewDataBinding = viewHolder.binding
            // Binds the note through the generic setVariable call instead of a typed setter, then
            // applies it immediately.
            itemBindingNew.setVariable(7, note)
            itemBindingNew.executePendingBindings()
        }
        }
    }

    /**
     * Picks the holder from the adapter's viewType property and ignores the itemViewType argument,
     * since every row shares one kind.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {


        when(viewType) {
            0-> {
            val layoutInflater:LayoutInflater = LayoutInflater.from(parent.context)
            val itemBinding:EmployeeCheckBinding = DataBindingUtil.inflate(layoutInflater, 2131558531, null, false)
            return (ItemBindingViewHolder(itemBinding))
        }
            1 -> {
            val view:View = LayoutInflater.from(parent.context).inflate(2131558557, parent, false)
            val holder:RecyclerHolder = RecyclerHolder(view)
            // The nested list view is looked up once here and reused by every bind of this holder.
            holder.recyclerView = view.findViewById<RecyclerView>(2131362580)
            return holder
        }
            2 -> {
            val viewDay:View = LayoutInflater.from(parent.context).inflate(2131558554, parent, false)
            val holder:TextHolder = TextHolder(viewDay)
            holder.label =viewDay.findViewById<TextView>(2131362851)

            return holder
            }
            3 -> {
            val view:View = LayoutInflater.from(parent.context).inflate(2131558517, parent, false)
            val context:Context                 = view.context
            val holder:CityViewHolder = CityViewHolder(view)
            holder.cityView =  view.findViewById<TextView>(2131362788)
            holder.countryView = view.findViewById<TextView>(2131362789)
            holder.regionView = view.findViewById<TextView>(2131362790)
            return holder
        }
            4 -> {
            val view:View = LayoutInflater.from(parent.context).inflate(2131558526, parent, false)
            val holder:DocumentHolder = DocumentHolder(view)
        holder.imageView = view.findViewById<ImageView>(2131362315)
        holder.numberView = view.findViewById<TextView>(2131362810)
            return holder
        }
            else -> {
            val layoutInflater:LayoutInflater = LayoutInflater.from(parent.context)
            val itemBinding: ViewDataBinding = DataBindingUtil.inflate(                layoutInflater,
                2131558530,
                parent,
                false
            )
            val viewHolder:DayHolder = DayHolder(itemBinding)
            // The click listener is attached once per holder at creation rather than on each bind.
            // It receives this adapter, the parent and the holder.
            viewHolder.itemView.setOnClickListener(
                DayClickListener(
                this,
                3,parent,viewHolder

            ))
            return viewHolder
        }
        }
    }

    
    /**
     * Casts every row to Employee, so it only works on a viewType 0 adapter; any other row type
     * throws ClassCastException. Returns the ticked employees as a new list in row order.
     */
    open fun getCheckedEmployees(): ArrayList<Employee> {
        val users:ArrayList<Employee> = arrayListOf<Employee>()
        for (item in items) {
            val employee:Employee = item as Employee
            if (employee.isCheckedForCopySchedule) {
                users.add(employee)
            }
        }
        return users
    }

    companion object {
        /**
         * Records a pending type change without altering the date itself: a field-by-field copy
         * gets typeId and is stored in changeScheduleDate. A date with a null type is left as it
         * was, including any earlier change, and a null typeId records a change to null.
         */
        @JvmStatic
        fun applyChangeType(date: ScheduleDate, typeId: Int?) {
            val newScheduleDate = ScheduleDate(
                date.date,
                date.numberOfWeek,
                date.dayOfWeek,
                date.scheduleDateTypeId,
                date.scheduleDateType,
                date.isCalendarHoliday
            )
            if (date.scheduleDateTypeId != null) {
                newScheduleDate.scheduleDateTypeId = typeId
                date.changeScheduleDate = newScheduleDate
            }
        }

        /**
         * Sets or cancels a pending change for one day. It acts only on today or later, and only
         * when the day has a type.
         */
        @JvmStatic
        fun setScheduleDateChecked(date: ScheduleDate, reserve: Boolean) {
            val scheduleDate:Date = date.date!!

            val today:Date = Calendar.getInstance().time
            val simpleDateFormat = DateFormats.dateFormat
            // The same calendar day is decided by comparing both dates as text formatted with
            // DateFormats.dateFormat.
            val sameDate:Boolean = simpleDateFormat.format(today) == simpleDateFormat.format(scheduleDate)
            // isPastDate is true when the schedule date is later than the current moment.
            val isPastDate:Boolean = Calendar.getInstance().time.before(scheduleDate)
            // && binds tighter than ||, so this returns for a day before today or for a null type.
            // For example, yesterday gives sameDate false and isPastDate false and returns, while
            // tomorrow passes.
            if (!sameDate && !isPastDate || date.scheduleDateTypeId == null) {
                return
            }
            val scheduleId: Int = date.scheduleDateTypeId!!
            if (reserve) {
                if (scheduleId == 1 || scheduleId == 2 || scheduleId == 4) {
                    applyChangeType(date, 3) // switch the day to type 3 in the user's schedule
                }
                // Runs after the step above, so it only clears a change to 1 recorded earlier. For
                // example, a type 3 day with a pending change to 1 reverts to its own type, while
                // a type 1 day keeps the change to 3 just made.
                if (date.changeScheduleDate != null
                        && date.changeScheduleDate!!.scheduleDateTypeId != null
                        && date.changeScheduleDate!!.scheduleDateTypeId == 1) {
                    date.changeScheduleDate = null // drop a pending change to type 1
                }
            } else {
                if (scheduleId == 3) {
                    applyChangeType(date, 1) // switch the day to type 1 in the user's schedule
                }
                // The mirror case: a type 1 day with a pending change to 3 reverts, and types 2
                // and 4 only lose a pending change to 3.
                if (date.changeScheduleDate != null
                        && date.changeScheduleDate!!.scheduleDateTypeId != null
                        && date.changeScheduleDate!!.scheduleDateTypeId == 3) {
                    date.changeScheduleDate = null // drop a pending change to type 3
                }
            }
        }

        /**
         * One static slot shared by every instance, exposed to Java as a plain static field.
         */
        @JvmField
        var docActivity: CreatingDocActivity? = null
    }

   /**
    * Overridable factory for the nested adapter that each viewType 1 month row gets.
    */
   open fun  createUserScheduleAdapter(): MultiTypeAdapter = MultiTypeAdapter(4)


   /** The rows are replaced by data (the month table's totals; written from that caller). */
   fun setData(data: List<Any>) {
       // Because the list is cleared before adding, passing this adapter's own items list leaves
       // no rows.
       items.clear()
       items.addAll(data)
       notifyDataSetChanged()
   }

   /** Redraws the rows after the list was changed in place (the month table's view model calls it). */
   fun notifyChanged() = notifyDataSetChanged()
}
