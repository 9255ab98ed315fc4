/*
 * Provides the shared base for the app's screens: it inflates a common frame holding a toolbar, a
 * network error view and a floating chat bot, then places each subclass's own view binding inside
 * that frame's container. Lifecycle callbacks drive shared services in a fixed order: onCreate
 * sets up the transition, USB listening, loading dialog and toolbar, and onResume subscribes to
 * the event bus and checks the session, with the subscription disposed again in onPause. Several
 * steps are skipped while isDroidXAvailable() returns true, or for specific screen classes. The
 * chat bot part chains delayed handler posts, width animators and a text-erasing animator,
 * coordinated through the chatBotShown and chatBotAnimating flags.
 */
package com.dorletec.konamoney.screen

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import app.binding.BaseBinding4
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.KonaApplication.getCurrentActivity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.custom.CustomNetworkErrorView
import com.dorletec.konamoney.custom.MerchantOwnerToast
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.ToolbarType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.pxToDpInt
import com.dorletec.konamoney.ext.setOnClickAction
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.pelib.PelibManager
import com.dorletec.konamoney.push.util.AlarmTypeUtil
import com.dorletec.konamoney.screen.main.MainActivity
import com.dorletec.konamoney.screen.mainop.MainOpActivity
import com.dorletec.konamoney.screen.mainop2.MainOp2Activity
import com.dorletec.konamoney.screen.member.login.LoginIntroActivity
import com.dorletec.konamoney.screen.member.login.LoginMainActivity
import com.dorletec.konamoney.screen.merchantowner.RxBus
import com.dorletec.konamoney.screen.merchantowner.RxEvent.EventAddRefresh
import com.dorletec.konamoney.screen.pino.PinoPwActivity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.fintech.SessionLogoutActivity
import com.dorletec.konamoney.util.fintech.SessionManager
import com.dorletec.konamoney.util.fintech.UsbDetector
import com.dorletec.konaprepaysdk.model.data.LopPushData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.random.Random

abstract class BaseActivity<T : ViewBinding> : BaseFunctionActivity() {
    /**
     * Set on the first initChatBot call; when it is already true, a later call cancels pending
     * chat bot callbacks before setting up again.
     */
    private var chatBotShown: Boolean = false
    val TAG2: String = BaseActivity::class.java.simpleName
    @get:JvmName("compositeDisposable")
    val compositeDisposable by lazy { CompositeDisposable() }
    @get:JvmName("baseBinding")
    val baseBinding by lazy { BaseBinding4.inflate(layoutInflater) }
    @get:JvmName("binding")
    lateinit var binding: T
    /**
     * Chooses the chat bot's bottom margin in updateChatBotLayout; it stays NONE until
     * setScreenType is called.
     */
    private var screenType: ToolbarType = ToolbarType.NONE
    /**
     * One handler carries every delayed chat bot step, so removeCallbacksAndMessages(null) on it
     * cancels all pending show and hide posts at once.
     */
    private val handler = MainThreadHandler()
    private val usbDetector = UsbDetector(this)
    private var layoutAnimator: ValueAnimator? = null
    private var buttonAnimator: ValueAnimator? = null
    private var pelibManager: PelibManager? = null
    /**
     * Guards showChatBotAnimation so only one show/hide cycle is queued; the shown code clears it
     * only through setChatBotAnimating.
     */
    private var chatBotAnimating: Boolean = false
    /**
     * Extra bottom margin in dp, added to the base margin that updateChatBotLayout picks for the
     * screen type.
     */
    private var chatBotPlusMargin = 0f
    /**
     * Latest event bus subscription, kept apart from compositeDisposable so onPauseCleanup can
     * dispose just this one.
     */
    private var subscription: Disposable? = null

    abstract fun createBinding(): T
    open fun onStartHook(){}

