package com.alveno.portal.feature.itservice.ui.details

import androidx.compose.foundation.layout.a0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.material3.A1_2
import androidx.compose.material3.A_2
import androidx.compose.material3.L1_2
import androidx.compose.material3.N1_2
import androidx.compose.material3.y
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.l
import androidx.compose.ui.o_2

import com.alveno.portal.feature.itservice.ui.details.RequestDetailsScreenLambda
import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.core.uicomponents.ComposableSwitchLambda
import com.alveno.portal.feature.core.uicomponents.ComposeContentLambda2
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.feature.core.uicomponents.TabItem
import com.alveno.portal.feature.insurance.ui.claimdetails.ClaimDetailsTextContent

import app.ui.actionbuttons.FontFileUtils
import app.compose.content.ContentLambda
import dialog.FragmentInjectorEntryPoint
import app.globalstate.GlobalEventsViewModel
import app.dispatch2.MarkChipRestart
import marksheet.DimensionUtils
import overlay.OverlayComponents
import itservice.request.ui.RequestDetailsUIModel
import app.theme.ThemeColors

import kotlinx.coroutines.CoroutineScope

const val DEFAULT_FLAGS = 0
const val DEFAULT_MODE = 0

// A card with a section title and the given content.
fun DetailsSection(
  titleResId: Int,
  modifier: o_2?,
  padding: a0_2?,
  content: androidx.compose.runtime.internal.a_2,
  composer: androidx.compose.runtime.j_2,
  changed: Int,
  defaults: Int,
) {
  val composerImpl = composer as n_2
  composerImpl.W(1412814262)
  // Each parameter owns a 3-bit slot in dirty: titleResId bits 1-3, modifier bits 4-6, padding
  // bits 7-9. In each slot 4/32/256 means changed and 2/16/128 means same.
  var dirty = (if (composerImpl.d(titleResId)) 4 else 2) or changed
  val modifierDefault = defaults and 2
  var sectionModifier = modifier
  // Bit 2 of defaults means the caller omitted modifier. The slot is then forced to "static"
  // (0x30) because the default never changes.
  if (modifierDefault != 0) {
    dirty = dirty or 0x30
  } else if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
  }
  val paddingDefault = defaults and 4
  var sectionPadding = padding
  // Bit 4 of defaults means padding was omitted. Its slot is forced to static the same way.
  if (paddingDefault != 0) {
    dirty = dirty or 0x180
  } else if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composerImpl.f(padding)) 256 else 128)
  }

  // Skip only when every tracked slot holds the "unchanged" pattern (0b010 per 3-bit slot, so
  // 0x492 = 1170 under mask 0x493) and the composer allows skipping. A changed title, modifier or
  // padding redraws the card.
  if ((dirty and 0x493) == 1170 && composerImpl.B()) {
    composerImpl.O()
  } else {
    if (modifierDefault != 0) {
      // Defaults are applied only on the drawing path. On the skip path the previous values stay
      // in place.
      sectionModifier = l.a
    }
    if (paddingDefault != 0) {
      // Default padding is built with both values 0 and mask 3, so every side uses the builder's
      // own default.
      sectionPadding = androidx.compose.foundation.layout.a_2.b(0.0f, 0.0f, 3)
    }

    val colors = androidx.compose.material3.e_2.u((composerImpl.k(A_2.a) as y).p, composerImpl)

    androidx.compose.material3.e_2.c(
      sectionModifier!!.h(i0_2.a),
      null,
      colors,
      null,
      null,
      androidx.compose.runtime.internal.b_2.c(
        1244827396,
        DetailsSectionContent(titleResId, 0, sectionPadding, content),
        composerImpl,
      ),
      composerImpl,
      196608,
      26,
    )
  }

  val scope = composerImpl.t()
  if (scope != null) {
    // The restart lambda receives the original changed and defaults rather than dirty. This lets a
    // recomposition of this scope resolve defaults again.
    scope.d = RequestDetailsSectionLambda(titleResId, sectionModifier, sectionPadding, content, changed, defaults)
  }
}

