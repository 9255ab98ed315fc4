package com.dorletec.konamoney.screen.merchantowner.setting

import android.app.Activity
import android.os.Bundle
import app.binding.AlarmCycleBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyStyle
import com.dorletec.konamoney.screen.merchantowner.MORxBusBaseActivity
import com.dorletec.konamoney.screen.merchantowner.setting.contract.MOAlarmCycleInfoContract

/**
 * Lets the owner pick the reminder cycle in seconds (5, 10, 20, 30, 60 or 90) and sends it through
 * the presenter.
 */
class MOAlarmCycleInfoActivity : MORxBusBaseActivity<AlarmCycleBinding>(), MOAlarmCycleInfoContract.View {
    val presenter: MOAlarmCycleInfoContract.Presenter by lazy { MOAlarmCycleInfoPresenter(this) }
    //독촉 간격 소요시간
    val cycleTime: Int by lazy {
        // Seconds. Falls back to 5 when the extra is absent.
        intent.getIntExtra("merchant_owner_remind_cycle_time", 5)
    }

    /**
     * Reads the checked option back as seconds, for example 1m30s gives 90. Only one check is
     * selected at a time because selectCycle resets all of them first.
     */
    val selectedCycle: Int
        get() {
            // 선택이 없으면 기본 5초
            return if (binding.check5s.isSelected) 5
            else if (binding.check10s.isSelected) 10
            else if (binding.check20s.isSelected) 20
            else if (binding.check30s.isSelected) 30
            else if (binding.check1m.isSelected) 60
            else if (binding.check1m30s.isSelected) 90
            else 5
        }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    private fun setupTitle() {
        setTitle10(getString(R.string.merchant_owner_sett_alarm_remind_cycle_title))
        // Shows the incoming value as selected. A value outside the six options is shown as 5s.
        selectCycle(cycleTime)
    }

    private fun initListener() {
        binding.layout5s.setOnClickListener {
            selectCycle(5)
        }

        binding.layout10s.setOnClickListener {
            selectCycle(10)
        }

        binding.layout20s.setOnClickListener {
            selectCycle(20)
        }

        binding.layout30s.setOnClickListener {
            selectCycle(30)
        }

        binding.layout1m.setOnClickListener {
            selectCycle(60)
        }

        binding.layout1m30s.setOnClickListener {
            selectCycle(90)
        }

        // 설정 정보 요청
        binding.btnConfirm.setOnClickListener {
            // The value is read when confirm is pressed, not when an option is tapped.
            val remindCycle = selectedCycle
            presenter.setRemindAlarm(remindCycle)
        }
    }
    private fun resetSelection() {
        with(binding) {
            // 상태 초기화
            check5s.isSelected = false
            check10s.isSelected = false
            check20s.isSelected = false
            check30s.isSelected = false
            check1m.isSelected = false
            check1m30s.isSelected = false
            // 텍스트 초기화
            tv5s.applyStyle(R.style.f_000000_15R)
            tv10s.applyStyle(R.style.f_000000_15R)
            tv20s.applyStyle(R.style.f_000000_15R)
            tv30s.applyStyle(R.style.f_000000_15R)
            tv1m.applyStyle(R.style.f_000000_15R)
            tv1m30s.applyStyle(R.style.f_000000_15R)
            // 배경 초기화 (5s, 10s / 20s, 30s / 60s, 90s)
            layout5s.setBackgroundResource(R.drawable.img_together_shadow)
            layout10s.setBackgroundResource(R.drawable.img_together_shadow)
            layout20s.setBackgroundResource(R.drawable.img_together_shadow)
            layout30s.setBackgroundResource(R.drawable.img_together_shadow)
            layout1m.setBackgroundResource(R.drawable.img_together_shadow)
            layout1m30s.setBackgroundResource(R.drawable.img_together_shadow)
        }
    }

    //독촉간격 선택 5, 10, 20, 30, 60, 90
    fun selectCycle(time: Int) {
        // Must run first so the previous highlight is cleared. After the reset every check is
        // false, so the toggles below always set true.
        resetSelection()
        when (time) {
            10 -> {
                binding.check10s.isSelected = !binding.check10s.isSelected
                binding.tv10s.applyStyle(R.style.f_000000_15B)
                binding.layout10s.setBackgroundResource(R.drawable.rectangle_ffffff_mo_color_1_all_3)
            }

            20 -> {
                binding.check20s.isSelected = !binding.check20s.isSelected
                binding.tv20s.applyStyle(R.style.f_000000_15B)
                binding.layout20s.setBackgroundResource(R.drawable.rectangle_ffffff_mo_color_1_all_3)
            }

            30 -> {
                binding.check30s.isSelected = !binding.check30s.isSelected
                binding.tv30s.applyStyle(R.style.f_000000_15B)
                binding.layout30s.setBackgroundResource(R.drawable.rectangle_ffffff_mo_color_1_all_3)
            }

            60 -> {
                binding.check1m.isSelected = !binding.check1m.isSelected
                binding.tv1m.applyStyle(R.style.f_000000_15B)
                binding.layout1m.setBackgroundResource(R.drawable.rectangle_ffffff_mo_color_1_all_3)

            }

            90 -> {
                binding.check1m30s.isSelected = !binding.check1m30s.isSelected
                binding.tv1m30s.applyStyle(R.style.f_000000_15B)
                binding.layout1m30s.setBackgroundResource(R.drawable.rectangle_ffffff_mo_color_1_all_3)
            }

            // 그 외 값은 5초로 처리
            else -> {
                binding.check5s.isSelected = !binding.check5s.isSelected
                binding.tv5s.applyStyle(R.style.f_000000_15B)
                binding.layout5s.setBackgroundResource(R.drawable.rectangle_ffffff_mo_color_1_all_3)
            }
        }
    }

    /**
     * No data intent is attached, so the caller only learns that a value was saved, not which one.
     */
    override fun goNext() {
        setResult(Activity.RESULT_OK)
        finish()
    }
    override fun createBinding(): AlarmCycleBinding = AlarmCycleBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The initial selection is applied before listeners are attached, so no click handler
        // fires during setup.
        setupTitle()
        initListener()
        listenRxBus()
    }

}
