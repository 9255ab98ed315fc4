/*
 * Shows two phone-contact rows and lets the user call either number. onCreate reveals the call
 * rows only when DeviceUtil reports that calling is available, then routes both phone icons to
 * this activity's single onClick. onClick picks the number by view id and dials it. A screen-view
 * event is logged on every resume.
 */
package com.dorletec.konamoney.screen.merchantowner.main

import android.os.Bundle
import android.view.View
import app.binding.ActivityMoNotFoundBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.dial
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

class MONotFoundActivity : BaseActivity<ActivityMoNotFoundBinding>(), View.OnClickListener {

    override fun createBinding() = ActivityMoNotFoundBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showCallButtons()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Logging in onResume rather than onCreate means that returning to this screen from
        // another activity logs the view again.
        FirebaseAnalyticsUtil.logEventScreenView("scr_owner_notfound")
    }

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.ONLY_CLOSE

    private fun showCallButtons() {
        // Nothing is hidden here, so when calling is unavailable the rows keep the visibility the
        // layout gives them.
        if (DeviceUtil.isCallAvailable()) {
            (binding as ActivityMoNotFoundBinding).layoutCallSeogu.show()
            (binding as ActivityMoNotFoundBinding).tvCallEtc.show()
        }
    }

    private fun initListener() {
        (binding as ActivityMoNotFoundBinding).ivSeoguPhoneBtn.setOnClickListener(this)
        (binding as ActivityMoNotFoundBinding).ivEtcPhoneBtn.setOnClickListener(this)
    }

    /**
     * A null view matches no branch, so the click is ignored.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.ivSeoguPhoneBtn -> {
                (getString(R.string.tel_colon) + (binding as ActivityMoNotFoundBinding).tvCallSeoguNum.text).dial(this, false)
            }
            R.id.ivEtcPhoneBtn -> {
                (getString(R.string.tel_colon) + (binding as ActivityMoNotFoundBinding).tvCallEtcNum.text).dial(this, false)
            }
        }
    }
}
