/*
 * Lets a merchant owner pick one of nine pickup-time options, indexed 0 to 8, and saves the pick
 * for each place. The screen opens with the index passed in the intent. Each option button calls
 * selectTime to make that option the only selected one. The check button reads the index back with
 * getSelectedTime, writes it to shared preferences and closes the screen. The checkbox selected
 * flags are the only selection state, so selectTime and getSelectedTime must agree on the same
 * index-to-view mapping.
 */
package com.dorletec.konamoney.screen.merchantowner.setting

import android.os.Bundle
import app.binding.SetPickupTimeBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.screen.merchantowner.MORxBusBaseActivity
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

class MOSetPickupTimeActivity : MORxBusBaseActivity<SetPickupTimeBinding>() {

    /**
     * Prefixes the preference key, so each place keeps its own pickup time; e.g. id "P1" saves
     * under "P1pickup.time".
     */
    private val placeId: String by lazy { intent.getStringExtra("delivery_place_id") ?: "" }
    /**
     * Index of the option preselected on open. It defaults to 1 when the extra is absent, while
     * out-of-range values fall back to index 3 in selectTime.
     */
    val pickupTime: Int by lazy { intent.getIntExtra("merchant_owner_pickup_time", 1) }

    override fun createBinding(): SetPickupTimeBinding {
        return SetPickupTimeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
        listenRxBus()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_merchant_pickup")
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_MENU
    }

    private fun initView() {
        setTitle10(getString(R.string.merchant_owner_set_pickup))
        // Shows the incoming value as the current choice. If the user taps nothing, the check
        // button saves this same index, or 3 if it was out of range.
        selectTime(pickupTime)
    }

    /**
     * Makes exactly one option look chosen. resetSelection clears all nine, then the branch for
     * time marks its checkbox, bolds its label and swaps its button background. E.g. time 4
     * selects checkBox5; time 9 or -1 takes the else branch and selects checkBox4, the same as
     * time 3.
     */
    private fun selectTime(time: Int) {
        resetSelection()
        when (time) {
            0 -> {
                // Because resetSelection just set every checkbox to false, this negation always
                // yields true. A repeat tap on the same option keeps it selected rather than
                // clearing it.
                binding.checkBox1.isSelected = !binding.checkBox1.isSelected
                binding.textView1.setTextStyle(R.style.f_000000_15B)
                binding.button1.setBackgroundResource(R.drawable.rectangle_ffffff_mo_color_1_all_3)
            }
            1 -> {
                binding.checkBox2.isSelected = !binding.checkBox2.isSelected
                binding.textView2.setTextStyle(R.style.f_000000_15B)
                binding.button2.setBackgroundResource(R.drawable.rectangle_ffffff_mo_color_1_all_3)
            }
            2 -> {
                binding.checkBox3.isSelected = !binding.checkBox3.isSelected
                binding.textView3.setTextStyle(R.style.f_000000_15B)
                binding.button3.setBackgroundResource(R.drawable.rectangle_ffffff_mo_color_1_all_3)
            }
            3 -> {
                binding.checkBox4.isSelected = !binding.checkBox4.isSelected
                binding.textView4.setTextStyle(R.style.f_000000_15B)
                binding.button4.setBackgroundResource(R.drawable.rectangle_ffffff_mo_color_1_all_3)
            }
            4 -> {
                binding.checkBox5.isSelected = !binding.checkBox5.isSelected
                binding.textView5.setTextStyle(R.style.f_000000_15B)
                binding.button5.setBackgroundResource(R.drawable.rectangle_ffffff_mo_color_1_all_3)
            }
            5 -> {
                binding.checkBox6.isSelected = !binding.checkBox6.isSelected
                binding.textView6.setTextStyle(R.style.f_000000_15B)
                binding.button6.setBackgroundResource(R.drawable.rectangle_ffffff_mo_color_1_all_3)
            }
            6 -> {
                binding.checkBox7.isSelected = !binding.checkBox7.isSelected
                binding.textView7.setTextStyle(R.style.f_000000_15B)
                binding.button7.setBackgroundResource(R.drawable.rectangle_ffffff_mo_color_1_all_3)
            }
            7 -> {
                binding.checkBox8.isSelected = !binding.checkBox8.isSelected
                binding.textView8.setTextStyle(R.style.f_000000_15B)
                binding.button8.setBackgroundResource(R.drawable.rectangle_ffffff_mo_color_1_all_3)
            }
            8 -> {
                binding.checkBox9.isSelected = !binding.checkBox9.isSelected
                binding.textView9.setTextStyle(R.style.f_000000_15B)
                binding.button9.setBackgroundResource(R.drawable.rectangle_ffffff_mo_color_1_all_3)
            }
            else -> {
                // This out-of-range fallback mirrors case 3 and matches the default returned by
                // getSelectedTime.
                binding.checkBox4.isSelected = !binding.checkBox4.isSelected
                binding.textView4.setTextStyle(R.style.f_000000_15B)
                binding.button4.setBackgroundResource(R.drawable.rectangle_ffffff_mo_color_1_all_3)
            }
        }
    }

