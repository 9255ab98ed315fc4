package com.dorletec.konamoney.enums;

/**
 * Where the floating chatbot button sits on a screen.
 */
public enum ChatBotPosition {
    /** Above the screen's bottom button. */
    ABOVE_BTN
}
