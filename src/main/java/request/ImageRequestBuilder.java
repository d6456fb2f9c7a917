/*
 * Collects the settings for one image load and turns them into an ImageRequest in build. In build,
 * each unset value is resolved in turn against the explicit field, the builder's default, the
 * shared defaults object or the context. ImageOptions keeps the raw explicit size resolver, scale
 * and precision, which are null where unset. The second constructor seeds the builder from an
 * existing request and keeps that request's context-bound lifecycle, default size resolver and
 * default scale only when the new context is the same object. Only the non-final fields can change
 * after construction.
 */
package request;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import androidx.compose.animation.core.j0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.imagesize.ScreenSizeFetcher;
import app.imagesize.SizeFetcher;
import app.imagesize.ViewSizeResolver;

import coil.request.CachePolicy;
import coil.size.Precision;
import coil.size.Scale;

import headers.HeadersBuilder;

import java.util.LinkedHashMap;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.u_2;

import okhttp3.s_2;

import registry.ComponentRegistry;

public final class ImageRequestBuilder {
    public final Context context;
    /**
     * Supplies the bitmap config, the precision fallback, the registry, the allowRgb565 flag, the
     * three cache policies and four further values passed to ImageRequest.
     */
    public ImageDefaults defaults;
    public Lifecycle lifecycle;
    public coil.compose.g_2 target;
    public Object data;
    public SizeFetcher sizeResolver;
    public Scale scale;
    public SizeFetcher defaultSizeResolver;
    public Scale defaultScale;
    public final EmptyList tags;
    public final LinkedHashMap parameters;
    public final j0_2 headersSource;
    public final HeadersBuilder headersBuilder;
    public final boolean allowHardware;
    public final boolean allowConversion;
    public Precision precision;

    public final ImageRequest build() {
        Object dataValue = this.data;
        // Missing data becomes the NullRequestData singleton, so the request never carries null
        // data.
        if (dataValue == null) {
            dataValue = NullRequestData.INSTANCE;
        }
        coil.compose.g_2 targetValue = this.target;
        ImageDefaults imgDefaults = this.defaults;
        Bitmap.Config bitmapConfigValue = imgDefaults.bitmapConfig;
        Precision precisionValue = this.precision;
        // An explicit precision wins; otherwise the defaults object's precision is used.
        Precision precisionResolved = precisionValue != null ? precisionValue : imgDefaults.precision;
        ComponentRegistry registryValue = imgDefaults.registry;
        j0_2 headersSourceValue = this.headersSource;
        s_2 builtHeaders = headersSourceValue != null ? headersSourceValue.d() : null;
        s_2 headersResolved;
        // With no header source, or one that yields null, a fixed fallback from coil.util is used.
        if (builtHeaders == null) {
            headersResolved = coil.util.g_2.c;
        } else {
            Bitmap.Config[] configs = coil.util.g_2.a;
            headersResolved = builtHeaders;
        }
        LinkedHashMap parametersValue = this.parameters;
        RequestParameters parametersResolved = parametersValue != null ? new RequestParameters(coil.util.c_2.g(parametersValue)) : null;
        // No parameters map gives RequestParameters.EMPTY instead of null.
        RequestParameters parametersFinal = parametersResolved != null ? parametersResolved : RequestParameters.EMPTY;
        boolean resolvedAllowConversion = this.allowConversion;
        boolean resolveFileSize = this.defaults.allowRgb565;
        boolean resolvedAllowHardware = this.allowHardware;
        CachePolicy cachePolicyValue = this.defaults.memoryCachePolicy;
        CachePolicy cachePolicyValue2 = this.defaults.diskCachePolicy;
        CachePolicy cachePolicyValue3 = this.defaults.networkCachePolicy;
        u_2 coroutineDispatcherValue = this.defaults.interceptorDispatcher;
        u_2 coroutineDispatcherValue2 = this.defaults.fetchDispatcher;
        u_2 coroutineDispatcherValue3 = this.defaults.decodeDispatcher;
        u_2 coroutineDispatcherValue4 = this.defaults.transformationDispatcher;
        Lifecycle lifecycleValue = this.lifecycle;
        // An explicit lifecycle is used as it is; otherwise the context chain is searched.
        if (lifecycleValue == null) {
            Context ctx = this.context;
            // Walks ContextWrapper base contexts until a LifecycleOwner is found: an Activity
            // wrapped once yields the Activity's lifecycle after one step, while an application
            // context unwraps to a base that is neither and ends the walk.
            for (;;) {
                if (ctx instanceof LifecycleOwner) {
                    Lifecycle lc = ((LifecycleOwner) ctx).getLifecycle();
                    // An owner that returns a null lifecycle ends the search with null, which
                    // leads to the shared fallback below.
                    if (lc == null) break;
                    lifecycleValue = lc;
                    break;
                } else if (ctx instanceof ContextWrapper) {
                    ctx = ((ContextWrapper) ctx).getBaseContext();
                } else {
                    lifecycleValue = null;
                    break;
                }
            }
            if (lifecycleValue == null) {
                // The shared static lifecycle from BlockingTimeCalculator is used when nothing in
                // the chain supplies one.
                lifecycleValue = BlockingTimeCalculator.lifecycle;
            }
        }
        SizeFetcher sizeResolverValue = this.sizeResolver;
        // Size resolver order is explicit first, then the default, then a ScreenSizeFetcher over
        // the context.
        if (sizeResolverValue == null) {
            sizeResolverValue = this.defaultSizeResolver;
            if (sizeResolverValue == null) {
                sizeResolverValue = new ScreenSizeFetcher(this.context);
            }
        }
        Scale scaleValue = this.scale;
        // Scale order is explicit first, then the default; with neither set, and with no
        // ViewSizeResolver as the size resolver, Scale.FIT is used.
        if (scaleValue == null) {
            scaleValue = this.defaultScale;
            if (scaleValue == null) {
                SizeFetcher sf = this.sizeResolver;
                ViewSizeResolver vsr = sf instanceof ViewSizeResolver ? (ViewSizeResolver) sf : null;
                if (vsr != null) {
                    throw null;
                }
                scaleValue = Scale.FIT;
            }
        }
        HeadersBuilder hb = this.headersBuilder;
        ExtraHeaders extraHeaders = hb != null ? new ExtraHeaders(coil.util.c_2.g(hb.map)) : null;
        // Extra headers fall back to ExtraHeaders.EMPTY when no builder was given.
        if (extraHeaders == null) {
            extraHeaders = ExtraHeaders.EMPTY;
        }
        SizeFetcher sizeFetcherValue = this.sizeResolver;
        Scale scaleFinal = this.scale;
        Precision precisionOverride = this.precision;
        // Built from the fields directly rather than from the resolved values, so the copying
        // constructor can restore only the settings that were explicit.
        ImageOptions imageOptions = new ImageOptions(sizeFetcherValue, scaleFinal, precisionOverride);
        ImageDefaults defaultsValue = this.defaults;
        EmptyList tagsValue = this.tags;
        Context context2 = this.context;
        return new ImageRequest(context2, dataValue, targetValue, bitmapConfigValue, precisionResolved,
                tagsValue, registryValue, headersResolved,
                parametersFinal, resolvedAllowConversion,
                resolveFileSize, false, resolvedAllowHardware, cachePolicyValue, cachePolicyValue2, cachePolicyValue3, coroutineDispatcherValue, coroutineDispatcherValue2, coroutineDispatcherValue3,
                coroutineDispatcherValue4, lifecycleValue,
                sizeResolverValue, scaleValue, extraHeaders, imageOptions, defaultsValue);
    }

