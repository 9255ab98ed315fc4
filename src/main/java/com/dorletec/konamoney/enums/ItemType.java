package com.dorletec.konamoney.enums;

/**
 * The kinds of rows in the content lists (view cards); each maps to one RecyclerView view type.
 */
public enum ItemType {
    HEADER,
    FOOTER,
    TITLE,
    TEXT,
    IMAGE,
    VIDEO,
    VISUAL_BANNER,
    SWIPE,
    GEO,
    COLLABORATION,
    BIGIMAGE_CARD,
    DCBG;

    /**
     * The RecyclerView view type of an item type (its position in this enum, from 1: the
     * adapters give their plain rows RecyclerView's default type 0).
     */
    public static int getIntegerViewType(ItemType type) {
        return type.ordinal() + 1;
    }
}
