/*
 * Hosts a screen's own data-binding layout inside a shared frame that has a header toolbar and a
 * wearable tooltip, and connects the screen's view model to common loading, error and alert
 * handling. onCreate sets things up in a fixed order: finish receiver, enter animation, disposable
 * observer, binding and observers, toolbar, loading dialog, then the subclass init, onPostBind and
 * the view model state restore. Subclasses steer the header and animations by overriding
 * getToolbarType, getToolbarTitle and getTransitionType. finish applies the exit animation and
 * unregisters the receiver; onDestroy unregisters again, which does nothing once the field has
 * been cleared.
 */
package com.dorletec.konawalk.presentation.base

import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.AbstractContentBinding
import app.init.Initializable
import app.notice2.WalkAlertEvent
import app.walk.ext.startWearableManagement
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseFunctionActivity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.fintech.UsbDetector
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konawalk.presentation.ext.handleApiError
import com.dorletec.konawalk.presentation.ui.main.WalkMainActivity
import com.dorletec.konawalk.core.network.handler.LoadingStatus
import kotlin.reflect.KClass
import receiver.WalkFinishReceiver
import com.dorletec.konawalk.presentation.util.lifecycle.AutoClearedDisposable

/**
 * layoutId is the screen's own layout, which is inflated into the shared frame; with the default
 * bindingVariableId of -1, the view model is not handed to that layout.
 */
