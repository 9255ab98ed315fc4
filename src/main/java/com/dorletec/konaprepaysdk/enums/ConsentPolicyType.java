/*
 * Whether a consent policy is mandatory or optional for the user.
 */
package com.dorletec.konaprepaysdk.enums;

public enum ConsentPolicyType {
    MANDATORY,
    OPTIONAL;
}
