/*
 * Contract for a coupon download list adapter. Model accepts LopCouponData singly or in bulk, and
 * OnCouponDownloadListener reports the coupon with its position. View declares nothing.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.contract

import com.dorletec.konaprepaysdk.model.data.LopCouponData

interface DeliveryCouponDownloadAdapterContract {

    interface View {

    }

    interface Model {
        fun addItem(data: LopCouponData)
        fun addItems(data: List<LopCouponData>)
    }

    interface OnCouponDownloadListener {
        fun onDownload(data: LopCouponData, position: Int)
    }
}
