/*
 * Collects independent helpers for the UI and data layers: pager and edge-effect queries, per-view
 * tag storage, Gson parsers that turn JSON objects into event models, image header probing over an
 * ordered parser list, encoding and decoding of tag-keyed byte records, small model mappers,
 * several Compose composables and view-model factory builders. Only a few functions call one
 * another: isPageAligned builds on getPageOffset, disposeNestedViews builds on getOrCreateViewTag,
 * and the JSON parsers hand nested objects to other parse helpers. Every parser rethrows
 * IllegalStateException, NumberFormatException and NullPointerException as JsonParseException,
 * keeping the original as the cause. Each composable builds a dirty mask of two-bit parameter
 * slots, skips its body when the mask shows nothing changed, and registers a restart lambda that
 * calls it again with the same arguments.
 */
package app.support

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.EdgeEffect
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.A1_2
import androidx.compose.material3.L1_2
import androidx.compose.material3.N1_2
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.alveno.portal.R
import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.insurance.domain.model.ClaimState
import com.alveno.portal.feature.insurance.ui.ui.model.ClaimStateUIModel
import com.alveno.portal.feature.vacations.ui.onapproval.VacationStatusUIModel
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.yubico.yubikit.core.application.BadResponseException
import app.rum.parsing.W1_2
import app.rum.parsing.X1_2
import app.rum.parsing.X2_2
import app.rum.parsing.f1_2
import app.rum.parsing.p1_2
import app.rum.parsing.t1_2
import app.rum.parsing.w2_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.LinkedHashMap
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Reads the pager's position through pagerState.o() and returns one of two values derived from it
 * by H.c_2. The choice depends on the orientation in the layout info from k(): Horizontal takes
 * the first branch, and any other orientation takes the second.
 */
fun getPageOffset(pagerState: androidx.compose.foundation.pager.r): Float {
    return if (pagerState.k().e == Orientation.Horizontal) {
        H.c_2.e(pagerState.o())
    } else {
        H.c_2.f(pagerState.o())
    }
}

/**
 * True when the sign of the offset agrees with the layout direction: a positive offset with
 * reversed layout, or a zero or negative offset with normal layout. Example: offset 0.3 with
 * reverse false gives false, offset 0.0 with reverse false gives true, and offset -0.2 with
 * reverse true gives false.
 */
fun isPageAligned(pagerState: androidx.compose.foundation.pager.r): Boolean {
    val reverseLayout = pagerState.k().h
    return (getPageOffset(pagerState) > 0.0f && reverseLayout) || (!(getPageOffset(pagerState) > 0.0f) && !reverseLayout)
}

/**
 * Scales by densityDpi over the 160 dpi baseline, so the factor comes straight from the integer
 * dpi and the result is not rounded. Example: densityDpi 480 gives a factor of 3.0, so 12 dp
 * becomes 36 px, while densityDpi 420 gives 2.625, so 12 dp becomes 31.5 px.
 */
fun dpToPx(dp: Float, context: Context): Float {
    val displayMetrics = context.getResources().getDisplayMetrics()
    return dp * (displayMetrics.densityDpi / 160f)
}

fun disposeNestedViews(view: View) {
    // Iterates over the elements that G_2.a produces from the view's h0_2.f result and casts each
    // element to View, so an element that is not a View throws ClassCastException.
    val iterator = app.numeric.G_2.a(androidx.core.view.h0_2.f(view).b as Function2)
    while (iterator.hasNext()) {
        // Goes through the get-or-create helper, so a view that had no holder gets a new empty one
        // attached, as a side effect, before its list is read.
        val listeners = getOrCreateViewTag(iterator.next() as View).a
        // released from the last registered listener to the first
        for (index in ac.q_2.L(listeners) downTo 0) {
            (listeners.get(index) as androidx.compose.ui.platform.N0_2).a.d()
        }
    }
}

/**
 * Attaches at most one holder to each view, under R.id.compose_view_saveable_id_tag, and returns
 * that same instance on later calls, so every caller shares state through the view. The cast is a
 * plain nullable cast, so any other object stored under that id throws ClassCastException instead
 * of being replaced.
 */
fun getOrCreateViewTag(view: View): K0.b_2 {
    var tag = view.getTag(R.id.compose_view_saveable_id_tag) as K0.b_2?
    if (tag == null) {
        // Reached only on the first access for this view. Later calls find the holder set here.
        tag = K0.b_2()
        view.setTag(R.id.compose_view_saveable_id_tag, tag)
    }
    return tag
}

/**
 * Builds a display label. Instances of androidx.navigation.a_2 give the fixed text "Unknown",
 * strings are returned unchanged, and anything else is labelled by its class.
 */
fun describeObject(`object`: Any): String {
    if (`object` is androidx.navigation.a_2) {
        return "Unknown"
    }
    if (`object` is String) {
        return `object`
    }
    // canonicalName is null for local and anonymous classes, so the simple name is used for those.
    val canonicalName = `object`.javaClass.canonicalName
    return canonicalName ?: `object`.javaClass.simpleName
}

/**
 * All three counts are optional, and a missing key yields a null field rather than an error. A
 * present value that cannot be read as a long, such as the string "abc", throws
 * NumberFormatException, which is rethrown as JsonParseException with that exception as its cause.
 */
fun parseReplayStats(jsonObject: JsonObject): X2_2 {
    try {
        val jsonElement = jsonObject.get("records_count")
        val asLong = if ((jsonElement != null)) jsonElement.asLong else null
        val jsonElementSegmentsCount = jsonObject.get("segments_count")
        val asLongSegmentsCount = if ((jsonElementSegmentsCount != null)) jsonElementSegmentsCount.asLong else null
        val jsonElementSegmentsRawSize = jsonObject.get("segments_total_raw_size")
        val asLongSegmentsRawSize = if ((jsonElementSegmentsRawSize != null)) jsonElementSegmentsRawSize.asLong else null
        return X2_2(asLong, asLongSegmentsCount, asLongSegmentsRawSize)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type ReplayStats", e)
    } catch (e2: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type ReplayStats", e2)
    } catch (e3: NullPointerException) {
        throw JsonParseException("Unable to parse json into type ReplayStats", e3)
    }
}

/**
 * "count" is required. A missing key makes get return null, the asLong call then throws
 * NullPointerException, and the caller sees a JsonParseException naming LongTask.
 */
fun parseLongTask(jsonObject: JsonObject): app.rum.parsing.C_2 {
    try {
        val asLong = jsonObject.get("count").asLong
        return app.rum.parsing.C_2(asLong)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type LongTask", e)
    } catch (e2: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type LongTask", e2)
    } catch (e3: NullPointerException) {
        throw JsonParseException("Unable to parse json into type LongTask", e3)
    }
}

/**
 * Both fields are optional string values: an absent "technology" or "carrier_name" key gives null
 * for that field.
 */
