/*
 * Shows the user's prepaid cards and lets them pick either one card or the "all" option before
 * going on with the next button. The presenter loads the cards and calls back setPrepaidCardList,
 * which sorts them and adds them to the adapter. The selection lives on the adapter as
 * prepaidCardData and isAllCheck. Each listener callback changes that state, refreshes the rows
 * and calls updateNextButtonState, so the button is enabled only while a card or "all" is chosen.
 * The next button passes the chosen card, or null for all, to ActivityUtil.openBreakdownRequest,
 * and an OK result for request code 4000 closes this screen.
 */
package com.dorletec.konamoney.screen.menu.breakdown

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.ActivityBreakdownListBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CnvgActivityLinkUtil
import com.dorletec.konamoney.data.CnvgRequestData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.ToolbarType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.showListContent
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.menu.breakdown.adapter.BreakdownListAdapter
import com.dorletec.konamoney.screen.menu.breakdown.contract.BreakdownListAdapterContract
import com.dorletec.konamoney.screen.menu.breakdown.contract.BreakdownListContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.AppLinkUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class BreakdownListActivity : BaseActivity<ActivityBreakdownListBinding>(), BreakdownListContract.View {
	companion object {
		val TAG: String = BreakdownListActivity::class.java.simpleName
	}

	private val presenter: BreakdownListContract.Presenter by lazy {
		BreakdownListPresenter(this)
	}
	/**
	 * The adapter is built lazily, so onObjectItemClickListener, which is declared below it, is
	 * already set when the adapter is first used.
	 */
	private val adapter by lazy { BreakdownListAdapter(onObjectItemClickListener) }
	private var onObjectItemClickListener: BreakdownListAdapterContract.OnBreakdownListener =
		object : BreakdownListAdapterContract.OnBreakdownListener {
			override fun onItemClick(position: Int, data: PrepaidCardDetailInfoData?) {
				// Picking a single card clears "all", so the two kinds of selection never hold at
				// once.
				adapter.isAllCheck = false
				// Tapping the selected card again deselects it, and tapping a different card
				// replaces it. For example, with A selected, tapping A gives null and tapping B
				// gives B.
				adapter.prepaidCardData =
					if (adapter.prepaidCardData == null || adapter.prepaidCardData != data) {
						data
					} else {
						null
					}
				adapter.notifyDataAll()
				updateNextButtonState()
			}

			override fun onAllClick() {
				// Toggling "all" always drops any single-card selection.
				adapter.isAllCheck = !adapter.isAllCheck
				adapter.prepaidCardData = null
				adapter.notifyDataAll()
				updateNextButtonState()
			}

			override fun onCnvgCardClick() {
				// The negative button does nothing, and the positive button opens the linked app
				// with a CnvgRequestData.
				showAlert(
					getString(R.string.alert2_252_title), String.format(getString(R.string.alert2_252_message), EnvAccess.getEnvValue()),
					getString(R.string.alert2_252_negative), getString(R.string.alert2_252_positive),
					object : DefaultDialog.OnDialogCallback {
						override fun onPositive() {
							val data = CnvgRequestData()
							data.aspId = "953365000000000"
							data.linkUtil = CnvgActivityLinkUtil.BREAKDOWN_LIST_64
							AppLinkUtil.openLinkedApp(this@BreakdownListActivity, data)
						}

						override fun onNegative() {}
					}
				)
			}
		}

	private fun setupRecyclerView() {
		binding.recyclerView.adapter = adapter
		(binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
		// Nothing is selected yet here, so the button starts out disabled.
		updateNextButtonState()
	}

	private fun setupNextButton() {
		setCancelable2(true)
		binding.btnNext.setBackgroundAlphaDefault()
	}

	private fun initListener() {
		binding.btnNext.setOnClickListener {
			// "all" is checked first, and a null card argument stands for every card. If neither
			// is set, a tap does nothing.
			if (adapter.isAllCheck) {
				ActivityUtil.openBreakdownRequest(this, null)
			} else if (adapter.prepaidCardData != null) {
				ActivityUtil.openBreakdownRequest(this, adapter.prepaidCardData)
			}
		}
	}

	override fun createBinding(): ActivityBreakdownListBinding {
		return ActivityBreakdownListBinding.inflate(layoutInflater)
	}

	fun updateNextButtonState() {
		// The button is enabled while either a card or "all" is selected. It is dimmed and made
		// unclickable otherwise.
		if (adapter.prepaidCardData == null && !adapter.isAllCheck) {
			binding.btnNext.run {
				alpha = 0.4f
				isClickable = false
				isEnabled = false
			}
		} else {
			binding.btnNext.run {
				alpha = 1.0f
				isClickable = true
				isEnabled = true
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only a successful result for this request code ends the screen. Any other result leaves
		// the list open.
		if (requestCode == 4000) {
			if (resultCode == RESULT_OK) {
				finish()
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setToolbarBackground(R.color.c_f0f4f8)
		setStatusBarColor(R.color.c_f0f4f8)
		setupRecyclerView()
		setupNextButton()
		initListener()
		presenter.getPrepaidCardList() // 체크 가능한 List
		setScreenType(ToolbarType.MAIN)
		updateChatBotLayout()
		initChatBot(1000L)
		startChatBotAnimation()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Clears the presenter's pending card list subscription along with the view.
		presenter.detachView()
	}

	override fun onResume() {
		super.onResume()
		FirebaseAnalyticsUtil.logEventScreenView("scr_transaction_check")
	}

	override fun getTransitionType(): TransitionType {
		return TransitionType.RIGHT
	}

	override fun getToolbarType(): HeaderMenuType {
		return HeaderMenuType.INCLUDE_MENU
	}

	override fun setPrepaidCardList(data: List<PrepaidCardDetailInfoData>) {
		// An empty list skips sorting and adding, but the list is still refreshed and shown.
		if (data.isNotEmpty()) {
			val sortedList = CardInfoManager.getInstance()
				.sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, data)
			adapter.addItems(sortedList.toMutableList())
		}
		adapter.notifyDataAll()
		binding.recyclerView.showListContent()
	}
}
