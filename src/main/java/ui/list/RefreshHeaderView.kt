/*
 * Serves as a pull-to-refresh header whose only behaviour is a frame animation on its image view's
 * background. Each constructor inflates the binding, so binding is set before any callback reads
 * it. startAnimation runs the frames, and stopAnimation halts them and shows the first frame
 * again. The pull, release, state-change and completion callbacks do nothing.
 */
package ui.list

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.ItemRefreshHeaderAlarmBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.RefreshHeader
import com.dorletec.konamoney.util.CommonUtil

class RefreshHeaderView : FrameLayout, RefreshHeader {

    lateinit var binding : ItemRefreshHeaderAlarmBinding

    override fun getRefreshHeight(): Int {
        // Height comes from a dimension resource, passed through CommonUtil.
        return CommonUtil.getDimensionOffset(context, R.dimen.refresh_header_alarm_height)
    }

    constructor(context: Context) : super(context) { bindViews(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { bindViews(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { bindViews(context) }

    override fun onPull(pull: Int, threshold: Int) { }

    override fun stopAnimation(pull: Int, threshold: Int) {
        // This cast throws if the background is not an AnimationDrawable.
        val drawable = binding.refreshImageView.background as AnimationDrawable
        drawable.stop()
        // Without this the stopped header would keep showing whichever frame was current when it
        // stopped.
        drawable.selectDrawable(0)
    }
    override fun onRelease(pull: Int, threshold: Int) { }
    override fun startAnimation(pull: Int, threshold: Int) {
        val drawable = binding.refreshImageView.background as AnimationDrawable
        drawable.start()
    }

    override fun onStateChanged(current: Int, previous: Int, isDone: Boolean) { }
    override fun onComplete(pull: Int, threshold: Int) { }

    fun bindViews(context: Context) {
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        binding = ItemRefreshHeaderAlarmBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
