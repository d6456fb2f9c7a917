/*
 * Provides one class whose behaviour is chosen by an integer variant fixed at construction. The
 * Context constructor always picks variant 20. The variant decides the branch in get, getInstance
 * and o, and every other member ignores it. get reads one flag value from a holder object,
 * getInstance builds a JCE engine, and o turns a model into a string. The other overrides create
 * or recycle bitmaps or do nothing. The companion object adds a signed piecewise-linear lookup and
 * three loops that apply a reset, clear or refresh call to each entry of FlagSources.all.
 */
package app.measurement

import android.content.Context
import android.graphics.Bitmap
import arrays.ArrayLookup
import bitmaps.BitmapStore
import com.google.android.gms.internal.measurement.B3_2
import com.google.android.gms.internal.measurement.C3_2
import com.google.android.gms.internal.measurement.N2_2
import com.google.android.gms.internal.measurement.O2_2
import com.google.android.gms.internal.measurement.Q2_2
import com.google.android.gms.internal.measurement.V2_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Y2_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.o4_2
import com.google.android.gms.internal.measurement.p3
import com.google.android.gms.internal.measurement.p4
import com.google.android.gms.internal.measurement.q3_2
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.android.gms.internal.measurement.t3_2
import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.gms.internal.measurement.z3_2
import com.google.gson.JsonObject
import kotlin.coroutines.CoroutineContext.Key as CoroutineContextKey
import crypto.JceEngineSource
import flags.FlagSources
import sdkcontext.NetworkInfo2
import sdkcontext.UserInfo2
import java.security.MessageDigest
import java.security.Provider
import java.util.Arrays
import java.util.UUID
import javax.crypto.KeyAgreement

/**
 * The variant is read only by get, getInstance and o, so it has no effect on the bitmap and no-op
 * members.
 */
open class ComposeSupport(val variant: Int) : ValueSupplier, JceEngineSource, CoroutineContextKey, BitmapStore, coil.network.d_2, com.datadog.android.core.internal.data.upload.i_2, com.datadog.android.core.internal.net.info.c_2, com.datadog.android.core.internal.system.b_2, com.datadog.android.core.persistence.a_2 {
    /**
     * The context argument is not used, and variant 20 matches no explicit branch, so such
     * instances take the else branch in get, getInstance and o.
     */
    constructor(context: Context) : this(20)

    override fun A(): String = ""

    // Reads the flag value selected by variant.
    override fun get(): Any? =
        when (variant) {
            // In each branch the holder from .b.get() is cast through two types, which throws
            // ClassCastException on a mismatch, and the value comes from the static field read
            // inside let. Any variant outside 0 to 9, including 20, reads f4_2.g.
            0 -> (V2_2.b.get() as Y2_2 as X2_2).let { (X2_2.b.a() as Boolean) as Any }
            // Variants 1 and 2 return a nullable String, and the rest return a boxed Boolean, so
            // callers must cast by variant.
            1 -> (O2_2.b.get() as N2_2 as Q2_2).let { Q2_2.G.a() as String? }
            2 -> (O2_2.b.get() as N2_2 as Q2_2).let { Q2_2.j.a() as String? }
            3 -> (O2_2.b.get() as N2_2 as Q2_2).let { (Q2_2.c.a() as Boolean) as Any }
            4 -> (t3_2.b.get() as w3_2 as v3_2).let { (v3_2.b.a() as Boolean) as Any }
            5 -> (p4.b.get() as s4_2 as r4_2).let { (r4_2.a.a() as Boolean) as Any }
            6 -> (n3_2.b.get() as q3_2 as p3).let { (p3.a.a() as Boolean) as Any }
            7 -> (o4_2.b.get() as n4_2 as q4_2).let { (q4_2.c.a() as Boolean) as Any }
            8 -> (o4_2.b.get() as n4_2 as q4_2).let { (q4_2.a.a() as Boolean) as Any }
            9 -> (z3_2.b.get() as C3_2 as B3_2).let { (B3_2.a.a() as Boolean) as Any }
            else -> (d4_2.b.get() as g4_2 as f4_2).let { (f4_2.g.a() as Boolean) as Any }
        }

