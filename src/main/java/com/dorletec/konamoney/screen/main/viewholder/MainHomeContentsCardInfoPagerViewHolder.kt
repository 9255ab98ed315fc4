/*
 * Binds one prepaid card from the home screen's card pager into a HomeCardInfoBinding layout: card
 * image, balance, a state badge and a set of action buttons whose labels and click handlers depend
 * on the card's status. onBind first puts every view back to a default. A single when over
 * displayCardStatus, the reissue status and WalletDisplayCardData flags then picks the badge and
 * buttons, and onBind ends by binding the parts every card shares. For an active card that is not
 * used up, setButton gives payment, history, recharge and remittance roles to the buttons of the
 * chosen layout, and the layout type decides where the history tip sits. setTip shows at most one
 * first-run tip, chosen from two SharedPrefsManager flags, and clicks go to handler objects built
 * with this holder and, except for the tip close buttons, the card.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import app.binding.HomeCardInfoBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.ext.dpToPxFloat
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setOnClickListenerSafe
import com.dorletec.konamoney.ext.setSafeText
import com.dorletec.konamoney.ext.setTextAppearanceStyle
import com.dorletec.konamoney.ext.setViewAlpha
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.main.contract.MainHomeContract
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.BarCodeMode
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.ReissuanceDeliveryStatus
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.enums.TrPaymentPolicyType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kotlin.jvm.internal.Ref

/**
 * The layout is inflated against the parent view group with attachToParent false, so the parent's
 * layout params apply while the list or pager itself adds the view.
 */
