/*
 * Draws a request's details with Compose and connects the screen's dialogs and effects to a view
 * model. RequestDetailsScreen gets a RequestDetailsViewModel from the current view-model store
 * owner and reads one snapshot of its uiState. It then shows either a loading footer or
 * RequestDetailsContent, which wraps a single tab and an optional revoke button, and afterwards
 * adds a mark sheet, info, question and message dialogs and effects, each chosen by a state flag.
 * RequestDetailsRefreshable lays out a pull-to-refresh, scrolling column of DetailsSection cards
 * and MarkDetails, and DetailsValue turns a nullable string into the text that DetailsText shows.
 * Every function takes the composer and a changed mask explicitly, opens a restart group, can skip
 * when all compared slots report unchanged, and registers a restart lambda, so callers must pass
 * masks whose three-bit slots follow the parameter order.
 */
@file:JvmName("ItServiceDetailsScreen")

package com.alveno.portal.feature.itservice.ui.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.q_2
import androidx.compose.material3.A1_2
import androidx.compose.material3.A_2
import androidx.compose.material3.Typography
import androidx.compose.material3.N1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.Modifier

import com.alveno.portal.feature.itservice.ui.details.RequestDetailsScreenLambda
import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.feature.core.uicomponents.buttons.OutlinedActionButtonResId
import com.alveno.portal.feature.core.uicomponents.TabItem

import dialogs.MessageDialog
import dialogs.QuestionDialog
import dialog.FragmentInjectorEntryPoint
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import app.dispatch2.MarkChipRestart
import marksheet.DimensionUtils
import itservice.request.ui.RequestDetailsUIModel
import com.alveno.portal.feature.core.uicomponents.theme.PageBackgroundColor
import com.alveno.portal.feature.core.uicomponents.theme.SecondaryTextColor

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.ui.unit.dp

const val DEFAULT_FLAGS = 0
const val DEFAULT_MODE = 0

// A ComposableLambda is a two-argument function first, so Kotlin's checked cast to a
// three-argument one (a ColumnScope content) refuses it: it is handed on as one.
private fun columnContent(lambda: androidx.compose.runtime.internal.ComposableLambda): Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Int, Unit> =
  { scope, c, changed -> lambda.invoke(scope, c, changed); Unit }

// A card with a section title and the given content.
fun DetailsSection(
  titleResId: Int,
  modifier: Modifier?,
  padding: PaddingValues?,
  content: androidx.compose.runtime.internal.ComposableLambda,
  composer: androidx.compose.runtime.Composer,
  changed: Int,
  defaults: Int,
) {
  val composerImpl = composer as Composer
  // Each function opens a restart group with its own fixed key and closes it at endRestartGroup.
  // The start and end calls must stay paired on every path, the skip path included, or the slot
  // table loses its shape.
  composerImpl.startRestartGroup(1412814262)
  // Each parameter owns a three-bit slot above bit 0, starting at bit 1. Here 4 marks the title as
  // changed and 2 as unchanged. The title's slot is set from changed() even when the caller
  // already filled it, and the caller's own bits are ORed in on top.
  var dirty = (if (composerImpl.changed(titleResId)) 4 else 2) or changed
  // Bit 2 of defaults means the modifier was left out, and bit 4 below means the same for padding.
  // A defaulted slot gets both of its bits (0x30 or 0x180), so it counts as unchanged and is never
  // compared.
  val modifierDefault = defaults and 2
  var sectionModifier = modifier
  if (modifierDefault != 0) {
    dirty = dirty or 0x30
  } else if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
  }
  val paddingDefault = defaults and 4
  var sectionPadding = padding
  if (paddingDefault != 0) {
    dirty = dirty or 0x180
  } else if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composerImpl.changed(padding)) 256 else 128)
  }

  // The mask 0x493 keeps bit 0 and the low bit of each of four slots. Only 1170 (0x492) passes:
  // bit 0 clear, and title, modifier, padding and content all marked unchanged. The content slot
  // (bits 10-12) is filled only from the caller's changed, so callers that want skipping pass
  // 0xC00 there, as in 3120 = 0xC30.
  if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
    composerImpl.skipToGroupEnd()
  } else {
    // Defaults are resolved only on the drawing path. On the skip path sectionModifier and
    // sectionPadding stay as passed, possibly null, and the restart lambda sends them back with
    // the same defaults mask, so the next pass resolves them again.
    if (modifierDefault != 0) {
      sectionModifier = androidx.compose.ui.Modifier
    }
    if (paddingDefault != 0) {
      // Default padding is built with both values 0, the builder's own defaults, so every side
      // is 0.
      sectionPadding = androidx.compose.foundation.layout.PaddingValues(0.dp, 0.dp)
    }

    // The surface value of the A_2.a local goes through e_2.u with the composer, and the result is
    // handed to e_2.c as its third argument.
    val colors = androidx.compose.material3.e_2.u(composerImpl.consume(A_2.a).surface.value.toLong(), composerImpl)

    // The content is DetailsSectionContent under a keyed lambda, full width. sectionModifier!! and
    // sectionPadding!! rely on a precondition: a caller passing null for either must also set that
    // parameter's defaults bit, or these assertions throw.
    androidx.compose.material3.e_2.c(
      sectionModifier!!.then(androidx.compose.ui.Modifier.fillMaxWidth()),
      null,
      colors,
      null,
      null,
      columnContent(androidx.compose.runtime.internal.b_2.c(
        1244827396,
        DetailsSectionContent(titleResId, 0, sectionPadding!!, columnContent(content)),
        composerImpl,
      )),
      composerImpl,
      196608,
      26,
    )
  }

  // endRestartGroup returns null when nothing in the group needs a restart. Otherwise the lambda
  // calls DetailsSection again with the caller's changed mask plus bit 0, passed through d_2.d0,
  // and the same defaults.
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> DetailsSection(titleResId, sectionModifier, sectionPadding, content, c, androidx.compose.runtime.d_2.d0(changed or 1), defaults) }
  }
}

