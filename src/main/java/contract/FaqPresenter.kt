package contract

/** What the FAQ screen asks of its presenter. */
interface FaqPresenter {
    /** Loads the categories; the view gets them in onCategoriesLoaded. */
    fun getCategory()

    /** Loads one page of the FAQs of a category ("" for all) holding searchKey ("" for any). */
    fun requestFaqList(categorySeq: String, exposeYn: String, searchKey: String, page: Int)

    /** Drops the requests still running. */
    fun release()
}
