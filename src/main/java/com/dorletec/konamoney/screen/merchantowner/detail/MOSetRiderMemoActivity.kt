/*
 * Lets the user edit one memo text and hands it back to the screen that opened it. The starting
 * text comes from the intent extra "merchant_owner_rider_memo" and is put into the field on
 * create. The check button returns the field's current text under that same key with RESULT_OK and
 * then finishes. The close button finishes without setting a result, so the caller gets
 * RESULT_CANCELED and no extra.
 */
package com.dorletec.konamoney.screen.merchantowner.detail

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.binding.SetRiderMemoBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.merchantowner.MORxBusBaseActivity
import com.dorletec.konamoney.util.ViewRecycler

/**
 * 가맹점주 앱에서 발주서에 메모를 입력하는 Activity
 */
class MOSetRiderMemoActivity : MORxBusBaseActivity<SetRiderMemoBinding>() {
	/**
	 * Read on first use; a missing extra becomes an empty string, so setText never receives null.
	 */
	val riderMemo: String by lazy {
		 intent.getStringExtra("merchant_owner_rider_memo") ?: ""
	}

	override fun createBinding(): SetRiderMemoBinding = SetRiderMemoBinding.inflate(layoutInflater)
	override fun getToolbarType(): HeaderMenuType = HeaderMenuType.ONLY_CLOSE
	override fun getTransitionType(): TransitionType = TransitionType.RIGHT

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// setupViews runs before initListener, so the prefill setText happens before the text
		// watcher is added and never reaches it; only later edits do.
		setupViews()
		initListener()
		listenRxBus()
	}

	private fun setupViews() {
		setTitle10(getString(R.string.merchant_owner_detail_memo_rider_title))

		binding.etRider.setText(riderMemo)
	}

	private fun initListener() {
		baseBinding.baseCloseBtn.setOnClickListener(this::onCloseClick)
		binding.btnCheck.setOnClickListener(this::onSaveClick)
		binding.etRider.addTextChangedListener(object: TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
			}

			// Runs after every edit the user makes and passes the field and its current text to
			// ViewRecycler.updateText.
			override fun afterTextChanged(s: Editable) {
				ViewRecycler.updateText(binding.etRider, s.toString())
			}

		})
	}

	private fun onCloseClick(v: View) {
		finish()
	}

	private fun onSaveClick(v: View) {
		val intent = Intent()
		// Uses the same key that riderMemo reads, so the caller reads the edited memo back under
		// the key it sent.
		intent.putExtra("merchant_owner_rider_memo", binding.etRider.text.toString())
		setResult(RESULT_OK, intent)

		finish()
	}
}