// Shows an optional title above the text, or "-" when the text is missing or blank.
fun DetailsText(
  label: androidx.compose.ui.text.g_2?,
  modifier: o_2,
  textColor: Int?,
  textSize: Long,
  composer: androidx.compose.runtime.j_2,
  changed: Int,
) {
  val composerImpl = composer as n_2
  composerImpl.W(-1394744000)
  var dirty = if ((changed and 6) == 0) {
    (if (composerImpl.f(label)) 4 else 2) or changed
  } else {
    changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composerImpl.f(textColor)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (composerImpl.e(textSize)) 2048 else 1024)
  }

  if ((dirty and 0x493) == 1170 && composerImpl.B()) {
    composerImpl.O()
  } else {
    composerImpl.Q()
    if ((changed and 1) != 0 && !composerImpl.z()) {
      composerImpl.O()
    }
    composerImpl.q()
    val shiftedDirty = dirty shr 3
    val rowPolicy = q_2.a(
      androidx.compose.foundation.layout.h_2.c,
      androidx.compose.ui.b_2.m,
      composerImpl,
      0,
    )
    val compositionId = composerImpl.P
    val ctx = composerImpl.m()
    val rowModifier = androidx.compose.ui.a_2.c(composerImpl, modifier)
    val constructor = androidx.compose.ui.node.g_2.b
    composerImpl.Y()
    if (composerImpl.O) {
      composerImpl.l(constructor)
    } else {
      composerImpl.h0()
    }
    androidx.compose.runtime.d_2.Y(composerImpl, rowPolicy, androidx.compose.ui.node.g_2.f)
    androidx.compose.runtime.d_2.Y(composerImpl, ctx, androidx.compose.ui.node.g_2.e)
    val applier = androidx.compose.ui.node.g_2.g
    if (composerImpl.O || composerImpl.K() != compositionId) {
      androidx.privacysandbox.ads.adservices.java.internal.a_2.x(compositionId, composerImpl, compositionId, applier)
    }
    androidx.compose.runtime.d_2.Y(composerImpl, rowModifier, androidx.compose.ui.node.g_2.d)
    composerImpl.U(-651526478)
    // textColor is passed as the id to H and drawn as a title above the value. With a null
    // textColor the title row is left out entirely.
    if (textColor != null) {
      A1_2.b(
        com.bumptech.glide.d_2.H(composerImpl, textColor),
        null,
        ThemeColors.labelColor,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        (composerImpl.k(N1_2.a) as L1_2).l,
        composerImpl,
        0,
        0,
        65530,
      )
    }
    composerImpl.p(false)
    // Both a null and a blank label render as a single "-", so an empty field never collapses to
    // zero height.
    val text = if (label == null || label.isBlank()) {
      val builder = androidx.compose.ui.text.d_2()
      builder.c("-")
      builder.g()
    } else {
      label
    }
    val textStyle = (composerImpl.k(N1_2.a) as L1_2).j
    A1_2.c(
      text,
      androidx.compose.foundation.layout.a_2.v(l.a, 0.0f, 2.0f, 0.0f, 0.0f, 13),
      textSize,
      0L,
      null,
      null,
      null,
      0L,
      null,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      null,
      textStyle,
      composerImpl,
      (shiftedDirty and 0x380) or 0x30,
      0,
      131064,
    )
    composerImpl.p(true)
  }

  val scope = composerImpl.t()
  if (scope != null) {
    scope.d = ClaimDetailsTextContent(label, modifier, textColor, textSize, changed)
  }
}

fun DetailsValue(
  value: String?,
  modifier: o_2?,
  textColor: Int?,
  textSize: Long,
  composer: androidx.compose.runtime.j_2,
  changed: Int,
  defaults: Int,
) {
  val composerImpl = composer as n_2
  composerImpl.W(-454707806)
  val valueDirty = changed or (if (composerImpl.f(value)) 4 else 2)
  val modifierDefault = defaults and 2
  val modifierDirty = if (modifierDefault != 0) {
    valueDirty or 0x30
  } else {
    valueDirty or (if (composerImpl.f(modifier)) 32 else 16)
  }
  val textColorDefault = defaults and 4
  val textColorDirty = if (textColorDefault != 0) {
    modifierDirty or 0x180
  } else {
    modifierDirty or (if (composerImpl.f(textColor)) 256 else 128)
  }
  // When textSize is defaulted (defaults bit 8), its slot is never compared and is marked
  // uncertain (1024). This is because the real value is read later from the composition local.
  val textSizeDirty = if ((defaults and 8) == 0 && composerImpl.e(textSize)) {
    2048
  } else {
    1024
  }
  var dirty = textColorDirty or textSizeDirty
  var resolvedTextSize = textSize
  val resolvedModifier: o_2?
  val resolvedTextColor: Int?

  if ((dirty and 0x493) == 1170 && composerImpl.B()) {
    composerImpl.O()
    resolvedModifier = modifier
    resolvedTextColor = textColor
  } else {
    composerImpl.Q()
    var text: androidx.compose.ui.text.g_2? = null
    if ((changed and 1) != 0 && !composerImpl.z()) {
      composerImpl.O()
      if ((defaults and 8) != 0) {
        // Clearing the textSize slot (0x1c00) stops a stale "same" bit from letting DetailsText
        // skip over a resolved size that may differ.
        dirty = dirty and 0x1c00.inv()
      }
      resolvedModifier = modifier
      resolvedTextColor = textColor
    } else {
      resolvedModifier = if (modifierDefault != 0) l.a else modifier
      resolvedTextColor = if (textColorDefault != 0) null else textColor
      if ((defaults and 8) != 0) {
        // The default size is taken from field b of the A_2.a local, so it follows whatever that
        // local provides at this point in the tree.
        resolvedTextSize = (composerImpl.k(A_2.a) as y).b
        dirty = dirty and 0x1c00.inv()
      }
    }
    composerImpl.q()
    // A null value leaves text null, which DetailsText shows as "-". An empty string also ends up
    // as "-" because it is blank.
    if (value != null) {
      val builder = androidx.compose.ui.text.d_2()
      builder.c(value)
      text = builder.g()
    }
    // The mask 0x1ff0 drops the value slot, since text is a new object built here. It keeps the
    // modifier, color and size slots in the same positions DetailsText expects.
    DetailsText(text, resolvedModifier!!, resolvedTextColor, resolvedTextSize, composerImpl, dirty and 0x1ff0)
  }

  val scope = composerImpl.t()
  if (scope != null) {
    // The restart captures the resolved size, modifier and color, together with the original
    // changed and defaults.
    scope.d = ClaimDetailsTextContent(changed, defaults, 1, resolvedTextSize, resolvedModifier, resolvedTextColor, value)
  }
}

