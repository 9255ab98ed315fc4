/*
 * Screen that shows one piece of text passed in the launching intent. On create it clears the
 * title and writes that text into its single text view. It slides in from the right and uses a
 * toolbar without a menu.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import android.os.Bundle
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseExActivity
import app.binding.DeliveryMadeInMemoBinding

class DeliveryMadeInMemoActivity: BaseExActivity<DeliveryMadeInMemoBinding>() {
    companion object {
        val TAG: String = DeliveryMadeInMemoActivity::class.java.simpleName
    }

    val madeInMemo by lazy {
        // Read once on first use. A missing extra becomes an empty string, so the text view always
        // gets a non-null value.
        intent.getStringExtra("delivery_made_in_memo") ?: ""
    }

    override fun createBinding() = DeliveryMadeInMemoBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_MENU
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle10("")

        showMadeInMemo()
        initListener()
    }

    /**
     * The base binding is cast to this screen's binding type, so the layout must provide
     * tvMadeInMemo.
     */
    private fun showMadeInMemo() = with(binding as DeliveryMadeInMemoBinding) {
        tvMadeInMemo.setText(madeInMemo)
    }

    private fun initListener() {

    }
}