// Shows an optional title above the text, or "-" when the text is missing or blank.
fun DetailsText(
  label: androidx.compose.ui.text.AnnotatedString?,
  modifier: Modifier,
  textColor: Int?,
  textSize: Long,
  composer: androidx.compose.runtime.Composer,
  changed: Int,
) {
  val composerImpl = composer as Composer
  composerImpl.startRestartGroup(-1394744000)
  // Unlike DetailsSection, each slot here is filled only when the caller left it at zero.
  // DetailsValue forwards its own modifier, textColor and textSize bits, and those are then
  // trusted as given.
  var dirty = if ((changed and 6) == 0) {
    (if (composerImpl.changed(label)) 4 else 2) or changed
  } else {
    changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composerImpl.changed(textColor)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (composerImpl.changed(textSize)) 2048 else 1024)
  }

  // The same skip test as in DetailsSection, over the label, modifier, textColor and textSize
  // slots, with bit 0 clear.
  if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
    composerImpl.skipToGroupEnd()
  } else {
    // No parameter here has a default, so the defaults group holds nothing. With bit 0 set and
    // valid defaults, the composer skips over it.
    composerImpl.startDefaults()
    if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
      composerImpl.skipToGroupEnd()
    }
    composerImpl.endDefaults()
    val shiftedDirty = dirty shr 3
    // The policy comes from q_2.a with Arrangement.Top and Alignment.Start, and it becomes the
    // node's first setting below.
    val rowPolicy = q_2.a(
      androidx.compose.foundation.layout.Arrangement.Top,
      androidx.compose.ui.Alignment.Start,
      composerImpl,
      0,
    )
    val compositionId = composerImpl.compoundKeyHash
    val ctx = composerImpl.currentCompositionLocalMap
    val rowModifier = androidx.compose.ui.a_2.c(composerImpl, modifier)
    val constructor = androidx.compose.ui.node.g_2.b
    // A node is created on the first composition (inserting) and reused afterwards. Y then applies
    // the policy, the composition local map and the modifier through the g_2 setters. The node
    // stays open until endNode, so both text calls below become its children.
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(constructor)
    } else {
      composerImpl.useNode()
    }
    androidx.compose.runtime.d_2.Y(composerImpl, rowPolicy, androidx.compose.ui.node.g_2.f)
    androidx.compose.runtime.d_2.Y(composerImpl, ctx, androidx.compose.ui.node.g_2.e)
    val applier = androidx.compose.ui.node.g_2.g
    // a_2.x runs on insert, or when the hash remembered for this node no longer equals
    // compoundKeyHash.
    if (composerImpl.inserting || composerImpl.rememberedValue() != compositionId) {
      androidx.privacysandbox.ads.adservices.java.internal.a_2.x(compositionId, composerImpl, compositionId, applier)
    }
    androidx.compose.runtime.d_2.Y(composerImpl, rowModifier, androidx.compose.ui.node.g_2.d)
    // The optional line sits in its own replace group, so the slot table keeps the same shape
    // whether or not textColor is null.
    composerImpl.startReplaceGroup(-651526478)
    // A non-null textColor goes through H with the composer, and the result is passed to A1_2.b
    // with SecondaryTextColor and the bodySmall style. A null value emits nothing.
    if (textColor != null) {
      A1_2.b(
        com.bumptech.glide.d_2.H(composerImpl, textColor),
        null,
        SecondaryTextColor.value.toLong(),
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
        (composerImpl.consume(N1_2.a) as Typography).bodySmall,
        composerImpl,
        0,
        0,
        65530,
      )
    }
    composerImpl.endReplaceGroup()
    // isBlank also catches whitespace, so a label of "  " shows as "-". Any other label is passed
    // on as is, with its own styles.
    val text = if (label == null || label.isBlank()) {
      val builder = androidx.compose.ui.text.AnnotatedString.Builder()
      builder.append("-")
      builder.toAnnotatedString()
    } else {
      label
    }
    val textStyle = (composerImpl.consume(N1_2.a) as Typography).bodyLarge
    // Drawn with a 2dp top padding and bodyLarge, with textSize as the third argument. The mask
    // takes shiftedDirty's bits 7-9: the textSize slot (bits 10-12) moved down three bits into
    // this call's third slot. For example, a changed size at 2048 becomes 256. The 0x30 marks the
    // padding modifier as static.
    A1_2.c(
      text,
      androidx.compose.ui.Modifier.padding(top = 2.0f.dp),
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
    // Closes the node opened at startReusableNode.
    composerImpl.endNode()
  }

  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> DetailsText(label, modifier, textColor, textSize, c, androidx.compose.runtime.d_2.d0(changed or 1)) }
  }
}

