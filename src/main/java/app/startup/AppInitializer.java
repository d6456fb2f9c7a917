/*
 * Finds startup components named in a metadata bundle and creates each once, dependencies first.
 * initializeComponent instantiates a class reflectively, recurses into its dependencies(), then
 * calls create with the application context, caching the result in mInitialized; a tracking set of
 * classes still being built detects cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.core.os.TraceCompat;
import androidx.startup.Initializer;

/**
 * Discovers and initializes startup components.
 */
public final class AppInitializer {

    public static final Object LOCK = new Object();
    /**
     * Volatile so the double-checked read in getInstance sees a fully constructed object.
     */
    public static volatile AppInitializer sInstance;

    public final Context mContext;
    public final HashSet mDiscovered;
    /**
     * Maps each component class to the value its create returned; a hit means that class is never
     * instantiated again.
     */
    public final HashMap mInitialized;

    public AppInitializer(Context context) {
        this.mDiscovered = new HashSet();
        this.mInitialized = new HashMap();
        // Only the application context is kept, so every create call receives it.
        this.mContext = context.getApplicationContext();
    }

    /**
     * Double-checked locking: the first caller's context wins and later contexts are ignored.
     */
    public static AppInitializer getInstance(Context context) {
         if (
         sInstance == null) {
             synchronized (LOCK) {
                 if ( sInstance == null) {
                    AppInitializer initializer = new AppInitializer(context);
                     sInstance = initializer;
                }
            }
        }
        return  sInstance;
    }

    public final void discoverInitializers(Bundle metadata) {
        // Metadata entries whose value equals this string name startup components
        String defaultAppInitializerName = this.mContext.getString(2131886127);
        // A null bundle does nothing, not even rerunning classes discovered earlier.
        if (metadata != null) {
            try {
                HashSet tracking = new HashSet();
                Set<String> metadataKeys = metadata.keySet();
                Iterator keysIterator = metadataKeys.iterator();
                while (keysIterator.hasNext()) {
                    String str = (String) keysIterator.next();
                    if (defaultAppInitializerName.equals(metadata.getString(str, null))) {
                        Class<Initializer> clazz = Initializer.class;
                        // A key naming no loadable class ends the whole scan with
                        // StartupException; a loadable class not implementing Initializer is
                        // silently skipped.
                        Class<?> component = Class.forName(str);
                        if (clazz.isAssignableFrom(component)) {
                            Set set = this.mDiscovered;
                            set.add(component);
                        }
                    }
                }
                Iterator discoveredIterator = this.mDiscovered.iterator();
                while (discoveredIterator.hasNext()) {
                    // HashSet order is unspecified; only dependencies() lists order components
                    // relative to each other.
                    this.initializeComponent((Class) discoveredIterator.next(), tracking);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    public final Object initializeComponent(Class componentType, HashSet tracking) {
         boolean traceEnabled = TraceCompat.isEnabled();
         try {
             if (traceEnabled) {
                 Trace.beginSection(componentType.getSimpleName());
             }
             // The cycle check precedes the cache check. Example: A depends on B, B on A; building
             // A adds A here, recursion adds B, B's request for A hits this throw, and the
             // IllegalStateException reaches callers wrapped in StartupException by B's and then
             // A's catch.
             if (tracking.contains(componentType)) {
                 throw new IllegalStateException("Cannot initialize " + componentType.getName() + ". Cycle detected.");
             }
             if (this.mInitialized.containsKey(componentType)) {
                 return this.mInitialized.get(componentType);
             }
             tracking.add(componentType);
             try {
                 Constructor constructor = componentType.getDeclaredConstructor();
                 Initializer component = (Initializer) constructor.newInstance();
                 List dependencies = component.dependencies();
                 if (!dependencies.isEmpty()) {
                     for (Class dependency : (List<Class>) dependencies) {
                         if (!this.mInitialized.containsKey(dependency)) {
                             initializeComponent(dependency, tracking);
                         }
                     }
                 }
                 Object initialized = component.create(this.mContext);
                 // Removed only on success; a class that throws stays in tracking, but the
                 // exception propagates anyway.
                 tracking.remove(componentType);
                 this.mInitialized.put(componentType, initialized);
                 return initialized;
             } catch (Throwable throwable) {
                 // Any failure, including a missing or inaccessible no-arg constructor and a
                 // nested cycle error, surfaces as StartupException.
                 throw new StartupException(throwable);
             }
         } finally {
             Trace.endSection();
         }
    }
}
