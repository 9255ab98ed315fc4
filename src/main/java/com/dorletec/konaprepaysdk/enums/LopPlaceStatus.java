/*
 * Place operating states; conv maps the status string back to a constant by exact match.
 */
package com.dorletec.konaprepaysdk.enums;

public enum LopPlaceStatus {
    HOLIDAY("HOLIDAY"),
    NONE("NONE"),
    OPEN("OPEN"),
    PAUSE("PAUSE"),
    PREPARATION("PREPARATION");

    private final String status;

    LopPlaceStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Unmatched input, including null, yields null rather than NONE.
     */
    public static LopPlaceStatus conv(String status) {
        for (LopPlaceStatus item : values()) {
            if (item.status.equals(status)) {
                return item;
            }
        }
        return null;
    }
}