fun parseCellular(jsonObject: JsonObject): t1_2 {
    try {
        val jsonElement = jsonObject.get("technology")
        val asString = if ((jsonElement != null)) jsonElement.asString else null
        val jsonElementCarrierName = jsonObject.get("carrier_name")
        return t1_2(asString, if ((jsonElementCarrierName != null)) jsonElementCarrierName.asString else null)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Cellular", e)
    } catch (e2: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Cellular", e2)
    } catch (e3: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Cellular", e3)
    }
}

/**
 * format_version is required and must equal 2, while session and configuration are parsed by their
 * own helpers only when their keys are present. Example: a record with format_version 3 and
 * otherwise valid fields still fails, because the IllegalStateException below is thrown inside the
 * try and caught by this function's own handler.
 */
fun parseRumSessionRecord(jsonObject: JsonObject): e4.e0_2 {
    try {
        val asLong = jsonObject.get("format_version").asLong
        val jsonElement = jsonObject.get("session")
        val session = if ((jsonElement != null)) oc.a_2.r(jsonElement.asJsonObject) else null
        val jsonElementConfiguration = jsonObject.get("configuration")
        val configuration = if ((jsonElementConfiguration != null)) c.a_2.p(jsonElementConfiguration.asJsonObject) else null
        val jsonElementBrowserSdkVersion = jsonObject.get("browser_sdk_version")
        val browserSdkVersion = if ((jsonElementBrowserSdkVersion != null)) jsonElementBrowserSdkVersion.asString else null
        // The version is compared only after every other field has been read. A malformed session
        // is therefore reported before a wrong version, and both end as the same
        // JsonParseException message.
        if (asLong == 2L) return e4.e0_2(session, configuration, browserSdkVersion)
        throw IllegalStateException("Check failed.")
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Dd", e)
    } catch (e2: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Dd", e2)
    } catch (e3: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Dd", e3)
    }
}

fun parseAction(jsonObject: JsonObject): g4.m_2 {
    try {
        // "id" is required and read with getAsString, so a numeric JSON value is also accepted and
        // comes back in its string form.
        return g4.m_2(jsonObject.get("id").asString)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Action", e)
    } catch (e2: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Action", e2)
    } catch (e3: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Action", e3)
    }
}

fun parseActionTarget(jsonObject: JsonObject): e4.c_2 {
    try {
        // "name" is required. A missing key fails with NullPointerException, which is wrapped and
        // names ActionEventActionTarget.
        return e4.c_2(jsonObject.get("name").asString)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type ActionEventActionTarget", e)
    } catch (e2: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type ActionEventActionTarget", e2)
    } catch (e3: NullPointerException) {
        throw JsonParseException("Unable to parse json into type ActionEventActionTarget", e3)
    }
}

fun parseResourceSession(jsonObject: JsonObject): W1_2 {
    try {
        // "id" and "type" are required. The type text goes through X1_2.a, and only the three
        // caught exception types from that call are turned into JsonParseException.
        val asString = jsonObject.get("id").asString
        val type = X1_2.a(jsonObject.get("type").asString)
        val jsonElementHasReplay = jsonObject.get("has_replay")
        // "has_replay" is optional and read as a boolean, so an absent key gives null rather than
        // false.
        val hasReplay = if ((jsonElementHasReplay != null)) jsonElementHasReplay.asBoolean else null
        return W1_2(asString, type, hasReplay)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type ResourceEventSession", e)
    } catch (e2: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type ResourceEventSession", e2)
    } catch (e3: NullPointerException) {
        throw JsonParseException("Unable to parse json into type ResourceEventSession", e3)
    }
}

fun parseDeviceInfo(jsonObject: JsonObject): w2_2 {
    try {
        val jsonElement = jsonObject.get("device_pixel_ratio")
        // Keeps device_pixel_ratio as a Number instead of converting it to a double, so an integer
        // ratio such as 2 and a fractional one such as 2.75 are stored as read. An absent key
        // gives null.
        return w2_2(if ((jsonElement != null)) jsonElement.asNumber else null)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type DdCls", e)
    } catch (e2: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type DdCls", e2)
    } catch (e3: NullPointerException) {
        throw JsonParseException("Unable to parse json into type DdCls", e3)
    }
}

/**
 * The required keys are date, application, session, view, _dd, type and long_task. Reading any of
 * them when absent throws NullPointerException, which is wrapped. Every other key is optional and
 * becomes null when absent, and each nested object goes to its own parse helper as a JsonObject.
 */
fun parseLongTaskEvent(jsonObject: JsonObject): p1_2 {
    try {
        val date = jsonObject.get("date").asLong
        val application = com.datadog.android.okhttp.e_2.t(jsonObject.get("application").asJsonObject)
        val jsonElementService = jsonObject.get("service")
        val service = if ((jsonElementService != null)) jsonElementService.asString else null
        val jsonElementVersion = jsonObject.get("version")
        val version = if ((jsonElementVersion != null)) jsonElementVersion.asString else null
        val jsonElementBuildVersion = jsonObject.get("build_version")
        val buildVersion = if ((jsonElementBuildVersion != null)) jsonElementBuildVersion.asString else null
        val jsonElementBuildId = jsonObject.get("build_id")
        val buildId = if ((jsonElementBuildId != null)) jsonElementBuildId.asString else null
        val session = R8.c_2.r(jsonObject.get("session").asJsonObject)
        val jsonElementSource = jsonObject.get("source")
        val sourceString = if ((jsonElementSource != null)) jsonElementSource.asString else null
        // source is first read as a string and mapped through f1_2.a only when present, so an
        // absent key skips the mapping entirely.
        val source = if ((sourceString != null)) f1_2.a(sourceString) else null
        val view = T7.b_2.z(jsonObject.get("view").asJsonObject)
        val jsonElementUsr = jsonObject.get("usr")
        val usr = if ((jsonElementUsr != null)) com.bumptech.glide.c_2.B(jsonElementUsr.asJsonObject) else null
        val jsonElementAccount = jsonObject.get("account")
        val account = if ((jsonElementAccount != null)) com.bumptech.glide.c_2.A(jsonElementAccount.asJsonObject) else null
        val jsonElementConnectivity = jsonObject.get("connectivity")
        val connectivity = if ((jsonElementConnectivity != null)) org.slf4j.helpers.f_2.w(jsonElementConnectivity.asJsonObject) else null
        val jsonElementDisplay = jsonObject.get("display")
        val display = if ((jsonElementDisplay != null)) Jc.l.i(jsonElementDisplay.asJsonObject) else null
        val jsonElementSynthetics = jsonObject.get("synthetics")
        val synthetics = if ((jsonElementSynthetics != null)) c.a_2.r(jsonElementSynthetics.asJsonObject) else null
        val jsonElementCiTest = jsonObject.get("ci_test")
        val ciTest = if ((jsonElementCiTest != null)) f1.d_2.t(jsonElementCiTest.asJsonObject) else null
        val jsonElementOs = jsonObject.get("os")
        val os = if ((jsonElementOs != null)) androidx.datastore.preferences.protobuf.D0_2.r(jsonElementOs.asJsonObject) else null
        val jsonElementDevice = jsonObject.get("device")
        val device = if ((jsonElementDevice != null)) Jc.d_2.u(jsonElementDevice.asJsonObject) else null
        val dd = D2.f_2.n(jsonObject.get("_dd").asJsonObject)
        val jsonElementContext = jsonObject.get("context")
        val context = if ((jsonElementContext != null)) C8.a_2.E(jsonElementContext.asJsonObject) else null
        val jsonElementAction = jsonObject.get("action")
        val action = if ((jsonElementAction != null)) com.bumptech.glide.d_2.v(jsonElementAction.asJsonObject) else null
        val jsonElementContainer = jsonObject.get("container")
        val container = if ((jsonElementContainer != null)) u2.s_2.y(jsonElementContainer.asJsonObject) else null
        // The discriminator is read here but compared only after long_task has been parsed. A bad
        // long_task object is therefore reported even when the type is also wrong.
        val type = jsonObject.get("type").asString
        val longTask = N.c_2.p(jsonObject.get("long_task").asJsonObject)
        // The type must be exactly "long_task". Example: type "view" with otherwise valid JSON
        // throws the IllegalStateException below, and the caller receives a JsonParseException
        // naming LongTaskEvent.
        if (type == "long_task") return p1_2(date, application, service, version, buildVersion, buildId, session, source, view, usr, account, connectivity, display, synthetics, ciTest, os, device, dd, context, action, container, longTask)
        throw IllegalStateException("Check failed.")
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type LongTaskEvent", e)
    } catch (e2: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type LongTaskEvent", e2)
    } catch (e3: NullPointerException) {
        throw JsonParseException("Unable to parse json into type LongTaskEvent", e3)
    }
}

