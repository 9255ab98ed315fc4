/*
 * Shows the merchant owner's "more" screen: a notice entry with a new-notice badge, a portal link,
 * several call-center dial buttons and a food mall icon. onAttach must store the host as mainView
 * before onActivityCreated, because the lazy presenter captures mainView on first use. The
 * presenter reports back through setOrderNoticeNewCount and showPortal. Each dial button joins the
 * tel_colon string with the number text shown in its row and passes the result to the dial
 * extension.
 */
package com.dorletec.konamoney.screen.merchantowner.more

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.ext.dial
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.merchantowner.main.contract.MOStartContract
import com.dorletec.konamoney.screen.merchantowner.more.contract.MOMoreContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

import app.binding.FragmentMoMoreBinding

class MOMoreFragment : BaseFragment<FragmentMoMoreBinding>(), MOMoreContract.View {

    var mainView: MOStartContract.View? = null
    /**
     * The lazy block reads mainView once, on first access. If that happens before onAttach sets
     * it, the presenter keeps null for good.
     */
    private val presenter: MOMoreContract.Presenter by lazy { MOMorePresenter(this, mainView) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMoMoreBinding = FragmentMoMoreBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindClickListeners()

        // The count comes back through setOrderNoticeNewCount.
        presenter.getOrderNoticeNewCount()
        binding.tvCallServiceEtcNumber.text = getString(R.string.merchant_owner_customer_center_number)
        binding.tvCallEtcNumber.text = getString(R.string.merchant_owner_customer_center_num)

        // On unsupported devices the food mall icon and the Seogu rows keep their layout defaults.
        // The check below casts mainView to Activity, so it needs onAttach to have set mainView.
        if (DeviceUtil.isDeviceSupported()) {
            // 특정 가맹점(place.kaid)인 경우에만 푸드몰 아이콘을 노출한다
            binding.ivFoodMall.visibility = if (SharedPrefsManager.getString(
                            mainView as Activity,
                            "merchant.owner",
                            "place.kaid"
                    ) == "410137830044000")
                View.VISIBLE
            else
                View.GONE
            binding.layoutSeogu.show()
            binding.layoutSeoguYeonsugu.show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement MOStartContract.View leaves mainView null.
        if (context is MOStartContract.View) {
            mainView = context
        }
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_merchant_more")
    }

    override fun setOrderNoticeNewCount(count: Int) {
        // A count of zero or less hides the badge.
        binding.ivNoticeNew.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    override fun showPortal(url: String) {
        ActivityUtil.openLinkOrDial(context as Activity, url)
    }

    /**
     * Each click target and the number it dials are paired as written here.
     */
    private fun bindClickListeners() {
        binding.btnNotice.setOnClickListener(::onHomeClicked)
        binding.btnInfoLink.setOnClickListener(::onPortalClicked)
        binding.ivSeoguCallCenter.setOnClickListener(::onCustomerCenterClicked)
        binding.ivServiceEtcCallCenter.setOnClickListener(::onSeoguCallClicked)
        binding.ivSeoguYeonsuguCallCenter.setOnClickListener(::onSeoguYeonsuguCallClicked)
        binding.ivEtcCallCenter.setOnClickListener(::onCallNumberClicked)
        binding.ivFoodMall.setOnClickListener(::onFoodMallClicked)
    }

    private fun onHomeClicked(view: View) {
        ActivityUtil.openMoMoreNotice(context as Activity)
    }

    private fun onPortalClicked(view: View) {
        val placeId = SharedPrefsManager.getString(context, "merchant.owner", "place.id")
        val portalId = SharedPrefsManager.getString(context, "merchant.owner", "portal.id")
        // Either !! throws if that prefs value is missing.
        presenter.checkPortalUrl("MA", portalId!!, placeId!!)
    }

    /**
     * The string is tel_colon followed by exactly the text shown in the row, so the label must
     * hold a dialable number.
     */
    private fun onCustomerCenterClicked(view: View) {
        (getString(R.string.tel_colon) + binding.tvCallSeoguNumber.text).dial(hostContext, false)
    }

    private fun onSeoguCallClicked(view: View) {
        (getString(R.string.tel_colon) + binding.tvCallServiceEtcNumber.text).dial(hostContext, false)
    }

    private fun onSeoguYeonsuguCallClicked(view: View) {
        (getString(R.string.tel_colon) + binding.tvCallSeoguYeonsuguNumber.text).dial(hostContext, false)
    }

    private fun onCallNumberClicked(view: View) {
        (getString(R.string.tel_colon) + binding.tvCallEtcNumber.text).dial(hostContext, false)
    }

    private fun onFoodMallClicked(view: View) {
        // When the fragment is detached, activity is null and the click does nothing.
        activity?.apply {
            ActivityUtil.openOnlineShop(this, "", "", "")
        }
    }
}
