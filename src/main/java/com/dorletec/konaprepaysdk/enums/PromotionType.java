/*
 * Promotion triggers, card issue or user registration, each exposing a type string equal to its
 * name.
 */
package com.dorletec.konaprepaysdk.enums;

public enum PromotionType {
    ISSUE_CARD("ISSUE_CARD"),
    REGISTRATION_USER("REGISTRATION_USER");

    private final String type;

    PromotionType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
