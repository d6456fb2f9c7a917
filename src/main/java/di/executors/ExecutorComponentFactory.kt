/*
 * Supplies four Firebase ComponentFactory values, one for each concurrency qualifier: Blocking,
 * Lightweight, Background and UiThread.
 */
package di.executors

import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import kotlinx.coroutines.asCoroutineDispatcher
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import java.util.concurrent.Executor

// Each factory wraps the qualified executor as a coroutine dispatcher
object ExecutorComponentFactory {
    /**
     * Each lookup uses a Qualified key that pairs the annotation class with Executor. The
     * container must have an executor bound under that exact key.
     */
    val blockingExecutor = ComponentFactory { c ->
        c.get(Qualified(Blocking::class.java, Executor::class.java)).asCoroutineDispatcher()
    }

    val lightweightExecutor = ComponentFactory { c ->
        c.get(Qualified(Lightweight::class.java, Executor::class.java)).asCoroutineDispatcher()
    }

    val backgroundExecutor = ComponentFactory { c ->
        c.get(Qualified(Background::class.java, Executor::class.java)).asCoroutineDispatcher()
    }

    /**
     * Coroutines sent to this dispatcher run wherever the UiThread-qualified executor runs them.
     */
    val uiExecutor = ComponentFactory { c ->
        c.get(Qualified(UiThread::class.java, Executor::class.java)).asCoroutineDispatcher()
    }
}