/**
 * Asks each parser in list order for the image type and returns the first answer that is not
 * UNKNOWN, so the list order sets the priority. A null stream, or a list in which no parser
 * recognises the data, gives UNKNOWN.
 */
@Throws(IOException::class)
fun getImageTypeFromStream(parsers: ArrayList<Z2.c_2>, inputStream: InputStream?, pool: c3.f_2?): ImageType {
    if (inputStream == null) return ImageType.UNKNOWN
    // A stream that cannot mark is wrapped by a_2 together with pool, so that mark and reset below
    // are available to every parser.
    val markInputStream = if (inputStream.markSupported()) inputStream else com.bumptech.glide.load.resource.bitmap.a_2(inputStream, pool)
    // Sets a mark with a read limit of 5242880 bytes (5 MiB). Under InputStream.mark, reset can be
    // relied on only if a parser reads no further than that limit.
    markInputStream.mark(5242880)
    val size = parsers.size
    for (i in 0 until size) {
        val parser = parsers.get(i)
        val streamReturned = try {
            parser.c(markInputStream)
        } finally {
            markInputStream.reset()
        }
        if (streamReturned != ImageType.UNKNOWN) {
            return streamReturned
        }
    }
    return ImageType.UNKNOWN
}

/**
 * Returns a new list holding the items whose c equals SENT, in their original order, and leaves
 * the input list untouched. An empty input gives an empty list.
 */
fun filterSentClaims(list: List<P5.a_2>): ArrayList<P5.a_2> {
    val res = ArrayList<P5.a_2>()
    for (obj in list) {
        if (obj.c == ClaimStateUIModel.SENT) {
            res.add(obj)
        }
    }
    return res
}

/**
 * Uses the same probing as the type lookup, but for orientation, where -1 means not found for both
 * a null stream and a parser that has no answer. Example: parsers returning -1 and then 6 yield 6,
 * and any later parser is not asked.
 */
@Throws(IOException::class)
fun getImageOrientationFromStream(parsers: ArrayList<Z2.c_2>, inputStream: InputStream?, pool: c3.f_2?): Int {
    if (inputStream == null) return -1
    val markInputStream = if (inputStream.markSupported()) inputStream else com.bumptech.glide.load.resource.bitmap.a_2(inputStream, pool)
    markInputStream.mark(5242880)
    val size = parsers.size
    for (i in 0 until size) {
        val parser = parsers.get(i)
        val orientation = try {
            // The same pool used to wrap the stream is also passed to each orientation parser.
            parser.b(markInputStream, pool)
        } finally {
            markInputStream.reset()
        }
        if (orientation != -1) {
            return orientation
        }
    }
    return -1
}

@Throws(IOException::class)
fun getImageTypeFromBuffer(parsers: ArrayList<Z2.c_2>, byteBuffer: ByteBuffer?): ImageType {
    if (byteBuffer == null) return ImageType.UNKNOWN
    val size = parsers.size
    for (i in 0 until size) {
        val parser = parsers.get(i)
        val streamReturned = try {
            parser.a(byteBuffer)
        } finally {
            // rewind so the next parser reads from the start
            (byteBuffer as Buffer).position(0)
        }
        if (streamReturned != ImageType.UNKNOWN) {
            return streamReturned
        }
    }
    return ImageType.UNKNOWN
}

/**
 * Reads records back to back until the buffer has no bytes left. Each record is keyed by tlv.a,
 * and its value is a copy of tlv.b bytes of tlv.c starting at tlv.d. An empty array gives an empty
 * map. A repeated tag keeps its first position but takes the last value, because LinkedHashMap.put
 * replaces a value without reordering: records tagged 1, 2, 1 give keys [1, 2], with the second
 * tag-1 value.
 */
fun decodeTaggedMap(bArr: ByteArray): LinkedHashMap<Int, ByteArray> {
    val wrap = ByteBuffer.wrap(bArr)
    val linkedHashMap = LinkedHashMap<Int, ByteArray>()
    while (wrap.hasRemaining()) {
        val tlv = Cb.c_2.a(wrap)
        val tag = tlv.a
        val offset = tlv.d
        // copyOfRange makes a fresh array, so map values share no storage with tlv.c. Example:
        // offset 2 and length 3 copy indexes 2 to 4.
        val copyOfRange = Arrays.copyOfRange(tlv.c, offset, tlv.b + offset)
        linkedHashMap.put(tag, copyOfRange)
    }
    return linkedHashMap
}

@Throws(BadResponseException::class)
fun decodeTaggedValue(tag: Int, bArr: ByteArray): ByteArray {
    val wrap = ByteBuffer.wrap(bArr, 0, bArr.size)
    val tlv = Cb.c_2.a(wrap)
    if (wrap.hasRemaining()) {
        throw IllegalArgumentException("Extra data remaining")
    }
    val actualTag = tlv.a
    if (actualTag != tag) {
        // Prints both tags as at least two lowercase hex digits. Example: expected 0x7c and got
        // 0x5a gives "Expected tag: 7c, got 5a".
        throw BadResponseException(String.format("Expected tag: %02x, got %02x", Integer.valueOf(tag), Integer.valueOf(actualTag)))
    }
    val offset = tlv.d
    return Arrays.copyOfRange(tlv.c, offset, tlv.b + offset)
}

