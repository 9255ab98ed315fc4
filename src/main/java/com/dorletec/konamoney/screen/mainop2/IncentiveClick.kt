package com.dorletec.konamoney.screen.mainop2

import android.view.View
import com.dorletec.konamoney.enums.CardRequestType
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import kotlin.jvm.internal.Ref

/** 인센티브 CTA 탭 시 적절한 GA 이벤트 발행 후 카드 충전 화면 이동 */
internal class IncentiveClick(
    private val gaCase: Ref.IntRef,
    private val fragment: MainOp2HomeFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        // gaCase is read at tap time, so the caller may change it after binding. Only 1 logs the
        // "more" event.
        if (gaCase.element == 1) {
            FirebaseAnalyticsUtil.logEvent("H_Incen_More_2")
        } else {
            FirebaseAnalyticsUtil.logEvent("H_Incen_1_2")
        }
        // 충전 화면으로 이동
        fragment.actionCardEvent(CardRequestType.RECHARGE, fragment.cardDetail)
    }
}
