/*
 * One class stands in for many one-argument callbacks. The constructor fixes a captured target and
 * an integer type. invoke casts the argument and the target to whatever the chosen branch expects,
 * then either writes the argument into captured state (Compose state holders, a Room connection
 * manager, view model uiState flows), forwards it to a captured function or object, or builds a
 * value such as a string, modifier, key or owner object. A wrong pairing of type and target fails
 * with a ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.callbacks2

import android.net.Uri
import android.view.View
import androidx.activity.compose.DisposeDispatch
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.LifecycleResumeEffectScope
import androidx.room.DatabaseConfiguration
import androidx.room.RoomConnectionManager
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.itservice.model.UserInfo2
import app.liveevent.DocumentSignerUIModel
import app.liveevent.ServiceItem
import app.safeparcel.PodcastUIModel
import app.theme.ThemeColors
import com.alveno.portal.app.ui.ItemKeyProvider
import com.alveno.portal.data.core.usecases.SignOutUseCase
import com.alveno.portal.feature.insurance.ui.ui.model.FileCategoryUIModel
import com.alveno.portal.feature.itservice.domain.model.UserRole
import com.alveno.portal.feature.itservice.ui.choosetype.ChooseListTypeViewModel
import com.alveno.portal.feature.itservice.ui.edit.RequestField
import com.alveno.portal.feature.profile.ui.ProfileViewModel
import com.alveno.portal.feature.profile.ui.edit.ChooseSizeItem
import com.alveno.portal.feature.services.ServicesViewModel
import com.alveno.portal.feature.vimeo.ui.podcast.video.PodcastViewModel
import com.alveno.portal.feature.vimeo.ui.streaming.card.StreamingCardOwner
import com.alveno.portal.feature.vimeo.ui.streaming.card.StreamingCardViewModel
import com.alveno.portal.models.schedule.ScheduleChildFragment
import com.alveno.portal.models.schedule.UserInfo
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter
import com.alveno.portal.ui.fragment.schedule.TabScheduleFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.ColleaguesScheduleFragment
import com.alveno.portal.ui.fragment.schedule.colleagues.TabMonthColleaguesFragment
import com.alveno.portal.ui.main.BottomBarItem
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlinx.coroutines.flow.update

/**
 * One-argument function whose behaviour is chosen by [type]; [target] is the captured value
 * that the selected branch works on.
 */
public class DispatchFunction1(target: Any?, type: Int) : (Any?) -> Any? {

    /**
     * Captured value that the branch for type casts and uses; its runtime type must match what
     * that branch expects.
     */
    @JvmField
    public val target: Any? = target

    /**
     * Selects the branch in invoke: 0 to 20 and 23 to 25 have their own branch, and any other
     * value, including 21 and 22, goes to the ItemKeyProvider branch.
     */
    @JvmField
    public val type: Int = type

    /**
     * Branches that only cause side effects return Unit, and the others return the value they
     * compute.
     */
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            // Supplies the fixed category ACCOUNT_DETAILS as the first argument, so the captured
            // two-argument function receives the string as belonging to that category.
            0 -> {
                val fileId = p1 as String
                (target as (FileCategoryUIModel, String) -> Any?).invoke(
                    FileCategoryUIModel.ACCOUNT_DETAILS, fileId
                )
                Unit
            }
            // Renders one element for a collection listing; comparing by identity with the
            // collection prints a placeholder instead of recursing into the collection's own
            // toString, and a null element prints "null".
            1 -> if (p1 === target) "(this Collection)" else p1.toString()

