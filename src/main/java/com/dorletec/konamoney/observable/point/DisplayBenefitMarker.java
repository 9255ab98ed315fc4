/*
 * Declares an empty abstract class that holds no fields or methods.
 */
package com.dorletec.konamoney.observable.point;

public abstract class DisplayBenefitMarker {
}
