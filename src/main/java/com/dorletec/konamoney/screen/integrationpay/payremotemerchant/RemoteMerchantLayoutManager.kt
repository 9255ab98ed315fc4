/*
 * Linear layout manager for the remote merchant list that refuses every request to bring a child
 * rectangle on screen, so a row gaining focus or resizing does not scroll the list.
 */
package com.dorletec.konamoney.screen.integrationpay.payremotemerchant

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RemoteMerchantLayoutManager(context: Context) : LinearLayoutManager(context) {

    //자식 뷰를 화면에 보이게 하려는 자동 스크롤을 막는다
    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean,
    ): Boolean {
        return false
    }

    /**
     * The overload that also takes focusedChildVisible is refused as well, so neither entry point
     * can trigger the scroll.
     */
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
