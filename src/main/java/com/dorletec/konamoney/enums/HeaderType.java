package com.dorletec.konamoney.enums;

/**
 * Which header a screen shows.
 */
public enum HeaderType {
    /** No header. */
    NONE,
    /** Header whose menu area keeps the content clear of its side padding. */
    EXCLUDE_MENU,
    /** Header with the left and right menus. */
    INCLUDE_MENU,
    /** Only the close button. */
    ONLY_CLOSE,
    /** No title, back button or header area at all. */
    EXCLUDE_ALL
}
