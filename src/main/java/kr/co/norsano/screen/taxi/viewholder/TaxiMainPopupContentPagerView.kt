/*
 * Builds one page of the notice popup pager. It loads the popup's content value as an image into
 * the item view and attaches that view to the container as soon as the object is constructed. A
 * click on either the image or the page reports pos to the listener.
 */
package kr.co.norsano.screen.taxi.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.TaxiPopupContentItemBinding
import com.dorletec.konamoney.listener.OnItemClickListener
import com.dorletec.konamoney.util.GlideUtil
import kr.co.norsano.data.jackson.TaxiNoticePopupData

class TaxiMainPopupContentPagerView(
    private val context: Context,
    val container: ViewGroup,
    private val popup: TaxiNoticePopupData,
    private val pos: Int,
    private val onItemClickListener: OnItemClickListener) {

    val binding: TaxiPopupContentItemBinding by lazy { TaxiPopupContentItemBinding.inflate(LayoutInflater.from(context), container, false) }

    init {
        GlideUtil.loadImage(context, popup.content, binding.ivImage)
        binding.ivImage.setOnClickListener {
            onItemClickListener.onItemClick(pos)
        }
        binding.root.setOnClickListener {
            onItemClickListener.onItemClick(pos)
        }
        // Each new instance adds one more view to the container, so creating two for the same page
        // adds it twice.
        container.addView(binding.root)
    }
}
