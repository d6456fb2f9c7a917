/*
 * Holds the one integer style resource id of the streaming feature.
 */
package com.alveno.portal.feature.streaming;

public abstract class StreamingStyleIds {
    public static int streamingStyleRes = 2132213766;
}
