/*
 * Screen for the Bluetooth receipt printer. It opens the system Bluetooth settings, runs a test
 * print through the presenter, and keeps an auto-print toggle whose value is stored under the
 * "pref.ble.print" / "key.ble.is.auto.print" preference. onCreate loads the saved flag into the
 * toggle before it attaches the listeners, so that first load starts no connection. Turning the
 * toggle on asks the presenter to connect, and the ConnectResult decides whether the flag is saved
 * as true, saved as false, or left unsaved. Coming back from settings opened with request code 0
 * runs the connection again if the presenter reports a connected device.
 */
package com.dorletec.konamoney.screen.merchantowner.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.ToggleButton

import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.ActionSide
import com.dorletec.konamoney.enums.HeaderType

import base.BaseDonateActivity

import databinding.MoSetBluetoothPrintBinding

import kr.co.norsano.ext.ResourceUtils

import kr.co.norsano.util.PrefUtils

import presenter.BluetoothPrintPresenterImpl

import contract.BluetoothPrintPresenter
import contract.BluetoothPrintView

import printer.BluetoothPrinter

class MOSetBluetoothPrintActivity : BaseDonateActivity<MoSetBluetoothPrintBinding>(), BluetoothPrintView {

    override fun createBinding(): MoSetBluetoothPrintBinding {
        return MoSetBluetoothPrintBinding.inflate(layoutInflater)
    }

    /**
     * Built on first access, with this activity passed in as the view.
     */
    val presenter: BluetoothPrintPresenter by lazy { BluetoothPrintPresenterImpl(this) }

    override fun getHeaderType(): HeaderType {
        return HeaderType.EXCLUDE_MENU
    }

    override fun getActionSide(): ActionSide {
        return ActionSide.RIGHT
    }

    fun setupToolbar() {
        setHeaderTitle(ResourceUtils.getString(R.string.merchant_print_title))

        // 저장된 자동 인쇄 설정 불러와서 적용
        val isAutoPrint = PrefUtils
            .getBoolean2(this, "pref.ble.print", "key.ble.is.auto.print")
        // This runs before initListener, so setting the saved value here does not call
        // setAutoPrint or start a reconnect.
        getBinding().toggleAuto.isChecked = isAutoPrint
    }

    private fun openBluetoothSettings(activity: Activity) {
        val intent = Intent()
        intent.action = Settings.ACTION_BLUETOOTH_SETTINGS
        activity.startActivity(intent)
    }

    // ---------- 자동 인쇄 토글 (ToggleButton 공통 처리) ----------

    fun applyToggleState(toggleButton: ToggleButton, isOn: Boolean) {
        toggleButton.isChecked = isOn
        PrefUtils.putBoolean(this, "pref.ble.print", "key.ble.is.auto.print", isOn)
    }

    /**
     * Switching off saves false at once. Switching on saves nothing until connectPrinter reports
     * back through its callback.
     */
    fun setAutoPrint(isOn: Boolean) {
        if (isOn) {
            presenter.connectPrinter { result ->
                when (result) {
                    BluetoothPrinter.ConnectResult.SUCCESS -> {
                        applyToggleState(getBinding().toggleAuto, true)
                    }

                    // On RETRY the toggle stays on but the flag is not saved. Declining saves
                    // false; choosing settings opens them with request code 0 so that
                    // onActivityResult can try again.
                    BluetoothPrinter.ConnectResult.RETRY -> {
                        // 토글은 켠 상태로 두고 다음에 하기 / 설정 이동 안내
                        getBinding().toggleAuto.isChecked = true
                        showAlert(
                            ResourceUtils.getString(R.string.alert2_159_title),
                            ResourceUtils.getString(R.string.alert2_159_message),
                            "다음에 하기",
                            "설정",
                            object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    val intent = Intent()
                                    intent.action = Settings.ACTION_BLUETOOTH_SETTINGS
                                    startActivityForResult(intent, 0)
                                }

                                override fun onNegative() {
                                    applyToggleState(getBinding().toggleAuto, false)
                                }
                            }
                        )
                    }

                    BluetoothPrinter.ConnectResult.ERROR -> {
                        // Moving the toggle from true to false fires the change listener again
                        // with false, which only saves false once more.
                        applyToggleState(getBinding().toggleAuto, false)
                    }

                    else -> {}
                }
            }
        } else {
            applyToggleState(getBinding().toggleAuto, false)
        }
    }

    fun initListener() = with(getBinding()) {
        btnBluetoothSetting.setOnClickListener {
            openBluetoothSettings(this@MOSetBluetoothPrintActivity)
        }

        layoutBluetoothSetting.setOnClickListener {
            openBluetoothSettings(this@MOSetBluetoothPrintActivity)
        }

        tvBluetoothSetting.setOnClickListener {
            openBluetoothSettings(this@MOSetBluetoothPrintActivity)
        }

        btnTestPrint.setOnClickListener {
            // 블루투스 프린트 테스트
            presenter.printTest()
        }

        // 토글 버튼을 직접 사용해서 자동 인쇄 on/off 처리
        toggleAuto.setOnCheckedChangeListener { _, isChecked ->
            setAutoPrint(isChecked)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        initListener()
    }

    /**
     * The checked state is unchanged, so the change listener does not fire and no reconnect
     * starts. This does save a toggle that was left on during RETRY as true.
     */
    override fun onResume() {
        super.onResume()

        // 설정 등 다른 화면 갔다 돌아올 때, on/off 상태 유지
        applyToggleState(getBinding().toggleAuto, getBinding().toggleAuto.isChecked)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 블루투스 설정에서 돌아왔을 때 연결된 기기가 있으면 자동 인쇄 ON
        if (requestCode == 0) {
            // Only request code 0, used by the RETRY dialog, is handled here. When a device is
            // connected, the whole connect flow runs again.
            if (presenter.getConnectedDevice() != null) {
                setAutoPrint(true)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
