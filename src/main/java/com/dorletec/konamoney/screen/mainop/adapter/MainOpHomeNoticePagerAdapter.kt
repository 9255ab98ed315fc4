/*
 * Feeds a pager of home notices. The list of Type values sets the page count and, for each page,
 * which of three holders draws it. The data setters only store values and none of them notifies
 * the adapter, so a refresh is needed after changing them. On bind, onboarding pages get the
 * onboarding, card, benefit and cash-back data. Shipping pages get the summary and whether a
 * usable card is shown. Default pages get the summary and whether the card has cnvg info.
 */
package com.dorletec.konamoney.screen.mainop.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.mainop.MainOpHomeFragment
import com.dorletec.konamoney.screen.mainop.viewholder.MainOpHomeNoticeDefaultPagerViewHolder
import com.dorletec.konamoney.screen.mainop.viewholder.MainOpHomeNoticeOnboardingPagerViewHolder
import com.dorletec.konamoney.screen.mainop.viewholder.MainOpHomeNoticeShippingPagerViewHolder
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData

/**
 * 홈 상단 알림 pager. Each notice [Type] is drawn by one of three holders: default notices,
 * onboarding steps, and card shipping. The caller sets every piece of data, then assigns the
 * adapter to the pager.
 */
class MainOpHomeNoticePagerAdapter(
    private val fragment: MainOpHomeFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * [type] is the value stored when the user closes a notice for the day.
     */
    enum class Type(val type: Int) {
        /**
         * These numbers are persisted, so an existing value must not be changed or reused.
         */
        EXPIRED_EXTENSION(0),
        EXPIRED_BALANCE_TRANSFER(1),
        LOST_CARD(2),
        GOV_MONEY(3),
        GOV_MONEY_EXPIRED(4),
        TRANSFER_CHECK(5),
        AFFILIATE_POINT_HOLDING_AMOUNT(6),
        REISSUE_CARD_POSTAL(7),
        REISSUE_CARD_PERSONAL(8),
        CARD_APPLY_COMPLETE_POSTAL(9),
        CARD_APPLY_COMPLETE_PERSONAL(10),
        CARD_APPLY_AND_REISSUE_PERSONAL(11),
        /**
         * Every ONBOARDING_ name goes to the onboarding holder through isOnboarding, so renaming
         * an entry changes which holder draws it.
         */
        ONBOARDING_CARD_APPLY(12),
        ONBOARDING_CARD_APPLY_COMPLETE_KA(13),
        ONBOARDING_CARD_APPLY_COMPLETE_PERSONAL(14),
        ONBOARDING_CARD_APPLY_COMPLETE_MULTI(15),
        ONBOARDING_CARD_APPLY_COMPLETE_POSTAL(16),
        ONBOARDING_RECHARGE(17),
        ONBOARDING_PAYMENT(18),
        ONBOARDING_WELCOME(19);

        /**
         * Derived from the enum name, so a new onboarding step only needs the prefix.
         */
        val isOnboarding: Boolean
            get() = name.startsWith("ONBOARDING_")

        /**
         * Five shipping types; a new shipping type must be added here as well, or it falls to the
         * default holder.
         */
        val isShipping: Boolean
            get() = this in listOf(
                REISSUE_CARD_POSTAL,
                REISSUE_CARD_PERSONAL,
                CARD_APPLY_COMPLETE_POSTAL,
                CARD_APPLY_COMPLETE_PERSONAL,
                CARD_APPLY_AND_REISSUE_PERSONAL
            )
    }

    private var items: List<Type> = listOf()
    private var userSummaryInfoData = UserSummaryInfoData()
    private var userOnboardingData = UserOnboardingData()
    private var suspended = false
    private var displayCard = PrepaidCardDetailInfoData()
    private var pointBenefitInfosData = PointBenefitInfosData()
    private var displayLocalLife = false

    fun setList(list: List<Type>) {
        // Copied, so later changes to the caller's list do not alter the pages.
        items = list.toList()
    }

    fun setUserSummaryInfo(data: UserSummaryInfoData) {
        userSummaryInfoData = data
    }

    fun setUserOnboarding(data: UserOnboardingData?) {
        // Null becomes an empty object, so binding never receives null.
        userOnboardingData = data ?: UserOnboardingData()
    }

    /**
     * A suspended display card is not a registered card for the shipping notices.
     */
    fun setSuspended(isSuspended: Boolean) {
        suspended = isSuspended
    }

    fun setDisplayCard(card: PrepaidCardDetailInfoData) {
        displayCard = card
    }

    fun setPointBenefitInfos(data: PointBenefitInfosData) {
        pointBenefitInfosData = data
    }

    /**
     * The welcome step offers local-life benefits only when the region displays them.
     */
    fun setDisplayLocalLife(display: Boolean) {
        displayLocalLife = display
    }

    override fun getItemCount(): Int = items.size

    /**
     * Onboarding is checked before shipping, and no type is both, because none of the shipping
     * names has the ONBOARDING_ prefix.
     */
    override fun getItemViewType(position: Int): Int {
        val type = items[position]
        return when {
            type.isOnboarding -> VIEW_TYPE_ONBOARDING
            type.isShipping -> VIEW_TYPE_SHIPPING
            else -> VIEW_TYPE_DEFAULT
        }
    }

    /**
     * Any unknown view type falls back to the default holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_ONBOARDING -> MainOpHomeNoticeOnboardingPagerViewHolder(parent, fragment)
            VIEW_TYPE_SHIPPING -> MainOpHomeNoticeShippingPagerViewHolder(parent, fragment)
            else -> MainOpHomeNoticeDefaultPagerViewHolder(parent, fragment)
        }

    /**
     * Each holder gets position and itemCount; for example, the second of three pages binds with
     * position 1 and itemCount 3.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = items[position]
        // Shipping pages count the card as registered only when its par is neither null nor empty
        // and the card is not suspended. Default pages are told whether cnvgCardInfo is set.
        when (holder) {
            is MainOpHomeNoticeOnboardingPagerViewHolder -> holder.onBind(
                type,
                userOnboardingData,
                displayCard,
                pointBenefitInfosData,
                fragment.homeCashBack,
                displayLocalLife,
                position,
                itemCount
            )

            is MainOpHomeNoticeShippingPagerViewHolder -> holder.bindNotice(
                type,
                userSummaryInfoData,
                !displayCard.par.isNullOrEmpty() && !suspended,
                position,
                itemCount
            )

            is MainOpHomeNoticeDefaultPagerViewHolder -> holder.onBind(
                type,
                userSummaryInfoData,
                displayCard.cnvgCardInfo != null,
                position,
                itemCount
            )
        }
    }

    companion object {
        /**
         * These ids are used only inside this adapter and are unrelated to the Type numbers.
         */
        private const val VIEW_TYPE_DEFAULT = 0
        private const val VIEW_TYPE_ONBOARDING = 1
        private const val VIEW_TYPE_SHIPPING = 2
    }
}
