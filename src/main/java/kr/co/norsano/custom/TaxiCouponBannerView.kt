/*
 * Shows a dismissable coupon banner whose behaviour depends on the screen it is placed on. show()
 * records the coupon and screen in couponInfo, starts a 3000 ms main-thread timer, writes the
 * byte-limited description and makes the view visible. On MAIN, a coupon whose couponNo is already
 * in the "pref.taxi" string list is not shown. On MAIN, closing the banner or letting the timer
 * run out appends its id to that list. Clicking the banner opens the coupon list unless the
 * current screen is INTRO.
 */
package kr.co.norsano.custom

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.TaxiCouponBannerBinding
import com.dorletec.konamoney.ext.makeClickable
import com.dorletec.konamoney.ext.setClickListener
import com.dorletec.konamoney.util.ActivityUtil
import kr.co.norsano.data.taxi.TaxiMainCouponData
import kr.co.norsano.ext.hide
import kr.co.norsano.ext.onTaxiViewDrawComplete
import kr.co.norsano.ext.setVisible
import kr.co.norsano.util.PrefUtils
import java.nio.charset.Charset

class TaxiCouponBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Holds the last coupon and screen passed to show(). The click listener and dismissCoupon read
     * it, and it is left unchanged when show() decides not to display.
     */
    class CouponInfo {
        var data: TaxiMainCouponData? = null
        var screenType: ScreenType = ScreenType.ETC

        fun set(data: TaxiMainCouponData?, screenType: ScreenType){
            this.screenType = screenType
            this.data = data
        }
    }

    private var couponInfo: CouponInfo = CouponInfo()

    /**
     * Bound to the main looper, so the delayed hides run on the UI thread and can touch the views.
     */
    private val autoHideHandler = Handler(Looper.getMainLooper())

    /**
     * Must be assigned before binding is first read, because the inflater in bindingLazy is built
     * from it. For that reason init sets it before setUpViews.
     */
    private lateinit var context: Context
    val maxCouponCount = 5

    private val bindingLazy by lazy {
        TaxiCouponBannerBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    init {
        this.context = context
        setUpViews()
    }

    val binding get() = bindingLazy

    private fun setUpViews(){
        makeClickable(binding.btnClose)
        setUpListeners()
    }

    private fun setUpListeners(){
        binding.btnClose.setClickListener { dismissCoupon() }
        // A click does nothing on INTRO, and also does nothing when the context is not an
        // Activity.
        binding.root.setClickListener {
            if(couponInfo.screenType != ScreenType.INTRO) {
                (context as? Activity)?.let { ActivityUtil.openCouponList(it) }
            }
        }
    }

    private fun dismissCoupon(){
        // Without a couponNo nothing is saved, but the banner is still hidden below.
        couponInfo.data?.couponNo?.let { id ->
            var savedIds = PrefUtils.getStringList(context, "pref.taxi", "key.taxi.main.coupon.banner").toMutableList()
            // Only the last maxCouponCount saved ids are kept before the new one is appended, so
            // the stored list holds at most 6 ids. For example, 7 saved ids become 5, then 6 with
            // the new one.
            if(savedIds.size > maxCouponCount){
                savedIds = savedIds.takeLast(maxCouponCount).toMutableList()
            }
            savedIds.add(id)
            PrefUtils.putStringList(context, "pref.taxi", "key.taxi.main.coupon.banner", savedIds)
        }
        setVisibleOrGone(false)
    }

    private fun setVisibleOrGone(isShow: Boolean){
        // The bound rootView and this view itself are toggled together.
        binding.rootView.setVisible(isShow)
        this.setVisible(isShow)
    }

    fun show(
            data: TaxiMainCouponData,
            screenType: ScreenType? = ScreenType.ETC,
            func: ((Int)->Unit?)? = null
    ): TaxiCouponBannerView {
        // A null screenType counts as ETC for the check, couponInfo and the timer. The
        // bringToFront test below compares the raw value, so bringToFront runs only when ETC is
        // passed explicitly.
        if(shouldShow(screenType?: ScreenType.ETC, data.couponNo)){
            couponInfo.set(data, screenType ?: ScreenType.ETC)
            scheduleAutoHide(screenType?: ScreenType.ETC)
            initCommonDisplayData(data, func)
            if(screenType == ScreenType.ETC){
                this.bringToFront()
            }
            setVisibleOrGone(true)
        }else{
            // Nothing is recorded on this path, so couponInfo and any timer pending from an
            // earlier show call stay as they were.
            hide()
        }
        return this
    }

    private fun scheduleAutoHide(screenType: ScreenType){
        autoHideHandler.removeCallbacksAndMessages(null)
        when(screenType){
            // On MAIN the timeout counts as a dismissal and saves the id. INTRO and ETC only hide,
            // so the banner can appear again. Each show call replaces any pending delay with a new 3000 ms one.
            ScreenType.MAIN -> autoHideHandler.postDelayed({ dismissCoupon() }, 3000)
            ScreenType.INTRO, ScreenType.ETC -> autoHideHandler.postDelayed({ setVisibleOrGone(false) }, 3000)
        }
    }

    private fun initCommonDisplayData(data: TaxiMainCouponData, func: ((Int)->Unit?)?){
        val binding = binding
        // The description is cut to at most 300 bytes of UTF-8, not 300 characters.
        binding.tvDescription.text = truncateToBytes(data.description, 300)
        binding.tvDescription.onTaxiViewDrawComplete {
            // 컨테이너의 높이를 구한다.
            func?.invoke(binding.rootView.height)
        }
    }

    private fun shouldShow(screenType: ScreenType, couponIssuedId: String?): Boolean{
        // INTRO and ETC skip the saved-id check entirely, while MAIN refuses a missing or empty
        // id.
        if(screenType != ScreenType.MAIN) return true
        if(couponIssuedId.isNullOrEmpty()) return false

        // On the main screen, a coupon that was already dismissed is not shown again
        val savedIds = PrefUtils.getStringList(context, "pref.taxi", "key.taxi.main.coupon.banner").toMutableList()
        return savedIds.isEmpty() || savedIds.none { id -> id == couponIssuedId }
    }

    /**
     * Adds characters one at a time and stops at the first one that would pass maxBytes, so no
     * character is split. For example, with maxBytes 4, "가가a" gives "가", because the first 가 takes
     * 3 bytes and the second would bring the total to 6.
     */
    private fun truncateToBytes(input: String, maxBytes: Int, charset: Charset = Charsets.UTF_8): String {
        val builder = StringBuilder()
        var currentBytes = 0

        for (char in input) {
            val charBytes = char.toString().toByteArray(charset).size
            if (currentBytes + charBytes > maxBytes) break

            builder.append(char)
            currentBytes += charBytes
        }

        return builder.toString()
    }

    enum class ScreenType {
        INTRO, MAIN, ETC
    }

}
