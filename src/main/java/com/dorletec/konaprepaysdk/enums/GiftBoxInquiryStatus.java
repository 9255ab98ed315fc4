/*
 * Gift box inquiry state: complete, or still in progress.
 */
package com.dorletec.konaprepaysdk.enums;

public enum GiftBoxInquiryStatus {
    COMPLETE,
    IN_PROGRESS;
}