fun MarkDetails(
  mark: MarkUIModel,
  dateText: String?,
  modifier: o_2,
  composer: androidx.compose.runtime.j_2,
  changed: Int,
) {
  val composerImpl = composer as n_2
  composerImpl.W(268099638)
  val markDirty = if (composerImpl.f(mark)) 4 else 2
  val dateDirty = if (composerImpl.f(dateText)) 32 else 16
  val dirty = markDirty or changed or dateDirty
  // Only the mark and date slots are checked. The modifier has no slot here, so a new modifier
  // alone does not redraw a skipped card.
  if ((dirty and 0x93) == 146 && composerImpl.B()) {
    composerImpl.O()
  } else {
    val colors = androidx.compose.material3.e_2.u((composerImpl.k(A_2.a) as y).p, composerImpl)
    androidx.compose.material3.e_2.c(
      modifier.h(i0_2.a),
      null,
      colors,
      null,
      null,
      androidx.compose.runtime.internal.b_2.c(-1961350140, ComposableSwitchLambda(dateText, mark, 1), composerImpl),
      composerImpl,
      196608,
      26,
    )
  }

  val scope = composerImpl.t()
  if (scope != null) {
    scope.d = MarkChipRestart(mark, dateText, modifier, changed, 9)
  }
}

fun RequestDetailsContent(
  activeTab: Int,
  onTabClick: (Int) -> Unit,
  request: RequestDetailsUIModel,
  showSolutionSection: Boolean,
  showEvaluationSection: Boolean,
  showEvaluationForm: Boolean,
  model: MarkUIModel?,
  marks: List<MarkUIModel>,
  onMarkClick: (MarkUIModel) -> Unit,
  showResolveButton: Boolean,
  onRefresh: () -> Unit,
  showResolveLoader: Boolean,
  onRevokeClick: () -> Unit,
  modifier: l?,
  composer: androidx.compose.runtime.j_2,
  changed: Int,
) {
  val composerImpl = composer as n_2
  composerImpl.W(163610666)
  val dirty = changed or
    (if (composerImpl.d(activeTab)) 4 else 2) or
    (if (composerImpl.h(onTabClick)) 32 else 16) or
    (if (composerImpl.f(request)) 256 else 128) or
    (if (composerImpl.g(showSolutionSection)) 2048 else 1024) or
    (if (composerImpl.g(showEvaluationSection)) 16384 else 8192) or
    (if (composerImpl.g(showEvaluationForm)) 131072 else 65536) or
    (if (composerImpl.f(model)) 1048576 else 524288) or
    (if (composerImpl.h(marks)) 8388608 else 4194304) or
    (if (composerImpl.h(onMarkClick)) 67108864 else 33554432) or
    (if (composerImpl.g(showResolveButton)) 536870912 else 268435456)
  // 0xc00 marks the modifier slot as static. That slot is never compared.
  val dirty1 = (if (composerImpl.h(onRefresh)) 4 else 2) or
    (if (composerImpl.g(showResolveLoader)) 32 else 16) or
    (if (composerImpl.h(onRevokeClick)) 256 else 128) or
    0xc00
  val resolvedModifier: l?
  if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x493) == 1170 && composerImpl.B()) {
    composerImpl.O()
    resolvedModifier = modifier
  } else {
    // On the drawing path the modifier argument is ignored and l.a is always used. The passed
    // value survives only through the skip path and the restart lambda.
    resolvedModifier = l.a
    val tabs = com.bumptech.glide.d_2.C(
      TabItem(
        com.bumptech.glide.d_2.H(composerImpl, 2131887140),
        androidx.compose.runtime.internal.b_2.c(
          -837020220,
          RequestDetailsCallbacks(
            request,
            showSolutionSection,
            showEvaluationSection,
            showEvaluationForm,
            model,
            marks,
            onMarkClick,
            showResolveButton,
            onRefresh,
          ),
          composerImpl,
        ),
      ),
    )
    composerImpl.U(-1544573839)
    // The revoke action is offered to TabsScreen only when showResolveLoader is true. Otherwise
    // null is passed and no action appears.
    val callback = if (showResolveLoader) {
      androidx.compose.runtime.internal.b_2.c(5954027, ContentLambda(5, onRevokeClick), composerImpl)
    } else {
      null
    }
    composerImpl.p(false)

    val tabsModifier = androidx.compose.foundation.d_2.e(resolvedModifier, ThemeColors.backgroundColor, I_2.a).h(i0_2.c)
    // Shifting by 3 moves activeTab (bits 1-3) into the second argument slot (0x70) and onTabClick
    // (bits 4-6) into the third (0x380), matching TabsScreen's argument order. 0x30000 marks the
    // inline tabsModifier static.
    val shiftedDirty = dirty shl 3
    CoreUiComponents.TabsScreen(
      tabs,
      activeTab,
      onTabClick,
      tabsModifier,
      false,
      false,
      callback,
      composerImpl,
      (shiftedDirty and 0x70) or 0x30000 or (shiftedDirty and 0x380),
      16,
    )
  }

  val scope = composerImpl.t()
  if (scope != null) {
    scope.d = RequestDetailsActions(
      activeTab,
      onTabClick,
      request,
      showSolutionSection,
      showEvaluationSection,
      showEvaluationForm,
      model,
      marks,
      onMarkClick,
      showResolveButton,
      onRefresh,
      showResolveLoader,
      onRevokeClick,
      resolvedModifier,
      changed,
    )
  }
}

