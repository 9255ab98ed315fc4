/*
 * Routes an incoming app link. onCreate reads the link type from the intent and dispatches to one
 * handler. Each handler asks the presenter for data, opens the target screen from the callback and
 * then finishes this activity. Unknown types finish at once, and back press also just finishes.
 * The presenter is created lazily on first use and detached in onDestroy.
 */
package com.dorletec.konamoney.screen.gate

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.binding.LinkPageBinding
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.gate.contract.AppLinkGateContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.YnStatus

class AppLinkGateActivity : BaseActivity<LinkPageBinding>(), AppLinkGateContract.View {

    /**
     * A missing extra yields -1, which matches no case and so takes the finish branch.
     */
    private val appLinkType by lazy { intent.getIntExtra("gate_app_link", -1) }

    private val extraData by lazy { intent.getStringExtra("gate_extra_data") ?: "" }

    private val errorType by lazy { intent.getIntExtra("gate_error_type", 0) }

    /**
     * Lazily built with this activity as its view. Its first use is inside handleAppLink, and it
     * is released again in onDestroy.
     */
    val presenter: AppLinkGateContract.Presenter by lazy { AppLinkGatePresenter(this) }

    override fun getTransitionType() = TransitionType.NONE

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_ALL

    override fun createBinding() = LinkPageBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dispatch runs before UI setup. Even when it calls finish() for an unknown type, initUI
        // and initListener still run, because finish() does not end onCreate early.
        handleAppLink()
        initUI()
        initListener()
    }

    /**
     * 앱링크 유형에 따라 화면 이동, 알 수 없는 유형이면 종료
     */
    fun handleAppLink() {
        when(appLinkType) {
            // 배송조회
            34 -> openDeliveryPortal()

            // 본인정보 확인
            87 -> showUserRealName()

            // 부가서비스 카드등록
            117 -> openCardListAndFinish()

            // 메인화면 부가서비스탭 연동
            120 -> openServiceTabAndFinish()

            else -> finish()
        }
    }

    private fun initUI() {
        setCancelable(true)
    }

    private fun initListener() {
        // Enabled from the start, so back closes the gate even while a presenter request is still
        // pending.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
               finish()
            }
        })
    }

    /**
     * 부가서비스 카드 등록 화면 오픈 후 본 화면 종료
     */
    fun openCardListAndFinish() {
        // finish() sits inside the callback, so the gate closes only after the card list arrives
        // and the consent screen has been opened.
        presenter.getExpandableCardList({
            ActivityUtil.openExtendConsentCard(this, it)
            finish()
        })
    }

    /**
     * 부가서비스탭 오픈 후 본 화면 종료
     */
    fun openServiceTabAndFinish() {
        presenter.getAspManagementList({
            // 로컬라이프 노출 여부가 Y인 경우에만 부가서비스탭 오픈
            if (it.displayLocalLife == YnStatus.Y) {
                ActivityUtil.openMainTab(this, MainTabReqData().apply {
                    tabType = TabType.EXTRA_SERVICE
                })
            }

            // Runs whether or not the tab was opened, so a link with local life hidden just closes
            // the gate.
            finish()
        })
    }

    /**
     * 배송조회 웹페이지 열고 본 화면 종료
     */
    fun openDeliveryPortal() {
        presenter.getDeliveryMerchantPortalUrl {
            // An empty URL opens nothing but still closes the gate.
            if (it.isNotEmpty()) {
                ActivityUtil.openLinkOrDial(this, it)
            }
            finish()
        }
    }

    /**
     * 사용자 정보 조회 후 실명으로 화면 이동, 본 화면 종료
     */
    fun showUserRealName() {
        presenter.getUserInfoFromServer({
            // The real name from the fetched user info is what gets passed to the benefits screen.
            ActivityUtil.startMyBenefits(this, it.realName)
            finish()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the view after the base teardown so that presenter callbacks stop referring to
        // this destroyed activity.
        presenter.detachView()
    }
}
