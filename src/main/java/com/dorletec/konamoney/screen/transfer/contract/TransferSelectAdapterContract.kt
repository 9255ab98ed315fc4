package com.dorletec.konamoney.screen.transfer.contract

interface TransferSelectAdapterContract {
    /**
     * data is typed Any, so the listener must check its type before using it.
     */
    interface OnSelectListener {
        /**
         * 카드클릭 callback
         * @param data 클릭한 객체
         */
        fun onClickItems(data: Any)
    }
}
