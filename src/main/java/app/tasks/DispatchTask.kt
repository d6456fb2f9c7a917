/*
 * Runs one of many unrelated deferred actions as a Runnable, picked by the integer kind fixed at
 * construction. The target field holds the object each action works on. run() casts target to the
 * type its kind expects, so a mismatched target fails with a ClassCastException. Some branches
 * hand this same instance back to be run again: kind 2 resubmits it to an executor, and kinds 3
 * and 14 post it for the next animation frame, so one object can run many times. Any kind not
 * matched explicitly, including negatives and values above 28, is treated as a Worker run.
 */
package app.tasks

import V8.C1_2
import V8.S_2
import V8.T_2
import V8.Z0_2
import V8.e1_2
import V8.j1_2
import V8.k0_2
import V8.k1_2
import V8.l0_2
import V8.l1_2
import V8.o1_2
import V8.v1_2
import V8.v_2

import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.graphics.Rect

import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.q_2
import androidx.core.view.b0
import androidx.databinding.m_2
import androidx.databinding.n_2
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import androidx.work.Worker

import com.bumptech.glide.k
import com.alveno.portal.ui.fragment.schedule.manager.TaggedDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.soundcloud.android.crop.CropImageActivity

import j.E_2

import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

import app.ui.n0_2

import s.A_2

import v8.y

/**
 * One kind code and one target per instance. The primary constructor leaves target null, so target
 * must be assigned before run() for every kind that casts it.
 */
class DispatchTask(val kind: Int) : Runnable {

    /**
     * Mutable and untyped. Its runtime type must match what run() casts it to for this kind, such
     * as a ViewPager for kind 26 or a Worker for any unmatched kind.
     */
    var target: Any? = null

    constructor(target: Any?, kind: Int) : this(kind) {
        this.target = target
    }

    /**
     * Always sets kind to 5. The flag argument is neither stored nor read.
     */
    constructor(target: T_2, flag: Boolean) : this(kind = 5) {
        this.target = target
    }

    /**
     * Always sets kind to 7. The options argument is neither stored nor read, so only the target
     * reaches run().
     */
    constructor(target: com.google.android.gms.measurement.internal.b_2?, options: v1_2?) : this(kind = 7) {
        this.target = target
    }

