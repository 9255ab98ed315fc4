/*
 * Shows a screen where the user switches each point policy between semi and auto usage, then
 * submits the choices through the presenter. On create, the activity either asks the presenter for
 * the user-level point setting (whose callback builds the user cash row and then the card rows) or
 * builds the card rows directly. Every row goes through bindPolicyRow, which records the current
 * choice in pendingSettings, while userCashStates keeps the value each row started with. On close,
 * the two maps are compared; if they differ, the presenter decides whether a confirmation alert is
 * needed before onSelectItem sends the settings, and setSettingsOfPointUsage ends the screen with
 * RESULT_OK.
 */
package com.dorletec.konamoney.screen.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSingleClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.tintRadioButton
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.main.contract.MainSetCashContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfo2Data
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import app.binding.MainSetCashBinding
import app.binding.MainSetCashItemBinding

class MainSetCashActivity : BaseExActivity<MainSetCashBinding>(), MainSetCashContract.View {

    enum class CASH_TYPE { USER_CASH, CARD_CASH }

    private val userCashStates = HashMap<String, Boolean>() // 초기 Y/N 상태 저장

    /**
     * Holds the choice currently shown for each policyId, with true meaning auto; only
     * bindPolicyRow writes it, so it has the same keys as userCashStates once the rows are built.
     */
    var pendingSettings: MutableMap<String, Boolean> = HashMap()

    /**
     * The `!!` makes the first read throw if the intent lacks the extra; the first read happens in
     * updateCardList or onCloseClick.
     */
    private val prepaidCardDetailInfoData by lazy {
        intent.getSerializableExtraCompat("prepaidcard_detail_info_data", PrepaidCardDetailInfoData::class.java)!! as PrepaidCardDetailInfoData
    }

    /**
     * Compares the two value collections pair by pair in their iteration order; different sizes
     * count as changed, and two empty collections count as unchanged.
     */
    private fun isSettingsUnchanged(
        savedValues: Collection<Boolean>,
        pendingValues: Collection<Boolean>
    ): Boolean {
        if (savedValues.size != pendingValues.size) return false
        return savedValues.zip(pendingValues).all { (saved, pending) -> saved == pending }
    }

    val presenter: MainSetCashContract.Presenter by lazy { MainSetCashPresenter(this) }

    override fun createBinding(): MainSetCashBinding {
        return MainSetCashBinding.inflate(layoutInflater)
    }

