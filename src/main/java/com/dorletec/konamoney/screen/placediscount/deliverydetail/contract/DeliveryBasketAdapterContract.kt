/*
 * Basket adapter roles: a full-redraw hook, an empty model marker, and per-row callbacks for
 * quantity changes and deletion.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail.contract

interface DeliveryBasketAdapterContract {
    interface View {
        fun notifyDataAll()
    }

    interface Model

    interface OnBasketListener {
        fun onAmountChange(position: Int, amount: Long)
        fun onDelete(position: Int)
    }

}
