/*
 * Serves as one object with many unrelated jobs, picked by the constructor used: the constructor
 * sets `asset` to a kind number and stores its payload in `fetcherFactory`. Each method casts
 * `fetcherFactory` back to the type it expects, so a method works only on an instance built by the
 * matching constructor and otherwise throws ClassCastException. Retrofit callbacks switch on
 * `asset` to update one of several fragments. Push-message readers go through `getStringValue` on
 * a copied Bundle. Image-cache lookup and key creation use a stored image loader, and touch-target
 * lookup, security-provider lookup and a binder call each read their own stored object.
 */
package app.push

import adapters.SuggestionAdapter
import android.app.AlertDialog
import android.app.Service
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.os.BaseBundle
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Toast
import androidx.compose.animation.core.n_2
import androidx.compose.animation.core.x_2
import androidx.core.view.B_2
import androidx.datastore.core.CorruptionException
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.impl.WorkDatabase
import coil3.r
import coil3.size.Precision
import coil3.size.Scale
import coil3.w_2
import com.alveno.portal.api.RestManager
import com.alveno.portal.models.doctor.ResponseApi
import com.alveno.portal.models.itsm.ItDetail
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.utils.CommonUtils
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.gson.Gson
import dialogs.DialogClickHandler
import dialogs.MessageDialog
import doctor.DoctorFormFragment
import doctor.DoctorHomeFragment
import engine.EngineCreator
import engine.EngineLookup
import files.FilePath
import gmsapi.ClientCall
import gmsclient.ClientApi
import gmsclient.ParcelWriter
import gmsclient.RemoteService
import gmsclient.ServiceClient
import gmsclient.ServiceProxy
import gmsclient.TaskCallback
import gmscommon.BaseClient
import gmsrequest.ServiceRequest
import gmstasks.TaskSource
import hr.AutoCompleteFragment
import hr.RefreshListFragment
import hr.SearchListFragment
import imagecache.MemoryKey
import imagecache.MemoryValue
import imageloading.RequestHandler
import imagerequest.LoadOptions
import imagerequest.LoadRequest
import imagerequest.OptionExtraKeys
import imagerequest.RequestExtraKeys
import inputs.InputHolder
import itsm.ItDetailFragment
import keyers.UriKeyer
import measurement.MeasurementLogger
import measurement.MeasurementRuntime
import measurement.NetworkListener
import app.imagecache.CacheKey
import app.imagecache.CacheValue
import memorycache.StrongCache
import memorycache.WeakCache
import org.json.JSONArray
import org.json.JSONException
import pools.Pool
import requests.RequestFormFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sdkcore.SdkCore
import sizing.PixelDimension
import sizing.TargetSize
import threads.WorkerThreadFactory
import java.io.IOException
import java.lang.ref.WeakReference
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

/**
 * Every interface override below assumes its own constructor was used: `s`/`v` need kind 27,
 * `accept` needs kind 10, `d` needs kind 18, `lookup` needs an EngineCreator, and the Retrofit
 * callbacks need a fragment stored with kind 5, 6, 7, 9, 14 or any other kind for
 * ItDetailFragment.
 */
