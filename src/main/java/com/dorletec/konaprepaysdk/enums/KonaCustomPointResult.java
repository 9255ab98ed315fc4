/*
 * Failure causes for custom points: policy or server.
 */
package com.dorletec.konaprepaysdk.enums;

public enum KonaCustomPointResult {
    FAIL_BY_POLICY,
    FAIL_BY_SERVER;
}
