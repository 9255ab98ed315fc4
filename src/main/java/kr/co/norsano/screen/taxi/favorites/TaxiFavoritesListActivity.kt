/*
 * Shows the user's saved taxi favorites as a home row, an office row and a list of other places,
 * and opens the search or detail screen when one is tapped. onCreate asks the presenter to load,
 * and the presenter hands the result back through setFavorites on the main thread. setFavorites
 * splits the data by category, rebinds both rows, switches between the empty layout and the add
 * button, refills the adapter and stores the other places locally. When a search or detail screen
 * returns RESULT_OK the list reloads, and going back then reports RESULT_OK to the caller.
 */
package kr.co.norsano.screen.taxi.favorites

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.favorites.TaxiFavoritesListAdapter
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.listener.OnItemClickListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import app.binding.TaxiFavoritesListBinding
import kr.co.norsano.data.mas.FavoritesData
import kr.co.norsano.databases.repository.TaxiRepository
import kr.co.norsano.enums.mas.FavoritesType
import kr.co.norsano.screen.taxi.favorites.contract.TaxiFavoritesListContract
import kr.co.norsano.util.TaxiNavigator
import kr.co.norsano.util.UiUtils

class TaxiFavoritesListActivity : BaseActivity<TaxiFavoritesListBinding>(),
    TaxiFavoritesListContract.View {
    val presenter: TaxiFavoritesListContract.Presenter by lazy {
        TaxiFavoritesListPresenter(this)
    }
    val adapter by lazy {
        TaxiFavoritesListAdapter(itemClickListener)
    }
    /**
     * Set once any reload follows a successful child screen; onBackPressed reads it to decide
     * whether the caller gets RESULT_OK.
     */
    private var favoritesChanged: Boolean = false

    /**
     * The bind methods treat an entry with an empty favoriteAddrId as an unset row, so these
     * defaults show the hint text until data arrives.
     */
    private var homeFavorite: FavoritesData = FavoritesData()
    private var officeFavorite: FavoritesData = FavoritesData()
    /**
     * Adapter positions index straight into this list in onItemClicked, so the adapter must always
     * be filled from this same list in the same order.
     */
    private var etcFavorites = mutableListOf<FavoritesData>()

    override fun createBinding(): TaxiFavoritesListBinding = TaxiFavoritesListBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initRecyclerView()
        initListener()

        // The result comes back asynchronously through setFavorites; nothing is shown from data
        // until then.
        presenter.getFavorites()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears pending subscriptions so a late response does not call setFavorites on a
        // destroyed screen.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("function_user_bookmark_num")
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener {
            onBackButtonClicked(it)
        }

        // The empty layout is only visible when there are no other places, so this path needs no
        // limit check.
        setSafeClickListener(binding.layoutEmptyFavorites) {
            FirebaseAnalyticsUtil.logEvent("function_user_bookmark_add_num")
            TaxiNavigator.openFavoritesSearch(this, favoritesId = "", favoritesType = FavoritesType.ETC)
        }

        setSafeClickListener(binding.tvFavoritesAdd) {
            FirebaseAnalyticsUtil.logEvent("function_user_bookmark_add_num")
            // at most 10 places besides home and office
            if (etcFavorites.size == 10) {
                UiUtils.showToast(this, getString(R.string.taxi_dialog_favorites_max))
            } else {
                TaxiNavigator.openFavoritesSearch(this, favoritesId = "", favoritesType = FavoritesType.ETC)
            }
        }
    }

    private fun onBackButtonClicked(view: View) {
        onBackPressed()
    }

    private val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int) {
            this@TaxiFavoritesListActivity.onItemClicked(position)
        }
    }

    private fun onItemClicked(position: Int) {
        TaxiNavigator.openFavoritesDetail(
            this,
            isList = true,
            etcFavorites[position],
            FavoritesType.ETC
        )
    }

    override fun setFavorites(data: List<FavoritesData>) {
        // Fresh temporaries mean a home or office entry missing from the new data falls back to
        // the unset row; if two entries share a category, the last one wins.
        var tmpHome = FavoritesData()
        var tmpBusiness = FavoritesData()
        etcFavorites.clear()

        for (favorite in data) {
            when (favorite.category) {
                FavoritesType.HOME -> tmpHome = favorite
                FavoritesType.OFFICE -> tmpBusiness = favorite
                else -> etcFavorites.add(favorite)
            }
        }

        homeFavorite = tmpHome
        officeFavorite = tmpBusiness
        bindHomeRow()
        bindOfficeRow()
        if (etcFavorites.isNotEmpty()) {
            binding.layoutEmptyFavorites.hide()
            binding.tvFavoritesAdd.show()

            // At the limit the add button keeps showing but gets a different text style, while its
            // click shows the limit toast.
            if (etcFavorites.size == 10) {
                binding.tvFavoritesAdd.setTextStyle(R.style.f_taxi_788787_38_11R)
            } else {
                binding.tvFavoritesAdd.setTextStyle(R.style.f_taxi_788787_11R)
            }
        } else {
            binding.layoutEmptyFavorites.show()
            binding.tvFavoritesAdd.hide()
        }

        // The whole list is replaced on every load rather than diffed.
        adapter.clearItem()
        adapter.addItems(etcFavorites)
        adapter.notifyDataSetChanged()

        // Only the other places are stored; home and office entries are not passed to the
        // repository.
        saveFavorites(etcFavorites)
    }

    private fun saveFavorites(favoritesList: List<FavoritesData>) {
        TaxiRepository.getInstance()
            .insertAllFavoritesData(favoritesList)
    }

    fun bindHomeRow() {
        // For example, an entry with favoriteAddrId "" shows the black icon and hint, and a tap
        // opens search for HOME; any non-empty id shows the address, and a tap opens the detail
        // screen.
        if (homeFavorite.favoriteAddrId.isEmpty()) {
            binding.ivHomeIcon.setBackgroundResource(R.drawable.taxi_ic_home_bk_24)
            binding.tvHomeAddress.text = getString(R.string.taxi_favorites_list_home_hint)

            // The click listener is replaced on every bind, so a tap always acts on the latest
            // data.
            setSafeClickListener(binding.layoutHome) {
                TaxiNavigator.openFavoritesSearch(this, favoritesId = "", favoritesType = FavoritesType.HOME)
            }
        } else {
            binding.ivHomeIcon.setBackgroundResource(R.drawable.taxi_ic_home_24)
            binding.tvHomeAddress.text = homeFavorite.address

            setSafeClickListener(binding.layoutHome) {
                FirebaseAnalyticsUtil.logEvent("function_user_bookmark_mo_num", "bookmark_value", "home")

                TaxiNavigator.openFavoritesDetail(
                    this,
                    isList = true,
                    homeFavorite,
                    FavoritesType.HOME
                )
            }
        }
    }

    fun bindOfficeRow() {
        if (officeFavorite.favoriteAddrId.isEmpty()) {
            binding.ivBusinessIcon.setBackgroundResource(R.drawable.taxi_ic_company_bk_24)
            binding.tvBusinessAddress.text = getString(R.string.taxi_favorites_list_business_hint)

            setSafeClickListener(binding.layoutBusiness) {
                TaxiNavigator.openFavoritesSearch(
                    this,
                    favoritesId = "",
                    favoritesType = FavoritesType.OFFICE
                )
            }
        } else {
            binding.ivBusinessIcon.setBackgroundResource(R.drawable.taxi_ic_company_24)
            binding.tvBusinessAddress.text = officeFavorite.address

            setSafeClickListener(binding.layoutBusiness) {
                FirebaseAnalyticsUtil.logEvent("function_user_bookmark_mo_num", "bookmark_value", "company")

                TaxiNavigator.openFavoritesDetail(
                    this,
                    isList = true,
                    officeFavorite,
                    FavoritesType.OFFICE
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // reload when a favorites screen reports a change
        if ((requestCode == 4062 || requestCode == 4063) && resultCode == Activity.RESULT_OK) {
            favoritesChanged = true
            presenter.getFavorites()
        }
    }

    override fun onBackPressed() {
        // Without a change the caller gets the default result, so it can skip its own refresh.
        if (favoritesChanged) setResult(Activity.RESULT_OK)
        finish()
    }

}
