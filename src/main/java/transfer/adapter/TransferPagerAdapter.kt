/*
 * Supplies the pages of the transfer screen to a ViewPager2: a transfer page always, and a history
 * page only when the presenter's rmtPsblYn is Y, so there are one or two pages. Every page
 * fragment is given the same main presenter. The fragments list sets the page count and each
 * page's type. createFragment swaps in a fresh fragment of that type, so once the pager has
 * created a page, getFragment returns the instance in use.
 */
package transfer.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorletec.konamoney.screen.transfer.TransferFragment
import com.dorletec.konamoney.screen.transfer.TransferHistoryFragment
import com.dorletec.konamoney.screen.transfer.contract.TransferContract
import com.dorletec.konaprepaysdk.enums.YnStatus

class TransferPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val transferMainPresenter: TransferContract.Presenter
) : FragmentStateAdapter(
    fragmentManager,
    lifecycle
) {

    private val fragments = mutableListOf<Fragment>()

    /**
     * The pages are built here; createFragment builds a new instance of the same page and keeps
     * it in their place.
     */
    init {
        fragments.add(TransferFragment.newInstance().apply {
            mainPresenter = transferMainPresenter
        })
        // rmtPsblYn 이 Y 인 경우에만 내역 화면 추가
        transferMainPresenter.aspInfoDataRoot?.data?.rmtPsblYn?.takeIf { it == YnStatus.Y }
            ?.run {
                fragments.add(TransferHistoryFragment.newInstance().apply {
                    mainPresenter = transferMainPresenter
                })
            }
    }

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = when (fragments[position]) {
            is TransferHistoryFragment -> TransferHistoryFragment.newInstance().apply {
                mainPresenter = transferMainPresenter
            }
            else -> TransferFragment.newInstance().apply {
                mainPresenter = transferMainPresenter
            }
        }
        fragments[position] = fragment
        return fragment
    }

    fun getFragment(index: Int) = fragments.getOrNull(index)

}
