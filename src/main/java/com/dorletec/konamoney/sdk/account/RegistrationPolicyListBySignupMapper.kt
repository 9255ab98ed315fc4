/*
 * Keeps only the policies whose viewPositionType is null or empty, records their status in
 * MemberDataRepository, and emits the filtered list as one item.
 */
package com.dorletec.konamoney.sdk.account

import com.dorletec.konamoney.data.source.member.MemberDataRepository
import com.dorletec.konaprepaysdk.model.data.PolicyData
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * 회원 가입용 — viewPositionType 이 비어있는 약관만 통과시키고 status 저장.
 */
object RegistrationPolicyListBySignupMapper : Function1<List<PolicyData>, ObservableSource<List<PolicyData>>> {
    override fun invoke(list: List<PolicyData>): ObservableSource<List<PolicyData>> {
        val result = list.filter { it.viewPositionType.isNullOrEmpty() }.toMutableList()
        // The status is stored as a side effect every time the mapper runs, and always before the
        // list is emitted.
        MemberDataRepository.getInstance().setPolicyStatus(result)
        return Observable.just(result)
    }
}
