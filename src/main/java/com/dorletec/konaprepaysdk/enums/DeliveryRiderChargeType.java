/*
 * Seven constants with no fields, so each is known only by its name and ordinal.
 */
package com.dorletec.konaprepaysdk.enums;

public enum DeliveryRiderChargeType {
    AREA,
    DISTANCE,
    HOLIDAY,
    OVERLOAD,
    TIME,
    VALUABLE,
    WEATHER;
}
