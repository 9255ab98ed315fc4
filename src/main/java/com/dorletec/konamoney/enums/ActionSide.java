package com.dorletec.konamoney.enums;

/**
 * The side a screen's header action sits on (and the side it slides in from); NONE for none.
 */
public enum ActionSide {
    NONE,
    RIGHT
}
