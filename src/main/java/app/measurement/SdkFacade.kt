/*
 * Provides one class whose behaviour is chosen by an integer variant fixed at construction, and
 * the Context constructor picks 20. get, getInstance and toString switch on the variant, while the
 * other members do not. Font support maps a font weight to an Android generic family name through
 * the companion createTypeface, falling back to plain sans-serif when that name resolves only to a
 * default typeface. Other members log profile-install result codes, serialize a NetworkInfo2 to
 * JSON, parse UUID strings and build a rectangle outline from a size. Several overrides are stubs
 * that return null, an empty list, a fixed value or do nothing.
 */
package app.measurement

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.Window
import androidx.compose.ui.unit.LayoutDirection
import com.datadog.android.core.internal.data.upload.t_2
import com.datadog.android.core.internal.data.upload.u_2
import com.datadog.android.core.internal.persistence.b_2
import com.google.android.gms.internal.measurement.A3_2
import com.google.android.gms.internal.measurement.N2_2
import com.google.android.gms.internal.measurement.O2_2
import com.google.android.gms.internal.measurement.Q2_2
import com.google.android.gms.internal.measurement.R3_2
import com.google.android.gms.internal.measurement.T3
import com.google.android.gms.internal.measurement.U3_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.o4_2
import com.google.android.gms.internal.measurement.p3
import com.google.android.gms.internal.measurement.q3_2
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.internal.measurement.t3_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.v4_2
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.android.gms.internal.measurement.y3_2
import com.google.gson.JsonObject
import core.SdkCore
import crypto.JceEngineSource
import geometry.FontLoadCallback
import profiling.DiagnosticsListener
import sdkcontext.Batch
import sdkcontext.NetworkInfo2
import sdkcontext.UserInfo2
import tags.TagReceiver
import ui.WindowTracker
import units.ScreenDensity
import java.io.File
import java.io.Serializable
import java.security.Provider
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.Mac

/**
 * The variant matters only in get, getInstance and toString.
 */
class SdkFacade(val variant: Int) : ValueSupplier, JceEngineSource, DiagnosticsListener, WindowTracker, TagReceiver, androidx.compose.ui.graphics.Y_2, androidx.compose.ui.text.font.w_2, androidx.paging.E0_2, com.datadog.android.core.internal.data.upload.c_2, com.datadog.android.core.persistence.a_2, com.datadog.android.core.internal.persistence.file.c_2, com.datadog.android.core.internal.user.a_2, com.datadog.android.core.internal.persistence.f_2 {
    /**
     * The context is not used, and variant 20 takes each switch's else branch.
     */
    constructor(context: Context) : this(20)

    companion object {
        fun createTypeface(name: String?, weight: androidx.compose.ui.text.font.r, style: Int): Typeface {
            // The shared Typeface.DEFAULT is returned only when style is 0, weight equals r.f and
            // no family name is given. Otherwise the style comes from x_2.c(weight, style).
            if (style == 0 && weight == androidx.compose.ui.text.font.r.f && (name == null || name.length == 0)) return Typeface.DEFAULT
            val typefaceStyle = androidx.compose.ui.text.font.x_2.c(weight, style)
            return if (name == null || name.length == 0) {
                Typeface.defaultFromStyle(typefaceStyle)
            } else {
                // For a family name the system does not know, Typeface.create returns a default
                // typeface. j depends on this when it compares results to detect an unresolved
                // family.
                Typeface.create(name, typefaceStyle)
            }
        }
    }

    // Reads the flag value selected by variant.
    override fun get(): Any? =
        when (variant) {
            // Branches 0 and 2 return a nullable String, 1 a boxed Long and the rest a boxed
            // Boolean. Variants outside 0 to 9, including 20, read f4_2.d.
            0 -> (O2_2.b.get() as N2_2 as Q2_2).let { Q2_2.I.a() as String? }
            1 -> (O2_2.b.get() as N2_2 as Q2_2).let { (Q2_2.i.a() as Long) as Any }
            2 -> (O2_2.b.get() as N2_2 as Q2_2).let { Q2_2.H.a() as String? }
            3 -> (O2_2.b.get() as N2_2 as Q2_2).let { (Q2_2.x.a() as Boolean) as Any }
            4 -> (t3_2.b.get() as w3_2 as v3_2).let { (v3_2.a.a() as Boolean) as Any }
            5 -> (u4_2.b.get() as t4_2 as v4_2).let { (v4_2.a.a() as Boolean) as Any }
            6 -> (n3_2.b.get() as q3_2 as p3).let { (p3.b.a() as Boolean) as Any }
            7 -> (o4_2.b.get() as n4_2 as q4_2).let { (q4_2.b.a() as Boolean) as Any }
            8 -> (y3_2.b.get() as x3_2 as A3_2).let { (A3_2.a.a() as Boolean) as Any }
            9 -> (R3_2.b.get() as U3_2 as T3).let { (T3.a.a() as Boolean) as Any }
            else -> (d4_2.b.get() as g4_2 as f4_2).let { (f4_2.d.a() as Boolean) as Any }
        }

