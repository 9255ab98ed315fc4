/*
 * Declares no constants, so it has no values at all.
 */
package com.dorletec.konaprepaysdk.enums;

public enum BenefitPointType {
    
}
