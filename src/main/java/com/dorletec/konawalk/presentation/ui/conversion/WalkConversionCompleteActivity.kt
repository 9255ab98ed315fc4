/*
 * Shows the result of a finished mileage conversion: the converted amount, the target card's
 * nickname or service name, and a donation notice when the device allows donation. The card and
 * the amount come from the launching intent. The view model drives the next step through one-shot
 * events: opening the card owner's donation list, finishing with RESULT_OK, or offering a
 * challenge reservation dialog. The dialog's outcome goes back to the caller as an intent extra. A
 * screen-view analytics event is logged on every resume.
 */
package com.dorletec.konawalk.presentation.ui.conversion

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setTextValue
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.ChallengeCardInfoData
import com.dorletec.konawalk.presentation.base.WalkBaseActivity
import com.dorletec.konawalk.presentation.model.EventObserver
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomBottomSheetDialog
import com.dorletec.konawalk.presentation.ui.dialog.WalkConversionCardUploadDialog
import com.dorletec.konawalk.presentation.ui.dialog.reservation.WalkReservationDialog
import app.binding.WalkConversionCompleteBinding
import app.walk.ext.formatWon

/**
 * 마일리지 전환 완료 화면
 */
class WalkConversionCompleteActivity :
    WalkBaseActivity<WalkConversionCompleteBinding, WalkConversionCompleteViewModel>(
        R.layout.activity_walk_conversion_complete,
        WalkConversionCompleteViewModel::class
    ) {

    override fun getTransitionType() = TransitionType.RIGHT
    override fun getToolbarType() = HeaderMenuType.NONE

    /**
     * Read lazily from the intent; the non-null assertion throws if the launcher did not pass the
     * card, so every caller must supply it.
     */
    private val cardData by lazy {
        intent.getSerializableExtraCompat("intent_conversion_card", ChallengeCardInfoData::class.java)!!
    }
    /**
     * Defaults to 0 when the extra is missing, and that zero is then shown through formatWon.
     */
    private val conversionBalance by lazy { intent.getIntExtra("intent_conversion_balance", 0) }

    init {
        // Registered during construction, so it logs on every resume and not only the first one,
        // pairing the challenge's kaId with the card owner's kaId.
        repeatOnResumed {
            val eventsMap = mutableMapOf<String, String>()
            eventsMap["challenge_ka_id"] = viewModel.kaId
            eventsMap["card_owner_ka_id"] = cardData.ownerKa
            FirebaseAnalyticsUtil.logEventScreenView("change_complete", eventsMap)
        }
    }

    /**
     * The title and subtitle read the intent extras here, so a missing card extra fails no later
     * than this point.
     */
    override fun init(savedInstanceState: Bundle?) {
        observeViewModel()
        (viewDataBinding as WalkConversionCompleteBinding).tvTitle.text = conversionBalance.formatWon()
        (viewDataBinding as WalkConversionCompleteBinding).tvSubTitle.text = cardData.nickname ?: cardData.serviceName

        // 기부 가능 시 기부 안내 노출
        if (DeviceUtil.isDonationAvailable) {
            (viewDataBinding as WalkConversionCompleteBinding).layoutRoot.show()
            (viewDataBinding as WalkConversionCompleteBinding).tvDescription.setTextValue(getString(R.string.walk_conversion_complete_donation).format())
        }

    }

    private fun observeViewModel() {
        viewModel.run {
            // 카드 소유자의 기부 화면으로 이동
            emptyVisible.observe(this@WalkConversionCompleteActivity, EventObserver {
                // The donation list opens for the card's owner, not for the challenge's kaId, with
                // the last argument fixed to true.
                ActivityUtil.openDonateListMileage(this@WalkConversionCompleteActivity, cardData.ownerKa, true)
            })

            loadingVisible.observe(this@WalkConversionCompleteActivity, EventObserver {
                // Ends the flow with RESULT_OK and no data, unlike the reservation path, which
                // adds an extra.
                setResult(Activity.RESULT_OK)
                finish()
            })

            // 챌린지 예약 가능 여부에 따라 예약 다이얼로그 노출
            hasChallenges.observe(this@WalkConversionCompleteActivity, EventObserver {
                // When no reservation is possible, the result is set to OK first, so it already
                // holds if the screen closes on a later event.
                if (it) {
                    openReservationDialog()
                } else {
                    setResult(Activity.RESULT_OK)
                    showLoading()
                }
            })
        }
    }

    private fun openReservationDialog() {
        WalkReservationDialog
            .newInstance(object: WalkCustomBottomSheetDialog.OnDialogSingleCallback {
                override fun onCancel() {
                    // Cancelling still reports success to the caller; the activity is not finished
                    // here, only the view model's loading request is made.
                    setResult(Activity.RESULT_OK)
                    viewModel.showLoading()
                }

                override fun onComplete() {
                    val intent = Intent().apply {
                        putExtra("WALK_CONVERSION_RESERVATION_ACTION", true)
                    }
                    // The extra lets the caller tell a completed reservation apart from a plain
                    // finish.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            })
            .show(supportFragmentManager, WalkConversionCardUploadDialog.TAG)
    }

}
