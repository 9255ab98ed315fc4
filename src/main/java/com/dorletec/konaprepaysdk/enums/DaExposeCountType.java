package com.dorletec.konaprepaysdk.enums;

/**
 * Layouts pick a constant by position (attribute daExposeCountType, default position 2), so the
 * order of the constants is part of the contract.
 */
public enum DaExposeCountType {
    ONLY_FIRST("ONLY_FIRST"),
    EVERY("EVERY"),
    NONE("NONE");

    private final String type;

    DaExposeCountType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
