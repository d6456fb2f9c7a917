/*
 * Packs many unrelated callback roles into one class: model-loader factories, a stream-to-file
 * encoder, a cache-key digest updater, a reflective no-arg constructor, a Retrofit callback and
 * converter, an analytics breadcrumb receiver, a window-insets listener, a one-way binder call,
 * and load listeners that settle a ScheduleSyncController. The mutable payload carries the state
 * each role needs and is cast to that role's type on every call. A dispatcher therefore only works
 * for the methods that match what was put in payload; any other call throws ClassCastException.
 * Only the one-argument constructor and build(MultiModelLoaderFactory) read kind.
 */
package com.alveno.portal.ui.fragment.schedule.manager

import analytics.AnalyticsEventReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.b0
import api.RemoteCall
import breadcrumbs.BreadcrumbSource
import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.load.data.n_2
import com.alveno.portal.api.IOnErrorListener
import com.alveno.portal.api.IOnFinishLoadListener
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.internal.ObjectConstructor
import common.ParcelableRecord
import config.Defaults
import core.BreadcrumbLogger
import core.LogWriteTask
import encoders.JsonEncoderConfig
import encoders.JsonEncoderContext
import handler.HandlerFactory
import load.CacheKeyUpdater
import load.Encoder
import load.Options
import model.ConverterModelLoader
import model.LocalUriFetcherFactory
import model.ModelConverter
import model.ModelLoader
import model.ModelLoaderFactory
import model.MultiModelLoaderFactory
import model.ResourceLoader
import model.UnitModelLoader
import model.UriLoader
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import pool.ArrayPool
import reflect.ReflectionHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response
import service.ServiceClient
import service.ServiceProxy
import tasks.TaskCompletionSource
import widget.ProgressListener
import widget.SelectionListener
import widget.StateChangeListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.StringWriter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Objects
import java.util.Optional
import java.util.concurrent.CompletableFuture

/**
 * Multi-purpose callback; which interface is in use and what [payload] holds depend on [kind].
 */