            // Renders an entry as key=value, for example entry 1 to "a" gives "1=a"; a key or
            // value that is the map itself becomes "(this Map)" to avoid endless recursion.
            2 -> {
                val mutableEntry = p1 as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = mutableEntry.key
                builder.append(if (key === target) "(this Map)" else key.toString()).append('=')
                val value = mutableEntry.value
                builder.append(if (value !== target) value.toString() else "(this Map)").toString()
            }
            3 -> {
                val supportSqlite = p1 as SupportSQLiteDatabase
                (target as RoomConnectionManager).supportDatabase = supportSqlite
                Unit
            }
            // Unlike most branches this returns the open helper that RoomDatabase builds from the
            // configuration.
            4 -> {
                val configuration = p1 as DatabaseConfiguration
                (target as RoomDatabase).createOpenHelper(configuration)
            }
            // Only a failed Result is logged with its exception; a success does nothing, and both
            // cases return Unit.
            5 -> {
                val exceptionOrNull = (p1 as Result<*>).exceptionOrNull()
                if (exceptionOrNull != null) {
                    (target as SignOutUseCase).logger.logError(
                        "usecase_send_remove_push", "Failed to remove push token from server",
                        exceptionOrNull
                    )
                }
                Unit
            }
            6 -> {
                // Only the height of the measured size is kept, so a change in width alone writes
                // the same value again.
                val height = (p1 as IntSize).height
                (target as MutableIntState).intValue = height
                Unit
            }
            // Places the captured placeable at the origin of the parent's placement scope, with no
            // offset.
            7 -> {
                val placementScope = p1 as Placeable.PlacementScope
                with(placementScope) {
                    (target as Placeable).place(0, 0)
                }
                Unit
            }
            8 -> {
                // Stores the height of the tallest text line, rounded up.
                val layoutResult = p1 as TextLayoutResult
                val maxLineHeight = (0 until layoutResult.lineCount).maxOf { line ->
                    ceil(layoutResult.getLineBottom(line) - layoutResult.getLineTop(line)).toInt()
                }
                (target as Ref.ObjectRef<Int?>).element = maxLineHeight
                Unit
            }
            // Ignores the argument and wraps the captured target in a DisposeDispatch with
            // selector 11.
            9 -> DisposeDispatch(target, 11)
            10 -> {
                val result = p1 as Result<*>
                val viewModel = target as ChooseListTypeViewModel
                // A user whose roles include SUPPORT gets isSupport true and canCreate false; any
                // other role set makes them a plain user who can create; isLoading is not touched
                // here.
                result.onSuccess { info ->
                    val isSupport = (info as UserInfo2).roles.contains(UserRole.SUPPORT)
                    viewModel.uiState.update {
                        it.copy(isUser = !isSupport, isSupport = isSupport, canCreate = !isSupport)
                    }
                }
                // On failure only isLoading is cleared; the role flags keep whatever values they
                // had.
                result.onFailure { e ->
                    viewModel.logger.logError("itservice_get_user_info", "no message", e)
                    viewModel.uiState.update { it.copy(isLoading = false) }
                }
                Unit
            }
            11 -> {
                val scopeRequester = p1 as RequestField
                // Looks up the requester registered for this field; a field without one gets the
                // plain Modifier, so nothing is attached.
                val bringIntoViewRequester =
                    (target as Map<*, *>)[scopeRequester] as BringIntoViewRequester?
                bringIntoViewRequester?.let { Modifier.bringIntoViewRequester(it) } ?: Modifier
            }
            12 -> {
                val tabIndex = p1 as Int
                val viewModel = target as ProfileViewModel
                // Tab 0 logs personalInfo_view, and every other index, even one outside the tab
                // range, logs positions_view; the index is stored either way.
                val event = if (tabIndex == 0) "personalInfo_view" else "positions_view"
                viewModel.analytics.logEvent(event, null)
                viewModel.uiState.update { it.copy(selectedTabIndex = tabIndex) }
                Unit
            }
            // Maps a list position to that item's id; an index outside the list throws
            // IndexOutOfBoundsException.
            13 -> ((target as ArrayList<*>)[p1 as Int] as ChooseSizeItem).itemId
            14 -> {
                val floatValue = p1 as Float
                (target as MutableFloatState).floatValue = floatValue
                Unit
            }
            15 -> {
                val item = p1 as ServiceItem
                val servicesViewModel = target as ServicesViewModel
                val serviceCode = item.serviceCode
                // Records the service code as a pending navigation in state; no navigation happens
                // in this branch itself.
                servicesViewModel.uiState.update { it.copy(navigateToService = serviceCode) }
                Unit
            }
            16 -> {
                val scope = p1 as DrawScope
                // An actionDate of exactly "-" marks the signer as pending; any other value uses
                // the done color.
                val backgroundColor =
                    if ((target as DocumentSignerUIModel).actionDate == "-") ThemeColors.pendingColor
                    else ThemeColors.doneColor
                // drawCircle's default centre and radius give a circle centred in the area whose
                // diameter is the smaller side.
                scope.drawCircle(backgroundColor)
                Unit
            }
            // Builds a key from the URI's string, a dash and the integer, so index 3 yields the
            // URI text followed by "-3".
            17 -> (target as Uri).toString() + "-" + (p1 as Int)
            18 -> {
                val podcast = p1 as PodcastUIModel
                (target as PodcastViewModel).selectPodcast(podcast.id)
                Unit
            }
            // Returns a new StreamingCardOwner pairing the resume-effect scope with the captured
            // view model.
            19 -> StreamingCardOwner(
                p1 as LifecycleResumeEffectScope, target as StreamingCardViewModel
            )
            // Ignores the argument and wraps the captured target in a DisposeDispatch with
            // selector 14.
            20 -> DisposeDispatch(target, 14)
            23 -> {
                val action = p1 as String
                val tabScheduleFragment = target as TabScheduleFragment
                // The progress view is hidden whatever the action is; an unrecognised action
                // changes nothing else.
                tabScheduleFragment.binding.progressView.visibility = View.GONE
                // Each recognised action first rebuilds the pager with its own value and then
                // selects the tab whose title comes from a string resource.
                if (action == "goToManagerTab") {
                    tabScheduleFragment.setupViewPager(1)
                    val title = tabScheduleFragment.getString(2131887540)
                    tabScheduleFragment.selectTabByTitle(title)
                } else if (action == "goToDeputyTab") {
                    tabScheduleFragment.setupViewPager(2)
                    val title = tabScheduleFragment.getString(2131887391)
                    tabScheduleFragment.selectTabByTitle(title)
                }
                Unit
            }
            24 -> {
                // The Month tab check runs before the cast below, so only a child holding a
                // TabMonthColleaguesFragment is remembered as tabMonthFragment; every child is
                // then shown.
                val scheduleChildFragment = p1 as ScheduleChildFragment?
                val isMonthTab = scheduleChildFragment?.fragment is TabMonthColleaguesFragment

                val colleaguesScheduleFragment = target as ColleaguesScheduleFragment
                if (isMonthTab) {
                    colleaguesScheduleFragment.tabMonthFragment =
                        scheduleChildFragment!!.fragment as TabMonthColleaguesFragment
                }
                colleaguesScheduleFragment.showChildFragment(scheduleChildFragment!!)
                Unit
            }
            25 -> {
                (p1 as SemanticsPropertyReceiver).contentDescription = (target as BottomBarItem).label
                Unit
            }
            else -> (target as ItemKeyProvider).getKey(p1 as Int)
        }
    }
}
