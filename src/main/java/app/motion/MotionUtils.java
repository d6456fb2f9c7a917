/*
 * Static helpers that read theme attributes, turn drawables into color lists, build animation
 * interpolators from easing strings, set outlines by API level and start a coroutine. Theme reads
 * go through resolveTypedValue, which returns null for an unset attribute; the int and boolean
 * readers then return the caller's default, while requireThemeAttribute throws.
 * getMotionInterpolator parses cubic-bezier(...) and path(...) strings with isFunctionCall and
 * parseControlPoint, or loads an interpolator resource.
 */
package app.motion;

import interpolation.PathInterpolatorCompat;

import kotlin.Unit;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import dispatch.DispatchedContinuations;

import parsing.PathParser;

import vector.PathNode;

public abstract class MotionUtils {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Returns a one-color list for a ColorDrawable, the drawable's own list for a
     * ColorStateListDrawable on API 29 and up, and null for any other drawable.
     */
    public static ColorStateList toColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        if (Build.VERSION.SDK_INT >= 29 && (drawable instanceof ColorStateListDrawable)) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    /**
     * Non-numeric text throws NumberFormatException from parseFloat; values outside 0 to 1 are
     * rejected, so "1.5" throws while "0.4" gives 0.4f.
     */
    public static float parseControlPoint(String[] values, int index) {
        float controlPoint = Float.parseFloat(values[index]);
        if (controlPoint < 0.0f || controlPoint > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + controlPoint);
        }
        return controlPoint;
    }

    /**
     * For value "path(M 0,0)" and helper "path" this is true; only the prefix and the final
     * parenthesis are checked.
     */
    public static boolean isFunctionCall(String value, String helper) {
        return value.startsWith(helper.concat("(")) && value.endsWith(")");
    }

    public static TypedValue resolveTypedValue(Context context, int attribute) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attribute, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean getBooleanFromTheme(Context context, int attribute, boolean defaultBoolean) {
        TypedValue typedValue = resolveTypedValue(context, attribute);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN; any other type falls back to the default.
        if (typedValue != null && typedValue.type == 18) {
            return typedValue.data != 0;
        }
        return defaultBoolean;
    }

    public static int getIntFromTheme(Context context, int attribute, int defaultInteger) {
        TypedValue typedValue = resolveTypedValue(context, attribute);
        // Type 16 is TypedValue.TYPE_INT_DEC, so hex integers and other types also return the
        // default.
        if (typedValue != null && typedValue.type == 16) {
            return typedValue.data;
        }
        return defaultInteger;
    }

    public static TimeInterpolator getMotionInterpolator(Context context, int attribute, Interpolator defaultInterpolator) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attribute, typedValue, true)) {
            return defaultInterpolator;
        }
        if (typedValue.type != TypedValue.TYPE_STRING) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        String value = String.valueOf(typedValue.string);
        if (isFunctionCall(value, "cubic-bezier") || isFunctionCall(value, "path")) {
            if (isFunctionCall(value, "cubic-bezier")) {
                // Drops the 13 characters of "cubic-bezier(" and the closing parenthesis, so
                // "cubic-bezier(0.2,0,0,1)" splits into four control points.
                String[] parseCubicCaptions = value.substring(13, value.length() - 1).split(",");
                if (parseCubicCaptions.length != 4) {
                    throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + parseCubicCaptions.length);
                }
                return PathInterpolatorCompat.createCubic(parseControlPoint(parseCubicCaptions, 0), parseControlPoint(parseCubicCaptions, 1), parseControlPoint(parseCubicCaptions, 2), parseControlPoint(parseCubicCaptions, 3));
            }
            if (!isFunctionCall(value, "path")) {
                throw new IllegalArgumentException("Invalid motion easing type: ".concat(value));
            }
            // Drops the 5 characters of "path(" and the closing parenthesis, leaving the path
            // data; errors while building the Path are rethrown with that data in the message.
            String pathData = value.substring(5, value.length() - 1);
            Path path = new Path();
            PathNode[] parsePathData = PathParser.parsePathData(pathData);
            try {
                PathNode.applyToPath(parsePathData, path);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error in parsing ".concat(pathData), e);
            }
            return PathInterpolatorCompat.createPath(path);
        }
        // A string that is neither easing form is loaded as an interpolator resource by its
        // resource id.
        return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
    }

    /**
     * Never returns null: an unset attribute throws, naming the component and the attribute's
     * resource name.
     */
    public static TypedValue requireThemeAttribute(int resId, Context context, String componentName) {
        TypedValue typedValue = resolveTypedValue(context, resId);
        if (typedValue == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", componentName, context.getResources().getResourceName(resId)));
        }
        return typedValue;
    }

    /**
     * API 30 and up accepts any path; API 29 ignores an IllegalArgumentException from the convex
     * setter; older levels set the path only when it reports convex.
     */
    public static void setOutlineFromPath(Outline outline, Path path) {
        if (Build.VERSION.SDK_INT >= 30) {
            OutlineCompatApi30.setPath(outline, path);
        } else if (Build.VERSION.SDK_INT >= 29) {
            try {
                ConvexOutlineCompat.setConvexPath(outline, path);
            } catch (IllegalArgumentException ignored) {
            }
        } else if (path.isConvex()) {
            ConvexOutlineCompat.setConvexPath(outline, path);
        }
    }

    // Failures are passed to the completion and then rethrown.
    public static final void startCoroutine(Function2 block, Object receiver, Continuation completion) {
        try {
            // Builds a continuation from block, receiver and completion through two helper calls,
            // then resumes it with a successful Unit result so the block starts running.
            DispatchedContinuations.resumeCancellableWith(org.slf4j.helpers.f_2.G(org.slf4j.helpers.f_2.p(block, receiver, completion)), Result.constructor_impl(Unit.INSTANCE));
        } catch (Throwable e) {
            completion.resumeWith(Result.constructor_impl(ResultKt.createFailure(e)));
            throw e;
        }
    }
}