fun DetailsValue(
  value: String?,
  modifier: Modifier?,
  textColor: Int?,
  textSize: Long,
  composer: androidx.compose.runtime.Composer,
  changed: Int,
  defaults: Int,
) {
  val composerImpl = composer as Composer
  composerImpl.startRestartGroup(-454707806)
  // Here every slot is computed without reading the caller's bits first, and the value slot is
  // ORed with changed.
  val valueDirty = changed or (if (composerImpl.changed(value)) 4 else 2)
  val modifierDefault = defaults and 2
  // Bits 2, 4 and 8 of defaults mark a left-out modifier, textColor and textSize. Each defaulted
  // slot is filled with both bits, meaning unchanged.
  val modifierDirty = if (modifierDefault != 0) {
    valueDirty or 0x30
  } else {
    valueDirty or (if (composerImpl.changed(modifier)) 32 else 16)
  }
  val textColorDefault = defaults and 4
  val textColorDirty = if (textColorDefault != 0) {
    modifierDirty or 0x180
  } else {
    modifierDirty or (if (composerImpl.changed(textColor)) 256 else 128)
  }
  // The size slot is 2048 only when a size was passed (bit 8 clear) and it differs from the last
  // pass. Otherwise it is 1024, the unchanged mark.
  val textSizeDirty = if ((defaults and 8) == 0 && composerImpl.changed(textSize)) {
    2048
  } else {
    1024
  }
  var dirty = textColorDirty or textSizeDirty
  var resolvedTextSize = textSize
  val resolvedModifier: Modifier?
  val resolvedTextColor: Int?

  if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
    composerImpl.skipToGroupEnd()
    resolvedModifier = modifier
    resolvedTextColor = textColor
  } else {
    // Defaults are resolved inside this group so that a forced pass with valid defaults can reuse
    // them.
    composerImpl.startDefaults()
    var text: androidx.compose.ui.text.AnnotatedString? = null
    // Bit 0 set with defaults still valid: the passed values are kept as they are.
    // resolvedTextSize stays the argument even when bit 8 is set.
    if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
      composerImpl.skipToGroupEnd()
      if ((defaults and 8) != 0) {
        // Clears the textSize slot (0x1c00, bits 10-12) so DetailsText compares the size itself
        // rather than trust a mark computed for a replaced argument.
        dirty = dirty and 0x1c00.inv()
      }
      resolvedModifier = modifier
      resolvedTextColor = textColor
    } else {
      // A defaulted modifier becomes Modifier. A defaulted textColor becomes null, which drops
      // DetailsText's optional line.
      resolvedModifier = if (modifierDefault != 0) androidx.compose.ui.Modifier else modifier
      resolvedTextColor = if (textColorDefault != 0) null else textColor
      if ((defaults and 8) != 0) {
        // The default size is taken from onPrimary of the A_2.a local, so it follows whatever that
        // local provides at this point in the tree.
        resolvedTextSize = composerImpl.consume(A_2.a).onPrimary.value.toLong()
        dirty = dirty and 0x1c00.inv()
      }
    }
    composerImpl.endDefaults()
    // A null value leaves text null, which DetailsText shows as "-". An empty or blank value is
    // still copied, and DetailsText shows it as "-" too.
    if (value != null) {
      val builder = androidx.compose.ui.text.AnnotatedString.Builder()
      builder.append(value)
      text = builder.toAnnotatedString()
    }
    // The mask 0x1ff0 keeps the modifier, textColor and textSize slots (bits 4-12), which line up
    // with DetailsText's own. It drops bit 0 and the value slot, because label is a freshly built
    // AnnotatedString. resolvedModifier!! needs a non-null modifier unless defaults bit 2 is set.
    DetailsText(text, resolvedModifier!!, resolvedTextColor, resolvedTextSize, composerImpl, dirty and 0x1ff0)
  }

  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    // The restart sends back the resolved modifier, textColor and size with the same defaults, so
    // they are resolved again on the next pass.
    scope.updateScope { c, _ -> DetailsValue(value, resolvedModifier, resolvedTextColor, resolvedTextSize, c, androidx.compose.runtime.d_2.d0(1), defaults) }
  }
}


fun MarkDetails(
  mark: MarkUIModel,
  dateText: String?,
  modifier: Modifier,
  composer: androidx.compose.runtime.Composer,
  changed: Int,
) {
  val composerImpl = composer as Composer
  composerImpl.startRestartGroup(268099638)
  // Only mark and dateText are compared. The modifier's slot (bits 7-9) is never filled here.
  val markDirty = if (composerImpl.changed(mark)) 4 else 2
  val dateDirty = if (composerImpl.changed(dateText)) 32 else 16
  val dirty = markDirty or changed or dateDirty
  // The mask 0x93 checks bit 0 and the first two slots, and 146 (0x92) means both are unchanged. A
  // new modifier alone therefore does not redraw the card.
  if ((dirty and 0x93) == 146 && composerImpl.skipping) {
    composerImpl.skipToGroupEnd()
  } else {
    // The colours are built the same way as in DetailsSection, from the surface value of A_2.a.
    val colors = androidx.compose.material3.e_2.u(composerImpl.consume(A_2.a).surface.value.toLong(), composerImpl)
    // The card fills the width after the caller's modifier. Its column content is MarkCardContent
    // with the mark and date text.
    androidx.compose.material3.e_2.c(
      modifier.then(androidx.compose.ui.Modifier.fillMaxWidth()),
      null,
      colors,
      null,
      null,
      // ComposableSwitchLambda 1 (an R8 bag) stands as the content it draws: MarkCardContent.
      columnContent(androidx.compose.runtime.internal.b_2.c(-1961350140, { _: Any?, c: Composer, _: Int -> composeInto(c) { MarkCardContent(mark, dateText) } }, composerImpl)),
      composerImpl,
      196608,
      26,
    )
  }

  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    // The restart is MarkChipRestart holding the same mark, date, modifier and caller mask, with 9
    // as its last argument.
    scope.updateScope(MarkChipRestart(mark, dateText, modifier, changed, 9) as (Composer, Int) -> Unit)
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
  modifier: Modifier?,
  composer: androidx.compose.runtime.Composer,
  changed: Int,
) {
  val composerImpl = composer as Composer
  composerImpl.startRestartGroup(163610666)
  // Ten parameters fill slots 0-9, bits 1-30. For example, showResolveButton's changed mark
  // 536870912 is 1 shl 29, inside slot 9. marks and the callbacks are compared by instance, so a
  // new list with equal items counts as changed.
  val dirty = changed or
    (if (composerImpl.changed(activeTab)) 4 else 2) or
    (if (composerImpl.changedInstance(onTabClick)) 32 else 16) or
    (if (composerImpl.changed(request)) 256 else 128) or
    (if (composerImpl.changed(showSolutionSection)) 2048 else 1024) or
    (if (composerImpl.changed(showEvaluationSection)) 16384 else 8192) or
    (if (composerImpl.changed(showEvaluationForm)) 131072 else 65536) or
    (if (composerImpl.changed(model)) 1048576 else 524288) or
    (if (composerImpl.changedInstance(marks)) 8388608 else 4194304) or
    (if (composerImpl.changedInstance(onMarkClick)) 67108864 else 33554432) or
    (if (composerImpl.changed(showResolveButton)) 536870912 else 268435456)
  // The last parameters go into dirty1: onRefresh, showResolveLoader and onRevokeClick. The
  // modifier slot is forced to 0xc00, so it always reads as unchanged.
  val dirty1 = (if (composerImpl.changedInstance(onRefresh)) 4 else 2) or
    (if (composerImpl.changed(showResolveLoader)) 32 else 16) or
    (if (composerImpl.changedInstance(onRevokeClick)) 256 else 128) or
    0xc00
  val resolvedModifier: Modifier?
  if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x493) == 1170 && composerImpl.skipping) {
    // Skipping needs all ten slots in dirty and all four in dirty1 unchanged, with bit 0 clear.
    composerImpl.skipToGroupEnd()
    resolvedModifier = modifier
  } else {
    // On the drawing path the modifier argument is ignored and Modifier is always used. The passed
    // value survives only through the skip path and the restart lambda.
    resolvedModifier = androidx.compose.ui.Modifier
    // There is exactly one TabItem. Its title comes from H with 2131887140, and its body is
    // RequestDetailsScreenLambda holding the request, flags, marks, onMarkClick and onRefresh.
    // activeTab and onTabClick go to TabsScreen instead, and onRevokeClick is used only by the
    // button below.
    val tabs = listOf(
      TabItem(
        com.bumptech.glide.d_2.H(composerImpl, 2131887140),
        androidx.compose.runtime.internal.b_2.c(
          -837020220,
          RequestDetailsScreenLambda(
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
        ) as @androidx.compose.runtime.Composable () -> Unit,
      ),
    )
    // The replace group keeps slot positions stable whether or not the button lambda is built.
    composerImpl.startReplaceGroup(-1544573839)
    // showResolveLoader only decides whether TabsScreen gets the revoke button. The button uses
    // text resource 2131887119, calls onRevokeClick and fills the width. When the flag is false,
    // TabsScreen receives null.
    val callback = if (showResolveLoader) {
      // ContentLambda 5 (an R8 bag of other areas' buttons) stands as the one call it makes: the revoke button.
      androidx.compose.runtime.internal.b_2.c(5954027, { c: Composer, _: Int -> composeInto(c) { OutlinedActionButtonResId(2131887119, onRevokeClick, androidx.compose.ui.Modifier.fillMaxWidth()) } }, composerImpl) as @androidx.compose.runtime.Composable () -> Unit
    } else {
      null
    }
    composerImpl.endReplaceGroup()

    // The background covers the whole area with a rectangle, and the resulting modifier then fills
    // the maximum size.
    val tabsModifier = resolvedModifier.background(PageBackgroundColor, RectangleShape).then(androidx.compose.ui.Modifier.fillMaxSize())
    val shiftedDirty = dirty shl 3
    // TabsScreen gets the tab list, the selected index, the tab callback, the modifier, two false
    // flags and the optional button lambda.
    composeInto(composerImpl) { CoreUiComponents.TabsScreen(
      tabs,
      activeTab,
      onTabClick,
      tabsModifier,
      false,
      false,
      callback,
    ) }
  }

  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    // The restart holds every argument plus the resolved modifier. That modifier is always
    // Modifier after a drawing pass.
    scope.updateScope(RequestDetailsContentLambda(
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
    ) as (Composer, Int) -> Unit)
  }
}

