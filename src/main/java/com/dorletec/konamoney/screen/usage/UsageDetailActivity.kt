/*
 * Shows the detail screen for one prepaid-card transaction and lets the user start a cancel action
 * on it. The transaction log comes from TransactionDataRepository or the launching intent. When an
 * NR number is passed, a presenter lookup of today's logs runs first, and its first entry is
 * stored in the repository before any view is built. That log becomes a UsageHistoryData, and
 * setData fills the fixed rows, adds extra-pay rows at runtime, and picks the info text and action
 * button by transaction type. Button clicks and activity results go to the presenter, which is
 * built lazily with this activity as its view.
 */
package com.dorletec.konamoney.screen.usage

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.UsageDetailBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomUsageDetailResultView
import com.dorletec.konamoney.data.UsageHistoryData
import com.dorletec.konamoney.data.source.transaction.TransactionDataRepository
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.dialog.DisposableExpAmtDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransactionType2
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setSpannableText
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.usage.contract.UsageDetailContract
import com.dorletec.konamoney.screen.usage.util.UsageHistoryTotalUtil
import com.dorletec.konamoney.util.CommonTransactionUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.DimensionUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.TransactionLogUtilEtc
import com.dorletec.konamoney.util.TransactionLogUtilIC
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.CardType
import com.dorletec.konaprepaysdk.enums.ConnectionType
import com.dorletec.konaprepaysdk.enums.ReversalStatus
import com.dorletec.konaprepaysdk.enums.TrPaymentPolicyType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TransactionPointData
import com.dorletec.konaprepaysdk.model.data.TxLogReqData

/**
 * Acts as the contract's View; the presenter it creates keeps this activity as its view until
 * onDestroy detaches it.
 */
class UsageDetailActivity : BaseActivity<UsageDetailBinding>(), UsageDetailContract.View {
	
	companion object {
		private val CLASS_NAME: String = UsageDetailActivity::class.java.simpleName
		
		/**
		 * Getter that returns the simple class name, "UsageDetailActivity".
		 */
		val TAG: String
			get() = CLASS_NAME
	}
	
	private val presenter: UsageDetailContract.Presenter by lazy { UsageDetailPresenter(view = this) }
	
	private val cardId: String? by lazy { intent.getStringExtra("CARD_ID") }
	
