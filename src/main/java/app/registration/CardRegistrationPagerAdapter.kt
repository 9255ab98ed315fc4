/*
 * Supplies the pages of the card registration pager: the QR scanner, the NFC guide and manual
 * entry. When view.isNfc() is false there are only two pages, and the second slot shows manual
 * entry instead of the guide. Each fragment is created once and kept in a lateinit field. getItem
 * re-attaches the listeners every time it hands a fragment out.
 */
package app.registration

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.dorletec.konamoney.listener.CardActionListener
import com.dorletec.konamoney.listener.EmptyActionListener
import com.dorletec.konamoney.listener.StringActionListener
import com.dorletec.konamoney.screen.registration.CardQrScannerFragment
import com.dorletec.konamoney.screen.registration.CardSubManualInsertFragment
import com.dorletec.konamoney.screen.registration.CardSubNfcIntroduceFragment
import com.dorletec.konamoney.screen.registration.contract.CardMainRegistrationContract

class CardRegistrationPagerAdapter(fragmentManager: FragmentManager,
                                   private val view: CardMainRegistrationContract.View,
                                   private val readBarcodeListener: StringActionListener,
                                   private val backPressedListener: EmptyActionListener,
                                   private val insertManualListener: CardActionListener) : FragmentStatePagerAdapter(fragmentManager) {

    lateinit var barcodeFragment: CardQrScannerFragment
    lateinit var manualInsertFragment: CardSubManualInsertFragment
    lateinit var guideFragment: CardSubNfcIntroduceFragment


    override fun getCount(): Int {
        return if (!view.isNfc()) 2 else 3
    }

    override fun getItem(position: Int): Fragment {
        var position = position
        // Example: for a non-NFC card getCount is 2, so position 1 is remapped to 2 and the manual
        // entry page is returned; the guide is never built.
        if (position == 1 && !view.isNfc()) { position = 2 } // NFC 카드가 아닌 경우 1번 화면 대신 2번 화면 노출

        return when (position) {
            0 -> {
                // The isInitialized check avoids reading an unset lateinit field, which would
                // throw.
                if (!this::barcodeFragment.isInitialized) {
                    barcodeFragment = CardQrScannerFragment()
                }
                barcodeFragment.successListener = readBarcodeListener

                barcodeFragment
            }
            1 -> { // NFC  카드인 경우에만
                if (!this::guideFragment.isInitialized) {
                    guideFragment = CardSubNfcIntroduceFragment()
                }

                guideFragment
            }

            else -> {
                if (!this::manualInsertFragment.isInitialized) {
                    manualInsertFragment = CardSubManualInsertFragment()
                }

                manualInsertFragment.setListeners(backPressedListener, insertManualListener)

                manualInsertFragment
            }
        }
    }

    /**
     * The guard makes this a no-op until getItem has built the scanner; resumeBarcodeFragment
     * follows the same rule.
     */
    fun pauseBarcodeFragment() {
        if (this::barcodeFragment.isInitialized)
            barcodeFragment.onPause()
    }

    fun resumeBarcodeFragment() {
        if (this::barcodeFragment.isInitialized)
            barcodeFragment.resumeScanner()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }
    /**
     * POSITION_NONE makes the pager treat every page as changed, so a data set change requests all
     * pages again through getItem.
     */
    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
