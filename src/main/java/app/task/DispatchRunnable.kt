/*
 * Runs one deferred action chosen by kind against target, which each branch casts to the type it
 * needs, so a target of the wrong type for its kind throws ClassCastException. Most branches
 * forward to a single call on the target. A few hold their own logic: delegating a
 * constraint-tracked worker, saving a queue to preferences, comparing two semantics snapshots,
 * resetting a bandwidth meter on a network change, and loading an emoji font. Several branches
 * lock the state they share with other threads before they read or write it. Each instance runs
 * only its one branch, and running it again repeats that branch.
 */
package app.task

import android.content.Context
import android.content.SharedPreferences
import android.os.Trace
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.B_2
import androidx.compose.ui.platform.G0_2
import androidx.compose.ui.platform.H0_2
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.z
import androidx.media3.ui.PlayerView
import androidx.work.impl.workers.ConstraintTrackingWorker
import audio.SheetComposables
import bandwidth.BandwidthMeterListener
import channels.EventChannel
import checks.Failures
import collectionutil.CollectionHelpers
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.microsoft.identity.common.java.cache.SharedPreferencesAccountCredentialCacheWithMemoryCache
import constraints.FormBodyBuilder
import app.ui.click.DropdownPopupHolder
import app.ui.click.PopupController
import emoji.EmojiFontLoader
import emojimeta.LocaleUtils
import events.EventPublisher
import app.ui.actionbuttons.FontFileUtils
import fonts.EmojiFontInfo
import futures.FutureCancellation
import mediautil.ListenerEvent
import mediautil.ListenerRegistry
import mediautil.NetworkCallbackTask
import mediautil.PlatformInfo
import clicklisteners.PickerDialog
import clicklisteners.ViewPlaybackController
import app.itservice.ItRequestFragment
import support.BroadcastActionHandler
import support.EmojiMetadataRepo
import support.ViewModelLazy
import tasks.EventSink
import tracking.ConstraintTrackingLog
import typefaces.TypefaceFactory
import workmanager.WorkManagerRuntime
import workruntime.FailureResult
import workruntime.RetryResult
import workruntime.WorkLogger
import workruntime.WorkerCreator
import java.util.ArrayDeque
import java.util.concurrent.CopyOnWriteArrayList

