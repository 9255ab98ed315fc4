/*
 * Reads the favorite and its type from intent extras, fills the form from them, and sends the
 * presenter either an add or an update, depending on whether the favorite already has an id. The
 * type extra wins over the favorite's stored category. A missing favorite extra yields a blank
 * FavoritesData, which has no id and so is saved as new. Address fields are copied unchanged from
 * the loaded favorite; only the detail text and, for other places, the name come from the inputs.
 */
package kr.co.norsano.screen.taxi.favorites

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.binding.TaxiFavoritesDetailBinding
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import kr.co.norsano.data.mas.FavoritesData
import kr.co.norsano.data.mas.req.FavoritesAddReqData
import kr.co.norsano.enums.mas.FavoritesType
import kr.co.norsano.screen.taxi.favorites.contract.TaxiFavoritesDetailContract
import kr.co.norsano.screen.taxi.favorites.dialog.TaxiFavoritesDeleteDialog

/**
 * Detail of one favorite place (TaxiNavigator.openFavoritesDetail, request code 4062): shows the
 * chosen address, lets the user enter a detail and, for other places, a name, and saves it as a
 * new favorite or as an update of the existing one. Opened from the list (isList) it can also
 * delete the favorite. Every completed change returns RESULT_OK.
 */
class TaxiFavoritesDetailActivity : BaseActivity<TaxiFavoritesDetailBinding>(), TaxiFavoritesDetailContract.View {

    private val presenter: TaxiFavoritesDetailContract.Presenter by lazy { TaxiFavoritesDetailPresenter(this) }

    /**
     * Defaults to false, which hides the delete button.
     */
    private val isList: Boolean by lazy { intent.getBooleanExtra("taxi_favorites_detail_is_list", false) }

    private val favoritesData: FavoritesData by lazy {
        intent.getSerializableExtraCompat("taxi_favorites_data", FavoritesData::class.java) ?: FavoritesData()
    }

    private val favoritesType: FavoritesType by lazy {
        intent.getSerializableExtraCompat("taxi_favorites_type", FavoritesType::class.java) ?: favoritesData.category
    }

    override fun createBinding(): TaxiFavoritesDetailBinding = TaxiFavoritesDetailBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initListener()
    }

    override fun onDestroy() {
        // Stops pending presenter requests before the Activity is torn down.
        presenter.detachView()
        super.onDestroy()
    }

    private fun initViews() {
        binding.tvPointAddress.text = favoritesData.address
        binding.etDetail.setText(favoritesData.addrDetailSub)
        // Only other places carry a name of their own; home and office are named by their type.
        binding.groupOtherName.visibility = if (favoritesType == FavoritesType.ETC) View.VISIBLE else View.GONE
        binding.etOtherName.setText(favoritesData.favoriteAddrName)
        // Only a stored favorite opened from the list can be deleted.
        binding.btnDelete.visibility = if (isList && favoritesData.favoriteAddrId.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener { finish() }
        // The clear buttons only empty their fields; nothing is saved until the save button is
        // pressed.
        binding.ivDetailDelete.setOnClickListener { binding.etDetail.setText("") }
        binding.btnOtherNameDelete.setOnClickListener { binding.etOtherName.setText("") }
        binding.btnDelete.setOnClickListener {
            // Nothing is deleted until the user confirms in the dialog.
            TaxiFavoritesDeleteDialog.Builder(this)
                .setPositiveListener { _, _ -> presenter.deleteFavorites(favoritesData.favoriteAddrId) }
                .show()
        }
        binding.btnSave.setOnClickListener { save() }
    }

    private fun save() {
        val reqData = FavoritesAddReqData().apply {
            latitude = favoritesData.latitude
            longitude = favoritesData.longitude
            category = favoritesType
            addr = favoritesData.addr
            addrDetail = favoritesData.addrDetail
            // The input is trimmed, so a detail of only spaces is saved as empty.
            addrDetailSub = binding.etDetail.text.toString().trim()
            addrSettingType = favoritesData.addrSettingType
            adminDong = favoritesData.adminDong
            areaCode = favoritesData.areaCode
            lotAddrCity = favoritesData.lotAddrCity
            lotAddrGu = favoritesData.lotAddrGu
            lotAddrDong = favoritesData.lotAddrDong
            lotAddrRi = favoritesData.lotAddrRi
            lotAddrDetail = favoritesData.lotAddrDetail
            // Home and office favorites always send an empty name, whatever the hidden field
            // holds.
            favoriteAddrName = if (favoritesType == FavoritesType.ETC) binding.etOtherName.text.toString().trim() else ""
        }
        // A favorite that has an id already exists, so it is updated in place rather than added
        // again.
        if (favoritesData.favoriteAddrId.isEmpty()) {
            presenter.addFavorites(reqData)
        } else {
            presenter.updateFavorites(favoritesData.favoriteAddrId, reqData)
        }
    }

    override fun successFavorites() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
