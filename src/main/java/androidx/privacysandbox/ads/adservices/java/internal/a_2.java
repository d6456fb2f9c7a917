/*
 * Static helpers that each fold a short, repeated sequence of calls into one method. One group
 * combines a value's hash with a running hash as (hash + base) * multiplier. Another builds or
 * extends strings with StringBuilder. Others store a freshly built object with
 * Composer.updateRememberedValue and hand it back, or run fixed call sequences on sessions,
 * handlers and D0_2. The methods share no state, but those taking a StringBuilder mutate the
 * caller's buffer.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import handlers.HandlerHolder;

import sessions.Session;
import sessions.SessionSource;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.q0_2;
import androidx.compose.runtime.w_2;
import androidx.compose.runtime.x_2;
import androidx.compose.ui.graphics.y;
import androidx.datastore.preferences.protobuf.D0_2;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function2;

import scopes.CoroutineScopeRef;

public abstract class a_2 {
    /**
     * Resets the handler first, then stores the new position on the holder.
     */
    public static void A(HandlerHolder handlerHolder, long value) {
        handlerHolder.getHandler().reset();
        handlerHolder.setPosition(value);
    }

    public static String B(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Linear remap that subtracts offset, scales, then adds base; a(3, 1, 2, 10) gives (3 - 1) * 2
     * + 10 = 14.
     */
    public static float a(float value, float offset, float scale, float base) {
        return ((value - offset) * scale) + base;
    }

    public static int b(float value, int base, int multiplier) {
        return (Float.hashCode(value) + base) * multiplier;
    }

    /**
     * Example: c(5, 31, 31) is (5 + 31) * 31 = 1116; int overflow wraps silently, as in the other
     * hash helpers.
     */
    public static int c(int value, int base, int multiplier) {
        return (Integer.hashCode(value) + base) * multiplier;
    }

    /**
     * Unlike its siblings, the long's hash is offset by value and multiplied by base.
     */
    public static int d(int value, int base, long longValue) {
        return (Long.hashCode(longValue) + value) * base;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so e(0, 31, true) is 1231 * 31 =
     * 38161.
     */
    public static int e(int value, int base, boolean flag) {
        return (Boolean.hashCode(flag) + value) * base;
    }

    public static int f(String text, int base, int multiplier) {
        return (text.hashCode() + base) * multiplier;
    }

    public static int g(Date date, int base, int multiplier) {
        return (date.hashCode() + base) * multiplier;
    }

    /**
     * Initializes and then starts the new session before returning it, so the caller receives a
     * session that is already started.
     */
    public static Session h(SessionSource source) {
        Session session = source.createSession();
        session.initialize();
        session.start();
        return session;
    }

    /**
     * Creates a new instance on every call and records it as the composer's remembered value,
     * returning that same object.
     */
    public static androidx.compose.foundation.interaction.m_2 i(Composer composer) {
        androidx.compose.foundation.interaction.m_2 source = new androidx.compose.foundation.interaction.m_2();
        composer.updateRememberedValue(source);
        return source;
    }

    public static w_2 j(CoroutineScopeRef scope, Composer composer) {
        w_2 value = new w_2(scope);
        composer.updateRememberedValue(value);
        return value;
    }

    public static q0_2 k(long color, x_2 state) {
        return state.a(new y(color));
    }

    /**
     * Appends to the caller's buffer, so the result also includes anything already in it; the same
     * holds for o, p, q and r.
     */
    public static String l(long value, String text, StringBuilder buffer) {
        buffer.append(value);
        buffer.append(text);
        return buffer.toString();
    }

    /**
     * Order is prefix, middle, extra, suffix: m("x", 1, 2, "-") gives "x1-2".
     */
    public static String m(String prefix, int middle, int suffix, String extra) {
        return new StringBuilder(prefix).append(middle).append(extra).append(suffix).toString();
    }

    public static String n(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String o(String text, StringBuilder buffer, List list) {
        buffer.append(list);
        buffer.append(text);
        return buffer.toString();
    }

    public static String p(StringBuilder buffer, float value, char ch) {
        buffer.append(value);
        buffer.append(ch);
        return buffer.toString();
    }

    public static String q(StringBuilder buffer, int i, char ch) {
        buffer.append(i);
        buffer.append(ch);
        return buffer.toString();
    }

    public static String r(StringBuilder buffer, String first, String second) {
        buffer.append(first);
        buffer.append(second);
        return buffer.toString();
    }

    public static StringBuilder s(int value, String text1, String text2) {
        return new StringBuilder(text1).append(value).append(text2);
    }

    public static StringBuilder t(int number, String text1, String text2, String text3, String text4) {
        return new StringBuilder(text1).append(number).append(text2).append(text3).append(text4);
    }

    public static StringBuilder u(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder v(String text1, int number1, String text2, int number2, String text3) {
        return new StringBuilder(text1).append(number1).append(text2).append(number2).append(text3);
    }

    /**
     * Passes the five values to D0_2.f one at a time in argument order.
     */
    public static void w(int first, int second, int third, int fourth, int fifth) {
        D0_2.f(first);
        D0_2.f(second);
        D0_2.f(third);
        D0_2.f(fourth);
        D0_2.f(fifth);
    }

    /**
     * Records key as the remembered value before calling b with count and initializer.
     */
    public static void x(int key, Composer composer, int count, Function2 initializer) {
        composer.updateRememberedValue(key);
        composer.b(count, initializer);
    }

    /**
     * The callback runs with the composer and i before p is called with flag.
     */
    public static void y(int i, Function2 callback, Composer composer, boolean flag) {
        callback.invoke(composer, i);
        composer.p(flag);
    }

    /**
     * Works like l but returns nothing; value first goes through y.i before being appended.
     */
    public static void z(long value, String text, StringBuilder buffer) {
        buffer.append(y.i(value));
        buffer.append(text);
    }
}
