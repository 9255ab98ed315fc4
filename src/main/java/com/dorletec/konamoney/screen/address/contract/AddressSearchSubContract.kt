/*
 * Pairs one paged address result list with its presenter: initData fixes the LIST_TYPE (road-name
 * or lot-number), getAddress searches by keyword, loadMore fetches further pages, and the view
 * receives items, clears them, and toggles error, empty and load-more states.
 */
package com.dorletec.konamoney.screen.address.contract

import com.dorletec.konamoney.data.jackson.SearchAddressDataRoot

/**
 * 주소 검색 결과 목록 (한 가지 목록 유형, 페이지 단위).
 */
interface AddressSearchSubContract {

    /** 도로명 / 지번 */
    enum class LIST_TYPE {
        STREET,
        JIBUN
    }

    interface View {
        fun setAdapterItem(adapterItem: SearchAddressDataRoot.Result)
        fun clearAdapterItem()
        fun setNetworkError()
        fun setEmptyView(visible: Boolean)
        fun enableLoadMore(loadmore: Boolean)
    }

    interface Presenter {
        fun detachView()
        fun initData(listType: LIST_TYPE)
        fun getAddress(keyword: String)
        fun loadMore()
    }
}
