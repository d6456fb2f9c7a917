/*
 * Bundles many unrelated roles into one class: each constructor stores a role code in kind and
 * puts that role's state into the untyped primary and secondary slots, and each method casts those
 * slots back to what one role stored. Roles seen here include an int table with tracked ranges, a
 * keyed value list with least-recently-used ordering, a MediaCodec adapter, retrofit callbacks for
 * photos and doctor addresses, a schedule loader, a dependency query on a WorkDatabase_Impl, and
 * caption track setup. Only onFailure, onResponse and toString switch on kind; every other method
 * relies on being called on a holder built for its role, and a wrong pairing fails at the first
 * cast. Some roles need an order of calls: startLoading before the load callbacks, and
 * createCaptionTracks before parseSei.
 */
package app.bridge

import D2.b_2
import D2.e_2
import D2.i_2
import D2.m_2

import U1.C_2

import V8.s0_2

import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Base64
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.WindowInsetsAnimation

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.lazy.layout.V_2
import androidx.compose.foundation.lazy.layout.z
import androidx.compose.ui.layout.c0_2
import androidx.compose.ui.layout.d0_2
import androidx.media3.common.a0_2
import androidx.room.L_2
import androidx.room.RoomDatabase
import androidx.work.impl.WorkDatabase_Impl

import b2.i0_2

import com.alveno.portal.App
import com.alveno.portal.R
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.alveno.portal.models.doctor.AvailableDoctorAdress
import com.alveno.portal.models.doctor.NoteTime
import com.alveno.portal.models.schedule.MonthSchedule
import com.alveno.portal.ui.adapter.schedule.ScheduleAdapter
import com.alveno.portal.ui.fragment.schedule.data.mediaViewModel
import com.alveno.portal.ui.fragment.schedule.manager.ScheduleManagerBase
import com.alveno.portal.ui.fragment.schedule.manager.TaggedDispatcher
import com.alveno.portal.utils.DateUtils
import com.alveno.portal.utils.ErrorHandler
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.internal.measurement.B_2
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.material.appbar.AppBarLayout

import doctor.DoctorRecordFragment
import app.doctor.SortComparator

import okhttp3.H_2

import photo.PhotoHolder
import photo.PhotoLoader

import retrofit2.Response as K_2

import v8.y

import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService

/**
 * Holder whose behaviour depends on [kind]; [primary] and [secondary] carry the state of that kind.
 */