class TaggedDispatcher(payload: Any?, val kind: Int) :
    IOnFinishLoadListener,
    IOnErrorListener,
    ObjectConstructor<Any?>,
    OnApplyWindowInsetsListener,
    ModelLoaderFactory,
    Encoder,
    LocalUriFetcherFactory,
    CacheKeyUpdater,
    BreadcrumbSource,
    AnalyticsEventReceiver,
    StateChangeListener,
    SelectionListener,
    ProgressListener,
    Callback<Any?>,
    Converter<Any?, Any?>,
    RemoteCall {

    /**
     * Role-specific state, set by the init block and replaced within this class only by
     * registerBreadcrumbHandler. Each role casts it to its own type.
     */
    var payload: Any?

    constructor(kind: Int, flag: Boolean) : this(null, kind)

    /**
     * Builds a kind 1 dispatcher over the meta-data Bundle from the application's ApplicationInfo.
     * When the app declares no meta-data, Bundle.EMPTY is used, so isSessionsEnabled then returns
     * null.
     */
    constructor(context: Context) : this(
        context.packageManager.getApplicationInfo(context.packageName, 128).metaData ?: Bundle.EMPTY,
        1
    )

    /**
     * Lets kind pick a fresh payload through initialPayload. For example, kind 11 gets the 8-byte
     * buffer that update needs, and kind 5 falls to the default branch and gets the ModelConverter
     * that build casts for kind 5.
     */
    constructor(kind: Int) : this(initialPayload(kind), kind)

    companion object {

        // Flattens a Bundle into event JSON, with each bundle key becoming a field of a nested
        // parameters object next to the event name. A bundle {screen=home} with name view yields
        // name view and parameters {screen: home}. A null value removes its key instead of storing
        // null. A NaN or infinite number throws JSONException, which onEvent swallows.
        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(bundle: Bundle, name: String): String {
            val jsonObject = JSONObject()
            val jsonParams = JSONObject()
            for (key in bundle.keySet()) {
                jsonParams.put(key, bundle.get(key))
            }
            jsonObject.put("name", name)
            jsonObject.put("parameters", jsonParams)
            return jsonObject.toString()
        }

        // The default branch covers every unlisted kind, so any kind other than 6, 11, 16 or 25
        // gets a new ModelConverter(7).
        private fun initialPayload(kind: Int): Any? = when (kind) {
            6 -> HashMap<Any, Any?>()
            11 -> ByteBuffer.allocate(8)
            16 -> Defaults.DEFAULT
            25 -> HandlerFactory.create(Looper.getMainLooper())
            else -> ModelConverter(7)
        }
    }

    /**
     * Encodes value to JSON text with the encoder tables and null-value setting held in payload,
     * which must be a JsonEncoderConfig. An IOException is swallowed and whatever reached the
     * StringWriter so far is returned, which can be partial or empty text. A wrong payload type is
     * not caught and propagates as ClassCastException.
     */
    fun serializeToString(value: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = payload as JsonEncoderConfig
            JsonEncoderContext(
                stringWriter,
                config.objectEncoders,
                config.valueEncoders,
                config.fallbackEncoder,
                config.ignoreNullValues
            ).run {
                // The StringWriter is read only after add, close and the flush have all run, so
                // text still held by the writer has reached it.
                add(value)
                close()
                jsonWriter.flush()
            }
        } catch (_: IOException) {
        }
        return stringWriter.toString()
    }

    /**
     * Tri-state read of the firebase_sessions_enabled flag: true or false when the key is present,
     * and null when it is absent, so callers can tell an unset flag from an explicit false. A
     * present value that is not a boolean reads as false. Payload must be a Bundle, as the Context
     * constructor provides.
     */
    fun isSessionsEnabled(): Boolean? {
        val bundle: BaseBundle = payload as Bundle
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return bundle.getBoolean("firebase_sessions_enabled")
        }
        return null
    }

    /**
     * Creates an instance through the no-arg Constructor in payload. Every reflective failure
     * becomes a RuntimeException naming the constructor. For InvocationTargetException, the
     * exception thrown inside the constructor itself is passed as the cause rather than its
     * wrapper.
     */
    override fun construct(): Any? {
        val constructor = payload as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(
                "Failed to invoke constructor '${ReflectionHelper.constructorToString(constructor)}' with no args",
                e
            )
        } catch (e: InvocationTargetException) {
            throw RuntimeException(
                "Failed to invoke constructor '${ReflectionHelper.constructorToString(constructor)}' with no args",
                e.cause
            )
        } catch (e: IllegalAccessException) {
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e
            )
        }
    }

    /**
     * Delegates to the Converter held in payload and wraps its result in Optional, so a null
     * conversion becomes Optional.empty() instead of null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun convert(response: Any?): Any? {
        response as ResponseBody?
        return Optional.ofNullable((payload as Converter<Any?, Any?>).convert(response))
    }

    /**
     * Sends payload, a nullable ParcelableRecord, to the remote service as a binder call and
     * completes the task with null once transact returns.
     */
    override fun accept(imeiHolder: Any?, imeiTask: Any?) {
        imeiHolder as ServiceClient
        imeiTask as TaskCompletionSource
        val service = imeiHolder.getService() as ServiceProxy
        val data = Parcel.obtain()
        data.writeInterfaceToken(service.descriptor)
        val item = payload as ParcelableRecord?
        if (item == null) {
            // The presence marker lets the reader see the interface token, then 0 for no record,
            // or 1 followed by the record's own parcel data, in that order.
            data.writeInt(0)
        } else {
            data.writeInt(1)
            item.writeToParcel(data, 0)
        }
        try {
            // One-way transaction, so no reply parcel is read.
            service.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            // Recycling in finally returns the parcel even when transact throws. In that case the
            // exception propagates and this method does not set the task's result.
            data.recycle()
        }
        imeiTask.setResult(null)
    }

    /**
     * Feeds the cache key into the digest, then the 8 bytes of the Long value. Payload must be the
     * 8-byte ByteBuffer that kind 11 gets, and that single buffer is reused on every call.
     */
    override fun update(key: ByteArray, value: Any?, messageDigest: MessageDigest) {
        val longValue = value as Long
        messageDigest.update(key)
        val buffer = payload as ByteBuffer
        // The lock keeps two threads from interleaving the rewind and the write. Without the
        // rewind, a second putLong would start at position 8 and throw BufferOverflowException.
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            // In ByteBuffer's default big-endian order, value 1L writes 00 00 00 00 00 00 00 01,
            // and array() hands back exactly those 8 bytes.
            messageDigest.update(buffer.putLong(longValue).array())
        }
    }

    /**
     * Storing the logger in payload turns on forwarding in onEvent; passing null turns it back
     * off.
     */
    override fun registerBreadcrumbHandler(analytics: BreadcrumbLogger?) {
        payload = analytics
        Log.isLoggable("FirebaseCrashlytics", 3)
    }

    override fun onStateChanged(consentStatus: Int) {}

    /**
     * Forwards an analytics event to the breadcrumb log as $A$: followed by the event JSON,
     * stamped with milliseconds since the logger core's start time. For a start time of 1000 and a
     * clock of 1500, the stamp is 500. Events are dropped while payload is null, and a
     * JSONException from building the JSON drops the event silently.
     */
    override fun onEvent(eventParams: Bundle, eventName: String) {
        val analytics = payload as BreadcrumbLogger?
        if (analytics != null) {
            try {
                val jsonEvent = buildEventJson(eventParams, eventName)
                val message = "\$A\$:$jsonEvent"
                val crashlyticsCore = analytics.core
                val timestamp = System.currentTimeMillis() - crashlyticsCore.startTime
                val controller = crashlyticsCore.controller
                val writeTask = LogWriteTask(controller, timestamp, message)
                controller.e.z(writeTask)
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * Error path for a sync load: it clears the loading and syncing flags of the
     * ScheduleSyncController in payload and does not schedule another sync.
     */
    override fun errorToken() {
        val gettingToRead = payload as ScheduleSyncController
        gettingToRead.isLoading.set(false)
        gettingToRead.isSyncing.set(false)
    }

    /**
     * Copies the input stream into file through a 65536-byte array borrowed from the ArrayPool in
     * payload; a 150000-byte stream can be read as 65536, 65536 and 18928 bytes before read
     * returns -1. It returns true on success and false on IOException, and rethrows any other
     * Throwable. The array goes back to the pool on each of these paths, and the input stream is
     * left open for the caller.
     */
    override fun encode(data: Any?, file: File, options: Options): Boolean {
        val isExpanded = data as InputStream
        val byteArray = ByteArray::class.java
        val arrayPool = payload as ArrayPool
        val isSelected = arrayPool.get(65536, byteArray) as ByteArray
        var isActivated: OutputStream? = null
        try {
            isActivated = FileOutputStream(file)
            while (true) {
                val read = isExpanded.read(isSelected)
                if (read == -1) {
                    break
                }
                // Only the count just read is written, because read may fill less than the whole
                // array on any pass.
                isActivated.write(isSelected, 0, read)
            }
            // Closing inside the try lets a failed close be reported as false through the
            // IOException branch.
            isActivated.close()
            arrayPool.put(isSelected)
            return true
        } catch (e: IOException) {
            Log.isLoggable("StreamEncoder", 3)
            try {
                isActivated?.close()
            } catch (_: IOException) {
            }
            arrayPool.put(isSelected)
            return false
        } catch (th: Throwable) {
            try {
                isActivated?.close()
            } catch (_: IOException) {
            }
            arrayPool.put(isSelected)
            throw th
        }
    }

    override fun onSelected(languageCode: Int) {}

    override fun onProgress(adjustmentFactorNumerator: Int, adjustmentFactorDenominator: Float) {}

    /**
     * Builds the fetcher over the ContentResolver held in payload; a payload of any other type
     * throws ClassCastException.
     */
    override fun build(uri: Uri): e_2 {
        return n_2(1, uri, payload as ContentResolver)
    }

    /**
     * Kind picks the loader. Kind 5 wraps the ModelConverter payload, kind 7 wraps the Resources
     * payload over UnitModelLoader.INSTANCE, and every other kind gets a UriLoader handed this
     * dispatcher itself.
     */
    override fun build(spanWidth: MultiModelLoaderFactory): ModelLoader {
        return when (kind) {
            5 -> ConverterModelLoader(payload as ModelConverter, 1)
            7 -> ResourceLoader(payload as Resources, UnitModelLoader.INSTANCE)
            else -> UriLoader(this)
        }
    }

    /**
     * Stores the insets on the app bar only if it fits system windows, and null otherwise. Layout
     * is requested only when the stored value changes, so repeated identical insets cause no
     * relayout. The insets are returned unchanged, so none are consumed here.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val appBarLayout = payload as AppBarLayout
        val isAttachedToWindow = b0.a
        var type: WindowInsetsCompat? = insets
        if (!appBarLayout.getFitsSystemWindows()) {
            type = null
        }
        if (!Objects.equals(appBarLayout.g, type)) {
            appBarLayout.g = type
            // Drawing is switched on only when y is non-null and the top inset is positive; with a
            // top inset of 0 the bar skips drawing.
            appBarLayout.setWillNotDraw(!(appBarLayout.y != null && appBarLayout.getTopInset() > 0))
            appBarLayout.requestLayout()
        }
        return insets
    }

    /**
     * Applies the same flag reset as errorToken, for a failure reported as a message string.
     */
    override fun onFailure(str: String?) {
        val gettingToRead = payload as ScheduleSyncController
        gettingToRead.isLoading.set(false)
        gettingToRead.isSyncing.set(false)
    }

    /**
     * Success path: it clears both flags and then schedules the next sync 2000 ms later. A
     * non-null response that is not a ResponseBody throws before any flag changes.
     */
    override fun onFinishedLoad(response: Any?) {
        response as ResponseBody?
        val gettingToRead = payload as ScheduleSyncController
        gettingToRead.isLoading.set(false)
        gettingToRead.isSyncing.set(false)
        gettingToRead.scheduleSync(2000L)
    }

    /**
     * Bridges a Retrofit callback into the CompletableFuture held in payload. A 2xx response
     * completes it with the body, which can be null. Any other status completes it exceptionally
     * with an HttpException built from the response. A null response throws NullPointerException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any?>?, response: Response<Any?>?) {
        val isSuccessful = response!!.isSuccessful
        val future: CompletableFuture<Any?> = payload as retrofit2.g_2<Any?>
        if (isSuccessful) {
            future.complete(response.body())
            return
        }
        future.completeExceptionally(HttpException(response))
    }

    /**
     * Fails the same future with the transport error; a null t makes completeExceptionally throw
     * NullPointerException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call<Any?>?, t: Throwable?) {
        (payload as retrofit2.g_2<Any?>).completeExceptionally(t)
    }

    /**
     * Failure callback for a Throwable: clears both flags the same way and schedules no further
     * sync.
     */
    override fun onFailure(throwable: Throwable?) {
        val gettingToRead = payload as ScheduleSyncController
        gettingToRead.isLoading.set(false)
        gettingToRead.isSyncing.set(false)
    }

    /**
     * Every secondary constructor delegates to the primary one, so each construction path sets
     * payload here exactly once.
     */
    init {
        this.payload = payload
    }
}
