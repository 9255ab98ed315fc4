package com.dorletec.konamoney.screen.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentMainMyWalletBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.BenefitPopupInfo
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.listener.PermissionListener
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.main.contract.MainContract
import com.dorletec.konamoney.screen.main.contract.MainMyWalletContract

/**
 * The wallet tab. MainActivity hands it the card to show (showCard) and asks it to leave the
 * total-list mode on back press (collapseCardMode).
 */
class MainMyWalletFragment : BaseFragment<FragmentMainMyWalletBinding>(), MainMyWalletContract.View {

    lateinit var mainView: MainContract.View
    private lateinit var presenter: MainMyWalletPresenter

    /** True while the wallet shows the total card list instead of the favorite card. */
    private var changeMode = false

    companion object {
        fun newInstance(): MainMyWalletFragment = MainMyWalletFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainContract.View) {
            mainView = context
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainMyWalletBinding {
        return FragmentMainMyWalletBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = MainMyWalletPresenter(this, mainView)
        setUI()
        presenter.initData()
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    fun getPresenter(): MainMyWalletPresenter = presenter

    fun isChangeMode(): Boolean = changeMode

    /**
     * Leaves the total-list mode. Returns true when the wallet was in that mode (the back press is
     * consumed), false otherwise.
     */
    fun collapseCardMode(): Boolean {
        if (!changeMode) return false
        presenter.changeMode(false) { changeModeAnimation(false) }
        return true
    }

    fun showCard(par: String, cardApplyNo: String, url: Int, isRechargePopup: Boolean) {
        presenter.setData(par, cardApplyNo, url, isRechargePopup)
    }

    fun scrollTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    /** Asks whether the card arrived elsewhere; the positive answer activates the issued card. */
    fun showCardElseArrivedAlert(title: String, message: String) {
        mainView.showAlert(title, message, MainMyWalletFragmentElseArrivedCallback(this))
    }

    /** Opens the expiry-extension consent for the cards that can be extended. */
    fun openExtendConsent() {
        presenter.getExpandableCardList(MainMyWalletFragmentExtendConsentCallback(this))
    }

    override fun showListTotal() {
        changeModeAnimation(true)
    }

    override fun setUI() {
        binding.addCardBtn.setOnClickListener { presenter.onRegisterCardAction() }
        binding.walletEditBtn.setOnClickListener { presenter.changeMode { changeModeAnimation(!changeMode) } }
    }

    override fun induceChargingDialog(benefitPopupInfo: BenefitPopupInfo) {
        mainView.showAlert(
            benefitPopupInfo.title ?: "",
            benefitPopupInfo.content ?: "",
            getString(R.string.cancel),
            getString(R.string.text_confirm),
            object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                    presenter.onRechargeAction()
                }

                override fun onNegative() {}
            }
        )
    }

    override fun changeModeAnimation(changeMode: Boolean) {
        this.changeMode = changeMode
        binding.recyclerView.visibility = if (changeMode) View.VISIBLE else View.GONE
        binding.layoutFavoriteCard.visibility = if (changeMode) View.GONE else View.VISIBLE
    }

    override fun onCheckPermission(permission: String, listener: PermissionListener) {
        requestPermission(permission, listener)
    }
}