    /**
     * Bitmap.createBitmap with these arguments returns a new mutable bitmap and throws
     * IllegalArgumentException when width or height is not positive. createEmptyBitmap makes the
     * same call.
     */
    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)

    override fun b(context: Context) {}

    override fun getInstance(algorithm: String, provider: Provider?): Any =
        when (variant) {
            // Variant 11 yields a KeyAgreement and any other variant a MessageDigest. A null
            // provider uses the default provider lookup, and an unknown algorithm throws
            // NoSuchAlgorithmException.
            11 -> (if (provider == null) KeyAgreement.getInstance(algorithm) else KeyAgreement.getInstance(algorithm, provider)) as Any
            else -> (if (provider == null) MessageDigest.getInstance(algorithm) else MessageDigest.getInstance(algorithm, provider)) as Any
        }

    /**
     * After recycle the bitmap's pixels are released and it can no longer be drawn.
     */
    override fun recycleBitmap(bitmap: Bitmap) = bitmap.recycle()

    override fun onLevelChange(level: Int) {}

    override fun g(): Boolean = true

    override fun h() {}

    override fun i(name: String) {}

    override fun createEmptyBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)

    override fun k() {}

    override fun onPause() {}

    override fun shutdown() {}

    override fun m(): NetworkInfo2 = NetworkInfo2()

    override fun o(model: Any): String =
        when (variant) {
            // Variant 28 needs a UserInfo2, while every other variant casts model to UUID, so
            // passing the other type throws ClassCastException.
            28 -> {
                model as UserInfo2
                val json = JsonObject()
                // Null fields are left out of the JSON rather than written as null.
                model.anonymousId?.let { json.addProperty("anonymous_id", it) }
                model.id?.let { json.addProperty("id", it) }
                model.name?.let { json.addProperty("name", it) }
                model.email?.let { json.addProperty("email", it) }
                for (entry in model.additionalProperties.entries) {
                    // Keys must be Strings, or the cast throws ClassCastException.
                    val key = entry.key as String
                    val value = entry.value
                    // Keys found in UserInfo2.RESERVED_PROPERTIES are skipped. Other values are
                    // converted by a_2.k, and an extra key equal to a key already added replaces
                    // that member.
                    if (!ArrayLookup.isIn(key, UserInfo2.RESERVED_PROPERTIES)) json.add(key, com.datadog.android.core.internal.utils.a_2.k(value))
                }
                json.asJsonObject.toString()
            }
            else -> (model as UUID).toString()
        }

    companion object {
        // Piecewise-linear lookup of |value| from xs to ys, keeping the sign of value; past the last point it scales linearly.
        fun interpolate(value: Float, xs: FloatArray, ys: FloatArray): Float {
            val magnitude = Math.abs(value)
            val sign = Math.signum(value)
            // xs must be sorted ascending for binarySearch, and ys must be at least as long as xs.
            // For example, with xs [0,10,20], ys [0,5,20] and value -15, the search returns -3,
            // giving insertion 2 and fraction 0.5. The result is then (5 + 0.5*15) * -1 = -12.5.
            val index = Arrays.binarySearch(xs, magnitude)
            // A value of 0 gives sign 0, so the result is 0 on every path that multiplies by sign.
            if (index >= 0) return sign * ys[index]
            val insertion = -(index + 1)
            // This branch runs when magnitude lies above the last x. The result follows the line
            // from the origin through the last point, so with last point (20,20) a value of 30
            // gives 30. An empty xs also reaches here and throws ArrayIndexOutOfBoundsException on
            // xs[-1].
            if (insertion - 1 >= xs.size - 1) {
                val lastX = xs[xs.size - 1]
                val lastY = ys[xs.size - 1]
                // A last x of zero would divide by zero, so 0 is returned instead.
                if (lastX == 0.0f) return 0.0f
                return value * (lastY / lastX)
            }
            // Below the first point the curve runs from (0,0) to (xs[0], ys[0]).
            val (prevX, nextX, prevY, nextY) = if (insertion - 1 == -1) {
                arrayOf(0.0f, xs[0], 0.0f, ys[0])
            } else {
                arrayOf(xs[insertion - 1], xs[insertion], ys[insertion - 1], ys[insertion])
            }
            // Equal neighbouring x values give fraction 0, which avoids division by zero, and the
            // clamp keeps the fraction within 0 to 1.
            val fraction = if (prevX == nextX) 0.0f else (magnitude - prevX) / (nextX - prevX)
            return (prevY + Math.max(0.0f, Math.min(1.0f, fraction)) * (nextY - prevY)) * sign
        }

        fun resetFlags() {
            // If one source throws, the loop stops and the remaining sources are not reset. The
            // same holds for clearFlags and refreshFlags.
            for (flagSource in FlagSources.all) {
                flagSource.resetFlags()
            }
        }

        fun clearFlags() {
            for (flagSource in FlagSources.all) {
                flagSource.clearFlags()
            }
        }

        fun refreshFlags() {
            for (flagSource in FlagSources.all) {
                flagSource.refreshFlags()
            }
        }
    }
}
