/*
 * Binds one row of a phishing-detection list that shows either a detected spy app or a
 * remote-control app. The holder inflates its own row binding, and onBindIsNullable fills the
 * icon, name, date and section header from a SolneDorData item. It also routes the row's two
 * buttons to the adapter's listener, passing the row position. Which result is present decides the
 * button label, the header text and which listener methods the buttons call, and spyAppResult is
 * used when both are set.
 */
package com.dorletec.konamoney.pelib.viewholder

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemPelibSpyBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.pelib.adapter.PelibAdapter
import com.dorletec.konamoney.util.KonaDateUtil
import solnedor.SolneDorData

/**
 * 피싱탐지-스파이 리스트
 */
class PelibSpyViewHolder(viewGroup: ViewGroup, private val mListener: PelibAdapter.OnPhishingEyesActionListener) :
    BaseViewHolder(
        ItemPelibSpyBinding.inflate(
            LayoutInflater.from(
                viewGroup.context
            ), viewGroup, false
        )
    ) {

    /**
     * Narrows the base holder's binding to this row's generated type; the cast holds because the
     * constructor always passes an ItemPelibSpyBinding.
     */
    override val binding: ItemPelibSpyBinding get() = super.binding as ItemPelibSpyBinding

    /**
     * Null data, or data with neither result set, changes nothing on the row except showing the
     * icon; position is handed to every listener call so the adapter can find the item again.
     */
    fun onBindIsNullable(data: SolneDorData?, position: Int) {
        binding.apply {
            // The icon is shown again first because a recycled row may have had it hidden by an
            // earlier bind whose package was missing.
            visible(binding.ivAppIcon)
            data?.apply {
                if (spyAppResult != null) {
                    // getApplicationIcon throws NameNotFoundException for a package not installed
                    // on the device, so the row hides the icon instead of failing the bind.
                    try {
                        spyAppResult.packageName?.let {
                            val icon: Drawable = context.packageManager.getApplicationIcon(it)
                            ivAppIcon.setImageDrawable(icon)
                        }

                    } catch (ex: PackageManager.NameNotFoundException) {
                        gone(binding.ivAppIcon)
                    }

                    tvAppName.text = spyAppResult.appName
                    spyAppResult.detectedDate?.let {
                        // Only the first eight characters of detectedDate are formatted, and the
                        // date text is left untouched when detectedDate is null.
                        tvAppDate.text = KonaDateUtil.formatCompactToSlash(it.substring(0, 8))
                    }

                    btnFirst.text = context.getString(R.string.phishing_popup_except)
                    // The spy-section header appears only on row 0; other spy rows hide it with
                    // invisible rather than gone.
                    if (position == 0) {
                        tvSortName.text = context.getString(R.string.phishing_popup_spy_title)
                        visible(binding.tvSortName)
                    } else {
                        invisible(binding.tvSortName)
                    }

                    // Both callbacks capture the position of this bind, so they report the index
                    // the row had when it was last bound.
                    btnFirst.setSafeClickListener { mListener.onExcept(position) }
                    btnDelete.setSafeClickListener { mListener.onDeleteSpyApp(position) }

                } else if (spyRemoteResult != null) {

                    // Remote-control results repeat the icon and date steps, but they get a
                    // different button label, a header on every row, and the finish and
                    // remote-delete callbacks.
                    try {
                        spyRemoteResult.packageName?.let {
                            val icon: Drawable = context.packageManager.getApplicationIcon(it)
                            ivAppIcon.setImageDrawable(icon)
                        }

                    } catch (ex: PackageManager.NameNotFoundException) {
                        gone(binding.ivAppIcon)
                    }

                    tvAppName.text = spyRemoteResult.appName
                    spyRemoteResult.detectedDate?.let {
                        tvAppDate.text = KonaDateUtil.formatCompactToSlash(it.substring(0, 8))
                    }

                    btnFirst.text = context.getString(R.string.phishing_popup_finish)
                    tvSortName.text = context.getString(R.string.phishing_popup_remote_title)
                    visible(binding.tvSortName)

                    btnFirst.setSafeClickListener { mListener.onFinish(position) }
                    btnDelete.setSafeClickListener { mListener.onDeleteRemoteApp(position) }
                }

            }
        }
    }

}
