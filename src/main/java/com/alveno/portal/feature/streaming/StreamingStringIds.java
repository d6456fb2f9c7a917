/*
 * Holds three integer string resource ids that the streaming feature reads directly.
 */
package com.alveno.portal.feature.streaming;

public abstract class StreamingStringIds {
    public static int streamingStringRes1 = 2132017604;

    public static int streamingStringRes2 = 2132017633;

    public static int streamingStringRes3 = 2132018045;
}
