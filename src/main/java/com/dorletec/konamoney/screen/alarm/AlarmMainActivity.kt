package com.dorletec.konamoney.screen.alarm

import com.dorletec.konamoney.screen.alarm.AlarmListType
import android.os.Bundle
import android.view.View
import app.binding.ActivityAlarmMainBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomTab
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.alarm.contract.AlarmMainContract
import com.dorletec.konamoney.util.ActivityUtil

/**
 * 알림함. Two tabs: the card/service alarms (KonaAlarmSubFragment) and the push messages
 * (TmsAlarmSubFragment). Both lists are loaded at once; the tab only switches which one shows.
 *
 * Extra "PAGE_NO": the tab to show first (0 alarms, 1 push messages).
 */
class AlarmMainActivity : BaseActivity<ActivityAlarmMainBinding>(), AlarmMainContract.View {

    private val presenter: AlarmMainContract.Presenter by lazy { AlarmMainPresenter(this) }

    private val viewBinding: ActivityAlarmMainBinding
        get() = getBinding() as ActivityAlarmMainBinding

    override fun createBinding(): ActivityAlarmMainBinding = ActivityAlarmMainBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.ONLY_CLOSE

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.layoutPushContainer, KonaAlarmSubFragment())
                .replace(R.id.layoutTmsContainer, TmsAlarmSubFragment())
                .commit()
        }

        viewBinding.customTab.setOnCustomTabListener(object : CustomTab.OnCustomTabListener {
            override fun onSelect(position: Int) {
                showTab(position)
            }
        })

        val page = if (intent.getIntExtra("PAGE_NO", 0) == TAB_TMS) TAB_TMS else TAB_ALARM
        viewBinding.customTab.selectTab(page)
        showTab(page)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    private fun showTab(position: Int) {
        val showTms = position == TAB_TMS
        viewBinding.layoutPushContainer.visibility = if (showTms) View.GONE else View.VISIBLE
        viewBinding.layoutTmsContainer.visibility = if (showTms) View.VISIBLE else View.GONE
    }

    /**
     * Each list reports its own loading; the dialog stays up until neither list is loading.
     */
    override fun showLoadingDialog(show: Boolean, listType: AlarmListType) {
        presenter.showLoadingDialog(show, listType)
    }

    /**
     * An alarm linked to card registration (CARD_REGIST) opens the registration gate.
     */
    override fun startCardRegistration() {
        ActivityUtil.startCardRegistrationGate(this, goToWallet = false, isFromEco = false)
    }

    companion object {
        private const val TAB_ALARM = 0
        private const val TAB_TMS = 1
    }
}
