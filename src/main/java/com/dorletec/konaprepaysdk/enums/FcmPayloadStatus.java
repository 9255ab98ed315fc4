/*
 * Results of handling an FCM push payload, from success to logout.
 */
package com.dorletec.konaprepaysdk.enums;

public enum FcmPayloadStatus {
    LOGOUT,
    PAYLOAD_MISMATCHED,
    SIGNUP_REQUIRED,
    SUCCESS;
}
