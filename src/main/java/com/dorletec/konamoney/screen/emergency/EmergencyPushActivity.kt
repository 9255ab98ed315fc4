/*
 * Shows an emergency notice whose id arrives in the "link_data" extra. onCreate hands the trimmed
 * id to the presenter, which calls back onLoadComplete to fill in the app name, title and content.
 * The back key is swallowed, so only the confirm button ends the screen, and after loading it may
 * first open the notice URL. finish() also exits the app when this is the last counted activity.
 */
package com.dorletec.konamoney.screen.emergency

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.binding.EmergencyPushBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.jackson.EmergencyPushRoot
import com.dorletec.konamoney.droidx3.exit.Guard
import com.dorletec.konamoney.enums.AppCloseType
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.emergency.contract.EmergencyPushContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess

class EmergencyPushActivity : BaseActivity<EmergencyPushBinding>(), EmergencyPushContract.View {

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_ALL
    }

    /**
     * Created on first access to presenter; the presenter gets this activity both as its view and
     * as its Activity.
     */
    private val presenterLazy = lazy { EmergencyPushPresenter(this, this) }
    val presenter: EmergencyPushContract.Presenter
        get() = presenterLazy.value

    override fun getTransitionType(): TransitionType {
        return TransitionType.NONE
    }

    /**
     * When the application counts only this activity, closing it shuts the app down through Guard
     * instead of leaving an empty task; otherwise it finishes normally.
     */
    override fun finish() {
        val count = KonaApplication.getActivityCount()
        if (count == 1) {
            KonaApplication.clrRunningMainActivity()
            stopDroidX2()
            Guard.exitApp4GuardIT()
        } else super.finish()

    }

    override fun createBinding(): EmergencyPushBinding = EmergencyPushBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val linkData = intent.getStringExtra("link_data") ?: ""
        // A missing extra becomes an empty string, so absent and whitespace-only values both
        // finish without a request; initListener still runs afterwards.
        if (linkData.isBlank()) {
            finish()
        } else {
            requestEmergencyPush(linkData.trim())
        }

        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears pending subscriptions so a late response or error is not delivered to this
        // destroyed view.
        presenter.detachView()
    }

    private fun initListener() {
        // An enabled callback that does nothing consumes every back press, which leaves the
        // confirm button as the only way out.
        onBackPressedDispatcher.addCallback(
            object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // do nothing
                }
            },
        )

        // Before the data loads, confirm only closes the screen; onLoadComplete replaces this
        // listener.
        getBinding().btnConfirm.setOnClickListener {
            finish()
        }
    }

    private fun requestEmergencyPush(id: String) {
        presenter.getEmergencyPush(id)
    }

    override fun onLoadComplete(emergencyPushData: EmergencyPushRoot.EmergencyPushData) {

        getBinding().also { binding ->

            binding.tvAppName.text = EnvAccess.getEnvValue()
            binding.tvTitle.text = emergencyPushData.title
            binding.tvContents.text = emergencyPushData.content

            binding.btnConfirm.setOnClickListener {
                // Only a notice type that maps to CLOSE_APP_AND_LINK opens noticeUrl first; any
                // other type just closes.
                val appCloseType = AppCloseType.getType(emergencyPushData.noticeType)
                if (appCloseType == AppCloseType.CLOSE_APP_AND_LINK) {
                    ActivityUtil.openLinkOrDial(this, emergencyPushData.noticeUrl)
                }
                finish()
            }
        }
    }
}
