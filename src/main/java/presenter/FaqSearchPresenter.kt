/*
 * Requests one page of FAQ items through TbosApiEx on an io thread and, back on the main thread,
 * reorders them so each category's items sit together. The view gets the reordered list, one
 * category entry per group and the index where each group starts. Pending requests live in one
 * CompositeDisposable that detachView clears.
 */
package presenter

import com.dorletec.konamoney.data.tbos.FaqCategoryData
import com.dorletec.konamoney.data.tbos.FaqData
import com.dorletec.konamoney.data.tbos.FaqDataRoot
import com.dorletec.konamoney.network.presenter.tbos.TbosApiEx
import contract.FaqSearchView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Searches the FAQ (app-faq/inquiry/list) and hands the view the items grouped by category: the
 * categories come from the items themselves, in the order they first appear.
 */
class FaqSearchPresenter(private val view: FaqSearchView) {

    private val compositeDisposable = CompositeDisposable()

    /** searchType is the page number sent with the request. */
    fun requestFaqSearch(categoryId: String, exposeYn: String, keyword: String, searchType: Int) {
        // doOnEach hides the dialog on a result and on an error alike, before either handler runs.
        view.showLoadingDialog(true)
        val disposable = TbosApiEx.get().fetchExposedCoupons(null, categoryId, exposeYn, keyword, searchType, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ root ->
                val grouped = root.data.groupBy { it.categoryId }
                // groupBy keeps keys in first-appearance order, so categories and firstPositions
                // line up group by group; a non-numeric categoryId gives seq 0.
                val categories = grouped.values.map { items ->
                    FaqCategoryData(seq = items.first().categoryId.toLongOrNull() ?: 0L, categoryName = items.first().categoryName)
                }
                val items = mutableListOf<FaqData>()
                val firstPositions = mutableListOf<Int>()
                for (group in grouped.values) {
                    // The start is recorded before the group is added: groups of sizes 3 and 2
                    // give positions 0 and 3.
                    firstPositions.add(items.size)
                    items.addAll(group)
                }
                // totalCount passes through unchanged; only the order of the items differs from
                // the response.
                view.onFaqSearchResult(FaqDataRoot(root.totalCount, items), categories, firstPositions)
            }, {
                view.showErrorAlert("", it.message ?: "")
            })
        compositeDisposable.add(disposable)
    }

    /**
     * clear, unlike dispose, lets a later request still be added.
     */
    fun detachView() = compositeDisposable.clear()

    private companion object {
        const val PAGE_SIZE = 100
    }
}
