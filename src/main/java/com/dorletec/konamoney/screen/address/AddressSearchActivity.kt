/*
 * Lets the user search for an address by road name or by lot number and returns the chosen address
 * to the caller as an activity result. A tab listener swaps a fresh AddressSearchSubFragment into
 * the container, passing the list type in its arguments. The shared addressCallback turns a picked
 * result into the main text, the alternate address form and a jibun flag. With the nouse_dialog
 * extra set it finishes at once with an empty detail; otherwise a detail-address bottom sheet
 * collects the detail before the same extras are returned.
 */
package com.dorletec.konamoney.screen.address

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import app.binding.AddressSearchMainBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomTab
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.listener.AddressSearchListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.address.contract.AddressSearchContract
import com.dorletec.konamoney.screen.address.contract.AddressSearchSubContract
import com.dorletec.konamoney.screen.address.dialog.AddressDetailDialog
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.model.data.AddressData
import com.dorletec.konaprepaysdk.model.data.AddressInfoData

/**
 * 도로명, 지번 검색 Activity
 *
 * 도로명 주소 조합 예: [roadAddrPart1] + [roadAddrPart2]
 *
 * 지번 주소 조합 예: [jibunAddr]
 */

class AddressSearchActivity: BaseActivity<AddressSearchMainBinding>(), AddressSearchContract.View {
    /**
     * Built on first access rather than at construction.
     */
    val mPresenter: AddressSearchContract.Presenter by lazy { AddressSearchPresenter(this) } // Presenter 생성
    /**
     * Reassigned to a new transaction before every replace, because a FragmentTransaction can be
     * committed only once.
     */
    var fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()

    lateinit var mFragmentStreet: AddressSearchSubFragment
    lateinit var mFragmentJibun: AddressSearchSubFragment

    /**
     * Both flags come from the launching intent and default to false when the extra is absent.
     */
    val noUseDialog by lazy { intent.getBooleanExtra("nouse_dialog", false) } // Dialog 미사용 여부
    val isCardApply by lazy { intent.getBooleanExtra("address_is_card_apply", false) } // 카드 신청 여부

    /**
     * The main text and the alternate form swap roles by tab; for example, a STREET pick with
     * roadAddrPart1 "A-ro 1" and roadAddrPart2 " (B)" gives contents "A-ro 1 (B)" and addressElse
     * equal to jibunAddr.
     */
    val addressCallback = AddressSearchListener { juso, type ->
        var contents = ""
        var isJibun = false
        var addressElse = ""

        if (type == AddressSearchSubContract.LIST_TYPE.STREET) {
            contents = juso.roadAddrPart1 + juso.roadAddrPart2
            isJibun = false
            addressElse = juso.jibunAddr
        } else {
            contents = juso.jibunAddr
            isJibun = true
            addressElse = juso.roadAddrPart1
            // Part 2 is appended only when non-empty, so a null or empty part 2 leaves the
            // alternate form as part 1 alone.
            if (!juso.roadAddrPart2.isNullOrEmpty()) addressElse += juso.roadAddrPart2
        }

        // Dialog 미사용 처리
        if (noUseDialog) {
            // Both branches send the same five keys, so the caller reads one result layout; here
            // the detail is always empty.
            val intent = Intent().apply {
                putExtra("address_contents", contents)
                putExtra("address_detail_contents", "")
                putExtra("address_zipcode", juso.zipNo)
                putExtra("address_is_jibun", isJibun)
                putExtra("address_else", addressElse)
            }

            setResult(RESULT_OK, intent)
            finish()
        } else {
            // 상세주소 입력 Dialog 표시
            val data = AddressInfoData().apply {
                address = contents
                detail = ""
                zipCode = juso.zipNo
            }

            // Cancel and action do nothing, so closing the sheet leaves the user on the search
            // screen to pick again.
            AddressDetailDialog.newInstance(data, callback = object: CustomBottomSheetDialog.OnDialogBaseAnyV2Callback {
                override fun onCancel() {}

                override fun onClick(data: Any?) {
                    // Assumes the sheet hands back an AddressData; any other type makes this cast
                    // throw.
                    val addressData = data as AddressData

                    val intent = Intent().apply {
                        putExtra("address_contents", contents)
                        // Only the detail comes from the sheet; the contents, zip code, flag and
                        // alternate form are still the ones captured from the search result.
                        putExtra("address_detail_contents", addressData.detailAddress)
                        putExtra("address_zipcode", juso.zipNo)
                        putExtra("address_is_jibun", isJibun)
                        putExtra("address_else", addressElse)
                    }

                    setResult(RESULT_OK, intent)
                    finish()
                }

                override fun onAction() {}

            }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        }
    }

    override fun createBinding(): AddressSearchMainBinding {
        return AddressSearchMainBinding.inflate(layoutInflater)
    }

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.ONLY_CLOSE
    override fun getTransitionType(): TransitionType = TransitionType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initStreetFragment()
        setupLayout()
        initListener()
    }

    private fun initStreetFragment() {
        // The title shows only when the screen is opened for a card application.
        binding.tvTitle.visibility = if (isCardApply) View.VISIBLE else View.GONE

        fragmentTransaction = supportFragmentManager.beginTransaction()
        mFragmentStreet = AddressSearchSubFragment()

        val bundle = Bundle()
        // The list type is passed to the fragment under its own argument key, and this is what
        // tells the street fragment apart from the jibun one.
        bundle.putSerializable(AddressSearchSubFragment.ADDRESS_SEARCH_LIST_TYPE, AddressSearchSubContract.LIST_TYPE.STREET)

        mFragmentStreet.arguments = bundle

        // replace removes whatever fragment is in addrSearchLayout, so only one tab's fragment
        // exists at a time.
        fragmentTransaction.replace(R.id.addrSearchLayout, mFragmentStreet)
        fragmentTransaction.commit()
    }

    private fun setupLayout() {
        setCancelable(true)
    }

    private fun initListener() {
        binding.customTab.setOnCustomTabListener(object: CustomTab.OnCustomTabListener{
            override fun onSelect(position: Int) {
                // Position 0 means road-name search; any other position falls through to jibun.
                showTab(position)
            }
        })
    }

    /******************************************************
     * 탭 전환
     *****************************************************/
    fun showTab(currentTab: Int) {
        // Each switch builds a new fragment instead of reusing the earlier one, so the previous
        // tab's search state is dropped.
        if(currentTab == 0) { // 도로명
            // The keyboard is hidden before the swap in both branches.
            CommonUtil.hideKeyboard(this)

            fragmentTransaction = supportFragmentManager.beginTransaction()
            mFragmentStreet = AddressSearchSubFragment()

            val bundle = Bundle()
            bundle.putSerializable(AddressSearchSubFragment.ADDRESS_SEARCH_LIST_TYPE, AddressSearchSubContract.LIST_TYPE.STREET)

            mFragmentStreet.arguments = bundle

            fragmentTransaction.replace(R.id.addrSearchLayout, mFragmentStreet)
            fragmentTransaction.commit()
        } else { // 지번
            CommonUtil.hideKeyboard(this)

            fragmentTransaction = supportFragmentManager.beginTransaction()
            mFragmentJibun = AddressSearchSubFragment()

            val bundle = Bundle()
            bundle.putSerializable(AddressSearchSubFragment.ADDRESS_SEARCH_LIST_TYPE, AddressSearchSubContract.LIST_TYPE.JIBUN)

            mFragmentJibun.arguments = bundle

            fragmentTransaction.replace(R.id.addrSearchLayout, mFragmentJibun)
            fragmentTransaction.commit()
        }
    }
}
