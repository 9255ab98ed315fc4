/*
 * Binds one donation campaign row: thumbnail, organization and campaign names, a period layout
 * chosen from open, ended or unlimited, raised money against the goal, a shortened review link
 * label, and margins set by the row's place in the list. Taps on the row and on the review label
 * go to two optional listeners, along with the position the row had when it was bound. The item
 * count passed at construction decides which row counts as the last one.
 */
package com.dorletec.konamoney.screen.donate.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DonateListItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.source.string.StringsDataRepository
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.donate.contract.DonateListAdapterContract.OnDonateLinkListener
import com.dorletec.konamoney.screen.donate.contract.DonateListAdapterContract.OnDonateListener
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.SessionManager2
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData

class DonateCampaignViewHolder(
    parent: ViewGroup,
    private val campaignListener: OnDonateListener? = null,
    private val linkListener: OnDonateLinkListener? = null,
    private val itemCount: Int,
) :
    BaseViewHolder(
        binding = DonateListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) {

    override fun bind(
        obj: Any, position: Int
    ) {
        super.bind(obj, position)
        // The cast throws ClassCastException for any other item type. Both click listeners are
        // replaced on every bind, so a recycled row reports its new data and position.
        var data = obj as DonateCampaignData
        (binding as DonateListItemBinding).apply {
            //campaign click
            root.setOnClickListener {
                onCampaignClicked(position, data, it)
            }

            //change touch
            progressBar.setOnTouchListener(this@DonateCampaignViewHolder.touchListener)

            //load image
            GlideUtil.displayImageRoundedCorners(
                context, data.thumbnailUrl, ivImage,
                CommonUtil.dpToPx(context, 8f)
            )

            //org name
            tvLocation.text = data.organizationName
            //message
            tvMessage.text = data.campaignName
            //period
            cardEndImage.hide()
            // cardEndImage is hidden first so a recycled row never keeps the ended overlay.
            // UNLIMITED campaigns show no period and use the no-progress layout.
            if (data.periodType == "UNLIMITED") {
                tvPeriod.hide()
                layoutProgress.hide()
                layoutNotProgress.show()
            } else {
                tvPeriod.show()
                layoutNotProgress.hide()
                layoutProgress.show()
                // Only an exact false result counts as still open, and the remaining days from
                // getDaysBetween fill the period string. Any other result takes the ended branch.
                if (SessionManager2.isExpired(
                        data.endDate,
                        data.serverCurrentDateTime
                    ) == false
                ) {
                    val period = KonaDateUtil.getDaysBetween(data.endDate)
                    tvPeriod.text =
                        String.format(context.getString(R.string.donate_period), period)
                } else {
                    //기부 시작 후 마감된 경우
                    tvRaiseMoney.setStyle(R.style.f_000000_12B)
                    tvPeriod.text = context.getString(R.string.donate_list_type_end)

                    // The ended overlay is shown over the card at half opacity.
                    cardEndImage.alpha = 0.5f
                    cardEndImage.show()
                    cardEndImage.setBackgroundResource(R.drawable.rectangle_000000_top_8)
                }
            }

            //progress bar
            progressBar.max = 100
            val completed = data.totalDonations //int
            val target = data.goalDonations //int ( 0 unlimited)
            // The value from getPercent drives both the bar, whose max is fixed at 100, and the
            // percent label.
            val progressPercent: Int = SessionManager2.getPercent(
                completed, target
            )
            // A goal of zero uses the no-goal layout. The bar is set to full but hidden, the
            // percent label is hidden, and the goal label shows the fixed no-goal text, while both
            // raised-money labels use the max format.
            if (target == 0) {
                progressBar.progress = 100
                tvRaiseMoney.text = String.format(
                    context.getString(R.string.donate_raise_money_max),
                    MoneyDateFormatter.formatIntNumber(completed)
                )
                tvRaiseMoney2.text = String.format(
                    context.getString(R.string.donate_raise_money_max),
                    MoneyDateFormatter.formatIntNumber(completed)
                )
                tvGoal.text =
                    context.getString(R.string.donate_goal_max)
                tvGoal.show()
                tvRaiseMoneyPercent.hide()
                progressBar.hide()
            } else {
                // With a goal, if getPercent returns 30, the bar shows 30 of 100 and the percent
                // text is formatted with 30. The goal amount is written to tvGoal but that view
                // stays hidden, and tvRaiseMoney2 keeps the max format.
                progressBar.progress = progressPercent
                tvRaiseMoney.text = String.format(
                    context.getString(R.string.donate_raise_money),
                    MoneyDateFormatter.formatIntNumber(completed)
                )
                tvRaiseMoney2.text = String.format(
                    context.getString(R.string.donate_raise_money_max),
                    MoneyDateFormatter.formatIntNumber(completed)
                )
                tvGoal.text = String.format(
                    context.getString(R.string.donate_goal),
                    MoneyDateFormatter.formatIntNumber(target)
                )
                tvGoal.hide()
                tvRaiseMoneyPercent.text = String.format(
                    context.getString(R.string.donate_raise_money_percent), progressPercent
                )
                tvRaiseMoneyPercent.show()
                progressBar.show()
            }

            //review
            var text: String = StringsDataRepository.getInstance().getString("lb_goto_donate_review")
            // Labels over 15 characters keep their first 15 and get the ellipsis string appended,
            // so a 20-character label loses its last 5. Labels of 15 characters or fewer are left
            // as they are.
            if (text.length > 15) {
                text = text.substring(0, 15) + context.getString(R.string.ellipsis)
            }
            tvReview.text = text

            tvReview.setOnClickListener {
                onLinkClicked(position, data, it)
            }

            // The cast assumes the row sits in a RecyclerView. The sides are always 5dp. The first
            // row gets 20dp on top, the last row gets 15dp on top and 30dp below, and every other
            // row gets 15dp on top only. With itemCount 1, the single row matches position 0 first
            // and gets no bottom margin.
            val params: RecyclerView.LayoutParams =
                root.layoutParams as RecyclerView.LayoutParams
            if (position == 0) {
                params.setMargins(
                    CommonUtil.dpToPx(context, 5f),
                    CommonUtil.dpToPx(context, 20f),
                    CommonUtil.dpToPx(context, 5f),
                    0
                )
            } else if (position == itemCount - 1) {
                params.setMargins(
                    CommonUtil.dpToPx(context, 5f),
                    CommonUtil.dpToPx(context, 15f),
                    CommonUtil.dpToPx(context, 5f),
                    CommonUtil.dpToPx(context, 30f)
                )
            } else {
                params.setMargins(
                    CommonUtil.dpToPx(context, 5f),
                    CommonUtil.dpToPx(context, 15f),
                    CommonUtil.dpToPx(context, 5f),
                    0
                )
            }
            // Assigning the params back makes the changed margins take effect.
            root.layoutParams = params
        }
    }

    /**
     * Does nothing when no campaign listener was given.
     */
    private fun onCampaignClicked(position: Int, data: DonateCampaignData, view: View) {
        campaignListener?.onItemClick(position, data)
    }

    /**
     * Does nothing when no link listener was given.
     */
    private fun onLinkClicked(position: Int, data: DonateCampaignData, view: View) {
        linkListener?.onItemClick(position, data)
    }

    // Consumes all touches so the progress bar cannot be dragged
    private val touchListener = View.OnTouchListener { v, event -> true }
}