fun RequestDetailsScreen(
  navigateBack: () -> Unit,
  navigateToError500: () -> Unit,
  globalUIViewModel: CoreUiStateViewModel,
  modifier: Modifier?,
  viewModel: RequestDetailsViewModel?,
  composer: androidx.compose.runtime.Composer,
  changed: Int,
) {
  val composerImpl = composer as Composer
  composerImpl.startRestartGroup(-895082886)
  // The two navigation callbacks and globalUIViewModel are compared by instance. 0x2c00 fills the
  // modifier slot (0xc00) and the low bit of the viewModel slot (0x2000), so both always read as
  // unchanged and only the first three decide the skip.
  val flags = changed or
    (if (composerImpl.changedInstance(navigateBack)) 4 else 2) or
    (if (composerImpl.changedInstance(navigateToError500)) 32 else 16) or
    (if (composerImpl.changedInstance(globalUIViewModel)) 256 else 128) or
    0x2c00
  val resolvedModifier: Modifier?
  val resolvedViewModel: RequestDetailsViewModel?
  if ((flags and 0x2493) == 9362 && composerImpl.skipping) {
    // Both resolved values fall back to the arguments, which the restart lambda then passes on.
    composerImpl.skipToGroupEnd()
    resolvedModifier = modifier
    resolvedViewModel = viewModel
  } else {
    composerImpl.startDefaults()
    // The default modifier. On the drawing path below, the caller's modifier is replaced by it.
    val modifier2 = androidx.compose.ui.Modifier
    val dirty: Int
    // Bit 0 set with valid defaults: the modifier and view model from the previous pass are
    // reused, so no new lookup runs.
    if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
      composerImpl.skipToGroupEnd()
      resolvedViewModel = viewModel
      // 0xe000 is the viewModel slot (bits 13-15). Clearing it removes any claim about the view
      // model from dirty.
      dirty = flags and 0xe000.inv()
      resolvedModifier = modifier
    } else {
      // The view model is always looked up from the owner on this path, so the viewModel argument
      // counts only on the skip and restart paths. With no owner, error throws
      // IllegalStateException with this message.
      composerImpl.startReplaceableGroup(1890788296)
      val owner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl)
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

      // The factory comes from f1.d_2.o for this owner.
      val factory = f1.d_2.o(owner, composerImpl)
      composerImpl.startReplaceableGroup(1729797275)
      // Owners that implement j_2 provide their own creation extras. All others fall back to
      // CreationExtras.Empty.
      val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
      } else {
        androidx.lifecycle.viewmodel.CreationExtras.Empty
      }

      // N receives the class, owner, factory and extras. Its result is cast to
      // RequestDetailsViewModel, which throws ClassCastException for any other type.
      val resolved = R8.c_2.N(RequestDetailsViewModel::class.java, owner, factory, extras, composerImpl)
      composerImpl.endReplaceGroup()
      // The two ends close the two replaceable groups opened above, innermost first.
      composerImpl.endReplaceGroup()
      resolvedViewModel = resolved as RequestDetailsViewModel
      dirty = flags and 0xe000.inv()
      resolvedModifier = modifier2
    }

    composerImpl.endDefaults()
    // The lifecycle call a_2.e wraps the view model's uiState. Its value is read once below, and
    // the error-500 effect reads it again.
    val uiState = androidx.lifecycle.compose.a_2.e(resolvedViewModel!!.uiState, composerImpl)
    val boxModifier = resolvedModifier!!.then(androidx.compose.ui.Modifier.fillMaxSize())
    // An outer node with TopStart alignment filling the size after the modifier. Its children are
    // the loading footer or the request content.
    val boxPolicy = androidx.compose.foundation.layout.l.e(androidx.compose.ui.Alignment.TopStart, false)
    val compositionId = composerImpl.compoundKeyHash
    val ctx = composerImpl.currentCompositionLocalMap
    val modifier3 = androidx.compose.ui.a_2.c(composerImpl, boxModifier)
    val constructor = androidx.compose.ui.node.g_2.b
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(constructor)
    } else {
      composerImpl.useNode()
    }
    androidx.compose.runtime.d_2.Y(composerImpl, boxPolicy, androidx.compose.ui.node.g_2.f)
    androidx.compose.runtime.d_2.Y(composerImpl, ctx, androidx.compose.ui.node.g_2.e)
    val applier = androidx.compose.ui.node.g_2.g
    if (composerImpl.inserting || composerImpl.rememberedValue() != compositionId) {
      androidx.privacysandbox.ads.adservices.java.internal.a_2.x(compositionId, composerImpl, compositionId, applier)
    }
    androidx.compose.runtime.d_2.Y(composerImpl, modifier3, androidx.compose.ui.node.g_2.d)
    // One read of uiState.value drives every branch and flag in this pass. The cast throws if the
    // value is of any other type.
    val state = uiState.value as RequestDetailsUIState
    // Composer.Empty marks a slot that was never written. Each remember block below compares
    // against it.
    val empty = androidx.compose.runtime.Composer.Empty
    // While loading, only centeredFooter is shown. The request content and its callback wrappers
    // are not composed at all.
    if (state.isLoading) {
      composerImpl.startReplaceGroup(1662264487)
      composeInto(composerImpl) { CoreUiComponents.centeredFooter() }
      composerImpl.endReplaceGroup()
    } else {
      composerImpl.startReplaceGroup(1662339352)
      val request = state.request
      // A null request while not loading leaves the node empty. The sheets, dialogs and effects
      // after endNode still run.
      if (request != null) {
        val activeTab = state.currentTabIndex
        val showSolutionSection = state.showResolution
        val showEvaluationSection = state.showEvaluationResult
        val showEvaluationForm = state.showEvaluateComponent
        val selectedEvaluation = state.mark
        val availableEvaluations = state.marks
        // Positional order matters here: showRevokeButton becomes RequestDetailsContent's
        // showResolveLoader, which controls the revoke button, and showPullToRefreshLoader becomes
        // its showResolveButton.
        val showResolveLoader = state.showRevokeButton
        val showResolveButton = state.showPullToRefreshLoader

        // Each wrapper lives in its own replace group and is rebuilt only when resolvedViewModel
        // is a new instance or the slot is still Empty. RequestDetailsContent therefore gets the
        // same instance each pass, and its changedInstance checks report it unchanged.
        composerImpl.startReplaceGroup(1031261876)
        val tabClickChanged = composerImpl.changedInstance(resolvedViewModel)
        var tabClickValue = composerImpl.rememberedValue()
        if (tabClickChanged || tabClickValue == empty) {
          tabClickValue = RequestDetailsArgAction(resolvedViewModel, 0)
          composerImpl.updateRememberedValue(tabClickValue)
        }
        // The cast to (Int) -> Unit means this wrapper receives the tapped tab index.
        val onTabClick = tabClickValue as (Int) -> Unit
        composerImpl.endReplaceGroup()

        composerImpl.startReplaceGroup(1031274924)
        val markClickChanged = composerImpl.changedInstance(resolvedViewModel)
        var markClickValue = composerImpl.rememberedValue()
        if (markClickChanged || markClickValue == empty) {
          markClickValue = RequestDetailsArgAction(resolvedViewModel, 1)
          composerImpl.updateRememberedValue(markClickValue)
        }
        // The mark wrapper uses 1 as its second argument, which keeps it apart from the tab
        // wrapper built with 0.
        val onMarkClick = markClickValue as (MarkUIModel) -> Unit
        composerImpl.endReplaceGroup()

        composerImpl.startReplaceGroup(1031283719)
        val refreshChanged = composerImpl.changedInstance(resolvedViewModel)
        var refreshValue = composerImpl.rememberedValue()
        if (refreshChanged || refreshValue == empty) {
          refreshValue = RequestDetailsActions(resolvedViewModel, 2)
          composerImpl.updateRememberedValue(refreshValue)
        }
        // RequestDetailsActions wrappers take no argument, and each gets a distinct integer: 2
        // here and 7 below.
        val onRefresh = refreshValue as () -> Unit
        composerImpl.endReplaceGroup()

        composerImpl.startReplaceGroup(1031279149)
        val revokeChanged = composerImpl.changedInstance(resolvedViewModel)
        var revokeValue = composerImpl.rememberedValue()
        if (revokeChanged || revokeValue == empty) {
          revokeValue = RequestDetailsActions(resolvedViewModel, 7)
          composerImpl.updateRememberedValue(revokeValue)
        }
        val onRevokeClick = revokeValue as () -> Unit
        composerImpl.endReplaceGroup()

        // A null modifier with changed 0 leaves every slot for RequestDetailsContent to compute,
        // and that function uses Modifier itself.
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

      composerImpl.endReplaceGroup()
    }

    // Closes the outer node. Everything below is composed after it, outside its content.
    composerImpl.endNode()

    composerImpl.startReplaceGroup(521646151)
    // The mark sheet shows the same mark and marks as the tab content, with its own remembered
    // wrappers.
    if (state.showEvaluationSheet) {
      val sheetMark = state.mark
      val sheetMarks = state.marks
      composerImpl.startReplaceGroup(521650990)
      val sheetMarkClickChanged = composerImpl.changedInstance(resolvedViewModel)
      var sheetMarkClickValue = composerImpl.rememberedValue()
      if (sheetMarkClickChanged || sheetMarkClickValue == empty) {
        sheetMarkClickValue = RequestDetailsArgAction(resolvedViewModel, 2)
        composerImpl.updateRememberedValue(sheetMarkClickValue)
      }
      val onSheetMarkClick = sheetMarkClickValue as (MarkUIModel) -> Unit
      composerImpl.endReplaceGroup()
      val markComment = state.comment
      // The sheet's loading argument is always false here.
      val isSheetLoading = false
      // Confirming is enabled by state.isSubmitEnabled. The comment text is passed as is.
      val isSheetConfirmEnabled = state.isSubmitEnabled
      composerImpl.startReplaceGroup(521658040)
      val textChangeChanged = composerImpl.changedInstance(resolvedViewModel)
      var textChangeValue = composerImpl.rememberedValue()
      if (textChangeChanged || textChangeValue == empty) {
        textChangeValue = RequestDetailsArgAction(resolvedViewModel, 3)
        composerImpl.updateRememberedValue(textChangeValue)
      }
      val onSheetTextChange = textChangeValue as (String) -> Unit
      composerImpl.endReplaceGroup()
      composerImpl.startReplaceGroup(521660209)
      val confirmChanged = composerImpl.changedInstance(resolvedViewModel)
      var confirmValue = composerImpl.rememberedValue()
      if (confirmChanged || confirmValue == empty) {
        confirmValue = RequestDetailsActions(resolvedViewModel, 3)
        composerImpl.updateRememberedValue(confirmValue)
      }
      val onSheetConfirm = confirmValue as () -> Unit
      composerImpl.endReplaceGroup()
      composerImpl.startReplaceGroup(521662161)
      val dismissChanged = composerImpl.changedInstance(resolvedViewModel)
      var dismissValue = composerImpl.rememberedValue()
      if (dismissChanged || dismissValue == empty) {
        dismissValue = RequestDetailsActions(resolvedViewModel, 4)
        composerImpl.updateRememberedValue(dismissValue)
      }
      val onSheetDismiss = dismissValue as () -> Unit
      composerImpl.endReplaceGroup()
      // MarkBottomSheet gets the selection, the list, the mark callback, the comment, the loading
      // and enabled flags, the text, confirm and dismiss callbacks, and null.
      composeInto(composerImpl) { DimensionUtils.MarkBottomSheet(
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
      ) }
    }
    composerImpl.endReplaceGroup()

    composerImpl.startReplaceGroup(521664096)
    // The success dialog closes through the wrapper built with 5 and shows text resource
    // 2131886810.
    if (state.showSuccessEvaluationSheet) {
      composerImpl.startReplaceGroup(521669628)
      val closeChanged = composerImpl.changedInstance(resolvedViewModel)
      var closeValue = composerImpl.rememberedValue()
      if (closeChanged || closeValue == empty) {
        closeValue = RequestDetailsActions(resolvedViewModel, 5)
        composerImpl.updateRememberedValue(closeValue)
      }
      val onInfoClose = closeValue as () -> Unit
      composerImpl.endReplaceGroup()
      composeInto(composerImpl) { FragmentInjectorEntryPoint.InfoDialog(
        onInfoClose,
        null,
        2131886810,
      ) }
    }
    composerImpl.endReplaceGroup()

    val closeRequested = false
    composerImpl.startReplaceGroup(521672930)
    val changed5 = composerImpl.changed(uiState) or ((dirty and 0xe) == 4)
    var handler = composerImpl.rememberedValue()
    if (changed5 || handler == empty) {
      val closeEffect: suspend CoroutineScope.() -> Unit = {
        if (closeRequested) {
          navigateBack()
        }
      }
      handler = closeEffect
      composerImpl.updateRememberedValue(handler)
    }
    composerImpl.endReplaceGroup()
    androidx.compose.runtime.d_2.f(composerImpl, closeRequested, handler as Function2<*, *, *>)

    // flag, this pass's navigateToError500 value, is passed to d_2.f with the remembered block.
    val flag = state.navigateToError500
    composerImpl.startReplaceGroup(521677114)
    // The block is rebuilt when uiState's instance changes, when navigateToError500 was marked
    // changed ((dirty and 0x70) == 32 is slot 1's changed mark), or when the view model instance
    // changes.
    val changed6 = composerImpl.changed(uiState) or ((dirty and 0x70) == 32) or composerImpl.changedInstance(resolvedViewModel)
    var handler2 = composerImpl.rememberedValue()
    if (changed6 || handler2 == empty) {
      val error500Effect: suspend CoroutineScope.() -> Unit = {
        if ((uiState.value as RequestDetailsUIState).navigateToError500 == true) {
          navigateToError500()
        }
      }
      handler2 = error500Effect
      composerImpl.updateRememberedValue(handler2)
    }
    composerImpl.endReplaceGroup()
    androidx.compose.runtime.d_2.f(composerImpl, flag, handler2 as Function2<*, *, *>)

    composerImpl.startReplaceGroup(521682043)
    // The revoke question takes its title and message from H with two resource ids.
    if (state.showRevokeDialog) {
      val title = com.bumptech.glide.d_2.H(composerImpl, 2131887109)
      val message = com.bumptech.glide.d_2.H(composerImpl, 2131887108)
      composerImpl.startReplaceGroup(521692406)
      val confirmChanged = composerImpl.changedInstance(resolvedViewModel)
      var confirmValue = composerImpl.rememberedValue()
      if (confirmChanged || confirmValue == empty) {
        // The confirm wrapper (0) and the second wrapper (6) become QuestionDialog's second and
        // third arguments.
        confirmValue = RequestDetailsActions(resolvedViewModel, 0)
        composerImpl.updateRememberedValue(confirmValue)
      }
      val onConfirm = confirmValue as () -> Unit
      composerImpl.endReplaceGroup()
      composerImpl.startReplaceGroup(521696597)
      val secondChanged = composerImpl.changedInstance(resolvedViewModel)
      var secondValue = composerImpl.rememberedValue()
      if (secondChanged || secondValue == empty) {
        secondValue = RequestDetailsActions(resolvedViewModel, 6)
        composerImpl.updateRememberedValue(secondValue)
      }
      val onConfirm2 = secondValue as () -> Unit
      composerImpl.endReplaceGroup()
      // The message comes first and the title fifth, followed by two fixed resource ids, false,
      // null and 0.dp.
      composeInto(composerImpl) { QuestionDialog(
        message,
        onConfirm,
        onConfirm2,
        null,
        title,
        2131886317,
        2131886252,
        false,
        null,
        0.dp,
      ) }
    }
    composerImpl.endReplaceGroup()

    // A non-null errorDialogMessage is a resource id converted with toInt, and it opens the
    // message dialog.
    val errorMessageRes = state.errorDialogMessage
    composerImpl.startReplaceGroup(521699537)
    if (errorMessageRes != null) {
      val messageResId = errorMessageRes.toInt()
      // When errorDialogTitle is null, the dialog falls back to the fixed title resource
      // 2131886452.
      val buttonRes = state.errorDialogTitle ?: 2131886452
      // The message string is resolved through H, and the dismiss wrapper below uses 1.
      val errorMessage = com.bumptech.glide.d_2.H(composerImpl, messageResId)
      composerImpl.startReplaceGroup(53715121)
      val dismissChanged = composerImpl.changedInstance(resolvedViewModel)
      var dismissValue = composerImpl.rememberedValue()
      if (dismissChanged || dismissValue == empty) {
        dismissValue = RequestDetailsActions(resolvedViewModel, 1)
        composerImpl.updateRememberedValue(dismissValue)
      }
      val onErrorDismiss = dismissValue as () -> Unit
      composerImpl.endReplaceGroup()
      // FontFileUtils.MessageDialog (declared nowhere): the title resource given last, the message, the dismissal.
      composeInto(composerImpl) { MessageDialog(
        androidx.compose.ui.res.stringResource(buttonRes),
        errorMessage,
        onErrorDismiss,
      ) }
    }
    composerImpl.endReplaceGroup()

    // successPopupTextResId both supplies the popup text and keys the effect below.
    val snackbarMessageRes = state.successPopupTextResId
    composerImpl.startReplaceGroup(521709388)
    // Resolving inside a replace group keeps the slot layout the same whether or not H is called.
    // A null id leaves dialogMessage null.
    val dialogMessage = if (snackbarMessageRes == null) {
      null
    } else {
      com.bumptech.glide.d_2.H(composerImpl, snackbarMessageRes.toInt())
    }
    composerImpl.endReplaceGroup()

    val messageKey = state.successPopupTextResId
    composerImpl.startReplaceGroup(521711963)
    // (dirty and 0x380) == 256 is the changed mark in globalUIViewModel's slot (bits 7-9).
    // Together with the instance check, a new global view model rebuilds the block.
    val changed7 = composerImpl.changed(dialogMessage) or
      ((dirty and 0x380) == 256 || composerImpl.changedInstance(globalUIViewModel)) or
      composerImpl.changedInstance(resolvedViewModel)
    var handler4 = composerImpl.rememberedValue()
    if (changed7 || handler4 == empty) {
      // The block captures this pass's dialogMessage and hands it to
      // globalUIViewModel.setPopupText. With no id set, nothing is sent.
      val messageEffect: suspend CoroutineScope.() -> Unit = {
        if (dialogMessage != null) {
          globalUIViewModel.setPopupText(dialogMessage)
        }
      }
      handler4 = messageEffect
      composerImpl.updateRememberedValue(handler4)
    }
    composerImpl.endReplaceGroup()
    // The key is the resource id itself, not the resolved text.
    androidx.compose.runtime.d_2.f(composerImpl, messageKey, handler4 as Function2<*, *, *>)
  }

  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    // The restart passes the resolved modifier and view model back in, with bit 0 added to the
    // caller's mask.
    scope.updateScope { c, _ -> RequestDetailsScreen(
      navigateBack,
      navigateToError500,
      globalUIViewModel,
      resolvedModifier,
      resolvedViewModel,
      c,
      androidx.compose.runtime.d_2.d0(changed or 1),
    ) }
  }
}