class LimitsListCallback : Callback<Any?>, ClientCall, StrongCache, androidx.datastore.core.b_2<Any?>,
    androidx.databinding.g_2, NetworkListener, EngineLookup, com.datadog.android.rum.tracking.c_2, n_2 {

    // Selects which behaviour this instance has.
    @JvmField
    val asset: Int

    /**
     * Holds the constructor's payload; its runtime type must match what the called method casts it
     * to, and kind 12 leaves it null.
     */
    @JvmField
    var fetcherFactory: Any? = null

    /**
     * `accept` later reads the stored request back as a ServiceRequest and writes it into the
     * outgoing parcel.
     */
    constructor(api: ClientApi, request: ServiceRequest) {
        asset = 10
        fetcherFactory = request
    }

    /**
     * The kind tells the Retrofit callbacks how to read `target`: 5 SearchListFragment, 6
     * AutoCompleteFragment, 7 RefreshListFragment, 9 DoctorFormFragment, 14 RequestFormFragment,
     * and any other value ItDetailFragment; `obtainCollectionInfo` uses kind 1.
     */
    constructor(target: Any?, kind: Int) {
        asset = kind
        fetcherFactory = target
    }

    /**
     * The field `asset` is set to 0 here; the local `asset` declared next shadows it and holds the
     * AccountStore singleton, which is stored as the payload that `clearStore` later casts back.
     */
    constructor(context: Context) {
        asset = 0
        val asset: AccountStore = AccountStore.getInstance(context)
        fetcherFactory = asset
        asset.readSavedAccount()
        // Holds the id of the saved default account; when it is null or empty, the stored sign-in
        // options are not read at all.
        val mState = asset.read("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(mState)) {
            val mAccount = asset.read(AccountStore.keyFor("googleSignInOptions", mState))
            if (mAccount != null) {
                // A JSONException from parsing the stored options is swallowed, so a corrupt saved
                // entry does not stop construction.
                try {
                    GoogleSignInOptions.b(mAccount)
                } catch (e: JSONException) {
                }
            }
        }
    }

    /**
     * `getValidCacheValue` and `createCacheKey` both cast the payload to `r`, so they need an
     * instance built here.
     */
    constructor(imageLoader: r, requestHandler: RequestHandler) {
        asset = 22
        fetcherFactory = imageLoader
    }

    constructor(workDatabase: WorkDatabase) {
        asset = 3
        fetcherFactory = workDatabase
    }

    // Builds one row of arc segments per interval between consecutive times.
    constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) {
        asset = 28
        // One segment per gap between consecutive times; for example four times give three
        // segments. `modes` needs at least that many entries and `points` one more, because
        // segment i reads both points[i] and points[i + 1].
        val segmentCount = times.size - 1
        val arcs = arrayOfNulls<Array<androidx.compose.animation.core.o_2?>>(segmentCount)
        // `lastMode` lives across segments, so mode 3 alternates relative to the previous segment:
        // modes [3, 3, 3] give 2, 1, 2, while [1, 3] gives 1, then 2.
        var lastMode = 1
        var mode = 1
        for (i in 0 until segmentCount) {
            // A mode value outside 0 to 5 keeps whatever `mode` the previous segment used,
            // starting from 1.
            when (modes[i]) {
                // Mode 0 becomes 3 without touching `lastMode`, so it does not change the next
                // alternation.
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    // Alternates between the two arc directions.
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val values = points[i]
            val half = values.size / 2
            // Rounds the coordinate count up to pairs: four values give two arcs, five give three.
            val arcCount = values.size % 2 + half
            val segment = arrayOfNulls<androidx.compose.animation.core.o_2>(arcCount)
            for (j in 0 until arcCount) {
                // Arc j takes coordinate pair (2j, 2j + 1) from the start point and the end point,
                // spanning times[i] to times[i + 1].
                val index = j * 2
                segment[j] = androidx.compose.animation.core.o_2(
                    mode, times[i], times[i + 1], points[i][index],
                    points[i][index + 1], points[i + 1][index], points[i + 1][index + 1]
                )
            }
            arcs[i] = segment
        }
        fetcherFactory = arcs
    }

    constructor(kind: Int) {
        asset = kind
        // Kind 27 stores the two-element scratch array that `s` and `v` pass to
        // `isPointInsideView`; kind 12 stores nothing; every other kind gets a Pool of size 10.
        when (kind) {
            12 -> {
            }
            27 -> fetcherFactory = IntArray(2)
            else -> fetcherFactory = Pool(10)
        }
    }

    /**
     * The stored function is what `d` calls on a CorruptionException, and its result becomes the
     * replacement data.
     */
    constructor(produceNewData: (CorruptionException) -> Any?) {
        asset = 18
        fetcherFactory = produceNewData
    }

    constructor(bundle: Bundle?) {
        asset = 13
        // A null bundle fails right away, so every Bundle-reading method can cast the payload
        // without a null check.
        if (bundle == null) {
            throw NullPointerException("data")
        }
        // Copies the mappings, so later changes to the caller's bundle do not reach the readers
        // below.
        fetcherFactory = Bundle(bundle)
    }

    constructor(threadFactory: WorkerThreadFactory) {
        asset = 4
        // No core threads and an unbounded maximum with a SynchronousQueue: each task is handed
        // straight to a thread, a new thread is made when none is idle, and idle threads end after
        // 60 seconds.
        fetcherFactory = ThreadPoolExecutor(
            0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(), threadFactory
        )
    }

    override fun C(sdkCore: SdkCore, context: Context) {
    }

    @Synchronized
    fun clearStore() {
        val store = fetcherFactory as AccountStore
        val lock = store.lock
        lock.lock()
        try {
            store.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Needs a Service payload; `checkInitialized` runs on the logger before it is handed out.
     */
    fun getLogger(): MeasurementLogger {
        val logger = MeasurementRuntime.getInstance(fetcherFactory as Service, null, null).logger
        MeasurementRuntime.checkInitialized(logger)
        return logger
    }

    /**
     * True for "1" or for "true" in any letter case; a missing key gives null, which
     * `parseBoolean` reads as false.
     */
    fun getBooleanValue(key: String): Boolean {
        val value: String? = getStringValue(key)
        return ("1" == value) || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * Returns null for a missing, empty or non-numeric value: "12" gives 12 and "x" gives null.
     */
    fun getIntegerValue(key: String): Int? {
        val value: String? = getStringValue(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return (Integer.parseInt(value))
            } catch (e: NumberFormatException) {
            }
            stripGcmPrefix(key)
        }
        return (null)
    }

    /**
     * Same rule as `getIntegerValue`: a missing, empty or unparsable value gives null instead of
     * throwing.
     */
    fun getJsonArray(key: String): JSONArray? {
        val value: String? = getStringValue(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return (JSONArray(value))
            } catch (ignored: JSONException) {
            }
            stripGcmPrefix(key)
        }
        return (null)
    }

    fun getLocalizedArgs(key: String): Array<String?>? {
        // Reads the key with "_loc_args" appended; when it is absent or not a JSON array, no
        // argument array is built.
        val jsonArray: JSONArray = getJsonArray(key + "_loc_args") ?: return (null)
        val length = jsonArray.length()
        val locArgs: Array<String?> = arrayOfNulls<String>(length)
        // `optString` turns non-string entries into text, so ["a", 1] becomes ["a", "1"].
        for (i in 0 until length) {
            locArgs[i] = jsonArray.optString(i)
        }
        return (locArgs)
    }

    fun getLocalizedKey(key: kotlin.String): String? {
        return (getStringValue(key + "_loc_key"))
    }

    /**
     * Keeps only "from" and keys starting with "google.c.a.": a bundle with "from", "google.c.a.e"
     * and "gcm.n.title" comes back with just the first two.
     */
    fun filterBundle(): Bundle {
        val bundle: Bundle = fetcherFactory as Bundle
        val result = Bundle(bundle)
        for (key in bundle.keySet()) {
            if (key.startsWith("google.c.a.") || key == ("from")) {
                continue
            } else {
                result.remove(key)
            }
        }
        return (result)
    }

    /**
     * Expects exactly three entries: a color string for `Color.parseColor`, then two ints.
     * ["#FF0000", 100, 200] gives [-65536, 100, 200].
     */
    fun getLightSettings(): IntArray? {
        val lightSettings = getJsonArray("gcm.n.light_settings") ?: return (null)
        val result = IntArray(3)
        try {
            if (lightSettings.length() != 3) {
                val issue: JSONException =
                    JSONException("lightSettings don't have all three fields")
                throw (issue)
            }
            val colorStr: String = lightSettings.optString(0)
            val color = Color.parseColor(colorStr)
            if (color == -16777216) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            result[0] = color
            result[1] = lightSettings.optInt(1)
            result[2] = lightSettings.optInt(2)
        } catch (ignored: JSONException) {
            lightSettings.toString()
            return (null)
        } catch (parseFailure: IllegalArgumentException) {
            lightSettings.toString()
            val message: String? = parseFailure.message
            return (null)
        }
        return (result)
    }

    /**
     * Needs at least two entries, so a one-element array gives null; entries `optLong` cannot
     * convert become 0, and [0, 500, 200, 500] comes back as those four longs.
     */
    fun getVibrateTimings(): LongArray? {
        val vibrateTimings = getJsonArray("gcm.n.vibrate_timings") ?: return (null)
        try {
            if (vibrateTimings.length() <= 1) {
                val issue: JSONException = JSONException("vibrateTimings have invalid length")
                throw (issue)
            }
            val size = vibrateTimings.length()
            val result = LongArray(size)
            for (i in 0 until size) {
                result[i] = vibrateTimings.optLong(i)
            }
            return (result)
        } catch (ignored: JSONException) {
            vibrateTimings.toString()
        } catch (ignored: NumberFormatException) {
            vibrateTimings.toString()
        }
        return (null)
    }

    /**
     * Prefers the plain value at `locKeyKey`. If it is empty, treats the value at locKeyKey +
     * "_loc_key" as a string resource name in package `key`, formatting it with the "_loc_args"
     * array when present. An unknown resource name or too few format arguments gives null.
     */
    fun getLocalizedString(resources: Resources, key: String, locKeyKey: String): String? {
        val message = getStringValue(locKeyKey)
        if (!TextUtils.isEmpty(message)) {
            return (message)
        }
        val locKey = getLocalizedKey(locKeyKey)
        if (TextUtils.isEmpty(locKey)) {
            return (null)
        }
        val localeResourceId =
            resources.getIdentifier(locKey, "string", key)
        // `getIdentifier` returns 0 when no string resource has that name in the given package.
        if (localeResourceId == 0) {
            stripGcmPrefix("$locKeyKey$LOC_KEY_SUFFIX")
            return (null)
        }
        // The loc-args array may hold null-free strings only in practice, because `optString`
        // never yields null; this cast relies on that.
        val locArgs: Array<String>? = getLocalizedArgs(locKeyKey) as Array<String>?

        if (locArgs == null) {
            return (resources.getString(localeResourceId))
        }
        return try {
            resources.getString(localeResourceId, *locArgs)
        } catch (e: MissingFormatArgumentException) {
            stripGcmPrefix(locKeyKey)
            Arrays.toString(locArgs)
            null
        }
    }

    fun getStringValue(key: String): String? {
        // Needs the Bundle payload from the kind 13 constructor; `getString` gives null both for a
        // missing key and for a value that is not a String.
        val mutableBundle: BaseBundle = fetcherFactory as Bundle
        var mutablekey = key
        // Falls back to the "gcm.notification." spelling of a "gcm.n." key.
        if (!mutableBundle.containsKey(mutablekey) && mutablekey.startsWith("gcm.n.")) {
            // For example, when "gcm.n.title" is missing but "gcm.notification.title" exists, the
            // second key is read; if neither exists, the original key is kept and null comes back.
            val legacyKey =
                if (!mutablekey.startsWith("gcm.n.")) mutablekey
                else mutablekey.replace("gcm.n.", "gcm.notification.")
            if (mutableBundle.containsKey(legacyKey)) {
                mutablekey = legacyKey
            }
        }
        return (mutableBundle.getString(mutablekey))
    }

    /**
     * Finds a scroll target: the point must fall on the view, the view must be visible, and its
     * class must be B_2, AbsListView or ScrollView or a subclass. Uses the kind 27 scratch array.
     */
    override fun s(view: View, x: Float, y: Float): com.datadog.android.rum.tracking.l? {
        val tmpLoc = fetcherFactory as IntArray
        if (isPointInsideView(
                view,
                x,
                y,
                tmpLoc
            ) && view.visibility == View.VISIBLE && (B_2::class.java.isAssignableFrom(view.javaClass)
                    || AbsListView::class.java.isAssignableFrom(view.javaClass)
                    || ScrollView::class.java.isAssignableFrom(view.javaClass))
        ) {
            // The weak reference lets the returned target avoid keeping the view alive after it
            // leaves the hierarchy.
            return (com.datadog.android.rum.tracking.l(WeakReference(view)))
        } else {
            return (null)
        }
    }

    /**
     * Finds a tap target: same point and visibility test as `s`, but the view must be clickable
     * instead of being a scroll container.
     */
    override fun v(view: View, x: Float, y: Float): com.datadog.android.rum.tracking.l? {
        if (isPointInsideView(view, x, y, fetcherFactory as IntArray) && view.isClickable
            && view.visibility == View.VISIBLE
        ) {
            return (com.datadog.android.rum.tracking.l(WeakReference(view)))
        }
        return (null)
    }

    /**
     * Needs a kind 10 instance; wraps the task source in a TaskCallback so the remote reply can
     * complete the task.
     */
    override fun accept(actual: Any?, test: Any?) {
        val client: BaseClient = actual as ServiceClient
        val taskSource = test as TaskSource
        val callback = TaskCallback(taskSource, 1)
        val proxy: ServiceProxy = client.service as RemoteService
        val request = fetcherFactory as ServiceRequest
        val parcel = proxy.obtainParcel()
        val marker = ParcelWriter.marker
        // Parcels are read back in write order, so the callback binder comes first and the request
        // second; transaction code 1 is sent through the proxy.
        parcel.writeStrongBinder(callback)
        ParcelWriter.writeParcelable(parcel, request)
        proxy.transact(parcel, 1)
    }

    override fun b(context: Context) {
    }

    override fun trimMemory(visionConverter_BackRef: Int) {
    }

    /**
     * Calls the function stored by the kind 18 constructor with the exception and returns its
     * result.
     */
    override fun d(ex: CorruptionException?): Any? {
        return (fetcherFactory as (CorruptionException?) -> Any?).invoke(ex)
    }

    /**
     * Always reports a miss, so callers of this cache never get a stored value back from it.
     */
    override fun get(interceptors: CacheKey): CacheValue? {
        return null
    }

    /**
     * Passes every network result unchanged to the stored measurement object, which must be of
     * that type or the cast throws.
     */
    override fun onNetworkResult(
        path: String?,
        i: Int,
        iOException: IOException?,
        bytes: ByteArray?,
        map: Map<String, List<String>>?
    ) {
        (fetcherFactory as com.google.android.gms.measurement.internal.b_2)
            .M(path, i, iOException, bytes, map)
    }

    /**
     * Needs an InputHolder payload whose `inputView` is an EditText; any other view type throws
     * ClassCastException.
     */
    override fun g() {
        ((fetcherFactory as InputHolder).inputView as EditText).text.toString()
    }

    /**
     * Returns the stored object for any index; `i` plays no part.
     */
    override fun get(i: Int): x_2 {
        return (fetcherFactory as x_2)
    }

    override fun set(
        chain: CacheKey,
        bitmap: Bitmap,
        loadingIndicator: Map<String, Any?>
    ) {
        // The size computed from the bitmap is passed along so the weak cache can account for each
        // entry's size.
        val size: Int = coil.util.c_2.d(bitmap)
        (fetcherFactory as WeakCache).set(chain, bitmap, loadingIndicator, size)
    }

    override fun onFailure(call: Call<Any?>, e: Throwable) {
        // Every branch first checks `isResumed`, so a failure that arrives after the fragment has
        // paused changes no UI and shows no dialog.
        when (asset) {
            5 -> {
                val fragment = fetcherFactory as SearchListFragment
                // Kinds 5 and 6 also stay silent for a canceled call, so cancelling a search does
                // not show an error dialog.
                if (fragment.isResumed && !call.isCanceled) {
                    fragment.setLoading(false)
                    MessageDialog(fragment.appContext.getString(2131887455), fragment.context, 1)
                        .showDialog(fragment.requireFragmentManager(), "fragmentDialog")
                }
            }
            6 -> {
                val fragment = fetcherFactory as AutoCompleteFragment
                if (fragment.isResumed && !call.isCanceled) {
                    fragment.setLoading(false)
                    MessageDialog(fragment.appContext.getString(2131887455), fragment.context, 1)
                        .showDialog(fragment.requireFragmentManager(), "fragmentDialog")
                }
            }
            7 -> {
                val fragment = fetcherFactory as RefreshListFragment
                if (fragment.isResumed) {
                    // Kind 7 only stops the pull-to-refresh spinner and shows no message.
                    fragment.swipeRefresh.setRefreshing(false)
                }
            }
            9 -> {
                val fragment = fetcherFactory as DoctorFormFragment
                if (fragment.isResumed) {
                    // Kind 9 hands the throwable itself to `CommonUtils.showFailure`; the resumed
                    // check means the fragment is attached, so `activity!!` has a value.
                    CommonUtils.showFailure(e, fragment.activity!!.supportFragmentManager, fragment.context)
                    fragment.progressDialog.dismiss()
                }
            }
            14 -> {
                val fragment = fetcherFactory as RequestFormFragment
                if (fragment.isResumed) {
                    fragment.progressDialog.dismiss()
                    MessageDialog(fragment.requireContext().getString(2131887455), fragment.context, 1)
                        .showDialog(fragment.requireFragmentManager(), "fragmentDialog")
                }
            }
            else -> {
                val fragment = fetcherFactory as ItDetailFragment
                if (fragment.isResumed) {
                    fragment.progressDialog.dismiss()
                    MessageDialog(fragment.appContext.getString(2131887455), fragment.context, 1)
                        .showDialog(fragment.requireActivity().supportFragmentManager, "fragmentDialog")
                }
            }
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // Kinds 5, 6 and 7 share one pattern: log the response, call `onBadRequest` on the hosting
        // MainActivity for HTTP 400, use the body only for HTTP 200, and always clear the loading
        // state at the end. Unlike the others, these three do not check `isResumed`.
        when (asset) {
            5 -> {
                RestManager.printResponseLog(response)
                val raw = response.raw()
                val fragment = fetcherFactory as SearchListFragment
                val code = raw.code
                if (code != 200) {
                    if (code == 400) {
                        (fragment.requireContext() as MainActivity).onBadRequest()
                    }
                } else if (raw.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        // The body is cast to a list without checking its element type; the new
                        // list replaces the fragment's items before it is shown.
                        val items = body as List<Any?>
                        fragment.items = items
                        fragment.showItems(items)
                    }
                }
                fragment.setLoading(false)
            }
            6 -> {
                RestManager.printResponseLog(response)
                val raw = response.raw()
                val fragment = fetcherFactory as AutoCompleteFragment
                val code = raw.code
                if (code != 200) {
                    if (code == 400) {
                        (fragment.requireContext() as MainActivity).onBadRequest()
                    }
                } else if (raw.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        val items = body as List<Any?>
                        fragment.items = items
                        val context = fragment.appContext
                        val adapter = SuggestionAdapter(context, items)
                        // A threshold of 1 lets suggestions appear after one typed character;
                        // `showDropDown` opens them right away.
                        fragment.searchField.setThreshold(1)
                        fragment.searchField.setAdapter(adapter)
                        fragment.searchField.showDropDown()
                    }
                }
                fragment.setLoading(false)
            }
            7 -> {
                RestManager.printResponseLog(response)
                val raw = response.raw()
                val fragment = fetcherFactory as RefreshListFragment
                val code = raw.code
                if (code != 200) {
                    if (code == 400) {
                        (fragment.requireContext() as MainActivity).onBadRequest()
                    }
                } else if (raw.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        val list = body as List<Any?>
                        // An empty result only shows the empty view and leaves the old items in
                        // place.
                        if (list.isEmpty()) {
                            fragment.emptyView.visibility = View.VISIBLE
                        } else {
                            val items = fragment.items
                            items.clear()
                            // Filter mode 0 keeps every item, 1 keeps the primary ones, 2 the
                            // secondary ones; any other mode leaves the list cleared before
                            // `updateList`.
                            when (fragment.filterMode) {
                                0 -> items.addAll(list)
                                1 -> items.addAll(CommonUtils.primaryItems(list))
                                2 -> items.addAll(CommonUtils.secondaryItems(list))
                            }
                            fragment.updateList()
                        }
                    }
                }
                fragment.swipeRefresh.setRefreshing(false)
            }
            9 -> {
                val fragment = fetcherFactory as DoctorFormFragment
                if (fragment.isResumed) {
                    val raw = response.raw()
                    // A successful response still needs a non-null body; otherwise the HTTP status
                    // message is shown through `CommonUtils.showError`.
                    if (raw.isSuccessful && response.body() != null) {
                        val api = response.body() as ResponseApi
                        // A false `status` in the API reply counts as a business error and shows
                        // the server's own message instead of moving on.
                        if (api.status) {
                            (fragment.requireContext() as MainActivity)
                                .openFragment(DoctorHomeFragment.newInstance(), true)
                        } else {
                            val message = api.message
                            val context = fragment.context
                            MessageDialog(message, context, 1)
                                .showDialog(fragment.requireFragmentManager(), "fragmentDialog")
                        }
                    } else {
                        val supportFragmentManager = fragment.activity!!.supportFragmentManager
                        val context = fragment.context
                        CommonUtils.showError(raw.message, supportFragmentManager, context)
                    }
                    fragment.progressDialog.dismiss()
                }
            }
            14 -> {
                val successful = response.raw().isSuccessful
                val fragment = fetcherFactory as RequestFormFragment
                // The confirmation dialog appears only for a successful response with a body while
                // the fragment is attached and resumed; it cannot be cancelled, and its OK button
                // goes to DialogClickHandler with code 7.
                if (successful && response.body() != null && fragment.activity != null && fragment.isResumed) {
                    fragment.progressDialog.dismiss()
                    val activity = fragment.activity
                    val builder = AlertDialog.Builder(activity)
                    builder.setMessage(fragment.getString(2131887670)).setCancelable(false)
                        .setPositiveButton(android.R.string.ok, DialogClickHandler(fragment, 7))
                    builder.create().show()
                }
                // The progress dialog is dismissed on every path, including failures and a
                // fragment that is no longer resumed.
                fragment.progressDialog.dismiss()
            }
            else -> {
                val fragment = fetcherFactory as ItDetailFragment
                if (fragment.isResumed) {
                    ItDetailFragment.logResponse(fragment, response)
                    if (response.raw().isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            // The body is raw JSON text that Gson turns into an ItDetail; the
                            // result is kept on the fragment before any view is filled.
                            val json = body as String
                            val detail = Gson().fromJson(json, ItDetail::class.java)
                            fragment.detail = detail
                            fragment.idOrderView.setText(detail.root.idOrder)
                            fragment.statusView.setText(fragment.detail.root.status)
                            fragment.authorView.setText(fragment.detail.root.author)
                            fragment.createDateView.setText(fragment.detail.root.createDate)
                            fragment.plannedEndDateView.setText(fragment.detail.root.endDateP)
                            fragment.endDateView.setText(fragment.detail.root.endDate)
                            fragment.userView.setText(fragment.detail.root.user)
                            fragment.addressView.setText(fragment.detail.root.address)
                            if (!fragment.detail.root.urgency.equals("")) {
                                val urgencyView = fragment.urgencyView
                                val stringArray = fragment.resources.getStringArray(2130903063)
                                val urgency = fragment.detail.root.urgency
                                // Urgency "2", "3" and "4" pick array entries 1 to 3; any other
                                // value, including "1", picks entry 0.
                                val urgencyIndex = when (urgency) {
                                    "2" -> 1
                                    "3" -> 2
                                    "4" -> 3
                                    else -> 0
                                }
                                urgencyView.setText(stringArray[urgencyIndex])
                            }
                            fragment.subjectView.setText(fragment.detail.root.subject)
                            fragment.detailsView.setText(fragment.detail.root.details)
                            if (!fragment.detail.root.solution.equals("")) {
                                fragment.solutionLayout.visibility = View.VISIBLE
                                fragment.solutionView.setText(fragment.detail.root.solution)
                            }
                            fragment.rateCommentView.setText(fragment.detail.root.rateComment)
                            if (!fragment.detail.root.rate.equals("")) {
                                // The rating options are listed in reverse order.
                                when (fragment.detail.root.rate) {
                                    "1" -> fragment.rateSpinner.setSelection(4)
                                    "2" -> fragment.rateSpinner.setSelection(3)
                                    "3" -> fragment.rateSpinner.setSelection(2)
                                    "4" -> fragment.rateSpinner.setSelection(1)
                                }
                            }
                            val status = fragment.detail.root.status
                            // Maps the status text to an index from 0 to 7 by exact match; unknown
                            // text gives -1, which matches no branch below and leaves every panel
                            // unchanged.
                            val statusIndex = when (status) {
                                "\u041e\u0442\u043a\u043b\u043e\u043d\u0435\u043d\u043e Cl" -> 0
                                "\u0417\u0430\u043a\u0440\u044b\u0442\u043e" -> 1
                                "\u041e\u0442\u043a\u043b\u043e\u043d\u0435\u043d\u043e" -> 2
                                "\u041e\u0436\u0438\u0434\u0430\u0435\u0442" -> 3
                                "\u041d\u043e\u0432\u043e\u0435" -> 4
                                "\u0420\u0435\u0448\u0435\u043d\u043e" -> 5
                                "\u041e\u0442\u043e\u0437\u0432\u0430\u043d\u043e Cl" -> 6
                                "\u041e\u0442\u043e\u0437\u0432\u0430\u043d\u043e" -> 7
                                else -> -1
                            }
                            when (statusIndex) {
                                // Indices 0 and 2 show feedback and the finished panel and hide
                                // both action panels.
                                0, 2 -> {
                                    fragment.feedbackView.visibility = View.VISIBLE
                                    fragment.waitingActionsView.visibility = View.GONE
                                    fragment.finishedView.visibility = View.VISIBLE
                                    fragment.newActionsView.visibility = View.GONE
                                }
                                // Index 1 shows the rating but disables the spinner and the
                                // comment field, so a rating can be seen but not changed.
                                1 -> {
                                    fragment.waitingActionsView.visibility = View.GONE
                                    fragment.finishedView.visibility = View.VISIBLE
                                    fragment.newActionsView.visibility = View.GONE
                                    fragment.ratingView.visibility = View.VISIBLE
                                    fragment.rateSpinner.isEnabled = false
                                    fragment.rateSpinner.isClickable = false
                                    fragment.rateCommentView.isEnabled = false
                                    fragment.rateCommentView.isClickable = false
                                }
                                3 -> fragment.newActionsView.visibility = View.GONE
                                4 -> fragment.waitingActionsView.visibility = View.GONE
                                // Index 5 shows rating and resolved panels; the feedback panel
                                // appears only while no rating has been given yet.
                                5 -> {
                                    fragment.ratingView.visibility = View.VISIBLE
                                    fragment.resolvedView.visibility = View.VISIBLE
                                    if (fragment.detail.root.rate.equals("")) {
                                        fragment.feedbackView.visibility = View.VISIBLE
                                    }
                                    fragment.waitingActionsView.visibility = View.GONE
                                    fragment.finishedView.visibility = View.VISIBLE
                                    fragment.newActionsView.visibility = View.GONE
                                }
                                6, 7 -> {
                                    fragment.waitingActionsView.visibility = View.GONE
                                    fragment.finishedView.visibility = View.VISIBLE
                                    fragment.newActionsView.visibility = View.GONE
                                }
                            }
                        }
                    }
                    fragment.progressDialog.dismiss()
                }
            }
        }
    }

    fun getValidCacheValue(
        options: LoadRequest,
        memoryCacheKey: MemoryKey,
        size: TargetSize,
        scale: Scale
    ): MemoryValue? {
        // Gives null when reading from the memory cache is turned off for this request, without
        // touching the cache.
        if (!options.memoryPolicy.readEnabled) {
            return (null)
        }
        // Gives null when the loader has no memory cache or the key has no entry.
        val _cached: MemoryValue = (fetcherFactory as r).c()?.get(memoryCacheKey) ?: return (null)
        val value = _cached.image
        if (value is coil3.a_2) {
            // A bitmap with no config is treated as ARGB_8888 for the check that follows.
            val sampleSize: Bitmap.Config = value.a.config ?: Bitmap.Config.ARGB_8888
            // Hardware bitmaps are only valid when the request allows them.
            if (coil3.util.g_2.d(sampleSize) && !(coil3.o_2.d(
                    options,
                    RequestExtraKeys.allowHardware
                ) as Boolean)
            ) {
                return (null)
            }
        }
        val cacheKeySize = memoryCacheKey.extras["coil#size"] as String?
        if (cacheKeySize != null) {
            // Check if the cached size matches the requested size.
            if (cacheKeySize != size.toString()) {
                return (null)
            }
        } else {
            // Check if the requested size is in bounds.
            val cacheValueIsInexact = _cached.extras["coil#is_sampled"] as? kotlin.Boolean ?: false
            val precision = options.precision
            // Entries that are not sampled and are read with INEXACT precision, or requested at
            // ORIGINAL size, are returned without any dimension check.
            if (cacheValueIsInexact ||
                (size != TargetSize.ORIGINAL && precision != Precision.INEXACT)
            ) {
                val dstWidth: Int = value.b()
                val dstHeight: Int = value.a()
                val srcSize =
                    if (value is coil3.a_2) {
                        coil3.o_2.d(
                            options,
                            OptionExtraKeys.maxBitmapSize
                        ) as TargetSize
                    } else {
                        TargetSize.ORIGINAL
                    }
                val sizeWidth = size.width
                val srcWidth = srcSize.width
                // A dimension that is not a pixel count counts as Int.MAX_VALUE, and the requested
                // bound is the smaller of the target size and the maximum bitmap size.
                val requestedWidth: Int = Math.min(
                    if (sizeWidth is PixelDimension) sizeWidth.px else Int.MAX_VALUE,
                    if (srcWidth is PixelDimension) srcWidth.px else Int.MAX_VALUE
                )
                val sizeHeight = size.height
                val srcHeight = srcSize.height
                val requestedHeight: Int = Math.min(
                    if (sizeHeight is PixelDimension) sizeHeight.px else Int.MAX_VALUE,
                    if (srcHeight is PixelDimension) srcHeight.px else Int.MAX_VALUE
                )
                var widthPercentage: Double = requestedWidth.toDouble() / dstWidth
                val heightPercentage: Double = requestedHeight.toDouble() / dstHeight
                // When either bound is unlimited, FIT is used whatever the request asked for.
                val appliedScale =
                    if (requestedWidth != Int.MAX_VALUE && requestedHeight != Int.MAX_VALUE) scale else Scale.FIT
                // FILL compares on the axis with the larger ratio, FIT on the smaller, and
                // `widthPercentage` ends up holding that chosen ratio.
                val multiplier: Int =
                    when (appliedScale) {
                        Scale.FILL -> if (widthPercentage > heightPercentage) {
                            Math.abs(requestedWidth - dstWidth)
                        } else {
                            val difference = Math.abs(requestedHeight - dstHeight)
                            widthPercentage = heightPercentage
                            difference
                        }

                        Scale.FIT -> if (widthPercentage < heightPercentage) {
                            Math.abs(requestedWidth - dstWidth)
                        } else {
                            val difference = Math.abs(requestedHeight - dstHeight)
                            widthPercentage = heightPercentage
                            difference
                        }
                    }
                // Treat differences of 1 px as effectively equal.
                if (multiplier > 1) {
                    when (precision) {
                        Precision.EXACT -> if (widthPercentage != 1.0) return (null)
                        Precision.INEXACT -> if (widthPercentage > 1.0) return (null)
                    }
                }
            }
        }

        return (_cached)
    }

    fun createCacheKey(request: LoadRequest, data: Any?, options: LoadOptions, fetcher: coil3.h_2): MemoryKey? {
        // Fast path: use the memory cache key set on the request.
        val memoryCacheKey: String? = request.memoryKey
        val extras = request.memoryKeyExtras
        if (memoryCacheKey != null) return (MemoryKey(memoryCacheKey, extras))

        // Slow path: compute the key with the first keyer that handles the data.
        val keyers: List<*> = (fetcherFactory as r).c.c
        val size = keyers.size
        var baseKey: kotlin.String? = null
        for (i in 0 until size) {
            val pair = keyers[i] as Pair<*, *>
            val keyer = pair.component1() as UriKeyer
            if ((pair.component2() as KClass<*>).isInstance(data)) {
                baseKey = when (keyer.kind) {
                    0 -> {
                        val uri = data as w_2
                        // Kind 0 keys only values whose `c` is "android.resource", and appends the
                        // night-mode bits of `uiMode`, so day and night variants get separate
                        // keys: in night mode the suffix is ":32".
                        if (uri.c == "android.resource") {
                            val uriString = uri.toString()
                            val configuration: Configuration = options.context.resources.configuration
                            val configs = coil3.util.l.a
                            uriString + ":" + (configuration.uiMode and 0x30)
                        } else {
                            null
                        }
                    }

                    1 -> {
                        val uri = data as w_2
                        val scheme = uri.c
                        // Kind 1 handles only a null or "file" scheme with a non-null `e`.
                        if (scheme != null && scheme != "file" || uri.e == null) {
                            null
                        } else {
                            val configs = coil3.util.l.a
                            // Files under "android_asset", or any request with addLastModified
                            // turned off, get no key from this keyer.
                            if (uri.c == "file" && coil3.o_2.g(uri).firstOrNull() == "android_asset"
                                || !(coil3.o_2.e(options, OptionExtraKeys.addLastModified) as Boolean)
                            ) {
                                null
                            } else {
                                val path = coil3.o_2.f(uri)
                                if (path != null) {
                                    val separator = FilePath.separator
                                    val filePath = com.datadog.android.rum.tracking.a_2.j(path, false)
                                    val metadata = options.fileSystem.metadata(filePath)
                                    // Adding the file's last-modified time makes a changed file
                                    // produce a new key, so an older cached image is not reused.
                                    uri.toString() + "-" + (metadata.lastModified as Long?)
                                } else {
                                    null
                                }
                            }
                        }
                    }

                    else -> (data as w_2).a
                }
                if (baseKey != null) {
                    break
                }
            }
        }
        // When no keyer produces a key, the result is not memory-cached at all.
        if (baseKey == null) return (null)
        // The extras are copied so the request's own map is left as it was.
        val upgradingToGestureContractX = extras.toMutableMap()
        // With transformations present, the requested size goes into the key, which makes
        // `getValidCacheValue` demand an exact size match.
        if (!(coil3.o_2.d(request, RequestExtraKeys.transformations) as List<*>).isEmpty()) {
            upgradingToGestureContractX["coil#size"] = options.size.toString()
        }
        return (MemoryKey(
            baseKey,
            upgradingToGestureContractX
        ))
    }

    @Throws(GeneralSecurityException::class)
    override fun lookup(input: kotlin.String): Any? {
        // Providers are tried in this order; names not installed on the device are skipped.
        val providerNames: Array<kotlin.String> = arrayOf(
            "GmsCore_OpenSSL",
            "AndroidOpenSSL", "Conscrypt"
        )
        val providers: MutableList<Provider> = ArrayList()
        for (providerName in providerNames) {
            val provider: Provider? = Security.getProvider(providerName)
            if (provider != null) {
                providers.add(provider)
            }
        }
        // Keeps only the first failure as the cause of the final exception; if no provider is
        // installed at all, the cause is null.
        var excuse: Exception? = null
        for (provider: Provider? in providers) {
            try {
                // Needs an EngineCreator payload; the first provider for which `create` succeeds
                // decides the result.
                return ((fetcherFactory as EngineCreator).create(
                    input,
                    provider
                ))
            } catch (e: Exception) {
                if (excuse == null) {
                    excuse = e
                }
            }
        }
        throw (GeneralSecurityException("No good Provider found.", excuse))
    }

    companion object {

        @JvmField
        var instance: LimitsListCallback? = null

        private const val LOC_KEY_SUFFIX: String = "_loc_key"

        @JvmStatic
        fun stripGcmPrefix(key: String) {
            if (key.startsWith("gcm.n.")) {
                key.substring("gcm.n.".length)
            }
        }

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): LimitsListCallback {
            // The application context is used so the shared instance does not keep an Activity
            // alive.
            val conscrypt: Context = context.applicationContext
            synchronized(LimitsListCallback::class.java) {
                var resources: LimitsListCallback? = instance
                // Only the first call creates the instance; later calls return it whatever context
                // they pass.
                if (resources == null) {
                    resources = LimitsListCallback(context = conscrypt)
                    instance = resources
                }

                return resources
            }
        }

        @JvmStatic
        fun isPointInsideView(view: View, x: Float, y: Float, tmpLoc: IntArray): Boolean {
            // Fills `tmpLoc` with the view's window position, so the array needs at least two
            // elements and `x`, `y` must be window coordinates.
            view.getLocationInWindow(tmpLoc)
            val left = tmpLoc[0]
            val top = tmpLoc[1]
            val viewWidth = view.width
            val viewHeight = view.height
            // Edges count as inside: with left 10 and width 100, any x from 10 to 110 passes.
            val viewIsPointInside: Boolean =
                !(x < left || x > left + viewWidth || y < top || y > top + viewHeight)
            return (viewIsPointInside)
        }

        @JvmStatic
        fun hasNotificationFlag(legacyExtras: Bundle): Boolean {
            // True when either "gcm.n.e" or its "gcm.notification.e" spelling holds exactly "1".
            return ("1" == legacyExtras.getString("gcm.n.e") || "1" == legacyExtras.getString(
                "gcm.n.e".replace(
                    "gcm.n.",
                    "gcm.notification."
                )
            )
                    )
        }

        @JvmStatic
        fun obtainCollectionInfo(
            rowCount: Int, columnCount: Int,
            selectionMode: Int
        ): LimitsListCallback {
            // Builds a non-hierarchical CollectionInfo with the given row, column and selection
            // values and stores it with kind 1.
            return LimitsListCallback(
                AccessibilityNodeInfo.CollectionInfo.obtain(
                    rowCount, columnCount, false,
                    selectionMode
                ),
                1
            )
        }
    }
}
