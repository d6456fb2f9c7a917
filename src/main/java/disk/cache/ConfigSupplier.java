/*
 * Returns one value per call, chosen by the kind fixed at construction. Kind 0 builds a CacheStore
 * for a disk cache in the temporary directory, sized from the size of that directory's volume.
 * Kinds 4 and 5 turn empty arrays into lists. Kinds 8 and 9 look up non-public SQLite methods by
 * reflection and return null when a lookup fails. The remaining kinds return fixed flags,
 * singletons or sampling-priority error messages. Nothing is cached between calls, so every call
 * to invoke recomputes its value.
 */
package disk.cache;

import filesystem.EditItRequestContent;
import filesystem.PageSelectCollector;
import filesystem.MainViewState;

import kotlin.Lazy;
import kotlin.Unit;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.StatFs;

import androidx.compose.runtime.ProvidableCompositionLocal;

import coil3.compose.k;
import coil3.compose.m_2;
import coil3.util.g_2;

import kotlin.jvm.functions.Function0;

import dispatch.DefaultDispatcher;
import dispatch.DispatcherSource;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.J_2;

import app.numeric.RangeUtils;

import sampling.SamplingState;

import sequences.SequenceHelpers;

import sqlite.SQLiteReflection;

public final class ConfigSupplier implements Function0 {
    /**
     * Selects the branch invoke takes; any value other than 0 to 10 falls through to the default
     * message.
     */
    public final int kind;

    public ConfigSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Method method = null;
        switch (kind) {
            case 0:
                {
                    MainViewState fileSystem = PageSelectCollector.system;
                    DefaultDispatcher defaultDispatcher = J_2.a;
                    DispatcherSource ioDispatcher = DispatcherSource.io;
                    // The cache always lives in this fixed subdirectory of the temporary
                    // directory.
                    EditItRequestContent directory = PageSelectCollector.tempDirectory.resolve("coil3_disk_cache");
                    // This 10 MB fallback stays in place if any step of the try block throws.
                    long maxSize = 10485760L;
                    try {
                        File file = directory.toFile();
                        file.mkdir();
                        String absolutePath = file.getAbsolutePath();
                        StatFs fs = new StatFs(absolutePath);
                        // Example: 4096-byte blocks times 2,621,440 blocks is 10,737,418,240
                        // bytes, and 2% of that is 214,748,364 bytes, which lies inside the
                        // bounds; a 64 GiB volume would instead be clamped down to 262,144,000.
                        long blockCountLong = fs.getBlockCountLong();
                        // 2% of the volume, kept between 10 MB and 250 MB.
                        maxSize = RangeUtils.coerceIn((long) (0.02 * (fs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                    } catch (Exception ignored) {}
                    CacheStore cacheStore = new CacheStore();
                    // Constructing DiskLruCache rejects a non-positive size and resolves the
                    // journal paths inside the cache directory.
                    new DiskLruCache(maxSize, fileSystem, directory, ioDispatcher);
                    return cacheStore;
                }
            case 1:
                return Boolean.TRUE;
            case 2:
                {
                    ProvidableCompositionLocal compositionLocal = m_2.a;
                    return coil3.compose.a_2.a;
                }
            case 3:
                return k.a;
            case 4:
                {
                    Iterator iterator;
                    try {
                        // The array is empty, so the iterator yields nothing and the list built
                        // from it is empty; any failure is rethrown as ServiceConfigurationError.
                        iterator = Arrays.asList(new coil3.util.c_2[0]).iterator();
                    } catch (Throwable error) {
                        throw new ServiceConfigurationError(error.getMessage(), error);
                    }
                    return g_2.e(SequenceHelpers.toList(SequenceHelpers.asSequence(iterator)));
                }
            case 5:
                {
                    Iterator iterator;
                    try {
                        // Same pattern as kind 4, over an empty array of a different element type.
                        iterator = Arrays.asList(new coil3.util.b_2[0]).iterator();
                    } catch (Throwable error) {
                        throw new ServiceConfigurationError(error.getMessage(), error);
                    }
                    return g_2.e(SequenceHelpers.toList(SequenceHelpers.asSequence(iterator)));
                }
            case 6:
                return Unit.INSTANCE;
            case 7:
                return 2;
            case 8:
                try {
                    // Any failure here is swallowed, which leaves method null, so the caller
                    // receives null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    // This lets the non-public method be invoked from outside SQLiteDatabase.
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {}
                return method;
            case 9:
                try {
                    // Uses the return type of the getThreadSession method held in SQLiteReflection
                    // to find a beginTransaction overload; the result is null if either lookup
                    // fails.
                    Method value = (Method) ((Lazy) SQLiteReflection.getThreadSessionMethod).getValue();
                    if (value != null) {
                        Class returnType = value.getReturnType();
                        if (returnType != null) {
                            Class[] parameterTypes = new Class[4];
                            // The overload takes int, SQLiteTransactionListener, int and
                            // CancellationSignal, so the first and third parameter types are the
                            // same.
                            Class intType = parameterTypes[0] = int.class;
                            parameterTypes[1] = SQLiteTransactionListener.class;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = CancellationSignal.class;
                            method = returnType.getDeclaredMethod("beginTransaction", parameterTypes);
                        }
                    }
                } catch (Throwable ignored) {}
                return method;
            case 10:
                {
                    // Reading this static field forces SamplingState to initialize before the
                    // message is returned.
                    Map priorities = SamplingState.samplingPriorities;
                    return "Can't set sampling priority to unset";
                }
            default:
                {
                    Map priorities = SamplingState.samplingPriorities;
                    return "Sampling priority unset, can't lock it";
                }
        }
    }
}
