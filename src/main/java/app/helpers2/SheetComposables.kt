package app.helpers2

import actionresource.ActionResourceParser
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.navOptions
import buttons.PrimaryButton
import buttons.SecondaryButton
import colors.AppColors
import com.datadog.android.api.storage.EventType
import com.datadog.android.rum.model.ActionEvent
import com.datadog.android.rum.model.ErrorEvent
import com.datadog.android.rum.model.ResourceEvent
import com.datadog.android.rum.model.ViewEvent
import com.alveno.portal.feature.core.uicomponents.ModifierComposableRestart
import com.alveno.portal.feature.core.uicomponents.SelectorRow
import com.alveno.portal.feature.core.uicomponents.sheets.BottomSheetBody
import com.alveno.portal.feature.core.uicomponents.sheets.BottomSheetContentRestart
import com.alveno.portal.feature.core.uicomponents.sheets.BottomSheetRestart
import com.alveno.portal.feature.core.uicomponents.sheets.`BottomSheetWithCloseIconHeaderFooterKt$BottomSheetWithCloseIconAndFooterContent$$inlined$ConstraintLayout$1`
import com.alveno.portal.feature.core.uicomponents.sheets.`BottomSheetWithCloseIconHeaderFooterKt$BottomSheetWithCloseIconAndFooterContent$$inlined$ConstraintLayout$2`
import com.alveno.portal.feature.core.uicomponents.sheets.SaveButtonsRestart
import com.alveno.portal.feature.core.uicomponents.sheets.SheetSingletons
import com.alveno.portal.feature.references.ui.choosetype.ChooseTypeGridRestart
import com.alveno.portal.ui.linkdispatcher.LinkDispatcherViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import connect.ConnectParser
import contextcompat.ContextDrawables
import contractor.Contractor
import contractor.ContractorDto
import crash.CrashParser
import executors.BackgroundExecutor
import firstbyte.FirstByteParser
import futures.ResultFuture
import global.GlobalViewModel
import hilt.ActivityViewModelFactory
import navoptions.NavOptionsBlock
import okio.Buffer
import orientation.OrientationHelper
import positions.PositionItemContent
import recycler.ListLayoutManager
import recycler.ListState
import resourcescompat.ResourcesDrawables
import routes.AuthGraphBuilder
import routes.AuthHostRestart
import rumdata.ActionEventAction
import rumdata.ApplicationInfo
import rumdata.CiTest
import rumdata.Csp
import rumdata.Dd
import rumdata.Frustration
import rumdata.Privacy
import rumdata.ResourceInfo
import rumjson.RumJsonParsers
import runnables.IndexedRunnable
import sdkcore.SdkCore
import session.SessionParser
import shapes.RoundedShapes
import support.SupportUtils
import systembars.SystemBars
import taskrunner.Task
import taskrunner.TaskQueue
import taskrunner.TaskRunner
import units.Density
import units.Dp
import worker.WorkerParser
import writers.DataWriter
import java.io.EOFException
import java.util.Objects
import java.util.concurrent.ExecutionException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

object SheetComposables {


    const val NONE_A = 0
    const val NONE_B = 0
    const val NONE_C = 0
    const val NONE_D = 0
    const val NONE_E = 0
    const val NONE_F = 0

    @Volatile
    var vectorDrawableEnabled = true


    /**
     * Resolves a drawable in up to three ways. The vector path uses baseContext, not context, and
     * its result is returned even when null. On IllegalStateException the plain ContextDrawables
     * lookup is used. On NoClassDefFoundError or Resources.NotFoundException, or when the switch
     * is already off, ResourcesDrawables is used with the given theme.
     */
    fun loadDrawableCompat(
        context: Context,
        baseContext: Context,
        resId: Int,
        theme: Resources.Theme?
    ): Drawable? {
        try {
         if (vectorDrawableEnabled) {
                return loadVectorDrawable(baseContext, resId, theme)
            }
        } catch (e: NoClassDefFoundError) {
         // No rethrow: the call falls through to the ResourcesDrawables lookup below, and later
         // calls never try the vector path again.
         vectorDrawableEnabled = false
        } catch (e: IllegalStateException) {
            // The exception is rethrown only when both contexts report the same package name; a
            // drawable from another package is instead fetched without a theme through
            // ContextDrawables.
            if (context.packageName == baseContext.packageName) {
                throw e
            }
            return ContextDrawables.getDrawable(baseContext, resId)
        } catch (e: Resources.NotFoundException) {
         // ignore
        }
        // When theme is null, baseContext's own theme is used, so the drawable is still resolved
        // against a theme.
        val resolvedTheme = theme ?: baseContext.theme
        return ResourcesDrawables.getDrawable(baseContext.resources, resId, resolvedTheme)
    }

