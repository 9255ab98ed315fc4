/*
 * Challenge phases; getStatus returns the constant's name unchanged.
 */
package com.dorletec.konaprepaysdk.enums;

public enum EmChallengeStatus {
    END,
    EXPECT,
    PROGRESS;

    public String getStatus() {
        return name();
    }
}