/**
 * Writes each entry's encoding in map iteration order, which for a LinkedHashMap is insertion
 * order, so decoding the result with decodeTaggedMap gives back the same order when all tags are
 * distinct. An empty map gives an empty array.
 */
fun encodeTaggedMap(map: LinkedHashMap<Int, ByteArray>): ByteArray {
    val byteArrayOutputStream = ByteArrayOutputStream()
    map.entries.forEach { entry ->
        val encoded = Cb.c_2(entry.key, entry.value).c
        val arrCopyOf = Arrays.copyOf(encoded, encoded.size)
        byteArrayOutputStream.write(arrCopyOf, 0, arrCopyOf.size)
    }
    return byteArrayOutputStream.toByteArray()
}

/**
 * Flattens the DTO into the domain model. It passes seven values of propertyDto.a, in the order a,
 * b, c, d, e, f and h, followed by b of the optional address, which becomes null when
 * propertyDto.b is null.
 */
fun mapToDomainModel(propertyDto: k6.a_2): l6.a_2 {
    val property = propertyDto.a
    val address = propertyDto.b
    return l6.a_2(property.a, property.b, property.c, property.d, property.e, property.f, property.h, address?.b)
}

/**
 * The when expression covers every enum constant and has no else branch, so adding a ClaimState
 * constant stops this from compiling until that constant gets a mapping.
 */
fun toClaimStateUiModel(claimState: ClaimState): ClaimStateUIModel {
    return when (claimState) {
        ClaimState.DRAFT -> ClaimStateUIModel.DRAFT
        ClaimState.WAITING_SUBMISSION -> ClaimStateUIModel.WAITING_SUBMISSION
        ClaimState.SENT -> ClaimStateUIModel.SENT
    }
}

fun getEdgePullDistance(edgeEffect: EdgeEffect): Float {
    // On API 31 and above, returns the value from G0.e_2.b. Older platforms get 0.0 without the
    // effect being touched.
    return if (Build.VERSION.SDK_INT >= 31) {
        G0.e_2.b(edgeEffect)
    } else 0.0f
}

fun pullEdgeEffect(edgeEffect: EdgeEffect, f: Float, f2: Float): Float {
    // On API 31 and above, returns the result of G0.e_2.c called with both arguments. Below 31,
    // G0.d_2.a is called and f is returned unchanged. Example: on API 30, pullEdgeEffect(e, 0.25f,
    // 0.5f) returns 0.25f.
    return if (Build.VERSION.SDK_INT >= 31) {
        G0.e_2.c(edgeEffect, f, f2)
    } else {
        G0.d_2.a(edgeEffect, f, f2)
        f
    }
}

fun androidx.compose.ui.n_2.observeLayoutSnapshot(block: Function0) {
    // The owner scope is created on first use and cached in g, so later calls on the same node
    // reuse that one instance. The block then goes to the owner's snapshotObserver together with
    // the scope and e0_2.b, and the cast to q_2 throws if R8.c_2.E returns another type.
    var ownerScope = this.g
    if (ownerScope == null) {
        ownerScope = androidx.compose.ui.node.e0_2(this as androidx.compose.ui.node.d0_2)
        this.g = ownerScope
    }

    (R8.c_2.E(this) as androidx.compose.ui.platform.q_2).snapshotObserver.b(ownerScope,
        androidx.compose.ui.node.e0_2.b,
        block
    )
}

/**
 * Shows the comment sheet only while isVisible is true, but still registers a restart lambda when
 * it is false. Each parameter fills a two-bit slot in the dirty mask: the higher bit when the
 * composer's check on it returns true, and the lower bit otherwise. In defaults, bit 0x200 marks
 * subtitle for its null default, 0x400 the hint text and 0x800 the cancel text.
 */
fun CommentBottomSheet(
    isVisible: Boolean,
    title: String,
    commentText: String?,
    onCommentTextChanged: Function1,
    isOkEnabled: Boolean,
    okTextRes: Int,
    onOkClick: Function0,
    onCancelClick: Function0,
    modifier: androidx.compose.ui.l?,
    subtitle: String?,
    hintTextRes: Int,
    cancelTextRes: Int,
    composer: androidx.compose.runtime.j_2,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as androidx.compose.runtime.n_2
    composerImpl.W(-1676779234)
    // Worked skip test: with changed 0 and every check false, dirty is 4793490. Adding 0x6000000
    // and the subtitle's 268435456, then masking with 0x12492493, leaves 306783378, so the body
    // may be skipped. If the title check returns true, its slot holds 32 instead of 16, bit 4 is
    // missing after masking, and the body runs.
    val visibleDirty = changed or (if (composerImpl.g(isVisible)) 4 else 2)
    val titleChanged = composerImpl.f(title)
    // cancelTextRes has its own small mask: 16 means no change seen and 32 means changed. In the
    // skip test, (16 or 2) and 0x13 gives 18, which allows skipping, while (32 or 2) and 0x13
    // gives 2, which forces the body to run.
    var cancelTextDirty = 16
    val dirty = visibleDirty or (if (titleChanged) 32 else 16) or (if (composerImpl.f(commentText)) 256 else 128) or
        (if (composerImpl.h(onCommentTextChanged)) 2048 else 1024) or (if (composerImpl.g(isOkEnabled)) 16384 else 8192) or
        (if (composerImpl.d(okTextRes)) 131072 else 65536) or (if (composerImpl.h(onOkClick)) 1048576 else 524288) or
        (if (composerImpl.h(onCancelClick)) 8388608 else 4194304)
    // 0x6000000 fills both bits of the modifier slot, so the modifier never by itself stops the
    // body from being skipped.
    val modifierDirty = 0x6000000 or dirty
    val subtitleDefault = defaults and 0x200
    val finalDirty: Int
    var currentSubtitle: String?
    if (subtitleDefault != 0) {
        // When subtitle takes its default, 0x36000000 fills both the modifier and the subtitle
        // slots without checking the subtitle value.
        finalDirty = dirty or 0x36000000
        currentSubtitle = subtitle
    } else {
        currentSubtitle = subtitle
        finalDirty = modifierDirty or (if (composerImpl.f(subtitle)) 536870912 else 268435456)
    }
    // The cancel text is checked only when the caller passed it, that is, when defaults bit 0x800
    // is clear.
    if ((defaults and 0x800) == 0 && composerImpl.d(cancelTextRes)) {
        cancelTextDirty = 32
    }
    var currentHintRes = hintTextRes
    var currentCancelRes = cancelTextRes
    val currentModifier: androidx.compose.ui.l?
    if ((finalDirty and 0x12492493) == 306783378 && ((cancelTextDirty or 2) and 0x13) == 18 && composerImpl.B()) {
        composerImpl.O()
        currentModifier = modifier
    } else {
        composerImpl.Q()
        // When bit 1 of changed is set and z() returns false, the defaults are not applied again.
        // Otherwise the defaults marked in the defaults mask are resolved in the branch below.
        if ((changed and 1) != 0 && !composerImpl.z()) {
            composerImpl.O()
            currentModifier = modifier
        } else {
            // In this branch the modifier used is the l.a companion, whatever the caller passed.
            currentModifier = androidx.compose.ui.l.a
            if (subtitleDefault != 0) {
                currentSubtitle = null
            }
            if ((defaults and 0x800) != 0) {
                currentCancelRes = 2131886252
            }
            if ((defaults and 0x400) != 0) {
                currentHintRes = 2131886429
            }
        }
        composerImpl.q()
        // The sheet state and the coroutine scope are produced on every run of the body, whether
        // the sheet is visible or not. When K() returns something other than the i_2.a marker,
        // that earlier scope is reused.
        val sheetState = androidx.compose.material3.D0_2.f(6, composerImpl, 2)
        val rememberedScope = composerImpl.K()
        val coroutineScope = ((if (rememberedScope === androidx.compose.runtime.i_2.a)
            androidx.privacysandbox.ads.adservices.java.internal.a_2.j(
                androidx.compose.runtime.d_2.A(EmptyCoroutineContext, composerImpl), composerImpl
            ) else rememberedScope) as androidx.compose.runtime.w_2).a
        if (isVisible) {
            // onCancelClick is passed both as the first sheet argument and inside the content
            // lambda. The last mask, (finalDirty shr 21) and 0x7e, moves the onCancelClick slot
            // (bits 22 and 23) and the modifier slot (bits 25 and 26) into the first two parameter
            // slots of this call.
            androidx.compose.material3.D0_2.a(onCancelClick, currentModifier, sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null,
                null,
                androidx.compose.runtime.internal.b_2.c(143528470,
                    com.alveno.portal.feature.core.uicomponents.sheets.m_2(title, currentSubtitle, commentText, currentHintRes,
                        onCommentTextChanged, isOkEnabled, okTextRes, onOkClick, currentCancelRes, coroutineScope, sheetState,
                        onCancelClick), composerImpl),
                composerImpl, (finalDirty shr 21) and 0x7e, 384, 4088)
        }
    }
    // The restart lambda captures the resolved values (currentSubtitle, currentHintRes,
    // currentCancelRes and currentModifier) together with the original changed and defaults.
    val restartScope = composerImpl.t()
    if (restartScope != null) {
        restartScope.d = com.alveno.portal.feature.core.uicomponents.sheets.i_2(isVisible, title, commentText,
            onCommentTextChanged, isOkEnabled, okTextRes, onOkClick, onCancelClick, currentModifier, currentSubtitle,
            currentHintRes, currentCancelRes, changed, defaults)
    }
}

