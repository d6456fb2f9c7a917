/*
 * Base for dispatchers that act as the continuation interceptor element of a coroutine context.
 * Subclasses supply dispatch. dispatchYield forwards to it, and limitedParallelism checks the
 * count and wraps this dispatcher in a LimitedParallelismDispatcher. get and minusKey accept two
 * kinds of key: the plain ContinuationInterceptor key, and t_2 keys. When a t_2 key matches, get
 * returns what the key's function a produces for this dispatcher.
 */
package kotlinx.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.ContinuationInterceptor.Key as ContinuationInterceptorKey
import kotlin.coroutines.CoroutineContext.Element as CoroutineContextElement
import kotlin.coroutines.CoroutineContext as CoroutineContextHolder
import kotlin.coroutines.CoroutineContext.Key as CoroutineContextKey
import com.alveno.portal.ui.fragment.FragmentSemanticsLambda
import parallelism.LimitedParallelismDispatcher
import parallelism.ParallelismChecks
import kotlin.coroutines.EmptyCoroutineContext

abstract class CoroutineDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptorKey),
    ContinuationInterceptor {
    companion object Key :
        t_2(ContinuationInterceptorKey, FragmentSemanticsLambda(23))

    open fun dispatchYield(context: CoroutineContextHolder, block: Runnable) {
        dispatch(context, block)
    }

    // A t_2 key matches when it is this element's key or wraps it as its base key
    final override fun <E : CoroutineContextElement> get(key: CoroutineContextKey<E>): E?
            = when (key) {
        is t_2 -> {
            @Suppress("UNCHECKED_CAST")
            if (this.key === key || key.b === this.key) key.a.invoke(this) as E? else null
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            if (ContinuationInterceptorKey === key) this as E else null
        }
    }

    /**
     * Every dispatcher requests dispatch except instances of v0_2; the context argument is not
     * consulted.
     */
    open fun isDispatchNeeded(context: CoroutineContextHolder): Boolean = this !is v0_2

    override fun toString(): String  = "${javaClass.simpleName}@${hexAddress(this)}"

    open fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        // The check runs before the wrapper is built, so anything it throws leaves no dispatcher
        // created.
        ParallelismChecks.checkParallelism(parallelism)
        return LimitedParallelismDispatcher(this, parallelism)
    }

    final override fun minusKey(key: CoroutineContextKey<*>): CoroutineContextHolder =
        when (key) {
            is t_2 -> if ((this.key === key || key.b === this.key) && key.a.invoke(this) !== null)
                EmptyCoroutineContext else this
            else ->
                if (ContinuationInterceptorKey === key) EmptyCoroutineContext else this
        }

    abstract fun dispatch(context: CoroutineContextHolder, block: Runnable)
}