/**
 * On the JVM this function is named RequestDetailsScreen, like the Kotlin function above. Their
 * parameter lists differ, so the two stand side by side as overloads.
 */
@JvmName("RequestDetailsScreen")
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
  modifier: Modifier,
  composer: androidx.compose.runtime.Composer,
  changed: Int,
) {
  val composerImpl = composer as Composer
  composerImpl.startRestartGroup(1522564911)
  // Nine parameters fill slots 0-8. The modifier's slot 9 (bits 28-30) is never compared here and
  // comes only from changed.
  val dirty = changed or
    (if (composerImpl.changed(request)) 4 else 2) or
    (if (composerImpl.changed(showResolutionSection)) 32 else 16) or
    (if (composerImpl.changed(showEvaluationSection)) 256 else 128) or
    (if (composerImpl.changed(showSelectedEvaluation)) 2048 else 1024) or
    (if (composerImpl.changed(model)) 16384 else 8192) or
    (if (composerImpl.changedInstance(marks)) 131072 else 65536) or
    (if (composerImpl.changedInstance(onMarkClick)) 1048576 else 524288) or
    (if (composerImpl.changed(isRefreshing)) 8388608 else 4194304) or
    (if (composerImpl.changedInstance(onRefresh)) 67108864 else 33554432)

  // The same mask covers slot 9, so skipping also needs the caller to mark the modifier as
  // unchanged in changed (bit 28).
  if ((0x12492493 and dirty) == 306783378 && composerImpl.skipping) {
    composerImpl.skipToGroupEnd()
  } else {
    // One refresh state is shared by the pullToRefresh modifier and the indicator below. Both also
    // receive isRefreshing, so they stay in step.
    val refreshState = androidx.compose.material3.pulltorefresh.b_2.d(composerImpl)
    val refreshModifier = modifier.pullToRefresh(isRefreshing, refreshState, onRefresh = onRefresh)
    val alignment = androidx.compose.ui.Alignment.TopStart
    val boxPolicy = androidx.compose.foundation.layout.l.e(alignment, false)
    val compositionId = composerImpl.compoundKeyHash
    val ctx = composerImpl.currentCompositionLocalMap
    val boxModifier = androidx.compose.ui.a_2.c(composerImpl, refreshModifier)
    val constructor = androidx.compose.ui.node.g_2.b
    // The outer node holds two children: the scrolling column and the indicator node.
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(constructor)
    } else {
      composerImpl.useNode()
    }
    val clear = androidx.compose.ui.node.g_2.f
    androidx.compose.runtime.d_2.Y(composerImpl, boxPolicy, clear)
    val ctxSetter = androidx.compose.ui.node.g_2.e
    androidx.compose.runtime.d_2.Y(composerImpl, ctx, ctxSetter)
    val applier = androidx.compose.ui.node.g_2.g
    if (composerImpl.inserting || composerImpl.rememberedValue() != compositionId) {
      androidx.privacysandbox.ads.adservices.java.internal.a_2.x(compositionId, composerImpl, compositionId, applier)
    }
    val modifierSetter = androidx.compose.ui.node.g_2.d
    androidx.compose.runtime.d_2.Y(composerImpl, boxModifier, modifierSetter)

    val boxScope = androidx.compose.foundation.layout.o_2.b
    // The 8 is used three ways: as the column gap, as the column's vertical padding, and as the
    // horizontal padding of three sections.
    val spacing = 8f
    val columnPolicy = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp)
    val emptyModifier = androidx.compose.ui.Modifier
    // The background comes before the padding in the chain, so it also covers the padded strip.
    // Scrolling is applied to the padded content.
    val columnModifier = emptyModifier
      .background(PageBackgroundColor, RectangleShape)
      .padding(vertical = spacing.dp)
      .verticalScroll(
        androidx.compose.foundation.d_2.n(0, composerImpl, 1),
        true,
      )
    // The policy is built from the 8dp spacedBy arrangement and Alignment.Start, with 6 as its
    // mask.
    val rowPolicy = q_2.a(columnPolicy, androidx.compose.ui.Alignment.Start, composerImpl, 6)
    val compositionIdInner = composerImpl.compoundKeyHash
    val ctxInner = composerImpl.currentCompositionLocalMap
    val columnModifierFinal = androidx.compose.ui.a_2.c(composerImpl, columnModifier)
    // The column node reuses the outer node's constructor and setters. Only its policy, local map
    // and modifier differ.
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(constructor)
    } else {
      composerImpl.useNode()
    }
    androidx.compose.runtime.d_2.Y(composerImpl, rowPolicy, clear)
    androidx.compose.runtime.d_2.Y(composerImpl, ctxInner, ctxSetter)
    if (composerImpl.inserting || composerImpl.rememberedValue() != compositionIdInner) {
      androidx.privacysandbox.ads.adservices.java.internal.a_2.x(compositionIdInner, composerImpl, compositionIdInner, applier)
    }
    androidx.compose.runtime.d_2.Y(composerImpl, columnModifierFinal, modifierSetter)

    // The mark selection card appears only when showSelectedEvaluation is true, and it lists marks
    // with model as the selection.
    composerImpl.startReplaceGroup(-1246635726)
    if (showSelectedEvaluation) {
      // 3120 = 0x30 | 0xC00 marks the modifier and content slots as static. Defaults 4 turns the
      // null padding into zero padding.
      DetailsSection(
        2131887083,
        emptyModifier,
        null,
        androidx.compose.runtime.internal.b_2.c(
          -2117544128,
          // ComposeContentLambda2 1 (an R8 bag) stands as the one call it makes: the marks to choose from.
          { _: Any?, c: Composer, _: Int -> composeInto(c) { CoreUiComponents.markList(model, marks, onMarkClick) } },
          composerImpl,
        ),
        composerImpl,
        3120,
        4,
      )
    }
    composerImpl.endReplaceGroup()
    // This card is always shown. 3456 = 0x180 | 0xC00 marks the padding and content as static, and
    // defaults 2 turns the null modifier into Modifier. The request cards share
    // RequestStatusCardContent, with 0, 1 or 2 as its second argument.
    DetailsSection(
      2131887077,
      null,
      androidx.compose.foundation.layout.PaddingValues(horizontal = spacing.dp),
      androidx.compose.runtime.internal.b_2.c(-71262619, RequestStatusCardContent(request, 0), composerImpl),
      composerImpl,
      3456,
      2,
    )
    DetailsSection(
      2131887111,
      null,
      androidx.compose.foundation.layout.PaddingValues(horizontal = spacing.dp),
      androidx.compose.runtime.internal.b_2.c(1553181980, RequestStatusCardContent(request, 1), composerImpl),
      composerImpl,
      3456,
      2,
    )
    composerImpl.startReplaceGroup(-1246545176)
    // The third request card, built with index 2, appears only when showResolutionSection is true.
    if (showResolutionSection) {
      DetailsSection(
        2131887118,
        null,
        androidx.compose.foundation.layout.PaddingValues(horizontal = spacing.dp),
        androidx.compose.runtime.internal.b_2.c(-2123293897, RequestStatusCardContent(request, 2), composerImpl),
        composerImpl,
        3456,
        2,
      )
    }
    composerImpl.endReplaceGroup()
    composerImpl.startReplaceGroup(-1246533948)
    // The evaluation card needs both the flag and a non-null evaluationValue. 384 = 0x180 marks
    // MarkDetails' modifier slot as static.
    if (showEvaluationSection) {
      val evaluationResult = request.evaluationValue
      if (evaluationResult != null) {
        MarkDetails(evaluationResult, request.evaluationComment, emptyModifier, composerImpl, 384)
      }
    }
    composerImpl.endReplaceGroup()
    // Closes the column node.
    composerImpl.endNode()

    // Pull-to-refresh indicator at the top of the box.
    val indicatorModifier = with(boxScope) { emptyModifier.align(androidx.compose.ui.Alignment.TopCenter) }
    // The indicator node is emitted after the column as the outer node's second child, placed
    // top-centre through boxScope.
    val indicatorPolicy = androidx.compose.foundation.layout.l.e(alignment, false)
    val compositionIdIndicator = composerImpl.compoundKeyHash
    val ctxIndicator = composerImpl.currentCompositionLocalMap
    val indicatorModifierFinal = androidx.compose.ui.a_2.c(composerImpl, indicatorModifier)
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(constructor)
    } else {
      composerImpl.useNode()
    }
    androidx.compose.runtime.d_2.Y(composerImpl, indicatorPolicy, clear)
    androidx.compose.runtime.d_2.Y(composerImpl, ctxIndicator, ctxSetter)
    if (composerImpl.inserting || composerImpl.rememberedValue() != compositionIdIndicator) {
      androidx.privacysandbox.ads.adservices.java.internal.a_2.x(compositionIdIndicator, composerImpl, compositionIdIndicator, applier)
    }
    androidx.compose.runtime.d_2.Y(composerImpl, indicatorModifierFinal, modifierSetter)
    val indicator = androidx.compose.material3.pulltorefresh.a_2.a
    val colorSchemeLocal = A_2.a
    // The colours are the surface and primary values of A_2.a. (dirty shr 18) and 0x70 moves
    // isRefreshing's slot (bits 22-24) into bits 4-6, the second slot; for example, a changed flag
    // gives 8388608 shr 18 = 32.
    indicator.a(
      refreshState,
      isRefreshing,
      null,
      composerImpl.consume(colorSchemeLocal).surface.value.toLong(),
      composerImpl.consume(colorSchemeLocal).primary.value.toLong(),
      0.0f,
      composerImpl,
      (dirty shr 18) and 0x70,
      36,
    )
    // The first endNode closes the indicator node and the second closes the outer node, in that
    // order.
    composerImpl.endNode()
    composerImpl.endNode()
  }

  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    // The restart holds all arguments and the caller's original mask.
    scope.updateScope(RequestDetailsSectionLambda(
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
    ) as (Composer, Int) -> Unit)
  }
}
