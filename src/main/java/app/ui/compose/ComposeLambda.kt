/*
 * Renders one of several small Compose UI pieces chosen by an integer case index, and reads that
 * piece's inputs from three untyped captured slots. A constructor fixes the index and the slots
 * once. invoke then casts each slot to the type its case expects, so a slot holding the wrong type
 * fails with a ClassCastException during composition. Most cases build their click or selection
 * handlers inside remember, using the captured values as keys, so a handler is rebuilt only when
 * one of those inputs changes. Index 15, and any value without its own branch, falls to the
 * picture-and-caption branch.
 */
package app.ui.compose

import app.navigation.routes.CancelActionHandler
import android.graphics.Bitmap
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import buttons.ActionButton
import buttons.ScreenFooter
import callbacks.IndexedCallback
import app.cards.CardContentRenderer
import com.alveno.portal.R
import com.alveno.portal.feature.core.model.DocumentSigningMethod
import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.core.uicomponents.ActionRow
import com.alveno.portal.feature.core.uicomponents.CategoryTab
import com.alveno.portal.feature.core.uicomponents.MarkSelector
import com.alveno.portal.feature.core.uicomponents.SelectionStateCallback
import com.alveno.portal.feature.itservice.ui.edit.EditRequestUIState
import com.alveno.portal.feature.news.ui.list.CategoryClickAction
import com.alveno.portal.feature.news.ui.list.model.NewsCategoryUIModel
import com.alveno.portal.feature.payslips.ui.SemanticsSetter
import com.alveno.portal.feature.profile.ui.edit.SelectionList
import com.alveno.portal.feature.profile.ui.edit.ToggleSetting
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardCallback
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardModel
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardUIState
import com.alveno.portal.feature.uss.ui.documentcard.signing.SigningMethodCallback
import com.alveno.portal.feature.vacations.ui.details.VacationDetailsModel
import com.alveno.portal.feature.vacations.ui.edit.EditVacationPendingAction
import com.alveno.portal.feature.vacations.ui.edit.EditVacationScreen
import com.alveno.portal.feature.vacations.ui.edit.EditVacationUiState
import com.alveno.portal.ui.fragment.EditItRequestFragment
import imaging.decodeBitmap
import news.NewsCaption
import news.NewsCard
import news.NewsPicture
import app.radio.RadioButtonData
import radiobutton.RadioGroup
import app.ui.card.StateUpdater
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette.AccentColor
import vacation.EditVacationData

/**
 * Composable content shared by several screens; [caseIndex] selects what is rendered
 * and the captured values hold its inputs.
 */
