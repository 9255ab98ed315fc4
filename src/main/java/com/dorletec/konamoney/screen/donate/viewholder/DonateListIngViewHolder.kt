/*
 * Binds one grid cell for a donation campaign. It shows the thumbnail, organization and campaign
 * names, the remaining period or an ended overlay, and the raised amount as either a progress bar
 * toward the goal or a goal-less total. Cells are recycled, so each branch of bind sets every
 * visibility, style and gravity it touches; the field saved at construction exists to restore
 * gravity for that reason. Very small progress is inflated by scaleProgress so the bar stays
 * visible. The top margin is chosen from the adapter position, and touches on the progress bar are
 * swallowed.
 */
package com.dorletec.konamoney.screen.donate.viewholder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ItemDonateListIngBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.donate.contract.DonateListAdapterContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.SessionManager2
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData

/**
 * The listener may be null, in which case cell clicks do nothing.
 */
class DonateListIngViewHolder(viewGroup: ViewGroup, private val listener: DonateListAdapterContract.OnDonateListener?) : BaseViewHolder(ItemDonateListIngBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    // Gravity of the raised amount as inflated, used for campaigns with a goal.
    private val defaultRaiseMoneyGravity: Int = (binding as ItemDonateListIngBinding).tvRaiseMoney.gravity

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        // The item must be a DonateCampaignData; another type throws ClassCastException.
        val data = item as DonateCampaignData
        (binding as ItemDonateListIngBinding).root.setOnClickListener { listener?.onItemClick(position, data) }
        (binding as ItemDonateListIngBinding).progressBar.setOnTouchListener(touchListener)
        GlideUtil.displayImageRoundedTop(context, data.thumbnailUrl, (binding as ItemDonateListIngBinding).ivImage, CommonUtil.dpToPx(context, 10f))
        (binding as ItemDonateListIngBinding).tvLocation.text = data.organizationName
        (binding as ItemDonateListIngBinding).tvLocation.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if ((binding as ItemDonateListIngBinding).tvLocation.viewTreeObserver.isAlive) {
                    (binding as ItemDonateListIngBinding).tvLocation.viewTreeObserver.removeOnPreDrawListener(this)
                }
                val multiLine = (binding as ItemDonateListIngBinding).tvLocation.lineCount > 1
                // Both branches re-clone the root's current constraints and apply them again. A
                // one-line name is first forced to exactly two lines, so every cell reserves the
                // same height for the organization name.
                if (multiLine) {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone((binding as ItemDonateListIngBinding).rootContainer)
                    constraintSet.applyTo((binding as ItemDonateListIngBinding).rootContainer)
                } else if (!multiLine) {
                    (binding as ItemDonateListIngBinding).tvLocation.setLines(2)
                    val constraintSet = ConstraintSet()
                    constraintSet.clone((binding as ItemDonateListIngBinding).rootContainer)
                    constraintSet.applyTo((binding as ItemDonateListIngBinding).rootContainer)
                }
                // Returning true lets the pending frame draw without waiting.
                return true
            }
        })
        (binding as ItemDonateListIngBinding).tvMessage.text = data.campaignName
        (binding as ItemDonateListIngBinding).cvEndImage.hideView()
        // Campaigns with period type UNLIMITED show no period text at all.
        if (data.periodType == "UNLIMITED") {
            (binding as ItemDonateListIngBinding).tvPeriod.hideView()
        } else {
            (binding as ItemDonateListIngBinding).tvPeriod.showView()
            // Expiry is judged against the server's current time carried in the item. While the
            // campaign is active, the period text shows the days left until endDate with the
            // 589cf6 styles. Once expired, it shows the end label over a half-transparent overlay,
            // and the bar and labels switch to the 666666 styles.
            if (!SessionManager2.isExpired(data.endDate, data.serverCurrentDateTime)) {
                (binding as ItemDonateListIngBinding).tvPeriod.text = String.format(context.getString(R.string.donate_period), KonaDateUtil.getDaysBetween(data.endDate))
                (binding as ItemDonateListIngBinding).tvRaiseMoneyPercent.setTextStyle(R.style.f_589cf6_12B)
                (binding as ItemDonateListIngBinding).tvGoal.setTextStyle(R.style.f_589cf6_12R)
                (binding as ItemDonateListIngBinding).progressBar.progressDrawable = context.resources.getDrawable(R.drawable.progressbar_589cf6_f0f4f8_12)
            } else {
                (binding as ItemDonateListIngBinding).tvPeriod.text = context.getString(R.string.donate_list_type_end)
                (binding as ItemDonateListIngBinding).cvEndImage.alpha = 0.5f
                (binding as ItemDonateListIngBinding).cvEndImage.showView()
                (binding as ItemDonateListIngBinding).cvEndImage.setBackgroundResource(R.drawable.rectangle_000000_top_8)
                (binding as ItemDonateListIngBinding).tvPeriod.bringToFront()
                (binding as ItemDonateListIngBinding).progressBar.progressDrawable = context.resources.getDrawable(R.drawable.progressbar_666666_f0f4f8_12)
                (binding as ItemDonateListIngBinding).tvRaiseMoneyPercent.setTextStyle(R.style.f_666666_12B)
                (binding as ItemDonateListIngBinding).tvGoal.setTextStyle(R.style.f_666666_12B)
            }
        }
        val totalDonations = data.totalDonations
        val goalDonations = data.goalDonations
        // The percent value is only displayed when a goal exists; how the goal-of-zero case is
        // treated depends on SessionManager2.getPercent.
        val percent = SessionManager2.getPercent(totalDonations, goalDonations)
        // A goal of 0 means there is no target. The cell shows only the total with the max-style
        // label, hides the percent and the bar, and left-aligns the amount.
        if (goalDonations == 0) {
            (binding as ItemDonateListIngBinding).tvRaiseMoney.text = String.format(context.getString(R.string.donate_raise_money_max), MoneyDateFormatter.formatIntNumber(totalDonations))
            (binding as ItemDonateListIngBinding).tvRaiseMoneyPercent.hideView()
            (binding as ItemDonateListIngBinding).progressBar.hideView()
            (binding as ItemDonateListIngBinding).tvGoal.showView()
            (binding as ItemDonateListIngBinding).tvGoal.text = context.getString(R.string.donate_goal_max)
            (binding as ItemDonateListIngBinding).tvGoal.setTextStyle(R.style.f_589cf6_12R)
            (binding as ItemDonateListIngBinding).tvRaiseMoney.gravity = Gravity.START
        } else {
            (binding as ItemDonateListIngBinding).tvRaiseMoney.text = String.format(context.getString(R.string.donate_raise_money), MoneyDateFormatter.formatIntNumber(totalDonations))
            (binding as ItemDonateListIngBinding).tvRaiseMoney.gravity = defaultRaiseMoneyGravity
            (binding as ItemDonateListIngBinding).tvRaiseMoneyPercent.text = String.format(context.getString(R.string.donate_raise_money_percent), percent)
            (binding as ItemDonateListIngBinding).tvRaiseMoneyPercent.showView()
            (binding as ItemDonateListIngBinding).progressBar.showView()
            (binding as ItemDonateListIngBinding).tvGoal.hideView()
            (binding as ItemDonateListIngBinding).progressBar.max = data.goalDonations
            (binding as ItemDonateListIngBinding).progressBar.progress = if (data.totalDonations <= 0) data.totalDonations else scaleProgress(data.totalDonations, data.goalDonations)
        }
        // The cast assumes the cell sits in a RecyclerView using GridLayoutManager.
        val p = (binding as ItemDonateListIngBinding).rootContainer.getLayoutParams() as GridLayoutManager.LayoutParams
        // Positions 0 and 1 get a 20dp top margin, and every later cell gets 15dp; side margins
        // are 5dp in both cases.
        if (position == 0 || position == 1) {
            p.setMargins(CommonUtil.dpToPx(context, 5f), CommonUtil.dpToPx(context, 20f), CommonUtil.dpToPx(context, 5f), 0)
        } else {
            p.setMargins(CommonUtil.dpToPx(context, 5f), CommonUtil.dpToPx(context, 15f), CommonUtil.dpToPx(context, 5f), 0)
        }
        (binding as ItemDonateListIngBinding).rootContainer.setLayoutParams(p)
    }

    /**
     * Adds a bump derived from the goal's leading digit when the share raised is tiny. With a goal
     * of 50000 the digit is 5. A total of 3 (share 0.00006, at most 0.0001) gives 3 + 5000 = 5003.
     * A total of 40 (0.0008) gives 40 + 500 = 540. A total of 400 (0.008) gives 400 + 50 = 450. A
     * total of 1000 (0.02, above 0.01) stays 1000.
     */
    private fun scaleProgress(totalDonations: Int, goalDonations: Int): Int {
        // Takes the first character of the goal's decimal string, which is its leading digit for a
        // positive goal.
        val firstNumber = goalDonations.toString().substring(0, 1)
        var scale = 0
        val scaleCoeff = firstNumber.toInt()
        if (goalDonations != 0) {
            val percentage = totalDonations.toDouble() / goalDonations
            val offset = 1
            if (percentage <= offset * 1.0 / 10000) {
                scale = scaleCoeff * 1000
            } else if (percentage > offset * 1.0 / 10000 && percentage <= offset * 1.0 / 1000) {
                scale = scaleCoeff * 100
            } else if (percentage > offset * 1.0 / 1000 && percentage <= offset * 1.0 / 100) {
                scale = scaleCoeff * 10
            }
        }
        // When the goal is 0, the total is returned unchanged and no scale is added.
        return if (goalDonations != 0) {
            totalDonations + scale
        } else {
            totalDonations
        }
    }

    /**
     * Returning true marks each event as consumed, so nothing else handles touches on the progress
     * bar.
     */
    private val touchListener: View.OnTouchListener = object : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            //processing to stop onTouch event
            return true
        }
    }

}
