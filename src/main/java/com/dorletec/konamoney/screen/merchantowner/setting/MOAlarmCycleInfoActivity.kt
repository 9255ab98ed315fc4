/*
 * Screen where the merchant owner picks the reminder interval in seconds from six fixed choices:
 * 5, 10, 20, 30, 60 and 90. onCreate sets the title, highlights the interval passed in the intent,
 * wires each choice button to selectCycle and starts listening on the Rx bus. selectCycle clears
 * every choice before highlighting one, so at most one check box flag is true. When the confirm
 * button is tapped, selectedCycle reads that flag back and the value goes to the presenter. goNext
 * closes the screen with RESULT_OK.
 */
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

class MOAlarmCycleInfoActivity : MORxBusBaseActivity<AlarmCycleBinding>(), MOAlarmCycleInfoContract.View {
    /**
     * Created on first use, which in this code is the confirm click, with this activity as its
     * view.
     */
    val presenter: MOAlarmCycleInfoContract.Presenter by lazy { MOAlarmCycleInfoPresenter(this) }
    //독촉 간격 소요시간
    val cycleTime: Int by lazy {
        // Read from the intent once, on first access in setupTitle; if the extra is absent it
        // falls back to 5.
        intent.getIntExtra("merchant_owner_remind_cycle_time", 5)
    }

    /**
     * Checks the flags from shortest to longest interval and returns the first one that is
     * selected; with none selected it returns 5, the same value selectCycle falls back to.
     */
    val selectedCycle: Int
        get() {
            // 선택이 없으면 기본 5초
            return if (binding.checkBox5s.isSelected) 5
            else if (binding.checkBox10s.isSelected) 10
            else if (binding.checkBox20s.isSelected) 20
            else if (binding.checkBox30s.isSelected) 30
            else if (binding.checkBox1m.isSelected) 60
            else if (binding.checkBox1m30s.isSelected) 90
            else 5
        }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    private fun setupTitle() {
        setTitle10(getString(R.string.merchant_owner_sett_alarm_remind_cycle_title))
        // A value outside the six choices, such as 45, highlights the 5-second choice.
        selectCycle(cycleTime)
    }

    private fun initListener() {
        binding.btn5s.setOnClickListener {
            selectCycle(5)
        }

        binding.btn10s.setOnClickListener {
            selectCycle(10)
        }

        binding.btn20s.setOnClickListener {
            selectCycle(20)
        }

        binding.btn30s.setOnClickListener {
            selectCycle(30)
        }

        binding.btn1m.setOnClickListener {
            selectCycle(60)
        }

        binding.btn1m30s.setOnClickListener {
            selectCycle(90)
        }

        // 설정 정보 요청
        binding.btnCheck.setOnClickListener {
            // Read at click time, so it reflects the last choice tapped rather than the value the
            // screen opened with.
            val remindCycle = selectedCycle
            presenter.setRemindAlarm(remindCycle)
        }
    }
    /**
     * Returns all six choices to the unselected look: the flag is cleared, the text gets the
     * regular style and the button gets the shadow background.
     */
    private fun resetSelection() {
        with(binding) {
            // 상태 초기화
            checkBox5s.isSelected = false
            checkBox10s.isSelected = false
            checkBox20s.isSelected = false
            checkBox30s.isSelected = false
            checkBox1m.isSelected = false
            checkBox1m30s.isSelected = false
            // 텍스트 초기화
            tv5s.applyStyle(R.style.f_000000_15R)
            tv10s.applyStyle(R.style.f_000000_15R)
            tv20s.applyStyle(R.style.f_000000_15R)
            tv30s.applyStyle(R.style.f_000000_15R)
            tv1m.applyStyle(R.style.f_000000_15R)
            tv1m30s.applyStyle(R.style.f_000000_15R)
            // 배경 초기화 (5s, 10s / 20s, 30s / 60s, 90s)
            btn5s.setBackgroundResource(R.drawable.img_together_shadow)
            btn10s.setBackgroundResource(R.drawable.img_together_shadow)
            btn20s.setBackgroundResource(R.drawable.img_together_shadow)
            btn30s.setBackgroundResource(R.drawable.img_together_shadow)
            btn1m.setBackgroundResource(R.drawable.img_together_shadow)
            btn1m30s.setBackgroundResource(R.drawable.img_together_shadow)
        }
    }

    //독촉간격 선택 5, 10, 20, 30, 60, 90
    fun selectCycle(time: Int) {
        // Clearing first keeps just one choice highlighted, and it makes each toggle below always
        // end as true, because that flag was just set to false.
        resetSelection()
        when (time) {
            10 -> {
                binding.checkBox10s.isSelected = !binding.checkBox10s.isSelected
                binding.tv10s.applyStyle(R.style.f_000000_15B)
                binding.btn10s.setBackgroundResource(R.drawable.rectangle_ffffff_mo_color_1_all_3)
            }

            20 -> {
                binding.checkBox20s.isSelected = !binding.checkBox20s.isSelected
                binding.tv20s.applyStyle(R.style.f_000000_15B)
                binding.btn20s.setBackgroundResource(R.drawable.rectangle_ffffff_mo_color_1_all_3)
            }

            30 -> {
                binding.checkBox30s.isSelected = !binding.checkBox30s.isSelected
                binding.tv30s.applyStyle(R.style.f_000000_15B)
                binding.btn30s.setBackgroundResource(R.drawable.rectangle_ffffff_mo_color_1_all_3)
            }

            60 -> {
                binding.checkBox1m.isSelected = !binding.checkBox1m.isSelected
                binding.tv1m.applyStyle(R.style.f_000000_15B)
                binding.btn1m.setBackgroundResource(R.drawable.rectangle_ffffff_mo_color_1_all_3)

            }

            90 -> {
                binding.checkBox1m30s.isSelected = !binding.checkBox1m30s.isSelected
                binding.tv1m30s.applyStyle(R.style.f_000000_15B)
                binding.btn1m30s.setBackgroundResource(R.drawable.rectangle_ffffff_mo_color_1_all_3)
            }

            // 그 외 값은 5초로 처리
            else -> {
                binding.checkBox5s.isSelected = !binding.checkBox5s.isSelected
                binding.tv5s.applyStyle(R.style.f_000000_15B)
                binding.btn5s.setBackgroundResource(R.drawable.rectangle_ffffff_mo_color_1_all_3)
            }
        }
    }

    /**
     * The caller receives an OK result before this screen finishes.
     */
    override fun goNext() {
        setResult(Activity.RESULT_OK)
        finish()
    }
    override fun createBinding(): AlarmCycleBinding = AlarmCycleBinding.inflate(layoutInflater)

    /**
     * The initial highlight runs before the click listeners are attached, and the Rx bus listening
     * starts last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitle()
        initListener()
        listenRxBus()
    }

}