    public ImageRequestBuilder(Context context) {
        this.context = context;
        // A new builder starts from the shared defaults in coil.util, with every override unset
        // and both hardware and conversion allowed.
        this.defaults = coil.util.e_2.a;
        this.data = null;
        this.target = null;
        this.precision = null;
        this.tags = EmptyList.INSTANCE;
        this.headersSource = null;
        this.parameters = null;
        this.allowConversion = true;
        this.allowHardware = true;
        this.headersBuilder = null;
        this.sizeResolver = null;
        this.scale = null;
        this.lifecycle = null;
        this.defaultSizeResolver = null;
        this.defaultScale = null;
    }

    public ImageRequestBuilder(ImageRequest request, Context context) {
        this.context = context;
        this.defaults = request.defaults;
        this.data = request.data;
        this.target = request.target;
        ImageOptions options = request.options;
        this.precision = options.precision;
        this.tags = request.tags;
        this.headersSource = request.headers.e();
        this.parameters = kotlin.collections.a_2.Y(request.parameters.map);
        this.allowConversion = request.allowConversion;
        this.allowHardware = request.allowHardware;
        ExtraHeaders requestHeaders = request.extraHeaders;
        HeadersBuilder builder = new HeadersBuilder();
        builder.map = kotlin.collections.a_2.Y(requestHeaders.map);
        this.headersBuilder = builder;
        this.sizeResolver = options.sizeResolver;
        this.scale = options.scale;
        // This is reference equality, so a request from an equal but different context object
        // still drops these values, and build resolves them again from the new context.
        if (request.context == context) {
            this.lifecycle = request.lifecycle;
            this.defaultSizeResolver = request.defaultSizeResolver;
            this.defaultScale = request.defaultScale;
        } else {
            this.lifecycle = null;
            this.defaultSizeResolver = null;
            this.defaultScale = null;
        }
    }
}
