/*
 * Implements several unrelated callback interfaces in one class, with the integer code set at
 * construction and the object held in mode deciding which behaviour each call runs. Every method
 * casts mode to the type it needs without checking, so an instance works only for the methods that
 * match how it was built, and any other call fails with a ClassCastException. The byte-reading
 * methods treat mode as an InputStream, and getUInt16 is built from two getUInt8 calls. The menu
 * callbacks branch on code 9 (an ActionMenuView) versus a Toolbar, and the Retrofit callbacks
 * branch on code 16 versus any other code.
 */
package callbacks

import actionbar.ToolbarActionHost
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.J0_2
import androidx.core.view.b0
import androidx.core.view.r
import androidx.core.view.w_2
import androidx.fragment.app.Z_2
import androidx.media3.common.E_2
import androidx.media3.common.p_2
import androidx.media3.exoplayer.e_2
import audio.EditClaimViewModel
import audio.EventRunnable
import clock.Clocks
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.datadog.android.rum.internal.domain.scope.P_2
import com.alveno.portal.ui.fragment.schedule.manager.TaggedDispatcher
import crash.CrashListener
import decoder.ImageDecoderFactory
import files.FileStore
import imageheader.HeaderReader
import layout.ChildLayoutParams
import menu.MenuCallback
import menu.OptionsMenu
import org.json.JSONObject
import reports.HandleCrashTask
import reports.StreamUtils
import reports.TaskWaiter
import retrofit2.Response as K_2
import retrofit2.Callback as f_2
import settings.CrashSettings
import settings.SettingsTransform
import sink.AudioSinkListener
import state.TaggedState
import store.TaggedStore
import timing.TimedTracker
import util.DeviceInfo
import util.Logs
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException
import retrofit2.Call

/**
 * Shared callback implementation: [code] selects the behaviour and [mode] holds the wrapped object.
 */
