/*
 * A vertical linear layout manager for the host that turns down requests to scroll a child
 * rectangle into view.
 */
package com.dorletec.konamoney.screen.payable

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PayableMerchantListActivityLayoutManager(
    host: PayableMerchantListActivity
) : LinearLayoutManager(host) {
    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean,
    ): Boolean {
        // Returning false in both overloads means that focus moving to a child never scrolls the
        // list.
        return false
    }

    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean,
        focusedChildVisible: Boolean,
    ): Boolean {
        return false
    }
}
