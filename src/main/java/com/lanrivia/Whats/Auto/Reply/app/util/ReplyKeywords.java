/*
 * Constant holder with a private constructor. Arrays.asList returns a fixed-size list, so add or
 * remove throw UnsupportedOperationException.
 */
package com.lanrivia.Whats.Auto.Reply.app.util;

import java.util.Arrays;
import java.util.List;

/**
 * Lowercase fragments of the RemoteInput result keys that messaging apps give their reply action.
 */
public final class ReplyKeywords {
    public static final List<String> keywords = Arrays.asList("reply", "android.intent.extra.text");

    private ReplyKeywords() {
    }
}
