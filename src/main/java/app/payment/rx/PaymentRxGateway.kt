/*
 * Hands out the SDK calls for three payment steps (setup, portal and point usage), each taken from
 * its helper's getInstance singleton. The point step first copies the given list into a new
 * mutable list.
 */
package app.payment.rx

import android.app.Activity
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.sdk.setup.RxSetupEx
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointData

object PaymentRxGateway {

    /** 초기 설정 단계 */
    @JvmStatic
    fun getSetupObservable() = RxSetupEx.getInstance().getCommerceLogin()

    /** 결제 ka 등록 화면 단계 */
    fun getPortalObservable(activity: Activity) = RxPortalEx.getInstance().getKaList(activity)

    /** 결제 포인트 사용 단계 */
    fun getPointObservable(pointUseList: List<KonaCustomPointData>) =
        RxPointEx.getInstance().setSettingsOfPointUsage(pointUseList.toMutableList())
}