@Suppress("UNCHECKED_CAST")
class TaggedHolder : retrofit2.Callback<Any?>, d0_2, IOnFinishLoadListener, IOnErrorListener, B_2,
        i2.f_2, Z8.f_2<Any?, Any?>, q1.k {

    /**
     * Role code chosen by the constructor; among methods only onFailure, onResponse and toString
     * read it, so renumbering a role means updating those branches too.
     */
    @JvmField
    var kind: Int = 0
    /**
     * First slot of role state; its type depends on kind, for example a MediaCodec for 19, a
     * Resources for 23 or the list head node for 10.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second slot of role state, for example the ScheduleManagerBase for 11, the package name for
     * 23 or the key-to-entry map for 10; it stays null where a role needs only one slot.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Sets only kind; both slots stay null, which ensureCapacity handles by allocating a fresh
     * table.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Stores the first argument in secondary and the third in primary, the reverse of the
     * four-argument constructor, so callers must pass them in that order.
     */
    constructor(primary: Any?, kind: Int, secondary: Any?) {
        this.kind = kind
        this.secondary = primary
        this.primary = secondary
    }

    /**
     * Stores each argument in the slot its name matches; bind builds its kind 3 toolbar holder
     * this way.
     */
    constructor(primary: Any?, kind: Int, secondary: Any?, flag: Boolean) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 23 for getString: primary holds the resources and secondary the package that owns a
     * fixed resource id, so name lookups resolve in that package; y.i(context) runs before any
     * field is set.
     */
    constructor(context: Context) {
        this.kind = 23
        y.i(context)
        val resources: Resources = context.resources
        this.primary = resources
        this.secondary = resources.getResourcePackageName(2131886294)
    }

    /**
     * Kind 21: exactly one slot is filled, primary with a Messenger for the platform messenger
     * descriptor or secondary with s8.g_2 for the compat descriptor; any other descriptor, null
     * included, throws RemoteException and no holder is built.
     */
    @Throws(RemoteException::class)
    constructor(iBinder: IBinder) {
        this.kind = 21
        val descriptor: String? = iBinder.interfaceDescriptor
        if (Objects.equals(descriptor, "android.os.IMessenger")) {
            this.primary = Messenger(iBinder)
            this.secondary = null
        } else if (!Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            "Invalid interface descriptor: ".plus(descriptor.toString())
            throw RemoteException()
        } else {
            this.secondary = s8.g_2(iBinder)
            this.primary = null
        }
    }

    /**
     * Kind 0 for getDependentWorkIds; secondary is built from the same database by b_2(database,
     * 0).
     */
    constructor(database: WorkDatabase_Impl) {
        this.kind = 0
        this.primary = database
        this.secondary = b_2(database, 0)
    }

    /**
     * Kind 15: r() hands back this name.
     */
    constructor(name: String) {
        this.kind = 15
        this.primary = name
        secondary = null
    }

    /**
     * Kind 4 caption role: secondary gets one empty output slot per format, filled in order by
     * createCaptionTracks and then passed on by parseSei.
     */
    constructor(formats: List<*>) {
        this.kind = 4
        this.primary = formats
        this.secondary = arrayOfNulls<B1.v_2>(formats.size)
    }

    /**
     * Kind 13 keeps the value in secondary only; toString for this kind reads primary, which this
     * constructor leaves null.
     */
    constructor(value: d0.d_2) {
        this.kind = 13
        this.secondary = value
    }

    /**
     * Kind 11 schedule loader: secondary is the manager whose flags and lists the load callbacks
     * update, primary a mediaViewModel over App.instance.apiService that startLoading uses.
     */
    constructor(manager: ScheduleManagerBase) {
        this.kind = 11
        this.secondary = manager
        this.primary = mediaViewModel(App.instance.apiService)
    }

    /**
     * Kind 19 MediaCodec wrapper. When h1.v_2.a is at least 35 and value is given, the codec is
     * added to the HashSet in value.a only if value.c holds no LoudnessCodecController or its
     * addMediaCodec returned true; the result of that add is passed to h1.a_2.k.
     */
    constructor(primary: MediaCodec, value: m1.q_2?) {
        this.kind = 19
        this.primary = primary
        this.secondary = value
        if (h1.v_2.a >= 35 && value != null) {
            val controller: LoudnessCodecController? = value.c as LoudnessCodecController?
            if (controller == null || controller.addMediaCodec(primary)) {
                h1.a_2.k((value.a as HashSet<Any?>).add(primary))
            }
        }
    }

    /**
     * Kind 7: primary supplies content types through b(), and secondary is the per-type count map
     * that h() clears and refills on each call.
     */
    constructor(primary: z) {
        this.kind = 7
        this.primary = primary
        secondary = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Kind 24: primary keeps the handler only when value is non-null, so dispatch posts nothing
     * for a holder built without a value; a non-null value with a null handler throws
     * NullPointerException here.
     */
    constructor(handler: Handler?, value: androidx.media3.exoplayer.z?) {
        this.kind = 24
        this.primary = if (value == null) null else handler!!
        this.secondary = value
    }

    /**
     * Codes 10, 16 and 22 get their own slot setup; any other code is replaced by 6, so
     * TaggedHolder(5) ends with kind 6, an m_2(24) in primary and a LongArray(10) in secondary.
     * Kind 10 uses a head node with a null key plus a key-to-entry HashMap, kind 16 a map for
     * asUnmodifiableMap, and kind 22 two synchronized weak maps for failPendingResults.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                primary = c3.c_2(null)
                secondary = HashMap<Any?, Any?>()
            }

            16 -> primary = HashMap<Any?, Any?>()
            22 -> {
                primary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                secondary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
            else -> {
                this.kind = 6
                primary = m_2(24)
                secondary = LongArray(10)
            }
        }
    }

    /**
     * Builds the kind 6 arrays first through this(6), since mixFieldElements writes into exactly
     * those arrays.
     */
    constructor(point: G1_2) : this(6) {
        mixFieldElements(this, point)
    }

    /**
     * Kind 8: both bounds are converted by s0.c_2.c and later printed by toString.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 8
        this.primary = s0.c_2.c(bounds.lowerBound)
        this.secondary = s0.c_2.c(bounds.upperBound)
    }

    /**
     * Makes the IntArray in primary long enough to index minCapacity and fills every new cell with
     * -1. A missing table gets max(minCapacity, 10) + 1 cells, so minCapacity 4 gives 11; an
     * existing table is doubled until it exceeds minCapacity, so 11 cells with minCapacity 30
     * become 22, then 44, with cells 11 to 43 set to -1. A table already longer than minCapacity
     * is left as is.
     */
    fun ensureCapacity(minCapacity: Int) {
        val arr: IntArray? = primary as IntArray?
        if (arr == null) {
            val created = IntArray(maxOf(minCapacity, 10) + 1)
            primary = created
            Arrays.fill(created, -1)
        } else if (minCapacity >= arr.size) {
            var newCap: Int = arr.size
            while (newCap <= minCapacity) {
                newCap *= 2
            }
            primary = Arrays.copyOf(arr, newCap)
            val grown = primary as IntArray
            Arrays.fill(grown, arr.size, grown.size, -1)
        }
    }

    /**
     * Returns and removes the newest value stored under key, or null when the key holds none, and
     * relinks the key's entry next to the head on its c side, the end removeLast reaches last. A
     * first-time key gets a fresh entry registered in the map; for a known key the passed key is
     * not stored and its a() is called instead.
     */
    operator fun get(key: c3.h_2): Any? {
        val entries = secondary as HashMap<c3.h_2, c3.c_2>
        var entry: c3.c_2? = entries[key]
        if (entry == null) {
            entry = c3.c_2(key)
            entries[key] = entry
        } else {
            key.a()
        }
        // Move the entry to the head of the list.
        val prev = entry.d
        prev.c = entry.c
        entry.c.d = prev
        entry.d = primary as c3.c_2
        entry.c = entry.d.c
        entry.c.d = entry
        entry.d.c = entry
        // Values come off the end of the entry's list, so the value set last is the first one
        // returned.
        val values = entry.b
        val size: Int = values?.size ?: 0
        if (size > 0) {
            return entry.b.removeAt(size - 1)
        }
        return null
    }

    override fun D(writer: i2.e_2) {
        xb.c_2.h(writer, secondary as Array<Any?>)
    }

    /**
     * Returns the work_spec_id of each dependency row whose prerequisite_id equals id, in cursor
     * order, keeping null column values as null entries. A null id takes the f(1) branch instead
     * of binding the string with l(1, id). The cursor is closed and g() is called on the statement
     * in finally, so both happen even when reading throws.
     */
    fun getDependentWorkIds(id: String?): ArrayList<String?> {
        val _sql = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?"
        val _statement = L_2.a(1, _sql)
        if (id == null) {
            _statement.f(1)
        } else {
            _statement.l(1, id)
        }
        val database: RoomDatabase = primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = database.query(_statement, null)
        try {
            val _result: ArrayList<String?> = ArrayList<String?>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: String?
                if (_cursor.isNull(0)) {
                    _item = null
                } else {
                    _item = _cursor.getString(0)
                }
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.g()
        }
    }

    /**
     * Kind 16: copies the primary map into an unmodifiable map on the first call and caches it in
     * secondary, so later calls return that same snapshot and never show entries put into primary
     * afterwards. Being synchronized, concurrent first calls build only one copy.
     */
    @Synchronized
    fun asUnmodifiableMap(): Map<Any?, Any?> {
        if (secondary as Map<Any?, Any?>? == null) {
            secondary = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
        }
        return secondary as Map<Any?, Any?>
    }

    /**
     * Looks the name up as a string resource in the package held in secondary; getIdentifier
     * returns 0 when no such resource exists, which is turned into null here instead of reaching
     * getString.
     */
    fun getString(name: String): String? {
        val packageName = secondary as String?
        val resources = primary as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    /**
     * Opens size cells at pos by shifting the rest of the table right and filling the gap with -1,
     * then moves every tracked range start at or after pos up by size; the last size cells fall
     * off the end. With 11 cells, pos 3 and size 2, cells 3 to 8 move to 5 to 10, old cells 9 and
     * 10 are lost, cells 3 and 4 become -1, and a tracked start of 3 becomes 5. No table, or pos
     * at or past its end, does nothing.
     */
    fun insertGap(pos: Int, size: Int) {
        val arr: IntArray? = primary as IntArray?
        if (arr == null || pos >= arr.size) return
        // Guarantees pos + size is a valid index, so the copy length bulk.size - pos - size is
        // never negative.
        ensureCapacity(pos + size)
        val bulk: IntArray = primary as IntArray
        System.arraycopy(bulk, pos, bulk, pos + size, bulk.size - pos - size)
        Arrays.fill(primary as IntArray, pos, pos + size, -1)
        val ranges: ArrayList<i0_2>? = secondary as ArrayList<i0_2>?
        if (ranges != null) {
            for (i in ranges.size - 1 downTo 0) {
                val current: i0_2 = (secondary as ArrayList<i0_2>)[i]
                if (current.a >= pos) {
                    current.a += size
                }
            }
        }
    }

    /**
     * Deletes size cells at pos by shifting the rest left and setting the freed cells at the end
     * to -1. Ranges starting inside pos until pos + size are dropped and later ones move down by
     * size; the list is walked from its end so removeAt does not skip the element that slides into
     * the removed index. With pos 2 and size 3, starts 2 and 4 are removed, 5 becomes 2 and 1
     * stays.
     */
    fun removeRange(pos: Int, size: Int) {
        val arr: IntArray? = primary as IntArray?
        if (arr == null || pos >= arr.size) return
        // Grows the table when needed so the copy length bulk.size - pos - size cannot go
        // negative.
        ensureCapacity(pos + size)
        val bulk: IntArray = primary as IntArray
        System.arraycopy(bulk, pos + size, bulk, pos, bulk.size - pos - size)
        val grown = primary as IntArray
        Arrays.fill(grown, grown.size - size, grown.size, -1)
        val ranges: ArrayList<i0_2>? = secondary as ArrayList<i0_2>?
        if (ranges != null) {
            for (i in ranges.size - 1 downTo 0) {
                val current: i0_2 = (secondary as ArrayList<i0_2>)[i]
                val p: Int = current.a
                if (p >= pos) {
                    if (p < pos + size) {
                        (secondary as ArrayList<i0_2>).removeAt(i)
                    } else {
                        current.a = p - size
                    }
                }
            }
        }
    }

    /**
     * Forwards an event to one of two loggers: a bundle without a name string is dropped, a
     * missing params bundle becomes an empty one, and params whose _o value is clx go to the
     * logger in primary while all others go to the one in secondary. A null logger in the chosen
     * slot drops the event.
     */
    fun onAnalyticsEvent(bundle: Bundle) {
        Objects.toString(bundle)
        Log.isLoggable("FirebaseCrashlytics", 2)
        val eventName = bundle.getString("name") ?: return
        var params: Bundle? = bundle.getBundle("params")
        if (params == null) {
            params = Bundle()
        }
        val actualLogger: ia.b_2? = if ("clx" == params.getString("_o")) primary as V_2? else secondary as TaggedDispatcher?
        actualLogger?.e(params, eventName)
    }

    /**
     * Adds value to the key's list of values. A new key gets an entry linked just before the head,
     * the end removeLast checks first, and is registered in the map; a known key keeps its place
     * in the order, and the passed key's a() is called instead of storing it.
     */
    operator fun set(key: c3.h_2, value: Any?) {
        val entries = secondary as HashMap<c3.h_2, c3.c_2>
        var entry: c3.c_2? = entries[key]
        if (entry == null) {
            entry = c3.c_2(key)
            entry.d = entry
            // Append the new entry at the tail of the list.
            val head = primary as c3.c_2
            entry.d = head.d
            entry.c = head
            head.d = entry
            entry.d.c = entry
            entries[key] = entry
        } else {
            key.a()
        }
        // The value list is created lazily, so an entry can exist with a null list until its first
        // value arrives.
        if (entry.b == null) {
            entry.b = ArrayList<Any?>()
        }
        entry.b.add(value)
    }

    /**
     * Removes the next value on the LRU list and returns it.
     */
    fun removeLast(): Any? {
        // Walks from head.d through the d links. The first entry whose last value is non-null
        // gives it up; an entry that yields null is unlinked, removed from the map with a() called
        // on its key, and the walk moves on. Reaching the head again returns null. last.d is still
        // usable after unlinking because unlinking changes only the neighbours' links, not the
        // removed entry's own.
        val head = primary as c3.c_2
        var last: c3.c_2 = head.d
        while (true) {
            if (last == head) {
                return null
            }
            var removed: Any? = null
            val values = last.b
            val size: Int = values?.size ?: 0
            if (size > 0) {
                removed = last.b.removeAt(size - 1)
            }
            if (removed != null) {
                return removed
            }
            val prev = last.d
            prev.c = last.c
            last.c.d = prev
            val key = last.a
            (secondary as HashMap<c3.h_2, c3.c_2>).remove(key)
            key.a()
            last = last.d
        }
    }

    /**
     * Posts h1.b_2(this, 22, event) to the handler; holders built without a value have no handler
     * and drop the event.
     */
    fun dispatch(event: a0_2) {
        val handler = primary as Handler?
        if (handler != null) {
            handler.post(h1.b_2(this, 22, event))
        }
    }

    /**
     * Kind 22: fails every tracked pending result and task with status, or, when all is false,
     * only those whose map value is true. Each map is copied while holding its own lock and the
     * callbacks run on the copies outside the lock, so a callback that changes a map does not
     * disturb this loop. Results receive status through L and tasks an ApiException built from it
     * through c.
     */
    fun failPendingResults(all: Boolean, status: Status) {
        val pendingResults = synchronized(primary as Map<Any?, Any?>) {
            HashMap(primary as Map<Any?, Any?>)
        }
        val pendingTasks = synchronized(secondary as Map<Any?, Any?>) {
            HashMap(secondary as Map<Any?, Any?>)
        }
        for ((key, value) in pendingResults) {
            if (!all && !(value as Boolean)) {
                continue
            }
            (key as BasePendingResult<*>).L(status)
        }
        for ((key, value) in pendingTasks) {
            if (!all && !(value as Boolean)) {
                continue
            }
            (key as Z8.h_2<*>).c(ApiException(status))
        }
    }

    /**
     * Shuts the codec down: stop() is called only when h1.v_2.a is from 30 up to 32, and release()
     * runs in finally even if stop() throws. From 35 on, eventDispatcher.v(codec) is called before
     * release when a value was given.
     */
    override fun a() {
        val eventDispatcher: m1.q_2? = secondary as m1.q_2?
        val codec = primary as MediaCodec
        try {
            if (h1.v_2.a < 30 || h1.v_2.a >= 33) {
                // Do nothing.
            } else {
                codec.stop()
            }
        } finally {
            if (h1.v_2.a >= 35 && eventDispatcher != null) {
                eventDispatcher.v(codec)
            }
            codec.release()
        }
    }

    /**
     * Queues an encrypted input buffer from offset 0 with the crypto info taken from info.i.
     */
    override fun b(index: Int, info: k1.b_2, presentationTimeUs: Long, flags: Int) {
        val cryptoInfo: MediaCodec.CryptoInfo? = info.i
        (primary as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags)
    }

    override fun c(params: Bundle) {
        (primary as MediaCodec).setParameters(params)
    }

    /**
     * Queues size bytes of the input buffer at index, always from offset 0.
     */
    override fun d(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (primary as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    /**
     * Wraps listener together with this holder in q1.b_2, and the codec delivers frame-rendered
     * callbacks on handler's thread.
     */
    override fun e(listener: z1.g_2, handler: Handler) {
        val frameListener = q1.b_2(this, listener, 1)
        (primary as MediaCodec).setOnFrameRenderedListener(frameListener, handler)
    }

    /**
     * Token failure for kind 11: clears the loading flag before handing the failure to the
     * manager.
     */
    override fun errorToken() {
        val manager = secondary as ScheduleManagerBase
        manager.isLoading.set(false)
        manager.handleTokenError()
    }

    /**
     * Returns the output buffer to the codec without rendering it.
     */
    override fun f(index: Int) {
        (primary as MediaCodec).releaseOutputBuffer(index, false)
    }

    override fun flush() {
        (primary as MediaCodec).flush()
    }

    /**
     * Kind 7: trims measurables.a so each content type, as reported by primary's b(), keeps only
     * its first seven items in iteration order; with nine items of one type the eighth and ninth
     * are removed through the iterator. The counts are cleared first, so each call starts from
     * zero.
     */
    override fun h(measurables: c0_2) {
        val counts = secondary as LinkedHashMap<Any?, Int?>
        counts.clear()
        val iterator = measurables.a.iterator()
        while (iterator.hasNext()) {
            val element: Any? = iterator.next()
            val contentType: Any? = (primary as z).b(element)
            var count: Int = counts[contentType] ?: 0
            // At most 7 items of one content type are kept.
            if (count == 7) {
                iterator.remove()
                continue
            }
            count++
            counts[contentType] = count
        }
    }

    override fun i(): MediaFormat? {
        return (primary as MediaCodec).outputFormat
    }

    override fun j() {
        (primary as MediaCodec).detachOutputSurface()
    }

    /**
     * Returns a new scope from primary's B() after calling F on it with the string in secondary
     * and entry.
     */
    override fun k(entry: com.google.android.gms.internal.measurement.n_2): i_2 {
        val scope: i_2 = (primary as i_2).B()
        scope.F(secondary as String?, entry)
        return scope
    }

    /**
     * Releases the output buffer for rendering at renderTimeNs.
     */
    override fun l(index: Int, renderTimeNs: Long) {
        (primary as MediaCodec).releaseOutputBuffer(index, renderTimeNs)
    }

    /**
     * Polls without waiting, so it returns a negative value at once when no input buffer is free.
     */
    override fun m(): Int {
        return (primary as MediaCodec).dequeueInputBuffer(0L)
    }

    /**
     * Two items match when primary's b() gives equal content types for both, compared with equals.
     */
    override fun n(left: Any?, right: Any?): Boolean {
        val layout: z = primary as z
        return layout.b(left) == layout.b(right)
    }

    /**
     * Polls output without waiting and retries while the codec reports
     * INFO_OUTPUT_BUFFERS_CHANGED, so callers only ever see a buffer index or one of the other
     * negative info codes.
     */
    override fun o(bufferInfo: MediaCodec.BufferInfo): Int {
        var index: Int
        do {
            index = (primary as MediaCodec).dequeueOutputBuffer(bufferInfo, 0L)
        } while (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED)
        return index
    }

    /**
     * Kind 1 loads a Bitmap request set up with two fixed drawable resource ids into the
     * PhotoHolder's imageView. Kind 2 shows the error and dismisses the progress dialog, but only
     * while the fragment is resumed. Any other kind wraps this, the callback in primary and t in
     * Ka.g_2 with code 9 and runs it on the executor from secondary's a field.
     */
    override fun onFailure(call: retrofit2.Call<Any?>, t: Throwable) {
        when (kind) {
            1 -> {
                val requestManager = com.bumptech.glide.b_2.c((secondary as PhotoLoader).context)
                val context = requestManager.b
                val glide = requestManager.a
                val options = com.bumptech.glide.i_2<Bitmap>(glide, requestManager, Bitmap::class.java, context)
                    .a(com.bumptech.glide.k.k).a(r3.e_2.y(b3.i_2.b)).E(2131231211).k(2131231289)
                        as com.bumptech.glide.i_2<*>
                i3.m_2.b
                (options.v(i3.h_2()) as com.bumptech.glide.i_2<*>).C((primary as PhotoHolder).imageView)
            }
            2 -> {
                val fragment = secondary as DoctorRecordFragment
                if (fragment.isResumed) {
                    ErrorHandler.showError(t, fragment.activity!!.supportFragmentManager, fragment.context)
                    fragment.progressDialog.dismiss()
                }
            }
            else -> {
                val executor = (secondary as retrofit2.k<*>).a
                val callback = primary as retrofit2.Callback<*>
                executor.execute(Ka.g_2(this, 9, callback, t))
            }
        }
    }

    /**
     * Kind 11 success path: clears the loading flag, replaces the manager's schedules, publishes
     * the list, refreshes the adapter, then sets the attention value. An empty list sets attention
     * to true even though the adapter's attention becomes false; otherwise attention is true
     * exactly when some schedule has status id 2, so schedules with ids 1 and 2 make both true.
     */
    override fun onFinishedLoad(o: Any?) {
        val listEvents = o as List<MonthSchedule>
        val manager = secondary as ScheduleManagerBase
        manager.isLoading.set(false)
        val schedules = manager.schedules
        schedules.clear()
        schedules.addAll(listEvents)
        manager.schedulesLiveData.i(listEvents)
        // The adapter must be a ScheduleAdapter, or the cast fails after the schedules have
        // already been replaced and published.
        val adapter = manager.adapter as ScheduleAdapter
        // A schedule with status id 2 raises the attention flag.
        var adapterAttention = false
        for (schedule in listEvents) {
            if (schedule.scheduleStatus.id.toLong() == 2L) {
                adapterAttention = true
            }
        }
        adapter.setAttention(adapterAttention)
        val items = adapter.items
        items.clear()
        items.addAll(listEvents)
        adapter.notifyDataSetChanged()
        val attentionData = manager.attention
        if (listEvents.isEmpty()) {
            attentionData.i(true)
            return
        }
        var attention = false
        for (schedule in listEvents) {
            if (schedule.scheduleStatus.id.toLong() == 2L) {
                attention = true
            }
        }
        attentionData.i(attention)
    }

    /**
     * Kind 1 decodes the Base64 body into bytes and loads them as a Drawable into the
     * PhotoHolder's imageView; a response failing response.a.a() leaves the image alone. Kind 2
     * fills the doctor record form from the returned addresses. Any other kind hands the response
     * to the callback in primary through Ka.g_2 with code 8 on the executor from secondary.
     */
    override fun onResponse(call: retrofit2.Call<Any?>, response: K_2<Any?>) {
        when (kind) {
            1 -> if (response.a.a()) {
                val encoded = response.b as String
                val requestManager = com.bumptech.glide.b_2.c((secondary as PhotoLoader).context)
                // Flag 0 is Base64.DEFAULT; malformed input makes decode throw
                // IllegalArgumentException.
                val bytes = Base64.decode(encoded, 0)
                var request = com.bumptech.glide.i_2<Drawable>(requestManager.a, requestManager, Drawable::class.java,
                    requestManager.b).F(bytes)
                val strategySet: Boolean = r3.a_2.h(request.a, 4)
                val strategy = b3.i_2.b
                if (!strategySet) {
                    request = request.a(r3.e_2.y(strategy))
                }
                if (!r3.a_2.h(request.a, 256)) {
                    // While r3.e_2.y is still null, a new options object is created, its p and r
                    // fields are set and it is stored there, so every later response reuses that
                    // one object.
                    if (r3.e_2.y == null) {
                        val lockedOptions = r3.e_2().s(true) as r3.e_2
                        if (lockedOptions.p && !lockedOptions.r) {
                            throw IllegalStateException("You cannot auto lock an already locked options object, try clone() first")
                        }
                        lockedOptions.r = true
                        lockedOptions.p = true
                        r3.e_2.y = lockedOptions
                    }
                    request = request.a(r3.e_2.y)
                }
                val options = (request.a(r3.e_2.y(strategy)).e(2131231211) as com.bumptech.glide.i_2<*>)
                    .k(2131231289) as com.bumptech.glide.i_2<*>
                i3.m_2.b
                (options.v(i3.h_2()) as com.bumptech.glide.i_2<*>).C((primary as PhotoHolder).imageView)
            }
            2 -> {
                val fragment = secondary as DoctorRecordFragment
                // Once the fragment is no longer resumed nothing happens, not even dismissing the
                // progress dialog.
                if (fragment.isResumed) {
                    val rawResponse: H_2 = response.a
                    val body: Any? = if (rawResponse.a()) response.b else null
                    if (rawResponse.a() && body != null) {
                        val qRequest = body as AvailableDoctorAdress
                        if (qRequest.isStatus) {
                            val receivedList = qRequest.doctorAddresses
                            val dateFormat = DateUtils.dateFormat
                            // The record's own address and time are merged in only when the
                            // fragment has arguments, the requested day in primary formats the
                            // same as the record's date, and at least one address came back.
                            if (fragment.arguments != null
                                && dateFormat.format(primary as Date) == dateFormat.format(fragment.record.date)
                                && receivedList.size != 0
                            ) {
                                // Find the index of the record's address.
                                var oldIndexAddress: Int = 0
                                // Keeps the last matching address; with no match the first
                                // address, index 0, is used.
                                for (i in receivedList.indices) {
                                    if (receivedList[i].address == fragment.record.address) {
                                        oldIndexAddress = i
                                    }
                                }
                                // The cast lets the record's time be added to the received list in
                                // place before it is shown.
                                val existTimes = receivedList[oldIndexAddress].noteTimeList as MutableList<NoteTime>
                                var selectedNoteIndex: Int = 0

                                // If note time list is empty, then add new note
                                if (existTimes.isEmpty()) {
                                    val list = ArrayList<NoteTime>()
                                    list.add(fragment.record.noteTime)
                                    receivedList[oldIndexAddress].setNoteTimeList(list)
                                } else { // Otherwise add the note time, sort them and find its index.
                                    existTimes.add(fragment.record.noteTime)
                                    // Sorting and then scanning by timeId finds where the record's
                                    // time landed; with several equal timeIds the last one wins.
                                    Collections.sort(existTimes, SortComparator(0))
                                    for (i in existTimes.indices) {
                                        if (existTimes[i].timeId == fragment.record.noteTime.timeId) {
                                            selectedNoteIndex = i
                                        }
                                    }
                                }
                                fragment.showAddresses(oldIndexAddress, selectedNoteIndex, receivedList)
                            } else if (receivedList.size != 0) {
                                fragment.showAddresses(0, 0, receivedList)
                            } else {
                                // No addresses: hide the address, time and submit controls.
                                fragment.addressLabel.visibility = View.GONE
                                fragment.addressPicker.visibility = View.GONE
                                fragment.timeLabel.visibility = View.GONE
                                fragment.timePicker.visibility = View.GONE
                                fragment.submitButton.visibility = View.GONE
                            }
                        } else {
                            // A false status shows the server message, clears the chosen date and
                            // hides the same controls.
                            ErrorHandler.showMessage(qRequest.message, fragment.activity!!.supportFragmentManager, fragment.context)
                            fragment.dateField.text = ""
                            fragment.record.date = null
                            fragment.addressLabel.visibility = View.GONE
                            fragment.addressPicker.visibility = View.GONE
                            fragment.timeLabel.visibility = View.GONE
                            fragment.timePicker.visibility = View.GONE
                            fragment.submitButton.visibility = View.GONE
                        }
                    } else {
                        val supportFragmentManager = fragment.activity!!.supportFragmentManager
                        val context = fragment.context
                        // An unsuccessful response or a null body shows rawResponse.c as the
                        // message.
                        ErrorHandler.showMessage(rawResponse.c, supportFragmentManager, context)
                    }
                    // Dismissed on every path that passed the resumed check.
                    fragment.progressDialog.dismiss()
                }
            }
            else -> (secondary as retrofit2.k<*>).a.execute(
                Ka.g_2(this, 8, primary as retrofit2.Callback<*>, response)
            )
        }
    }

    /**
     * A null settings value resolves at once with E8.f_2.q(null) and touches nothing. Otherwise
     * the core from secondary's b field is passed through three calls on its c object, one of them
     * with the executor in primary, before the same null result is returned.
     */
    override fun p(settings: Any?): Z8.o_2<Any?> {
        if (settings as ra.a_2? == null) {
            return E8.f_2.q(null)
        }
        val core = (secondary as s0_2).b as e_2
        com.google.firebase.crashlytics.internal.common.a_2.b(core.c as com.google.firebase.crashlytics.internal.common.a_2)
        (core.c as com.google.firebase.crashlytics.internal.common.a_2).m.A(null, primary as ExecutorService)
        (core.c as com.google.firebase.crashlytics.internal.common.a_2).q.d(null)
        return E8.f_2.q(null)
    }

    override fun q(videoScalingMode: Int) {
        (primary as MediaCodec).setVideoScalingMode(videoScalingMode)
    }

    /**
     * Returns the name stored by the kind 15 constructor.
     */
    override fun r(): String? {
        return primary as String?
    }

    override fun s(index: Int): ByteBuffer? {
        return (primary as MediaCodec).getInputBuffer(index)
    }

    override fun t(outputSurface: Surface) {
        (primary as MediaCodec).setOutputSurface(outputSurface)
    }

    /**
     * Kind 8 prints both bounds. Kind 10 prints each entry from the head's c link onward as
     * key:count in braces, for example GroupedLinkedMap( {a:2}, {b:0} ), trimming the last
     * separator and giving GroupedLinkedMap(  ) when empty. Kind 13 prints the first nine values
     * of primary's h and then primary itself, or "[ ] null" when primary is null, as after the
     * kind 13 constructor.
     */
    override fun toString(): String {
        when (kind) {
            8 -> return "Bounds{lower=" + (primary as s0.c_2?) + " upper=" + (secondary as s0.c_2?) + "}"
            10 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = primary as c3.c_2
                var current: c3.c_2 = head.c
                var hadAtLeastOneItem = false
                while (current != head) {
                    builder.append('{')
                    builder.append(current.a)
                    builder.append(':')
                    val values = current.b
                    builder.append(values?.size ?: 0)
                    builder.append("}, ")
                    current = current.c
                    hadAtLeastOneItem = true
                }
                if (hadAtLeastOneItem) {
                    builder.delete(builder.length - 2, builder.length)
                }
                return builder.append(" )").toString()
            }
            13 -> {
                var s = "[ "
                if (primary as d0.e_2? != null) {
                    for (i in 0 until 9) {
                        s = s + (primary as d0.e_2).h[i] + " "
                    }
                }
                return s + "] " + (primary as d0.e_2?)
            }
            else -> return super.toString()
        }
    }

    override fun u(index: Int): ByteBuffer? {
        return (primary as MediaCodec).getOutputBuffer(index)
    }

    /**
     * Sets every table cell back to -1 without shrinking the table and drops the tracked-range
     * list, so insertGap and removeRange adjust no ranges until a new list is stored in secondary.
     */
    fun reset() {
        val arr: IntArray? = primary as IntArray?
        if (arr != null) {
            Arrays.fill(arr, -1)
        }
        secondary = null
    }

    /**
     * Kind 4: when payload.a() is at least 9, reads two values with f() and one with m(), and only
     * for the one expected triple passes the sample time, payload and caption outputs to B1.b_2.c.
     * createCaptionTracks must run first so the outputs are filled.
     */
    fun parseSei(sampleTimeUs: Long, payload: h1.o_2) {
        if (payload.a() >= 9) {
            val country: Int = payload.f()
            val provider: Int = payload.f()
            val code: Int = payload.m()
            if (country == 434 && provider == 1195456820 && code == 3) {
                B1.b_2.c(sampleTimeUs, payload, secondary as Array<B1.v_2?>)
            }
        }
    }

    /**
     * Kind 4: creates one track per format in list order and stores its output at the same index.
     * Each format's MIME type must be CEA-608 or CEA-708, checked through h1.a_2.e with the
     * message shown; the new format takes its id from idGenerator.e, the video/mp2t container, the
     * caption MIME type and four more fields from the source format. a() and b() are called on
     * idGenerator before extractorOutput.q reads idGenerator.c.
     */
    fun createCaptionTracks(extractorOutput: B1.o_2, idGenerator: C_2) {
        var i: Int = 0
        while (true) {
            val outputs = secondary as Array<B1.v_2?>
            if (i >= outputs.size) {
                return
            }
            idGenerator.a()
            idGenerator.b()
            val output: B1.v_2 = extractorOutput.q(idGenerator.c, 3)
            val format = (primary as List<*>)[i] as androidx.media3.common.p_2
            val mimeType: String? = format.m
            h1.a_2.e(
                "application/cea-608" == mimeType || "application/cea-708" == mimeType,
                "Invalid closed caption MIME type provided: $mimeType"
            )
            val formatBuilder = androidx.media3.common.o_2()
            idGenerator.b()
            formatBuilder.a = idGenerator.e as String?
            formatBuilder.k = androidx.media3.common.E_2.m("video/mp2t")
            formatBuilder.l = androidx.media3.common.E_2.m(mimeType)
            formatBuilder.e = format.e
            formatBuilder.d = format.d
            formatBuilder.G = format.H
            formatBuilder.o = format.p
            output.a(androidx.media3.common.p_2(formatBuilder))
            outputs[i] = output
            i++
        }
    }

    /**
     * Failure callbacks for kind 11 only clear the loading flag; schedules keep their previous
     * contents and attention stays false as set by startLoading.
     */
    override fun onFailure(message: String?) {
        (secondary as ScheduleManagerBase).isLoading.set(false)
    }

    override fun onFailure(t: Throwable?) {
        (secondary as ScheduleManagerBase).isLoading.set(false)
    }

    companion object {
        /**
         * Fills the kind 6 holder's arrays from point: each W9.h_2.q call gets an output array
         * from the holder and two inputs from point, with point.c used for two of the four
         * outputs.
         */
        @JvmStatic
        fun mixFieldElements(holder: TaggedHolder, point: G1_2) {
            val target = holder.primary as m_2
            val source = point.b as m_2
            val t = point.c as LongArray
            h_2q(target.b as LongArray, source.b as LongArray, t)
            h_2q(target.c as LongArray, source.c as LongArray, source.d as LongArray)
            h_2q(target.d as LongArray, source.d as LongArray, t)
            h_2q(holder.secondary as LongArray, source.b as LongArray, source.c as LongArray)
        }

        private fun h_2q(out: LongArray, left: LongArray, right: LongArray) {
            W9.h_2.q(out, left, right)
        }

        /**
         * Begins a kind 11 load: resets attention and error, raises isLoading, then asks the view
         * model for schedules with this holder as both finish and error listener; the holder's
         * onFinishedLoad, onFailure and errorToken each clear isLoading again.
         */
        @JvmStatic
        fun startLoading(holder: TaggedHolder) {
            val manager = holder.secondary as ScheduleManagerBase
            manager.attention.i(false)
            manager.isLoading.set(true)
            manager.isError.set(false)
            (holder.primary as mediaViewModel).loadSchedules(manager.searchKey, holder, holder, manager.date,
                manager.filters)
        }

        /**
         * Looks up the toolbar (R.id.app_bar) and its title (R.id.toolbar_title) under an
         * AppBarLayout root and returns a kind 3 holder with the toolbar in primary and the title
         * in secondary. id is advanced before the second lookup, so the NullPointerException names
         * whichever view was missing first; a root that is not an AppBarLayout fails the cast with
         * ClassCastException.
         */
        @JvmStatic
        fun bind(rootView: View): TaggedHolder {
            rootView as AppBarLayout
            var id: Int = R.id.app_bar
            val appBar = n7.b_2.l(rootView, id) as Toolbar?
            if (appBar != null) {
                id = R.id.toolbar_title
                val toolbarTitle = n7.b_2.l(rootView, id) as AppCompatTextView?
                if (toolbarTitle != null) {
                    return TaggedHolder(appBar, 3, toolbarTitle, false)
                }
            }
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