class DispatchAdapter : AudioSinkListener, CrashListener, com.bumptech.glide.load.data.g_2<Any>, w_2,
    MenuCallback, ImageDecoderFactory, f_2<Any?>, HeaderReader {
    /**
     * Selects the branch in methods that switch on it: 9 for the ActionMenuView menu path, 16 for
     * the complete/completeExceptionally Retrofit path, and 14 from the settings-file constructor.
     */
    @JvmField
    val code: Int
    /**
     * The wrapped object; its runtime type must match the methods this instance is used for, since
     * each one casts it directly.
     */
    @JvmField
    val mode: Any

    /**
     * Stores the pair as given; the caller must pair code with a mode object of the type that
     * code's methods cast to.
     */
    constructor(mode: Any, code: Int) {
        this.code = code
        this.mode = mode
    }

    /**
     * Builds mode from code alone, so codes such as 9 or 16 end up with a TimedTracker and would
     * fail the casts in the menu and Retrofit callbacks; those need the two-argument constructor.
     */
    constructor(code: Int) {
        this.code = code
        when (code) {
            12 -> mode = TaggedState(29)
            19 -> mode = TaggedStore(5)
            else -> mode = TimedTracker(Clocks.DEFAULT)
        }
    }

    /**
     * Code 14 pairs with readCachedSettings, which reads mode as this JSON file inside the store's
     * files directory.
     */
    constructor(store: FileStore) {
        code = 14
        mode = File(store.filesDir as File, "com.crashlytics.settings.json")
    }

    override fun a() {}

    /**
     * Rewinds the buffer held in mode to position 0 before returning it, so each caller reads from
     * the start even after an earlier reader advanced it; the limit is left as it was.
     */
    override fun b(): Any {
        val wrap = mode as ByteBuffer
        (wrap as Buffer).position(0)
        return wrap
    }

    /**
     * Big-endian: the first byte read is the high byte, so bytes 0x12 then 0x34 give 0x1234
     * (4660); this relies on the left operand of or being evaluated first, and an end of stream on
     * either byte throws EndOfFileException.
     */
    @Throws(IOException::class)
    override fun getUInt16(): Int {
        return (getUInt8().toInt() shl 8) or getUInt8().toInt()
    }

    /**
     * Code 9 counts the item as consumed if toolbar.d0.a(item) returns true, or otherwise if the
     * listener in toolbar.f0 returns true when given 0 and the item; with no listener in U the
     * result is false.
     */
    override fun onMenuItemSelected(menu: OptionsMenu, item: MenuItem): Boolean {
        val boolean: Boolean
        when (code) {
            9 -> {
                val itemClickListener = (mode as ActionMenuView).U
                var handled = false
                if (itemClickListener != null) {
                    val toolbar = (itemClickListener as com.yubico.yubikit.core.smartcard.b_2).b as Toolbar
                    val consumed: Boolean
                    if (toolbar.d0.a(item)) {
                        consumed = true
                    } else {
                        val menuItemClickListener = toolbar.f0
                        consumed = if (menuItemClickListener != null) {
                            ((menuItemClickListener as TaggedDispatcher).target as ToolbarActionHost)
                                .callbackWrapper.callback.onMenuItemSelected(0, item)
                        } else {
                            false
                        }
                    }
                    if (consumed) {
                        handled = true
                    }
                }
                boolean = handled
            }

            else -> {
                (mode as Toolbar).l0
                // Other codes only read toolbar.l0 and always report the item as not handled.
                boolean = false
            }
        }
        return boolean
    }

    @Throws(IOException::class)
    override fun skip(l: Long): Long {
        // A negative count skips nothing and returns 0.
        if (l < 0) {
            return 0
        }
        var j = l
        // InputStream.skip may return 0 before the end, so one byte is then read to tell a stall
        // from end of stream; a successful read counts as one skipped byte.
        while (j > 0) {
            val stream = mode as InputStream
            val skip = stream.skip(j)
            if (skip > 0) {
                j -= skip
                continue
            }
            if (stream.read() == -1) {
                break
            }
            j--
        }
        // Returns the bytes actually skipped; for example, asking for 10 on a stream with 4 bytes
        // left returns 4.
        return l - j
    }

    @Throws(IOException::class)
    override fun getUInt8(): Short {
        // Returns a value in 0..255 as a Short; end of stream throws EndOfFileException instead of
        // returning -1.
        val read = (mode as InputStream).read()
        if (read == -1) {
            throw EndOfFileException()
        }
        return read.toShort()
    }

    @Throws(IOException::class)
    override fun read(byteCount: Int, bytes: ByteArray): Int {
        var total = 0
        var lastRead = 0
        // Loops because one InputStream.read may return fewer bytes than asked; bytes are written
        // starting at offset 0 of the array.
        while (total < byteCount) {
            lastRead = (mode as InputStream).read(bytes, total, byteCount - total)
            if (lastRead == -1) {
                break
            }
            total += lastRead
        }
        // Only a stream already at its end throws; a short read, such as 3 of 8 bytes before the
        // end, returns 3, and a byteCount of 0 returns 0 without reading.
        if (total == 0 && lastRead == -1) {
            throw EndOfFileException()
        }
        return total
    }

    /**
     * Logs the error, then posts an EventRunnable with 5 to the handler of the
     * EditClaimViewModel's dispatcher; with no handler the error is only logged.
     */
    fun onAudioSinkError(e: Exception?) {
        Logs.error("MediaCodecAudioRenderer", "Audio sink error", e)
        val dispatcher = (mode as EditClaimViewModel).eventDispatcher
        val handler = dispatcher.handler as Handler?
        handler?.post(EventRunnable(dispatcher, e, 5))
    }

    /**
     * Holds the lock on the handler in mode, so concurrent crashes are handled one at a time; it
     * submits a HandleCrashTask stamped with the current time and waits via TaskWaiter.await.
     */
    fun handleUncaughtException(
        settingsProvider: com.google.firebase.crashlytics.internal.settings.a_2,
        thread: Thread,
        e: Throwable
    ) {
        val crashHandler = mode as com.google.firebase.crashlytics.internal.common.a_2
        synchronized(crashHandler) {
            Objects.toString(e)
            thread.name
            Log.isLoggable("FirebaseCrashlytics", 3)
            val currentTimeMillis = System.currentTimeMillis()
            val task = crashHandler.e.A(HandleCrashTask(crashHandler, currentTimeMillis, e, thread, settingsProvider))
            try {
                TaskWaiter.await(task)
            } catch (timeout: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (failure: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", failure)
            }
        }
    }

    /**
     * Only version 3 uses i_2(16); any other version logs an error and falls back to f_2(16). A
     * JSON object without settings_version makes getInt throw JSONException.
     */
    fun parseSettings(json: JSONObject): CrashSettings {
        val version = json.getInt("settings_version")
        val transform: SettingsTransform
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version
                        + ". Using default settings values.", null
            )
            transform = com.datadog.android.rum.internal.tracking.f_2(16)
        } else {
            transform = com.datadog.android.rum.tracking.i_2(16)
        }
        return transform.buildSettings(mode as P_2, json)
    }

    /**
     * Code 9 forwards to the ActionMenuView's H callback when it is set; other codes call
     * a.t(menu) on each provider only while the presenter's overflow is not showing, then call
     * l0.k(menu) when l0 is present.
     */
    override fun onMenuModeChange(menu: OptionsMenu) {
        when (code) {
            9 -> {
                val callback = (mode as ActionMenuView).H
                callback?.onMenuModeChange(menu)
            }

            else -> {
                val toolbar = mode as Toolbar
                val presenter = toolbar.a.x
                if (presenter == null || !presenter.isOverflowShowing()) {
                    // Iterating a CopyOnWriteArrayList works on a snapshot, so providers added or
                    // removed during the loop do not disturb it.
                    for (provider in toolbar.d0.b as CopyOnWriteArrayList<r>) {
                        (provider as Z_2).a.t(menu)
                    }
                }
                val l0 = toolbar.l0
                l0?.k(menu)
            }
        }
    }

    /**
     * Returns null both for a missing file and for a read or parse failure, so callers cannot tell
     * a missing cache from a corrupt one.
     */
    fun readCachedSettings(): JSONObject? {
        Log.isLoggable("FirebaseCrashlytics", 3)
        var stream: FileInputStream? = null
        try {
            val file = mode as File
            if (!file.exists()) {
                Log.isLoggable("FirebaseCrashlytics", 2)
                return null
            }
            stream = FileInputStream(file)
            return JSONObject(StreamUtils.readFully(stream))
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            // Runs on every exit path, passing the stream even when it is still null because the
            // file was never opened.
            StreamUtils.closeOrLog(stream, "Error while closing settings cache file.")
        }
    }

    /**
     * Picks the first argument of e_2.f: 0 when the MIME type is null or E_2.j rejects it, 4 for
     * AVIF on SDK 34+, HEIC/HEIF on 26+ and JPEG/WebP/BMP/PNG on any SDK, and 1 otherwise, so
     * image/avif on SDK 33 gives 1.
     */
    fun getImageSupport(format: p_2): Int {
        val mimeType = format.m
        if (mimeType != null && E_2.j(mimeType)) {
            val sampleMimeType = format.m
            val sdkInt = DeviceInfo.sdkInt
            // AVIF decoding needs API 34, HEIC/HEIF need API 26
            when (sampleMimeType) {
                "image/avif" -> if (sdkInt >= 34) return e_2.f(4, 0, 0, 0)
                "image/heic", "image/heif" -> if (sdkInt >= 26) return e_2.f(4, 0, 0, 0)
                "image/jpeg", "image/webp", "image/bmp", "image/png" -> return e_2.f(4, 0, 0, 0)
            }
            return e_2.f(1, 0, 0, 0)
        }
        return e_2.f(0, 0, 0, 0)
    }

    /**
     * Does nothing unless n1 differs from the stored coordinatorLayout.n. Otherwise it stores n1,
     * sets o when n1.d() is positive, keeps drawing enabled if that is true or a background
     * exists, and requests layout. It returns n1 unchanged in every case.
     */
    override fun o(view: View, n1: J0_2): J0_2 {
        val coordinatorLayout = mode as CoordinatorLayout
        if (!Objects.equals(coordinatorLayout.n, n1)) {
            coordinatorLayout.n = n1
            val drawStatusBar = n1.d() > 0
            coordinatorLayout.o = drawStatusBar
            coordinatorLayout.setWillNotDraw(!drawStatusBar && coordinatorLayout.background == null)
            val impl = n1.a
            if (!impl.n()) {
                val childCount = coordinatorLayout.childCount
                for (i in 0 until childCount) {
                    val child = coordinatorLayout.getChildAt(i)
                    b0.a
                    if (child.fitsSystemWindows && (child.layoutParams as ChildLayoutParams).behavior != null && impl.n()) {
                        break
                    }
                }
            }
            coordinatorLayout.requestLayout()
        }
        return n1
    }

    /**
     * Code 16 calls completeExceptionally on mode; any other code calls resumeWith on mode with
     * Result.failure.
     */
    override fun onFailure(c_: Call<Any?>, e: Throwable) {
        when (code) {
            16 -> (mode as retrofit2.g_2<Any?>).completeExceptionally(e)
            else -> (mode as kotlinx.coroutines.k<Any?>).resumeWith(Result.failure(e))
        }
    }

    /**
     * The whole Response is passed on, including non-2xx ones, because no status check is made
     * here.
     */
    override fun onResponse(c_: Call<Any?>, k_: K_2<Any?>) {
        when (code) {
            16 -> (mode as retrofit2.g_2<Any?>).complete(k_)
            else -> (mode as kotlinx.coroutines.k<Any?>).resumeWith(Result.success(k_))
        }
    }
}
