package com.dorletec.konamoney.screen.menu.breakdown.contract

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

interface BreakdownListAdapterContract {

    /**
     * Item store implemented by BreakdownListAdapter. getItemSize counts cards only and leaves out
     * the header and footer rows that getItemCount adds.
     */
    interface Model {
        /**
         * 아이템 추가(초기화 후 response list 를 다시 등록함)
         * @param items [List] 데이터 셋
         */
        fun addItems(items: MutableList<PrepaidCardDetailInfoData>)

        /**
         * 아이템 추가
         * @param data 추가할 아이템
         */
        fun addItem(data: PrepaidCardDetailInfoData)

        /**
         * 아이템 삭제
         */
        fun clearItems()

        /**
         * 아이템 사이즈
         * @return 아이템 사이즈
         */
        fun getItemSize(): Int
    }

    interface OnBreakdownListener {
        /**
         * 아이템 터치 콜백
         * @param position 선택 아이템 index
         * @param data     선택 아이템 entity
         */
        fun onItemClick(position: Int, data: PrepaidCardDetailInfoData?)

        /**
         * 전체 체크 콜백
         */
        fun onAllClick()

        /**
         * Cnvg 카드 클릭 콜백
         */
        fun onCnvgCardClick()
    }

    /**
     * Refresh calls take adapter positions, which are card indexes plus one because of the header
     * row.
     */
    interface View {
        /**
         * 부분 데이터 갱신 요청
         * @param positionStart index
         * @param itemCount 아이템 sum
         */
        fun notifyDataRangeChanged(positionStart: Int, itemCount: Int)

        /**
         * 전체 데이터 갱신 요청
         */

        fun notifyDataAll()
    }
}
