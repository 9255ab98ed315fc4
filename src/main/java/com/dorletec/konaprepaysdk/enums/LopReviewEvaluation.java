/*
 * Review rating direction: positive, negative or unknown.
 */
package com.dorletec.konaprepaysdk.enums;

public enum LopReviewEvaluation {
    NEGATIVE,
    POSITIVE,
    UNKNOWN;
}