    override fun b() {}

    override fun k() {}

    override fun l(): List<*> = emptyList<Any>()

    override fun f(): File? = null

    /**
     * c ignores all its arguments and always returns t_2.d.
     */
    override fun c(context: Batch, batch: List<*>, bytes: ByteArray?, batchId: b_2?): u_2 = t_2.d

    override fun logResult(resultCode: Int, cause: Serializable?) {
        // Code 9 and any unlisted code map to an empty message.
        val message = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 are logged, at error level with tag ProfileInstaller. cause is
        // cast to Throwable?, so a non-Throwable Serializable throws ClassCastException.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) Log.e("ProfileInstaller", message, cause as Throwable?)
    }

    override fun getInstance(algorithm: String, provider: Provider?): Any =
        when (variant) {
            // Variant 11 yields a Cipher, where the algorithm may be a full transformation string,
            // and any other variant yields a Mac. A null provider uses the default lookup.
            11 -> (if (provider == null) Cipher.getInstance(algorithm) else Cipher.getInstance(algorithm, provider)) as Any
            else -> (if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)) as Any
        }

    override fun m(): File? = null

    override fun setupWindow(window: Window?, context: Context, sdkCore: SdkCore) {}

    /**
     * Only variant 16 gets this fixed name, and the others keep Object's class-name-and-hash text.
     */
    override fun toString(): String = when (variant) {
        16 -> "RectangleShape"
        else -> super.toString()
    }

    /**
     * The outline depends only on size, and direction and density are ignored.
     */
    override fun i(size: Long, direction: LayoutDirection, density: ScreenDensity): androidx.compose.ui.graphics.S_2 =
        androidx.compose.ui.graphics.P_2(FontLoadCallback.rectOf(0L, size))

    override fun setTag(tag: String) {}

    override fun j(family: androidx.compose.ui.text.font.t_2, weight: androidx.compose.ui.text.font.r, style: Int): Typeface {
        // The weight value is integer-divided by 100. For example, 350 gives 3, which maps to
        // sans-serif-light, and 700 gives 7, which maps to sans-serif. Indices below 0 or above 10
        // fall to sans-serif.
        val weightIndex = weight.a / 100
        val genericFamily = when {
            weightIndex in 0..<2 -> "sans-serif-thin"
            weightIndex in 2..<4 -> "sans-serif-light"
            weightIndex == 4 -> "sans-serif"
            weightIndex == 5 -> "sans-serif-medium"
            (6..<8).contains(weightIndex) -> "sans-serif"
            weightIndex in 8..<11 -> "sans-serif-black"
            else -> "sans-serif"
        }
        if (genericFamily.length == 0) return createTypeface("sans-serif", weight, style)
        val typeface2 = createTypeface(genericFamily, weight, style)
        // The resolved typeface is kept only if it differs, by equals, from both default-family
        // typefaces in the same style. A match means the generic name did not resolve, so the code
        // falls back to plain sans-serif.
        val typeface3 = if (typeface2 != Typeface.create(Typeface.DEFAULT, androidx.compose.ui.text.font.x_2.c(weight, style)) && typeface2 != createTypeface(null, weight, style)) typeface2 else null
        return typeface3 ?: createTypeface("sans-serif", weight, style)
    }

    override fun n(): UserInfo2 = UserInfo2()

    /**
     * q always uses the default family, with only weight and style applied.
     */
    override fun q(weight: androidx.compose.ui.text.font.r, style: Int): Typeface = createTypeface(null, weight, style)

    override fun o(model: Any): String {
        // Any other model type throws ClassCastException here.
        model as NetworkInfo2
        val json = JsonObject()
        // Connectivity is always written, and each remaining field is left out when null. The four
        // numeric fields are added through d_2.w under their JSON keys.
        json.add("connectivity", model.connectivity.toJson())
        model.carrierName?.let { json.addProperty("carrier_name", it) }
        model.carrierId?.let { com.datadog.android.core.internal.net.info.d_2.w(it, json, "carrier_id") }
        model.upKbps?.let { com.datadog.android.core.internal.net.info.d_2.w(it, json, "up_kbps") }
        model.downKbps?.let { com.datadog.android.core.internal.net.info.d_2.w(it, json, "down_kbps") }
        model.strength?.let { com.datadog.android.core.internal.net.info.d_2.w(it, json, "strength") }
        model.cellularTechnology?.let { json.addProperty("cellular_technology", it) }
        return json.asJsonObject.toString()
    }

    /**
     * A malformed string yields null, but a model that is not a String throws ClassCastException,
     * which this catch does not handle.
     */
    override fun p(model: Any): Any? = try {
        UUID.fromString(model as String)
    } catch (e: IllegalArgumentException) {
        null
    }
}