fun RequestDetailsScreen(
  navigateBack: () -> Unit,
  navigateToError500: () -> Unit,
  globalUIViewModel: GlobalEventsViewModel,
  modifier: o_2?,
  viewModel: RequestDetailsViewModel?,
  composer: androidx.compose.runtime.j_2,
  changed: Int,
) {
  val composerImpl = composer as n_2
  composerImpl.W(-895082886)
  val flags = changed or
    (if (composerImpl.h(navigateBack)) 4 else 2) or
    (if (composerImpl.h(navigateToError500)) 32 else 16) or
    (if (composerImpl.h(globalUIViewModel)) 256 else 128) or
    // 0x2c00 presets the slots for modifier and viewModel instead of comparing them.
    0x2c00
  val resolvedModifier: o_2?
  val resolvedViewModel: RequestDetailsViewModel?
  if ((flags and 0x2493) == 9362 && composerImpl.B()) {
    composerImpl.O()
    resolvedModifier = modifier
    resolvedViewModel = viewModel
  } else {
    composerImpl.Q()
    val modifier2 = l.a
    val dirty: Int
    if ((changed and 1) != 0 && !composerImpl.z()) {
      composerImpl.O()
      resolvedViewModel = viewModel
      // The viewModel slot (0xe000) is cleared whenever the view model is resolved here. Later
      // checks therefore never treat it as unchanged.
      dirty = flags and 0xe000.inv()
      resolvedModifier = modifier
    } else {
      composerImpl.V(1890788296)
      // Composing this screen without a ViewModelStoreOwner in scope throws immediately with this
      // message.
      val owner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl)
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

      val factory = f1.d_2.o(owner, composerImpl)
      composerImpl.V(1729797275)
      // Owners that implement j_2 provide their own creation extras. All others fall back to
      // Z0.a_2.b.
      val extras = if (owner is androidx.lifecycle.j_2) {
        owner.getDefaultViewModelCreationExtras()
      } else {
        Z0.a_2.b
      }

      // The view model is scoped to the owner, so recompositions and configuration changes under
      // the same owner get the same instance.
      val resolved = R8.c_2.N(RequestDetailsViewModel::class.java, owner, factory, extras, composerImpl)
      composerImpl.p(false)
      composerImpl.p(false)
      resolvedViewModel = resolved as RequestDetailsViewModel
      dirty = flags and 0xe000.inv()
      resolvedModifier = modifier2
    }

    composerImpl.q()
    // uiState is collected as Compose state. Every emission recomposes this function and re-reads
    // state below.
    val uiState = androidx.lifecycle.compose.a_2.e(resolvedViewModel!!.uiState, composerImpl)
    val boxModifier = resolvedModifier!!.h(i0_2.c)
    val boxPolicy = androidx.compose.foundation.layout.l.e(androidx.compose.ui.b_2.a, false)
    val compositionId = composerImpl.P
    val ctx = composerImpl.m()
    val modifier3 = androidx.compose.ui.a_2.c(composerImpl, boxModifier)
    val constructor = androidx.compose.ui.node.g_2.b
    composerImpl.Y()
    if (composerImpl.O) {
      composerImpl.l(constructor)
    } else {
      composerImpl.h0()
    }
    androidx.compose.runtime.d_2.Y(composerImpl, boxPolicy, androidx.compose.ui.node.g_2.f)
    androidx.compose.runtime.d_2.Y(composerImpl, ctx, androidx.compose.ui.node.g_2.e)
    val applier = androidx.compose.ui.node.g_2.g
    if (composerImpl.O || composerImpl.K() != compositionId) {
      androidx.privacysandbox.ads.adservices.java.internal.a_2.x(compositionId, composerImpl, compositionId, applier)
    }
    androidx.compose.runtime.d_2.Y(composerImpl, modifier3, androidx.compose.ui.node.g_2.d)
    val state = uiState.getValue() as RequestDetailsUIState
    val empty = androidx.compose.runtime.i_2.a
    // While loading, only the indicator is shown. The tabs and the mark-sheet fields are not read
    // in this branch.
    if (state.isLoading) {
      composerImpl.U(1662264487)
      CoreUiComponents.LoadingIndicator(0, 1, composerImpl, null)
      composerImpl.p(false)
    } else {
      composerImpl.U(1662339352)
      val request = state.request
      // When loading has finished but request is null, no content is drawn. Only the overlay and
      // dialogs below can still appear.
      if (request != null) {
        val activeTab = state.selectedTab
        val showSolutionSection = state.showSolution
        val showEvaluationSection = state.showMark
        val showEvaluationForm = state.showMarkSelection
        val selectedEvaluation = state.selectedMark
        val availableEvaluations = state.marks
        // showResolveLoader comes from canRevoke and showResolveButton from isRefreshing.
        // RequestDetailsContent uses them in that order.
        val showResolveLoader = state.canRevoke
        val showResolveButton = state.isRefreshing

        composerImpl.U(1031261876)
        val tabClickChanged = composerImpl.h(resolvedViewModel)
        var tabClickValue = composerImpl.K()
        // Each callback is remembered and rebuilt only when the view model instance changes. Child
        // skip checks then see a stable lambda instead of a new one every frame.
        if (tabClickChanged || tabClickValue == empty) {
          // The integer picks which view model action the wrapper invokes. The same number means
          // different actions in RequestDetailsArgAction and RequestDetailsAction.
          tabClickValue = RequestDetailsArgAction(resolvedViewModel, 0)
          composerImpl.e0(tabClickValue)
        }
        val onTabClick = tabClickValue as (Int) -> Unit
        composerImpl.p(false)

        composerImpl.U(1031274924)
        val markClickChanged = composerImpl.h(resolvedViewModel)
        var markClickValue = composerImpl.K()
        if (markClickChanged || markClickValue == empty) {
          markClickValue = RequestDetailsArgAction(resolvedViewModel, 1)
          composerImpl.e0(markClickValue)
        }
        val onMarkClick = markClickValue as (MarkUIModel) -> Unit
        composerImpl.p(false)

        composerImpl.U(1031283719)
        val refreshChanged = composerImpl.h(resolvedViewModel)
        var refreshValue = composerImpl.K()
        if (refreshChanged || refreshValue == empty) {
          refreshValue = RequestDetailsAction(resolvedViewModel, 2)
          composerImpl.e0(refreshValue)
        }
        val onRefresh = refreshValue as () -> Unit
        composerImpl.p(false)

        composerImpl.U(1031279149)
        val revokeChanged = composerImpl.h(resolvedViewModel)
        var revokeValue = composerImpl.K()
        if (revokeChanged || revokeValue == empty) {
          revokeValue = RequestDetailsAction(resolvedViewModel, 7)
          composerImpl.e0(revokeValue)
        }
        val onRevokeClick = revokeValue as () -> Unit
        composerImpl.p(false)

        RequestDetailsContent(
          activeTab,
          onTabClick,
          request,
          showSolutionSection,
          showEvaluationSection,
          showEvaluationForm,
          selectedEvaluation,
          availableEvaluations,
          onMarkClick,
          showResolveButton,
          onRefresh,
          showResolveLoader,
          onRevokeClick,
          null,
          composerImpl,
          0,
        )
      }

      composerImpl.p(false)
    }

    // The top overlay is drawn after the content in the same box, so it sits above it. It is
    // offset 22 down from the top.
    OverlayComponents.TopOverlay(
      6,
      0,
      composerImpl,
      androidx.compose.foundation.layout.a_2.v(modifier2, 0.0f, 22.0f, 0.0f, 0.0f, 13),
    )
    composerImpl.p(true)

    composerImpl.U(521646151)
    // The sheet reads selectedMark and marks straight from state, independent of the tab content
    // above.
    if (state.showMarkSheet) {
      val sheetMark = state.selectedMark
      val sheetMarks = state.marks
      composerImpl.U(521650990)
      val sheetMarkClickChanged = composerImpl.h(resolvedViewModel)
      var sheetMarkClickValue = composerImpl.K()
      if (sheetMarkClickChanged || sheetMarkClickValue == empty) {
        sheetMarkClickValue = RequestDetailsArgAction(resolvedViewModel, 2)
        composerImpl.e0(sheetMarkClickValue)
      }
      val onSheetMarkClick = sheetMarkClickValue as (MarkUIModel) -> Unit
      composerImpl.p(false)
      val markComment = state.markComment
      val isSheetLoading = state.isSheetLoading
      val isSheetConfirmEnabled = state.isSheetConfirmEnabled
      composerImpl.U(521658040)
      val textChangeChanged = composerImpl.h(resolvedViewModel)
      var textChangeValue = composerImpl.K()
      if (textChangeChanged || textChangeValue == empty) {
        textChangeValue = RequestDetailsArgAction(resolvedViewModel, 3)
        composerImpl.e0(textChangeValue)
      }
      val onSheetTextChange = textChangeValue as (String) -> Unit
      composerImpl.p(false)
      composerImpl.U(521660209)
      val confirmChanged = composerImpl.h(resolvedViewModel)
      var confirmValue = composerImpl.K()
      if (confirmChanged || confirmValue == empty) {
        confirmValue = RequestDetailsAction(resolvedViewModel, 3)
        composerImpl.e0(confirmValue)
      }
      val onSheetConfirm = confirmValue as () -> Unit
      composerImpl.p(false)
      composerImpl.U(521662161)
      val dismissChanged = composerImpl.h(resolvedViewModel)
      var dismissValue = composerImpl.K()
      if (dismissChanged || dismissValue == empty) {
        dismissValue = RequestDetailsAction(resolvedViewModel, 4)
        composerImpl.e0(dismissValue)
      }
      val onSheetDismiss = dismissValue as () -> Unit
      composerImpl.p(false)
      DimensionUtils.MarkBottomSheet(
        sheetMark,
        sheetMarks,
        onSheetMarkClick,
        markComment,
        isSheetLoading,
        isSheetConfirmEnabled,
        onSheetTextChange,
        onSheetConfirm,
        onSheetDismiss,
        null,
        composerImpl,
        0,
      )
    }
    composerImpl.p(false)

    composerImpl.U(521664096)
    if (state.showInfoDialog) {
      composerImpl.U(521669628)
      val closeChanged = composerImpl.h(resolvedViewModel)
      var closeValue = composerImpl.K()
      if (closeChanged || closeValue == empty) {
        closeValue = RequestDetailsAction(resolvedViewModel, 5)
        composerImpl.e0(closeValue)
      }
      val onInfoClose = closeValue as () -> Unit
      composerImpl.p(false)
      FragmentInjectorEntryPoint.InfoDialog(
        onInfoClose,
        null,
        2131886810,
        composerImpl,
        0,
        2,
      )
    }
    composerImpl.p(false)

    val closeRequested = false
    composerImpl.U(521672930)
    // The effect is keyed on the constant false, so it launches once. The remembered block is
    // rebuilt only when uiState or navigateBack changes.
    val changed5 = composerImpl.f(uiState) or ((dirty and 0xe) == 4)
    var handler = composerImpl.K()
    if (changed5 || handler == empty) {
      val closeEffect: suspend CoroutineScope.() -> Unit = {
        if (closeRequested) {
          navigateBack()
        }
      }
      handler = closeEffect
      composerImpl.e0(handler)
    }
    composerImpl.p(false)
    // d_2.f launches the block when its key changes and cancels the previous run.
    androidx.compose.runtime.d_2.f(composerImpl, closeRequested, handler as suspend CoroutineScope.() -> Unit)

    val flag = state.showError500
    composerImpl.U(521677114)
    // Keying on showError500 relaunches the effect each time the flag flips. The block re-reads
    // the current state so it acts only when the flag is true at launch.
    val changed6 = composerImpl.f(uiState) or ((dirty and 0x70) == 32) or composerImpl.h(resolvedViewModel)
    var handler2 = composerImpl.K()
    if (changed6 || handler2 == empty) {
      val error500Effect: suspend CoroutineScope.() -> Unit = {
        if ((uiState.getValue() as RequestDetailsUIState).showError500 == true) {
          navigateToError500()
        }
      }
      handler2 = error500Effect
      composerImpl.e0(handler2)
    }
    composerImpl.p(false)
    androidx.compose.runtime.d_2.f(composerImpl, flag, handler2 as suspend CoroutineScope.() -> Unit)

    composerImpl.U(521682043)
    if (state.showRevokeDialog) {
      // Both strings are resolved only while the revoke dialog is visible.
      val title = com.bumptech.glide.d_2.H(composerImpl, 2131887109)
      val message = com.bumptech.glide.d_2.H(composerImpl, 2131887108)
      composerImpl.U(521692406)
      val confirmChanged = composerImpl.h(resolvedViewModel)
      var confirmValue = composerImpl.K()
      if (confirmChanged || confirmValue == empty) {
        confirmValue = RequestDetailsAction(resolvedViewModel, 0)
        composerImpl.e0(confirmValue)
      }
      val onConfirm = confirmValue as () -> Unit
      composerImpl.p(false)
      composerImpl.U(521696597)
      val secondChanged = composerImpl.h(resolvedViewModel)
      var secondValue = composerImpl.K()
      if (secondChanged || secondValue == empty) {
        secondValue = RequestDetailsAction(resolvedViewModel, 6)
        composerImpl.e0(secondValue)
      }
      val onConfirm2 = secondValue as () -> Unit
      composerImpl.p(false)
      FontFileUtils.ConfirmationDialog(
        message,
        onConfirm,
        onConfirm2,
        null,
        title,
        2131886317,
        2131886252,
        false,
        null,
        null,
        composerImpl,
        0,
        0,
        1928,
      )
    }
    composerImpl.p(false)

    val errorMessageRes = state.errorMessageRes
    composerImpl.U(521699537)
    if (errorMessageRes != null) {
      val messageResId = errorMessageRes.toInt()
      // When errorButtonRes is null, the dialog falls back to the fixed button resource
      // 2131886452.
      val buttonRes = state.errorButtonRes ?: 2131886452
      val errorMessage = com.bumptech.glide.d_2.H(composerImpl, messageResId)
      composerImpl.U(53715121)
      val dismissChanged = composerImpl.h(resolvedViewModel)
      var dismissValue = composerImpl.K()
      if (dismissChanged || dismissValue == empty) {
        dismissValue = RequestDetailsAction(resolvedViewModel, 1)
        composerImpl.e0(dismissValue)
      }
      val onErrorDismiss = dismissValue as () -> Unit
      composerImpl.p(false)
      FontFileUtils.MessageDialog(
        null,
        errorMessage,
        onErrorDismiss,
        null,
        buttonRes,
        composerImpl,
        0,
        21,
      )
    }
    composerImpl.p(false)

    val snackbarMessageRes = state.snackbarMessageRes
    composerImpl.U(521709388)
    // The string is resolved during composition because the effect block below cannot read
    // resources through the composer.
    val dialogMessage = if (snackbarMessageRes == null) {
      null
    } else {
      com.bumptech.glide.d_2.H(composerImpl, snackbarMessageRes.toInt())
    }
    composerImpl.p(false)

    val messageKey = state.snackbarMessageRes
    composerImpl.U(521711963)
    // The block captures dialogMessage. It is rebuilt when the text, the globalUIViewModel slot or
    // the view model changes, so it never shows a stale string.
    val changed7 = composerImpl.f(dialogMessage) or
      ((dirty and 0x380) == 256 || composerImpl.h(globalUIViewModel)) or
      composerImpl.h(resolvedViewModel)
    var handler4 = composerImpl.K()
    if (changed7 || handler4 == empty) {
      val messageEffect: suspend CoroutineScope.() -> Unit = {
        if (dialogMessage != null) {
          globalUIViewModel.showMessage(dialogMessage)
        }
      }
      handler4 = messageEffect
      composerImpl.e0(handler4)
    }
    composerImpl.p(false)
    // Keyed on the resource id, so showing the same id twice in a row does not relaunch the
    // effect. A new message needs a different id, or the id must be cleared to null first.
    androidx.compose.runtime.d_2.f(composerImpl, messageKey, handler4 as suspend CoroutineScope.() -> Unit)
  }

  val scope = composerImpl.t()
  if (scope != null) {
    scope.d = RequestDetailsScreenLambda(
      navigateBack,
      navigateToError500,
      globalUIViewModel,
      resolvedModifier,
      resolvedViewModel,
      changed,
      5,
    )
  }
}