    abstract fun getToolbarType(): HeaderMenuType
    abstract fun getTransitionType(): TransitionType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the pending transition applies to this activity's entry.
        applyEnterTransition(getTransitionType())
        setContentView(baseBinding.root)
        // Intro and auth guide screens are not monitored for USB.
        if (!(this is IntroActivity || this is AuthGuideActivity)) usbDetector.startListening()
        createLoadingDialog() // 로딩창
        initListener() // 초기 리스너 등록
        setupToolBar() // 하위 클래스에서 정의한 HeaderMenuType 에 따라 toolbar 타입 설정.
        // While DroidX is available the subclass binding is not created here, so code in this
        // state must not touch binding.
        if(!isDroidXAvailable()) {
            setupBinding()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        usbDetector.stopListening()
        // The dialog may be null, hence the safe call.
        getLoadingDialog()?.dismiss()
        // clear() disposes every subscription added so far but leaves the container usable.
        getCompositeDisposable().clear()
        KonaApplication.fixLGBubblePopupHelper(application)
    }

    override fun onPause() {
        super.onPause()
        dismissSplashDialog()
        // Disposes the event bus subscription only when the normal session path was used,
        // mirroring onResume.
        if(!isDroidXAvailable()) {
            onPauseCleanup()
        }
    }

    override fun onResume() {
        super.onResume()
        dismissSplashDialog()
        if(!isDroidXAvailable()) {
            onResumeSession()
        }
    }

    override fun onStart() {
        super.onStart()
        // Login, intro, auth guide and server error screens skip DroidX initialization.
        if(!(this is ServerStatusErrorActivity || this is AuthGuideActivity || this is LoginIntroActivity
                    || this is LoginMainActivity || this is IntroActivity)){
            initDroidX2()
        }
        if(!isDroidXAvailable()){
            onStartHook()
        }
    }

    open fun onPauseCleanup(){
        // Disposes only the subscription made by the last listenRxBus call; earlier ones stay in
        // compositeDisposable until onDestroy clears it.
        if (subscription != null) {
            if (!subscription!!.isDisposed) {
                subscription!!.dispose()
            }
        }
    }

    open fun onResumeSession(){
        // A new subscription is made on every resume and dropped on pause, so bus events are
        // handled only while the screen is in the foreground.
        listenRxBus()
        // Intro, auth guide and the main screens are exempt from the session timeout; on other
        // screens a timeout opens SessionLogoutActivity.
        if (!(this is IntroActivity || this is AuthGuideActivity || this is MainActivity || this is MainOpActivity || this is MainOp2Activity)) {
            SessionManager.getInstance().checkSessionTimeout {
                startSessionLogout()
            }
        }
    }

    open fun setLightStatusBars(isLight: Boolean){
        // Light status bars switch the status bar icons to a dark tint for light backgrounds.
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController?.isAppearanceLightStatusBars = isLight
    }

    open fun setToolbarBackground(resId: Int){
        baseBinding.baseToolBarLayout.setBackgroundResource(resId)
    }

