/*
 * Shows a confirmation bottom sheet for a conversion, with a card image, the card name and an
 * amount taken from the data given to newInstance. initView copies that companion data into the
 * view model's live values and wires two buttons. observeData redraws the views whenever those
 * values change. A toast event from the view model completes and closes the dialog the same way
 * the confirm button does.
 */
package com.dorletec.konawalk.presentation.ui.dialog

import android.os.Bundle
import app.binding.MileageStampBaseBinding
import app.walk.ext.formatNumber
import app.walk.ext.formatWon
import app.walk.model.MelvoDorConversionInfo
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.setStyledText
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.formatWonInt
import com.dorletec.konaprepaysdk.model.data.ChallengeCardInfoData
import com.dorletec.konawalk.presentation.model.EventObserver
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomBottomSheetDialog

class WalkConversionCheckDialog :  WalkCustomBottomSheetDialog<MileageStampBaseBinding, WalkConversionCheckViewModel>(18, WalkConversionCheckViewModel::class) {

    companion object {
        val TAG: String = WalkConversionCheckDialog::class.java.simpleName

        var callback: OnDialogSingleCallback? = null
        lateinit var cardData: ChallengeCardInfoData
        lateinit var melvoDorData: MelvoDorConversionInfo

        fun newInstance(cardData: ChallengeCardInfoData, melvoDorData: MelvoDorConversionInfo, callback: OnDialogSingleCallback) : WalkConversionCheckDialog {
            // cardData and melvoDorData are lateinit, so newInstance must run before the
            // dialog is shown or afterInitViewModel throws on first access.
            this.cardData = cardData
            this.melvoDorData = melvoDorData
            this.callback = callback
            return WalkConversionCheckDialog()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is applied right after super.onCreate and before the dialog is built, which is
        // what lets the bottom sheet theme take effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun initView() {
        // These three assignments feed the observers registered in observeData; tcDate receives
        // the amount after toInt conversion.
        viewModel.selectedDate.value = cardData
        viewModel.dateList.value = cardData.serviceName
        viewModel.tcDate.value = melvoDorData.amount.toInt()
        viewDataBinding.apply {
            // The ?. calls skip any view the binding holds as null. The secondary icon closes
            // without notifying the callback, while tabLabel reports onComplete first.
            iconSecondary?.setOnSafeClickListener {
                dismiss()
            }

            tabLabel?.setOnSafeClickListener {
                callback?.onComplete()
                dismiss()
            }
        }
    }

    override fun observeData() {

        viewModel.selectedDate.observe(this) { data -> 
            viewDataBinding.apply {
                GlideUtil.displayImageBlurredWithFallback(
                    context,
                    KonaCardUtil.getServiceImageUrl2(data),
                    iconPrimary,
                    90f,
                    CommonUtil.getDimensionOffset(context,R.dimen.card_image_medium_radius),
                    R.drawable.img_card_default_600,
                )

                // This observer and the tcDate observer both write textTertiary, so this fixed
                // 2,000 value stays only if tcDate does not emit after selectedDate. The name
                // falls back to serviceName when nickname is null.
                textTertiary?.text = formatWonInt(2_000)
                textPrimary?.text = data.nickname ?: data.serviceName
            }
        }

        // The event's content is ignored, so any toast event completes and closes the dialog.
        viewModel.toastMessage.observe(this, EventObserver {
            callback?.onComplete()
            dismiss()
        })

        viewModel.tcDate.observe(this) { data -> 
            viewDataBinding.apply {
                textTertiary?.text = data.formatWon()

                // The title resource takes the formatted amount as its format argument, and
                // setStyledText renders the result with styling.
                val text = String.format(getString(R.string.walk_conversion_check_title), data.formatNumber())
                tabCustomLabel?.setStyledText(text)
            }

        }

    }

    override fun getLayoutId(): Int {
        return R.layout.walk_dialog_conversion_check
    }

}
