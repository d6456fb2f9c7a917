/*
 * A single two-argument function object that stands in for many small callbacks: caseId picks one
 * branch, and the two captured values are cast to whatever that branch needs. Navigation and
 * callback branches read their inputs from p1 and p2. Branches that draw UI take the Composer from
 * p1, ignore p2, and pass it on with an int that is fixed for each case. Every branch ends by
 * returning Unit, so callers use it only for its effects.
 */
package app.navigation.routes

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.files.FileUploadError
import payslip.model.HeadUIModel
import payslip.model.PayslipsUIModel
import app.ui.actionbuttons.SurveyTextButton
import approvals.ApprovalActionItem
import com.alveno.portal.feature.core.uicomponents.BitmapImage
import com.alveno.portal.feature.core.uicomponents.ColorDot
import com.alveno.portal.feature.core.uicomponents.DotColor
import com.alveno.portal.feature.core.uicomponents.hint.HintType
import com.alveno.portal.feature.home.HomeUiState
import com.alveno.portal.feature.insurance.ui.ui.model.FileCategoryUIModel
import com.alveno.portal.feature.news.domain.model.NewsDetailsNavData
import com.alveno.portal.feature.news.ui.list.model.NewsCategoryUIModel
import com.alveno.portal.feature.payslips.ui.PayslipsList
import com.alveno.portal.feature.references.ui.details.ContentCard
import com.alveno.portal.feature.survey.ui.item.SurveyViewModel
import com.alveno.portal.feature.uss.ui.documentcard.FileItem
import com.alveno.portal.feature.uss.ui.documentcard.FilesList
import com.alveno.portal.feature.uss.ui.documentcard.SignerCard
import com.alveno.portal.feature.uss.ui.documentcard.SignerCardPositionType
import com.alveno.portal.feature.vacations.ui.details.approvals.ApprovalActionUIModel
import hints.showHintBanner
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import lifecycleeffects.OnLifecycleEvent
import app.reference.ui.ReferenceDetailsUIModel
import app.ui.profile.ReportDetailsModel
import routing.navigateToLoadingError
import signers.SignerUIModel
import survey.SurveyItemContent

/**
 * firstCapture and secondCapture have no fixed type. A wrong pairing of caseId and captured values
 * only fails, with a ClassCastException, when invoke runs.
 */
class ComposeActionLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val caseId: Int,
    @JvmField val secondCapture: Any?,
) : (Any?, Any?) -> Any {

    /**
     * The flags argument is dropped; this overload only reorders the other three arguments into
     * the primary constructor.
     */
    constructor(flags: Int, caseId: Int, firstCapture: Any?, secondCapture: Any?) :
        this(firstCapture, caseId, secondCapture)

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (caseId) {
            0 -> {
                val ref = p1 as String
                val staticFlag = p2 as Boolean

                // A blank reference such as "" or "  " becomes a null contract id, so
                // navigateToLoadingError receives null rather than an empty or whitespace string.
                val setContractId = ref.ifBlank { null }
                val context = secondCapture as Context
                // The message is looked up from the captured Context each time this branch runs,
                // not when the lambda is built.
                val message = context.getString(2131886254)

                navigateToLoadingError(
                    firstCapture as NavController,
                    setContractId,
                    staticFlag,
                    null,
                    message,
                    null,
                )
            }

            // Reorders the arguments: the captured category goes first, followed by the received
            // list and the upload error, which may be null.
            1 -> {
                val ref = p1 as List<*>
                val error = p2 as FileUploadError?
                val uploadCallback = firstCapture as (FileCategoryUIModel, List<*>, FileUploadError?) -> Unit
                val category = secondCapture as FileCategoryUIModel

                uploadCallback(category, ref, error)
            }

            // Composable branches cast p1 to Composer and leave p2 unused; the trailing int passed
            // with the composer is fixed for each case.
            2 -> {
                ApprovalActionItem(
                    firstCapture as ApprovalActionUIModel,
                    secondCapture as androidx.compose.ui.l,
                    p1 as Composer,
                    androidx.compose.runtime.d_2.d0(1),
                )
            }

            3 -> {
                ColorDot(
                    firstCapture as DotColor,
                    secondCapture as androidx.compose.ui.o_2,
                    p1 as Composer,
                    androidx.compose.runtime.d_2.d0(1),
                )
            }

            4 -> {
                BitmapImage(
                    firstCapture as Bitmap,
                    secondCapture as androidx.compose.ui.o_2,
                    p1 as Composer,
                    androidx.compose.runtime.d_2.d0(49),
                )
            }

            5 -> {
                val defaultNewsType = p1 as Int
                val initialItemIndex = p2 as Int
                // The state holder is read only when the lambda is invoked, so the NavData carries
                // the news from the latest HomeUiState, together with the two received ints and a
                // fixed true.
                val state = (secondCapture as androidx.compose.runtime.b0).value as HomeUiState
                (firstCapture as (NewsDetailsNavData) -> Unit).invoke(
                    NewsDetailsNavData(defaultNewsType, initialItemIndex, state.news, true),
                )
            }

            // Unlike case 5, the category here is fixed at construction, and the two received ints
            // are forwarded with it to the captured three-argument callback.
            6 -> {
                val defaultNewsType = p1 as Int
                val initialItemIndex = p2 as Int
                (firstCapture as (Int, Int, NewsCategoryUIModel) -> Unit)(
                    defaultNewsType,
                    initialItemIndex,
                    secondCapture as NewsCategoryUIModel,
                )
            }

            7 -> {
                PayslipsList(
                    firstCapture as PayslipsUIModel,
                    secondCapture as androidx.compose.ui.o_2,
                    p1 as Composer,
                    androidx.compose.runtime.d_2.d0(49),
                )
            }

            // Passes the HeadUIModel and the second capture to a call in another package, with the
            // same int 49 that cases 4 and 7 use.
            8 -> {
                com.bumptech.glide.d_2.g(
                    firstCapture as HeadUIModel,
                    secondCapture as androidx.compose.ui.o_2,
                    p1 as Composer,
                    androidx.compose.runtime.d_2.d0(49),
                )
            }

            9 -> {
                ContentCard(
                    firstCapture as ReferenceDetailsUIModel,
                    secondCapture as androidx.compose.ui.l,
                    p1 as Composer,
                    androidx.compose.runtime.d_2.d0(1),
                )
            }

            10 -> {
                SurveyItemContent(
                    firstCapture as SurveyViewModel,
                    secondCapture as androidx.compose.ui.l,
                    p1 as Composer,
                    androidx.compose.runtime.d_2.d0(9),
                )
            }

            // The List<*> cast checks only that the value is a List, not the type of its elements.
            11 -> {
                FilesList(
                    firstCapture as List<*>,
                    secondCapture as (Any?) -> Unit,
                    p1 as Composer,
                    androidx.compose.runtime.d_2.d0(1),
                )
            }

            12 -> {
                FileItem(
                    firstCapture as String,
                    secondCapture as () -> Unit,
                    p1 as Composer,
                    androidx.compose.runtime.d_2.d0(1),
                )
            }

            13 -> {
                SignerCard(
                    firstCapture as SignerUIModel,
                    secondCapture as SignerCardPositionType,
                    p1 as Composer,
                    androidx.compose.runtime.d_2.d0(9),
                )
            }

            14 -> {
                OnLifecycleEvent(
                    firstCapture as androidx.lifecycle.u_2,
                    secondCapture as (Any?, Any?) -> Unit,
                    p1 as Composer,
                    androidx.compose.runtime.d_2.d0(1),
                )
            }

            15 -> {
                // Collects each context element into the array at the running index
                val value = p2 as CoroutineContext.Element
                // element++ returns the old value, so with the counter starting at 0 the first
                // element lands at index 0 and the counter ends at the number of elements seen. p1
                // is ignored, and an array shorter than the element count throws
                // ArrayIndexOutOfBoundsException.
                val index = (secondCapture as Ref.IntRef).element++
                (firstCapture as Array<CoroutineContext>)[index] = value
            }

            16 -> {
                showHintBanner(
                    firstCapture as HintType,
                    secondCapture as androidx.compose.ui.o_2,
                    p1 as Composer,
                    androidx.compose.runtime.d_2.d0(1),
                )
            }

            else -> {
                // Any caseId outside 0 to 16, including negative values, ends up here and draws
                // SurveyTextButton.
                SurveyTextButton(
                    firstCapture as ReportDetailsModel,
                    secondCapture as androidx.compose.ui.o_2,
                    p1 as Composer,
                    androidx.compose.runtime.d_2.d0(1),
                )
            }
        }
        // All branches share this return, so the Any result is always Unit.
        return Unit
    }
}
