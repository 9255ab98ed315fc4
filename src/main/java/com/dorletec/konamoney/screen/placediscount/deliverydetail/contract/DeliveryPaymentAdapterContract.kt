/*
 * Payment adapter roles: a full-redraw hook and an empty model marker.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail.contract

interface DeliveryPaymentAdapterContract {
    interface View {
        fun notifyDataAll()
    }

    interface Model
}
