/*
 * Two onboarding states, DONE and IN_PROGRESS, with no attached code or lookup.
 */
package com.dorletec.konaprepaysdk.enums;

public enum OnboardingStatus {
    DONE,
    IN_PROGRESS;
}
