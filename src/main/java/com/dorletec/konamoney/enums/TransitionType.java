package com.dorletec.konamoney.enums;

/**
 * 메인탭 화면 전환 효과
 */
public enum TransitionType {
    /**
     * NONE is declared first and so has ordinal 0.
     */
    NONE,
    RIGHT,
    BOTTOM,
    UP,
    FADE
}
