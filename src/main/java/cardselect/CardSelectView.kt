package cardselect

import com.dorletec.konamoney.BaseView
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData

/**
 * The card choice screen as its presenter sees it.
 */
interface CardSelectView : BaseView {
    fun showCardList(cardDataList: List<PrepaidCardData>)
}
