package com.alveno.portal.domain.data

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs [block] on [context] and hands its outcome, success or failure, to [resultBlock].
 */
fun <T> CoroutineScope.launchCatching(
    context: CoroutineContext = Dispatchers.IO,
    resultBlock: (Result<T>) -> Unit,
    block: suspend () -> T
): Job = launch {
    // runCatching also catches CancellationException, so a cancelled block reaches resultBlock as
    // a failure instead of propagating.
    resultBlock(runCatching {
        // Only block runs on context; resultBlock runs on the launching scope's dispatcher.
        withContext(context) {
            block()
        }
    })
}

/** The form with the default context, for callers that pass [resultBlock] first. */
fun <T> CoroutineScope.launchCatching(resultBlock: (Result<T>) -> Any?, block: suspend () -> T): Job =
    launchCatching(Dispatchers.IO, { resultBlock(it) }, block)