    /**
     * Maps the selected checkbox back to its index by checking them in order and returning the
     * first one set. selectTime leaves only one set, so the order matters only if that changes.
     */
    private fun getSelectedTime(): Int {
        return if (binding.checkBox1.isSelected) {
            0
        } else if (binding.checkBox2.isSelected) {
            1
        } else if (binding.checkBox3.isSelected) {
            2
        } else if (binding.checkBox4.isSelected) {
            3
        } else if (binding.checkBox5.isSelected) {
            4
        } else if (binding.checkBox6.isSelected) {
            5
        } else if (binding.checkBox7.isSelected) {
            6
        } else if (binding.checkBox8.isSelected) {
            7
        } else if (binding.checkBox9.isSelected) {
            8
        } else {
            // Reached only if no checkbox is selected; returns 3, the same index selectTime uses
            // for unknown values.
            3
        }
    }

    /**
     * Each button passes its zero-based index, button1 as 0 through button9 as 8, matching the
     * cases in selectTime.
     */
    private fun initListener() {
        binding.button1.setOnClickListener {
            selectTime(0)
        }

        binding.button2.setOnClickListener {
            selectTime(1)
        }

        binding.button3.setOnClickListener {
            selectTime(2)
        }

        binding.button4.setOnClickListener {
            selectTime(3)
        }

        binding.button5.setOnClickListener {
            selectTime(4)
        }

        binding.button6.setOnClickListener {
            selectTime(5)
        }

        binding.button7.setOnClickListener {
            selectTime(6)
        }

        binding.button8.setOnClickListener {
            selectTime(7)
        }

        binding.button9.setOnClickListener {
            selectTime(8)
        }

        // Saves to the "merchant.owner" preference group under placeId plus "pickup.time"; e.g.
        // choosing button6 saves 5.
        binding.checkButton.setOnClickListener {
            SharedPrefsManager.saveInt(
                this,
                "merchant.owner",
                placeId + "pickup.time",
                getSelectedTime()
            )
            finish() // 변경 후 화면 종료
        }

    }

    /**
     * Returns all nine options to the unselected look: checkbox flag cleared, regular label style
     * and shadow background. selectTime relies on this to keep a single selection.
     */
    private fun resetSelection() {
        binding.checkBox1.isSelected = false
        binding.checkBox2.isSelected = false
        binding.checkBox3.isSelected = false
        binding.checkBox4.isSelected = false
        binding.checkBox5.isSelected = false
        binding.checkBox6.isSelected = false
        binding.checkBox7.isSelected = false
        binding.checkBox8.isSelected = false
        binding.checkBox9.isSelected = false
        binding.textView1.setTextStyle(R.style.f_000000_15R)
        binding.textView2.setTextStyle(R.style.f_000000_15R)
        binding.textView3.setTextStyle(R.style.f_000000_15R)
        binding.textView4.setTextStyle(R.style.f_000000_15R)
        binding.textView5.setTextStyle(R.style.f_000000_15R)
        binding.textView6.setTextStyle(R.style.f_000000_15R)
        binding.textView7.setTextStyle(R.style.f_000000_15R)
        binding.textView8.setTextStyle(R.style.f_000000_15R)
        binding.textView9.setTextStyle(R.style.f_000000_15R)
        binding.button1.setBackgroundResource(R.drawable.img_together_shadow)
        binding.button2.setBackgroundResource(R.drawable.img_together_shadow)
        binding.button3.setBackgroundResource(R.drawable.img_together_shadow)
        binding.button4.setBackgroundResource(R.drawable.img_together_shadow)
        binding.button5.setBackgroundResource(R.drawable.img_together_shadow)
        binding.button6.setBackgroundResource(R.drawable.img_together_shadow)
        binding.button7.setBackgroundResource(R.drawable.img_together_shadow)
        binding.button8.setBackgroundResource(R.drawable.img_together_shadow)
        binding.button9.setBackgroundResource(R.drawable.img_together_shadow)
    }

}
