/*
 * Shows a two-page pager of financial institutions, banks on page 0 and stock firms on page 1, and
 * returns the one the user taps to the caller. The launching intent's is_rechargeable flag and
 * registration_account_data are read lazily. They are copied into each BankPagerFragment's
 * arguments along with that page's type. Each fragment reports taps back through
 * BankListContract.View.onClick. That method puts bank_id and bank_name into the result with
 * RESULT_OK and closes the screen. The custom tab bar only moves the pager, and onAttachFragment
 * reconnects fragments the fragment manager recreates on its own.
 */
package com.dorletec.konamoney.screen.account

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomTab
import com.dorletec.konamoney.data.RegistrationAccountData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.account.contract.BankListContract
import com.dorletec.konaprepaysdk.model.data.BankInfoData

import app.binding.ActivityBankListBinding

class BankListActivity : BaseActivity<ActivityBankListBinding>(), BankListContract.View {
    companion object {
        /**
         * BANK and STOCK are both pager positions and the bankType value stored in a fragment's
         * arguments; BankListPresenter maps BANK to BankType.BANK and every other value to
         * SECURITIES.
         */
        val BANK: Int = 0
        val STOCK: Int = 1
    }

    /**
     * Lazy, so the adapter and supportFragmentManager are first touched in onCreate when the
     * adapter is assigned to the pager.
     */
    private val bankPageAdapter: BankPageAdapter by lazy {
        BankPageAdapter(this, supportFragmentManager)
    }

    /**
     * Built once and reused by the adapter; setView hands over the activity as the click target
     * because a callback object cannot go into the arguments bundle.
     */
    private val bankFragment by lazy {
        BankPagerFragment().apply {
            setView(this@BankListActivity)
            arguments = Bundle().apply {
                putBoolean("isRechargeable", isRechargeableFlag)
                putSerializable("registrationAccountData", registrationAccountData)
                putInt("bankType", BANK)
            }
        }
    }

    private val stockFragment by lazy {
        BankPagerFragment().apply {
            setView(this@BankListActivity)
            arguments = Bundle().apply {
                putBoolean("isRechargeable", isRechargeableFlag)
                putSerializable("registrationAccountData", registrationAccountData)
                putInt("bankType", STOCK)
            }
        }
    }

    /**
     * Defaults to true when the caller did not pass the extra.
     */
    private val isRechargeableFlag: Boolean by lazy {
        intent.getBooleanExtra("is_rechargeable", true)
    }

    /**
     * API 33 and later use the typed lookup, while older versions cast the untyped result. A
     * missing extra or one of the wrong type falls back to an empty RegistrationAccountData, so
     * the value is never null.
     */
    private val registrationAccountData: RegistrationAccountData by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("registration_account_data", RegistrationAccountData::class.java)
        } else {
            intent.getSerializableExtra("registration_account_data") as? RegistrationAccountData
        } ?: RegistrationAccountData()
    }

    override fun createBinding(): ActivityBankListBinding {
        return ActivityBankListBinding.inflate(layoutInflater)
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.BOTTOM
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.ONLY_CLOSE
    }

    /**
     * A null item is ignored and the screen stays open with no result set.
     */
    override fun onClick(bankInfoData: BankInfoData?) {
        bankInfoData?.let {
            val intent = Intent()
            intent.putExtra("bank_id", it.bankCode)
            intent.putExtra("bank_name", it.bankName)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHeaderTitle(getString(R.string.account_01_a_title))
        // Passing false switches pages without the sliding animation.
        binding.tabLayout.setOnCustomTabListener(object : CustomTab.OnCustomTabListener{
            override fun onSelect(position: Int) {
                binding.viewPager.setCurrentItem(position, false)
            }
        })
        binding.viewPager.adapter = bankPageAdapter
    }

    /**
     * The fragment's view reference is a plain field that is lost when the framework recreates the
     * fragment, so it is set again here on every attach.
     */
    @Suppress("DEPRECATION")
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is BankPagerFragment) {
            fragment.setView(this)
        }
    }

    /**
     * Behavior value 1 means only the visible page is resumed; the outer activity's lazy fragments
     * are reached through the inner class.
     */
    inner class BankPageAdapter(val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {
        val COUNT = 2

        override fun getCount(): Int {
            return COUNT
        }

        override fun getItem(position: Int): Fragment {
            // Position 0 gives the bank page and anything else the stock page; with COUNT at 2
            // only 0 and 1 occur.
            return if (position == BANK) {
                bankFragment
            } else {
                stockFragment
            }
        }
    }
}
