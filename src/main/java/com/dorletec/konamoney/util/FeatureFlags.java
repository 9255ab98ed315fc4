/*
 * Holds one global on/off switch as a mutable static field, which is false until something sets
 * it.
 */
package com.dorletec.konamoney.util;

public abstract class FeatureFlags {

    public static boolean enabled;
}
