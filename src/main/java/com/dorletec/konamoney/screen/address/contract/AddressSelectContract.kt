/*
 * Presenter for the delivery-address terms: getPolicy hands the fetched policies to a callback,
 * and updatePolicy reports its outcome as a Boolean through another.
 */
package com.dorletec.konamoney.screen.address.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konaprepaysdk.model.data.PolicyData

/**
 * 배송지 선택 (배송지 약관 동의 후 주소 반환).
 */
interface AddressSelectContract {

    interface View : BaseView

    interface Presenter {
        fun detachView()
        fun getPolicy(func: (List<PolicyData>) -> Unit)
        fun updatePolicy(list: List<PolicyData>, func: (Boolean) -> Unit)
    }
}