// Runs one of several deferred actions on [target], selected by [kind].
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {

    /**
     * Any kind not matched below falls to the else branch, so the target must then be a
     * CarouselLayoutManager.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Listeners are told about the change only when a surface exists, and they are
                // told before anything is released.
                val holder = target as SurfaceHolderState
                val surface = holder.surface
                if (surface != null) {
                    for (listener in holder.listeners as CopyOnWriteArrayList<z>) {
                        listener.a.f0(null)
                    }
                }
                // The surface texture is released even when the surface is already null.
                holder.surfaceTexture?.release()
                surface?.release()
                // Nulling both fields after release means a second run skips the listener loop and
                // releases nothing twice.
                holder.surfaceTexture = null
                holder.surface = null
            }
            1 -> {
                (target as PopupController).setPopupShowing(true)
            }
            2 -> run {
                val holder = target as DropdownPopupHolder
                // The spinner's current popup state is both applied and stored in wasPopupShowing,
                // so the two never disagree after this runs.
                val open = holder.spinner.isPopupShowing
                holder.setPopupShowing(open)
                holder.wasPopupShowing = open
            }
            3 -> {
                (target as TextInputLayout).d.requestLayout()
            }
            4 -> run {
                val worker = target as ConstraintTrackingWorker

                // If worker.h.a is already a FutureCancellation, no delegate is created and
                // nothing is reported.
                if (worker.h.a is FutureCancellation) return@run

                val className = worker.b.b.a["androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"] as? String

                val logger = WorkLogger.get()

                // A null or empty class name fails at once, and no worker is created.
                if (className.isNullOrEmpty()) {
                    logger.log(ConstraintTrackingLog.tag, "No worker to delegate to.")
                    worker.h.j(FailureResult())
                    return@run
                }

                // The delegate is built from the class name in the input data. A null result fails
                // the same way.
                worker.i = WorkerCreator.createWorker(worker.a, className, worker.e)

                if (worker.i == null) {
                    val tag = ConstraintTrackingLog.tag
                    worker.h.j(FailureResult())
                    return@run
                }

                val workManager = WorkManagerRuntime.getInstance(worker.a)
                val workSpecDao = workManager.database.workSpecDao()
                // The spec is looked up by the string form of worker.b.a. A missing spec means a
                // FailureResult, not a retry.
                val spec = workSpecDao.getWorkSpec(worker.b.a.toString())

                if (spec == null) {
                    val tag = ConstraintTrackingLog.tag
                    worker.h.j(FailureResult())
                    return@run
                }

                val trackers = workManager.trackers
                val constraintsCtrl = FormBodyBuilder(trackers, worker)

                // Loads the controller with what C builds from the spec before the constraint
                // check reads it.
                constraintsCtrl.replace(com.bumptech.glide.d_2.C(spec) as Iterable<*>)

                // Unmet constraints give a RetryResult, so the work can run again later rather
                // than fail.
                if (!constraintsCtrl.areAllConstraintsMet(worker.b.a.toString())) {
                    val tag = ConstraintTrackingLog.tag
                    worker.h.j(RetryResult())
                    return@run
                }

                val tag1 = ConstraintTrackingLog.tag

                try {
                    // The delegate's future is observed, not awaited. The listener runs on
                    // executor worker.b.c when it completes.
                    val innerFuture = worker.i!!.startWork()

                    val listener = ConstraintListener(worker, 3, innerFuture)

                    innerFuture.addListener(listener, worker.b.c)

                } catch (error: Throwable) {
                    val tag2 = ConstraintTrackingLog.tag
                    // A throw from startWork or addListener is turned into a result under
                    // worker.f. worker.g decides between retry and failure.
                    synchronized(worker.f) {

                        if (worker.g) {
                            worker.h.j(RetryResult())
                        } else {
                            worker.h.j(FailureResult())
                        }
                    }
                }
            }
            5 -> {
                val holder = target as ViewModelLazy

                // Locking the queue keeps other holders of the same lock from changing it while it
                // is written out.
                synchronized(holder.queue as ArrayDeque<*>) {

                    (holder.prefs as SharedPreferences).edit()
                        .putString(holder.key as String, buildString {
                            // Every item is followed by the separator, including the last. For
                            // example, ["a","b"] with "," is stored as "a,b,".
                            for (item in holder.queue as ArrayDeque<String>) {
                                append(item)
                                append(holder.separator as String)
                            }
                        })
                        .commit()
                }
            }

            6 -> {
                val holder = target as BroadcastActionHandler

                holder.intent.action

                // The callback is always invoked with null here, whatever the intent holds.
                holder.callback.onReceived(null)
            }
            7 -> {
                val fragment = target as ItRequestFragment
                // Passes the fragment's own selected priority back through selectPriority.
                fragment.selectPriority(fragment.selectedPriority)
            }
            8 -> {
                this.loadFontsAndComplete()
            }
            9 -> {
                (target as ViewPlaybackController).setPlaybackPaused(false)
            }
            10 -> {
                (target as PickerDialog).dismissPicker()
            }
            11 -> {
                (target as PlayerView).invalidate()
            }
            12 -> {
                val owner = target as androidx.activity.m_2
                val msg = owner.b
                // The action in owner.b runs at most once. Clearing it afterwards makes later runs
                // do nothing.
                if (msg != null) {
                    msg.run()
                    owner.b = null
                }
            }
            13 -> {
                androidx.activity.p_2.a(target as androidx.activity.p_2)
            }
            14 -> {
                androidx.compose.material.ripple.l.a(target as androidx.compose.material.ripple.l)
            }
            15 -> {
                val manager = target as androidx.compose.ui.contentcapture.b_2
                // Nothing happens, and o and p keep their values, unless manager.d() returns true.
                if (manager.d()) {
                    val view = manager.a
                    view.s(true)
                    // Both calls get the current root from semanticsOwner and the previous
                    // manager.o, before the snapshot below is taken.
                    manager.l(view.semanticsOwner.a(), manager.o)
                    manager.j(view.semanticsOwner.a(), manager.o)
                    var newSnapshot = manager.c()
                    var keys = newSnapshot.b
                    var metadata = newSnapshot.a
                    // last is the index of the final metadata word the walk visits. With three
                    // words it is 1, and with fewer than two words the walk is skipped.
                    var last = metadata.size - 2
                    val p = manager.n
                    // Walks the occupied slots of the map, eight metadata bytes per group.
                    if (last >= 0) {
                        var i = 0
                        while (true) {
                            var word = metadata[i]
                            // Groups that fail this mask test are skipped as a whole without
                            // checking slots.
                            if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                                val m = i - last
                                // slots is 8 for every group except i == last, where it is 7. For
                                // example, with last = 2: i = 0 gives m = -2, and 8 - ((1) ushr
                                // 31) = 8. With i = 2, m = 0 and (-1 ushr 31) = 1, giving 7.
                                val slots = 8 - (m.inv() ushr 31)
                                for (j in 0 until slots) {
                                    // Only a low byte below 128 selects the slot. The word is then
                                    // shifted by 8 to bring the next slot's byte down.
                                    if ((word and 255L) < 128L) {
                                        // Slot j of group i maps to key index i * 8 + j. For
                                        // example, group 1, slot 3 is index 11.
                                        val k = keys[(i shl 3) + j]
                                        val prev = p.f(k) as G0_2?
                                        val curWrapper = newSnapshot.f(k) as H0_2?
                                        val cur = curWrapper?.a
                                        // Every key in the snapshot must have a value. A missing
                                        // one reports through Failures.fail and then throws
                                        // NullPointerException.
                                        if (cur == null) {
                                            Failures.fail("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val config = cur.d
                                        val ci = cur.g
                                        // Keys with no entry in p are reported for every matching
                                        // config entry. If the list is null, the reported text is
                                        // the string "null".
                                        if (prev == null) {
                                            for (entry in config) {
                                                if (entry.key == androidx.compose.ui.semantics.r.v) {
                                                    val list = androidx.compose.ui.semantics.l.c(config, androidx.compose.ui.semantics.r.v) as List<*>?
                                                    val n = if (list != null) CollectionHelpers.firstElement(list) else null
                                                    manager.k(ci, "$n")
                                                }
                                            }
                                        } else {
                                            for (entry in config) {
                                                if (entry.key == androidx.compose.ui.semantics.r.v) {
                                                    val prevList = androidx.compose.ui.semantics.l.c(prev.a, androidx.compose.ui.semantics.r.v) as List<*>?
                                                    val n2 = if (prevList != null) CollectionHelpers.firstElement(prevList) else null
                                                    val list = androidx.compose.ui.semantics.l.c(config, androidx.compose.ui.semantics.r.v) as List<*>?
                                                    val n = if (list != null) CollectionHelpers.firstElement(list) else null
                                                    // For known keys, manager.k is called only when the
                                                    // first element of the list differs from the one
                                                    // stored in p.
                                                    if (n2 != n) {
                                                        manager.k(ci, "$n")
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    word = word ushr 8
                                }
                                // A group with fewer than 8 slots is the last one, so the walk
                                // stops there.
                                if (slots != 8) break
                            }
                            if (i == last) break
                            i++
                        }
                    }
                    // After the comparison, the second pass gives p.i a G0_2 for every current
                    // key, built from its node and a fresh manager.c(). The next run's first pass
                    // reads prior values from p through p.f.
                    p.a()
                    newSnapshot = manager.c()
                    keys = newSnapshot.b
                    val values2 = newSnapshot.c
                    metadata = newSnapshot.a
                    last = metadata.size - 2
                    if (last >= 0) {
                        var i = 0
                        while (true) {
                            var word = metadata[i]
                            if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                                val m = i - last
                                val slots = 8 - (m.inv() ushr 31)
                                for (j in 0 until slots) {
                                    if ((word and 255L) < 128L) {
                                        val index = (i shl 3) + j
                                        val k = keys[index]
                                        val w2 = values2[index] as H0_2
                                        val node2 = w2.a
                                        p.i(k, G0_2(node2, manager.c()))
                                    }
                                    word = word ushr 8
                                }
                                if (slots != 8) break
                            }
                            if (i == last) break
                            i++
                        }
                    }
                    // Stores the current root as the new baseline for the next run's l and j
                    // calls, then clears p.
                    manager.o = G0_2(view.semanticsOwner.a(), manager.c())
                    manager.p = false
                }
            }
            16 -> {
                val view = target as AndroidComposeView
                view.N0 = false
                // The held event must still be present and be the exit event named in the message.
                // Otherwise this throws before G is called.
                val exit = view.H0!!
                if (!(exit.actionMasked == 10)) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.G(exit)
            }
            17 -> {
                val checker = target as B_2
                // Each trace section ends in a finally block, so a throw still leaves the sections
                // balanced.
                Trace.beginSection("measureAndLayout")
                try {
                    checker.d.s(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    checker.n()
                } finally {
                    Trace.endSection()
                }
                // J is cleared only when neither call above throws.
                checker.J = false
            }
            18 -> {
                val tracker = target as androidx.lifecycle.J_2
                val resumedCount = tracker.b
                val registry = tracker.f
                // The pause check comes first, so a single run can set c and then go on to
                // dispatch ON_STOP. For example, b = 0, a = 0 and c false gives ON_PAUSE, then
                // ON_STOP, with d set.
                if (resumedCount == 0) {
                    tracker.c = true
                    registry.g(Lifecycle.Event.ON_PAUSE)
                }
                if (tracker.a == 0 && tracker.c) {
                    registry.g(Lifecycle.Event.ON_STOP)
                    tracker.d = true
                }
            }
            19 -> {
                val holder = target as IntentBuilder
                (holder.context as Context).unregisterReceiver(holder.receiver as androidx.media3.exoplayer.a_2)
            }
            20 -> {
                val receiver = target as androidx.media3.exoplayer.a_2
                // h0(3, false) is called only when receiver.c.a is true.
                if (receiver.c.a) {
                    receiver.a.a.h0(3, false)
                }
            }
            21 -> {
                val player = target as androidx.media3.exoplayer.C_2
                val sdkLevel = PlatformInfo.sdkInt
                val audioManager = SheetComposables.getAudioManager(player.e)
                // A new session id is made on every run. It is stored in the state before the
                // event carrying it is sent.
                val sessionId = audioManager.generateAudioSessionId()
                val state = player.Y
                state.audioSessionId = sessionId
                val event = ListenerEvent(state, 0, sessionId)
                (state.key as ListenerRegistry).sendEvent(event)
            }
            22 -> {
                (target as androidx.compose.foundation.gestures.snapping.h_2).j()
            }
            23 -> {
                (target as com.datadog.android.core.internal.d_2).A()
            }
            24 -> {
                (target as com.datadog.android.rum.internal.monitor.b_2).x(com.datadog.android.rum.internal.domain.scope.n_2())
            }
            25 -> {
                (target as com.google.android.material.timepicker.e_2).l()
            }
            26 -> {
                SharedPreferencesAccountCredentialCacheWithMemoryCache.a(target as SharedPreferencesAccountCredentialCacheWithMemoryCache)
            }
            27 -> {
                val task = target as NetworkCallbackTask
                // If listenerRef.get() returns null, the run does nothing.
                val ctrWr = task.listenerRef.get() as BandwidthMeterListener?
                if (ctrWr != null) {
                    val simpleType = task.observer.networkType()
                    val ctr = ctrWr.meter
                    // Every meter field below is read and written under the meter's own lock.
                    synchronized(ctr) {
                        val ct = ctr.networkType
                        // The meter is updated only when it has no type yet (0) or resets on
                        // change, and also when the type changed or no country code is set. For
                        // example, ct = 0, new type 2 and no country code passes.
                        if ((ct == 0 || ctr.resetOnNetworkChange) && (ct != simpleType || ctr.countryCode == null)) {
                            ctr.networkType = simpleType
                            // Types 0, 1 and 8 store the new type but skip the estimate and
                            // counter reset.
                            if (simpleType != 1 && simpleType != 0 && simpleType != 8) {
                                if (ctr.countryCode == null) {
                                    val ctx = ctr.context
                                    var code: String? = null
                                    val tm = ctx?.getSystemService("phone") as android.telephony.TelephonyManager?
                                    if (tm != null && !android.text.TextUtils.isEmpty(tm.networkCountryIso.also { code = it })) {
                                        code = com.google.common.base.i_2.u(code)
                                    } else {
                                        code = com.google.common.base.i_2.u(java.util.Locale.getDefault().country)
                                    }
                                    ctr.countryCode = code
                                }
                                ctr.bitrateEstimate = ctr.initialBitrateEstimate(simpleType)
                                val e = android.os.SystemClock.elapsedRealtime()
                                // The sample is reported before the counters are reset, since it
                                // reads sampleStartTime and sampleBytes. The elapsed time is 0
                                // when no transfer is active.
                                ctr.notifySample(if (ctr.activeTransfers > 0) (e - ctr.sampleStartTime).toInt() else 0, ctr.sampleBytes, ctr.bitrateEstimate)
                                ctr.sampleStartTime = e
                                ctr.sampleBytes = 0L
                                ctr.totalBytes = 0L
                                ctr.totalElapsedTime = 0L
                                // The percentile's samples and indices are emptied, so new
                                // estimates start without any older samples.
                                val s = ctr.percentile
                                s.samples.clear()
                                s.sortState = -1
                                s.nextIndex = 0
                                s.total = 0
                            }
                        }
                    }
                }
            }
            28 -> {
                val publisher = target as EventPublisher
                // The publisher is wrapped in an EventSink with argument 5 and sent on its own
                // channel.
                val eventSink = EventSink(publisher, 5)
                val eventChannel = publisher.channel as EventChannel
                eventChannel.send(eventSink)
            }
            else -> {
                (target as CarouselLayoutManager).r0()
            }
        }
    }

    /**
     * Loads the font, builds its metadata repo, and passes the result or the error to the loader's
     * callback. clearInitState runs on both paths.
     */
    private fun loadFontsAndComplete() {
        val loader = this.target as EmojiFontLoader

        synchronized(loader.lock) {
            // With no callback registered, nothing is fetched and clearInitState is not called.
            if (loader.callback == null) {
                return
            }
        }

        try {
            val result = loader.fetchFonts()
            val resultCode = result.statusCode

        if (resultCode == 2) {
            synchronized(loader.lock) {
            }
        }

        // Any status other than 0 throws. The catch below turns that into onFailed.
        if (resultCode != 0) {
            throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
        }

        val repo: EmojiMetadataRepo

            androidx.core.os.TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
            try {
                // The typeface is created from a one-element array holding just the fetched
                // result.
                val fontArray: Array<EmojiFontInfo> = arrayOf(result)
                val typeface = TypefaceFactory.impl.createTypeface(loader.context, fontArray, 0)

            val byteBuffer = FontFileUtils.mapFile(loader.context, result.fileUri)

            // Both the mapped file and the typeface are needed. If either is null, the load fails.
            if (byteBuffer == null || typeface == null) {
                throw RuntimeException("Unable to open file.")
            }

            // This trace section is nested inside the buildTypeface one. Each ends in its own
            // finally block, inner first.
            androidx.core.os.TraceCompat.beginSection("EmojiCompat.MetadataRepo.create")
            try {
                val metadata = LocaleUtils.readMetadata(byteBuffer)
                repo = EmojiMetadataRepo(typeface, metadata)
            } finally {
                androidx.core.os.TraceCompat.endSection()
            }
            } finally {
                androidx.core.os.TraceCompat.endSection()
            }

        synchronized(loader.lock) {
            // The callback is read again under the lock, because it may have changed during
            // loading. If it is now null, the repo is dropped.
            val callback = loader.callback
            callback?.onLoaded(repo)
        }

        loader.clearInitState()

        } catch (error: Throwable) {
            // Errors from any step above, including onLoaded and clearInitState, reach onFailed
            // here, and clearInitState then runs again.
            synchronized(loader.lock) {
                val callback = loader.callback
                callback?.onFailed(error)
            }
            loader.clearInitState()
        }
    }
}
