/*
 * Defines the contract between the payment-barcode fragment and PayBarcodePresenter. The presenter
 * fetches code data and pushes it to the view through updateBarcodeQr. It also encodes images
 * through callbacks and tracks the display mode and reissue count.
 */
package com.dorletec.konamoney.screen.integrationpay.paybarcode.contract

import android.graphics.Bitmap
import com.dorletec.konamoney.screen.integrationpay.paybarcode.PayCodeMode
import tab.TabAware

interface PayBarcodeFragContract {
    interface View  : TabAware {
        fun updateEnableReissueBtn(enabled: Boolean)
        fun startExpireTimer(seconds: Long)
        fun stopExpireTimer()
        /**
         * PayBarcodePresenter fills these from a PaymentQrCode's barCode, emvQrCode and
         * expiryTime.
         */
        fun updateBarcodeQr(barcodeNum: String, emvQrCode: String, atcTimeToLive: Long)
    }

    interface Presenter  {
        fun getBarCodeAndQrCodeData()
        fun getCodeImg(
            barcode: String,
            width: Int,
            height: Int,
            onSuccess: (bitmap: Bitmap) -> Unit,
            onFailure: () -> Unit
        )
        fun getCanRequestBarcodeQr(): Boolean
        var payCodeMode: PayCodeMode
        /**
         * PayBarcodePresenter stops fetching once this reaches 3.
         */
        var reissueCnt: Int
        fun resetReissueCnt()
        fun updateMode(mode: PayCodeMode)
        fun detachView()
    }
}
