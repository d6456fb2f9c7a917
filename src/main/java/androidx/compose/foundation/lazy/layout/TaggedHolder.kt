/*
 * Packs many unrelated small objects into one class whose three untyped slots are read according
 * to an integer type fixed at construction. Each constructor writes its type constant and fills
 * the slots with that variant's collaborators. Each method casts the slots back to what its own
 * variant stored, so calling it on a holder of another type fails on a cast or misreads data. Some
 * variants share state between methods: the pointer-input variant builds the node tree under
 * second that dispatchPointerEvent walks. The logging variant uses third as a latch that logEvent
 * installs and onEvent releases. The paging variant maps load types to the same slots in get, set
 * and snapshot.
 */
package androidx.compose.foundation.lazy.layout

import analytics.AnalyticsEventLogger
import analytics.AnalyticsEventReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.media.AudioTrack
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadType
import arrays.ArrayUtils
import audio.AudioProcessor
import audio.SonicAudioProcessor
import audio.StreamFormat
import kotlin.Function0 as ActionCallback
import com.bumptech.glide.load.ImageHeaderParser
import com.google.android.datatransport.Priority
import com.google.android.gms.internal.measurement.y1_2
import concurrent.TaskExecutor
import containers.ContainerHelpers
import header.HeaderParser
import imageutil.HeaderParserUtils
import jobs.EngineJob
import logging.InternalLogger
import measure.WidgetMeasure
import measure.WidgetMeasurer
import net.ConnectivityCallback
import pointerevent.InternalPointerEvent
import pointerinput.NodeParent
import pool.ByteArrayPool
import request.RequestDefaults
import sets.EmptyArrays
import sets.HashArraySet
import sink.RoutingChangedListener
import sink.SilenceSkippingAudioProcessor
import support.TaggedObject
import app.task.DelayedTextUpdate
import tracking.StateTracker
import transport.TransportContextImpl
import twilight.TwilightState
import util.BufferUtils
import dagger.hilt.internal.Preconditions
import util.WrappedInputStream
import widgets.LayoutWidget
import widgets.WidgetContainer
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.ComposableLambdaKt

/**
 * Multi-purpose holder: [type] selects how [first], [second] and [third] are used.
 */