abstract class WalkBaseActivity<B : ViewDataBinding, VM : BaseViewModel>(
    @LayoutRes private val layoutId: Int,
    viewModelClass: KClass<VM>,
    private val bindingVariableId: Int = -1
) : BaseFunctionActivity(),
    Initializable
{
    // Created on first registration and reset to null after unregistering, so the same
    // registration is never unregistered twice.
    private var finishReceiver : WalkFinishReceiver ?= null
    private var toolbarTitle: String = ""
    // Fixed to NONE, so unless getToolbarType is overridden, initializeToolbar takes its else
    // branch and hides the whole header.
    private val toolbarType: HeaderMenuType = HeaderMenuType.NONE
    // With NONE, both enter and exit fall to the else branches and play no animation unless
    // getTransitionType is overridden.
    private var transitionType: TransitionType = TransitionType.NONE

    // The first access calls setContentView with the shared frame; in the normal flow that first
    // access happens inside initBindingAndObservers.
    val baseBinding: AbstractContentBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_walk_base)
    }

    // Inflated with no parent and not attached, so it shows nothing until initBindingAndObservers
    // adds its root to contentLayout.
    val viewDataBinding: B by lazy {
        val dataBinding = DataBindingUtil.inflate<B>(
            layoutInflater,
            layoutId,
            null,
            false
        )
        dataBinding
    }

    val viewModel: VM
            by lazy {
                // Scoped to this activity, so the same instance survives configuration changes.
                ViewModelProvider(this)[viewModelClass.java]
            }

    companion object {
        val TAG: String = WalkBaseActivity::class.java.simpleName
    }

    // Called right after super.finish so that the platform applies these animations to the closing
    // screen. For example, BOTTOM on API 26 fades both ways, while on any other API level the
    // screen slides out downward with no incoming animation. UP and NONE reach the else branch and
    // turn animation off.
    private fun overrideExitTransition(transitionType: TransitionType) {
        when (transitionType) {
            TransitionType.RIGHT -> {
                overridePendingTransition(R.anim.appear_from_left, R.anim.disappear_to_right)
            }

            TransitionType.BOTTOM -> {
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
                    overridePendingTransition(0, R.anim.disappear_to_bottom)
                else
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            TransitionType.FADE -> {
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            else -> {
                overridePendingTransition(0, 0)
            }
        }
    }

    // RIGHT slides the new screen in from the right while the previous one leaves to the left. UP
    // and BOTTOM animate only the incoming screen, and on API 26 BOTTOM is replaced by a fade.
    private fun overrideEnterTransition(transitionType: TransitionType) {
        when (transitionType) {
            TransitionType.RIGHT -> {
                overridePendingTransition(R.anim.appear_from_right, R.anim.disappear_to_left)
            }

            TransitionType.UP -> {
                overridePendingTransition(R.anim.appear_from_up, 0)
            }

            TransitionType.BOTTOM -> {
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
                    overridePendingTransition(R.anim.appear_from_bottom, 0)
                else
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            TransitionType.FADE -> {
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            else -> {
                overridePendingTransition(0, 0)
            }
        }
    }

    open fun getTransitionType(): TransitionType {
        return transitionType
    }

    open fun getToolbarTitle(): String {
        return toolbarTitle
    }

    open fun getToolbarType(): HeaderMenuType {
        return toolbarType
    }

    // Must run before initializeToolbar, because the first baseBinding access here sets the
    // content view. The result status drives a single loading dialog: LOADING shows it and SUCCESS
    // hides it. ERROR hides it and, only when a throwable is present, passes it on with an empty
    // title if none was given, together with its func.
    open fun initBindingAndObservers() {
        KonaLog.d("initDataBinding")
        baseBinding.contentLayout.addView(
            viewDataBinding.root,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        viewDataBinding.run {
            /** 미리 선언한 variable id 연결 */
            if (bindingVariableId >= 0) {
                KonaLog.d("initDataBinding setVariable")
                setVariable(bindingVariableId, viewModel)
            }
            // Lets LiveData expressions in the layout observe with this activity's lifecycle.
            lifecycleOwner = this@WalkBaseActivity
        }

        /** data observe (common) **/
        viewModel.mappedResultData.observe(this) {
            when (it.status) {
                LoadingStatus.LOADING -> showLoadingDialog(isShow = true)
                LoadingStatus.SUCCESS -> showLoadingDialog(isShow = false)
                LoadingStatus.ERROR -> {
                    showLoadingDialog(isShow = false)
                    it.throwable?.let { error -> proceedApiError(error, it.title.orEmpty(), it.func) }
                }
            }
        }
        /** Dialog Observe */
        viewModel.getState().observe(this) {
            showProceedAlert(it)
        }
    }

    open fun onPostBind() {}

    // Runs before initBindingAndObservers and init, so viewDisposables is already set when they
    // start view model work; the observer follows this activity's lifecycle.
    open fun initLifecycleObserver() {
        val observer = AutoClearedDisposable(this, false)
        lifecycle.addObserver(observer)
        viewModel.viewDisposables = observer
    }

    // The wearable button shows only on WalkMainActivity, and only when at least one of the five
    // device or app checks reports a connection. The back and close buttons both finish the
    // activity, and the notice button opens a fixed help page in a web view.
    open fun initializeToolbar() {
        val isMainActivity = this@WalkBaseActivity is WalkMainActivity
        if (!isMainActivity) {
            // Away from the main screen, the back and notice icon backgrounds lose any color
            // filter.
            baseBinding.includedHeader.baseBackImage.background.clearColorFilter()
            baseBinding.includedHeader.menuNoticeImage.background.clearColorFilter()
        }

        baseBinding.includedHeader.baseWearable.visibility =
            if (
                (DeviceUtil.isWatchConnected() || DeviceUtil.isBandConnected() || DeviceUtil.isTrackerConnected() || DeviceUtil.isHealthAppConnected() || DeviceUtil.isFitnessAppConnected())
                && isMainActivity
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

        setOnClick(baseBinding.includedHeader.baseBackBtn) {
            finish()
        }

        setOnClick(baseBinding.includedHeader.baseCloseBtn) {
            finish()
        }

        setOnClick(baseBinding.includedHeader.baseNoticeBtn) {
            ActivityUtil.openWebView(
                this,
                "https://event.konacard.co.kr/challenge/walkingFaq.html?aspId=000140000000000&toolbar=false",
            )
        }

        setOnClick(baseBinding.includedHeader.baseWearable) {
            startWearableManagement()
        }

        // EXCLUDE_MENU, INCLUDE_MENU and the search variant keep the layout's default visibility.
        // Only the alarm type shows the notice button, ONLY_CLOSE swaps the back button for the
        // close button, and any other type, including the default NONE, hides the header.
        when (getToolbarType()) {
            HeaderMenuType.EXCLUDE_MENU -> {
            }

            HeaderMenuType.INCLUDE_MENU -> {
            }

            HeaderMenuType.INCLUDE_MENU_INCLUDE_SEARCH_INCLUDE_BACK -> {
            }

            HeaderMenuType.INCLUDE_MENU_INCLUDE_ALARM -> {
                show(baseBinding.includedHeader.baseNoticeBtn)
            }

            HeaderMenuType.ONLY_CLOSE -> {
                hide(baseBinding.includedHeader.baseBackBtn)
                show(baseBinding.includedHeader.baseCloseBtn)
            }

            else -> {
                setToolbarVisible(isVisible = false)
            }
        }

        /** 우측 버튼이 모두 안보일때 이미지 영역도 숨김 **/
        val isAllGone = baseBinding.includedHeader.baseCloseBtn.visibility != View.VISIBLE &&
                baseBinding.includedHeader.baseNoticeBtn.visibility != View.VISIBLE &&
                baseBinding.includedHeader.baseWearable.visibility != View.VISIBLE

        baseBinding.includedHeader.layoutImg.visibility = if(isAllGone) View.GONE else View.VISIBLE

        // Runs last because it reads the wearable visibility decided above.
        updateWearableTooltip()
    }

    // The title is stored and then read back through getToolbarTitle, so an override of that
    // getter decides the text shown.
    open fun showToolbarTitle(title: String) {
        setToolbarTitleText(title)
        baseBinding.includedHeader.baseTitleTv.text = getToolbarTitle()
        show(baseBinding.includedHeader.baseTitleTv)
    }

    open fun setToolbarVisible(isVisible: Boolean) {
        // Any exception while changing visibility is swallowed, and the header stays as it was.
        runCatching {
            baseBinding.includedHeader.root.apply {
                visibility =
                    if (isVisible) View.VISIBLE
                    else View.GONE
            }
        }
    }

    open fun setToolbarTitleText(title: String) {
        toolbarTitle = title
    }

    // Delegates to handleApiError; func runs from its callback when given, and a null func makes
    // the callback do nothing.
    open fun proceedApiError(
        throwable: Throwable,
        title: String,
        func: (() -> Unit)?,
    ) {
        handleApiError(throwable, title) {
            func?.invoke()
        }
    }

    // With a single action, a positive func without text uses the short overload with the func as
    // its callback, and a func with text uses that text as the button label. With no func, the
    // alert gets no callback even if positive text exists. With two actions, having both texts
    // gives a two-button dialog, and having only positive text uses the single-text overload.
    // Otherwise the callback overload receives empty strings for any missing text. Every callback
    // forwards onNegative and onPositive to negativeFunc and positiveFunc, doing nothing when they
    // are null.
    private fun showProceedAlert(d: WalkAlertEvent) {
        if(d.singleAction){
            if(d.positiveFunc != null && d.positiveText.isNullOrEmpty()) {
                showAlert(d.title, d.message) { d.positiveFunc?.invoke() }
            } else if (d.positiveFunc != null && d.positiveText.isNullOrEmpty().not()) {
                showAlert(
                    d.title,
                    d.message,
                    d.positiveText!!
                ) { d.positiveFunc?.invoke() }
            } else {
                showAlert(d.title, d.message)
            }
        } else {
            if(d.negativeText.isNullOrEmpty().not() && d.positiveText.isNullOrEmpty().not()) {
                showAlert(
                    d.title,
                    d.message,
                    d.negativeText!!,
                    d.positiveText!!,
                    object : DefaultDialog.OnDialogCallback {
                        override fun onNegative() { d.negativeFunc?.invoke() }
                        override fun onPositive() { d.positiveFunc?.invoke() }
                    }
                )
            } else if (d.positiveText.isNullOrEmpty().not()) {
                showAlert(
                    d.title,
                    d.message,
                    d.positiveText!!,
                    object : DefaultDialog.OnDialogCallback {
                        override fun onNegative() { d.negativeFunc?.invoke() }
                        override fun onPositive() { d.positiveFunc?.invoke() }
                    }
                )
            } else {
                showAlert(
                    d.title,
                    d.message,
                    object : DefaultDialog.OnDialogCallback {
                        override fun onNegative() { d.negativeFunc?.invoke() }
                        override fun onPositive() { d.positiveFunc?.invoke() }
                    },
                    d.negativeText.orEmpty(),
                    d.positiveText.orEmpty()
                )
            }
        }
    }

    // The receiver instance is reused across calls and listens for WALK_ACTION_ACTIVITY_FINISH.
    // From API 26 it is registered as not exported, so broadcasts from other apps do not reach it.
    fun registerFinishReceiver() {
        if(finishReceiver == null){
            finishReceiver = WalkFinishReceiver(this)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(
                finishReceiver,
                IntentFilter("WALK_ACTION_ACTIVITY_FINISH"),
                RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(
                finishReceiver,
                IntentFilter("WALK_ACTION_ACTIVITY_FINISH")
            )
        }
    }

    @CallSuper
    fun updateWearableTooltip() {
        val binding = baseBinding
        val hasConnectedDevice = binding.includedHeader.baseWearable.visibility == View.VISIBLE
        if(hasConnectedDevice) {
            setOnClick(binding.ivWearableToolTipClose) {
                binding.clWearableTooltip.visibility = View.GONE
            }
        }
        binding.clWearableTooltip.visibility =
            if(binding.includedHeader.baseWearable.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    @CallSuper
    override fun finish() {
        super.finish()
        unregisterFinishReceiver()
        overrideExitTransition(getTransitionType())
    }

    /** default title */
    override fun getDefaultTitle():String{
        // Reads the header title view's current text, so it reflects the last showToolbarTitle
        // call.
        return baseBinding.includedHeader.baseTitleTv.text.toString()
    }

    // Clearing the field makes later calls do nothing, so finish followed by onDestroy unregisters
    // only once.
    fun unregisterFinishReceiver() {
        finishReceiver?.let {
            unregisterReceiver(it)
            finishReceiver = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerFinishReceiver()
        overrideEnterTransition(getTransitionType())
        initLifecycleObserver()
        initBindingAndObservers()
        initializeToolbar()
        UsbDetector(context = this).startListening()

        /** Dialog */
        createLoadingDialog()

        /** Activity 기본 데이터 초기화 */
        init(savedInstanceState ?: intent.extras)
        // Runs after init, so subclasses see views already bound and arguments already applied.
        onPostBind()
        viewModel.restoreState(savedInstanceState ?: intent.extras)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Covers destruction that did not go through finish; after finish this does nothing.
        unregisterFinishReceiver()
        viewModel.clearResources()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with restoreState in onCreate, which reads this bundle when the activity is
        // recreated.
        viewModel.saveState(outState)
    }

    override fun onStart() {
        super.onStart()
        initDroidX2()
    }

    open fun setStatusBarColor(colorId: Int) {
        // colorId is a color resource, resolved to a color value before it is applied.
        window.statusBarColor = ContextCompat.getColor(this, colorId)
    }
}