/**
 * Lays out a column holding the title, an optional subtitle, the comment text field and a row with
 * the cancel and OK buttons, each button taking weight 1.0f. Ten parameters each take a two-bit
 * slot, from value 2 up to 536870912. The modifier has no slot, so it never triggers the body, and
 * its argument is not applied inside the column.
 */
fun CommentSheetContent(
    title: String,
    subtitle: String?,
    commentText: String?,
    hintTextRes: Int,
    onCommentTextChanged: Function1,
    isOkEnabled: Boolean,
    okTextRes: Int,
    onOkClick: Function0,
    cancelTextRes: Int,
    onCancelClick: Function0,
    modifier: androidx.compose.ui.o_2?,
    composer: androidx.compose.runtime.j_2,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.n_2
    composerImpl.W(-1885361585)
    val dirty = changed or (if (composerImpl.f(title)) 4 else 2) or (if (composerImpl.f(subtitle)) 32 else 16) or
        (if (composerImpl.f(commentText)) 256 else 128) or (if (composerImpl.d(hintTextRes)) 2048 else 1024) or
        (if (composerImpl.h(onCommentTextChanged)) 16384 else 8192) or (if (composerImpl.g(isOkEnabled)) 131072 else 65536) or
        (if (composerImpl.d(okTextRes)) 1048576 else 524288) or (if (composerImpl.h(onOkClick)) 8388608 else 4194304) or
        (if (composerImpl.d(cancelTextRes)) 67108864 else 33554432) or
        (if (composerImpl.h(onCancelClick)) 536870912 else 268435456)
    val currentModifier: androidx.compose.ui.o_2?
    if ((dirty and 0x12492493) == 306783378 && composerImpl.B()) {
        composerImpl.O()
        currentModifier = modifier
    } else {
        val modifierCompanion = androidx.compose.ui.l.a
        val fillMaxWidth = androidx.compose.foundation.layout.i0_2.a
        val outerPadding = 24f
        val columnModifier = androidx.compose.foundation.layout.a_2.u(fillMaxWidth, outerPadding, 0f, outerPadding, 42)
        val columnPolicy = androidx.compose.foundation.layout.q_2.a(androidx.compose.foundation.layout.h_2.c,
            androidx.compose.ui.b_2.m, composerImpl, 0)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val materializedColumnModifier = androidx.compose.ui.a_2.c(composerImpl, columnModifier)
        val nodeFactory = androidx.compose.ui.node.g_2.b
        composerImpl.Y()
        // Depending on composerImpl.O, either l(nodeFactory) or h0() runs. The measure policy, the
        // composition locals and the materialized modifier are then written through Y with their
        // setters.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.h0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.g_2.f
        androidx.compose.runtime.d_2.Y(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.g_2.e
        androidx.compose.runtime.d_2.Y(composerImpl, columnLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.g_2.g
        // The key hash is written only when O is set or K() returns a value different from
        // columnKeyHash, so an unchanged hash is not written again.
        if (composerImpl.O || composerImpl.K() != columnKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.x(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.g_2.d
        androidx.compose.runtime.d_2.Y(composerImpl, materializedColumnModifier, setModifier)
        val typographyLocal = N1_2.a
        // the title is larger when a subtitle follows it
        val titleStyle = androidx.compose.ui.text.J_2.a((composerImpl.k(typographyLocal) as L1_2).h, 0L,
            if (subtitle != null) app.util.ui.D_2.y(20) else app.util.ui.D_2.y(16), null, null, 0L, 0L, null, 16777213)
        val verticalSpacing = 16f
        A1_2.b(title, androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, verticalSpacing, 0.0f, 0.0f, 13), 0L,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl,
            (dirty and 0xe) or 0x30, 0, 65532)
        // The optional subtitle is placed between U(-1097551195) and p(false), and the same
        // bracket is emitted whether subtitle is null or not.
        composerImpl.U(-1097551195)
        if (subtitle != null) {
            val subtitleStyle = (composerImpl.k(typographyLocal) as L1_2).h
            val subtitleColor = x5.a_2.q
            // The subtitle uses the plain typography style h with the fixed color x5.a_2.q, while
            // the title above uses a resized style. The mask (dirty shr 3) and 0xe moves the
            // subtitle slot (bits 4 and 5) into the first parameter slot.
            A1_2.b(subtitle, androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, verticalSpacing, 0.0f, 0.0f, 13),
                subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl,
                ((dirty shr 3) and 0xe) or 0x1b0, 0, 65528)
        }
        composerImpl.p(false)
        val colorSchemeLocal = androidx.compose.material3.A_2.a
        // All three color arguments of the text field read field B of the color scheme, so they
        // come out as the same color.
        val accentColor = (composerImpl.k(colorSchemeLocal) as androidx.compose.material3.y).B
        val borderColor = (composerImpl.k(colorSchemeLocal) as androidx.compose.material3.y).B
        val textFieldColors = androidx.compose.material3.K0_2.d(0L, 0L, 0L, 0L,
            (composerImpl.k(colorSchemeLocal) as androidx.compose.material3.y).B, 0L, null, accentColor, borderColor, 0L, 0L,
            0L, 0L, 0L, 0L, composerImpl, 2147477247)
        val textFieldModifier = androidx.compose.foundation.layout.a_2.v(fillMaxWidth, 0.0f, verticalSpacing, 0.0f, 0.0f, 13)
        val placeholder = androidx.compose.runtime.internal.b_2.c(-867202304,
            com.alveno.portal.feature.core.uicomponents.sheets.n_2(hintTextRes, 0), composerImpl)
        // shiftedDirty and 0xe moves the commentText slot (bits 7 and 8) into the first parameter
        // slot of the text field. (dirty shr 9) and 0x70 moves the onCommentTextChanged slot (bits
        // 13 and 14) into the second.
        val shiftedDirty = dirty shr 6
        androidx.compose.material3.M0_2.b(commentText, onCommentTextChanged, textFieldModifier, false, false, null, null,
            placeholder, null, null, null, null, null, false, null, null, null, false, 0, 5, null, null, textFieldColors,
            composerImpl, (shiftedDirty and 0xe) or 0xc00180 or ((dirty shr 9) and 0x70), 805306368, 0, 3669880)
        // The buttons are spaced 12 apart, and the row is offset by outerPadding (24) through
        // a_2.v.
        val buttonsArrangement = androidx.compose.foundation.layout.h_2.g(12f)
        val rowModifier = androidx.compose.foundation.layout.a_2.v(fillMaxWidth, 0.0f, outerPadding, 0.0f, 0.0f, 13)
        val rowPolicy = androidx.compose.foundation.layout.e0_2.b(buttonsArrangement, androidx.compose.ui.b_2.j,
            composerImpl, 6)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.m()
        val materializedRowModifier = androidx.compose.ui.a_2.c(composerImpl, rowModifier)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.h0()
        }
        androidx.compose.runtime.d_2.Y(composerImpl, rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.d_2.Y(composerImpl, rowLocals, setLocals)
        if (composerImpl.O || composerImpl.K() != rowKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        androidx.compose.runtime.d_2.Y(composerImpl, materializedRowModifier, setModifier)
        val rowScope = androidx.compose.foundation.layout.h0_2.a
        // (dirty shr 24) and 0x7e moves the cancelTextRes slot (bits 25 and 26) and the
        // onCancelClick slot (bits 28 and 29) into the button's first two parameter slots.
        n5.n_2.b(cancelTextRes, onCancelClick, false, rowScope.a(modifierCompanion, 1.0f), null, 0L, composerImpl,
            (dirty shr 24) and 0x7e, 52)
        // (dirty shr 18) and 0x7e forwards the okTextRes slot (bits 19 and 20) and the onOkClick
        // slot (bits 22 and 23). shiftedDirty and 0x1c00 moves the isOkEnabled slot (bits 16 and
        // 17) into the fourth parameter slot.
        n5.i_2.a(okTextRes, onOkClick, rowScope.a(modifierCompanion, 1.0f), isOkEnabled, false, null, 0L, composerImpl,
            ((dirty shr 18) and 0x7e) or (shiftedDirty and 0x1c00), 112)
        // The two p(true) calls close the row and then the column, in the reverse of the order
        // they were opened.
        composerImpl.p(true)
        composerImpl.p(true)
        currentModifier = modifierCompanion
    }
    val restartScope = composerImpl.t()
    if (restartScope != null) {
        restartScope.d = com.alveno.portal.feature.core.uicomponents.sheets.j_2(title, subtitle, commentText, hintTextRes,
            onCommentTextChanged, isOkEnabled, okTextRes, onOkClick, cancelTextRes, onCancelClick, currentModifier, changed)
    }
}

/**
 * Shows a dialog whose height comes from a height state kept in the composition. The constant
 * 0x30000000 fills the modifier slot, so the modifier never blocks a skip, and in the body the
 * companion modifier replaces the one passed in.
 */
fun MarkFeedbackDialog(
    model: MarkUIModel?,
    marks: List<*>,
    onMarkClick: Function1,
    commentText: String?,
    isCommentError: Boolean,
    isSubmitEnabled: Boolean,
    onCommentTextChanged: Function1,
    onSubmitClick: Function0,
    onCancelClick: Function0,
    modifier: androidx.compose.ui.l?,
    composer: androidx.compose.runtime.j_2,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.n_2
    composerImpl.W(1597347607)
    val dirty = changed or (if (composerImpl.f(model)) 4 else 2) or (if (composerImpl.h(marks)) 32 else 16) or
        (if (composerImpl.h(onMarkClick)) 256 else 128) or (if (composerImpl.f(commentText)) 2048 else 1024) or
        (if (composerImpl.g(isCommentError)) 16384 else 8192) or (if (composerImpl.g(isSubmitEnabled)) 131072 else 65536) or
        (if (composerImpl.h(onCommentTextChanged)) 1048576 else 524288) or
        (if (composerImpl.h(onSubmitClick)) 8388608 else 4194304) or
        (if (composerImpl.h(onCancelClick)) 67108864 else 33554432) or 0x30000000
    val currentModifier: androidx.compose.ui.l?
    if ((0x12492493 and dirty) == 306783378 && composerImpl.B()) {
        composerImpl.O()
        currentModifier = modifier
    } else {
        currentModifier = androidx.compose.ui.l.a
        composerImpl.U(1892590266)
        var rememberedHeight = composerImpl.K()
        if (rememberedHeight === androidx.compose.runtime.i_2.a) {
            // The height state is created once, starting at 0f, and stored with e0, so later
            // compositions read the same object from K().
            rememberedHeight = androidx.compose.runtime.d_2.O(Z.e_2(0f), androidx.compose.runtime.T_2.f)
            composerImpl.e0(rememberedHeight)
        }
        val contentHeight = rememberedHeight as androidx.compose.runtime.b0
        composerImpl.p(false)
        // The dialog height has a floor of 480. Example: a stored height of 0 gives 480, and a
        // stored height of 530 gives 530.
        val dialogHeight = Math.max((contentHeight.value as Z.e_2).a, 480f)
        // (dirty shr 24) and 0xe moves the onCancelClick slot (bits 25 and 26) into the first
        // parameter slot. contentHeight goes into the content lambda together with the other
        // inputs.
        f1.d_2.b(onCancelClick, currentModifier, false, null, Z.e_2(dialogHeight),
            androidx.compose.runtime.internal.b_2.c(-168229080,
                b6.e_2(model, marks, onMarkClick, commentText, isCommentError, onCommentTextChanged, isSubmitEnabled,
                    onSubmitClick, contentHeight), composerImpl),
            b6.b_2.a, null, false, false, false, false, composerImpl, ((dirty shr 24) and 0xe) or 0x1b01b0, 0, 3976)
    }
    val restartScope = composerImpl.t()
    if (restartScope != null) {
        restartScope.d = b6.c_2(model, marks, onMarkClick, commentText, isCommentError, isSubmitEnabled,
            onCommentTextChanged, onSubmitClick, onCancelClick, currentModifier, changed)
    }
}

/**
 * Builds a column with the mark selector, a comment title, a comment text field that reports its
 * size, and a submit button. Unlike the sheets above, a parameter is checked only when its slot in
 * changed is zero. Example: if changed already carries bits in 0x30, marks is not checked again
 * and the caller's bits stand.
 */
fun MarkFeedbackContent(
    model: MarkUIModel?,
    marks: List<*>,
    onMarkClick: Function1,
    commentText: String?,
    isCommentError: Boolean,
    onCommentTextChanged: Function1,
    isSubmitEnabled: Boolean,
    onSubmitClick: Function0,
    onTextHeightChanged: Function1,
    modifier: androidx.compose.ui.o_2?,
    composer: androidx.compose.runtime.j_2,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.n_2
    composerImpl.W(1414858386)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.f(model)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(marks)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onMarkClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(commentText)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.g(isCommentError)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(onCommentTextChanged)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(isSubmitEnabled)) 1048576 else 524288)
    }
    // onSubmitClick is added in the same conditional way, and 0x30000000 fills the modifier slot
    // so the modifier never blocks a skip.
    val finalDirty = (if ((0xc00000 and changed) == 0) dirty or (if (composerImpl.h(onSubmitClick)) 8388608 else 4194304)
    else dirty) or 0x30000000
    val currentModifier: androidx.compose.ui.o_2?
    if ((0x12492493 and finalDirty) == 306783378 && composerImpl.B()) {
        composerImpl.O()
        currentModifier = modifier
    } else {
        val modifierCompanion = androidx.compose.ui.l.a
        val density = composerImpl.k(androidx.compose.ui.platform.d0_2.f) as Z.b_2
        val fillMaxWidth = androidx.compose.foundation.layout.i0_2.a
        val spacing = 16f
        val columnModifier = androidx.compose.foundation.d_2.o(androidx.compose.foundation.layout.a_2.t(fillMaxWidth,
            spacing, 0.0f, 2), androidx.compose.foundation.d_2.n(0, composerImpl, 1), true)
        val columnPolicy = androidx.compose.foundation.layout.q_2.a(androidx.compose.foundation.layout.h_2.c,
            androidx.compose.ui.b_2.m, composerImpl, 0)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val materializedColumnModifier = androidx.compose.ui.a_2.c(composerImpl, columnModifier)
        val nodeFactory = androidx.compose.ui.node.g_2.b
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.h0()
        }
        androidx.compose.runtime.d_2.Y(composerImpl, columnPolicy, androidx.compose.ui.node.g_2.f)
        androidx.compose.runtime.d_2.Y(composerImpl, columnLocals, androidx.compose.ui.node.g_2.e)
        val setKeyHash = androidx.compose.ui.node.g_2.g
        if (composerImpl.O || composerImpl.K() != columnKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.x(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        androidx.compose.runtime.d_2.Y(composerImpl, materializedColumnModifier, androidx.compose.ui.node.g_2.d)
        // (finalDirty and 0xe), (finalDirty and 0x70) and (finalDirty and 0x380) forward the
        // model, marks and onMarkClick slots unchanged in their positions, and 0xc00 fills the
        // modifier slot.
        com.alveno.portal.feature.core.uicomponents.Y_2.z(model, marks, onMarkClick,
            androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, 24f, 0.0f, 0.0f, 13), composerImpl,
            (finalDirty and 0xe) or 0xc00 or (finalDirty and 0x70) or (finalDirty and 0x380), 0)
        val commentTitle = com.bumptech.glide.d_2.H(composerImpl, 2131887162)
        val commentTitleStyle = (composerImpl.k(N1_2.a) as L1_2).j
        A1_2.b(commentTitle, androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, spacing, 0.0f, 0.0f, 13), 0L,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, commentTitleStyle, composerImpl, 48, 0, 65532)
        val commentLabel = com.bumptech.glide.d_2.H(composerImpl, 2131887107)
        val textFieldStyle = com.alveno.portal.feature.core.uicomponents.textfields.E_2.d
        val textFieldModifier = androidx.compose.foundation.layout.a_2.v(fillMaxWidth, 0.0f, 6f, 0.0f, 0.0f, 13)
        composerImpl.U(1000680531)
        // The size listener is built again when the density check returns true or when no listener
        // is stored yet. It is built from density, 4 and onTextHeightChanged and then attached
        // through q_2.n.
        val densityChanged = composerImpl.f(density)
        var rememberedSizeListener = composerImpl.K()
        if (densityChanged || rememberedSizeListener === androidx.compose.runtime.i_2.a) {
            rememberedSizeListener = M4.a_2(density, 4, onTextHeightChanged)
            composerImpl.e0(rememberedSizeListener)
        }
        val onSizeChanged = rememberedSizeListener as Function1
        composerImpl.p(false)
        val measuredTextFieldModifier = androidx.compose.ui.layout.q_2.n(textFieldModifier, onSizeChanged)
        // The value 50 is passed as the maxLength argument of the text field.
        val maxLength: Int? = 50
        val shiftedDirty = finalDirty shr 9
        // The first mask moves the commentText slot (bits 10 and 11) down to bits 1 and 2, and the
        // second moves the onCommentTextChanged slot (bits 16 and 17) to bits 4 and 5. The third
        // shifts the isCommentError slot (bits 13 and 14) left by 12, into bits 25 and 26.
        com.alveno.portal.feature.core.uicomponents.textfields.l.b(commentText, onCommentTextChanged, commentLabel,
            textFieldStyle, measuredTextFieldModifier, false, null, null, isCommentError, false, false, false, 2, null,
            null, null, false, null, maxLength, null, composerImpl,
            (shiftedDirty and 0xe) or ((finalDirty shr 12) and 0x70) or ((finalDirty shl 12) and 0xe000000), 100663680,
            782048)
        // ((finalDirty shr 18) and 0x70) forwards the onSubmitClick slot (bits 22 and 23),
        // shiftedDirty and 0x1c00 forwards the isSubmitEnabled slot (bits 19 and 20), and 0x180
        // fills the modifier slot.
        n5.i_2.a(2131887104, onSubmitClick,
            androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, 32f, 0.0f, 0.0f, 13), isSubmitEnabled,
            false, null, 0L, composerImpl, ((finalDirty shr 18) and 0x70) or 0x180 or (shiftedDirty and 0x1c00), 112)
        composerImpl.p(true)
        currentModifier = modifierCompanion
    }
    val restartScope = composerImpl.t()
    if (restartScope != null) {
        restartScope.d = b6.d_2(model, marks, onMarkClick, commentText, isCommentError, onCommentTextChanged,
            isSubmitEnabled, onSubmitClick, onTextHeightChanged, currentModifier, changed)
    }
}