    /**
     * Guesses whether the buffer holds text by inspecting at most its first 64 bytes and 16 code
     * points. The receiver is not consumed. An empty buffer counts as text.
     */
    fun Buffer.looksLikeText(): Boolean {
        try {
            // The prefix is copied into a separate Buffer so reading code points does not remove
            // bytes from the receiver.
            val prefix = Buffer()
            val byteCount = if (size <= 64L) size else 64L
            copyTo(prefix, 0L, byteCount)
            // Sixteen reads of the largest UTF-8 code point (4 bytes) need exactly 64 bytes, so
            // the loop stays within the copied prefix. A shorter buffer ends the loop early
            // through exhausted() and returns true.
            repeat(16) {
             if (prefix.exhausted()) {
                    return true
                }
                val codePoint = prefix.readUtf8CodePoint()
                // Whitespace controls are allowed: "\tok\n" passes because tab and newline are
                // whitespace. A NUL or ESC byte makes the buffer non-text.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
         // An EOFException raised while reading a code point is treated as binary content rather
         // than propagated.
         return false
        }

    }
    /**
     * Builds the drawable through SupportUtils. When a theme is given, the context is first
     * wrapped in a ContextThemeWrapper carrying that theme; when it is null, the context is used
     * as is.
     */
    fun loadVectorDrawable(
        context: Context,
        resId: Int,
        theme: Resources.Theme?
    ): Drawable? {
        val sourceContext = context
        val finalContext = if (theme != null) {
            val wrapper = ContextThemeWrapper(sourceContext, theme)
            // The wrapper takes the theme's resources configuration as its override. It is a
            // freshly created wrapper, so this happens before anything reads its resources.
            wrapper.applyOverrideConfiguration(theme.resources.configuration)
            wrapper
        } else {
         sourceContext
        }
        return SupportUtils.getDrawable(finalContext, resId)
    }

    /**
     * Only acts when context is an Activity; for any other context nothing happens. Bars are
     * always applied with enabled = true, and isFullScreen only decides darkNavBarIcons.
     */
    fun NavController.applyFullScreenMode(context: Context, isFullScreen: Boolean) {
        (context as? Activity)?.let { activity ->
         SystemBars.apply(activity, enabled = true, darkNavBarIcons = isFullScreen)
        }
    }

    /**
     * The id is appended as given. Kotlin string concatenation writes a null contractId as the
     * text "null".
     */
    fun NavController.navigateToDocsList(contractId: String?) {
        navigate(
            "docsList/contractId=" + contractId,
            navOptions(NavOptionsBlock(23))
        )
    }

    fun NavController.navigateToDocumentDetails(documentId: Int, systemName: String?) {
        // Unlike the other route builders, a null systemName becomes an empty value, giving
        // "...&systemName=" at the end.
        navigate("documentdetails?documentId=" + documentId + "&systemName=" + (systemName ?: ""))
    }

    /**
     * A null documentId produces the route text "documentId=null".
     */
    fun NavController.navigateToDocumentDetailsById(documentId: Int?) {
        navigate(
            "documentdetails?documentId=" + documentId,
            navOptions(NavOptionsBlock(22))
        )
    }

    /**
     * All five values are appended as given, in a fixed key order. A null String becomes "null",
     * and the Boolean becomes "true" or "false".
     */
    fun NavController.navigateToLoadingError(
        contractId: String?,
        canReloadContract: Boolean,
        errorTitle: String?,
        errorText: String?,
        errorImageResId: String?
    ) {
        navigate(
            "loadingError/contractId=" +
                    contractId +
                    "&canReloadContract=" +
                    canReloadContract +
                    "&errorTitle=" +
                    errorTitle +
                    "&errorText=" +
                    errorText +
                    "&errorImageResId=" +
                    errorImageResId,
            navOptions(NavOptionsBlock(25))
        )
    }

    /**
     * Forwards its four arguments unchanged to the a_2 constructor and returns the new instance.
     */
    fun createRumEventWriter(
        sdkCore: SdkCore?,
        rumDataWriter: DataWriter,
        eventType: EventType,
        internalLogger: ((Any?) -> Unit)?
    ): com.datadog.android.rum.internal.utils.a_2 {
        return com.datadog.android.rum.internal.utils.a_2(sdkCore, rumDataWriter, eventType, internalLogger)
    }

    // The item size is packed as width in the high and height in the low 32 bits.
    fun androidx.compose.foundation.lazy.grid.q_2.getPackedItemSize(orientation: Orientation): Int {
        // Vertical takes the low 32 bits of v and any other orientation the high 32. For example,
        // v = 0x0000006400000032 gives 50 for Vertical and 100 for Horizontal.
        val raw = v
        return if (orientation == Orientation.Vertical) {
            (raw and 0xFFFFFFFFL).toInt()
        } else {
            (raw shr 32).toInt()
        }
    }

    /**
     * Keeps list order and personnelNumber as is. Each null String field becomes "". An empty list
     * yields an empty ArrayList.
     */
    fun List<ContractorDto>.convertWithNullsAsEmpty(): ArrayList<Contractor> {
        // The target list is pre-sized to the input size, so it never grows while being filled.
        return mapTo(ArrayList(size)) { contractor ->
            Contractor(
                personnelNumber = contractor.personnelNumber,
                employeeType = contractor.employeeType.orEmpty(),
                position = contractor.position.orEmpty(),
                department = contractor.department.orEmpty(),
                enterpriseName = contractor.enterpriseName.orEmpty()
            )
        }
    }

    // Sheet content laid out in a ConstraintLayout; composer bookkeeping is written out explicitly.
    fun BottomSheetWithCloseIcon(
        visible: Boolean,
        title: String?,
        onDismissRequest: () -> Unit,
        modifier: Modifier?,
        headerSlot: androidx.compose.runtime.internal.a_2?,
        bodySlot: Function2<Composer, Int, Unit>?,
        footerSlot: Function2<Composer, Int, Unit>?,
        skipPartial: Boolean,
        dragHandle: Boolean,
        showScrim: Boolean,
        isTablet: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Parameters are copied into vars because, when content is emitted, default values replace
        // the ones received. The restart object at the end stores whatever these vars hold then.
        // On the skip path that is the arguments exactly as passed, including a possibly null
        // modifier.
        var visible = visible
        var skipPartial = skipPartial
        var dragHandle = dragHandle
        var showScrim = showScrim
        var isTablet = isTablet
        var resolvedModifier = modifier
        val composerImpl = composer as androidx.compose.runtime.n_2
        composerImpl.W(1906441352)
        // The defaults mask maps bits to parameters: 1 visible, 8 modifier, 0x80 skipPartial,
        // 0x100 dragHandle, 0x200 showScrim, 0x400 isTablet. The other parameters have no default
        // bit.
        val visibleDefault = defaults and 1
        // Each parameter owns three bits of dirty, starting at bit 1: visible bits 1-3, title bits
        // 4-6, and so on. A comparison that reports a change writes the 4 pattern, no change
        // writes 2, and a defaulted parameter writes 6.
        var dirty = if (visibleDefault != 0) {
            changed or 6
        } else {
            (if (composerImpl.g(visible)) 4 else 2) or changed
        }
        // title, onDismissRequest and the three slots are compared only when the caller left their
        // bits in changed at zero; otherwise the caller's bits are kept.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.f(title)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.h(onDismissRequest)) 256 else 128)
        }
        // The modifier is compared whenever it is not defaulted, regardless of its bits in
        // changed.
        val modifierDefault = defaults and 8
        dirty = if (modifierDefault != 0) {
            dirty or 0xc00
        } else {
            dirty or (if (composerImpl.f(modifier)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.h(headerSlot)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.h(bodySlot)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.h(footerSlot)) 1048576 else 524288)
        }
        val skipPartialDefault = defaults and 0x80
        dirty = if (skipPartialDefault != 0) {
            dirty or 0xc00000
        } else {
            dirty or (if (composerImpl.g(skipPartial)) 8388608 else 4194304)
        }
        val dragHandleDefault = defaults and 0x100
        dirty = if (dragHandleDefault != 0) {
            dirty or 0x6000000
        } else {
            dirty or (if (composerImpl.g(dragHandle)) 67108864 else 33554432)
        }
        val showScrimDefault = defaults and 0x200
        dirty = if (showScrimDefault != 0) {
            dirty or 0x30000000
        } else {
            dirty or (if (composerImpl.g(showScrim)) 536870912 else 268435456)
        }
        // isTablet does not fit in the first int and gets its own three-bit slot in dirtyExtra,
        // built without the caller's changed bits.
        val isTabletDefault = defaults and 0x400
        val dirtyExtra = if (isTabletDefault != 0) {
            6
        } else {
            if (composerImpl.g(isTablet)) 4 else 2
        }
        // 0x12492493 selects bit 0 plus the lowest bit of every slot, and 306783378 is 0x12492492.
        // The test therefore passes only if bit 0 is clear and every slot shows the 2 or 6
        // pattern, never 4. For example, if all arguments compare equal, the slots hold 2, 16, 128
        // and so on, and the test passes. If only title changed, its slot holds 32 instead of 16,
        // bit 4 is clear, and the content below is emitted.
        if ((dirty and 0x12492493) == 306783378 && (dirtyExtra and 3) == 2 && composerImpl.B()) {
            composerImpl.O()
        } else {
            // Defaults are applied only on the emitting path: visible, skipPartial and dragHandle
            // become true, showScrim and isTablet false, and the modifier becomes the Modifier
            // companion.
            if (visibleDefault != 0) {
                visible = true
            }
            if (modifierDefault != 0) {
                resolvedModifier = Modifier
            }
            if (skipPartialDefault != 0) {
                skipPartial = true
            }
            if (dragHandleDefault != 0) {
                dragHandle = true
            }
            if (showScrimDefault != 0) {
                showScrim = false
            }
            if (isTabletDefault != 0) {
                isTablet = false
            }
            val topPadding = 12f
            val sidePadding = 24f
            // A missing body adds 8f and 16f of spacing, and a present one adds none. Both values
            // go into the content lambda.
            val emptyBodySpacing = if (bodySlot == null) 8f else 0f
            val emptyBodyBottomSpacing = if (bodySlot == null) 16f else 0f
            val shape = androidx.compose.ui.graphics.I_2.a
            val layoutModifier: Modifier
            // The two branches differ only in the group key given to U and in which i0_2 modifier
            // is chained before the 12f top value. Color and shape are the same.
            if (showScrim) {
                composerImpl.U(719432225)
                layoutModifier = androidx.compose.foundation.d_2.e(
                    androidx.compose.foundation.layout.a_2.v(
                        resolvedModifier!!.then(androidx.compose.foundation.layout.i0_2.a), 0.0f, topPadding, 0.0f, 0.0f, 13
                    ),
                    (composerImpl.k(androidx.compose.material3.A_2.a) as androidx.compose.material3.y).p,
                    shape
                )
                composerImpl.p(false)
            } else {
                composerImpl.U(719438497)
                layoutModifier = androidx.compose.foundation.d_2.e(
                    androidx.compose.foundation.layout.a_2.v(
                        resolvedModifier!!.then(androidx.compose.foundation.layout.i0_2.c), 0.0f, topPadding, 0.0f, 0.0f, 13
                    ),
                    (composerImpl.k(androidx.compose.material3.A_2.a) as androidx.compose.material3.y).p,
                    shape
                )
                composerImpl.p(false)
            }
            composerImpl.V(-270267587)
            composerImpl.V(-3687241)
            // The measurer, the layout scope and the remeasure object are each created and passed
            // to e0 only when K() yields the i_2.a sentinel. Otherwise the object K() returned is
            // reused, so one instance lives across passes at this position.
            var measurerSlot = composerImpl.K()
            val empty = androidx.compose.runtime.i_2.a
            if (measurerSlot === empty) {
                measurerSlot = androidx.constraintlayout.compose.u_2()
                composerImpl.e0(measurerSlot)
            }
            composerImpl.p(false)
            val measurer = measurerSlot as androidx.constraintlayout.compose.u_2
            composerImpl.V(-3687241)
            var layoutScopeSlot = composerImpl.K()
            if (layoutScopeSlot === empty) {
                layoutScopeSlot = androidx.constraintlayout.compose.n_2()
                composerImpl.e0(layoutScopeSlot)
            }
            composerImpl.p(false)
            val layoutScope = layoutScopeSlot as androidx.constraintlayout.compose.n_2
            composerImpl.V(-3687241)
            var remeasureSlot = composerImpl.K()
            if (remeasureSlot === empty) {
                remeasureSlot = androidx.compose.runtime.d_2.O(false, androidx.compose.runtime.T_2.f)
                composerImpl.e0(remeasureSlot)
            }
            composerImpl.p(false)
            // The returned pair carries the measure policy and a callback. The callback goes into
            // the content lambda with the layout scope and every display argument.
            val pair = androidx.constraintlayout.compose.k.d(
                layoutScope,
                remeasureSlot as androidx.compose.runtime.b0,
                measurer,
                composerImpl
            )
            val measurePolicy = pair.component1() as androidx.compose.ui.layout.H_2
            @Suppress("UNCHECKED_CAST")
            val onHelpersChanged = pair.component2() as () -> Unit
            // The measurer is handed to the semantics modifier and the content lambda receives
            // everything else. The content is therefore the only place where title, slots, spacing
            // and flags are used.
            androidx.compose.ui.layout.q_2.a(
                androidx.compose.ui.semantics.n_2.b(
                    layoutModifier,
                    false,
                    `BottomSheetWithCloseIconHeaderFooterKt$BottomSheetWithCloseIconAndFooterContent$$inlined$ConstraintLayout$1`(measurer)
                ),
                androidx.compose.runtime.internal.b_2.b(
                    composerImpl,
                    `BottomSheetWithCloseIconHeaderFooterKt$BottomSheetWithCloseIconAndFooterContent$$inlined$ConstraintLayout$2`(
                        layoutScope, 0, onHelpersChanged, dragHandle, visible, onDismissRequest, title,
                        emptyBodySpacing, bodySlot, showScrim, isTablet, headerSlot, skipPartial, footerSlot,
                        emptyBodyBottomSpacing, sidePadding
                    )
                ),
                measurePolicy,
                composerImpl,
                48,
                0
            )
            composerImpl.p(false)
        }
        // When t() returns an object, its d field receives a restart holding the current argument
        // values and the original changed and defaults masks.
        val recomposeScope = composerImpl.t()
        if (recomposeScope != null) {
            recomposeScope.d = BottomSheetContentRestart(
                visible, title, onDismissRequest, resolvedModifier, headerSlot, bodySlot, footerSlot,
                skipPartial, dragHandle, showScrim, isTablet, changed, defaults
            )
        }
    }


