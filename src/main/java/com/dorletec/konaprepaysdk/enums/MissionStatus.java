/*
 * Mission progress: playing, cash available, or cash success.
 */
package com.dorletec.konaprepaysdk.enums;

public enum MissionStatus {
    CASH_AVAILABLE,
    CASH_SUCCESS,
    PLAY;
}
