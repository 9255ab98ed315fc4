/*
 * Supplies the two pages of a card registration pager, a QR scanner page and a manual entry page,
 * and keeps one cached fragment of each kind. Positions are remapped so that tab 1 shows the
 * manual entry fragment and takes its title from index 2. Each getItem call attaches the
 * constructor's callbacks again before it returns the fragment.
 */
package app.signup

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dorletec.konamoney.R
import com.dorletec.konamoney.listener.EmptyActionListener
import com.dorletec.konamoney.listener.FourStringListener
import com.dorletec.konamoney.listener.StringActionListener
import com.dorletec.konamoney.screen.member.signup.CardSubNfcIntroduceFragment
import com.dorletec.konamoney.screen.member.signup.SignupCardSubManualInsertFragment
import com.dorletec.konamoney.screen.member.signup.SignupQrScannerFragment

class CardRegistrationPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context,
    private val onSuccessReadBarcode: StringActionListener,
    private val doBackPressedCallback: EmptyActionListener,
    private val onSuccessSecureInsertManual: FourStringListener) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * The cached instances let getItem return the same fragment each time a page is rebuilt,
     * instead of a new one.
     */
    var autoInsertFragment: SignupQrScannerFragment? = null
    internal var manualInsertFragment: SignupCardSubManualInsertFragment? = null
    var otherFragment: CardSubNfcIntroduceFragment? = null

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        super.destroyItem(container, position, item)
    }

    override fun getItem(position: Int): Fragment {
        val fragment: Fragment

        // The second tab skips the NFC page and shows the manual input page
        val fixPosition = if(position == 1) position + 1 else position

        // Example: position 0 stays 0 and gives the scanner, while position 1 becomes 2 and falls
        // to the else branch for manual entry.
        fragment = when(fixPosition) {
            0 -> {
                if (autoInsertFragment == null) {
                    autoInsertFragment = SignupQrScannerFragment()
                }
                // The listener is set again on every call, so a reused fragment still reports to
                // this adapter's callback.
                autoInsertFragment!!.setOnSuccessReadBarcode(onSuccessReadBarcode)
                autoInsertFragment!!
            }
            1 -> {
                if (otherFragment == null) {
                    otherFragment =
                            CardSubNfcIntroduceFragment()
                }
                otherFragment!!
            }
            else -> {
                if (manualInsertFragment == null) {
                    manualInsertFragment =
                            SignupCardSubManualInsertFragment()
                }
                // Callbacks are attached again here as well, for the same reason as on the scanner
                // fragment.
                manualInsertFragment!!.setCallbacks(doBackPressedCallback, onSuccessSecureInsertManual)
                manualInsertFragment!!
            }
        }
        return fragment
    }

    //QR Fragment resume
    fun resumeAutoInsertFragment() {
        // This needs getItem(0) to have run first; otherwise the !! throws NullPointerException.
        autoInsertFragment!!.onResume()
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val fixPosition = if(position == 1) position + 1 else position

        // The same remap applies here, so the string array must hold at least three entries
        // because index 2 is read.
        return context.resources.getStringArray(R.array.card_registration_method)[fixPosition]
    }

    /**
     * Returning POSITION_NONE makes ViewPager treat every page as changed on notifyDataSetChanged
     * and rebuild it through getItem, which hands back the cached fragments.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