/**
 * Shows the podcasts in a lazy list, with the items 8 apart and vertical content padding of 8.
 * Each of the three parameters is checked only when its slot in changed is zero. With all three
 * unchanged, dirty is 2 or 16 or 128, which is 146, and masking it with 0x93 still gives 146, so
 * the body is skipped when B() also returns true.
 */
fun PodcastsList(
    podcastsList: List<*>,
    onOpenClick: Function1,
    modifier: androidx.compose.ui.l?,
    composer: androidx.compose.runtime.j_2,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.n_2
    composerImpl.W(28745659)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.h(podcastsList)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onOpenClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composerImpl.B()) {
        composerImpl.O()
    } else {
        val spacing = 8f
        val contentPadding = androidx.compose.foundation.layout.a_2.b(0.0f, spacing, 1)
        val itemsArrangement = androidx.compose.foundation.layout.h_2.g(spacing)
        val listModifier = androidx.compose.foundation.d_2.e(modifier,
            (composerImpl.k(androidx.compose.material3.A_2.a) as androidx.compose.material3.y).c,
            androidx.compose.ui.graphics.I_2.a)
        composerImpl.U(-998691881)
        // The item content is built again when the list check returns true or the onOpenClick slot
        // equals 32. Example: an onOpenClick slot of 16 together with a false list check reuses
        // the stored content.
        val contentChanged = composerImpl.h(podcastsList) or ((dirty and 0x70) == 32)
        var rememberedContent = composerImpl.K()
        if (contentChanged || rememberedContent === androidx.compose.runtime.i_2.a) {
            rememberedContent = com.alveno.portal.feature.core.uicomponents.e_2(podcastsList, onOpenClick, 5)
            composerImpl.e0(rememberedContent)
        }
        val listContent = rememberedContent as Function1
        composerImpl.p(false)
        androidx.compose.foundation.lazy.b_2.a(listModifier, null, contentPadding, false, itemsArrangement, null, null,
            false, listContent, composerImpl, 24960, 234)
    }
    val restartScope = composerImpl.t()
    if (restartScope != null) {
        // The restart lambda passes the same three arguments and changed, plus a final 0.
        restartScope.d = com.alveno.portal.feature.vimeo.ui.podcast.card.e_2(podcastsList, onOpenClick, modifier, changed, 0)
    }
}

