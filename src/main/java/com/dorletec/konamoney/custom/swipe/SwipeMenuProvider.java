package com.dorletec.konamoney.custom.swipe;

/**
 * A list row with a menu behind it that a swipe reveals; tells how far the row may slide.
 */
public interface SwipeMenuProvider {
    /** The width of the menu in pixels. */
    float getMenuWidth();
}