	/**
	 * On API 33 (TIRAMISU) and above, the typed getSerializableExtra overload is used; older
	 * versions use the deprecated untyped call with a safe cast, so a missing or differently typed
	 * extra yields null. Code that needs the card data, such as onActionClick, skips its work on
	 * null.
	 */
	private val prepaidCardDetailInfoData: PrepaidCardDetailInfoData? by lazy {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			intent.getSerializableExtra(
				"param_is_card_data",
				PrepaidCardDetailInfoData::class.java
			)
		} else {
			@Suppress("DEPRECATION")
			intent.getSerializableExtra("param_is_card_data") as? PrepaidCardDetailInfoData
		}
	}
	
	/**
	 * The repository value wins over the intent extra; if neither exists, the !! throws a
	 * NullPointerException on first access. Being lazy, it keeps whatever the repository held at
	 * first access for the activity's life, which is why onCreate stores a fetched log before
	 * calling initViews.
	 */
	private val transactionLogData: TransactionLogData by lazy {
		TransactionDataRepository.getTransactionLogData()
			?: intent.getSerializableExtraCompat(
				"param_is_log_data",
				TransactionLogData::class.java
			)!!
	}
	
	/**
	 * Defaults to false when the extra is absent; it picks label strings and hides or shows
	 * several rows in setData and setExtraPay.
	 */
	private val isBasic:Boolean by lazy {
		intent.getBooleanExtra("intent_isbasic", false)
	}
	
	private val isOwner:Boolean by lazy {
		intent.getBooleanExtra("intent_isowner", false)
	}
	
	/**
	 * A lost card forces ConnectionType.UNKNOWN in setData's fallback conversion, and the action
	 * button is hidden at the end of setData.
	 */
	private val isLostCard: Boolean by lazy { intent.getBooleanExtra("param_is_lost_card", false) }
	
	/**
	 * Holds the value last resolved by setData; the 3300 result branch only offers a recharge
	 * cancel when this is set.
	 */
	private var usageData: UsageHistoryData? = null

    /**
     * orEmpty turns a missing extra into an empty string, which onCreate treats as "no lookup
     * needed".
     */
    private val nrNumber: String by lazy { intent.getStringExtra("param_is_nr_number").orEmpty() }
	
	/**
	 * The converter is chosen by DeviceUtil.isTargetDevice(): the IC variant when true, the Etc
	 * variant otherwise, both with ConnectionType.UNKNOWN. It is evaluated once, on first use in
	 * initViews.
	 */
	private val usageHistoryData: UsageHistoryData by lazy {
		if (DeviceUtil.isTargetDevice()) {
			TransactionLogUtilIC.convertToUsageHistoryData(
				context = this,
				connectionType = ConnectionType.UNKNOWN,
				transactionLogData = transactionLogData,
				isBasic = isBasic,
				isOwner = isOwner
			)
		} else {
			TransactionLogUtilEtc.convertToUsageHistoryData(
                context = this,
				connectionType = ConnectionType.UNKNOWN,
				transactionLogData = transactionLogData,
				isBasic = isBasic,
				isOwner = isOwner
			)
		}
	}
	
	override fun createBinding(): UsageDetailBinding =
		UsageDetailBinding.inflate(layoutInflater)
	
	/**
	 * activity 콜백
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Request code 1064 always sets RESULT_OK and finishes, whatever resultCode the child
		// returned. Code 3300 reacts only to RESULT_OK, and only once setData has stored
		// usageData. It then asks for confirmation, and the positive button sends a recharge
		// cancel to the presenter with the stored usage data and the current log. Any other code
		// goes to the superclass.
		when (requestCode) {
			1064 -> {
				setResult(Activity.RESULT_OK)
				finish()
			}

			3300 -> {
				if (resultCode == Activity.RESULT_OK) {
					usageData?.let {
						showAlert(
							title = getString(R.string.alert2_43_title),
							message = getString(R.string.alert2_43_message),
							callback = object : DefaultDialog.OnDialogCallback {
								override fun onPositive() {
									presenter.requestRechargeCancel(
										usageHistoryData = it,
										txLogData = transactionLogData
									)
								}

								// Declining leaves the screen as it is.
								override fun onNegative() {}
							}
						)
					}
				}
			}

			else -> super.onActivityResult(requestCode, resultCode, data)
		}
	}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
		// With an NR number, the log is fetched for today only, sorted DESC, using the card's par
		// (null when there is no card data). An empty result closes the screen without building
		// any view. Otherwise the first entry of that list goes into the repository before
		// initViews, so the lazy transactionLogData picks it up instead of the intent extra.
		if (nrNumber.isNotEmpty()) {
            presenter.getTxLog(
                reqData = TxLogReqData().apply {
                    par = prepaidCardDetailInfoData?.par
                    nrNumber = this@UsageDetailActivity.nrNumber
                    transStartDt = KonaDateUtil.getToday()
                    transEndDt = KonaDateUtil.getToday()
                    orderByDirection = "DESC"
                }
            ) { txLogList ->
				if (txLogList.isEmpty()) {
					finish()
				} else {
					TransactionDataRepository.setTransactionLogData(txLogList.first())
					initViews()
					initListener()
				}

			}
        } else {
            initViews()
            initListener()
        }
        // Runs on both paths, outside the lookup callback, so the button styling does not wait for
        // the fetched log.
        setupActionButton()
    }
	
	override fun onDestroy() {
		super.onDestroy()
		presenter.detachView()
	}
	
	/**
	 * header menu type 셋팅
	 */
	override fun getToolbarType(): HeaderMenuType = HeaderMenuType.ONLY_CLOSE
	
	override fun getTransitionType(): TransitionType = TransitionType.RIGHT
	
	private fun initViews() {
		setTitle10(getString(R.string.usage_history_detail_title))
		setData(usageHistoryData)
		// The after-balance group shows only when acnDefrayAmt is exactly 0; any other value hides
		// it. The bank row in setData, by contrast, needs a non-zero value, so an offline purchase
		// shows one or the other.
		binding.afterAmtGroup.isVisible = transactionLogData.acnDefrayAmt == 0
		binding.afterAmtTitleText.text = if (isBasic) getString(R.string.usage_history_after_point_txt) else getString(R.string.usage_history_after_txt)
	}

	private fun initListener() = binding.run {
        // Tapping the title forwards to the icon, so both open the same alert; its message depends
        // on isBasic.
        afterAmtTitleText.setOnClick { afterAmtInfoIcon.performClick() }
        afterAmtInfoIcon.setOnClick {
            showAlert(
                title = "",
                message = if (isBasic) {
                    getString(R.string.usage_history_after_point_info)
                } else {
                    getString(R.string.usage_history_after_info)
                }
            )
        }
	}

    private fun setupActionButton() {
        setCancelable2(true)
        binding.actionButtonText.setBackgroundGradientAlpha()
    }

	/**
	 * The visibility expression reduces to this: visible only when name and value are both
	 * non-empty and either isForceView is true or value differs from the usage_history_data_check
	 * string. Example: a non-empty name with a value equal to that string is hidden when force is
	 * false and shown when it is true. An empty name or value always hides the row, even when
	 * forced. Empty texts are not written, so the view keeps its previous text.
	 */
	private fun bindDetailItem(
		view: CustomUsageDetailResultView,
		name: String? = "",
		value: String? = "",
		isForceView: Boolean = false
	) {
		view.isVisible = !((name.isNullOrEmpty() || value.isNullOrEmpty() || !isForceView)
				&& (name.isNullOrEmpty() ||value.isNullOrEmpty() || value == getString(R.string.usage_history_data_check)))
		if (!name.isNullOrEmpty()) view.setNameString(name)
		if (!value.isNullOrEmpty()) view.setValueString(value)
	}

	/**
	 * Visible exactly when value is non-empty; the row's name label is left untouched.
	 */
	private fun bindSingleValue(view: CustomUsageDetailResultView, value: String?) {
		view.isVisible = !value.isNullOrEmpty()
		if (!value.isNullOrEmpty()) view.setValueString(value)
	}

	/**
	 * The label and number format follow the card type: CARD_SE gives the talvarix label with a
	 * masked number, any other type gives the mobile label with a dashed number.
	 */
	private fun bindCardInfo(
		view: CustomUsageDetailResultView,
		usageData: UsageHistoryData
	) {
		val isTalvaRix = CardType.CARD_SE == usageData.data.cardType
		bindDetailItem(
			view = view,
			name = if (isTalvaRix) getString(R.string.usage_history_detail_talvarix) else getString(R.string.usage_history_detail_mobile),
			value = if (isTalvaRix) MoneyDateFormatter.maskCardNumber(usageHistoryData.data.token) else MoneyDateFormatter.formatCardNumberDashed(usageHistoryData.data.token),
		)
	}

	/**
	 * Removes the discount, fee, request, separator and approval rows; recharge types use this so
	 * only the total and final rows remain.
	 */
	private fun hideDetailViews() = binding.run {
		hideView(discountView)
		hideView(feeView)
		hideView(requestView)
		hideView(dotBorder)
		hideView(approvalView)
	}

	/**
	 * Example: reversalStatus NO_REVERSAL_REQUEST with rechargeCancelable "1" gives true. A value
	 * of "0", "" or null gives false, and any other reversal status gives false whatever the flag.
	 */
	private fun isRechargeCancelable(usageData: UsageHistoryData): Boolean =
		usageData.data.reversalStatus == ReversalStatus.NO_REVERSAL_REQUEST &&
				!usageData.data.rechargeCancelable.isNullOrEmpty() &&
				usageData.data.rechargeCancelable != "0"

	/**
	 * True for the ten remittance types, plain and _TO_BASIC. For these, setData hides the
	 * request, fee and discount rows and shows the request amount in the final row.
	 */
	private fun isRemittanceType(type: TransactionType2): Boolean = when (type) {
		TransactionType2.REMITTANCE_SENT,
		TransactionType2.REMITTANCE_RECEIVED,
		TransactionType2.REMITTANCE_CANCELED,
		TransactionType2.REMITTANCE_FAILED,
		TransactionType2.REMITTANCE_REJECTED,
		TransactionType2.REMITTANCE_SENT_TO_BASIC,
		TransactionType2.REMITTANCE_RECEIVED_TO_BASIC,
		TransactionType2.REMITTANCE_CANCELED_TO_BASIC,
		TransactionType2.REMITTANCE_FAILED_TO_BASIC,
		TransactionType2.REMITTANCE_REJECTED_TO_BASIC -> true
		else -> false
	}

	private fun bindCardNumber(
		data: TransactionLogData,
		isOnlyMobile: Boolean
	) {
		// true shows the whole token through formatCardNumber; false shows the masked token that
		// KonaCardUtil builds from the full log.
		if (isOnlyMobile) {
			binding.cardInfoNumView.setValueString(KonaCardUtil.formatCardNumber(data.token))
		} else {
			binding.cardInfoNumView.setValueString(KonaCardUtil.getMaskedToken(data))
		}
	}

	/**
	 * Replaces only the value text of the card number row; its label and visibility stay as
	 * setData left them.
	 */
	override fun getRealTalvaRixToken(talvaRixToken: String) {
		binding.cardInfoNumView.setValueString(talvaRixToken)
	}

	override fun setData(historyData: UsageHistoryData?) {
		// Without data, the item is rebuilt from the repository with the IC converter on any
		// device. The connection type is UNKNOWN for a lost card or when no saved log exists, else
		// the saved card's connection type.
		val resolvedUsageData = historyData ?: run {
			val savedCardData = TransactionDataRepository.getPrepaidCardData()
			val savedTransactionData = TransactionDataRepository.getTransactionLogData()
			TransactionLogUtilIC.convertToUsageHistoryData(
				context = this,
				connectionType = if (isLostCard || savedTransactionData == null) ConnectionType.UNKNOWN else savedCardData.connectionType,
				transactionLogData = savedTransactionData,
				isBasic = isBasic,
				isOwner = isOwner
			)
		}

		// Stored so the 3300 activity result can offer a recharge cancel for this item later.
		this.usageData = resolvedUsageData
		val usageData = resolvedUsageData
		val isRemittance = isRemittanceType(usageData.type)

		binding.titleText.text = usageData.detailTitle

		val iconResId = UsageHistoryTotalUtil.convertIconResource(usageData.iconListResource)
		// The amount turns red with a leading minus only when it is neither the default_zero nor
		// the default_won string and the icon resolves to ic_minus_40 or ic_return_40. Example:
		// "5,000" with the minus icon is inserted as "-5,000" in red; the same amount with any
		// other icon stays black and unsigned.
		if (usageData.displayDetailAmountValue != getString(R.string.default_zero)
			&& usageData.displayDetailAmountValue != getString(R.string.default_won)
			&& (iconResId == R.drawable.ic_minus_40 || iconResId == R.drawable.ic_return_40)
		) {
			binding.totalPaymentText.setTextColor(ContextCompat.getColor(this, R.color.c_ff364b))
			binding.totalPaymentText.setSpannableText(
				String.format(
					getString(R.string.usage_history_detail_total_payment),
					"-${usageData.displayDetailAmountValue}"
				)
			)
		} else {
			binding.totalPaymentText.setTextColor(ContextCompat.getColor(this, R.color.c_000000))
			binding.totalPaymentText.setSpannableText(
				String.format(
					getString(R.string.usage_history_detail_total_payment),
					usageData.displayDetailAmountValue
				)
			)
		}

		UsageHistoryTotalUtil.setBenefitContents(this, binding.benefitText, usageData.data)

		binding.dateView.setValueString(usageData.dateStr)
		bindDetailItem(
			binding.paymentTypeView,
			usageData.paymentMethodTitle,
			usageData.paymentMethodDescription
		)
		// Runs after the binding above, so remittances hide the payment type row unless isBasic.
		if (isRemittance && !isBasic) binding.paymentTypeView.isVisible = false

		bindDetailItem(
			binding.approvalView,
			usageData.approvalNumberTitle,
			usageData.approvalNumberValue
		)

		// For remittances the request, fee and discount rows are hidden; the request amount
		// reappears in the final row further down.
		if (isRemittance) hideView(binding.requestView) else bindDetailItem(
			binding.requestView,
			usageData.requestAmountTitle,
			usageData.requestAmountValue
		)

		// Depends on the request row's visibility just computed, so it must stay after that
		// binding; the eco info opens a bottom sheet.
		if (binding.requestView.isVisible && !usageData.ecoAmt.isNullOrEmpty()) {
			showView(binding.ecoLayout)
			binding.productAmtText.text = usageData.productAmt
			binding.ecoAmtText.text = usageData.ecoAmt
			binding.ecoTitleText.setOnClick { binding.ecoInfoIcon.performClick() }
			binding.ecoInfoIcon.setOnClick {
				DisposableExpAmtDialog.newInstance().show(supportFragmentManager, CustomBottomSheetDialog.TAG)
			}
		}

		if (isRemittance) hideView(binding.feeView) else bindDetailItem(
			binding.feeView,
			usageData.feeTitle,
			usageData.feeValue
		)

		if (isRemittance) hideView(binding.discountView) else bindDetailItem(
			binding.discountView,
			usageData.discountAmountTitle,
			usageData.discountAmountValue
		)

		bindDetailItem(binding.useCashView, usageData.pointUseAmountTitle, usageData.pointUseAmountValue)
		bindDetailItem(binding.couponView, usageData.couponUseTitle, usageData.couponUseValue

		)
		// The partial coupon row is bound only when a coupon value exists; otherwise it keeps its
		// layout state.
		if (!usageData.couponUseValue.isNullOrEmpty()) {
			bindDetailItem(
				binding.partialCouponView,
				usageData.pointSavedAmountFromCouponTitle,
				usageData.pointSavedAmountFromCouponValue

			)
		}

		// isForceView is true here, so the final row shows even when its value equals the
		// data-check string, as long as name and value are non-empty.
		if (isRemittance) {
			bindDetailItem(
				binding.finalAmtView,
				usageData.requestAmountTitle,
				usageData.requestAmountValue,
				true
			)
		} else {
			bindDetailItem(
				binding.finalAmtView,
				usageData.finalAmountTitle,
				usageData.finalAmountValue,
				true
			)
		}
		// The card balance after the transaction; visible only while afterAmtGroup is shown.
		binding.afterAmtText.text = MoneyDateFormatter.formatWonInt(usageData.data.cardBlc)

		bindDetailItem(
			binding.merchantView,
			usageData.merchantNameTitle,
			usageData.merchantNameValue
		)

		// First pass by type: recharge types strip the detail rows and rename the final row to a
		// transfer. Purchase types show info text and a cancel button when cancelable. Online and
		// subscription purchases show the card row, and the card-swap transfer adds extra-pay
		// rows.
		when (usageData.type) {
			TransactionType2.RECHARGE_MOBILE_KONAMONEY,
			TransactionType2.CANCEL_RECHARGE_KONAMONEY -> {
				hideDetailViews()
				binding.finalAmtView.setNameString(getString(R.string.usage_history_detail_final_transfer))
			}

			TransactionType2.PURCHASE_KONAMONEY,
			TransactionType2.PURCHASE_BANK_ACCOUNT -> {
				showView(binding.infoGroup)
				binding.infoText.setSpannableText(getString(R.string.usage_history_detail_purchase_info))
				usageData.takeIf { isRechargeCancelable(it) }?.let {
					showView(binding.actionButtonText)
					binding.actionButtonText.text = getString(R.string.usage_history_detail_btn_purchase_cancel)
				}
			}

			TransactionType2.CANCEL_PURCHASE_BANK_ACCOUNT -> {
				showView(binding.infoGroup)
				binding.infoText.setSpannableText(getString(R.string.usage_history_detail_refund_info))
			}

			TransactionType2.ONLINE_PURCHASE,
			TransactionType2.SUBSCRIPTION_PURCHASE -> {
				bindCardInfo(binding.cardInfoNumView, usageData)
			}

			// With the transfer message, setExtraPay skips the card amount row and puts the
			// message before each policy name.
			TransactionType2.TRANSFERRING_BALANCE_FOR_SWAPPING_CARD_FOR_RECEIVED_CARD -> {
				setExtraPay(usageData, getString(R.string.usage_history_detail_transfer))
			}

			else -> {
				// Nothing to update here.
			}
		}

		bindSingleValue(binding.purchaseTypeView, usageData.transactionClassification)
		// Bound before the second pass so transfer types can rebind cardInfoView even when isBasic
		// hid it, because bindDetailItem recomputes visibility.
		if (isBasic) hideView(binding.cardInfoView) else bindSingleValue(binding.cardInfoView, usageData.serviceName)

		// Sent types label displayServiceName as the sender and btoDisplayServiceName as the
		// receiver; received and refund types swap the two, with child labels when the option is
		// enabled.
		when (usageData.type) {
			TransactionType2.MONEY_TRANSFER_SENT_IN_OPTION,
			TransactionType2.MONEY_TRANSFER_SENT_IN_BASIC,
			TransactionType2.REFUND_OPTION_TO_BASIC_FOR_OPTION_BY_CALLCENTER_KONAMONEY -> {
				bindDetailItem(
					binding.cardInfoView,
					getString(R.string.usage_history_title_trans_sent),
					usageData.data.displayServiceName
				)
				bindDetailItem(
					binding.subCardInfoView,
					getString(R.string.usage_history_title_trans_receive),
					usageData.data.btoDisplayServiceName
				)
			}

			TransactionType2.MONEY_TRANSFER_RECEIVED_IN_OPTION,
			TransactionType2.MONEY_TRANSFER_RECEIVED_IN_BASIC,
			TransactionType2.REFUND_OPTION_TO_BASIC_FOR_BASIC_BY_CALLCENTER,
			TransactionType2.REFUND_EXPIRED_OPTION_TO_BASIC_FOR_BASIC_BY_CALLCENTER -> {
				bindDetailItem(
					binding.cardInfoView,
					if (CommonTransactionUtil.isOptionEnabled()) getString(R.string.usage_history_title_trans_sent_child) else getString(R.string.usage_history_title_trans_sent),
					usageData.data.btoDisplayServiceName
				)
				bindDetailItem(
					binding.subCardInfoView,
					if (CommonTransactionUtil.isOptionEnabled()) getString(R.string.usage_history_title_trans_receive_child) else getString(R.string.usage_history_title_trans_receive),
					usageData.data.displayServiceName
				)

				// The child recharge guide appears only for MONEY_TRANSFER_RECEIVED_IN_OPTION
				// while the option is enabled.
				if (CommonTransactionUtil.isOptionEnabled() && usageData.type == TransactionType2.MONEY_TRANSFER_RECEIVED_IN_OPTION) {
					showView(binding.infoGroup)
					binding.infoText.setSpannableText(getString(R.string.usage_detail_child_recharge_guide))
				}
			}

			TransactionType2.PURCHASE_OFFLINE -> {
				bindDetailItem(
					binding.cardInfoNumView,
					getString(R.string.usage_history_detail_talvarix),
					usageData.data.token
				)
				showView(binding.infoGroup)
				binding.infoText.setSpannableText(getString(R.string.usage_history_detail_payment_cancel_info))
				// The cancel button needs no reversal request and a card status other than
				// EXPIRED. Missing card data also passes, because null differs from EXPIRED.
				if (usageData.data.reversalStatus == ReversalStatus.NO_REVERSAL_REQUEST) {
					if (prepaidCardDetailInfoData?.displayCardStatus != CardStatus.EXPIRED) {
						binding.actionButtonText.text = getString(R.string.usage_history_detail_cancel)
						showView(binding.actionButtonText)
					}
				}
			}

			TransactionType2.PURCHASE_CALLCENTER,
			TransactionType2.PURCHASE_CALLCENTER_IS_BASIC -> {
				bindDetailItem(
					binding.cardInfoNumView,
					getString(R.string.usage_history_detail_talvarix),
					usageData.data.token
				)
			}

			TransactionType2.CANCEL_PURCHASE_OFFLINE -> {
				bindDetailItem(
					binding.cardInfoNumView,
					getString(R.string.usage_history_detail_talvarix),
					MoneyDateFormatter.maskCardNumber(usageData.data.token)
				)
			}

			TransactionType2.RECHARGE_MOBILE_BANK_ACCOUNT,
			TransactionType2.RECHARGE_MOBILE_AUTO -> {
				showView(binding.infoGroup)
				binding.infoText.setSpannableText(getString(R.string.usage_detail_recharge_guide))
				usageData.takeIf { isRechargeCancelable(it) }?.let {
					binding.actionButtonText.text = getString(R.string.usage_history_title_recharge_cancel)
					showView(binding.actionButtonText)
				}
			}

			TransactionType2.AUTO_RECHARGE_CANCEL,
			TransactionType2.CANCEL_RECHARGE_BANK_ACCOUNT -> {
				showView(binding.infoGroup)
				binding.infoText.setSpannableText(getString(R.string.usage_detail_recharge_cancel_guide))
			}

			TransactionType2.DONATE,
			TransactionType2.DONATE_CANCEL,
			TransactionType2.REGULAR_DONATE,
			TransactionType2.REGULAR_DONATE_CANCEL -> {
				showView(binding.infoGroup)
				binding.infoText.setSpannableText(getString(R.string.usage_detail_donate_guide))
			}

			TransactionType2.ONLINE_SYSTEM_ADMIN_RECHARGE,
			TransactionType2.RECHARGE_OFFLINE -> {
				// These recharges show the guide and the cancel button only when cancelable;
				// otherwise nothing is added.
				if (isRechargeCancelable(usageData)) {
					showView(binding.infoGroup)
					binding.infoText.setSpannableText(getString(R.string.usage_detail_recharge_guide))
					binding.actionButtonText.text = getString(R.string.usage_history_title_recharge_cancel)
					showView(binding.actionButtonText)
				}
			}

			TransactionType2.REFUND_TO_CORPORATE_ACCOUNT -> {
				showView(binding.infoGroup)
				binding.infoText.setSpannableText(getString(R.string.usage_detail_recharge_cancel_guide_co))
			}

			TransactionType2.REFUND_ONLINE_BANK_ACCOUNT -> {
				if (isBasic && isOwner) {
					bindDetailItem(
						binding.cardInfoView,
						usageData.serviceName
					)
				}
			}

			TransactionType2.POINT_AMENDS -> {
				bindCardInfo(binding.cardInfoNumView, usageData)
			}

			else -> {
				// Nothing to update here.
			}
		}

		// Final decision on the card number row, overriding values bound above. The two
		// call-center basic types always hide it. Other types show it if it is already visible or
		// the type is in this list. The label follows the card type and the number is masked. Card
		// data whose transactionType equals PREPAID_BY_CHECKBIN_WITH_BANK.type gets the mobile
		// label and the full formatted number instead.
		if (usageData.type != TransactionType2.PURCHASE_CALLCENTER_IS_BASIC && usageData.type != TransactionType2.PURCHASE_CALLCENTER_CANCEL_IS_BASIC) {
			if (binding.cardInfoNumView.isVisible
				|| usageData.type == TransactionType2.ONLINE_PURCHASE
				|| usageData.type == TransactionType2.SUBSCRIPTION_PURCHASE
				|| usageData.type == TransactionType2.ONLINE_PURCHASE_CANCEL
				|| usageData.type == TransactionType2.SUBSCRIPTION_PURCHASE_CANCEL
				|| usageData.type == TransactionType2.PURCHASE_CALLCENTER_CANCEL
				|| usageData.type == TransactionType2.PURCHASE_CALLCENTER_CANCEL_IS_BASIC
				|| usageData.type == TransactionType2.OFFLINE_CANCEL_ACQUISITION
				|| usageData.type == TransactionType2.ONLINE_CANCEL_ACQUISITION
			) {
				showView(binding.cardInfoNumView)
				binding.cardInfoNumView.setNameString(
					if (CardType.CARD_SE == usageData.data.cardType) {
						getString(R.string.usage_history_detail_talvarix)
					} else {
						getString(R.string.usage_history_detail_mobile)
					}
				)

				bindCardNumber(usageData.data, false)
				if (prepaidCardDetailInfoData?.transactionType == TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK.type) {
					binding.cardInfoNumView.setNameString(getString(R.string.usage_history_detail_mobile))
					bindCardNumber(usageData.data, true)
				}
			} else {
				hideView(binding.cardInfoNumView)
			}
		} else {
			hideView(binding.cardInfoNumView)
		}

		// Payment and payment-cancel classes add extra-pay rows with the use or use-cancel suffix;
		// other classes add none here.
		val transactionType = CommonTransactionUtil.toTransactionType(usageData.type)
		when (transactionType) {
			CommonTransactionUtil.TransactionType.PAYMENT -> {
				setExtraPay(usageData, getString(R.string.usage_history_detail_use))
			}

			CommonTransactionUtil.TransactionType.PAYMENT_CANCEL -> {
				setExtraPay(usageData, getString(R.string.usage_history_detail_use_cancel))
			}

			else -> {
				// Nothing to update here.
			}
		}

		// The bank row applies only to offline purchases and their cancels with a non-zero
		// acnDefrayAmt and a known bank code. The bank name comes back through a presenter
		// callback. The row shows only if both name and account are non-empty, with the account
		// masked and a purchase or refund label.
		if (usageData.type == TransactionType2.PURCHASE_OFFLINE || usageData.type == TransactionType2.CANCEL_PURCHASE_OFFLINE) {
			if (transactionLogData.acnDefrayAmt != 0) {
				transactionLogData.bankAccountInfo?.bankCode?.let { bankCode ->
					presenter.getBankName(bankCode) { bankInfo ->
						bankInfo?.let {
							val bankName = it.bankName.orEmpty()
							val bankAccount = transactionLogData.bankAccountInfo?.bankAccount.orEmpty()
							if (bankName.isNotEmpty() && bankAccount.isNotEmpty()) {
								showView(binding.bankInfoView)
								binding.bankInfoView.setValueString("$bankName ${MaskingUtil.maskBankAccount(bankAccount)}")
								binding.bankInfoView.setNameString(
									if (usageHistoryData.type == TransactionType2.PURCHASE_OFFLINE) {
										getString(R.string.usage_history_detail_bank)
									} else {
										getString(R.string.usage_history_detail_bank_refund)
									}
								)
							}
						}
					}
				}
			}
		}

		// Placed after every branch that may show the button, so a lost card always ends with it
		// hidden.
		if (isLostCard) {
			hideView(binding.actionButtonText)
		}

		// Attached whatever the button's visibility; onActionClick passes this call's usage data
		// to the presenter.
		binding.actionButtonText.setOnClickListener { onActionClick(usageData) }
	}

	/**
	 * 결제 금액 행과 추가 결제(정책별, 인센티브) 행을 채운다.
	 */
	private fun setExtraPay(data: UsageHistoryData, msg: String) {
		// A single card amount row from data.amount, only when there is no complex list and the
		// message is not the transfer text.
		if (data.complexTrList.isNullOrEmpty() && msg != getString(R.string.usage_history_detail_transfer)) {
			bindDetailItem(
				binding.cardAmtView,
				if (isBasic) EnvAccess.getServiceUrl() else getString(R.string.usage_history_detail_balance) + msg,
				MoneyDateFormatter.formatWonLong(data.data.amount)
			)
		}

		// The helper returns three lists: the first feeds the card amount row, the second the
		// policy extra-pay rows, the third the incentive rows. Each first-list entry rebinds the
		// same view, so the last one's amount is what shows.
		val tripleTrList = UsageHistoryTotalUtil.getTripleTrList(data.complexTrList)
		for (pointData in tripleTrList.first) {
			if (msg != getString(R.string.usage_history_detail_transfer)) {
				bindDetailItem(
					binding.cardAmtView,
					if (isBasic) EnvAccess.getServiceUrl() else getString(R.string.usage_history_detail_balance) + msg,
					MoneyDateFormatter.getStringNumberFormatWithCurreny(pointData.trAmt)
				)
			}
		}

		// Sorted by amt descending, ties by policyName ascending. Example: (1000, "B"), (500,
		// "A"), (1000, "A") becomes (1000, "A"), (1000, "B"), (500, "A"). The filter and the
		// displayed value use trAmt, not amt.
		val sortedExtraPayList = tripleTrList.second.sortedWith(
			compareByDescending<TransactionPointData> { it.amt }.thenBy { it.policyName }
		)
		for (pointData in sortedExtraPayList) {
			// Entries with a zero trAmt or an empty policyName are skipped. Each kept entry gets a
			// row built in code (full width, wrapped height, 12dp top margin), appended to
			// extraPayLayout in sorted order. The label is policy name plus message, or message
			// first for the transfer text.
			if (pointData.trAmt != 0L && !pointData.policyName.isNullOrEmpty()) {
				val view = CustomUsageDetailResultView(this)
				val params = LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT
				)
				params.topMargin = DimensionUtil.dpToPx(view.context, 12f)
				view.layoutParams = params
				if (msg != getString(R.string.usage_history_detail_transfer)) {
					view.setNameString(
						if (!pointData.policyName.isNullOrEmpty()) pointData.policyName + msg
						else getString(R.string.usage_history_detail_extrapay)
					)
				} else {
					view.setNameString(
						msg + (if (!pointData.policyName.isNullOrEmpty()) pointData.policyName
						else getString(R.string.usage_history_detail_extrapay))
					)
				}
				view.setValueString(MoneyDateFormatter.getStringNumberFormatWithCurreny(pointData.trAmt))
				binding.extraPayLayout.addView(view)
			}
		}

		// Incentive rows follow the same filter and layout; the message goes after the incentive
		// label, or before it for the transfer text.
		for (pointData in tripleTrList.third) {
			if (pointData.trAmt != 0L && !pointData.policyName.isNullOrEmpty()) {
				val view = CustomUsageDetailResultView(this)
				val params = LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT
				)
				params.topMargin = DimensionUtil.dpToPx(view.context, 12f)
				view.layoutParams = params
				if (msg != getString(R.string.usage_history_detail_transfer)) {
					view.setNameString(getString(R.string.usage_history_detail_incentive) + msg)
				} else {
					view.setNameString(msg + getString(R.string.usage_history_detail_incentive))
				}
				view.setValueString(MoneyDateFormatter.getStringNumberFormatWithCurreny(pointData.trAmt))
				binding.extraPayLayout.addView(view)
			}
		}
	}

	private fun onActionClick(usageData: UsageHistoryData) {
		// Without card data from the intent, a tap does nothing; otherwise the presenter gets the
		// card, the usage item and the current log.
		prepaidCardDetailInfoData?.let {
			presenter.doAction(
				prepaidCardDetailInfoData = it,
				usageHistoryData = usageData,
				txLogData = transactionLogData
			)
		}
	}
}
