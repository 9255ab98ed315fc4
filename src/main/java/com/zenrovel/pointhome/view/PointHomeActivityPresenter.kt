/*
 * Hosts a PointHomePresenter view in an edge-to-edge activity and reports its outcome to the
 * launching caller through an optional ResultReceiver. onCreate reads the service data, service
 * key and receiver from the launch intent. If no service data can be read, it falls back to
 * PointHomeService.initServiceData with empty credentials, and it finishes with a fail code when
 * neither gives a value. It then builds the presenter, adds it to the root layout and starts its
 * setup with the service key as base host. Pause, resume and destroy are forwarded to the
 * presenter.
 */
package com.zenrovel.pointhome.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.ResultReceiver
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.WindowCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.zenrovel.pointhome.builder.PointHomeService
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.databinding.PhActivityLayoutBinding
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

class PointHomeActivityPresenter : AppCompatActivity() {
    private lateinit var binding: PhActivityLayoutBinding
    /**
     * Stays null if construction fails, so the lifecycle forwarding below does nothing in that
     * case.
     */
    private var pointHomePresenter: PointHomePresenter? = null
    private val TAG: String = "[PointHomeActivityPresenter]"
    /**
     * Null when the extra is absent or cannot be parsed; every send call is then skipped and the
     * caller gets no result codes.
     */
    private var resultReceiver: ResultReceiver? = null

    /**
     * Pads the view by the system bar insets so content is not drawn under the status or
     * navigation bars once decor fitting is off, and returns the insets unchanged.
     */
    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        insets.getInsets(WindowInsetsCompat.Type.systemBars()).apply {
            view.setPadding(this.left, this.top, this.right, this.bottom)
        }
        return insets
    }

    /**
     * 외부로 완료 상황 전달
     */
    private fun serviceException() {
        LogTracer.e { "$TAG serviceException() called" }
        // Sends RESULT_CODE_FAIL (102) with no bundle, then closes the activity.
        resultReceiver?.send(RESULT_CODE_FAIL, null)
        finish()
    }

    /**
     * Runs from the presenter's closedCallback and reports RESULT_CODE_CLOSED (101) before
     * closing.
     */
    private fun serviceFinish() {
        LogTracer.d { "$TAG serviceFinish() called" }
        resultReceiver?.send(RESULT_CODE_CLOSED, null)
        finish()
    }

    /**
     * Does not finish, so the presenter stays on screen; a caller can get 100 now and 101 later
     * when the page is closed.
     */
    private fun serviceSuccess() {
        LogTracer.d { "$TAG serviceSuccess() called" }
        resultReceiver?.send(RESULT_CODE_SUCCESS, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogTracer.d { "$TAG onCreate() called" }
        binding = PhActivityLayoutBinding.inflate(layoutInflater).also { setContentView(it.root) }
        WindowCompat.setDecorFitsSystemWindows(window, false) // Enable edge-to-edge display
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            applyWindowInsets(view, insets)
        }
        // Any exception or null moves on to the next step of this chain, and the final run block
        // returns from onCreate before anything else is set up.
        val serviceData = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and up use the typed overload; older versions use the untyped call with a
                // safe cast, so an extra of the wrong type gives null instead of throwing.
                intent.getParcelableExtra("serviceData", PointHomeServiceData::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("serviceData") as? PointHomeServiceData
            }
        } catch (e: Exception) {
            LogTracer.e { "$TAG serviceData Exception :: ${e.message}" }
            null
        } ?: try {
            LogTracer.e { "$TAG serviceData Call FailBack" }
            PointHomeService.initServiceData(appID = "", appSecret = "")
        } catch (e: Exception) {
            LogTracer.e { "$TAG serviceData fallbackEx :: ${e.message}" }
            null
        } ?: run {
            LogTracer.e { "$TAG serviceData fallbackEx :: serviceData NULL" }
            serviceException()
            return
        }

        // A missing serviceKey falls back to the openPage.pointhome setting when it is non-empty,
        // otherwise to an empty string; for example, no key and a pointhome of "" gives "".
        val receivedService = try {
            intent.getStringExtra("serviceKey")
        } catch (e: Exception) {
            LogTracer.e { "$TAG receivedService Exception ${e.message}" }
            null
        } ?: run {
            LogTracer.e { "$TAG receivedService :: receivedService NULL" }
            serviceData.appSettingData?.openPage?.pointhome.takeIf { it.isNullOrEmpty().not() } ?: ""
        }

        // ResultReceiver 받기
        resultReceiver = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("extra_result_receiver", ResultReceiver::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("extra_result_receiver") as? ResultReceiver
            }
        } catch (e: Exception) {
            LogTracer.e { "$TAG ResultReceiver 파싱 실패: ${e.message}" }
            null
        }
        try {
            LogTracer.d { "$TAG Creating PointHomePresenter instance" }
            // Closing the presenter routes to serviceFinish; the web browsing mode callback is
            // left empty.
            pointHomePresenter = PointHomePresenter(
                context = this@PointHomeActivityPresenter,
                serviceData = serviceData,
                closedCallback = { serviceFinish() },
                inWebBrowsingMode = { }
            )
            // The presenter is attached to fill the whole root.
            binding.root.addView(
                pointHomePresenter,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                ),
            )
            LogTracer.d { "$TAG PointHomePresenter instance created and added to root" }
        } catch (e: Exception) {
            LogTracer.e { "$TAG ActivityPresenter Binding Exception :: ${e.message}" }
            serviceException()
            return
        }
        try {
            LogTracer.d { "$TAG Starting service setup with baseHost: $receivedService" }
            // receivedService is already a non-null String here, so toString passes the same value
            // through.
            pointHomePresenter?.startServiceSetup(
                baseHost = receivedService.toString()
            )
            // Reached only when startServiceSetup returns without throwing.
            serviceSuccess()
        } catch (e: Exception) {
            LogTracer.e { "$TAG ActivityPresenter Start Exception :: ${e.message}" }
            serviceException()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogTracer.d { "$TAG onDestroy() called" }
        try {
            // The presenter is told first, and only then are both references dropped.
            pointHomePresenter?.onDestroyed()
            pointHomePresenter = null
            resultReceiver = null
        } catch (e: Exception) {
            LogTracer.e { "$TAG ActivityPresenter onDestroy Exception :: ${e.message}" }
        }
    }

    override fun onPause() {
        super.onPause()
        LogTracer.d { "$TAG onPause() called" }
        try {
            pointHomePresenter?.onPaused()
        } catch (e: Exception) {
            LogTracer.e { "$TAG ActivityPresenter onPause Exception :: ${e.message}" }
        }
    }

    override fun onResume() {
        super.onResume()
        LogTracer.d { "$TAG onResume() called" }
        try {
            pointHomePresenter?.onResumed()
        } catch (e: Exception) {
            LogTracer.e { "$TAG ActivityPresenter onResume Exception :: ${e.message}" }
        }
    }

    companion object {
        /**
         * Callers must put their ResultReceiver under this key; onCreate reads the same literal.
         */
        const val EXTRA_RESULT_RECEIVER = "extra_result_receiver"
        /**
         * Result codes sent to the receiver for success, user close and failure, respectively.
         */
        const val RESULT_CODE_SUCCESS = 100
        const val RESULT_CODE_CLOSED = 101
        const val RESULT_CODE_FAIL = 102
    }
}
