package com.dorletec.konamoney.custom.swipe;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * The ItemTouchHelper of the swipe-menu lists (rows implement SwipeMenuProvider).
 */
public class ItemTouchHelperExtension extends ItemTouchHelper {
    public ItemTouchHelperExtension(Callback callback) {
        super(callback);
    }
}