/**
 * Shows a full-width clickable card containing the title, the dates and the status. 0x6000 fills
 * the modifier slot. With every slot unchanged, masking with 0x2493 gives 2 + 16 + 128 + 1024 +
 * 8192, which is 9362, so the body is skipped when B() also returns true.
 */
fun VacationCard(
    title: String,
    dates: String,
    status: VacationStatusUIModel,
    onClick: Function0,
    modifier: androidx.compose.ui.o_2?,
    composer: androidx.compose.runtime.j_2,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.n_2
    composerImpl.W(2122299228)
    val dirty = changed or (if (composerImpl.f(title)) 4 else 2) or (if (composerImpl.f(dates)) 32 else 16) or
        (if (composerImpl.f(status)) 256 else 128) or (if (composerImpl.h(onClick)) 2048 else 1024) or 0x6000
    val currentModifier: androidx.compose.ui.o_2?
    if ((dirty and 0x2493) == 9362 && composerImpl.B()) {
        composerImpl.O()
        currentModifier = modifier
    } else {
        val modifierCompanion = androidx.compose.ui.l.a
        val cardColors = androidx.compose.material3.e_2.p(
            (composerImpl.k(androidx.compose.material3.A_2.a) as androidx.compose.material3.y).p, composerImpl, 0)
        val cardElevation = androidx.compose.material3.e_2.q(62, 4)
        val fillMaxWidth = androidx.compose.foundation.layout.i0_2.a
        composerImpl.U(104714020)
        // The click wrapper is built again only when the onClick slot is exactly 2048 or no
        // wrapper is stored yet. Example: a slot of 1024 reuses the stored wrapper.
        val onClickChanged = (dirty and 0x1c00) == 2048
        var rememberedClick = composerImpl.K()
        if (onClickChanged || rememberedClick === androidx.compose.runtime.i_2.a) {
            rememberedClick = Q5.c_2(20, onClick)
            composerImpl.e0(rememberedClick)
        }
        val clickHandler = rememberedClick as Function0
        composerImpl.p(false)
        androidx.compose.material3.e_2.c(androidx.compose.foundation.d_2.j(7, fillMaxWidth, null, clickHandler, false), null,
            cardColors, cardElevation, null,
            androidx.compose.runtime.internal.b_2.c(86218190,
                com.alveno.portal.feature.auth.ui.chooseauth.h_2(modifierCompanion, dates, status, title, 7), composerImpl),
            composerImpl, 196608, 18)
        currentModifier = modifierCompanion
    }
    val restartScope = composerImpl.t()
    if (restartScope != null) {
        restartScope.d = com.alveno.portal.feature.auth.ui.chooseauth.f_2(title, dates, status, onClick, currentModifier,
            changed, 15)
    }
}

fun getActivityFactory(activity: androidx.activity.o_2, delegateFactory: androidx.lifecycle.Z_2): Qb.g_2 {
    // Looks up the object registered for Qb.a_2 on this activity and casts it to x4.c_2, which
    // throws if it is another type. The returned factory combines the keys from a(), the given
    // delegateFactory and a builder made by D2.r from the component's a and b with the argument
    // 23.
    val component = T7.b_2.E(Qb.a_2::class.java, activity) as x4.c_2
    val viewModelKeys = component.a()
    val componentBuilder = D2.r(component.a, 23, component.b)
    return Qb.g_2(viewModelKeys, delegateFactory, componentBuilder)
}

fun getFragmentFactory(fragment: androidx.fragment.app.H_2, delegateFactory: androidx.lifecycle.Z_2): Qb.g_2 {
    // Works like the activity version, except that the object looked up is an x4.f_2 and the
    // component is taken from its b field.
    val component = (T7.b_2.E(Qb.b_2::class.java, fragment) as x4.f_2).b
    val viewModelKeys = component.a()
    val componentBuilder = D2.r(component.a, 23, component.b)
    return Qb.g_2(viewModelKeys, delegateFactory, componentBuilder)
}
