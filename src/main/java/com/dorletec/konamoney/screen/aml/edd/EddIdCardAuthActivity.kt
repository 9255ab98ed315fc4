/*
 * Shows the ID card authentication step by hosting one of three card fragments, chosen by the
 * presenter's pageType, in the flEddIdCard container. onCreate must call presenter.init before
 * installing FragmentFactoryImpl, and must install the factory before super.onCreate, because
 * restored fragments are rebuilt through that factory. initViews then reuses a restored fragment,
 * adds a new one, or forwards to the OCR screen when no page fits. Both back paths go through
 * finishIfAllowed, which asks the current fragment before finishing with RESULT_CANCELED.
 */
package com.dorletec.konamoney.screen.aml.edd

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.aml.edd.contract.EddIdCardAuthContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.utility.KonaLog
import app.binding.EddIdCardActivityBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Calendar

/**
 * 신분증 인증 페이지
 *
 */
class EddIdCardAuthActivity : BaseActivity<EddIdCardActivityBinding>(), EddIdCardAuthContract.View {

    companion object {
        val TAG: String = EddIdCardAuthActivity::class.java.simpleName
    }

    /**
     * 현재 프레그먼트
     */
    private var currentFragment: Fragment? = null

    // MVP - Presenter
    private val presenter: EddIdCardAuthContract.Presenter by lazy {
        // Created on first access, which is the init call in onCreate; the presenter casts this
        // view to Activity.
        EddIdCardAuthPresenter(this)
    }