    /**
     * Every branch either returns or loops until it returns or throws, so no kind falls into
     * another. start is shared scratch space that kinds 2, 3 and 14 each use for their own timing.
     */
    override fun run() {
        var start: Long
        when (kind) {
            0 -> {
                val animator = target as PendingStart
                val animatorSet = animator.subject
                if (animatorSet !== null) {
                    // proceed() runs only when subject is non-null and all three ready flags are
                    // true. Otherwise the branch does nothing and schedules nothing.
                    if (animator.firstReady && animator.secondReady && animator.thirdReady) {
                        animator.proceed()
                    }
                }
                return
            }
            1 -> {
                val h = (target as TextInputLayout).c.g
                // jumpDrawablesToCurrentState() runs right after the click, so the view's
                // drawables skip any state-change animation the click started.
                h.performClick()
                h.jumpDrawablesToCurrentState()
                return
            }
            2 -> {
                // Runs queued tasks one after another until none is left.
                while (true) {
                    val taskRunner = target as Fc.d_2
                    var task: Fc.a_2?
                    synchronized(taskRunner) { task = taskRunner.c() }
                    if (task == null) {
                        return
                    }
                    val fine: Boolean
                    val queue = task!!.c!!
                    val taskRunner2 = target as Fc.d_2
                    // Timing and logging happen only when FINE is loggable. Otherwise nanoTime
                    // stays -1 and is never read.
                    val isLoggable = Fc.d_2.j.isLoggable(Level.FINE)
                    var nanoTime = -1L
                    if (isLoggable) {
                        queue.a.a
                        nanoTime = System.nanoTime()
                        f1.d_2.h(task!!, queue, "starting")
                    }
                    try {
                        Fc.d_2.a(taskRunner2, task!!)
                        fine = isLoggable
                        start = nanoTime
                    } catch (th2: Throwable) {
                        // On any throwable, this same runnable is handed back to the runner's
                        // executor, so later tasks can still be drained on another thread. The
                        // original error is then rethrown, the inner catch logs it with the
                        // elapsed time, and it propagates out of run().
                        try {
                            val executor = taskRunner2.a.b
                            val threadPoolExecutor = executor as ThreadPoolExecutor
                            threadPoolExecutor.execute(this)
                            throw th2
                        } catch (th: Throwable) {
                            if (isLoggable) {
                                queue.a.a
                                val elapsed = System.nanoTime() - nanoTime
                                f1.d_2.h(
                                    task!!,
                                    queue,
                                    "failed a run in " + f1.d_2.p(elapsed)
                                )
                            }
                            throw th
                        }
                    }
                    // On success, the elapsed time is measured from the nanoTime taken before the
                    // task ran. The loop then goes on to the next task.
                    if (fine) {
                        queue.a.a
                        start = System.nanoTime() - start
                        f1.d_2.h(
                            task!!,
                            queue,
                            "finished run in " + f1.d_2.p(start)
                        )
                    }
                }
            }
            3 -> {
                val recyclerView = target as G0.g_2
                // When o is false the branch returns without reposting, which ends this frame
                // loop.
                if (!recyclerView.o) {
                    return
                }

                val recyclerViewFastScroller = recyclerView.m
                val scrollerCompat = recyclerView.a
                // When m is set, this frame restarts the ramp: m is cleared, e and f are stamped
                // with the current animation time, g is set to -1 and h to 0.5.
                if (recyclerViewFastScroller) {
                    recyclerView.m = false
                    start = AnimationUtils.currentAnimationTimeMillis()
                    scrollerCompat.e = start
                    scrollerCompat.g = -1L
                    scrollerCompat.f = start
                    scrollerCompat.h = 0.5f
                }

                // Scrolling continues while g is not positive or the current time has not passed g
                // + i. For example, with g=1000 and i=500, a frame at 1500 still scrolls but one
                // at 1501 clears o and stops.
                if (scrollerCompat.g <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scrollerCompat.g + scrollerCompat.i) {
                    // If e() is false, o is cleared and no further frame is posted.
                    if (!recyclerView.e()) {
                        recyclerView.o = false
                        return
                    }
                    val needsCancel = recyclerView.n
                    val recyclerView2 = recyclerView.c
                    // Action 3 is MotionEvent.ACTION_CANCEL. Clearing n first means the synthetic
                    // cancel at 0,0 is sent only once, and the event is recycled right after the
                    // view handles it.
                    if (needsCancel) {
                        recyclerView.n = false
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val event = MotionEvent.obtain(
                            uptimeMillis,
                            uptimeMillis,
                            3,
                            0.0f,
                            0.0f,
                            0
                        )
                        recyclerView2.onTouchEvent(event)
                        event.recycle()
                    }
                    val lastTime = scrollerCompat.f
                    // A zero f means the start stamping never ran. The code throws here rather
                    // than computing a delta from time zero.
                    if (lastTime == 0L) {
                        throw RuntimeException("Cannot compute scroll delta before calling start()")
                    }
                    val currentAnimationTimeMillis =
                        AnimationUtils.currentAnimationTimeMillis()
                    val rampValue = scrollerCompat.a(currentAnimationTimeMillis)
                    val elapsed = currentAnimationTimeMillis - scrollerCompat.f
                    scrollerCompat.f = currentAnimationTimeMillis
                    // delta = elapsed × 4r(1−r) × d, where r comes from a(now). The middle factor
                    // is 1 at r=0.5 and 0 at r=0 or 1. For example, elapsed 16 ms, r=0.5 and d=2
                    // give 32, while r=0.25 gives 24. toInt truncates toward zero.
                    val delta =
                        (elapsed * (rampValue * 4.0f + -4.0f * rampValue * rampValue) * scrollerCompat.d).toInt()
                    recyclerView.q.scrollListBy(delta)
                    b0.a
                    // Posting this same runnable for the next animation frame keeps the scroll
                    // going. Each frame re-checks o and the time window before moving the list.
                    recyclerView2.postOnAnimation(this)
                    return
                }
                recyclerView.o = false
                return
            }
            4 -> {
                (target as M0.e_2).n(0)
                return
            }
            5 -> {
                with(target as T_2) {
                    a.F()
                }
                return
            }
            6 -> {
                val backgroundTask = target as k1_2
                val owner = backgroundTask.c
                (owner.c as j1_2).C()
                val service = owner.c as j1_2
                // The order is fixed: log, call x.a(true), call C(), then set d to true, all
                // before the branch on S().
                service.e().m.c("Application going to the background")
                service.A().x.a(true)
                service.C()
                service.d = true
                val host = service.a as l0_2
                // This block runs only when S() is false. P(null, v_2.N0) decides the order: when
                // true, tracker.j runs before c.a(); when false, c.a() runs first. Both paths pass
                // the task's timestamp b.
                if (!host.g.S()) {
                    val enabled = host.g.P(null, v_2.N0)
                    val timestamp = backgroundTask.b
                    val tracker = service.f
                    if (enabled) {
                        tracker.j(false, false, timestamp)
                        val c = tracker.c as l1_2
                        c.a()
                    } else {
                        val c2 = tracker.c as l1_2
                        c2.a()
                        tracker.j(false, false, timestamp)
                    }
                }
                service.e().l.b(backgroundTask.a, "Application backgrounded at: timestamp_millis")
                val settings = host.g
                val flag = v_2.g1
                // The g1 flag is checked twice, first on the host's settings and again on the
                // session host's settings, and both must be true.
                if (settings.P(null, flag)) {
                    val session = service.D()
                    session.C()
                    session.G()
                    val sessionHost = session.a as l0_2
                    if (sessionHost.g.P(null, flag)) {
                        val helper = androidx.privacysandbox.ads.adservices.java.internal.a_2.h(sessionHost)
                        // Continues when S() is false, or when G0() is at least 242600. The data
                        // from V(true) is posted through L wrapped in a Z0_2.
                        if (!helper.S() || helper.B().G0() >= 242600) {
                            val helper2 = androidx.privacysandbox.ads.adservices.java.internal.a_2.h(sessionHost)
                            val data = helper2.V(true)
                            helper2.L(Z0_2(helper2, data, 2))
                        }
                    }
                }
                return
            }
            7 -> {
                // Components are created in a fixed order. Each is built with measurement, has H()
                // called, and is stored, before d is replaced and m is set true. The later steps
                // read c and i, so those must be assigned first.
                val measurement = target as com.google.android.gms.measurement.internal.b_2
                measurement.d().C()
                val holder = V8.b0()
                holder.a = measurement.l
                measurement.k = holder
                val store = V8.h_2(measurement)
                store.H()
                measurement.c = store
                val config = measurement.R()
                val source = measurement.a
                y.i(source)
                config.d = source
                val settings = e1_2(measurement)
                settings.H()
                measurement.i = settings
                val collector = C1_2(measurement)
                collector.H()
                measurement.f = collector
                val scheduler = S_2(measurement, 1)
                scheduler.H()
                measurement.h = scheduler
                val manager = o1_2(measurement)
                manager.H()
                measurement.e = manager
                measurement.d = T_2(measurement)
                val i2 = measurement.r
                val i3 = measurement.t
                // r and t are compared only after every component exists. A mismatch is logged
                // with both counts and initialization continues.
                if (i2 != i3) {
                    measurement.e().f.d("Not all upload components initialized", i2, i3)
                }

                measurement.m = true
                measurement.d().C()
                val c2 = measurement.c
                com.google.android.gms.measurement.internal.b_2.q(c2)
                c2.M0()
                val c3 = measurement.c
                com.google.android.gms.measurement.internal.b_2.q(c3)
                c3.C()
                c3.G()
                if (c3.n0()) {
                    val h0 = v_2.h0
                    val maxAge = h0.a(null) as Long
                    // A maximum age of 0 skips cleanup. Otherwise trigger_uris rows whose
                    // timestamp_millis is farther than the maximum age from now, in either
                    // direction because of abs, are deleted. For example, with age 1000 and now
                    // 5000, rows at 3000 and 7000 go and a row at 4200 stays.
                    if (maxAge != 0L) {
                        val database = c3.J()
                        (c3.a as l0_2).n
                        // h0.a(null) is read again for the second argument. The query matches the
                        // maxAge check only while both reads return the same value.
                        val deleted = database.delete(
                            "trigger_uris",
                            "abs(timestamp_millis - ?) > cast(? as integer)",
                            arrayOf(
                                System.currentTimeMillis().toString(),
                                h0.a(null).toString()
                            )
                        )
                        if (deleted > 0) {
                            c3.e().n.b(deleted, "Deleted stale trigger uris. rowsDeleted")
                        }
                    }
                }

                // Only when h.g() is 0 is the current wall-clock time written through h.h. A
                // stored nonzero value is never overwritten here.
                val bl = measurement.i.h.g() == 0L
                if (bl) {
                    val j2 = measurement.i.h
                    measurement.f()
                    j2.h(System.currentTimeMillis())
                }

                measurement.F()
                return
            }
            8 -> {
                val host = target as l0_2
                val checker = host.l
                l0_2.i(checker)
                checker.C()
                // Only when I0() returns 1 does a new thread start, running a k0_2 of kind 3 whose
                // b is the session. Any other value just logs that the app is not eligible.
                if (checker.I0() == 1L) {
                    val session = host.p
                    l0_2.g(session)
                    val k0 = k0_2(3)
                    k0.b = session
                    Thread(k0).start()
                } else {
                    val logger = host.i
                    l0_2.h(logger)
                    logger.i.c("registerTrigger called but app not eligible")
                }
                return
            }
            9 -> {
                val wakeLockWrapper = target as Y8.a_2
                val wakeLock = wakeLockWrapper.a
                // The check, release and recheck all happen while holding the lock on a. Other
                // code synchronizing on the same object cannot change b() between these steps.
                synchronized(wakeLock) {
                    if (wakeLockWrapper.b()) {
                        Log.e(
                            "WakeLock",
                            wakeLockWrapper.j.toString() + " ** IS FORCE-RELEASED ON TIMEOUT **"
                        )
                        wakeLockWrapper.d()
                        // After d(), b() is checked again. Only if it is still true are c set to 1
                        // and e() called.
                        if (wakeLockWrapper.b()) {
                            wakeLockWrapper.c = 1
                            wakeLockWrapper.e()
                        }
                    }
                }
                return
            }
            10 -> {
                val ownerView = target as q_2
                // Removing this runnable's own pending callbacks first means the resend happens
                // once per run, even if it was posted several times.
                ownerView.removeCallbacks(this)
                val motionEvent = ownerView.H0
                if (motionEvent !== null) {
                    val eventAction: Int
                    // Tool type 3 and the action values below are MotionEvent constants: mouse, UP
                    // (1), MOVE (2), HOVER_MOVE (7), HOVER_ENTER (9) and HOVER_EXIT (10).
                    val isMouse = motionEvent.getToolType(0) == 3
                    val actionMasked = motionEvent.actionMasked
                    // Resends unless the action is UP, or is HOVER_EXIT from a mouse. HOVER_MOVE
                    // and HOVER_ENTER go out as 7, and everything else as 2. For example, a mouse
                    // HOVER_ENTER is resent as HOVER_MOVE and a finger DOWN as MOVE.
                    if ((!isMouse || (actionMasked != 10 && actionMasked != 1)) && actionMasked != 1) {
                        eventAction = if (actionMasked != 7 && actionMasked != 9) 2 else 7
                        val ownerView2 = target as q_2
                        ownerView2.H(motionEvent, eventAction, ownerView2.I0, false)
                    }
                }
                return
            }
            11 -> {
                val listener = target as m_2
                // The lock here is this runnable, not the listener.
                synchronized(this) { listener.b = false }

                while (true) {
                    // Drains the shared static queue without blocking. Entries that are not n_2
                    // are dropped without any call.
                    val poll = m_2.l.poll()
                    if (poll === null) {
                        break
                    }
                    if (poll is n_2) {
                        val weakListener = poll
                        weakListener.a()
                    }
                }

                // When detached, the listener is removed and then re-added, so it ends up
                // registered exactly once even if it was already attached. When attached, d() runs
                // immediately instead.
                if (!listener.d.isAttachedToWindow) {
                    listener.d.removeOnAttachStateChangeListener(m_2.m)
                    listener.d.addOnAttachStateChangeListener(m_2.m)
                } else {
                    listener.d()
                }
                return
            }
            12 -> {
                val liveData = target as androidx.lifecycle.D_2
                val obj: Any?
                synchronized(liveData.a) {
                    obj = liveData.f
                    liveData.f = androidx.lifecycle.D_2.k
                }
                liveData.i(obj)
                return
            }
            13 -> {
                val fastScroller = target as b2.j_2
                val state = fastScroller.A
                val animator = fastScroller.z
                // When A is 1 the running animator is cancelled first. When A is 2 it goes
                // straight on. Any other value returns with nothing changed.
                if (state == 1) {
                    animator.cancel()
                } else if (state != 2) {
                    return
                }
                fastScroller.A = 3
                // A is set to 3 first, then the animator runs from its current animated value down
                // to 0 over 500 ms.
                animator.setFloatValues(animator.animatedValue as Float, 0f)
                animator.setDuration(500L)
                animator.start()
                return
            }
            14 -> {
                val helper = target as b2.r
                if (helper.c != null) {
                    val currentTimeMillis = System.currentTimeMillis()
                    val lastScrollTime = helper.B
                    // B holds when the current scroll began, or Long.MIN_VALUE when none is
                    // running. start becomes the milliseconds since then, or 0.
                    start = if (lastScrollTime != Long.MIN_VALUE) currentTimeMillis - lastScrollTime else 0L
                    val layoutManager = helper.r.layoutManager!!
                    if (helper.A == null) {
                        helper.A = Rect()
                    }
                    val itemView = helper.c.a
                    val rect = helper.A
                    val attachedView = layoutManager.b
                    // The Rect in A is reused between frames. It is filled from b.N(itemView), or
                    // zeroed when b is null.
                    if (attachedView == null) {
                        rect.set(0, 0, 0, 0)
                    } else {
                        rect.set(attachedView.N(itemView))
                    }
                    var dx: Int
                    // Horizontal correction applies only when d() is true. A negative dx is kept
                    // only when h<0 and the item's left edge is past the padded left edge. When
                    // h>0, dx is the overshoot past the padded right edge, clamped at 0. When h is
                    // 0, dx is 0. For example, j+h=10, A.left=0, paddingLeft=16 and h=-3 give
                    // dx=-6.
                    if (layoutManager.d()) {
                        val left = (helper.j + helper.h).toInt()
                        dx = left - helper.A.left - helper.r.paddingLeft
                        val dragDx: Float = helper.h
                        if (!(dragDx < 0.0f) || dx >= 0) {
                            if (!(dragDx > 0.0f)) {
                                dx = 0
                            } else {
                                dx = helper.c.a.width + left + helper.A.right -
                                    (helper.r.width - helper.r.paddingRight)
                                if (dx <= 0) {
                                    dx = 0
                                }
                            }
                        }
                    } else {
                        dx = 0
                    }
                    var dy = 0
                    // Vertical mirror of the horizontal case: dy is the overshoot above the padded
                    // top when dragging up, or below the padded bottom when dragging down. For
                    // example, height 100, top 450 and A.bottom 0 against height 520 with
                    // paddingBottom 10 give dy=40.
                    if (layoutManager.e()) {
                        val top = (helper.k + helper.i).toInt()
                        val overTop = top - helper.A.top - helper.r.paddingTop
                        val dragDy: Float = helper.i
                        if (dragDy < 0.0f && overTop < 0) {
                            dy = overTop
                        } else if (dragDy > 0.0f) {
                            val overBottom = helper.c.a.height + top + helper.A.bottom -
                                (helper.r.height - helper.r.paddingBottom)
                            if (overBottom > 0) {
                                dy = overBottom
                            }
                        }
                    }
                    // Each raw overshoot is passed through m.c together with the view size and the
                    // elapsed time in start. Its result replaces dx or dy and may be 0.
                    if (dx != 0) {
                        val mRecyclerView1 = helper.r
                        val viewWidth = helper.c.a.width
                        helper.r.width
                        dx = helper.m.c(mRecyclerView1, viewWidth, dx, start)
                    }
                    if (dy != 0) {
                        val mRecyclerView2 = helper.r
                        val viewHeight = helper.c.a.height
                        helper.r.height
                        dy = helper.m.c(mRecyclerView2, viewHeight, dy, start)
                    }
                    // When both are 0 the loop ends and B is reset, so the next drag times itself
                    // afresh. Otherwise B is stamped only on the first scrolling frame, the list
                    // scrolls, s is unposted, and this runnable is reposted.
                    if (dx == 0 && dy == 0) {
                        helper.B = Long.MIN_VALUE
                    } else {
                        if (helper.B == Long.MIN_VALUE) {
                            helper.B = currentTimeMillis
                        }
                        helper.r.scrollBy(dx, dy)
                        val selected = helper.c
                        if (selected != null) {
                            helper.n(selected)
                        }
                        helper.r.removeCallbacks(helper.s)
                        val r2 = helper.r
                        b0.a
                        r2.postOnAnimation(this)
                    }
                }
                return
            }
            15 -> {
                (target as StaggeredGridLayoutManager).G0()
                return
            }
            16 -> {
                // Drains collected references until interrupted, then restores the interrupt flag and stops.
                val resources = target as D2.i_2
                while (true) {
                    try {
                        // remove() blocks until a reference is collected. On interruption the
                        // flag is restored and the loop ends.
                        val poll = (resources.c as ReferenceQueue<*>).remove()
                        resources.n(poll as b3.b_2<*>?)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            17 -> {
                with(target as k) {
                    c.e(this)
                }
                return
            }
            18 -> {
                // b is cleared before the checks, so it is false whichever path runs.
                val settleTask = target as h9.c_2
                settleTask.b = false
                val bottomBehavior = settleTask.e as BottomSheetBehavior<View>
                val materialSheetBehavior = bottomBehavior.M
                if (materialSheetBehavior != null && materialSheetBehavior.f()) {
                    settleTask.c(settleTask.c)
                } else if (bottomBehavior.L == 2) {
                    bottomBehavior.D(settleTask.c)
                }
                return
            }
            19 -> {
                val actionBar = target as E_2
                val callback = actionBar.b
                // w() is called before the rebuild and v() in finally, so the two stay paired even
                // if a callback throws.
                val menu = actionBar.q()
                val menuBuilder = menu as? n.l
                menuBuilder?.w()
                try {
                    menu.clear()
                    // onPreparePanel is called only if onCreatePanelMenu returned true. Either
                    // call returning false leaves the menu cleared.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(
                            0,
                            null,
                            menu
                        )
                    ) {
                        menu.clear()
                    }
                } finally {
                    menuBuilder?.v()
                }
                return
            }
            20 -> {
                ((target as D2.i_2).d as ThreadLocal<Boolean>).set(true)
                return
            }
            21 -> {
                val n0 = target as n0_2
                n0.l = null
                n0.drawableStateChanged()
                return
            }
            22 -> {
                val searchAutoComplete = target as androidx.appcompat.widget.SearchView.SearchAutoComplete
                // "input_method" is Context.INPUT_METHOD_SERVICE. The keyboard is requested only
                // while f is true, and f is cleared afterwards, so each request is served once.
                if (searchAutoComplete.f) {
                    val inputMethodManager =
                        searchAutoComplete.context.getSystemService("input_method") as InputMethodManager
                    inputMethodManager.showSoftInput(searchAutoComplete, 0)
                    searchAutoComplete.f = false
                }
                return
            }
            23 -> {
                (target as Toolbar).v()
                return
            }
            24 -> {
                val fragment = target as A_2
                val context = fragment.context
                // Runs only while the fragment has a context. t.k(1) is called before t.j receives
                // the resolved string.
                if (context != null) {
                    fragment.t.k(1)
                    fragment.t.j(context.getString(2131886549))
                }
                return
            }
            25 -> {
                // A new IOException carrying "TIMEOUT" is created on every run and passed to c.
                val exception = IOException("TIMEOUT")
                (target as Z8.h_2).c(exception)
                return
            }
            26 -> {
                val viewPager = target as ViewPager
                // 0 is ViewPager.SCROLL_STATE_IDLE. The state is set before p() runs.
                viewPager.setScrollState(0)
                viewPager.p()
                return
            }
            27 -> {
                // Waits until the posted step has run on the handler, then posts the follow-up.
                with(CountDownLatch(1)) {
                    val activity = target as CropImageActivity
                    val handler = activity.b
                    // This runnable, 10 and the latch are posted together. await() then blocks
                    // this thread until the latch reaches zero. An interruption becomes a
                    // RuntimeException and the follow-up is never posted.
                    handler.post(ka.m_2(this@DispatchTask, 10, this))
                    try {
                        this.await()
                    } catch (e5: InterruptedException) {
                        throw RuntimeException(e5)
                    }
                    with(TaggedDispatcher(activity, 23)) {
                        handler.post(com.soundcloud.android.crop.a_2(this))
                    }
                }

                return
            }
            28 -> {
                val dialogHolder = target as tb.c_2
                // The holder is removed from a.a before anything else. dismiss() is called only
                // when getWindow() returns non-null.
                dialogHolder.a.a.remove(dialogHolder)
                if (dialogHolder.b.getWindow() != null) {
                    dialogHolder.b.dismiss()
                }
                return
            }
            else -> {
                // Covers every kind above 28 and every negative kind. The result of g() goes to
                // e.j and any throwable to e.k, and nothing is rethrown from run().
                val worker = target as Worker
                var result: u2.j_2?
                try {
                    result = worker.g()
                    worker.e.j(result)
                } catch (e6: Throwable) {
                    worker.e.k(e6)
                }
                return
            }
        }

    } // end of run

} // end of DispatchTask
