package contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.tbos.FaqCategoryData
import com.dorletec.konamoney.data.tbos.FaqDataRoot

/** The FAQ search screen as its presenter sees it. */
interface FaqSearchView : BaseView {
    /**
     * The found items, their categories in first-seen order, and for each category the list
     * position of its first item (same index as the category).
     */
    fun onFaqSearchResult(faqDataRoot: FaqDataRoot, faqCategoryDataRoot: List<FaqCategoryData>, firstItemPositionOfCategory: MutableList<Int>)
}
