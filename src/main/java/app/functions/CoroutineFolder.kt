/*
 * Builds one two-argument function whose behaviour is picked by the operation number. Operations 0
 * and 2 to 5 render a composable with the Composer passed as the first argument. Most other
 * operations are fold steps: the first argument is the running accumulator and the second is the
 * current coroutine context element. The last branch writes thread-context state into a shared
 * ElementBuffer and advances its index.
 */
package app.functions

import androidx.compose.runtime.Composer
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.ContinuationInterceptor.Key as ContinuationInterceptorKey
import kotlin.coroutines.CoroutineContext.Element as CoroutineContextElement
import kotlin.coroutines.CoroutineContext as CoroutineContextHolder
import app.threadcontext.ContextStateElement
import app.threadcontext.ElementBuffer
import app.ui.Preconditions
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.feature.uss.ui.documentcard.signing.SigningSheets
import com.alveno.portal.feature.uss.ui.documentlist.DocumentListHeader
import com.alveno.portal.feature.vacations.ui.edit.VacationTypeScreens
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.EmptyCoroutineContext

// Two-argument operations selected by operation: recomposition of screens and coroutine context folds.
class CoroutineFolder(val operation: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The marker argument is ignored, and only operation is kept.
     */
    constructor(marker: Int, operation: Int) : this(operation)

    /**
     * A cast fails with ClassCastException if the arguments do not fit the chosen operation. The
     * composable branches ignore the second argument and return Unit.
     */
    override fun invoke(p: Any?, p1: Any?): Any? = when (operation) {
        0 -> {
            Preconditions.Content(p as Composer, androidx.compose.runtime.d_2.d0(1))
            Unit
        }
        1 -> ((p as Int) + (p1 as Int))
        2 -> {
            CoreUiComponents.preview(p as Composer, androidx.compose.runtime.d_2.d0(1))
            Unit
        }
        3 -> {
            SigningSheets.SigningInstructions(p as Composer, androidx.compose.runtime.d_2.d0(1))
            Unit
        }
        4 -> {
            DocumentListHeader(p as Composer, androidx.compose.runtime.d_2.d0(1))
            Unit
        }
        5 -> {
            VacationTypeScreens.NoVacationTypesContent(p as Composer, androidx.compose.runtime.d_2.d0(1))
            Unit
        }
        6 -> {
            val acc = p as String
            val element = p1 as CoroutineContextElement
            // Joins the element strings into a list: starting from an empty string, A and then B
            // give "A" and then "A, B".
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        }
        7 -> {
            val element: CoroutineContextElement = p1 as CoroutineContextElement
            val mergedContext: CoroutineContextHolder = (p as CoroutineContextHolder).minusKey(element.key)

            if (mergedContext === EmptyCoroutineContext) {
                element
            } else {
                // Keep the interceptor last in the combined context
                val continuationInterceptor: ContinuationInterceptor? = mergedContext[ContinuationInterceptorKey] as ContinuationInterceptor?
                if (continuationInterceptor == null) {
                    CombinedContext(mergedContext, element)
                } else {
                    val continuationInterceptorKey: CoroutineContextHolder = mergedContext.minusKey(ContinuationInterceptorKey)
                    if (continuationInterceptorKey === EmptyCoroutineContext) {
                        CombinedContext(element, continuationInterceptor)
                    } else {
                        CombinedContext(CombinedContext(continuationInterceptorKey, element), continuationInterceptor)
                    }
                }
            }
        }
        // Returns the accumulator unchanged and ignores the element.
        8 -> (p as Boolean)
        9 -> ((p as CoroutineContextHolder) + (p1 as CoroutineContextElement))
        10 -> ((p as CoroutineContextHolder) + (p1 as CoroutineContextElement))
        // Counts elements by adding one for each element.
        11 -> ((p as Int) + 1)
        12 -> {
            val element = p1 as CoroutineContextElement
            if (element is ContextStateElement) {
                // An accumulator that is not an Int counts as 1. A count of zero returns the
                // element itself instead of a number.
                val count = (p as? Int) ?: 1
                if (count == 0) element else count + 1
            } else p
        }
        // Keeps the first ContextStateElement it sees, and later elements never replace it.
        13 -> ((p as ContextStateElement?) ?: (p1 as CoroutineContextElement) as? ContextStateElement)
        else -> run {
            val elementBuffer: ElementBuffer = p as ElementBuffer
            val coroutineContextElement: CoroutineContextElement = p1 as CoroutineContextElement

            if (coroutineContextElement is ContextStateElement) {
                val stateElement = ( coroutineContextElement as ContextStateElement)
                // The state from updateContext and its element are stored at the same index. The
                // values and elements arrays must therefore have room past the current index.
                val states = stateElement.updateContext(elementBuffer.context)
                val index = elementBuffer.index
                elementBuffer.values[index] = states
                elementBuffer.index = index + 1
                elementBuffer.elements[index] = stateElement
            }
            return@run p
        }
    }
}
