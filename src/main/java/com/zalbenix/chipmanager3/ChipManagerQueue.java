/*
 * Shared queue state with a fixed maximum of 10 and two sequence counters starting at 0;
 * getInstance creates the instance on first use and returns it on later calls.
 */
package com.zalbenix.chipmanager3;

public class ChipManagerQueue {

    private static ChipManagerQueue instance;
    public final int queueMax = 10;
    public int queueCurSeq = 0;
    public int queueLastSeq = 0;

    public static ChipManagerQueue getInstance() {
        if (instance == null) {
            instance = new ChipManagerQueue();
        }
        return instance;
    }
}