fun RequestDetailsRefreshable(
  request: RequestDetailsUIModel,
  showResolutionSection: Boolean,
  showEvaluationSection: Boolean,
  showSelectedEvaluation: Boolean,
  model: MarkUIModel?,
  marks: List<MarkUIModel>,
  onMarkClick: (MarkUIModel) -> Unit,
  isRefreshing: Boolean,
  onRefresh: () -> Unit,
  modifier: o_2,
  composer: androidx.compose.runtime.j_2,
  changed: Int,
) {
  val composerImpl = composer as n_2
  composerImpl.W(1522564911)
  val dirty = changed or
    (if (composerImpl.f(request)) 4 else 2) or
    (if (composerImpl.g(showResolutionSection)) 32 else 16) or
    (if (composerImpl.g(showEvaluationSection)) 256 else 128) or
    (if (composerImpl.g(showSelectedEvaluation)) 2048 else 1024) or
    (if (composerImpl.f(model)) 16384 else 8192) or
    (if (composerImpl.h(marks)) 131072 else 65536) or
    (if (composerImpl.h(onMarkClick)) 1048576 else 524288) or
    (if (composerImpl.g(isRefreshing)) 8388608 else 4194304) or
    (if (composerImpl.h(onRefresh)) 67108864 else 33554432)

  // All nine parameter slots must read "unchanged" for the pull-to-refresh box to skip. The
  // modifier has no slot.
  if ((0x12492493 and dirty) == 306783378 && composerImpl.B()) {
    composerImpl.O()
  } else {
    val refreshState = androidx.compose.material3.pulltorefresh.b_2.d(composerImpl)
    // The pull gesture is attached to the outer box, so a drag anywhere in the column triggers
    // onRefresh while isRefreshing is false.
    val refreshModifier = androidx.compose.material3.pulltorefresh.b_2.c(modifier, isRefreshing, refreshState, onRefresh)
    val alignment = androidx.compose.ui.b_2.a
    val boxPolicy = androidx.compose.foundation.layout.l.e(alignment, false)
    val compositionId = composerImpl.P
    val ctx = composerImpl.m()
    val boxModifier = androidx.compose.ui.a_2.c(composerImpl, refreshModifier)
    val constructor = androidx.compose.ui.node.g_2.b
    composerImpl.Y()
    if (composerImpl.O) {
      composerImpl.l(constructor)
    } else {
      composerImpl.h0()
    }
    val clear = androidx.compose.ui.node.g_2.f
    androidx.compose.runtime.d_2.Y(composerImpl, boxPolicy, clear)
    val ctxSetter = androidx.compose.ui.node.g_2.e
    androidx.compose.runtime.d_2.Y(composerImpl, ctx, ctxSetter)
    val applier = androidx.compose.ui.node.g_2.g
    if (composerImpl.O || composerImpl.K() != compositionId) {
      androidx.privacysandbox.ads.adservices.java.internal.a_2.x(compositionId, composerImpl, compositionId, applier)
    }
    val modifierSetter = androidx.compose.ui.node.g_2.d
    androidx.compose.runtime.d_2.Y(composerImpl, boxModifier, modifierSetter)

    val boxScope = androidx.compose.foundation.layout.o_2.b
    val spacing = 8f
    val columnPolicy = androidx.compose.foundation.layout.h_2.g(spacing)
    val emptyModifier = l.a
    // The column gets its background first, then vertical padding of 8, then vertical scrolling.
    // The scroll state starts at 0 and is remembered across recompositions.
    val columnModifier = androidx.compose.foundation.d_2.o(
      androidx.compose.foundation.layout.a_2.t(
        androidx.compose.foundation.d_2.e(emptyModifier, ThemeColors.backgroundColor, I_2.a),
        0.0f,
        spacing,
        1,
      ),
      androidx.compose.foundation.d_2.n(0, composerImpl, 1),
      true,
    )
    val rowPolicy = q_2.a(columnPolicy, androidx.compose.ui.b_2.m, composerImpl, 6)
    val compositionIdInner = composerImpl.P
    val ctxInner = composerImpl.m()
    val columnModifierFinal = androidx.compose.ui.a_2.c(composerImpl, columnModifier)
    composerImpl.Y()
    if (composerImpl.O) {
      composerImpl.l(constructor)
    } else {
      composerImpl.h0()
    }
    androidx.compose.runtime.d_2.Y(composerImpl, rowPolicy, clear)
    androidx.compose.runtime.d_2.Y(composerImpl, ctxInner, ctxSetter)
    if (composerImpl.O || composerImpl.K() != compositionIdInner) {
      androidx.privacysandbox.ads.adservices.java.internal.a_2.x(compositionIdInner, composerImpl, compositionIdInner, applier)
    }
    androidx.compose.runtime.d_2.Y(composerImpl, columnModifierFinal, modifierSetter)

    composerImpl.U(-1246635726)
    // The section order is fixed: selected evaluation, the two request sections, then resolution
    // and the mark card. Both of the last two are optional.
    if (showSelectedEvaluation) {
      DetailsSection(
        2131887083,
        emptyModifier,
        null,
        androidx.compose.runtime.internal.b_2.c(
          -2117544128,
          ComposeContentLambda2(model, 1, marks, onMarkClick),
          composerImpl,
        ),
        composerImpl,
        3120,
        4,
      )
    }
    composerImpl.p(false)
    DetailsSection(
      2131887077,
      null,
      androidx.compose.foundation.layout.a_2.b(spacing, 0.0f, 2),
      androidx.compose.runtime.internal.b_2.c(-71262619, RequestSectionContent(request, 0), composerImpl),
      composerImpl,
      3456,
      2,
    )
    DetailsSection(
      2131887111,
      null,
      androidx.compose.foundation.layout.a_2.b(spacing, 0.0f, 2),
      androidx.compose.runtime.internal.b_2.c(1553181980, RequestSectionContent(request, 1), composerImpl),
      composerImpl,
      3456,
      2,
    )
    composerImpl.U(-1246545176)
    if (showResolutionSection) {
      DetailsSection(
        2131887118,
        null,
        androidx.compose.foundation.layout.a_2.b(spacing, 0.0f, 2),
        androidx.compose.runtime.internal.b_2.c(-2123293897, RequestSectionContent(request, 2), composerImpl),
        composerImpl,
        3456,
        2,
      )
    }
    composerImpl.p(false)
    composerImpl.U(-1246533948)
    if (showEvaluationSection) {
      val evaluationResult = request.mark
      // The mark card needs both the flag and a non-null request.mark. If either is missing,
      // nothing is drawn.
      if (evaluationResult != null) {
        MarkDetails(evaluationResult, request.markComment, emptyModifier, composerImpl, 384)
      }
    }
    composerImpl.p(false)
    composerImpl.p(true)

    // Pull-to-refresh indicator at the top of the box.
    val indicatorModifier = boxScope.c(emptyModifier, androidx.compose.ui.b_2.b)
    val indicatorPolicy = androidx.compose.foundation.layout.l.e(alignment, false)
    val compositionIdIndicator = composerImpl.P
    val ctxIndicator = composerImpl.m()
    val indicatorModifierFinal = androidx.compose.ui.a_2.c(composerImpl, indicatorModifier)
    composerImpl.Y()
    if (composerImpl.O) {
      composerImpl.l(constructor)
    } else {
      composerImpl.h0()
    }
    androidx.compose.runtime.d_2.Y(composerImpl, indicatorPolicy, clear)
    androidx.compose.runtime.d_2.Y(composerImpl, ctxIndicator, ctxSetter)
    if (composerImpl.O || composerImpl.K() != compositionIdIndicator) {
      androidx.privacysandbox.ads.adservices.java.internal.a_2.x(compositionIdIndicator, composerImpl, compositionIdIndicator, applier)
    }
    androidx.compose.runtime.d_2.Y(composerImpl, indicatorModifierFinal, modifierSetter)
    val indicator = androidx.compose.material3.pulltorefresh.a_2.a
    val colorSchemeLocal = A_2.a
    indicator.a(
      refreshState,
      isRefreshing,
      null,
      (composerImpl.k(colorSchemeLocal) as y).p,
      (composerImpl.k(colorSchemeLocal) as y).a,
      0.0f,
      composerImpl,
      (dirty shr 18) and 0x70,
      36,
    )
    composerImpl.p(true)
    composerImpl.p(true)
  }

  val scope = composerImpl.t()
  if (scope != null) {
    scope.d = RequestDetailsPanelLambda(
      request,
      showResolutionSection,
      showEvaluationSection,
      showSelectedEvaluation,
      model,
      marks,
      onMarkClick,
      isRefreshing,
      onRefresh,
      modifier,
      changed,
    )
  }
}
