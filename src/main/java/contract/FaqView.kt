package contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.tbos.FaqCategoryData
import com.dorletec.konamoney.data.tbos.FaqDataRoot

/** The FAQ screen as its presenter sees it. */
interface FaqView : BaseView {
    /** The category tabs, in the order they are shown. */
    fun onCategoriesLoaded(data: MutableList<FaqCategoryData>)

    /** One page of the FAQ list; page is the page that was asked for. */
    fun onFaqListLoaded(data: FaqDataRoot, page: Int)
}