    // Modal bottom sheet kept below the status bar (at least 84 dp from the top).
    fun BottomSheetWithCloseIconAndFooter(
        onDismissRequest: () -> Unit,
        modifier: Modifier?,
        visible: Boolean,
        title: String?,
        heightOverride: Dp?,
        headerSlot: androidx.compose.runtime.internal.a_2?,
        bodySlot: androidx.compose.runtime.internal.a_2?,
        footerSlot: androidx.compose.runtime.internal.a_2?,
        skipPartial: Boolean,
        dragHandle: Boolean,
        showScrim: Boolean,
        isTablet: Boolean,
        composer: Composer,
        changed: Int,
        changedExtra: Int,
        defaults: Int
    ) {
        // Parameters are copied into vars because defaults may replace them before the sheet is
        // built and before the restart object captures them.
        var resolvedModifier = modifier
        var visible = visible
        var title = title
        var heightOverride = heightOverride
        var bodySlot = bodySlot
        var footerSlot = footerSlot
        var skipPartial = skipPartial
        var dragHandle = dragHandle
        var showScrim = showScrim
        var isTablet = isTablet
        val composerImpl = composer as androidx.compose.runtime.n_2
        composerImpl.W(-1594234479)
        // onDismissRequest has no default bit and is compared only when its slot in changed is
        // zero.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.h(onDismissRequest)) 4 else 2) or changed
        } else {
            changed
        }
        // Defaults bits: 2 modifier, 4 visible, 8 title, 0x10 heightOverride, 0x40 bodySlot, 0x80
        // footerSlot, 0x100 skipPartial, 0x200 dragHandle, 0x400 showScrim, 0x800 isTablet. A set
        // bit writes the 6 pattern into that parameter's slot without comparing.
        val modifierDefault = defaults and 2
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
        }
        val visibleDefault = defaults and 4
        if (visibleDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.g(visible)) 256 else 128)
        }
        val titleDefault = defaults and 8
        if (titleDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.f(title)) 2048 else 1024)
        }
        val heightDefault = defaults and 0x10
        if (heightDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.f(heightOverride)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.h(headerSlot)) 131072 else 65536)
        }
        val bodyDefault = defaults and 0x40
        if (bodyDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.h(bodySlot)) 1048576 else 524288)
        }
        val footerDefault = defaults and 0x80
        if (footerDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composerImpl.h(footerSlot)) 8388608 else 4194304)
        }
        val skipPartialDefault = defaults and 0x100
        if (skipPartialDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composerImpl.g(skipPartial)) 67108864 else 33554432)
        }
        val dragHandleDefault = defaults and 0x200
        if (dragHandleDefault != 0) {
            dirty = dirty or 0x30000000
        } else if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composerImpl.g(dragHandle)) 536870912 else 268435456)
        }
        val showScrimDefault = defaults and 0x400
        // showScrim and isTablet live in dirtyExtra, built on changedExtra. Their slots are bits
        // 1-3 and 4-6 there.
        var dirtyExtra = if (showScrimDefault != 0) {
            changedExtra or 6
        } else if ((changedExtra and 6) == 0) {
            changedExtra or (if (composerImpl.g(showScrim)) 4 else 2)
        } else {
            changedExtra
        }
        val isTabletDefault = defaults and 0x800
        if (isTabletDefault != 0) {
            dirtyExtra = dirtyExtra or 0x30
        } else if ((changedExtra and 0x30) == 0) {
            dirtyExtra = dirtyExtra or (if (composerImpl.g(isTablet)) 32 else 16)
        }
        // Same test as in BottomSheetWithCloseIcon on the first int. For the second int, 0x13 with
        // 18 requires bit 0 of changedExtra clear and both extra slots showing the unchanged or
        // default pattern.
        if ((dirty and 0x12492493) == 306783378 && (dirtyExtra and 0x13) == 18 && composerImpl.B()) {
            composerImpl.O()
        } else {
            // The defaults here make title, heightOverride, bodySlot and footerSlot null; the
            // other defaults match BottomSheetWithCloseIcon.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier
            }
            if (visibleDefault != 0) {
                visible = true
            }
            if (titleDefault != 0) {
                title = null
            }
            if (heightDefault != 0) {
                heightOverride = null
            }
            if (bodyDefault != 0) {
                bodySlot = null
            }
            if (footerDefault != 0) {
                footerSlot = null
            }
            if (skipPartialDefault != 0) {
                skipPartial = true
            }
            if (dragHandleDefault != 0) {
                dragHandle = true
            }
            if (showScrimDefault != 0) {
                showScrim = false
            }
            if (isTabletDefault != 0) {
                isTablet = false
            }
            val sheetState = androidx.compose.material3.D0_2.f(6, composerImpl, 2)
            val containerColor = (composerImpl.k(androidx.compose.material3.A_2.a) as androidx.compose.material3.y).p
            val insets = androidx.compose.foundation.layout.o_2.f(composerImpl)
            val density = composerImpl.k(androidx.compose.ui.platform.d0_2.f) as Density
            // The status-bar top inset is converted to dp through the current density before it is
            // compared with the floor.
            val statusBarTop = Dp(density.toDp(insets.f.c(density)))
            val minTopPadding = Dp(84f)
            // The top value passed in is the larger of the inset and 84 dp: a 24 dp inset gives
            // 84, and a 100 dp inset gives 100. The last int keeps only onDismissRequest's slot
            // bits (0xe) from dirty.
            androidx.compose.material3.D0_2.a(
                onDismissRequest,
                androidx.compose.foundation.layout.a_2.v(
                    resolvedModifier!!,
                    0.0f,
                    (if (statusBarTop.compareTo(minTopPadding) < 0) minTopPadding else statusBarTop).value,
                    0.0f,
                    0.0f,
                    13
                ),
                sheetState,
                0.0f,
                null,
                containerColor,
                0L,
                0.0f,
                0L,
                null,
                null,
                null,
                androidx.compose.runtime.internal.b_2.c(
                    2033962132,
                    BottomSheetBody(
                        heightOverride, visible, title, onDismissRequest, headerSlot, bodySlot, footerSlot,
                        skipPartial, dragHandle, showScrim, isTablet
                    ),
                    composerImpl
                ),
                composerImpl,
                (dirty and 0xe) or 0x30000000,
                384,
                3544
            )
        }
        // The restart object keeps both changed and changedExtra, so the two dirty ints can be
        // rebuilt on the next run.
        val recomposeScope = composerImpl.t()
        if (recomposeScope != null) {
            recomposeScope.d = BottomSheetRestart(
                onDismissRequest, resolvedModifier, visible, title, heightOverride, headerSlot, bodySlot, footerSlot,
                skipPartial, dragHandle, showScrim, isTablet, changed, changedExtra, defaults
            )
        }
    }

    // 54 x 4 dp rounded handle drawn on a surface.
    fun SheetCloseIcon(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.n_2
        composerImpl.W(-1346306714)
        // The only slot is the modifier's, bits 1-3. The body is skipped only when the modifier
        // compares equal and bit 0 of changed is clear.
        if ((((if (composerImpl.f(modifier)) 4 else 2) or changed) and 3) == 2 && composerImpl.B()) {
            composerImpl.O()
        } else {
            // The 2-unit corner rounding on a 4f-high handle gives fully rounded ends.
            val shape = RoundedShapes.rounded(2)
            val color = AppColors.dragHandle
            androidx.compose.material3.p1_2.a(
                androidx.compose.foundation.layout.i0_2.m(modifier, 54f, 4f),
                shape,
                color,
                0L,
                0.0f,
                0.0f,
                null,
                SheetSingletons.dragHandleContent,
                composerImpl,
                12583296,
                120
            )
        }
        val recomposeScope = composerImpl.t()
        if (recomposeScope != null) {
            // The trailing 1 is passed to ModifierComposableRestart together with the modifier and
            // the original changed mask.
            recomposeScope.d = ModifierComposableRestart(modifier, changed, 1)
        }
        }

    fun ChooseTypeGrid(
        selectedIndex: Int,
        changed: Int,
        composer: Composer,
        modifier: Modifier,
        positions: List<*>,
        onSelect: (Int) -> Unit
    ) {
        val composerImpl = composer as androidx.compose.runtime.n_2
        composerImpl.W(-840152596)
        // All three parameters are always compared and ORed with changed: positions in bits 1-3,
        // selectedIndex in bits 4-6, onSelect in bits 7-9.
        val dirty = (if (composerImpl.h(positions)) 4 else 2) or changed or
                (if (composerImpl.d(selectedIndex)) 32 else 16) or
                (if (composerImpl.h(onSelect)) 256 else 128)
        // 0x493 against 1170 (0x492) requires bit 0 clear and all three slots showing the
        // unchanged pattern.
        if ((dirty and 0x493) == 1170 && composerImpl.B()) {
            composerImpl.O()
        } else {
            val size = positions.size
            val padding = 16f
            // Only the number of positions and the selected index reach SelectorRow directly; each
            // item is drawn by PositionItemContent, which receives the whole list. In the flags,
            // selectedIndex and onSelect keep their bits. Shifting dirty left by 12 moves
            // selectedIndex's bits 4-6 to 16-18, the slot of the second selectedIndex argument.
            // The constants 0xc00, 0x180000 and 0x6000000 fill the modifier, padding and content
            // slots.
            SelectorRow.show(
                size,
                selectedIndex,
                onSelect,
                modifier,
                null,
                selectedIndex,
                androidx.compose.foundation.layout.a0_2(padding, padding, padding, padding),
                null,
                androidx.compose.runtime.internal.b_2.c(
                    -487608591,
                    PositionItemContent(selectedIndex, 0, positions),
                    composerImpl
                ),
                composerImpl,
                (dirty and 0x70) or 0x6180000 or (dirty and 0x380) or 0xc00 or ((dirty shl 12) and 0x70000),
                144
            )
        }
        val recomposeScope = composerImpl.t()
        if (recomposeScope != null) {
            recomposeScope.d = ChooseTypeGridRestart(positions, selectedIndex, onSelect, modifier, changed)
        }
    }

    // Row with an optional cancel button and the save button, sharing the width equally.
    fun SheetWithSaveButton(
        titleRes: Int,
        changed: Int,
        defaults: Int,
        composer: Composer,
        onSave: () -> Unit,
        onCancel: (() -> Unit)?,
        saveEnabled: Boolean
    ) {
        // titleRes and onCancel are vars because defaults may replace them. The restart object
        // then records the replaced values.
        var titleRes = titleRes
        var resolvedOnCancel = onCancel
        val composerImpl = composer as androidx.compose.runtime.n_2
        composerImpl.W(1281846294)
        val dirtyBase = if ((changed and 6) == 0) {
            (if (composerImpl.h(onSave)) 4 else 2) or changed
        } else {
            changed
        }
        // Defaults bit 2 covers titleRes and bit 4 covers onCancel. When titleRes is defaulted it
        // is not compared, and its slot gets 16.
        val titleBits = if ((defaults and 2) == 0 && composerImpl.d(titleRes)) 32 else 16
        var dirty = dirtyBase or titleBits
        val onCancelDefault = defaults and 4
        if (onCancelDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.h(onCancel)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.g(saveEnabled)) 2048 else 1024)
        }
        // 0x493 with 1170 requires bit 0 clear and the onSave, titleRes, onCancel and saveEnabled
        // slots all showing unchanged or default bits.
        if ((dirty and 0x493) == 1170 && composerImpl.B()) {
            composerImpl.O()
        } else {
            composerImpl.Q()
            // When bit 0 of changed is set and z() is false, the defaults are not reapplied. Only
            // titleRes's slot bits are cleared when it is defaulted, and resolvedOnCancel keeps
            // the received value.
            if ((changed and 1) != 0 && !composerImpl.z()) {
                composerImpl.O()
                if ((defaults and 2) != 0) {
                    dirty = dirty and 0x70.inv()
                }
            } else {
                // The defaulted title becomes the fixed number 2131887168, and its slot bits are
                // cleared so they are not forwarded as a comparison result.
                if ((defaults and 2) != 0) {
                    dirty = dirty and 0x70.inv()
                    titleRes = 2131887168
                }
                resolvedOnCancel = if (onCancelDefault != 0) null else resolvedOnCancel
            }
            composerImpl.q()
            // The row's children are placed with 12f between them, on a background row modifier
            // padded by 16f.
            val arrangement = androidx.compose.foundation.layout.h_2.g(12f)
            val rowModifier = androidx.compose.foundation.layout.a_2.r(
                androidx.compose.foundation.d_2.e(
                    androidx.compose.foundation.layout.i0_2.a,
                    androidx.compose.ui.graphics.y.h,
                    androidx.compose.ui.graphics.I_2.a
                ),
                16f
            )
            val measurePolicy = androidx.compose.foundation.layout.e0_2.b(
                arrangement,
                androidx.compose.ui.b_2.j,
                composerImpl,
                6
            )
            // The layout node is written out step by step. The key hash, local map and
            // materialized modifier are read before Y(). Then either l(nodeFactory) or h0() runs
            // depending on composerImpl.O. Finally policy, locals and modifier are set through the
            // g_2 setters.
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = androidx.compose.ui.a_2.c(composerImpl, rowModifier)
            val nodeFactory = androidx.compose.ui.node.g_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            androidx.compose.runtime.d_2.Y(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.f)
            androidx.compose.runtime.d_2.Y(composerImpl, localMap, androidx.compose.ui.node.g_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
            // The composite key hash is written when composerImpl.O is true, or when the value
            // from K() differs from the current hash.
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                    compositeKeyHash,
                    composerImpl,
                    compositeKeyHash,
                    setCompositeKeyHash
                )
            }
            androidx.compose.runtime.d_2.Y(composerImpl, materializedModifier, androidx.compose.ui.node.g_2.d)
            val rowScope = androidx.compose.foundation.layout.h0_2.a
            composerImpl.U(-639392910)
            // The cancel button is wrapped in the U/p pair, so it can appear or disappear between
            // passes. Its flags move onCancel's bits 7-9 down to 4-6, the slot of
            // SecondaryButton's second argument.
            if (resolvedOnCancel != null) {
                SecondaryButton.show(
                    2131886252,
                    resolvedOnCancel,
                    false,
                    rowScope.a(Modifier, 1.0f),
                    null,
                    0L,
                    composerImpl,
                    (dirty shr 3) and 0x70,
                    52
                )
            }
            composerImpl.p(false)
            // The flag arithmetic moves each slot to its argument position: titleRes bits 4-6 go
            // to 1-3, onSave bits 1-3 go to 4-6, and saveEnabled bits 10-12 stay in place as
            // PrimaryButton's fourth slot.
            PrimaryButton.show(
                titleRes,
                onSave,
                rowScope.a(Modifier, 1.0f),
                saveEnabled,
                false,
                null,
                0L,
                composerImpl,
                (dirty and 0x1c00) or (((dirty shr 3) and 0xe) or ((dirty shl 3) and 0x70)),
                112
            )
            composerImpl.p(true)
        }
        val recomposeScope = composerImpl.t()
        if (recomposeScope != null) {
            recomposeScope.d = SaveButtonsRestart(titleRes, changed, defaults, onSave, resolvedOnCancel, saveEnabled)
        }
    }


    // Hosts the navigation graph whose start destination checks the authorization state.
    fun setupAuthCheckRoute(
        navController: NavController,
        navigateToAuthorization: () -> Unit,
        navigateToAuthorizedFlow: () -> Unit,
        globalViewModel: GlobalViewModel?,
        linkDispatcherViewModel: LinkDispatcherViewModel,
        route: String?,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.n_2
        composerImpl.W(-408019294)
        // Five parameters are always compared and ORed with changed. The route's slot (bits 16-18)
        // is given the constant 0x30000 and is never compared.
        val dirty = changed or (if (composerImpl.h(navController)) 4 else 2) or
                (if (composerImpl.h(navigateToAuthorization)) 32 else 16) or
                (if (composerImpl.h(navigateToAuthorizedFlow)) 256 else 128) or
                (if (composerImpl.h(globalViewModel)) 2048 else 1024) or
                (if (composerImpl.h(linkDispatcherViewModel)) 16384 else 8192) or 0x30000
        // On the skip path the received route is passed on to the restart; otherwise it becomes
        // "checkAuthState". The route argument is never read when building the graph.
        val resolvedRoute: String?
        if ((0x12493 and dirty) == 74898 && composerImpl.B()) {
            composerImpl.O()
            resolvedRoute = route
        } else {
            val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
            composerImpl.U(766330115)
            // The graph builder is rebuilt when either callback's slot shows a change, or when
            // navController, the current Context, linkDispatcherViewModel or globalViewModel
            // compares as changed. For globalViewModel, the comparison runs only if its slot does
            // not already show a change. The earlier terms use a non-short-circuit or, so all
            // their comparisons run.
            val invalid = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or
                    composerImpl.h(navController) or composerImpl.h(context) or
                    composerImpl.h(linkDispatcherViewModel) or
                    ((dirty and 0x1c00) == 2048 || composerImpl.h(globalViewModel))
            var builder = composerImpl.K()
            // The builder from K() is reused unless something relevant changed or no builder has
            // been stored yet, in which case a new AuthGraphBuilder is created and passed to e0.
            if (invalid || builder === androidx.compose.runtime.i_2.a) {
                val graphBuilder = AuthGraphBuilder(
                    navigateToAuthorization,
                    navigateToAuthorizedFlow,
                    navController,
                    context,
                    linkDispatcherViewModel,
                    globalViewModel,
                    0
                )
                composerImpl.e0(graphBuilder)
                builder = graphBuilder
            }
            @Suppress("UNCHECKED_CAST")
            val graph = builder as Function1<Any?, Unit>
            composerImpl.p(false)
            // "checkAuthState" is passed as the start destination. The flags keep navController's
            // slot bits and mark the start route with the constant 0x30.
            androidx.navigation.compose.j_2.e(
                navController,
                "checkAuthState",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                graph,
                composerImpl,
                (dirty and 0xe) or 0x30,
                0,
                1020
            )
            resolvedRoute = "checkAuthState"
        }
        val recomposeScope = composerImpl.t()
        if (recomposeScope != null) {
            recomposeScope.d = AuthHostRestart(
                navController,
                navigateToAuthorization,
                navigateToAuthorizedFlow,
                globalViewModel,
                linkDispatcherViewModel,
                resolvedRoute,
                changed,
                0
            )
        }
    }

    /**
     * The first float's raw bits fill the high half and the second's the low half. The mask stops
     * sign extension: the bits of -1f are 0xBF800000, a negative int. Without the mask its long
     * form 0xFFFFFFFFBF800000 would overwrite the high half. (1f, -1f) packs to
     * 0x3F800000BF800000.
     */
    fun packFloatsToLong(val1: Float, val2: Float): Long {
        return (java.lang.Float.floatToRawIntBits(val1).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(val2).toLong() and 0xFFFFFFFFL)
    }

    /**
     * Logs the queue name, the message left-aligned in 22 columns and the task name at fine level.
     * With queue "q", message "scheduled" and task "t1", the result is "q scheduled" followed by
     * 13 spaces, then ": t1". Longer messages are not cut.
     */
    fun Task.logFormatted(queue: TaskQueue, message: String) {
        TaskRunner.logger.fine(
            queue.name + " " + String.format("%-22s", message) + ": " + name
        )
    }


    /**
     * Walks the f chain starting at the receiver's a.f and returns the first node whose c_3 shares
     * a bit with kindMask. A node whose c_3 has bit 2 ends the walk with null.
     */
    fun androidx.compose.ui.node.j_2.findFirstNodeOfKind(kindMask: Int): androidx.compose.ui.n_2? {
        val head = (this as androidx.compose.ui.n_2).a
        // Exit early if no child carries the requested kind.
        if (head.f?.d?.and(kindMask) == 0) return null
        // If a.f is null, the early exit above does not fire (null is not 0), but the loop body
        // never runs, so the result is still null.
        var child = head.f
        while (child != null) {
            val nodeKind = child.c_3
            // A child with kind bit 2 ends the search.
            if (nodeKind and 2 != 0) return null

            // Bit 2 is tested before the mask, so a kindMask containing only 2 can never match.
            // For kindMask 4 and kinds 1 then 5, the second node is returned.
            if (nodeKind and kindMask != 0) {
                return child
            }
            child = child.f
        }
        return null
    }

    /**
     * Sets newSpan on start..end with exclusive flags, first removing older spans of the same
     * class with exactly that range and flag. Spans of that class that only overlap the range, or
     * use other flags, stay in place.
     */
    fun SpannableStringBuilder.replaceSpan(newSpan: Any, start: Int, end: Int) {
        val spans = getSpans(start, end, newSpan.javaClass)
        for (span in spans) {
            if (
                getSpanStart(span) == start &&
                getSpanEnd(span) == end &&
                getSpanFlags(span) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            ) {
                removeSpan(span)
            }
        }
        setSpan(newSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    /**
     * Writes each byte in start until end as two lowercase hex digits and a space, including a
     * trailing space. Java's %x formats a Byte as unsigned, so the bytes 10 and -1 give "0a ff ".
     * An empty range gives "".
     */
    fun bytesToHex(bytes: ByteArray, start: Int, end: Int): String {
        val hex = StringBuilder()
        for (i in start until end) {
            hex.append(String.format("%02x ", bytes[i]))
        }
        return hex.toString()
    }
    /**
     * Gives the scrollbar thumb extent. It returns 0 when nothing is laid out, the list is empty
     * or either edge child is missing.
     */
    fun calculateVisibleItemCount(
        state: ListState,
        orientationHelper: OrientationHelper,
        firstChild: View?,
        lastChild: View?,
        layoutManager: ListLayoutManager,
        smoothScrollbarEnabled: Boolean
    ): Int {
        if (layoutManager.childCount() == 0 || state.itemCount() == 0 || firstChild == null || lastChild == null) {
            return 0
        }
        return if (!smoothScrollbarEnabled) {
            // Without smooth scrolling the extent is the number of adapter positions spanned,
            // inclusive: positions 3 and 7 give 5, in either order.
            abs(ListLayoutManager.position(firstChild) - ListLayoutManager.position(lastChild)) + 1
        } else {
            // With smooth scrolling the extent is the pixel distance from the first child's
            // decorated start to the last child's decorated end, capped at the helper's total
            // space. A start of -50 and an end of 900 with 800 total give 800.
            min(
                orientationHelper.totalSpace(),
                orientationHelper.decoratedEnd(lastChild) - orientationHelper.decoratedStart(firstChild)
            )
        }
    }
    /**
     * Gives the scrollbar offset, returning 0 under the same empty or missing-child conditions as
     * the extent.
     */
    fun calculateScrollPosition(
        state: ListState,
        orientationHelper: OrientationHelper,
        firstChild: View?,
        lastChild: View?,
        layoutManager: ListLayoutManager,
        smoothScrollbarEnabled: Boolean,
        reverseLayout: Boolean
    ): Int {
        if (layoutManager.childCount() == 0 || state.itemCount() == 0 || firstChild == null || lastChild == null) {
            return 0
        }
        val minPosition = min(ListLayoutManager.position(firstChild), ListLayoutManager.position(lastChild))
        val maxPosition = max(ListLayoutManager.position(firstChild), ListLayoutManager.position(lastChild))
        // Items before the visible block are counted from the top, or from the bottom when
        // reversed. With 100 items and visible positions 10..14 this is 10, or 100 - 14 - 1 = 85
        // when reversed.
        val itemsBefore = if (reverseLayout) {
            max(0, state.itemCount() - maxPosition - 1)
        } else {
            max(0, minPosition)
        }
        return if (!smoothScrollbarEnabled) {
            itemsBefore
        } else {
            // The smooth offset multiplies the items before by the average laid-out size per item
            // and adds how far the first child sits before the start padding. A 500 px area over 5
            // items gives 100 px each, so 10 items before and a first start of -30 with padding 0
            // give round(1000 + 30) = 1030.
            val laidOutArea = abs(
                orientationHelper.decoratedEnd(lastChild) - orientationHelper.decoratedStart(firstChild)
            )
            val laidOutRange = abs(ListLayoutManager.position(firstChild) - ListLayoutManager.position(lastChild)) + 1
            java.lang.Math.round(itemsBefore * (laidOutArea / laidOutRange.toFloat()) +
                    (orientationHelper.startAfterPadding() - orientationHelper.decoratedStart(firstChild)))
        }
    }
    /**
     * Gives the total scroll range, returning 0 under the same empty or missing-child conditions.
     */
    fun calculateScrollRange(
        state: ListState,
        orientationHelper: OrientationHelper,
        firstChild: View?,
        lastChild: View?,
        layoutManager: ListLayoutManager,
        smoothScrollbarEnabled: Boolean
    ): Int {
        if (layoutManager.childCount() == 0 || state.itemCount() == 0 || firstChild == null || lastChild == null) {
            return 0
        }
        return if (!smoothScrollbarEnabled) {
            // Without smooth scrolling the range is the item count, which matches the item-based
            // offset and extent above.
            state.itemCount()
        } else {
            // With smooth scrolling the range estimates the full content as the average laid-out
            // item size times the item count: 500 px over 5 items with 100 items gives 10000,
            // truncated toward zero.
            val laidOutArea = orientationHelper.decoratedEnd(lastChild) - orientationHelper.decoratedStart(firstChild)
            val laidOutRange = abs(
                ListLayoutManager.position(firstChild) - ListLayoutManager.position(lastChild)
            ) + 1
            (laidOutArea.toFloat() / laidOutRange * state.itemCount()).toInt()
        }
    }

    /**
     * Returns null when owner does not supply a default factory. Otherwise it wraps the owner's
     * default factory in an ActivityViewModelFactory tied to the activity behind the current
     * Context. The V/p pair brackets all work done with the composer.
     */
    fun provideHiltViewModelFactory(
        owner: ViewModelStoreOwner?,
        composer: Composer
    ): ActivityViewModelFactory? {
        val composerImpl = composer as androidx.compose.runtime.n_2
        composerImpl.V(1770922558)
        var factory: ActivityViewModelFactory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            var context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
            val delegateFactory = owner.defaultViewModelProviderFactory
            // Unwrap the context until the hosting activity is reached.
            while (true) {
                // A ComponentActivity is itself a ContextWrapper, so this check lets it through to
                // the next test. Only a chain that ends in a plain Context without reaching an
                // activity throws.
                if (context !is ContextWrapper) {
                    throw IllegalStateException(
                        "Expected an activity context for creating a HiltViewModelFactory but instead found: $context"
                    )
                }
                // The first ComponentActivity found while following baseContext links is used,
                // however many wrappers lie between it and the starting context.
                if (context is ComponentActivity) {
                    factory = ActivityViewModelFactory.create(context, delegateFactory)
                    break
                }
                context = context.baseContext
            }
        }
        composerImpl.p(false)
        return factory
    }



    var cachedAudioManager: AudioManager? = null


    /**
     * Chooses the unit by magnitude, rounds half away from zero and right-aligns the text in at
     * least six characters. The 999500 boundaries move values that would round up to 1000 into the
     * next unit: 999499 ns gives "999 µs", and 999500 ns gives "  1 ms".
     */
    fun formatDuration(durationNanos: Long): String {
        val value: String
        // Negative durations mirror the positive branches by subtracting half a unit, because Long
        // division truncates toward zero: -1600000 ns gives (-2100000) / 1000000 = -2, shown as
        // "-2 ms". Zero falls into the µs branch as "0 µs".
        if (durationNanos <= -999500000L) {
            value = "${(durationNanos - 500000000) / 1000000000} s "
        } else if (durationNanos <= -999500L) {
            value = "${(durationNanos - 500000) / 1000000} ms"
        } else if (durationNanos <= 0) {
            value = "${(durationNanos - 500) / 1000} \u00B5s"
        } else if (durationNanos < 999500L) {
            value = "${(durationNanos + 500) / 1000} \u00B5s"
        } else if (durationNanos < 999500000L) {
            value = "${(durationNanos + 500000) / 1000000} ms"
        } else {
            // The seconds text ends in a space, so the unit always takes two characters, like "ms"
            // and "µs", and padded columns line up.
            value = "${(durationNanos + 500000000) / 1000000000} s "
        }

        // Values longer than six characters are not cut: %6s only pads on the left.
        return java.lang.String.format("%6s", value)
    }

    /**
     * Only "type" is required; every other key is read only when has() reports it. Nested objects
     * go to their own parsers, and any of the three caught exception kinds, from here or from a
     * nested parser, surfaces as JsonParseException.
     */
    fun fromJson(adapterJson: JsonObject): ActionEventAction {
        return try {
            // A missing "type" makes get() return null, and the NullPointerException that follows
            // is wrapped like any other parse failure.
            val adapterType = ActionEvent.ActionEventActionType.fromJson(adapterJson.get("type").asString)
            val adapterId = if (adapterJson.has("id")) adapterJson.get("id").asString else null
            // A non-numeric string such as "abc" makes asLong throw NumberFormatException, which
            // is wrapped below.
            val adapterLoadingTime = if (adapterJson.has("loading_time")) adapterJson.get("loading_time").asLong else null
            val adapterTarget = if (adapterJson.has("target")) RumJsonParsers.parseTarget(adapterJson.get("target").asJsonObject) else null
            val adapterFrustration = if (adapterJson.has("frustration")) parseFrustration(adapterJson.get("frustration").asJsonObject) else null
            val adapterError = if (adapterJson.has("error")) SupportUtils.parseError(adapterJson.get("error").asJsonObject) else null
            val adapterCrash = if (adapterJson.has("crash")) CrashParser.parseCrash(adapterJson.get("crash").asJsonObject) else null
            val adapterLongTask = if (adapterJson.has("long_task")) RumJsonParsers.parseLongTask(adapterJson.get("long_task").asJsonObject) else null
            val adapterResource = if (adapterJson.has("resource")) ActionResourceParser.parseResource(adapterJson.get("resource").asJsonObject) else null
            ActionEventAction(
                adapterType = adapterType,
                adapterId = adapterId,
                adapterLoadingTime = adapterLoadingTime,
                adapterTarget = adapterTarget,
                adapterFrustration = adapterFrustration,
                adapterError = adapterError,
                adapterCrash = adapterCrash,
                adapterLongTask = adapterLongTask,
                adapterResource = adapterResource
            )
        } catch (e: IllegalStateException) {
            // The original exception is kept as the cause, and the message names
            // ActionEventAction.
            throw JsonParseException(
                "Unable to parse json into type ActionEventAction",
                e
            )
        } catch (e: NumberFormatException) {
            throw JsonParseException(
                "Unable to parse json into type ActionEventAction",
                e
            )
        } catch (e: NullPointerException) {
            throw JsonParseException(
                "Unable to parse json into type ActionEventAction",
                e
            )
        }
    }

    /**
     * The "type" array is required. Each element must be a string that ActionEvent.Type.fromJson
     * accepts. An empty array gives an empty list.
     */
    fun parseFrustration(adapterJson: JsonObject): Frustration {
        return try {
            val adapterType =
                adapterJson.get("type").asJsonArray.map { ActionEvent.Type.fromJson(it.asString) }
            Frustration(
                adapterType = adapterType
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException(
                "Unable to parse json into type Frustration",
                e
            )
        } catch (e: NumberFormatException) {
            throw JsonParseException(
                "Unable to parse json into type Frustration",
                e
            )
        } catch (e: NullPointerException) {
            throw JsonParseException(
                "Unable to parse json into type Frustration",
                e
            )
        }
    }

    /**
     * Only "disposition" is read, and it is optional, so {} yields a Csp with a null disposition.
     */
    fun parseErrorEventView(adapterJson: JsonObject): Csp {
        return try {
            val adapterDisposition =
                if (adapterJson.has("disposition")) ErrorEvent.Disposition.fromJson(
                    adapterJson.get("disposition").asString
                ) else null
            Csp(
                adapterDisposition = adapterDisposition
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException(
                "Unable to parse json into type Csp",
                e
            )
        } catch (e: NumberFormatException) {
            throw JsonParseException(
                "Unable to parse json into type Csp",
                e
            )
        } catch (e: NullPointerException) {
            throw JsonParseException(
                "Unable to parse json into type Csp",
                e
            )
        }
    }

    /**
     * "test_execution_id" is required; if it is absent, the null get() result causes a wrapped
     * NullPointerException.
     */
    fun parseBrowserSdkInfo(adapterJson: JsonObject): CiTest {
        return try {
            val adapterTestExecutionId = adapterJson.get("test_execution_id").asString
            CiTest(
                adapterTestExecutionId = adapterTestExecutionId
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException(
                "Unable to parse json into type CiTest",
                e
            )
        } catch (e: NumberFormatException) {
            throw JsonParseException(
                "Unable to parse json into type CiTest",
                e
            )
        } catch (e: NullPointerException) {
            throw JsonParseException(
                "Unable to parse json into type CiTest",
                e
            )
        }
    }

    /**
     * "id" is required. The error message names Application even though the result type is
     * ApplicationInfo.
     */
    fun parseResourceContainer(adapterJson: JsonObject): ApplicationInfo {
        return try {
            val adapterId = adapterJson.get("id").asString
            ApplicationInfo(
                adapterId = adapterId
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException(
                "Unable to parse json into type Application",
                e
            )
        } catch (e: NumberFormatException) {
            throw JsonParseException(
                "Unable to parse json into type Application",
                e
            )
        } catch (e: NullPointerException) {
            throw JsonParseException(
                "Unable to parse json into type Application",
                e
            )
        }
    }

    /**
     * Only "type" and "url" are required; every other key is optional and read only when present.
     * Numeric fields go through asLong, and each nested object is handed to its parser only when
     * its key exists.
     */
    fun parseWorkerTiming(adapterJson: JsonObject): ResourceInfo {
        return try {
            val adapterId = if (adapterJson.has("id")) adapterJson.get("id").asString else null
            // type is read before url, so a document missing both reports the failure on type.
            val adapterType = ResourceEvent.ResourceType.fromJson(adapterJson.get("type").asString)
            val adapterMethod = if (adapterJson.has("method")) ResourceEvent.Method.fromJson(
                adapterJson.get("method").asString
            ) else null
            val adapterUrl = adapterJson.get("url").asString
            val adapterStatusCode = if (adapterJson.has("status_code")) adapterJson.get("status_code").asLong else null
            val adapterDuration = if (adapterJson.has("duration")) adapterJson.get("duration").asLong else null
            val adapterSize = if (adapterJson.has("size")) adapterJson.get("size").asLong else null
            val adapterEncoded = if (adapterJson.has("encoded_body_size")) adapterJson.get("encoded_body_size").asLong else null
            val adapterDecoded = if (adapterJson.has("decoded_body_size")) adapterJson.get("decoded_body_size").asLong else null
            val adapterTransfer = if (adapterJson.has("transfer_size")) adapterJson.get("transfer_size").asLong else null
            val adapterRenderBlocking = if (adapterJson.has("render_blocking_status")) ResourceEvent.RenderBlockingStatus.fromJson(
                adapterJson.get("render_blocking_status").asString
            ) else null
            val adapterWorker = if (adapterJson.has("worker")) WorkerParser.parseWorker(adapterJson.get("worker").asJsonObject) else null
            val adapterRedirect = if (adapterJson.has("redirect")) SupportUtils.parseRedirect(adapterJson.get("redirect").asJsonObject) else null
            val adapterDns = if (adapterJson.has("dns")) androidx.datastore.preferences.protobuf.D0_2.s(adapterJson.get("dns").asJsonObject) else null
            val adapterConnect = if (adapterJson.has("connect")) ConnectParser.parseConnect(adapterJson.get("connect").asJsonObject) else null
            val adapterSsl = if (adapterJson.has("ssl")) org.slf4j.helpers.f_2.x(adapterJson.get("ssl").asJsonObject) else null
            val adapterFirstByte = if (adapterJson.has("first_byte")) FirstByteParser.parseFirstByte(adapterJson.get("first_byte").asJsonObject) else null
            val adapterDownload = if (adapterJson.has("download")) android.support.v4.media.session.a_2.q(adapterJson.get("download").asJsonObject) else null
            val adapterProtocol = if (adapterJson.has("protocol")) adapterJson.get("protocol").asString else null
            val adapterDeliveryType = if (adapterJson.has("delivery_type")) ResourceEvent.DeliveryType.fromJson(
                adapterJson.get("delivery_type").asString
            ) else null
            val adapterProvider = if (adapterJson.has("provider")) com.datadog.android.okhttp.e_2.v(adapterJson.get("provider").asJsonObject) else null
            val adapterGraphql = if (adapterJson.has("graphql")) com.bumptech.glide.c_2.C(adapterJson.get("graphql").asJsonObject) else null
            ResourceInfo(
                adapterId = adapterId,
                adapterType = adapterType,
                adapterMethod = adapterMethod,
                adapterUrl = adapterUrl,
                adapterStatusCode = adapterStatusCode,
                adapterDuration = adapterDuration,
                adapterSize = adapterSize,
                adapterEncodedBodySize = adapterEncoded,
                adapterDecodedBodySize = adapterDecoded,
                adapterTransferSize = adapterTransfer,
                adapterRenderBlockingStatus = adapterRenderBlocking,
                adapterWorker = adapterWorker,
                adapterRedirect = adapterRedirect,
                adapterDns = adapterDns,
                adapterConnect = adapterConnect,
                adapterSsl = adapterSsl,
                adapterFirstByte = adapterFirstByte,
                adapterDownload = adapterDownload,
                adapterProtocol = adapterProtocol,
                adapterDeliveryType = adapterDeliveryType,
                adapterProvider = adapterProvider,
                adapterGraphql = adapterGraphql
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException(
                "Unable to parse json into type Resource",
                e
            )
        } catch (e: NumberFormatException) {
            throw JsonParseException(
                "Unable to parse json into type Resource",
                e
            )
        } catch (e: NullPointerException) {
            throw JsonParseException(
                "Unable to parse json into type Resource",
                e
            )
        }
    }

    /**
     * "format_version" and "document_version" are required Longs. Every other key is optional, and
     * "page_states" is parsed element by element.
     */
    fun parseViewEventSession(adapterJson: JsonObject): Dd {
        return try {
            val formatVersion = adapterJson.get("format_version").asLong
            val adapterSession = if (adapterJson.has("session")) SessionParser.parseSession(adapterJson.get("session").asJsonObject) else null
            val adapterConfiguration = if (adapterJson.has("configuration")) androidx.datastore.preferences.protobuf.D0_2.t(adapterJson.get("configuration").asJsonObject) else null
            val adapterBrowserSdkVersion = if (adapterJson.has("browser_sdk_version")) adapterJson.get("browser_sdk_version").asString else null
            val adapterDocumentVersion = adapterJson.get("document_version").asLong
            val adapterPageStates = if (adapterJson.has("page_states")) adapterJson.get("page_states").asJsonArray.map {
                com.bumptech.glide.c_2.E(it.asJsonObject)
            } else null
            val adapterReplayStats = if (adapterJson.has("replay_stats")) RumJsonParsers.parseReplayStats(adapterJson.get("replay_stats").asJsonObject) else null
            val adapterCls = if (adapterJson.has("cls")) RumJsonParsers.parseCls(adapterJson.get("cls").asJsonObject) else null
            // check() throws IllegalStateException for any format_version other than 2, and the
            // catch below turns it into JsonParseException. Because the check runs after all
            // nested parsing, an error in a nested object is reported first.
            check(formatVersion == 2L)
            Dd(
                adapterSession = adapterSession,
                adapterConfiguration = adapterConfiguration,
                adapterBrowserSdkVersion = adapterBrowserSdkVersion,
                adapterDocumentVersion = adapterDocumentVersion,
                adapterPageStates = adapterPageStates,
                adapterReplayStats = adapterReplayStats,
                adapterCls = adapterCls
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException(
                "Unable to parse json into type Dd",
                e
            )
        } catch (e: NumberFormatException) {
            throw JsonParseException(
                "Unable to parse json into type Dd",
                e
            )
        } catch (e: NullPointerException) {
            throw JsonParseException(
                "Unable to parse json into type Dd",
                e
            )
        }
    }

    /**
     * "replay_level" is required and must be a string that ViewEvent.ReplayLevel.fromJson accepts.
     */
    fun parsePrivacy(adapterJson: JsonObject): Privacy {
        return try {
            val adapterReplayLevel = ViewEvent.ReplayLevel.fromJson(adapterJson.get("replay_level").asString)
            Privacy(
                adapterReplayLevel = adapterReplayLevel
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException(
                "Unable to parse json into type Privacy",
                e
            )
        } catch (e: NumberFormatException) {
            throw JsonParseException(
                "Unable to parse json into type Privacy",
                e
            )
        } catch (e: NullPointerException) {
            throw JsonParseException(
                "Unable to parse json into type Privacy",
                e
            )
        }
    }

    @Synchronized
    fun getAudioManager(context: Context): AudioManager {
        val appContext = context.applicationContext
        if (appContext != null) {
            cachedAudioManager = null
        }
        if (cachedAudioManager != null) {
            return cachedAudioManager!!
        }
        // A thread without a Looper, or the main thread, fetches the service directly from the
        // application context and stores it in the shared field.
        if (Looper.myLooper() == null || Looper.myLooper() == Looper.getMainLooper()) {
            val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            cachedAudioManager = audioManager
            Objects.requireNonNull(cachedAudioManager)
            return audioManager
        }
        // Off the main thread the manager is created on a background executor and awaited.
        val future = androidx.media3.exoplayer.k0_2(5)
        // Any other thread passes the application context and future to an IndexedRunnable on the
        // background executor, blocks in future.d(), and then returns whatever the shared field
        // holds.
        BackgroundExecutor.get().execute(IndexedRunnable(appContext, 27, future))
        future.d()
        return cachedAudioManager as AudioManager
    }

    /**
     * Waits for a result from a future the caller says is already done, discarding the value. An
     * ExecutionException from get() propagates to the caller.
     */
    @Throws(ExecutionException::class)
    fun awaitFutureResult(future: ResultFuture) {
        // future.isDone goes to i_2.m with a message stating the future must already be done, so
        // get() below is not expected to wait.
        com.google.common.base.i_2.m(future.isDone, "Future was expected to be done: %s", future)
        var interrupted = false
        try {
            // An interrupt during get() does not abort the wait. It is remembered and get() is
            // called again until it returns or throws something else.
            while (true) {
                try {
                    future.get()
                    return
                } catch (e: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            // The interrupt flag is restored on the way out, whether get() returned or threw, so
            // callers further up still see the interruption.
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

}