    /** Shows or hides the base toolbar (GONE when hidden). */
    open fun setToolbarVisible(isVisible: Boolean) {
        baseBinding.baseToolBarLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun getBinding(): T {
        return binding
    }

    fun getBaseBinding(): BaseBinding4 {
        return baseBinding
    }

    fun setScreenType(screenType: ToolbarType){
        this.screenType = screenType
    }

    fun setChatBotAnimating(value: Boolean) {
        chatBotAnimating = value
    }

    fun setChatBotShown(value: Boolean) {
        chatBotShown = value
    }

    open fun setStatusBarColor(resId: Int) {
        window.statusBarColor = ContextCompat.getColor(this, resId)
    }

    /** Lets the content draw under a transparent status bar (true), or fits it below the bar again (false). */
    open fun setStatusBarTransparent(isTransparent: Boolean) {
        // Passing false only restores system window fitting; the status bar color stays as it was
        // until setStatusBarColor is called.
        WindowCompat.setDecorFitsSystemWindows(window, !isTransparent)
        if (isTransparent) window.statusBarColor = android.graphics.Color.TRANSPARENT
    }

    override fun getDefaultTitle(): String {
        return baseBinding.baseTitleTv.text.toString()
    }

    /**
     * setHeaderTitle and setToolbarTitle both route here, so overriding this changes all three.
     */
    open fun setTitle10(title: String){
        baseBinding.baseTitleTv.text = title
    }

    fun setHeaderTitle(title: String) = setTitle10(title)

    fun setToolbarTitle(title: String) = setTitle10(title)

    fun hideToolbar() {
        baseBinding.baseToolBarLayout.hide()
    }

    override fun finish() {
        super.finish()
        // overridePendingTransition must follow finish() to replace the default exit animation.
        applyExitTransition(getTransitionType())
    }

    override fun finishAfterTransition() {
        super.finishAfterTransition()
        applyExitTransition(getTransitionType())
    }

    open fun finishWithoutAnimation(){
        // Calls the superclass finish directly, skipping this class's finish override and its exit
        // transition; (0, 0) then suppresses the default animation.
        super.finish()
        overridePendingTransition(0, 0)
    }

    fun getCompositeDisposable(): CompositeDisposable {
        return compositeDisposable
    }

    open fun setupBinding(){
        binding = createBinding()
        // The subclass layout fills the base container, beneath the shared toolbar and overlays in
        // baseBinding.
        baseBinding.baseContainerLayout.addView(getBinding().root, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
    }

    open fun setNetworkErrorView(isVisible: Boolean, message: String, listener: View.OnClickListener) {
        // Posted to the UI thread so network callbacks on other threads can call this.
        runOnUiThread {
            val networkErrorView: CustomNetworkErrorView = baseBinding.networkErrorView
            if (isVisible) {
                networkErrorView.setMessage(message)
                networkErrorView.setOnClickListener(listener)
                // Brought to front so the error view covers the subclass content.
                networkErrorView.bringToFront()
                networkErrorView.show()
            } else {
                networkErrorView.hide()
            }
        }
    }

    private fun setupToolBar(){
        val baseTitleTv: TextView = baseBinding.baseTitleTv
        // The title is shown for every type, but the default branch hides the whole toolbar, title
        // included.
        baseTitleTv.show()
        when (getToolbarType()) {
            HeaderMenuType.EXCLUDE_MENU -> {}
            HeaderMenuType.INCLUDE_MENU -> {}
            HeaderMenuType.INCLUDE_MENU_INCLUDE_SEARCH_INCLUDE_BACK -> {}
            HeaderMenuType.INCLUDE_MENU_INCLUDE_ALARM -> {}
            // Swaps the back button for the close button; both trigger the same finish path in
            // navClickListener.
            HeaderMenuType.ONLY_CLOSE -> {
                baseBinding.baseBackBtn.hide()
                baseBinding.baseCloseBtn.show()
            }
            else -> baseBinding.baseToolBarLayout.hide()
        }
    }

    fun getPelibManager(): PelibManager? {
        return pelibManager
    }

    private fun initListener(){
        baseBinding.baseBackBtn.setOnClickListener(navClickListener)
        baseBinding.baseCloseBtn.setOnClickListener(navClickListener)
    }

    /**
     * Initialized when the activity is constructed, so it already exists when initListener
     * attaches it in onCreate.
     */
    private val navClickListener: View.OnClickListener = View.OnClickListener { view: View ->
        CommonUtil.hideKeyboard(getCurrentActivity())
        if (view.id == R.id.baseBackBtn) {
            // Only the back button on PinoPwActivity logs the analytics event; close never logs.
            if (this is PinoPwActivity) {
                FirebaseAnalyticsUtil.logEvent("PINOClick_back_1")
            }
            CommonUtil.hideKeyboard(getCurrentActivity())
            // finishAfterTransition applies the exit transition that matches getTransitionType.
            finishAfterTransition()
        } else if (view.id == R.id.baseCloseBtn) {
            CommonUtil.hideKeyboard(getCurrentActivity())
            finishAfterTransition()
        }
    }

    fun initPelib(){
        // The first call creates and initializes the library; later calls only rebind the existing
        // manager to this activity.
        var manager = pelibManager
        if(manager == null){
            manager = PelibManager(this, this, application)
            pelibManager = manager
            manager.initPeLibrary()
        }else{
            manager.initWithActivity(this, this)
        }
    }
    fun updatePelibUserInfo(data: UserInfoData?){
        // data must not be null when a manager exists; a null then throws NullPointerException.
        // Without a manager nothing happens.
        pelibManager?.registerUserInfo(data!!)
    }

    private fun startSessionLogout() {
        val intent = Intent(this, SessionLogoutActivity::class.java)
        // NEW_TASK lets the logout screen start independently of this activity's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    fun startPelib(){
        // Like stopPelib and resumePelib, this does nothing until initPelib has created the
        // manager.
        pelibManager?.requestPhishingApproval()
    }
    fun stopPelib(){
        pelibManager?.scheduleShowPopup()
    }
    fun resumePelib(){
        pelibManager?.stopPhishingEyes()
    }

    fun applyEnterTransition(type: TransitionType) {
        when (type) {
            TransitionType.RIGHT -> overridePendingTransition(R.anim.appear_from_right, R.anim.disappear_to_left)
            TransitionType.UP -> overridePendingTransition(R.anim.appear_from_up, 0)
            // On API 26 (Android O), BOTTOM falls back to a fade instead of the slide-up
            // animation.
            TransitionType.BOTTOM ->
                if (android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.O) overridePendingTransition(R.anim.appear_from_bottom, 0) else overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            TransitionType.FADE -> overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            else -> overridePendingTransition(0, 0)
        }
    }

    fun applyExitTransition(type: TransitionType) {
        when (type) {
            TransitionType.RIGHT -> overridePendingTransition(R.anim.appear_from_left, R.anim.disappear_to_right)
            TransitionType.BOTTOM ->
                if (android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.O) overridePendingTransition(0, R.anim.disappear_to_bottom) else overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            TransitionType.FADE -> overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            else -> overridePendingTransition(0, 0)
        }
    }

    open fun initChatBot(initialDelay: Long, chatBotAnim: Boolean? = true) {
        // Clears any delayed chat bot steps left from an earlier setup before reading the
        // preference.
        handler.removeCallbacksAndMessages(null)
        val value = SharedPrefsManager.getBoolean(this, "name.check_chatbot_setting", "key.check_chatbot_setting")
        if (chatBotShown) {
            cancelChatBotCallbacks()
        }
        chatBotShown = true
        // The preference decides visibility; when it is off, the bot views are hidden but the
        // layout is still updated below.
        if (value) {
            GlideUtil.loadResourceCenterCrop(this, R.raw.chatbot_floating, baseBinding.ltChatBot)
            baseBinding.ltChatBot.visibility = View.VISIBLE
            baseBinding.layoutChatBotClose.visibility = View.VISIBLE
            baseBinding.layoutChatBotAnimation.visibility = View.VISIBLE
            baseBinding.layoutChatBotClose.bringToFront()
            baseBinding.ltChatBot.bringToFront()
            baseBinding.ltChatBot.setOnClickAction { openChatBot() }
            baseBinding.layoutChatBotAnimation.setOnClickAction { openChatBot() }
            baseBinding.layoutChatBotClose.setOnClickAction {
                hideChatBot()
            }
            // A null chatBotAnim counts as false, so only an explicit or default true starts the
            // bubble animation.
            if (chatBotAnim == true){
                showChatBotAnimation(initialDelay)
            }
        } else {
            hideChatBot()
        }
        updateChatBotLayout()
    }

    fun hideChatBot(){
        baseBinding.ltChatBot.visibility = View.GONE
        baseBinding.layoutChatBotClose.visibility = View.GONE
        baseBinding.layoutChatBotAnimation.visibility = View.GONE
    }

    open fun setChatBotPlusMargin(value: Float){
        chatBotPlusMargin = value
    }

    fun updateChatBotLayout(){
        // Example: screenType MAIN with chatBotPlusMargin 12 gives a bottom margin of 100 dp;
        // other non-DEFAULT types use 30 dp plus the extra.
        val originalBottomMargin = when (screenType) {
            ToolbarType.MAIN ->{
                88f + chatBotPlusMargin
            }
            ToolbarType.KONA_WEB_VIEW ->{
                70f + chatBotPlusMargin
            }
            ToolbarType.DEFAULT -> {
                // DEFAULT leaves the views' existing layout params untouched.
                return
            }
            else ->{
                30f + chatBotPlusMargin
            }
        }
        val layoutParams = ConstraintLayout.LayoutParams(
            CommonUtil.dpToPx(this, 56f),  // Fixed Width - 56dp
            CommonUtil.dpToPx(this, 56f)  // Fixed Height - 56dp
        )

        // A separate params object is needed because animateChatBotButton resizes the animation
        // layout's params; sharing one instance would resize the bot icon too.
        val layoutParamsCenter = ConstraintLayout.LayoutParams(
            CommonUtil.dpToPx(this, 56f),  // Fixed Width - 56dp
            CommonUtil.dpToPx(this, 56f)  // Fixed Height - 56dp
        )

        layoutParams.bottomMargin = CommonUtil.dpToPx(this, originalBottomMargin)
        layoutParams.marginEnd = CommonUtil.dpToPx(this, 28f)

        layoutParamsCenter.bottomMargin = CommonUtil.dpToPx(this, originalBottomMargin)
        layoutParamsCenter.marginEnd = CommonUtil.dpToPx(this, 28f)

        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

        baseBinding.ltChatBot.layoutParams = layoutParams

        layoutParamsCenter.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParamsCenter.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        baseBinding.layoutChatBotAnimation.layoutParams = layoutParamsCenter
    }

    fun cancelChatBotCallbacks() {
        handler.removeCallbacksAndMessages(null)
    }

    fun startChatBotAnimation() {
        // Uses the defaults: text appears after 3000 ms and is erased at 7000 ms.
        showChatBotAnimation()
    }

    fun showChatBotDefault(){
        val layoutAnim = baseBinding.layoutChatBotAnimation
        val textView = baseBinding.tvChatBotText
        animateChatBotLayout(layoutAnim, textView, 500)
    }

    fun showChatBotAnimation(initialDelay: Long = 3000L, duration: Long = 7000L) {
        // Picks one of the three questions at random on each call.
        val randomIndex = Random.nextInt(chatBotQuestions.size)
        val chatBotText = chatBotQuestions[randomIndex]

        val textWidthPx = baseBinding.tvChatBotText.paint.measureText(chatBotText)
        // Measured in pixels, then converted to dp because animateChatBotButton converts its
        // target back to pixels.
        val textWidthDp = textWidthPx.pxToDpInt()
        if(!chatBotAnimating) {
            chatBotAnimating = true
            handler.postDelayed({
                showChatBotText(chatBotText, textWidthDp)
            }, initialDelay) // 3000

            // Both delays count from this call, so with the defaults the text stays visible for
            // about 4000 ms, not 7000 ms.
            handler.postDelayed({
                hideChatBotText()
            }, duration)// 7000
        }
    }

    private fun hideChatBotText() {
        val layoutAnim = baseBinding.layoutChatBotAnimation
        val textView = baseBinding.tvChatBotText
        animateChatBotLayout(layoutAnim, textView, 500)
        // Cancels any remaining delayed chat bot steps once the collapse starts.
        handler.removeCallbacksAndMessages(null)
    }
    fun animateChatBotLayout(
        layoutView: View,
        textView: TextView,
        duration: Long
    ) {
        // Animate the layout width
        val layoutParams = layoutView.layoutParams as ViewGroup.MarginLayoutParams
        val initialWidthLayout = layoutView.width
        // Collapses the bubble back to the 56 dp icon size, whatever its current width.
        val finalWidthLayout = 56.dpToPxInt()

        val layoutAnimator = ValueAnimator.ofInt(initialWidthLayout, finalWidthLayout).apply {
            addUpdateListener { animation ->
                layoutParams.width = animation.animatedValue as Int
                layoutView.layoutParams = layoutParams
            }
            interpolator = AccelerateDecelerateInterpolator() // Smooth easing
            this.duration = duration
        }

        // Start animations
        layoutAnimator.start()

        // Erase the TextView text character by character
        animateTextTyping(textView, duration)

        buttonAnimator = layoutAnimator
    }


    fun animateChatBotButton(
        layoutView: View,
        targetWidthDp: Int,
        duration: Long
    ) {
        // Animate the layout width
        val layoutParams = layoutView.layoutParams as ViewGroup.MarginLayoutParams
        val initialWidthLayout = layoutView.width
        // Example: a 56 dp bubble with 100 dp of text grows to 56 + 100 + 24 + 24 = 204 dp,
        // converted to pixels.
        val finalWidthLayout = initialWidthLayout + targetWidthDp.dpToPxInt() + 24.dpToPxInt() + 24.dpToPxInt()

        val layoutAnimator = ValueAnimator.ofInt(initialWidthLayout, finalWidthLayout).apply {
            addUpdateListener { animation ->
                layoutParams.width = animation.animatedValue as Int
                layoutView.layoutParams = layoutParams
            }
            interpolator = AccelerateDecelerateInterpolator() // Smooth easing
            this.duration = duration
        }

        // Start animations
        layoutAnimator.start()

        this.layoutAnimator = layoutAnimator
    }

    private fun updateTypingText(fullText: String, textView: TextView, animation: ValueAnimator) {
        val currentLength = animation.animatedValue as Int
        // currentLength runs from the full length down to 0, so characters vanish from the end;
        // for a five-character text at the midpoint about two or three remain.
        val displayText = fullText.substring(0, currentLength)
        textView.text = displayText
    }

    fun animateTextTyping(
        textView: TextView,
        duration: Long
    ) {
        // Reads the text present when called, so it must already hold the question set by
        // showChatBotText.
        val fullText = textView.text.toString()
        val textAnimator = ValueAnimator.ofInt(fullText.length, 0).apply {
            addUpdateListener { animation ->
                updateTypingText(fullText, textView, animation)
            }
            interpolator = AccelerateDecelerateInterpolator() // Apply smooth easing
            this.duration = duration
        }

        textAnimator.start()
    }



    private fun showChatBotText(chatBotText: String, width: Int) {
        val layoutAnim = baseBinding.layoutChatBotAnimation

        // Ordering puts the bubble at the back, then the close button, then the bot icon on top.
        baseBinding.layoutChatBotAnimation.bringToFront()
        baseBinding.layoutChatBotClose.bringToFront()
        baseBinding.ltChatBot.bringToFront()

        baseBinding.tvChatBotText.text = chatBotText
        baseBinding.tvChatBotText.bringToFront()
        // Grows the bubble by the measured text width over 500 ms.
        animateChatBotButton(layoutAnim, width, 500)
    }

    fun openChatBot(){
        FirebaseAnalyticsUtil.logEvent("chat_bot")
        ActivityUtil.openWebView(this, "https://helpdesk.example/bot?toolbar=false")
    }

    /**
     * Evaluated when the activity is constructed, so the application context must already be
     * available then.
     */
    private val chatBotQuestions = listOf(
        KonaApplication.getContext().resources.getString(R.string.chatbot_question1),
        KonaApplication.getContext().resources.getString(R.string.chatbot_question2),
        KonaApplication.getContext().resources.getString(R.string.chatbot_question3)
    )

    private fun listenRxBus(){
        val disposable = RxBus.observeEvent(EventAddRefresh::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { refresh ->
                val data = refresh.component1() as LopPushData
                showAlarmIfNeeded(data)
            }
        // Also added to compositeDisposable so onDestroy clears it even if onPause never ran.
        compositeDisposable.add(disposable)
        subscription = disposable
    }

    fun showAlarmIfNeeded(data: LopPushData) {
        when {
            // Only secondary-template push data produces a toast; all other data is ignored.
            AlarmTypeUtil.isLopSecondaryTemplate(data) -> {
                MerchantOwnerToast(this).showMessage(0)
            }
        }
    }
}