open class TaggedHolder : androidx.compose.runtime.saveable.f_2, coil.network.d_2,
    AnalyticsEventReceiver, AnalyticsEventLogger, Cloneable {

    /**
     * Fixed at construction; every constructor writes its own constant, and clone, decodeBitmap,
     * getImageType and toString branch on it.
     */
    @JvmField
    val type: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /**
     * Leaves all three slots null and does not read the flag. Type 18 instances made here serve as
     * entries of the type 19 list: first holds a name, second a value and third the next entry.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    private fun doNothing() {}

    private fun skip() {}

    /**
     * Appends a named value to the type 19 list, where third is the tail entry. The old tail is
     * linked to the new entry before third moves to it; reversing those steps would link the new
     * entry to itself and lose the chain. Starting from the sentinel head, two calls give head ->
     * A -> B with third pointing at B.
     */
    fun addHolder(value: Any?, name: String?) {
        val holder = TaggedHolder(18, false)
        (third as TaggedHolder).third = holder
        third = holder
        holder.second = value
        holder.first = name
    }

    /**
     * Records one pointer's hit path in the tree rooted at second and in the per-pointer map held
     * in third. After clearing the map, it walks down from the root and reuses an existing child
     * whose c matches the next input node for as long as every level matches. It then creates
     * fresh nodes for the rest of the path. For inputs A, B, C where the tree already holds A
     * under the root and B under A but no C under B, A and B are reused and C is added under B.
     */
    fun updatePointerInputs(
        pointerId: Long,
        pointerInputNodes: List<androidx.compose.ui.n_2>,
        prune: Boolean
    ) {
        val root = second as NodeParent
        val hitNodes = third as androidx.collection.x_2

        // Clears the map before reuse: e is zeroed and the metadata array is reset unless it is
        // the shared K_2.a instance, then gets its byte at position d forced to 0xFF. The c array
        // is cleared from 0 to d, and f is recomputed from d and e.
        hitNodes.e = 0
        val metadata = hitNodes.a
        if (metadata !== androidx.collection.K_2.a) {
            ArrayUtils.resetMetadata(metadata)
            val currentMetadata = hitNodes.a
            val capacity = hitNodes.d
            // For d = 10, index = 1 and the shift is (10 and 7) * 8 = 16, so mask = 0xFF shl 16
            // and only byte 2 of word 1 is set to 0xFF.
            val index = capacity shr 3
            val word = currentMetadata[index]
            val mask = 255L shl ((capacity and 7) shl 3)
            currentMetadata[index] = word and mask.inv() or mask
        }
        ArrayUtils.clearRange(hitNodes.c, 0, hitNodes.d)
        hitNodes.f = androidx.collection.K_2.c(hitNodes.d) - hitNodes.e

        var parent: NodeParent = root
        // Stays true only while each level finds a matching existing child; once one level misses,
        // every later level creates new nodes.
        var merging = true
        for (i in 0 until pointerInputNodes.size) {
            val inputNode = pointerInputNodes[i]
            var node: androidx.compose.ui.input.pointer.f_2? = null
            if (merging) {
                val children = parent.children as androidx.compose.runtime.collection.d_2
                val size = children.c
                if (size > 0) {
                    val content = children.a
                    var j = 0
                    do {
                        val candidate = content[j] as androidx.compose.ui.input.pointer.f_2
                        if (candidate.c == inputNode) {
                            node = candidate
                            break
                        }
                        j++
                    } while (j < size)
                }
                if (node != null) {
                    // Reused nodes are flagged through i, get the pointer added via d.d, and are
                    // appended to this pointer's list, which is created and stored on first use.
                    node.i = true
                    node.d.d(pointerId)
                    var nodes = hitNodes.b(pointerId)
                    if (nodes == null) {
                        val created = androidx.collection.B_2()
                        nodes = created
                        hitNodes.d(pointerId, created)
                    }
                    (nodes as androidx.collection.B_2).b(node)
                } else {
                    merging = false
                }
            }
            if (node == null) {
                // New nodes get the same pointer registration and list entry and are also attached
                // under the current parent, so later levels descend into them.
                node = androidx.compose.ui.input.pointer.f_2(inputNode)
                node.d.d(pointerId)
                var nodes = hitNodes.b(pointerId)
                if (nodes == null) {
                    val created = androidx.collection.B_2()
                    nodes = created
                    hitNodes.d(pointerId, created)
                }
                (nodes as androidx.collection.B_2).b(node)
                (parent.children as androidx.compose.runtime.collection.d_2).b(node)
            }
            // The node found or created becomes the parent of the next input node, so each list
            // holds the path in root-to-leaf order.
            parent = node
        }

        if (prune) {
            val keys = hitNodes.b
            val values = hitNodes.c
            val groups = hitNodes.a
            // Each group word holds eight one-byte slots and lastIndex is the last group scanned;
            // a metadata array of fewer than two words skips pruning entirely.
            val lastIndex = groups.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var word = groups[i]
                    // skip groups that hold no occupied slot
                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Gives 8 for every group before the last and 7 for the last: when i
                        // equals lastIndex, (0).inv() is -1 and ushr 31 gives 1. With lastIndex =
                        // 3, groups 0 to 2 scan 8 slots and group 3 scans 7.
                        val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until slotCount) {
                            // A low byte below 128 has its top bit clear and marks a slot to
                            // visit. Word shifts right by 8 after each slot so the next byte comes
                            // into place, and slot = i * 8 + j indexes the parallel arrays b and
                            // c, each pair going to d0 on every root child.
                            if ((word and 0xffL) < 128L) {
                                val slot = (i shl 3) + j
                                val key = keys[slot]
                                val nodes = values[slot] as androidx.collection.B_2
                                val children = root.children as androidx.compose.runtime.collection.d_2
                                val size = children.c
                                if (size > 0) {
                                    val content = children.a
                                    var k = 0
                                    do {
                                        (content[k] as androidx.compose.ui.input.pointer.f_2).d0(key, nodes)
                                        k++
                                    } while (k < size)
                                }
                            }
                            word = word shr 8
                        }
                        // Only the last group scans fewer than 8 slots, so this ends the method
                        // after it; the i == lastIndex check covers the case where that last group
                        // was skipped.
                        if (slotCount != 8) {
                            return
                        }
                    }
                    if (i == lastIndex) {
                        return
                    }
                    i++
                }
            }
        }
    }

    /**
     * First (backend name) and third (priority) are required while second may be null. With both
     * missing, the message reads "Missing required properties: backendName priority", each name
     * keeping its leading space.
     */
    fun build(): TransportContextImpl {
        var missing = if ((first as String?) == null) " backendName" else ""
        if ((third as Priority?) == null) {
            missing = missing + " priority"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return TransportContextImpl(first as String?, second as ByteArray?, third as Priority?)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any =
        when (type) {
            20 -> {
                val copy = (first as com.google.android.gms.internal.measurement.c_2).clone()
                        as com.google.android.gms.internal.measurement.c_2
                val tagged = TaggedHolder(20, false)
                tagged.first = copy
                tagged.second = copy.clone() as com.google.android.gms.internal.measurement.c_2
                tagged.third = ArrayList<com.google.android.gms.internal.measurement.c_2>()
                for (item in third as ArrayList<com.google.android.gms.internal.measurement.c_2>) {
                    (tagged.third as ArrayList<com.google.android.gms.internal.measurement.c_2>)
                        .add(item.clone() as com.google.android.gms.internal.measurement.c_2)
                }
                tagged
            }
            else -> throw CloneNotSupportedException()
        }

    /**
     * Decodes from whichever source the variant stores. Type 23 rewinds its ByteBuffer and wraps
     * it as a stream, and type 24 resets the stream held in first's b before reading. Any other
     * type reads the file descriptor returned by third's e().
     */
    fun decodeBitmap(options: BitmapFactory.Options): Bitmap? =
        when (type) {
            23 -> {
                val buffer = BufferUtils.rewind(first as ByteBuffer)
                BitmapFactory.decodeStream(coil.decode.h_2(buffer), null, options)
            }
            24 -> {
                val stream = (first as com.bumptech.glide.load.data.i_2).b
                        as com.bumptech.glide.load.resource.bitmap.a_2
                stream.reset()
                BitmapFactory.decodeStream(stream, null, options)
            }
            else -> BitmapFactory.decodeFileDescriptor(
                (third as com.bumptech.glide.load.data.i_2).e().fileDescriptor, null, options
            )
        }

    /**
     * Releases the wait in logEvent. Only an event named "_ae" counts, and only while logEvent has
     * a latch in third; otherwise the call has no effect.
     */
    override fun onEvent(bundle: Bundle?, name: String?) {
        val latch = third as CountDownLatch?
        if (latch != null && "_ae" == name) {
            latch.countDown()
        }
    }

    /**
     * Dispatches only when root.buildCache accepts the event; otherwise no child is called and
     * false is returned. Children get c0 in a first pass and b0 in a second, and cleanUpHits runs
     * after both passes whatever they returned.
     */
    fun dispatchPointerEvent(event: InternalPointerEvent, isInBounds: Boolean): Boolean {
        val root = second as NodeParent
        if (root.buildCache(
                event.changes as androidx.collection.q_2,
                first as androidx.compose.ui.layout.p_2,
                event,
                isInBounds
            )
        ) {
            val children = root.children as androidx.compose.runtime.collection.d_2
            val mainCount = children.c
            var mainHit = false
            if (mainCount > 0) {
                val content = children.a
                var i = 0
                do {
                    // The call sits left of || so every child is invoked; writing mainHit || call
                    // would stop calling children after the first hit.
                    mainHit = (content[i] as androidx.compose.ui.input.pointer.f_2).c0(event, isInBounds) || mainHit
                } while (++i < mainCount)
            }
            // The count is read again so the second pass uses the children list as it stands after
            // the first pass.
            val finalCount = children.c
            var finalHit = false
            if (finalCount > 0) {
                val content = children.a
                var i = 0
                do {
                    finalHit = (content[i] as androidx.compose.ui.input.pointer.f_2).b0(event) || finalHit
                } while (++i < finalCount)
            }
            root.cleanUpHits(event)
            if (finalHit || mainHit) {
                return true
            }
        }
        return false
    }

    /**
     * Returns true at the first network that reports the internet capability; with no networks, or
     * none whose capabilities are known, it returns false.
     */
    override fun g(): Boolean {
        val connectivityManager = first as ConnectivityManager
        for (network in connectivityManager.allNetworks) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            if (networkCapabilities != null &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ) {
                return true
            }
        }
        return false
    }

    /**
     * REFRESH, PREPEND and APPEND map to first, second and third, the same slot order that set
     * uses and that snapshot passes to A_2.
     */
    fun get(loadType: LoadType): androidx.paging.y =
        when (loadType) {
            LoadType.REFRESH -> first as androidx.paging.y
            LoadType.APPEND -> third as androidx.paging.y
            LoadType.PREPEND -> second as androidx.paging.y
        }

    /**
     * The thread whose id equals a_2.a reads third directly and never touches the map. Other
     * threads look up their id through a(id); a non-negative index selects the value from c, and
     * an unknown thread gets null. No lock is taken, because setThreadLocalValue either writes one
     * entry in place or publishes a whole replacement map through the AtomicReference.
     */
    fun getThreadLocalValue(): Any? {
        val id = Thread.currentThread().id
        if (id == androidx.compose.runtime.a_2.a) {
            return third
        }
        val map = (first as AtomicReference<*>).get() as androidx.compose.runtime.internal.f_2
        val index = map.a(id)
        if (index >= 0) {
            return map.c[index]
        }
        return null
    }

    @Throws(IOException::class)
    fun getImageType(): ImageHeaderParser.ImageType {
        when (type) {
            23 -> {
                val buffer = BufferUtils.rewind(first as ByteBuffer)
                return HeaderParserUtils.getTypeFromBuffer(second as ArrayList<*>, buffer)
            }
            24 -> {
                val stream = (first as com.bumptech.glide.load.data.i_2).b
                        as com.bumptech.glide.load.resource.bitmap.a_2
                stream.reset()
                return HeaderParserUtils.getTypeFromStream(third as ArrayList<*>, stream, second as ByteArrayPool)
            }
            else -> {
                // Each parser gets its own stream opened fresh on the descriptor. The finally
                // block calls g() on that stream and e() on the holder before the next parser
                // runs, even when getType throws. The first answer other than UNKNOWN wins, and an
                // empty parser list yields UNKNOWN.
                val rewinder = third as com.bumptech.glide.load.data.i_2
                val pool = first as ByteArrayPool
                val parsers = second as ArrayList<*>
                val size = parsers.size
                for (i in 0 until size) {
                    val parser = parsers[i] as HeaderParser
                    var stream: com.bumptech.glide.load.resource.bitmap.a_2? = null
                    val imageType = try {
                        stream = com.bumptech.glide.load.resource.bitmap.a_2(
                            FileInputStream(rewinder.e().fileDescriptor), pool
                        )
                        parser.getType(stream)
                    } finally {
                        stream?.g()
                        rewinder.e()
                    }
                    if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                        return imageType
                    }
                }
                return ImageHeaderParser.ImageType.UNKNOWN
            }
        }
    }

    /**
     * Stale means the value in first is no longer, by reference, the value captured in third, for
     * this holder or any later one reached through second. For a chain A -> B where A is unchanged
     * and B's value was replaced, B returns true, so A does too; a single unchanged holder returns
     * false.
     */
    fun isStaleResolvedFont(): Boolean {
        if ((first as androidx.compose.ui.text.font.G_2).value === third) {
            val next = second as TaggedHolder?
            if (next == null || !next.isStaleResolvedFont()) {
                return false
            }
        }
        return true
    }

    /**
     * Forwards the bundle to first's l and then blocks for up to 500 ms until onEvent counts the
     * latch down. The latch goes into third before l is called, so a callback arriving during l
     * already finds it. Third is cleared afterwards whether the wait succeeded, timed out or was
     * interrupted. The lock in second keeps concurrent calls from replacing each other's latch.
     */
    override fun logEvent(bundle: Bundle?) {
        synchronized(second!!) {
            Objects.toString(bundle)
            Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)
            third = CountDownLatch(1)
            (first as com.yubico.yubikit.core.smartcard.b_2).l(bundle)
            Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)
            try {
                if ((third as CountDownLatch).await(500, TimeUnit.MILLISECONDS)) {
                    Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)
                }
            } catch (e: InterruptedException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Interrupted while awaiting app exception callback from Analytics listener.",
                    null
                )
            }
            third = null
        }
    }

    /**
     * Measures one widget through the WidgetMeasure in second, which every call reuses. On an axis
     * with MATCH_CONSTRAINT, a positive dimension ratio and a resolved default of 4, the measurer
     * is given FIXED instead. Results are copied back to the widget. The return value is
     * measuredNeedsSolverPass, cleared beforehand so a measurer that leaves it untouched reports
     * false.
     */
    fun measureWidget(
        measureStrategy: Int,
        widget: LayoutWidget,
        measurer: WidgetMeasurer
    ): Boolean {
        val behaviours = widget.dimensionBehaviors
        val behaviour = behaviours[0]
        val measure = second as WidgetMeasure
        measure.horizontalBehavior = behaviour
        measure.verticalBehavior = behaviours[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = measureStrategy
        val matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
        val horizontalMatchConstraint = measure.horizontalBehavior == matchConstraint
        val verticalMatchConstraint = measure.verticalBehavior == matchConstraint
        val horizontalUseRatio = horizontalMatchConstraint && widget.dimensionRatio > 0.0f
        val verticalUseRatio = verticalMatchConstraint && widget.dimensionRatio > 0.0f

        val resolvedDefaults = widget.resolvedMatchConstraintDefault
        if (horizontalUseRatio && resolvedDefaults[0] == 4) {
            measure.horizontalBehavior = ConstraintWidget.DimensionBehaviour.FIXED
        }
        if (verticalUseRatio && resolvedDefaults[1] == 4) {
            measure.verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED
        }
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.setBaselineDistance(measure.measuredBaseline)
        // Resetting the strategy keeps a value from this call out of the shared object between
        // calls.
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    /**
     * Runs the runnable from the previous call at once, then posts one for this event at the front
     * of the handler queue. Running the earlier one first keeps events in the order received even
     * when the handler has not reached it yet.
     */
    fun dispatchLifecycleEvent(event: Lifecycle.Event) {
        (third as androidx.lifecycle.W_2?)?.run()

        val runnable = androidx.lifecycle.W_2(first as androidx.lifecycle.x_2, event)
        third = runnable
        (second as Handler).postAtFrontOfQueue(runnable)
    }

    fun set(states: androidx.paging.A_2) {
        first = states.a
        third = states.c
        second = states.b
    }

    fun set(loadType: LoadType, state: androidx.paging.y) {
        when (loadType) {
            LoadType.REFRESH -> first = state
            LoadType.APPEND -> third = state
            LoadType.PREPEND -> second = state
        }
    }

    /**
     * The a_2.a thread writes third without locking. Other threads serialize on the lock in
     * second. An id already present is overwritten in place in c; otherwise the map returned by
     * b(id, value) replaces the one in first.
     */
    fun setThreadLocalValue(value: Any?) {
        val id = Thread.currentThread().id
        if (id == androidx.compose.runtime.a_2.a) {
            third = value
            return
        }
        synchronized(second!!) {
            val map = (first as AtomicReference<Any?>).get() as androidx.compose.runtime.internal.f_2
            val index = map.a(id)
            if (index >= 0) {
                map.c[index] = value
                return
            }
            (first as AtomicReference<Any?>).set(map.b(id, value))
        }
    }

    /**
     * Rejecting null here means build reports a missing name only when this was never called.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        first = backendName
    }

    /**
     * Writes one row into the three parallel 32-slot arrays made by the type 7 constructor, so
     * index must lie in 0 to 31; each value may be null.
     */
    fun put(index: Int, values: IntArray?, extraValues: IntArray?, names: Array<String>?) {
        (first as Array<Array<String>?>)[index] = names
        (second as Array<IntArray?>)[index] = values
        (third as Array<IntArray?>)[index] = extraValues
    }

    /**
     * Removes the callback that the ConnectivityManager constructor registered.
     */
    override fun shutdown() {
        (first as ConnectivityManager).unregisterNetworkCallback(third as ConnectivityCallback)
    }

    fun snapshot(): androidx.paging.A_2 =
        androidx.paging.A_2(first as androidx.paging.y, second as androidx.paging.y, third as androidx.paging.y)

    override fun toString(): String {
        return when (type) {
            9 -> {
                // Appends only the non-null parts, so a request with just an action prints as
                // NavDeepLinkRequest{ action=VIEW }.
                val sb = StringBuilder("NavDeepLinkRequest{")
                (first as Uri?)?.let { uri -> sb.append(" uri=").append(uri.toString()) }
                (second as String?)?.let { action -> sb.append(" action=").append(action) }
                (third as String?)?.let { mimetype -> sb.append(" mimetype=").append(mimetype) }
                sb.append(" }").toString()
            }
            // Prints the name from first, then each entry after the sentinel head as name=value,
            // or just the value for an entry without a name, with ", " between entries.
            19 ->
                buildString(32) {
                    append(first as String?)
                    append('{')
                    var separator = ""
                    var entry = (second as TaggedHolder).third as TaggedHolder?
                    while (entry != null) {
                        val value = entry.second
                        append(separator)
                        (entry.first as String?)?.let {
                            append(it)
                            append('=')
                        }
                        // The value is wrapped in a one-element array so deepToString handles any
                        // array type, and the outer brackets are cut by appending from 1 to length
                        // - 1: an IntArray of 1 and 2 gives "[[1, 2]]" and prints as "[1, 2]".
                        if (value != null && value.javaClass.isArray) {
                            val arrayString = Arrays.deepToString(arrayOf(value))
                            append(arrayString, 1, arrayString.length - 1)
                        } else {
                            append(value)
                        }
                        entry = entry.third as TaggedHolder?
                        separator = ", "
                    }
                    append('}')
                }
            else -> super.toString()
        }
    }

    /**
     * Sets the size with both minimums at 0, then restores the saved minimums, turning a negative
     * one into 0 (a saved minWidth of -5 comes back as 0). The container in third is then laid out
     * for the given pass.
     */
    fun solveLinearSystem(layout: WidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = layout.minWidth
        val minHeight = layout.minHeight
        layout.minWidth = 0
        layout.minHeight = 0
        layout.setWidth(width)
        layout.setHeight(height)
        if (minWidth < 0) {
            layout.minWidth = 0
        } else {
            layout.minWidth = minWidth
        }
        if (minHeight < 0) {
            layout.minHeight = 0
        } else {
            layout.minHeight = minHeight
        }
        val container = third as WidgetContainer
        container.pass = pass
        container.layout()
    }

    /**
     * Unregisters the callback from the registry's map under its key. The list is removed and put
     * back only if entries remain, so the key disappears once its last provider goes; an absent
     * key does nothing.
     */
    override fun x() {
        val registry = first as androidx.compose.runtime.saveable.h_2
        val valueProviders = registry.c
        val key = second as String
        val list = valueProviders.remove(key) as MutableList<Any?>?
        list?.remove(third as Lambda<*>)
        if (list != null && !list.isEmpty()) {
            registry.c.put(key, list)
        }
    }

    /**
     * Rebuilds the list in first from scratch with every direct child that has MATCH_CONSTRAINT on
     * either axis, then flags the dependency graph for rebuilding.
     */
    fun updateHierarchy(layout: WidgetContainer) {
        val variableWidgets = first as ArrayList<Any?>
        variableWidgets.clear()
        val size = layout.children.size
        for (i in 0 until size) {
            val widget = layout.children[i] as LayoutWidget
            val behaviours = widget.dimensionBehaviors
            val behaviour = behaviours[0]
            val matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
            if (behaviour == matchConstraint || behaviours[1] == matchConstraint) {
                variableWidgets.add(widget)
            }
        }
        layout.dependencyGraph.needBuildGraph = true
    }

    /**
     * Writes nothing itself: it wraps the element in a DelayedTextUpdate bound to this holder and
     * hands it to a_2.e with the executor in second, the logger in third and the label "Data
     * writing".
     */
    fun writeData(element: Any?) {
        val task = DelayedTextUpdate(this, 16, element)
        com.datadog.android.core.internal.utils.a_2.e(
            second as TaskExecutor, "Data writing",
            third as InternalLogger, task
        )
    }

    /**
     * Stores the slots as given; the caller's type decides how later methods read them.
     */
    constructor(first: Any?, type: Int, second: Any?, third: Any?) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Starts an empty type 19 list. A type 18 sentinel is both head (second) and tail (third), so
     * addHolder can always link after third, and toString starts after the head.
     */
    constructor(className: String?) {
        type = 19
        val head = TaggedHolder(18, false)
        second = head
        third = head
        first = className
    }

    constructor(
        storage: com.datadog.android.core.internal.persistence.file.single.a_2?,
        executor: TaskExecutor?,
        internalLogger: InternalLogger
    ) {
        type = 17
        first = storage
        second = executor
        third = internalLogger
    }

    /**
     * Handler() binds to the constructing thread's looper, which is where dispatchLifecycleEvent
     * posts.
     */
    constructor(owner: androidx.lifecycle.y) {
        type = 8
        first = androidx.lifecycle.x_2(owner)
        second = Handler()
    }

    /**
     * Starts the pointer-input root with a map whose arrays are the shared empty instances before
     * c(K_2.f(10)) is applied; updatePointerInputs skips its metadata reset while a still equals
     * K_2.a.
     */
    constructor(rootCoordinates: androidx.compose.ui.layout.p_2?) {
        type = 3
        first = rootCoordinates
        second = NodeParent(9)
        val hitNodes = androidx.collection.x_2()
        hitNodes.a = androidx.collection.K_2.a
        hitNodes.b = androidx.collection.p_2.a
        hitNodes.c = ContainerHelpers.EMPTY_OBJECTS
        hitNodes.c(androidx.collection.K_2.f(10))
        third = hitNodes
    }

    /**
     * Second is a private lock that logEvent holds while it waits.
     */
    constructor(baseLogger: com.yubico.yubikit.core.smartcard.b_2?) {
        type = 26
        second = Any()
        first = baseLogger
    }

    /**
     * Chooses the slots by type. Type 4 gets a tracker, an empty hash set and a tagged object.
     * Type 6 gets three weak maps and type 7 three 32-entry arrays for put. Type 10 puts the same
     * paging state in all three load slots. Any other value gets the AtomicReference map and lock
     * used by the thread-value methods.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            4 -> {
                first = StateTracker()
                val set = HashArraySet()
                set.hashes = EmptyArrays.EMPTY_HASHES
                set.entries = EmptyArrays.EMPTY_ENTRIES
                set.size = 0
                second = set
                third = TaggedObject(17)
            }
            6 -> {
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
            7 -> {
                first = arrayOfNulls<Array<String>>(32)
                second = arrayOfNulls<IntArray>(32)
                third = arrayOfNulls<IntArray>(32)
            }
            10 -> {
                val state = androidx.paging.x_2.c
                first = state
                second = state
                third = state
            }
            else -> {
                first = AtomicReference<Any?>(ComposableLambdaKt.b)
                second = Any()
            }
        }
    }

    constructor(intent: Intent) {
        type = 9
        val data = intent.data
        val action = intent.action
        val mimeType = intent.type
        first = data
        second = action
        third = mimeType
    }

    constructor(context: Context?, locationManager: LocationManager?) {
        type = 27
        third = TwilightState()
        first = context
        second = locationManager
    }

    /**
     * Registers a callback for networks with the internet capability, kept in third so shutdown
     * can remove it. Registration comes after all slots are set, so a callback arriving at once
     * finds a complete holder.
     */
    constructor(connectivityManager: ConnectivityManager, callbacks: coil.util.l?) {
        type = 15
        first = connectivityManager
        second = callbacks
        val networkCallback = ConnectivityCallback(this, 1)
        third = networkCallback
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            networkCallback
        )
    }

    constructor(container: WidgetContainer?) {
        type = 22
        first = ArrayList<Any?>()
        second = WidgetMeasure()
        third = container
    }

    constructor(context: Context) {
        type = 16
        first = context.applicationContext
        second = RequestDefaults.DEFAULT
        third = coil3.i_2()
    }

    constructor(registry: androidx.compose.runtime.saveable.h_2?, key: String?, valueProvider: ActionCallback) {
        type = 2
        first = registry
        second = key
        third = valueProvider as Lambda<*>
    }

    /**
     * Builds the chain as the caller's processors followed by silence skipping and then speed and
     * pitch processing. With two processors the chain has four entries, and the added ones sit at
     * indexes 2 and 3. They are also kept in second and third; the Sonic one starts at speed and
     * pitch 1.0 with unset formats and empty buffers.
     */
    constructor(processors: Array<AudioProcessor>) {
        type = 28
        val silenceSkipping = SilenceSkippingAudioProcessor()
        val sonic = SonicAudioProcessor()
        sonic.speed = 1.0f
        sonic.pitch = 1.0f
        val notSet = StreamFormat.NOT_SET
        sonic.pendingInputAudioFormat = notSet
        sonic.pendingOutputAudioFormat = notSet
        sonic.inputAudioFormat = notSet
        sonic.outputAudioFormat = notSet
        val emptyBuffer = AudioProcessor.EMPTY_BUFFER
        sonic.buffer = emptyBuffer
        sonic.shortBuffer = emptyBuffer.asShortBuffer()
        sonic.outputBuffer = emptyBuffer
        sonic.pendingOutputSampleRate = -1
        val chain = arrayOfNulls<AudioProcessor>(processors.size + 2)
        first = chain
        System.arraycopy(processors, 0, chain, 0, processors.size)
        second = silenceSkipping
        third = sonic
        chain[processors.size] = silenceSkipping
        chain[processors.size + 1] = sonic
    }

    /**
     * Pool and parsers are checked before the stream holder is created, so a null argument fails
     * first.
     */
    constructor(stream: WrappedInputStream, parsers: ArrayList<*>?, pool: ByteArrayPool?) {
        type = 24
        Preconditions.checkNotNull(pool, "Argument must not be null")
        second = pool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        third = parsers
        first = com.bumptech.glide.load.data.i_2(stream, pool)
    }

    /**
     * Third captures the value at construction so isStaleResolvedFont can compare it by reference
     * later.
     */
    constructor(resolveResult: androidx.compose.ui.text.font.G_2, next: TaggedHolder?) {
        type = 5
        first = resolveResult
        second = next
        third = resolveResult.value
    }

    /**
     * Same checks as the stream variant, but the slots hold pool, parsers and descriptor holder,
     * the order the file-descriptor branches of decodeBitmap and getImageType read.
     */
    constructor(descriptor: ParcelFileDescriptor?, parsers: ArrayList<*>?, pool: ByteArrayPool?) {
        type = 25
        Preconditions.checkNotNull(pool, "Argument must not be null")
        first = pool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        second = parsers
        third = com.bumptech.glide.load.data.i_2(descriptor)
    }

    constructor(
        engine: com.bumptech.glide.load.engine.c_2?,
        callback: com.bumptech.glide.request.a_2?,
        job: EngineJob?
    ) {
        type = 13
        third = engine
        second = callback
        first = job
    }

    /**
     * Listens for routing changes on the current thread's looper; Looper.myLooper()!! throws when
     * the thread has none.
     */
    constructor(audioTrack: AudioTrack, capabilitiesReceiver: y1_2?) {
        type = 29
        first = audioTrack
        second = capabilitiesReceiver
        third = RoutingChangedListener(this)
        val handler = Handler(Looper.myLooper()!!)
        audioTrack.addOnRoutingChangedListener(third as RoutingChangedListener, handler)
    }

    companion object {
        @JvmField
        var instance: TaggedHolder? = null

        /**
         * Recomputes whether any network is online after one network changed. For that network the
         * passed isOnline is used instead of its queried capabilities, and the loop stops at the
         * first online network. If b.get() returns non-null the result is stored in d; otherwise
         * a() is called.
         */
        @JvmStatic
        fun onConnectivityChange(holder: TaggedHolder, network: Network, isOnline: Boolean) {
            val connectivityManager = holder.first as ConnectivityManager
            var anyOnline = false
            for (candidate in connectivityManager.allNetworks) {
                val online = if (candidate == network) {
                    isOnline
                } else {
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(candidate)
                    networkCapabilities != null &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
                if (online) {
                    anyOnline = true
                    break
                }
            }
            val callbacks = holder.second as coil.util.l
            callbacks.b.get()?.let { callbacks.d = anyOnline } ?: callbacks.a()
        }
    }
}
