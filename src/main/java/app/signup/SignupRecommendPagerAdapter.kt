/*
 * Serves recommendation code pages to a ViewPager and keeps the view holder it built most recently
 * for each kind of page, so callers can read or clear the typed text. The page count follows
 * codeEnabled: one page when it is set, none otherwise. Position 0 builds a code holder, and any
 * other position builds a PromotionCodeInputView.
 */
package app.signup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dorletec.konamoney.adapter.contract.SignupRecommendAdapterContract
import com.dorletec.konamoney.adapter.viewholder.PromotionCodeInputView
import com.dorletec.konamoney.screen.member.signup.viewholder.SignupRecommendCodeViewHolder
import com.dorletec.konaprepaysdk.utility.KonaLog

class SignupRecommendPagerAdapter(private val context: Context) : PagerAdapter(),
    SignupRecommendAdapterContract.Model, SignupRecommendAdapterContract.View {

    /**
     * It starts false, so the pager shows no pages until setCodeEnabled(true).
     */
    private var codeEnabled = false

    var codeViewHolder: SignupRecommendCodeViewHolder? = null
    var pageViewHolder: PromotionCodeInputView? = null

    fun releaseHolders() {
        // A holder whose page was never built is still null, and ?. skips it.
        codeViewHolder?.clearFocusAndHideKeyboard()
        pageViewHolder?.hideKeyboard()
    }

    fun notifyPageSelected(position: Int) {
        if (position == 0) {
            codeViewHolder?.clearText()
        } else {
            pageViewHolder?.clearText()
        }
    }

    /**
     * Returns "" when no page holder exists yet, so callers never get null.
     */
    fun getOtherPageText() = pageViewHolder?.getInputText() ?: ""

    fun getRecommendCode() = codeViewHolder?.getCode() ?: ""

    /**
     * A failed removal is logged and not thrown.
     */
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        try {
            container.removeView(item as View)
        } catch (e: Exception) {
            KonaLog.e(e, "")
        }
    }

    override fun getCount(): Int = visiblePageCount()

    override fun getPageWidth(position: Int): Float = super.getPageWidth(position)

    /**
     * Identity comparison works because instantiateItem returns the root view itself as the page
     * key.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean =
        view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Each call creates a new holder and replaces the stored reference.
        val view = if (position == 0) {
            codeViewHolder = SignupRecommendCodeViewHolder(context, container)
            codeViewHolder!!.rootView
        } else {
            pageViewHolder = PromotionCodeInputView(context, container)
            pageViewHolder!!.rootView
        }
        return view!!
    }

    override fun visiblePageCount() = if (codeEnabled) 1 else 0

    override fun setCodeEnabled(enabled: Boolean) {
        codeEnabled = enabled
    }
}