class MainHomeContentsCardInfoPagerViewHolder(
    viewGroup: ViewGroup,
    val contractView: MainHomeContract.View,
) : BaseViewHolder(
    HomeCardInfoBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
) {
    /**
     * Narrows the base class binding by a cast, which holds because the constructor passes exactly
     * a HomeCardInfoBinding.
     */
    override val binding: HomeCardInfoBinding get() = super.binding as HomeCardInfoBinding

    /**
     * Can run many times on the same holder with different cards, so the steps up to the
     * ConstraintSet reset every view that a later branch may show, hide, fade or restyle. Without
     * them a card would inherit buttons, tags, tips or the 96 dp button width from whichever card
     * was bound before.
     */
    fun onBind(favoriteCard: PrepaidCardDetailInfoData) {
        // Half opacity is the default; the ACTIVE reissue-expired branch raises it to 1, and the
        // plain ACTIVE branch does so when the connected icon is not shown.
        binding.layoutCard.alpha = 0.5f
        binding.ivCardConnected.hide()
        binding.tvCardExtendTag.hide()
        binding.tvAmountAvailable.hide()
        // tvCardState starts visible; only the plain ACTIVE branch hides it, and every other
        // branch sets its text, style and background.
        binding.tvCardState.show()
        binding.tvCardState2.hide()

        // Tips start hidden; only the plain ACTIVE branch may show one through setTip.
        binding.layoutBalanceTip.hide()
        binding.layoutHistoryTip.hide()
        binding.ivHistoryTipArrow.hide()

        binding.btnThreeLeft.hide()
        binding.btnThreeCenter.hide()
        binding.btnThreeRight.hide()

        binding.btnLeftTopLeft.hide()
        binding.btnLeftTopRight.hide()
        // btnLeftBottom and btnRight get alpha 1 back because setButton's weighted mode passes
        // 0.6f and 0.4f to setViewAlpha on them.
        binding.btnLeftBottom.apply {
            hide()
            setViewAlpha(1f)
        }
        binding.btnRight.apply {
            setViewAlpha(1f)
            // The right button gets the main-colour background and white text back, since the
            // EXPIRED fallback branch switches it to a white outlined background with black text.
            setBackgroundResource(R.drawable.rectangle_main_color_all_12)
            setBackgroundGradientAlpha()
        }
        binding.tvBtnRightIcon.hide()
        binding.tvBtnRight.apply {
            setTextAppearanceStyle(R.style.f_ffffff_14B)
        }

        // Sets the default btnRight width of 44 dp on layoutContents; applyTo writes it to the
        // views at once. The plain ACTIVE branch widens it to 96 dp when btnLeftTopLeft ends up
        // visible.
        val unAvailableConstraintSet = ConstraintSet().apply {
            clone(binding.layoutContents)
            constrainWidth(binding.btnRight.id, 44.dpToPxInt())
            applyTo(binding.layoutContents)
        }

        // Wraps the card with isPoint = true; its isUseComplete splits the two ACTIVE branches,
        // and its availableAmt, totalAmt, pointInfoList and depositAmt drive the balance area
        // after the when.
        val walletCard = WalletDisplayCardData(favoriteCard, isPoint = true)

        // The first matching condition wins. The ACTIVE with expired-reissue branch must stay
        // above the plain ACTIVE branch, which matches any ACTIVE card not fully used.
        when {
            // If displayCardStatus is none of EXPIRED, SUSPENDED or ACTIVE, no branch runs and
            // only the defaults above plus the shared bindings after the when apply. Expired cards
            // keep the grey badge and half opacity. The extension-required UNKNOWN case must
            // precede plain UNKNOWN, and the PERSONAL-route EXPIRED case must precede plain
            // EXPIRED, because the later case of each pair matches everything the earlier one
            // does.
            favoriteCard.displayCardStatus == CardStatus.EXPIRED -> {
                binding.tvCardState.apply {
                    text = getStringRes(R.string.main_home_contents_card_state_expired)
                    setTextAppearanceStyle(R.style.f_000000_12B)
                    setBackgroundResource(R.drawable.rectangle_f2f2f2_all_12)
                }

                when {
                    // Both UNKNOWN cases show history at bottom left; only the right button's
                    // label and handler differ: the extension label when isExtensionRequired is
                    // true, otherwise the balance switch label.
                    favoriteCard.reissueStatusEnum == ReissueStatus.UNKNOWN && favoriteCard.isExtensionRequired -> {
                        binding.btnLeftBottom.apply {
                            show()
                            text = getStringRes(R.string.history)

                            setOnClickListenerSafe(MainHomeContentsCardInfoPagerViewHolderClick2(this@MainHomeContentsCardInfoPagerViewHolder, favoriteCard))
                        }

                        binding.tvBtnRight.apply {
                            text = getStringRes(R.string.main_home_contents_btn_expired_extension)
                        }

                        binding.btnRight.setOnClickListenerSafe(MainHomeContentsCardInfoPagerViewHolderClick3(this@MainHomeContentsCardInfoPagerViewHolder, favoriteCard))
                    }

                    favoriteCard.reissueStatusEnum == ReissueStatus.UNKNOWN -> {
                        binding.btnLeftBottom.apply {
                            show()
                            text = getStringRes(R.string.history)

                            setOnClickListenerSafe(MainHomeContentsCardInfoPagerViewHolderClick4(this@MainHomeContentsCardInfoPagerViewHolder, favoriteCard))
                        }

                        binding.tvBtnRight.apply {
                            text = getStringRes(R.string.switch_balance)
                        }

                        binding.btnRight.setOnClickListenerSafe(MainHomeContentsCardInfoPagerViewHolderClick5(this@MainHomeContentsCardInfoPagerViewHolder, favoriteCard))
                    }

                    // 재발급 만료
                    favoriteCard.reissueStatusEnum == ReissueStatus.EXPIRED && favoriteCard.shippingInfo.routeTypeEnum == ShippingRouteType.PERSONAL -> {
                        binding.btnLeftBottom.apply {
                            show()
                            text = getStringRes(R.string.history)

                            setOnClickListenerSafe(OnBindCardHistoryClick6(this@MainHomeContentsCardInfoPagerViewHolder, favoriteCard))
                        }

                        binding.tvBtnRight.apply {
                            // The label depends only on the reissue delivery status: ELSE_ARRIVED
                            // gets the card register text and any other status gets the issuance
                            // status text. The click handler is the same either way.
                            if (favoriteCard.reissueDeliveryStatusEnum == CamsIssueDeliveryStatus.ELSE_ARRIVED) {
                                text = getStringRes(R.string.main_home_contents_btn_reissue_expired_card_register)
                            } else {
                                text = getStringRes(R.string.main_home_contents_btn_reissue_expired_card_issuance_status)
                            }
                        }

                        binding.btnRight.setOnClickListenerSafe(OnBindExpiredTransferClick7(this@MainHomeContentsCardInfoPagerViewHolder, favoriteCard))
                    }

                    // Any other expired reissue route always gets the register label, whatever its
                    // delivery status.
                    favoriteCard.reissueStatusEnum == ReissueStatus.EXPIRED -> {
                        binding.btnLeftBottom.apply {
                            show()
                            text = getStringRes(R.string.history)

                            setOnClickListenerSafe(OnBindCardHistoryClick8(this@MainHomeContentsCardInfoPagerViewHolder, favoriteCard))
                        }

                        binding.tvBtnRight.apply {
                            text = getStringRes(R.string.main_home_contents_btn_reissue_expired_card_register)
                        }

                        binding.btnRight.setOnClickListenerSafe(OnBindExpiredTransferClick9(this@MainHomeContentsCardInfoPagerViewHolder, favoriteCard))
                    }

                    else -> {
                        // For any other reissue status there is no bottom-left button. The right
                        // button itself becomes the history button, in black text on a white
                        // outlined background, which the reset at the top undoes on the next bind.
                        binding.tvBtnRight.apply {
                            text = getStringRes(R.string.history)
                            setTextAppearanceStyle(R.style.f_000000_14B)
                        }

                        binding.btnRight.apply {
                            setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)

                            setOnClickListenerSafe(MainHomeContentsCardInfoPagerViewHolderClick10(this@MainHomeContentsCardInfoPagerViewHolder, favoriteCard))
                        }
                    }
                }
            }

            // Lost-report suspension comes first among the SUSPENDED cases. A card that
            // CardInfoManager reports as not returnable lands here whatever its reissue status,
            // with a cancel button at bottom left and a reissue button at right.
            favoriteCard.displayCardStatus == CardStatus.SUSPENDED && !CardInfoManager.getInstance().isReturnable(favoriteCard) -> {
                binding.tvCardState.apply {
                    text = getStringRes(R.string.main_home_contents_card_state_report_lost)
                    setTextAppearanceStyle(R.style.f_ff364b_12B)
                    setBackgroundResource(R.drawable.rectangle_ffeded_all_12)
                }

                binding.btnLeftBottom.apply {
                    show()
                    text = getStringRes(R.string.main_home_contents_btn_report_lost_cancel)

                    setOnClickListenerSafe(MainHomeContentsCardInfoPagerViewHolderClick11(this@MainHomeContentsCardInfoPagerViewHolder, favoriteCard))
                }

                binding.tvBtnRight.apply {
                    text = getStringRes(R.string.main_home_contents_btn_reissue)
                }

                binding.btnRight.setOnClickListenerSafe(MainHomeContentsCardInfoPagerViewHolderClick12(this@MainHomeContentsCardInfoPagerViewHolder, favoriteCard))
            }

            // Reached only by returnable suspended cards. Shows the second state line and a single
            // right button labelled with the lost-report cancel text; btnLeftBottom stays hidden.
            favoriteCard.displayCardStatus == CardStatus.SUSPENDED && favoriteCard.reissueStatusEnum == ReissueStatus.EXPIRED -> {
                binding.tvCardState.apply {
                    text = getStringRes(R.string.main_home_contents_card_state_reissue_expired)
                    setTextAppearanceStyle(R.style.f_589cf6_12B)
                    setBackgroundResource(R.drawable.rectangle_eef5fe_all_12)
                }

                binding.tvCardState2.show()

                binding.tvBtnRight.apply {
                    text = getStringRes(R.string.main_home_contents_btn_report_lost_cancel)
                }

                binding.btnRight.setOnClickListenerSafe(MainHomeContentsCardInfoPagerViewHolderClick13(this@MainHomeContentsCardInfoPagerViewHolder, favoriteCard))
            }

            favoriteCard.displayCardStatus == CardStatus.SUSPENDED -> {
                binding.tvCardState.apply {
                    text = getStringRes(R.string.main_home_contents_card_state_reissue)
                    setTextAppearanceStyle(R.style.f_ff364b_12B)
                    setBackgroundResource(R.drawable.rectangle_ffeded_all_12)
                }

                // The address change button appears only while shipping is at DELIVERY_REQUEST. A
                // null shippingInfo makes the safe call yield null, so the comparison is false and
                // the button stays hidden.
                if (favoriteCard.shippingInfo?.deliveryStatusEnum == ReissuanceDeliveryStatus.DELIVERY_REQUEST) {
                    binding.btnLeftBottom.apply {
                        show()
                        text = getStringRes(R.string.main_home_contents_btn_reissue_address_change)

                        setOnClickListenerSafe(MainHomeContentsCardInfoPagerViewHolderClick14(this@MainHomeContentsCardInfoPagerViewHolder, favoriteCard))
                    }
                }

                binding.tvBtnRight.apply {
                    text = getStringRes(R.string.main_home_contents_btn_reissue_card_register)
                }

                binding.btnRight.setOnClickListenerSafe(MainHomeContentsCardInfoPagerViewHolderClick15(this@MainHomeContentsCardInfoPagerViewHolder, favoriteCard))
            }

            // Such a card is always drawn at full opacity and gets the blue reissue-expired badge
            // and register button, but not the payment buttons, balance label or tips of the plain
            // ACTIVE layout.
            favoriteCard.displayCardStatus == CardStatus.ACTIVE && favoriteCard.isEnableExpiredReissue && favoriteCard.reissueStatusEnum == ReissueStatus.EXPIRED -> {
                binding.layoutCard.alpha = 1f
                binding.tvCardState.apply {
                    text = getStringRes(R.string.main_home_contents_card_state_reissue_expired)
                    setTextAppearanceStyle(R.style.f_589cf6_12B)
                    setBackgroundResource(R.drawable.rectangle_eef5fe_all_12)
                }

                // For near-expiry cards, daysLeftCardExpires 12 shows the extend tag, while 0 or a
                // negative count shows the today tag. A card not near expiry shows neither, since
                // the reset hid the tag.
                if (favoriteCard.isNearExpiry30Day && favoriteCard.daysLeftCardExpires > 0) {
                    binding.tvCardExtendTag.apply {
                        show()
                        text = getStringRes(R.string.main_home_contents_card_tag_extend)
                    }
                } else if (favoriteCard.isNearExpiry30Day) {
                    binding.tvCardExtendTag.apply {
                        show()
                        text = getStringRes(R.string.main_home_contents_card_tag_extend_today)
                    }
                }

                if (favoriteCard.shippingInfo?.deliveryStatusEnum == ReissuanceDeliveryStatus.DELIVERY_REQUEST) {
                    binding.btnLeftBottom.apply {
                        show()
                        text = getStringRes(R.string.main_home_contents_btn_reissue_address_change)

                        setOnClickListenerSafe(MainHomeContentsCardInfoPagerViewHolderClick16(this@MainHomeContentsCardInfoPagerViewHolder, favoriteCard))
                    }
                }

                binding.tvBtnRight.apply {
                    text = getStringRes(R.string.main_home_contents_btn_reissue_expired_card_register)
                }

                binding.btnRight.setOnClickListenerSafe(MainHomeContentsCardInfoPagerViewHolderClick17(this@MainHomeContentsCardInfoPagerViewHolder, favoriteCard))
            }

            favoriteCard.displayCardStatus == CardStatus.ACTIVE && !walletCard.isUseComplete -> {
                // The connected icon shows, and the card stays at half opacity, only when
                // talvaRixToken is null or empty, the card is digitally pre-issued and its
                // transaction type is not PREPAID_BY_CHECKBIN_WITH_BANK. Any other card is drawn
                // fully opaque.
                if (favoriteCard.talvaRixToken.isNullOrEmpty() && favoriteCard.isDigitalPreIssued && favoriteCard.transactionTypeEnum != TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK) {
                    binding.ivCardConnected.show()
                } else {
                    binding.layoutCard.alpha = 1f
                }

                // Same near-expiry tag rule as in the reissue-expired branch.
                if (favoriteCard.isNearExpiry30Day && favoriteCard.daysLeftCardExpires > 0) {
                    binding.tvCardExtendTag.apply {
                        show()
                        text = getStringRes(R.string.main_home_contents_card_tag_extend)
                    }
                } else if (favoriteCard.isNearExpiry30Day) {
                    binding.tvCardExtendTag.apply {
                        show()
                        text = getStringRes(R.string.main_home_contents_card_tag_extend_today)
                    }
                }

                // For cards that can still be spent, the available-amount label replaces the state
                // badge.
                binding.tvAmountAvailable.show()

                binding.tvCardState.hide()

                // Three flags are derived from useBarCode. ALL sets all three, QR_CODE sets
                // isPaymentUsed and isQrPaymentUsed, BAR_CODE sets isPaymentUsed and
                // isBarcodePayUsed, and any other mode leaves all of them false.
                val isPaymentUsed = when (favoriteCard.useBarCode) {
                    BarCodeMode.ALL, BarCodeMode.QR_CODE, BarCodeMode.BAR_CODE -> true
                    else -> false
                }

                val isQrPaymentUsed = when (favoriteCard.useBarCode) {
                    BarCodeMode.ALL, BarCodeMode.QR_CODE -> true
                    else -> false
                }

                val isBarcodePayUsed = when (favoriteCard.useBarCode) {
                    BarCodeMode.ALL, BarCodeMode.BAR_CODE -> true
                    else -> false
                }

                // Chooses a button layout and records its type for the tip placement below. Type 0
                // is a remittable card with device barcode support and QR or barcode payment. Type
                // 3 is a remittable card with payment but without that support. Type 1 is a
                // non-remittable card with support and QR or barcode payment, and type 2 covers
                // the rest. For example, a remittable BAR_CODE card where isBarcodeEnabled is
                // false skips both type 0 cases and gets the three-button row, type 3.
                val type = when {
                    // With QR payment, btnRight takes payment, btnLeftTopRight history,
                    // btnLeftBottom recharge and btnLeftTopLeft remittance, all with weighted
                    // alphas.
                    DeviceUtil.isBarcodeEnabled() && favoriteCard.isRemittable && isQrPaymentUsed -> {
                        setButton(
                            data = favoriteCard,
                            btn1 = binding.btnRight,
                            btn2 = binding.btnLeftTopRight,
                            btn3 = binding.btnLeftBottom,
                            btn4 = binding.btnLeftTopLeft,
                            weighted = true,
                        )
                        0
                    }

                    // Barcode-only swaps the first and third roles of the QR layout, putting
                    // payment at bottom left and recharge on the right button.
                    DeviceUtil.isBarcodeEnabled() && favoriteCard.isRemittable && isBarcodePayUsed -> {
                        setButton(
                            data = favoriteCard,
                            btn1 = binding.btnLeftBottom,
                            btn2 = binding.btnLeftTopRight,
                            btn3 = binding.btnRight,
                            btn4 = binding.btnLeftTopLeft,
                            weighted = true,
                        )
                        0
                    }

                    // The three-button row takes payment, history and remittance, and the right
                    // button takes recharge.
                    favoriteCard.isRemittable && isPaymentUsed -> {
                        setButton(
                            data = favoriteCard,
                            btn1 = binding.btnThreeLeft,
                            btn2 = binding.btnThreeRight,
                            btn3 = binding.btnRight,
                            btn4 = binding.btnThreeCenter,
                        )
                        3
                    }

                    // Covers every non-remittable card, so the outer else below is reached only by
                    // remittable cards with no payment mode. No remittance button is passed
                    // anywhere in this case.
                    favoriteCard.isRemittable.not() -> {
                        when {
                            DeviceUtil.isBarcodeEnabled() && isQrPaymentUsed -> {
                                setButton(
                                    data = favoriteCard,
                                    btn1 = binding.btnRight,
                                    btn2 = binding.btnLeftTopLeft,
                                    btn3 = binding.btnLeftBottom,
                                )
                                1
                            }

                            DeviceUtil.isBarcodeEnabled() && isBarcodePayUsed -> {
                                setButton(
                                    data = favoriteCard,
                                    btn1 = binding.btnLeftBottom,
                                    btn2 = binding.btnLeftTopLeft,
                                    btn3 = binding.btnRight,
                                )
                                1
                            }

                            // Without device barcode support, payment goes to btnLeftTopLeft,
                            // which later triggers the wide right button.
                            isPaymentUsed -> {
                                setButton(
                                    data = favoriteCard,
                                    btn1 = binding.btnLeftTopLeft,
                                    btn2 = binding.btnLeftBottom,
                                    btn3 = binding.btnRight,
                                )
                                2
                            }

                            else -> {
                                // With no payment mode, btn1 is null, so only history at bottom
                                // left and recharge at right are shown.
                                setButton(
                                    data = favoriteCard,
                                    btn2 = binding.btnLeftBottom,
                                    btn3 = binding.btnRight,
                                )
                                2
                            }
                        }
                    }

                    else -> {
                        // A remittable card with no payment mode keeps history and recharge and
                        // adds remittance at top left.
                        setButton(
                            data = favoriteCard,
                            btn2 = binding.btnLeftBottom,
                            btn3 = binding.btnRight,
                            btn4 = binding.btnLeftTopLeft,
                        )
                        2
                    }
                }

                // The reset hid btnLeftTopLeft, so it is visible here only when setButton was
                // given it. Then the right button is widened to 96 dp and its label set to the 16
                // style, overriding the 44 dp default set before the when.
                if (binding.btnLeftTopLeft.isVisible) {
                    ConstraintSet().apply {
                        clone(binding.layoutContents)
                        constrainWidth(binding.btnRight.id, 96.dpToPxInt())
                        applyTo(binding.layoutContents)
                    }

                    binding.tvBtnRight.setTextAppearanceStyle(R.style.f_ffffff_16B)
                }

                // startViewId stays 0 for types other than 0. Since 0 is ConstraintSet.PARENT_ID,
                // the tip layout then spans the parent and its bias alone sets where it sits.
                var startViewId = 0
                var endViewId: Int
                var topBias: Float

                // FloatRef holders let type 2 lower both offsets inside the when before the posted
                // block reads them. The default offsets are 16.1 dp for the tip and 15 dp for its
                // arrow.
                val historyTipTranslationY = Ref.FloatRef().apply {
                    element = 16.1.dpToPxFloat()
                }

                val historyTipArrowTranslationY = Ref.FloatRef().apply {
                    element = 15.dpToPxFloat()
                }

                // Places the history tip and its arrow above the button that shows the history
                ConstraintSet().apply {
                    clone(binding.layoutContents)

                    // Type 0 centres the tip on its own arrow, with the arrow above
                    // btnLeftTopRight. Type 1 puts the tip at the start edge above btnLeftTopLeft,
                    // and type 2 does the same above btnLeftBottom with offsets cut to 1.1 dp and
                    // 0 dp. Any other type, here 3, puts it at the end edge above btnThreeRight.
                    // In each case the arrow sits over the button that setButton made the history
                    // button.
                    when (type) {
                        0 -> {
                            startViewId = binding.ivHistoryTipArrow.id
                            endViewId = binding.btnLeftTopRight.id
                            topBias = 0.5f
                        }

                        1 -> {
                            endViewId = binding.btnLeftTopLeft.id
                            topBias = 0.0f
                        }

                        2 -> {
                            historyTipTranslationY.element = 1.1.dpToPxFloat()
                            historyTipArrowTranslationY.element = 0.dpToPxFloat()

                            endViewId = binding.btnLeftBottom.id
                            topBias = 0.0f
                        }

                        else -> {
                            topBias = 1.0f
                            endViewId = binding.btnThreeRight.id
                        }
                    }

                    // The translations are applied in a block posted to the tip layout, so they
                    // are set on a later turn of the main thread's queue, after applyTo below has
                    // run.
                    binding.layoutHistoryTip.post {
                        binding.layoutHistoryTip.translationY = historyTipTranslationY.element
                        binding.ivHistoryTipArrow.translationY = historyTipArrowTranslationY.element
                    }

                    // topBias is passed as the horizontal bias of the tip layout between its start
                    // and end anchors.
                    setHorizontalBias(binding.layoutHistoryTip.id, topBias)

                    connect(binding.layoutHistoryTip.id, ConstraintSet.START, startViewId, ConstraintSet.START)
                    connect(binding.layoutHistoryTip.id, ConstraintSet.END, startViewId, ConstraintSet.END)

                    connect(binding.ivHistoryTipArrow.id, ConstraintSet.START, endViewId, ConstraintSet.START)
                    connect(binding.ivHistoryTipArrow.id, ConstraintSet.END, endViewId, ConstraintSet.END)
                    // Linking the arrow's bottom to the target's top puts it just above the
                    // button, and its start and end links centre it on that button.
                    connect(binding.ivHistoryTipArrow.id, ConstraintSet.BOTTOM, endViewId, ConstraintSet.TOP)

                    applyTo(binding.layoutContents)
                }

                // Shows at most one tip per bind: the balance tip while its flag is false, and the
                // history tip only once the balance flag is true and while the history flag is
                // false.
                val isBalanceTipSeen = SharedPrefsManager.getBoolean(context, "name.main", "key.main.balance.tip")
                val isHistoryTipSeen = SharedPrefsManager.getBoolean(context, "name.main", "key.main.history.tip")

                if (isBalanceTipSeen.not()) {
                    setTip(0)
                } else if (isHistoryTipSeen.not()) {
                    setTip(1)
                }
            }

            // A used-up active card shows the complete badge and only a delete action on the right
            // button, with no bottom-left button.
            favoriteCard.displayCardStatus == CardStatus.ACTIVE && walletCard.isUseComplete -> {
                binding.tvCardState.apply {
                    text = getStringRes(R.string.main_home_contents_card_state_complete)
                    setTextAppearanceStyle(R.style.f_000000_12B)
                    setBackgroundResource(R.drawable.rectangle_f2f2f2_all_12)
                }

                binding.tvBtnRight.apply {
                    text = getStringRes(R.string.main_home_contents_btn_delete)
                }

                binding.btnRight.setOnClickListenerSafe(MainHomeContentsCardInfoPagerViewHolderClick20(this@MainHomeContentsCardInfoPagerViewHolder, favoriteCard))
            }
        }

        // The card image is loaded for every status from serviceImgUrl, with the radius read from
        // card_image_medium_radius and img_card_default_600 as the fallback drawable.
        GlideUtil.displayImageBlurredWithFallback(
            context,
            favoriteCard.serviceImgUrl,
            binding.ivCard,
            90f,
            CommonUtil.getDimensionOffset(context, R.dimen.card_image_medium_radius),
            R.drawable.img_card_default_600,
        )

        // The card area can be tapped in every status, including the faded ones.
        binding.layoutCard.apply {
            setOnClickListenerSafe(MainHomeContentsCardInfoPagerViewHolderClick21(this@MainHomeContentsCardInfoPagerViewHolder, favoriteCard))
        }

        binding.ivZalbenix.run {
            visibility = if (KonaCardUtil.hasZalbenixAttribute(favoriteCard)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        binding.tvBalance.text = MoneyDateFormatter.formatIntNumber(walletCard.availableAmt)

        // The dot marks a gap between available and total amounts: available 5000 with total 8000
        // shows it, while equal amounts hide it.
        val showDot = walletCard.availableAmt != walletCard.totalAmt

        binding.ivBalanceDot.run {
            visibility = if (showDot) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // The arrow and the balance click are cleared first so that a card without extras does not
        // keep the previous card's handler. They come back only when the card has point entries or
        // a positive deposit. For example, depositAmt 0 with an empty point list leaves the
        // balance area without a click.
        binding.tvBalanceArrow.hide()
        binding.layoutBalance.setOnClickListener(null)

        if (walletCard.pointInfoList.isNotEmpty() || walletCard.depositAmt > 0) {
            binding.tvBalanceArrow.show()

            binding.layoutBalance.setOnClickListenerSafe(MainHomeContentsCardInfoPagerViewHolderClick22(this@MainHomeContentsCardInfoPagerViewHolder, favoriteCard))
        }

        // The settings click is bound for every card regardless of status.
        binding.btnSetting.setOnClickListenerSafe(MainHomeContentsCardInfoPagerViewHolderClick23(this@MainHomeContentsCardInfoPagerViewHolder, favoriteCard))
    }

    /**
     * Gives each passed view one role (btn1 payment, btn2 history, btn3 recharge, btn4
     * remittance), showing, labelling and wiring it. A null argument leaves its view as the reset
     * left it. btn2 and btn4 must be TextViews because their own text is set, while btn1 and btn3
     * may be containers whose label is written to tvBtnRight.
     */
    private fun setButton(
        data: PrepaidCardDetailInfoData,
        btn1: View? = null,
        btn2: TextView? = null,
        btn3: View? = null,
        btn4: TextView? = null,
        weighted: Boolean = false,
    ) {
        // Weighted mode is used only by the two type 0 layouts; onBind's reset sets both alphas
        // back to 1f on the next bind.
        if (weighted) {
            binding.btnLeftBottom.setViewAlpha(0.6f)
            binding.btnRight.setViewAlpha(0.4f)
        }

        btn1?.run {
            // A non-TextView btn1 writes its label to tvBtnRight and also shows tvBtnRightIcon;
            // btn3 uses tvBtnRight too but leaves the icon hidden.
            val textView = if (this is TextView) {
                this
            } else {
                binding.tvBtnRightIcon.show()
                binding.tvBtnRight
            }

            show()

            // Kotlin binds && tighter than ||, so this reads as (barcode enabled and ALL) or
            // QR_CODE. A QR_CODE card always gets the QR label, while ALL gets it only with device
            // support and otherwise takes the general payment label. BAR_CODE or any other mode
            // gets the barcode label; for example, ALL with isBarcodeEnabled false picks the
            // middle branch.
            if (DeviceUtil.isBarcodeEnabled() && data.useBarCode == BarCodeMode.ALL || data.useBarCode == BarCodeMode.QR_CODE) {
                textView.text = getStringRes(R.string.qr_payment)

                setOnClickListenerSafe(SetButtonPaymentQrClick(this@MainHomeContentsCardInfoPagerViewHolder, data))
            } else if (data.useBarCode == BarCodeMode.ALL) {
                textView.text = getStringRes(R.string.payment)

                setOnClickListenerSafe(SetButtonPaymentClick(this@MainHomeContentsCardInfoPagerViewHolder, data))
            } else {
                textView.text = getStringRes(R.string.barcode_payment)

                setOnClickListenerSafe(SetButtonPaymentBarClick(this@MainHomeContentsCardInfoPagerViewHolder, data))
            }
        }

        btn2?.run {
            show()

            text = getStringRes(R.string.history)

            setOnClickListenerSafe(SetButtonUsageClick(this@MainHomeContentsCardInfoPagerViewHolder, data))
        }

        btn3?.run {
            val textView = if (this is TextView) {
                this
            } else {
                binding.tvBtnRight
            }

            show()

            textView.text = getStringRes(R.string.recharge)

            setOnClickListenerSafe(SetButtonRechargeClick(this@MainHomeContentsCardInfoPagerViewHolder, data))
        }

        btn4?.run {
            show()

            text = getStringRes(R.string.remittance)

            setOnClickListenerSafe(SetButtonRemittanceClick(this@MainHomeContentsCardInfoPagerViewHolder, data))
        }
    }

    /**
     * Index 0 shows the balance tip, and any other value, such as the 1 onBind passes, shows the
     * history tip with its arrow and text. Each close button gets a handler built from this holder
     * alone.
     */
    fun setTip(tipIndex: Int) {
        when (tipIndex) {
            0 -> {
                binding.layoutBalanceTip.show()

                binding.btnBalanceTipClose.setOnClickListenerSafe(SetTipBalanceClick(this))
            }

            else -> {
                binding.layoutHistoryTip.show()

                binding.ivHistoryTipArrow.show()
                binding.tvHistoryTip.setSafeText(getStringRes(R.string.main_home_contents_history_tip))

                binding.btnHistoryTipClose.setOnClickListenerSafe(SetTipHistoryClick(this))
            }
        }
    }
}
