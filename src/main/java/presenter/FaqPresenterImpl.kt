package presenter

import com.dorletec.konamoney.data.tbos.FaqCategoryData
import com.dorletec.konamoney.data.tbos.FaqDataRoot
import com.dorletec.konamoney.network.presenter.tbos.TbosApiEx
import contract.FaqPresenter
import contract.FaqView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Loads the FAQ (app-faq/inquiry/list) page by page. The app has no category API: getCategory
 * reads the whole list and derives the categories from its items, in the order they first appear
 * (as FaqSearchPresenter does). With no FAQ at all there is no category, and the view gets the
 * empty list as page 1 instead.
 */
class FaqPresenterImpl(private val view: FaqView) : FaqPresenter {

    private val compositeDisposable = CompositeDisposable()

    override fun getCategory() {
        view.showLoadingDialog(true)
        val disposable = fetchAll(ALL_PAGE_SIZE)
            // A list longer than one page is read again whole, so every category is found.
            .flatMap { root -> if (root.totalCount > root.data.size) fetchAll(root.totalCount) else Observable.just(root) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ root ->
                val categories = root.data.groupBy { it.categoryId }.values.map { items ->
                    FaqCategoryData(seq = items.first().categoryId.toLongOrNull() ?: 0L, categoryName = items.first().categoryName)
                }
                if (categories.isEmpty()) view.onFaqListLoaded(root, 1) else view.onCategoriesLoaded(categories.toMutableList())
            }, {
                view.showErrorAlert("", it.message ?: "")
            })
        compositeDisposable.add(disposable)
    }

    override fun requestFaqList(categorySeq: String, exposeYn: String, searchKey: String, page: Int) {
        view.showLoadingDialog(true)
        val disposable = TbosApiEx.get().fetchExposedCoupons(null, categorySeq, exposeYn, searchKey, page, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ root ->
                view.onFaqListLoaded(root, page)
            }, {
                view.showErrorAlert("", it.message ?: "")
            })
        compositeDisposable.add(disposable)
    }

    override fun release() = compositeDisposable.clear()

    /** The first page of every category's FAQs, pageSize long. */
    private fun fetchAll(pageSize: Int): Observable<FaqDataRoot> =
        TbosApiEx.get().fetchExposedCoupons(null, "", "", "", 1, pageSize)

    private companion object {
        const val PAGE_SIZE = 20
        const val ALL_PAGE_SIZE = 100
    }
}
