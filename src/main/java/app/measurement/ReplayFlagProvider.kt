/*
 * Serves one of several configuration values, picked by the integer variant given at construction,
 * and also creates crypto engines and new objects for several interfaces. get() maps variants 0 to
 * 9 onto fixed static flag holders and returns a String, Boolean or Int read from them; every
 * other variant shares the last holder. The same variant also steers newCryptoInstance: 11 gives a
 * KeyFactory and any other value gives a Signature. The companion reads a nested session-replay
 * map and lazily caches a shared float buffer.
 */
package app.measurement

import android.content.Context
import kotlin.Function1 as OneArgFunction
import com.datadog.android.ndk.internal.NdkCrashHandler
import com.google.android.gms.internal.measurement.L3_2
import com.google.android.gms.internal.measurement.N2_2
import com.google.android.gms.internal.measurement.N3_2
import com.google.android.gms.internal.measurement.O2_2
import com.google.android.gms.internal.measurement.O3
import com.google.android.gms.internal.measurement.Q2_2
import com.google.android.gms.internal.measurement.R3_2
import com.google.android.gms.internal.measurement.T2_2
import com.google.android.gms.internal.measurement.T3
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.U3_2
import com.google.android.gms.internal.measurement.V2_2
import com.google.android.gms.internal.measurement.V3
import com.google.android.gms.internal.measurement.W2_2
import com.google.android.gms.internal.measurement.W3
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Y2_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.k4
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.o4_2
import com.google.android.gms.internal.measurement.q4_2
import crypto.EngineFactory
import factory.Factory
import product.Product
import sdk.Batch
import java.security.KeyFactory
import java.security.Provider
import java.security.Signature

/**
 * The variant is fixed for the object's life, so one instance serves one value; callers that need
 * other flags or engine kinds must create separate instances.
 */
class ReplayFlagProvider(
    @JvmField val variant: Int,
) : ValueSupplier, EngineFactory, androidx.compose.ui.text.font.v_2, Factory,
    com.datadog.android.core.internal.persistence.j_2, com.datadog.android.core.internal.system.i_2,
    com.datadog.android.ndk.internal.e_2 {

    fun trackEvent(componentName: String?, parameterName: String?) {
        mapOf("track" to componentName)
    }

    override fun b(context: Context?) {

    }

    override fun c(core: com.datadog.android.core.internal.d_2?, reportTarget: NdkCrashHandler.ReportTarget) {

    }

    override fun d(): com.datadog.android.core.internal.persistence.a_2? {
        return null
    }

    override fun f(datadogContext: Batch, callback: OneArgFunction?) {

    }

    /**
     * Returns a new h_2 on every call, so no instance is shared between callers.
     */
    override fun g(): com.datadog.android.core.internal.system.h_2 {
        return com.datadog.android.core.internal.system.h_2()
    }

    /**
     * Creates a fresh Product on each call; nothing is cached.
     */
    override fun create(): Any {
        return Product()
    }

    override fun i(
        batchId: com.datadog.android.core.internal.persistence.b_2?,
        reason: com.bumptech.glide.c_2?,
        delete: Boolean,
    ) {

    }

    /**
     * The return type depends on variant: 0 and 1 yield String, 5 yields Int and the rest yield
     * Boolean, so callers must know the variant before casting the result. Each branch first casts
     * the holder's b.get() result, which throws ClassCastException on a type mismatch, then
     * returns the a() value of one static field.
     */
    override fun get(): Any {
        return when (variant) {
            0 -> {
                O2_2.b.get() as N2_2 as Q2_2
                Q2_2.E.a() as String
            }
            1 -> {
                O2_2.b.get() as N2_2 as Q2_2
                Q2_2.c0.a() as String
            }
            2 -> {
                V2_2.b.get() as Y2_2 as X2_2
                X2_2.c.a() as Boolean
            }
            3 -> {
                c4_2.b.get() as b4_2 as e4_2
                e4_2.a.a() as Boolean
            }
            4 -> {
                W3.b.get() as V3 as Y3_2
                Y3_2.a.a() as Boolean
            }
            5 -> {
                // The Long is narrowed with toInt, which keeps only the low 32 bits; for example
                // 4294967297 becomes 1.
                U2_2.b.get() as T2_2 as W2_2
                (W2_2.a.a() as Long).toInt()
            }
            6 -> {
                i4_2.b.get() as h4_2 as k4
                k4.a.a() as Boolean
            }
            7 -> {
                o4_2.b.get() as n4_2 as q4_2
                q4_2.d.a() as Boolean
            }
            8 -> {
                L3_2.b.get() as O3 as N3_2
                N3_2.a.a() as Boolean
            }
            9 -> {
                R3_2.b.get() as U3_2 as T3
                T3.b.a() as Boolean
            }
            else -> {
                // Reached for every variant other than 0 to 9, including negative values and 11.
                d4_2.b.get() as g4_2 as f4_2
                f4_2.h.a() as Boolean
            }
        }
    }

    /**
     * Uses the standard JCA lookup. With a null provider, the first installed provider that
     * supports format is used; otherwise only the given provider is used. An unsupported algorithm
     * throws NoSuchAlgorithmException.
     */
    override fun newCryptoInstance(format: String, provider: Provider?): Any {
        return when (variant) {
            11 -> {
                if (provider == null) {
                    KeyFactory.getInstance(format)
                } else {
                    KeyFactory.getInstance(format, provider)
                }
            }

            else -> {
                if (provider == null) {
                    Signature.getInstance(format)
                } else {
                    Signature.getInstance(format, provider)
                }
            }
        }
    }

    companion object {
        /**
         * Reads context.p as a map, takes its session-replay entry as a map keyed by key, then
         * reads that entry's has_replay flag. A missing or null level, a non-map entry for key, or
         * a non-Boolean flag yields false. A root or session-replay value that is not a Map throws
         * ClassCastException. For example, {session-replay: {v1: {has_replay: true}}} gives true
         * for v1 and false for v2.
         */
        @JvmStatic
        fun hasReplay(context: Batch, key: String?): Boolean {
            @Suppress("UNCHECKED_CAST")
            val root = context.p

            (root as Map<String, *>)
                .get("session-replay")
                ?.let { replay ->
                    return (replay as Map<String, *>)
                        .get(key)
                        ?.let { it as? Map<String, *> }
                        ?.get("has_replay")
                        ?.let { it as? Boolean } ?: false
                }
            // Reached only when session-replay is absent or null; otherwise the let block has
            // already returned.
            return false
        }

        // Lazily creates the shared 91-element buffer and caches it in the animation core holder.
        @JvmStatic
        fun sharedFloatBuffer(): FloatArray = androidx.compose.animation.core.o_2.s
            ?: FloatArray(91).also { androidx.compose.animation.core.o_2.s = it }
    }
}
