/*
 * Outcomes an ad view can report: success, reload, failure, click and reward. getEntries exposes
 * them as a Kotlin EnumEntries list in declaration order.
 */
package com.lanvatec.doyouad.view;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdViewResult {
    SUCCESS,
    RELOAD,
    FAIL,
    CLICK,
    REWARD;

    private static final EnumEntries<AdViewResult> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AdViewResult> getEntries() {
        return entries;
    }
}
