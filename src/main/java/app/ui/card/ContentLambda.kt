/*
 * Supplies the bodies of four composable slots from one function object, picking one by selector:
 * a clickable list row, a missing-auth screen, a link dispatcher screen, or a size option row. The
 * four captures mean something different in each branch, so they must match the branch the
 * selector picks, or the casts throw. Each branch compares its inputs through the composer and
 * reuses the value returned by K() unless an input changed or that value is i_2.a. Otherwise it
 * builds a new callback object and passes it to e0, then hands the callbacks to the row or screen.
 */
package app.ui.card

import android.content.Context
import androidx.compose.material3.L1_2
import androidx.compose.material3.N1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.X_2
import androidx.compose.runtime.b0
import androidx.compose.runtime.i_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.navigation.z
import app.navigation.routes.ContextNavigationAction
import app.navigation.routes.FourArgNavigationAction
import app.navigation.routes.LinkNavigationAction
import app.navigation.routes.ThreeArgNavigationAction
import app.state.ScreenViewModel
import app.ui.callbacks.ArgumentCallbackAction
import app.ui.layout.ItemBoundsHolder
import app.ui.list.ListItemRow
import app.ui.model.ListItemModel
import app.ui.screen.DispatcherScreen
import app.ui.semantics.SemanticsAction
import app.ui.state.StateUpdateAction
import com.datadog.android.core.internal.net.info.d_2
import com.alveno.portal.feature.profile.ui.edit.ChooseSizeItem
import com.alveno.portal.feature.profile.ui.edit.showSizeSelectorRow
import com.alveno.portal.ui.linkdispatcher.LinkViewModel
import com.alveno.portal.ui.linkdispatcher.missingauth.MissingAuthScreen

/**
 * Selector values other than 0, 1 and 2 all fall through to the size option branch.
 */
class ContentLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val selector: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // p1 is never read. Branch 0 and the last branch read p2 as the item index, p3 as the
        // composer and p4 as the changed flags. Branches 1 and 2 read only p3.
        when (selector) {
            0 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var changedFlags = (p4 as Number).toInt()
                // When bits 0x30 of the flags are zero, they are filled from the composer: p4 = 0
                // and a changed index gives 32, an unchanged index gives 16.
                if ((changedFlags and 0x30) == 0) {
                    changedFlags = changedFlags or if ((composer as ComposerImpl).changed(index)) 32 else 16
                }
                // The row is not emitted only when bits 0x80 and 0x10 are set, bit 0x01 is clear
                // and B() returns true. For example, p4 = 128 with an unchanged index gives 144,
                // which leads to O(). With p4 = 0 the result is 16 or 32, so the row is always
                // emitted.
                if ((changedFlags and 0x91) == 144 && (composer as ComposerImpl).B()) {
                    (composer as ComposerImpl).O()
                } else {
                    // Here the captures are the item list, the ItemBoundsHolder, the click
                    // function taking one argument, and the b0 value handed to WidthCapture.
                    val items = firstCapture as List<*>
                    // index must be inside the list bounds, and the element must be a
                    // ListItemModel.
                    val item = items[index] as ListItemModel
                    val impl = composer as ComposerImpl
                    val textStyle = (impl.consume(N1_2.a) as L1_2).i
                    val modifier = Modifier
                    impl.U(-298112719)
                    // A value of 32 means the index was marked as changed. This test is reused for
                    // the click callback below.
                    val indexFlags = changedFlags and 0x70
                    val indexChanged = indexFlags == 32
                    val boundsHolder = secondCapture as ItemBoundsHolder
                    val positionChanged = indexChanged or impl.f(boundsHolder)
                    var positionCallback = impl.K()
                    val empty = i_2.a
                    // WidthCapture is rebuilt when the index changed, when f reports a different
                    // boundsHolder, or on the first pass, so it always holds the current index and
                    // holder.
                    if (positionChanged || positionCallback === empty) {
                        positionCallback = WidthCapture(index, boundsHolder, fourthCapture as b0)
                        impl.e0(positionCallback)
                    }
                    val onPositioned = positionCallback as (Any?) -> Any?
                    impl.p(false)
                    val positionedModifier = q_2.m(modifier, onPositioned)
                    impl.U(-298104166)
                    var semanticsBlock = impl.K()
                    // The semantics block takes no inputs, so it is built only when K() returns
                    // i_2.a.
                    if (semanticsBlock === empty) {
                        semanticsBlock = SemanticsAction(6)
                        impl.e0(semanticsBlock)
                    }
                    val properties = semanticsBlock as SemanticsPropertyReceiver.() -> Unit
                    impl.p(false)
                    // The row's modifier applies the positioning callback first and the semantics
                    // block second.
                    val itemModifier = positionedModifier.semantics(false, properties)
                    impl.U(-298118656)
                    val onItemClick = thirdCapture as (Any?) -> Any?
                    val clickChanged = impl.f(onItemClick) or impl.h(items) or (indexFlags == 32)
                    var clickCallback = impl.K()
                    // The click callback carries index, items and onItemClick. It is rebuilt when
                    // any of the three changes, so a click never uses a stale list or position.
                    if (clickChanged || clickCallback === empty) {
                        clickCallback = IndexLookupAction(index, 0, items, onItemClick)
                        impl.e0(clickCallback)
                    }
                    val onClick = clickCallback as () -> Any?
                    impl.p(false)
                    ListItemRow(item, onClick, itemModifier, textStyle, impl, 0, 0)
                }
                return Unit
            }
            1 -> {
                // Here the captures are a no-argument function passed first to MissingAuthScreen,
                // the z controller, the Context and the LinkViewModel.
                val composer = p3 as Composer
                val impl = composer as ComposerImpl
                impl.U(2028564255)
                val navController = secondCapture as z
                val navChanged = impl.h(navController)
                val context = thirdCapture as Context
                val changed = navChanged or impl.h(context)
                var action = impl.K()
                // The navigation action depends on both the controller and the context, so a
                // change in either replaces it.
                if (changed || action === i_2.a) {
                    action = ContextNavigationAction(navController, context, 1)
                    impl.e0(action)
                }
                val onAction = action as () -> Any?
                impl.p(false)
                val linkViewModel = fourthCapture as LinkViewModel
                MissingAuthScreen(firstCapture as () -> Any?, onAction, linkViewModel, null, null, impl, 0)
                return Unit
            }
            2 -> {
                // Here the captures are the z controller, the Context, the LinkViewModel and the
                // ScreenViewModel. Each of the four callbacks below sits in its own U/p(false)
                // pair with its own key.
                val composer = p3 as Composer
                val impl = composer as ComposerImpl
                impl.U(2028628575)
                val navController = firstCapture as z
                val navChanged = impl.h(navController)
                val context = secondCapture as Context
                val changed = navChanged or impl.h(context)
                var action = impl.K()
                val empty = i_2.a
                if (changed || action === empty) {
                    action = ContextNavigationAction(navController, context, 4)
                    impl.e0(action)
                }
                val onAction = action as () -> Any?
                impl.p(false)
                impl.U(2028631592)
                // Every callback in this branch lists navController as an input, so swapping the
                // controller rebuilds all four.
                val threeArgChanged = impl.h(navController)
                var threeArgAction = impl.K()
                if (threeArgChanged || threeArgAction === empty) {
                    threeArgAction = ThreeArgNavigationAction(navController, 0)
                    impl.e0(threeArgAction)
                }
                val onThreeArg = threeArgAction as (Any?, Any?, Any?) -> Any?
                impl.p(false)
                impl.U(2028644428)
                val linkViewModel = thirdCapture as LinkViewModel
                // The link action also depends on the view model, so a different LinkViewModel
                // replaces it even when the controller stays the same.
                val linkChanged = impl.h(linkViewModel) or impl.h(navController)
                var linkAction = impl.K()
                if (linkChanged || linkAction === empty) {
                    linkAction = LinkNavigationAction(linkViewModel, navController, 0)
                    impl.e0(linkAction)
                }
                val onLink = linkAction as () -> Any?
                impl.p(false)
                impl.U(2028650396)
                val fourArgChanged = impl.h(navController)
                var fourArgAction = impl.K()
                if (fourArgChanged || fourArgAction === empty) {
                    fourArgAction = FourArgNavigationAction(navController, 0)
                    impl.e0(fourArgAction)
                }
                val onFourArg = fourArgAction as (Any?, Any?, Any?, Any?) -> Any?
                impl.p(false)
                DispatcherScreen(onAction, onThreeArg, onLink, onFourArg, fourthCapture as ScreenViewModel, null, null, null, impl, 32768)
                return Unit
            }
            else -> {
                // Here the captures are an ArrayList of ChooseSizeItem, the selected id as Int?,
                // the select function taking one argument, and the X_2 value given to
                // StateUpdateAction. The flag handling matches branch 0.
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val flags = if ((changedFlags and 0x30) == 0) {
                    changedFlags or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
                } else {
                    changedFlags
                }
                if ((flags and 0x91) == 144 && (composer as ComposerImpl).B()) {
                    (composer as ComposerImpl).O()
                } else {
                    // The list must be an ArrayList, and index must be inside its bounds.
                    val option = (firstCapture as ArrayList<*>)[index] as ChooseSizeItem
                    val optionId = option.id
                    // A null selected id never marks any option. For example, a selected id of 3
                    // marks only the option whose id is 3.
                    val selectedId = secondCapture as Int?
                    val isSelected = selectedId != null && selectedId == optionId
                    val impl = composer as ComposerImpl
                    impl.U(-550551633)
                    val onSelect = thirdCapture as (Any?) -> Any?
                    val selectChanged = impl.f(onSelect) or impl.h(option)
                    var selectCallback = impl.K()
                    val empty = i_2.a
                    // The select callback binds onSelect to this option. It is rebuilt when either
                    // of them changes.
                    if (selectChanged || selectCallback === empty) {
                        selectCallback = ArgumentCallbackAction(onSelect, 24, option)
                        impl.e0(selectCallback)
                    }
                    val onClick = selectCallback as () -> Any?
                    var stateCallback = d_2.i(impl, false, -550549581)
                    // The state callback has no dependency check and is built only when the value
                    // from d_2.i is i_2.a.
                    if (stateCallback === empty) {
                        stateCallback = StateUpdateAction(fourthCapture as X_2, 14)
                        impl.e0(stateCallback)
                    }
                    val onStateChange = stateCallback as (Any?) -> Any?
                    impl.p(false)
                    // The row receives the option, its selected state, the click callback and the
                    // state callback.
                    showSizeSelectorRow(option, isSelected, onClick, onStateChange, null, impl, 3072)
                }
                return Unit
            }
        }
    }
}
