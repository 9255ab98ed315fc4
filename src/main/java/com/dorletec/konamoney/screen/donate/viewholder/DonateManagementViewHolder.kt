/*
 * Renders one donation plan as a row in a donation-management list. The constructor inflates the
 * row layout, and bind() casts the item to DonatePlanData and fills the row from it. bind() first
 * puts the shared views into one base visibility, then branches on the plan's transaction type
 * and, for periodic plans, on the campaign's donation means. It then decides whether a cancel
 * button appears, which status badge is shown and whether the dates read as an open range or a
 * closed one. A tap on the cancel button passes the bound plan and its position to the optional
 * listener.
 */
package com.dorletec.konamoney.screen.donate.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.binding.DonateManagementListBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.custom.CustomTextView
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.listener.ObjectPositionListener
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.env.UserPointName
import com.dorletec.konaprepaysdk.enums.DonateCampaignStatus
import com.dorletec.konaprepaysdk.enums.DonatePlanStatus
import com.dorletec.konaprepaysdk.enums.DonateTrType
import com.dorletec.konaprepaysdk.enums.DonationMeansType
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.DonatePlanData

/**
 * The row binding is inflated without being attached to the parent. Because the listener is
 * nullable, cancel taps do nothing when no listener is given.
 */
class DonateManagementViewHolder(viewGroup: ViewGroup, private val listener: ObjectPositionListener?) : BaseViewHolder(
    DonateManagementListBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false
    )
)
{
    /**
     * Each view reference casts the base binding to DonateManagementListBinding the first time it
     * is read. If the binding is of another type, that first read throws ClassCastException.
     */
    private val tvOrganizationName by lazy { (binding as DonateManagementListBinding).tvOrganizationName }
    private val tvCampaignName by lazy { (binding as DonateManagementListBinding).tvCampaignName }
    private val btnCancel by lazy { (binding as DonateManagementListBinding).btnCancel }
    private val layoutMethod by lazy { (binding as DonateManagementListBinding).layoutMethod }
    private val tvMethod by lazy { (binding as DonateManagementListBinding).tvMethod }
    private val tvMethodCard by lazy { (binding as DonateManagementListBinding).tvMethodCard }
    private val tvMethodCardNumber by lazy { (binding as DonateManagementListBinding).tvMethodCardNumber }
    private val tvCard by lazy { (binding as DonateManagementListBinding).tvCard }
    private val tvCardName by lazy { (binding as DonateManagementListBinding).tvCardName }
    private val tvCardNumber by lazy { (binding as DonateManagementListBinding).tvCardNumber }
    private val tvAmountTitle by lazy { (binding as DonateManagementListBinding).tvAmountTitle }
    private val tvAmount by lazy { (binding as DonateManagementListBinding).tvAmount }
    private val tvDateTitle by lazy { (binding as DonateManagementListBinding).tvDateTitle }
    private val tvDate by lazy { (binding as DonateManagementListBinding).tvDate }
    private val tvStartDate by lazy { (binding as DonateManagementListBinding).tvStartDate }
    private val tvEndDateTitle by lazy { (binding as DonateManagementListBinding).tvEndDateTitle }
    private val tvEndDate by lazy { (binding as DonateManagementListBinding).tvEndDate }
    private val tvType by lazy { (binding as DonateManagementListBinding).tvType }
    private val tvState by lazy { (binding as DonateManagementListBinding).tvState }
    private val tvDonateType by lazy { (binding as DonateManagementListBinding).tvDonateType }
    private val groupAllBtn by lazy { (binding as DonateManagementListBinding).groupAllBtn }
    private val spaceTop by lazy { (binding as DonateManagementListBinding).spaceTop }

    override fun bind(item: Any, position: Int)
    {
        super.bind(item, position)

        // Any item that is not a DonatePlanData throws here, before any view is touched.
        val data = item as DonatePlanData

        tvOrganizationName.text = data.campaignInfo.organizationName
        tvCampaignName.text = data.campaignInfo.campaignName

        // These calls reset views that the branches below hide or show. Every bind starts from the
        // same state, so visibility set for an earlier item cannot leak into this one.
        groupAllBtn.hide()
        tvDateTitle.hide()
        layoutMethod.show()
        (binding as DonateManagementListBinding).layoutDonateType.show()
        tvAmountTitle.show() ; tvAmount.show()

        when(data.transactionType)
        {
            // A realtime plan shows the method card with its token in parentheses, so token "1234"
            // is shown as "(1234)". It hides the donation-type block, the amount pair and the
            // date.
            DonateTrType.REALTIME ->{
                (binding as DonateManagementListBinding).layoutDonateType.hide()
                tvType.text = context.getString(R.string.donate_type_realtime)
                tvMethodCard.text = data.displayServiceName
                tvMethodCardNumber.text = "(${data.token})"
                tvMethodCardNumber.show()

                tvAmountTitle.hide() ; tvAmount.hide()

                tvAmountTitle.text = context.getString(R.string.donate_list_info_rate_label).format()
                tvAmount.text = context.getString(R.string.donate_list_info_rate).format(data.value)

                tvDate.hide()
            }
            // A periodic plan shows the date pair. The date text is built from the string resource
            // with donateDay substituted into it.
            DonateTrType.PERIODIC ->{

                tvDate.show() ; tvDateTitle.show()

                tvType.text = context.getString(R.string.donate_type_periodic)
                tvMethodCard.text = data.displayServiceName
                tvMethodCardNumber.text = "(${data.token})"
                // The plan value is shown through the currency formatter, not the rate string used
                // by the realtime branch.
                tvAmount.text = MoneyDateFormatter.formatWonString(data.value)
                tvDateTitle.text = context.getString(R.string.donate_list_info_periodic_date_label2)
                tvDate.text = context.getString(R.string.donate_list_info_periodic_date, data.donateDay)

                // periodicDonationType is compared with the type code of each DonationMeansType
                // entry. A code that matches no entry leaves tvDonateType with whatever text it
                // already had.
                when(data.campaignInfo.periodicDonationType)
                {
                    // hide() is called again here even though the reset at the top already did it,
                    // so the group stays hidden for balance-only plans.
                    DonationMeansType.BALANCE.type -> {
                        groupAllBtn.hide()
                        tvDonateType.text = context.getString(R.string.donate_list_info_type_label).format(context.getString(R.string.donate_charge_balance))
                    }
                    // A user-cash plan hides the whole method layout. Its label uses the name
                    // returned by UserPointName.cachedOrLoadedName.
                    DonationMeansType.USER_CASH.type -> {

                        layoutMethod.hide()
                        tvDonateType.text = context.getString(R.string.donate_list_info_type_label).format(UserPointName().cachedOrLoadedName)
                    }
                    DonationMeansType.CARD_POINT.type -> {
                        // Only the ALLOWANCE policy selects the PA label. Any other policy,
                        // including null, falls to the incentive label.
                        if(data.campaignInfo.donatingPointPolicyType == PointPolicyType.ALLOWANCE)
                        {
                            //PA포인트
                            tvDonateType.text = context.getString(R.string.donate_list_info_type_label).format(context.getString(R.string.donate_type_pa))
                        }
                        else
                        {
                            //Incentive포인트
                            tvDonateType.text = context.getString(R.string.donate_list_info_type_label).format(context.getString(R.string.incentive_balance))
                        }

                    }
                    // The env name from EnvAccess is formatted into the combined balance-and-user
                    // string, and that result is then formatted into the outer type label.
                    DonationMeansType.BALANCE_WITH_USER_CASH.type -> {
                        tvDonateType.text = context.getString(R.string.donate_list_info_type_label).format(
                            context.getString(R.string.donate_popup_type_balance_user).format(EnvAccess.getEnvName())
                        )
                    }
                    // The point-policy check works as in CARD_POINT, but it chooses between two
                    // combined balance-plus-point strings.
                    DonationMeansType.BALANCE_WITH_CARD_POINT.type -> {
                        if(data.campaignInfo.donatingPointPolicyType == PointPolicyType.ALLOWANCE)
                        {
                            //PA포인트
                            tvDonateType.text = context.getString(R.string.donate_list_info_type_label).format(context.getString(R.string.donate_popup_type6))
                        }
                        else
                        {
                            //Incentive포인트
                            tvDonateType.text = context.getString(R.string.donate_list_info_type_label).format(context.getString(R.string.donate_popup_type5))
                        }
                    }
                    // The env name is passed as a format argument to getString, which fills it
                    // into the nested label.
                    DonationMeansType.BALANCE_AFTER_USER_CASH.type -> {
                        tvCardNumber.text = "(${data.token})"
                        tvDonateType.text = context.getString(R.string.donate_list_info_type_label).format(context.getString(R.string.donate_list_info_type_card_balance_after_user, EnvAccess.getEnvName()))
                    }
                    // Only this branch shows groupAllBtn. It fills the card name and the token in
                    // parentheses there, because layoutMethod is hidden.
                    DonationMeansType.USER_CASH_AFTER_BALANCE.type ->{

                        groupAllBtn.show()

                        layoutMethod.hide()
                        tvCardName.text = data.displayServiceName
                        tvCardNumber.text =  "(${data.token})"
                        tvDonateType.text = context.getString(R.string.donate_list_info_type_label).format(context.getString(R.string.donate_list_info_type_user_balance).format(UserPointName().cachedOrLoadedName))
                    }
                    DonationMeansType.BALANCE_AFTER_CARD_POINT.type ->{
                        tvDonateType.text = context.getString(R.string.donate_list_info_type_label).format(
                            context.getString(R.string.donate_list_info_type_card_balance).format()
                        )
                    }
                    // This branch shows the point-then-balance order.
                    DonationMeansType.CARD_POINT_AFTER_BALANCE.type ->{

                        // The point name follows the same ALLOWANCE rule as CARD_POINT. It is then
                        // inserted into the user_balance string before the outer label wraps it.
                        var pointName = if(data.campaignInfo.donatingPointPolicyType == PointPolicyType.ALLOWANCE)
                        {
                            context.getString(R.string.donate_type_pa)
                        }else
                        {
                            context.getString(R.string.incentive_balance)
                        }

                        tvDonateType.text = context.getString(R.string.donate_list_info_type_label).format(context.getString(R.string.donate_list_info_type_user_balance).format(pointName))
                    }
                    else -> {
                    }
                }

            }
            // A service-group plan is drawn exactly like a realtime one, and it uses the realtime
            // type label too.
            DonateTrType.SVC_GROUP ->{
                (binding as DonateManagementListBinding).layoutDonateType.hide()
                tvType.text = context.getString(R.string.donate_type_realtime)
                tvMethodCard.text = data.displayServiceName
                tvMethodCardNumber.text = "(${data.token})"
                tvMethodCardNumber.show()

                tvAmountTitle.hide() ; tvAmount.hide()

                tvAmountTitle.text = context.getString(R.string.donate_list_info_rate_label).format()
                tvAmount.text = context.getString(R.string.donate_list_info_rate).format(data.value)

                tvDate.hide()
            }
            else ->{

            }
        }

        btnCancel.hide()
        // The cancel button appears for ACTIVE plans, or for SUSPENDED plans whose campaign is
        // still ACTIVE, and never for SVC_GROUP. For example, a SUSPENDED periodic plan in an
        // ACTIVE campaign shows it, while the same plan in a CLOSED campaign does not.
        if ((data.status == DonatePlanStatus.ACTIVE || (data.status == DonatePlanStatus.SUSPENDED && data.campaignInfo.status == DonateCampaignStatus.ACTIVE)) && data.transactionType != DonateTrType.SVC_GROUP) {
            btnCancel.show()

            // The lambda captures the data and position of this bind. A later rebind replaces the
            // click listener with a new one.
            btnCancel.setOnClickListener {
                listener?.onObjectPosition(data, position)
            }
        }

        // Only a DELETED plan sets this to true. It then chooses between the closed date range and
        // the open one below.
        var isDonateStop = false

        tvState.hide()

        // A suspended plan gets a badge but keeps an open date range.
        if (data.status == DonatePlanStatus.SUSPENDED)
        {
            tvState.show()
            tvState.text = context.getString(R.string.donate_management_suspended)
            tvState.setBackgroundResource(R.drawable.rectangle_666666_all_4)
            isDonateStop = false
        }
        else if (data.status == DonatePlanStatus.DELETED)
        {
            tvState.show()
            // A deleted plan in a CLOSED campaign gets the expired text. Any other deleted plan
            // gets the cancelled text with a different background resource.
            if((data.campaignInfo.status == DonateCampaignStatus.CLOSED))
            {
                tvState.text = context.getString(R.string.donate_management_expired)
                tvState.setBackgroundResource(R.drawable.rectangle_666666_all_4)
            }else
            {
                tvState.text = context.getString(R.string.donate_management_donate_cancel)
                tvState.setBackgroundResource(R.drawable.rectangle_ff364b_all_4)
            }

            isDonateStop = true
        }

        // The start date comes from created, formatted by KonaDateUtil.toSlashFormat and placed
        // into the start-date string resource.
        var startDate =  context.getString(R.string.donate_list_info_start_date_value, "${KonaDateUtil.toSlashFormat(data.created)}")

        tvEndDate.hide()
        tvEndDateTitle.hide()

        if(isDonateStop)
        {
            tvEndDate.show() ; tvEndDateTitle.show()

            // The title tells a cancelled plan apart from an expired one. Both show the updated
            // timestamp as the end date.
            if(data.status == DonatePlanStatus.DELETED && data.campaignInfo.status != DonateCampaignStatus.CLOSED)
            {
                tvEndDateTitle.text = context.getString(R.string.donate_list_info_cancel_date)
                tvEndDate.text = context.getString(R.string.donate_list_info_end_date_value, "${KonaDateUtil.toSlashFormat(data.updated)}")
            }else{
                tvEndDateTitle.text = context.getString(R.string.donate_list_info_end_date)
                tvEndDate.text = context.getString(R.string.donate_list_info_end_date_value, "${KonaDateUtil.toSlashFormat(data.updated)}")
            }
        }
        else
        {
            // For plans that are not stopped, "~" is added after the start text, so the row reads
            // as a range with no end date.
            startDate += "~"
        }

        tvStartDate.text = startDate

        // Only the first row shows the top spacer. It is hidden on every other position so that
        // reused rows do not keep it.
        if(position == 0)
        {
            spaceTop.show()
        }else{
            spaceTop.hide()
        }
    }
}