class ComposeLambda : @Composable () -> Unit {
    /**
     * Chooses the branch in invoke. Values 0 to 14 each have their own branch, and every other
     * value, including the 15 set by the picture constructor, renders the default picture branch.
     */
    val caseIndex: Int
    /**
     * The three slots are untyped, and which one holds the list, callback, state or modifier
     * differs per case. The constructor call must therefore place each value in the slot the
     * selected branch casts it from.
     */
    val firstCaptured: Any?
    val secondCaptured: Any?
    val thirdCaptured: Any?

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        when (this.caseIndex) {
            0 -> {
                val newsList = this.firstCaptured as List<NewsUIModel>
                val onItemClick = this.secondCaptured as Function2<*, *, *>
                val onItemAction = this.thirdCaptured as Function2<*, *, *>

                // Horizontal padding is zero. Only the 16 dp top and 12 dp bottom frame the list,
                // while spacedBy puts 16 dp between cards.
                Column(
                    modifier = Modifier.fillMaxWidth().padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Click and action handlers are remembered per item. A recomposition with the
                    // same item, index and callbacks reuses them instead of creating new ones.
                    newsList.forEachIndexed { index, item ->
                        val clickCallback = remember(onItemClick, item, index) {
                            NewsItemClick(index, 0, onItemClick, item)
                        }
                        val actionCallback = remember(item, onItemAction) {
                            NewsItemAction(item, 0, onItemAction)
                        }

                        // Only the encoded picture string is decoded here, and pictureUrl is not
                        // read. A null picture passes a null bitmap to the card.
                        val picture: String? = item.picture
                        val bitmap = picture?.let { encoded ->
                            decodeBitmap(encoded)
                        }

                        NewsCard(item.title, bitmap, clickCallback, actionCallback, null)
                    }
                }
            }

            1 -> {
                val marks = this.firstCaptured as List<MarkUIModel>
                // The initial mark is read only on the first composition of this call site. After
                // that the remembered state holds the selection, and a later thirdCaptured value
                // does not replace it.
                val markState = remember { mutableStateOf(this.thirdCaptured as MarkUIModel) }
                val selectedMark = markState.value
                val onMarkSelected = this.secondCaptured as Function1<*, *>
                // Keyed on the callback only, because markState is the same remembered object on
                // every recomposition.
                val selectCallback = remember(onMarkSelected) {
                    SelectionStateCallback(onMarkSelected, markState, 0)
                }
                MarkSelector(selectedMark, marks, selectCallback)
            }

            2 -> {
                val categories = this.firstCaptured as List<NewsCategoryUIModel>

                for (category in categories) {
                    // Compared with equals against a nullable selection, so a null selection marks
                    // no tab as selected.
                    val isSelected = (this.secondCaptured as NewsCategoryUIModel?) == category

                    val tabTitle = category.tabTitle
                    // Categories without a tab title emit no tab, so the row can hold fewer tabs
                    // than the list has categories.
                    if (tabTitle != null) {
                        val tabTitleText = stringResource(tabTitle)

                        val onCategorySelected = this.thirdCaptured as Function1<*, *>
                        val clickCallback = remember(onCategorySelected, category) {
                            CategoryClickAction(onCategorySelected, category, 1)
                        }

                        CategoryTab(
                            tabTitleText,
                            isSelected,
                            clickCallback,
                            null
                        )
                    }
                }
            }

            3 -> {
                // The checked flag is read from the caller's MutableState, so a change to that
                // state recomposes the toggle with the new value.
                val checkedState = this.thirdCaptured as MutableState<Boolean>
                val checked = checkedState.value
                val onCheckedChange = this.secondCaptured as Function1<*, *>
                val checkedCallback = remember(onCheckedChange) {
                    SelectionStateCallback(onCheckedChange, checkedState, 2)
                }

                ToggleSetting(
                    this.firstCaptured as String,
                    checked,
                    checkedCallback
                )
            }

            4 -> {
                val selectionState = this.thirdCaptured as MutableState<Int?>
                val selectedValue = selectionState.value
                // Both helpers are remembered without keys. They keep the first selectionState
                // seen at this call site, even if a later instance passes a different state
                // object.
                val selectCallback = remember { StateUpdater(selectionState, 5) }
                val semanticsSetter = remember { SemanticsSetter(4) }
                val paddingModifier = Modifier.padding(vertical = 16.dp)
                // With mergeDescendants false, children keep their own semantics nodes, and the
                // setter only adds properties to this node.
                val mergedModifier = paddingModifier.semantics(mergeDescendants = false, properties = semanticsSetter)

                SelectionList(
                    this.firstCaptured as List<*>,
                    this.secondCaptured as ArrayList<*>,
                    selectedValue,
                    selectCallback,
                    mergedModifier
                )
            }

            5 -> {
                val documentCardState = (this.thirdCaptured as MutableState<DocumentCardUIState>).value
                val documentModel = documentCardState.document
                // A missing document or a missing id both yield an empty argument for the
                // formatted title instead of a null.
                val documentId = documentModel?.id?.value ?: ""

                ActionRow(
                    stringResource(R.string.str_menu_send_event_with_id, documentId),
                    false,
                    this.firstCaptured as Modifier,
                    true,
                    onClick = this.secondCaptured as () -> Unit
                )
            }

            6 -> {
                val title = stringResource(R.string.str_menu_schedule)
                val onAction = this.secondCaptured as Function1<*, *>
                val documentCardModel = this.thirdCaptured as DocumentCardModel
                // Rebuilt whenever either the action callback or the card model changes.
                val clickCallback = remember(onAction, documentCardModel) {
                    DocumentCardCallback(onAction, 1, documentCardModel)
                }

                ActionRow(
                    title,
                    false,
                    this.firstCaptured as Modifier,
                    false,
                    true,
                    onClick = clickCallback
                )
            }

            7 -> {
                val selectedMethod = this.secondCaptured as DocumentSigningMethod
                val signingMethods = this.firstCaptured as List<DocumentSigningMethod>
                // indexOf returns -1 when the selected method is not in the list, and that -1 is
                // then passed to RadioGroup.
                val selectedIndex = signingMethods.indexOf(selectedMethod)

                // Each option's handler is remembered under its own method and callback. When the
                // list changes, only positions whose method or callback differs get a new handler.
                val options = signingMethods.map { signingMethod ->
                    val onMethodSelected = this.thirdCaptured as Function1<*, *>
                    val selectCallback = remember(onMethodSelected, signingMethod) {
                        SigningMethodCallback(onMethodSelected, signingMethod, 0)
                    }
                    RadioButtonData(signingMethod.textResId, selectCallback)
                }

                val paddingModifier = Modifier.padding(
                    20.dp,
                    20.dp,
                    20.dp,
                    4.dp
                )
                RadioGroup(
                    selectedIndex,
                    options,
                    8,
                    paddingModifier
                )
            }

            8 -> {
                val pickerState = this.firstCaptured as DateRangePickerState
                // The accept button is enabled only when both ends of the range are chosen. For
                // example, a start date set with a null end gives false, so the button stays
                // disabled.
                val isRangeSelected = pickerState.selectedStartDateMillis != null &&
                    pickerState.selectedEndDateMillis != null
                val buttonColor = AccentColor
                val buttonModifier = Modifier.width(170.dp).padding(8.dp, 16.dp, 12.dp, 12.dp)
                val onConfirm = this.secondCaptured as Function2<*, *, *>
                val onResult = this.thirdCaptured as Function1<*, *>
                // Keyed on the picker state and both callbacks, so the handler is recreated
                // whenever any of them is replaced.
                val clickCallback = remember(pickerState, onConfirm, onResult) {
                    CancelActionHandler(pickerState, 4, onResult, onConfirm)
                }

                ActionButton(
                    R.string.str_accept,
                    clickCallback,
                    buttonModifier,
                    isRangeSelected,
                    color = buttonColor
                )
            }

            // The trailing content is created with rememberComposableLambda under a fixed integer
            // key, so the same wrapper around the captured details model is kept at this call site
            // across recompositions.
            9 -> ActionRow(
                stringResource(R.string.str_paystub),
                false,
                this.firstCaptured as Modifier,
                true,
                onClick = this.secondCaptured as () -> Unit,
                trailing = rememberComposableLambda(
                    -1064238567,
                    true,
                    CardContentRenderer(this.thirdCaptured as VacationDetailsModel, 15)
                )
            )

            // Same layout as case 9, but the trailing content wraps the captured pending action
            // instead of a details model.
            10 -> ActionRow(
                stringResource(R.string.str_document_history_composable_title),
                false,
                this.firstCaptured as Modifier,
                true,
                onClick = this.secondCaptured as () -> Unit,
                trailing = rememberComposableLambda(
                    -2060003839,
                    true,
                    CardContentRenderer(this.thirdCaptured as EditVacationPendingAction, 16)
                )
            )

            11 -> {
                val onEventAction = this.firstCaptured as () -> Unit

                // Keyed on the event callback. The dismiss handler below has no keys, so it is
                // created once per call site.
                val eventCallback = remember(onEventAction) {
                    EditVacationUiState(onEventAction, 2)
                }
                val dismissCallback = remember { IndexedCallback(6) }

                EditVacationScreen(
                    eventCallback,
                    dismissCallback,
                    this.secondCaptured as EditVacationData,
                    null,
                    this.thirdCaptured as EditVacationPendingAction
                )
            }

            12 -> {
                val fragment = this.firstCaptured as EditItRequestFragment
                val focusManager = this.secondCaptured as FocusManager
                // Rebuilt when either the fragment or the focus manager changes.
                val clickCallback = remember(fragment, focusManager) {
                    DocumentCardCallback(fragment, 10, focusManager)
                }

                // Reading the state's value during composition makes the footer recompose whenever
                // showOnTopLoader changes.
                val requestState = (this.thirdCaptured as MutableState<EditRequestUIState>).value
                ScreenFooter(
                    null,
                    clickCallback,
                    requestState.showOnTopLoader
                )
            }

            // Here the title is in the first slot and the modifier in the second, the reverse of
            // the slot order used by cases 5, 6, 9 and 10.
            13 -> ActionRow(
                this.firstCaptured as String,
                false,
                this.secondCaptured as Modifier,
                true,
                onClick = this.thirdCaptured as () -> Unit
            )

            14 -> {
                val launcher = this.thirdCaptured as ManagedActivityResultLauncher<*, *>
                val items = this.firstCaptured as List<*>
                // The handler is rebuilt when the launcher or the item list changes. The nested
                // content then receives it as its single argument, together with the current
                // composer.
                val launchCallback = remember(launcher, items) {
                    DocumentCardCallback(launcher, 17, items)
                }
                (this.secondCaptured as ComposableLambda).invoke(launchCallback, currentComposer, 0)
            }

            else -> {
                val columnModifier = Modifier
                Column(
                    modifier = columnModifier
                ) {
                    // The aspect ratio of about 1.33 makes the picture's height three quarters of
                    // its full width.
                    NewsPicture(
                        this.firstCaptured as Bitmap,
                        this.secondCaptured as () -> Unit,
                        Modifier.fillMaxWidth().aspectRatio(1.3333334f)
                    )
                    // Without a caption only the picture is shown, and no caption padding is
                    // added.
                    val caption = this.thirdCaptured as String?
                    if (caption != null) {
                        NewsCaption(caption, Modifier.padding(vertical = 16.dp))
                    }
                }
            }
        }
    }

    /**
     * Places the bitmap in the first slot, the click callback in the second and the caption in the
     * third. Index 15 sends invoke to its default picture branch.
     */
    constructor(bitmap: Bitmap, onClick: () -> Unit, caption: String?) : this(
        bitmap,
        15,
        onClick,
        caption
    )

    /**
     * Reorders its arguments so the list goes to the first slot, the nested content to the second
     * and the launcher to the third, matching the casts in case 14.
     */
    constructor(
        content: ComposableLambda,
        launcher: ManagedActivityResultLauncher<*, *>,
        items: List<*>
    ) : this(
        items,
        14,
        content,
        launcher
    )

    /**
     * Stores the values as given without any type checks. A mismatch only shows up as a cast
     * failure when invoke runs.
     */
    constructor(
        firstCaptured: Any?,
        caseIndex: Int,
        secondCaptured: Any?,
        thirdCaptured: Any?
    ) {
        this.caseIndex = caseIndex
        this.firstCaptured = firstCaptured
        this.secondCaptured = secondCaptured
        this.thirdCaptured = thirdCaptured
    }

    /**
     * Case 3 reads the title, callback and checked state from the slots in this same order.
     */
    constructor(title: String, onCheckedChange: Function1<*, *>, checkedState: MutableState<Boolean>) : this(
        title,
        3,
        onCheckedChange,
        checkedState
    )

    /**
     * Case 4 reads the options, values and selection state from the slots in this same order.
     */
    constructor(options: List<*>, values: ArrayList<*>, selectionState: MutableState<Int?>) : this(
        options,
        4,
        values,
        selectionState
    )
}
