package com.dorletec.konamoney.screen.mainop

import androidx.lifecycle.lifecycleScope
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpHomeContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData
import app.binding.FragmentMainOpHomeBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Main home fragment: shows the KA logo and the KA popup.
class MainOpHomeFragment :
    BaseFragment<FragmentMainOpHomeBinding>(),
    MainOpHomeContract.View {
    private lateinit var mainView: MainOpContract.View
    private lateinit var aspInfoData: AspInfoData
    private var kaList: KaList? = null
    private var userInfoData: UserInfoData? = null
    private var userOnboardingData: UserOnboardingData? = null
    private var job: Job? = null
    private var hasLoaded = false
    private var pendingUrl = ""

    override fun setKaInfo(
        resourceUrl: String,
        kaData: KaList,
        kaCount: Int,
    ) {
        kaList = kaData
        // A null logo leaves ivLogo unchanged.
        kaData.kaLogoImage?.let { logoInfo ->
            val logoUrl = "$resourceUrl${logoInfo.url}"
            GlideUtil.loadImageResized(hostContext, logoUrl, binding.ivLogo, logoInfo.width, logoInfo.height)
        }

        // Only with more than one KA does the logo become clickable.
        if (kaCount > 1) {
            binding.ivLogoMore.show()
            binding.layoutLogo.setOnSafeClick {
                // A click can still arrive after detach, when hostActivity must not be used.
                if (!isAttached) return@setOnSafeClick
                FirebaseAnalyticsUtil.logEvent("Home_Change_Region")
                ActivityUtil.openRegionSelect(hostActivity)
            }
        }
    }

    override fun setKaPopup(
        data: DaCreativeData,
        kaId: String,
    ) {
        // The popup id is recorded before either branch, so it is set even when only the notice
        // shows.
        mainView.setKaPopupAspId(kaId)
        // A null or empty creatives list falls back to the notice, and hasLoaded stays false.
        if (data.creativesInfoList.isNullOrEmpty()) {
            setNotice()
        } else {
            ActivityUtil.openMainKaPopup(hostActivity, kaId, data, aspInfoData)
            hasLoaded = true

            // The tab is reactivated only after 300 ms, once the popup has been launched. The
            // coroutine is cancelled if the fragment is destroyed first.
            lifecycleScope.launch {
                kotlinx.coroutines.delay(300)
                mainView.setTabActive(true)
            }
        }
    }
}