    /**
     * 신분증 종류별 fragment 생성
     */
    inner class FragmentFactoryImpl(
        private val parentView: EddIdCardAuthContract.View,
        private val fromScreen: StartScreenType,
        private val cameraRunType: Int,
    ) : FragmentFactory() {
        /**
         * The card fragments take constructor arguments, so FragmentManager must build them here,
         * both for new pages and when it recreates them from saved state; any other class name
         * falls back to default instantiation.
         */
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            return when (className) {
                EddIdCardFragment::class.java.name -> {
                    EddIdCardFragment(parentView, fromScreen, cameraRunType)
                }
                EddDrivingLicenseCardFragment::class.java.name -> {
                    EddDrivingLicenseCardFragment(parentView, fromScreen, cameraRunType)
                }
                EddForeignerIdCardFragment::class.java.name -> {
                    EddForeignerIdCardFragment(parentView, fromScreen, cameraRunType)
                }
                else -> super.instantiate(classLoader, className)
            }
        }
    }

    override fun getToolbarType(): HeaderMenuType
        = HeaderMenuType.EXCLUDE_MENU

    override fun getTransitionType(): TransitionType
        = TransitionType.RIGHT

    override fun createBinding(): EddIdCardActivityBinding =
        EddIdCardActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved state wins over intent extras so a recreated activity keeps its values; this must
        // run before the factory line, which captures fromScreen and recogType.
        presenter.init(savedInstanceState ?: intent.extras)
        supportFragmentManager.fragmentFactory =
            FragmentFactoryImpl(this, presenter.fromScreen, presenter.recogType)
        // super.onCreate restores saved fragments, so the factory must already be installed here
        // for them to get their constructor arguments.
        super.onCreate(savedInstanceState)
        initViews()
        setBackButtonEnabled()
        initListener()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // pageType is not stored; it is recomputed by init on restore.
        presenter.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        currentFragment = null
        // Clears the shared recognition result and disposes pending requests, so a running
        // getUserInfo no longer calls back into this view.
        presenter.detachView()
    }

    /**
     * 백버튼 활성화
     */
    fun setBackButtonEnabled() {
        setCancelable(true)
    }

    /**
     * 인증 페이지 종료
     */
    fun finishIfAllowed() {
        // Finishing is allowed by default; when a fragment is shown, its method decides, and a
        // false return leaves the activity open. The casts assume currentFragment matches
        // pageType. A pageType outside 0 to 2 keeps the default.
        var allowFinish = true
        if (currentFragment != null) {
            when (presenter.pageType) {
                0 -> allowFinish =
                    (currentFragment as EddIdCardFragment).closeKeypadIfOpen()
                1 -> allowFinish =
                    (currentFragment as EddDrivingLicenseCardFragment).tryCloseKeypads()
                2 -> allowFinish =
                    (currentFragment as EddForeignerIdCardFragment).canGoBack()
            }
        }
        if (allowFinish) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * pageType에 따라 fragment 생성
     */
    fun createPageFragment(): Fragment? {
        // Going through the installed factory gives new fragments the same constructor arguments
        // used on restore; any pageType other than 0 to 2 yields null.
        return when (presenter.pageType) {
            0 -> {
                supportFragmentManager.fragmentFactory.instantiate(
                    classLoader,
                    EddIdCardFragment::class.java.name,
                ) as EddIdCardFragment
            }
            1 -> {
                supportFragmentManager.fragmentFactory.instantiate(
                    classLoader,
                    EddDrivingLicenseCardFragment::class.java.name,
                ) as EddDrivingLicenseCardFragment
            }
            2 -> {
                supportFragmentManager.fragmentFactory.instantiate(
                    classLoader,
                    EddForeignerIdCardFragment::class.java.name,
                ) as EddForeignerIdCardFragment
            }
            else -> {
                null
            }
        }
    }

    fun goToNextScreen() {
        // Hands off to the EDD OCR screen with the same fromScreen and recogType, then closes this
        // step so back does not return to it.
        ActivityUtil.startEddOcr(this, presenter.fromScreen, presenter.recogType, true, null)
        finish()
    }

    /**
     * Compresses the bitmap as JPEG at quality 80 into the app-private Images directory, named by
     * the current time in milliseconds, so a time of 1234 gives 1234.jpg. The Uri is parsed from
     * the plain absolute path, so it has no file scheme.
     */
    override fun bitmapToFile(bitmap: Bitmap): Uri {
        // 이미지 저장할 경로와 파일 이름을 정해줍니다
        val wrapper = ContextWrapper(this@EddIdCardAuthActivity)
        var file = wrapper.getDir("Images", Context.MODE_PRIVATE)
        file = File(file, "${Calendar.getInstance().timeInMillis}.jpg")
        try {
            // 파일 생성
            val stream: OutputStream = FileOutputStream(file)
            stream.use {
                // 비트맵을 OutputStream객체에 저장
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
                // 저장된 파일에 써준다
                stream.flush()
                // 스트림을 닫아준다
                stream.close()
            }
        } catch (e: IOException) {
            KonaLog.e(e, "")
        }
        return Uri.parse(file.absolutePath)
    }

    fun initListener() {
        // The callback is always enabled, so system back never finishes the activity directly.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishIfAllowed()
            }
        })

        baseBinding.baseBackBtn.setOnClickListener {
            finishIfAllowed()
        }
    }

    /**
     * 뷰 초기화
     * pageType 초기화 : onCreate에서 init([Bundle]) 호출 후 사용해야 함
     */
    fun initViews() {
        // 제목 설정
        setTitle(getString(R.string.edd_idcard_auth_title))

        // 유효하지 않은 pageType
        if (presenter.pageType == -1) {
            // pageType -1 means no card page fits, so the step is skipped, including the user info
            // request.
            goToNextScreen()
            return
        }

        // 고객 정보 요청
        presenter.getUserInfo()

        // fragment 생성
        val restored = supportFragmentManager
            .findFragmentById((binding as EddIdCardActivityBinding).flEddIdCard.id)
        // After recreation the FragmentManager has already re-attached the old fragment to the
        // container, so it is reused; only a fresh start builds one.
        val fragment = restored ?: createPageFragment()
        if (fragment == null) {
            goToNextScreen()
            return
        }
        currentFragment = fragment
        // A restored fragment is already attached, and adding it a second time is not allowed.
        if (restored != null) {
            return
        }

        // set fragment
        supportFragmentManager
            .beginTransaction()
            .add((binding as EddIdCardActivityBinding).flEddIdCard.id, fragment)
            .commit()
    }
}
