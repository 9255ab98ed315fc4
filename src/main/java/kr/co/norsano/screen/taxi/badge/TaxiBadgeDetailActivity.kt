/*
 * Shows the badges of one taxi driver. The driver id comes from the launching intent, and onCreate
 * sets the header title and asks the presenter to load badges for that id. The presenter is built
 * with this activity as its view, and the list arrives through showBadgeList, which fills the
 * adapter and attaches it to the RecyclerView. The presenter is detached in onDestroy.
 */
package kr.co.norsano.screen.taxi.badge

import android.os.Bundle
import badgeadapter.BadgeListAdapter
import badgedetail.BadgeDetailPresenter
import badgedetail.BadgeDetailView
import badgepresenter.BadgeDetailHelper
import com.dorletec.konamoney.enums.ActionSide
import com.dorletec.konamoney.enums.HeaderType
import databinding.TaxiBadgeDetailBinding
import base.BaseDonateActivity
import com.dorletec.konamoney.R

/**
 * 택시 뱃지 상세 화면 Activity
 */
class TaxiBadgeDetailActivity : BaseDonateActivity<TaxiBadgeDetailBinding>(), BadgeDetailView {

    /**
     * A missing extra becomes an empty string, so loadBadges never gets null.
     */
    private val driverId: String by lazy {
        intent.getStringExtra("taxi_driver_id").orEmpty()
    }

    private val badgeAdapter: BadgeListAdapter by lazy {
        BadgeListAdapter()
    }

    private val presenter: BadgeDetailPresenter by lazy { BadgeDetailHelper(this) }

    override fun createBinding() = TaxiBadgeDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val title = getString(R.string.taxi_badge_detail_title)
        setHeaderTitle(title)
        setupViews()
        initListener()
        // Loading starts only after the header and views are set up.
        presenter.loadBadges(driverId)
    }

    override fun getHeaderType() = HeaderType.ONLY_CLOSE

    override fun getActionSide() = ActionSide.RIGHT

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    private fun setupViews() {}

    private fun initListener() {}

    /**
     * Each call replaces the adapter's list and sets the same adapter instance again.
     */
    override fun showBadgeList(data: List<*>) {
        badgeAdapter.setBadgeList(data)
        binding.recyclerViewBadge.setAdapter(badgeAdapter)
    }
}
