/*
 * Handles picking the business favorite. The address goes to the activity's onAddressChosen first,
 * then the start-detail widgets may be updated.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.eldalor.mzwtaxifarelib.beans.Route

internal class BusinessFavoriteSelectAction(
    private val activity: TaxiAddressSearchActivity
) : (TaxiAddressData, List<Route.VertexArrayData>) -> Unit {
    override fun invoke(favorite: TaxiAddressData, vertexData: List<Route.VertexArrayData>) {
        TaxiAddressSearchActivity.onAddressChosen(activity, favorite)
        // This runs only when the edit target is 0 and the stored business favorite has a
        // non-empty addrDetailSub. The text is read from getBusinessFavorites, not from the
        // favorite argument.
        if (TaxiAddressSearchActivity.getEditTarget(activity) == 0 &&
            TaxiAddressSearchActivity.getBusinessFavorites(activity).addrDetailSub.isNotEmpty()) {
            gone(activity.binding.btnAddStartDetail)
            visible(activity.binding.layoutStartDetailBar)
            visible(activity.binding.etStartDetail)
            activity.binding.etStartDetail.setText(TaxiAddressSearchActivity.getBusinessFavorites(activity).addrDetailSub)
            gone(activity.binding.tvStartDetail)
        }
    }
}