    /**
     * Builds rows only for an ACTIVE card that has both a service image URL and a display name;
     * otherwise no card section is shown.
     */
    private fun updateCardList() {
        if (prepaidCardDetailInfoData.cardStatus == CardStatus.ACTIVE) {
            if (!prepaidCardDetailInfoData.serviceImgUrl.isNullOrEmpty() &&
                !prepaidCardDetailInfoData.displayServiceName.isNullOrEmpty()
            ) {
                val cardListData = WalletDisplayCardData(prepaidCardDetailInfoData, true)

                binding.clCardData.show()

                GlideUtil.displayImageBlurredWithFallback(
                    this,
                    prepaidCardDetailInfoData.serviceImgUrl,
                    binding.ivCardImg,
                    90.0F,
                    CommonUtil.getDimensionOffset(this, R.dimen.card_image_medium_radius),
                    R.drawable.img_card_default_600
                )

                // The view is shown only when CardInfoManager reports the card as cancelable.
                binding.ivZalbeNix.visibility = if (CardInfoManager.getInstance().isCancelable(prepaidCardDetailInfoData)) View.VISIBLE else View.GONE

                binding.tvCardName.text = cardListData.displayServiceName
                binding.tvCardNum.text = cardListData.displayTokenFour

                prepaidCardDetailInfoData.pointInfos.filter {
                    // Keeps policies that allow custom use and have been obtained; ALLOWANCE
                    // policies also need a positive balance, so an ALLOWANCE with balance 0 is
                    // left out.
                    if (it.isEnableCustomUsed && ((it.policyType == PointPolicyType.ALLOWANCE && it.balance > 0 && it.isHaveGot) || (it.policyType != PointPolicyType.ALLOWANCE && it.isHaveGot))) {
                        true
                    } else {
                        false
                    }
                }.forEachIndexed { index, data ->
                    binding.clCardView.show()

                    val pointView = MainSetCashItemBinding.inflate(LayoutInflater.from(this), null, false)
                    pointView.layoutCardCashGuide.hide()

                    // The first row hides its dot view and every later row shows it, so with three
                    // policies the dots appear on rows two and three.
                    if (index == 0) {
                        pointView.vDot.hide()
                    } else {
                        pointView.vDot.show()
                    }

                    pointView.tvCardCashName.text = data.policyName
                    // bindPolicyRow puts the initial value into pendingSettings, and the next line
                    // stores the same value as the baseline, so a row the user never touches
                    // compares as unchanged.
                    pointView.bindPolicyRow(data.policyId, data.isCustomUsed)
                    userCashStates[data.policyId] = data.isCustomUsed

                    pointView.rbSemi.tintRadioButton()
                    pointView.rbAuto.tintRadioButton()

                    pointView.rbSemi.setOnClickListener { onSemiPolicyClick(pointView, data, it) }
                    pointView.rbAuto.setOnClickListener { onAutoPolicyClick(pointView, data, it) }

                    binding.llPointList.addView(pointView.root)
                }
            }
        }
        // The close button reads as confirm even when no card rows were built.
        binding.tvClose.text = getString(R.string.text_confirm)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(android.R.color.white)


        setTitle10(getString(R.string.cash_sett_title_card))

        // Under this flag the card rows are built later, from the getSettingsOfUserPointUsage
        // callback, so they appear after the user cash row is filled.
        if (EnvAccess.isEnvFlagV()) {
            presenter.getSettingsOfUserPointUsage()
        }
        else {
            updateCardList()
        }

        setupViews()
        initListener()
    }
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun getTransitionType(): TransitionType { return TransitionType.RIGHT }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_MENU
    }

    /**
     * Sends every pending entry, changed or not, as a KonaCustomPointData with Y for auto and N
     * for semi.
     */
    private fun onSelectItem() {
        var userId: String? = null

        // userId holds only what this callback has assigned by the time the mapping below runs.
        presenter.getUserId {
            userId = it
        }

        // A policyId found among the card's pointInfos targets the card's par; any other key
        // targets userId when it is non-empty, and is dropped otherwise.
        presenter.setSettingsOfPointUsage(pendingSettings.mapNotNull { (key, newValue) ->
            if (!prepaidCardDetailInfoData.pointInfos.isNullOrEmpty() &&
                prepaidCardDetailInfoData.pointInfos.any { it.policyId == key }
            ) {
                KonaCustomPointData().apply {
                    this.target = prepaidCardDetailInfoData.par
                    this.policyId = key
                    this.customStatus = if (newValue) YnStatus.Y else YnStatus.N
                }
            } else if (!userId.isNullOrEmpty()) {
                KonaCustomPointData().apply {
                    this.target = userId
                    this.policyId = key
                    this.customStatus = if (newValue) YnStatus.Y else YnStatus.N
                }
            } else {
                null
            }
        })
    }

    /**
     * The user cash row is shown only when customYn is Y; in either case, the card rows are built
     * afterwards.
     */
    override fun getSettingsOfUserPointUsage(pointInfoData: KonaCustomPointInfoData) {
        if (pointInfoData?.customYn == YnStatus.Y) {
            pointInfoData.autoUseYn                                          // 자동 사용 여부
            val data = KonaPointInfo2Data()
            data.policyType = pointInfoData.policyType
            data.policyId = pointInfoData.policyId

            // userCash Y일때만 view show
            binding.clUserCash.show()
            binding.includeUserCash.layoutCardCashGuide.show()
            binding.includeUserCash.vDot.hide()

            binding.includeUserCash.tvCardCashName.text = EnvAccess.getEnvName()
            // Sets the radio pair from customStatus, where Y means auto, and seeds pendingSettings
            // under this policyId.
            binding.includeUserCash.bindPolicyRow(pointInfoData.policyId, pointInfoData.customStatus == YnStatus.Y)

            userCashStates[pointInfoData.policyId] = (pointInfoData.customStatus == YnStatus.Y)

            // These handlers change only the radio pair and pendingSettings; nothing is sent until
            // close.
            binding.includeUserCash.rbSemi.setOnClickListener { onSemiClick(pointInfoData, it) }
            binding.includeUserCash.rbAuto.setOnClickListener { onAutoClick(pointInfoData, it) }
        }
        else {
            binding.clUserCash.hide()
        }
        updateCardList()
    }
    /**
     * Called once the presenter has stored the settings; the caller receives RESULT_OK.
     */
    override fun setSettingsOfPointUsage() {
        setResult(RESULT_OK)
        finish()
    }

    private fun setupViews() {
        // Touching outside the window finishes the activity without sending pending choices.
        setFinishOnTouchOutside(true)

        binding.includeUserCash.rbSemi.tintRadioButton()
        binding.includeUserCash.rbAuto.tintRadioButton()
        binding.tvClose.setBackgroundAlphaDefault()
    }

    private fun initListener() {
        binding.tvClose.setOnClickListener { onCloseClick(it) }
        binding.includeUserCash.layoutCardCashGuide.setOnSingleClick {
            ActivityUtil.openUserCashGuide(this)
        }
    }

    private fun onCloseClick(view: View) {
        // Finishes without any request when every row still shows its starting value.
        if (isSettingsUnchanged(userCashStates.values, pendingSettings.values)) {
            finish()
        } else {
            // A missing par is passed as an empty string. The callback reports whether a
            // confirmation is needed and whether it concerns user cash, which selects the 245 text
            // pair over the 243 pair.
            presenter.getRedeemPointV2(prepaidCardDetailInfoData.par ?: "")  { isNeedCheck, isUserCash ->
                if (isNeedCheck) {
                    val titleResId = if (isUserCash) {
                        R.string.alert2_245_title
                    } else {
                        R.string.alert2_243_title
                    }

                    val messageResId = if (isUserCash) {
                        R.string.alert2_245_message
                    } else {
                        R.string.alert2_243_message
                    }

                    showAlert(
                        title = getString(titleResId),
                        message = getString(messageResId),
                        callback = object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                onSelectItem()
                            }
                            // Declining keeps the screen open with the pending choices intact.
                            override fun onNegative() {
                                // 취소
                            }
                        }
                    )
                    // 확인 알럿 필요한 경우
                } else {
                    onSelectItem()
                }
            }
        }
    }

    /**
     * Semi means false, so this maps to YnStatus.N when sent.
     */
    private fun onSemiClick(data: KonaCustomPointInfoData, view: View) {
        binding.includeUserCash.bindPolicyRow(data.policyId, false)
    }

    private fun onAutoClick(data: KonaCustomPointInfoData, view: View) {
        binding.includeUserCash.bindPolicyRow(data.policyId, true)
    }

    /**
     * Rebinds only the row that raised the click, keyed by that row's policyId.
     */
    private fun onSemiPolicyClick(binding: MainSetCashItemBinding, data: KonaPointInfo2Data, anyView: View) {
        binding.bindPolicyRow(data.policyId, false)
    }

    private fun onAutoPolicyClick(binding: MainSetCashItemBinding, data: KonaPointInfo2Data, anyView: View) {
        binding.bindPolicyRow(data.policyId, true)
    }
    /**
     * Keeps the radio pair mutually exclusive and pendingSettings in step with what the user sees.
     */
    private fun MainSetCashItemBinding.bindPolicyRow(policyId: String, isAuto: Boolean) {
        pendingSettings[policyId] = isAuto
        rbSemi.isChecked = !isAuto
        rbAuto.isChecked = isAuto
    }
}
