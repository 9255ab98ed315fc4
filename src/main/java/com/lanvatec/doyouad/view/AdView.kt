/*
 * Shows a WebView ad banner. Setters and init store the zone, size, colour, padding and listener,
 * and setupWebView then configures the WebView, centres it, registers the JS bridge and calls
 * loadAd. loadAd asks AdIdProvider for an advertising ID. When the ID arrives, loadHtml fills the
 * raw HTML frame's markers and loads it on the main thread. Results go to the AdEventListener, and
 * when reload is enabled a repeating Timer, started each time the window becomes visible, reloads
 * the ad.
 */
package com.lanvatec.doyouad.view

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.LinearLayout
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import ads.adid.AdIdProvider
import ads.adid.AdIdResult
import com.lanvatec.doyouad.R
import com.lanvatec.doyouad.client.AdWebClient
import com.lanvatec.doyouad.utils.DoyouAdUtil
import com.lanvatec.doyouad.utils.LogHelper
import adbinding.AdViewBinding

class AdView @JvmOverloads @Throws(IOException::class) constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tag = "AdSdk"
    /**
     * Inflated without a parent; its root is attached only as the last step of setupWebView.
     */
    private var binding = AdViewBinding.inflate(LayoutInflater.from(context))

    private var zoneId=""
    private var key=""
    private var width=""
    private var height=""

    private var padding=0
    private var timerResetMs=0L
    /**
     * Milliseconds added by the timer task; it is not cleared when the timer is cancelled, so
     * counting resumes from the same value.
     */
    private var timerCnt=0L
    private var isTimerReload=false
    private var isSampleView=false
    private val displayDp=30
    private val layoutHeightDp =150

    private var timer:Timer?=null
    private var mColor= Color.WHITE

    private var activity:Activity?=null

    private var mAdEventListener: AdEventListener?=null

    /**
     * Read once at construction; loadHtml replaces its PARAM_TEXT, AD_WIDTH and AD_HEIGHT markers
     * on every load.
     */
    private val htmlString= DoyouAdUtil.readText(resources.openRawResource(R.raw.doyouad_frame))

    /**
     * Width in dp for each supported size key; mHeight holds the matching heights under the same
     * six keys.
     */
    private val mSize= hashMapOf<String,String>(
        "320x50" to "320",
        "320x100" to "320",
        "300x250" to "300",
        "468x60" to "468",
        "728x90" to "728",
        "320x480" to "320"
    )

    private val mHeight= hashMapOf<String,String>(
        "320x50" to "50",
        "320x100" to "100",
        "300x250" to "250",
        "468x60" to "60",
        "728x90" to "90",
        "320x480" to "480"
    )

    /**
     * Per-size value sent as zoneId when isSampleView is false.
     */
    private val sizeWay= hashMapOf<String,String>(
        "320x50" to "ZFJEVDFXUFhib0E9",
        "320x100" to "WUMxNzNXRmZBV2c9",
        "300x250" to "MWkxTURDLzFXUHc9",
        "468x60" to "V0ZiSjR6aHNJalk9",
        "728x90" to "b2E1a0p5b0NnSUU9",
        "320x480" to "UmZ0aTNEcENQWUU9"
    )

    private fun onAdIdReceived(reload: Boolean, adIdResult: AdIdResult) {
        LogHelper.instance.logDebug(tag,"광고 ID: ${adIdResult.adId}")
        // WebView calls must run on the main thread, so the load is posted there; the RELOAD event
        // below does not wait for that posted load.
        Handler(Looper.getMainLooper()).post { loadHtml(adIdResult) }

        if(reload)
            mAdEventListener?.result(AdViewResult.RELOAD,"")

    }

    private fun loadHtml(adIdResult: AdIdResult){
        val date= SimpleDateFormat("yyyyMMdd").run{
            format(Calendar.getInstance().time)
        }

        val language= DoyouAdUtil.getLocale(context)?.language ?: "ko"

        // With isSampleView false and key "320x50" this gives zoneId=<sizeWay
        // value>&sampleYn=Y&day=<yyyyMMdd>&sdkYn=Y&sdkLanguage=en&adId=<id>; an unknown key puts
        // the text "null" in place of the value.
        var param= StringBuilder()
            .append("zoneId=")
            .append(if(isSampleView) zoneId else"${sizeWay[key]}&sampleYn=Y")
            .append("&day=")
            .append(date)
            .append("&sdkYn=Y&sdkLanguage=")
            .append(language)
            .append("&adId=")
            .append("${adIdResult.adId}")
            .toString()

        binding.webView.loadDataWithBaseURL(
            "https://ads.sample.example",
            htmlString.replace("PARAM_TEXT",param, false).replace("AD_WIDTH", width,false).replace("AD_HEIGHT", height, false),
            "text/html",
            "utf-8",
            null
        )

    }

    private fun hideProgress(){
        binding.container.visibility = GONE
    }

    // 웹뷰 설정 후 광고 로드
    public fun setupWebView(){
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true       // 로컬 스토리지 사용
            loadWithOverviewMode = true    // 광고 크기에 맞게 로딩
            setGeolocationEnabled(true)    // 위치 정보 허용
            javaScriptCanOpenWindowsAutomatically = true // 새 창 자동 열기 허용
            setSupportMultipleWindows(true)               // 다중 윈도우 허용
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // 광고를 화면 가운데에 두기 위한 좌우 여백
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels.toFloat()
        val screenWidthDp = pixelToDp(screenWidth,context)
        // Example: 1080 px at 420 dpi is 411.4 dp; for width 320, (411.4 - 320) / 2 = 45.7 dp per
        // side, which dpToPixel turns back into 120 px. A non-numeric width gives zero side
        // padding.
        val adWidthPixel = (screenWidthDp-(width.toFloatOrNull() ?: screenWidthDp))/2
        var paddingPixel = dpToPixel(adWidthPixel,context)

        // Centring is applied only when padding is above zero, and the vertical padding uses the
        // raw value as pixels.
        if(padding>0){
            binding.container.setPadding(paddingPixel.toInt(), padding, paddingPixel.toInt(), padding)
        }

        // 위젯 배경 색상 지정
        binding.container.setBackgroundColor(mColor)

        binding.webView.apply {
            // The listener and activity are captured here, so init must be called before
            // setupWebView.
            webChromeClient = AdWebClient(mAdEventListener)
            webViewClient = WebViewClient()
            addJavascriptInterface(AdJsBridge(mAdEventListener,binding,activity), "AdBridge")
        }

        loadAd(false)

        addView(binding.root)
    }


    /**
     * dp를 px로 변환
     */
    public fun dpToPixel(dp: Float, context: Context):Float{
        // The ratio is densityDpi / 160; for example, at 480 dpi 10 dp becomes 30 px.
        val ret= context.resources.displayMetrics.densityDpi.toFloat()/DisplayMetrics.DENSITY_DEFAULT
        return dp*ret
    }

    /**
     * px를 dp로 변환
     */
    public fun pixelToDp(px: Float, context: Context):Float{
        val ret= context.resources.displayMetrics.densityDpi.toFloat()/DisplayMetrics.DENSITY_DEFAULT
        return px/ret
    }

    /**
     * true면 지정한 zoneId로, false면 크기별 샘플 광고로 불러옴
     */
    public  fun setSampleView(check:Boolean){
        isSampleView=check
    }

    /**
     * 광고 불러오기
     */
    public fun loadAd(isReload: Boolean){

        LogHelper.instance.logDebug(tag,"AD Load")

        try{
            // Below API 26 no ID is requested, and FAIL is reported straight away.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)
                AdIdProvider.requestAdId(context, { enterResult-> onAdIdReceived(isReload,enterResult) })
            else
                mAdEventListener?.result(AdViewResult.FAIL,"The sdk version is lower than ${Build.VERSION_CODES.O}")

        }
        catch (e:Exception){
            // This catches only exceptions thrown while requestAdId is called; failures inside its
            // later callback are not caught here.
            mAdEventListener?.result(AdViewResult.FAIL,e.message.toString())
        }
    }

    public fun hideLater(){
        // Posting to the WebView queue runs the hide after work that is already waiting on that
        // view.
        binding.webView.post { hideProgress() }

    }

    /**
     * 화면에 보이면 타이머를 시작하고, 보이지 않으면 재로딩 타이머를 중지
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)

        when(visibility){
            View.VISIBLE->{
                startTimer()
            }

            else->{
                // The timer is cancelled only when reload is enabled, because startTimer creates
                // one only in that case.
                if(isTimerReload)
                    timer?.cancel()
            }
        }
    }

    public fun init(act:Activity,listener: AdEventListener){
        activity=act
        mAdEventListener =listener
    }

    /**
     * 1초마다 경과 시간을 더해 재로딩 시간이 되면 광고를 다시 불러옴
     */
    public fun startTimer(){
        if(isTimerReload){

            // A new Timer is created on each call; the first tick comes after 1 s and then every 1
            // s.
            timer = Timer(false)
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    timerCnt+=1000
                    // The reload fires only on an exact match, so timerResetMs must be a multiple
                    // of 1000. For example, 30000 fires on the 30th tick.
                    if(timerCnt == timerResetMs){
                        timerCnt=0
                        // This runs on the timer thread; loadHtml is still posted to the main
                        // thread.
                        loadAd(true)
                    }
                }
            }, 1000, 1000)
        }

    }

    public fun setBackground(color:Int){
        this.mColor=color
    }

    public fun setPadding(p:Int){
        padding=p
    }

    public fun setSize(sz:String){
        // An unknown size gives the string "null" for both width and height.
        width= mSize[sz].toString()
        height= mHeight[sz].toString()
        key=sz
    }

    public fun setZoneId(id:String){
        zoneId=id
    }

    public interface AdEventListener{
        public fun result(result:AdViewResult,error:String)
    }

}
