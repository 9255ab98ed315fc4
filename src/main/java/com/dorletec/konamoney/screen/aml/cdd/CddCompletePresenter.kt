/*
 * Keeps two values for the completion screen: the starting screen type and whether user info is
 * being changed. init reads them from a Bundle, and onSaveInstanceState writes them back under the
 * same keys. getCompleteTitle chooses between two title strings based on the change flag.
 */
package com.dorletec.konamoney.screen.aml.cdd

import android.content.Context
import android.os.Bundle
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.screen.aml.cdd.contract.CddCompleteContract
import io.reactivex.disposables.CompositeDisposable

class CddCompletePresenter(view: CddCompleteContract.View) : CddCompleteContract.Presenter {

    companion object {
        val TAG: String = CddCompletePresenter::class.java.getSimpleName()
    }

    private var view: CddCompleteContract.View? = view
    /**
     * Casts the view to Context on each access, so the view must be a Context such as an Activity,
     * or title lookups throw ClassCastException.
     */
    private val viewContext: Context get() = view as Context
    private var fromScreen: StartScreenType = StartScreenType.NULL

    override fun getFromScreen(): StartScreenType {
        return fromScreen
    }

    private val compositeDisposable by lazy { CompositeDisposable() }
    private var changeUserInfo: Boolean = false

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getCompleteTitle(): String {
        return if (!changeUserInfo) {
            viewContext.getString(
                com.dorletec.konamoney.R.string.cdd_complete_title
            )
        } else {
            viewContext.getString(
                com.dorletec.konamoney.R.string.cdd_complete_title_01
            )
        }
    }

    override fun init(bundle: Bundle?) {
        // A null bundle or a missing key leaves StartScreenType.NULL; changeUserInfo likewise
        // defaults to false.
        fromScreen = bundle?.getSerializableCompat(
            "intent_from_screen",
            StartScreenType::class.java
        ) ?: StartScreenType.NULL

        changeUserInfo = bundle?.getBoolean("intent_aml_change_user_info", false) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("intent_from_screen", fromScreen)
        outState.putBoolean("intent_aml_change_user_info", changeUserInfo)
    }
}
