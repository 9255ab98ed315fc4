/*
 * Interfaces linking the brand coupon download list adapter to its host: a model side that takes
 * coupon data, and a callback for each download click.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.brand.contract

import com.dorletec.konaprepaysdk.model.data.BrandCouponData

interface DeliveryBrandCouponDownloadAdapterContract {
    interface View {}
    interface Model {
        fun addItems(data: List<BrandCouponData>)
        fun addItem(data: BrandCouponData)
    }

    interface OnBrandCouponDownloadListener {
        /**
         * Passes the clicked coupon and its adapter position, so the host can update that row.
         */
        fun onDownload(data: BrandCouponData, position: Int)
    }
}
