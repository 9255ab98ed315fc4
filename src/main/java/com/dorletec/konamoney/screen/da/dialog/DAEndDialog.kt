/*
 * Shows an end-of-flow dialog with an ad view and two buttons, whose labels and ad inventory
 * depend on daEndDialogType. Builder creates a non-cancelable instance, copies the settings into
 * its public fields through setInit and installs a dismiss listener. These fields must be set
 * before show, because onCreate runs setupView, which reads them. The negative button only
 * dismisses, so the dismiss listener reports onNegative. The positive button removes that listener
 * first, so the caller hears only onPositive.
 */
package com.dorletec.konamoney.screen.da.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.binding.DialogDaEndBinding
import com.dorletec.konamoney.screen.da.enums.DAEndType
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.onSafeClick
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData

class DAEndDialog(private val context: Context): BaseDialog(context) {
    /** 뷰 바인딩 **/
    val binding: DialogDaEndBinding by lazy {
        DialogDaEndBinding.inflate(layoutInflater)
    }

    /** 콜백 **/
    var callback: DefaultDialog.OnDialogCallback? = null
    var userKaId: String = ""
    var daCreativeItemData: DaCreativeItemData = DaCreativeItemData()
    var daEndDialogType: DAEndType = DAEndType.FAPP

    companion object {
        val TAG: String = DAEndDialog::class.java.simpleName
    }

    fun setupView() = with(binding) {
        cdvEnd.apply {
            // The owner view is set only when the dialog was built with an Activity context.
            // Otherwise the ad view gets no owner.
            if (this@DAEndDialog.context is Activity) {
                this.setOwnerView(this@DAEndDialog.context)
            }
            this.setDetectView(this@DAEndDialog.binding.clCdv)
            this.updateLifecycleState(Lifecycle.Event.ON_CREATE)
            this.afterLoadDaList(daCreativeItemData)
        }
        // FDELIVERY uses the delivery inventory and passes the user id. Every other type,
        // including the FAPP default, uses the local inventory and does not set the user id. Both
        // branches run after afterLoadDaList has already received the data.
        when (daEndDialogType) {
            DAEndType.FDELIVERY -> {
                cdvEnd.setDAInventoryId(DAInventoryId.DELIVERY_END)
                cdvEnd.setUserKaId(userKaId)
                binding.btnNegative.text = context.getString(R.string.explore_more)
                binding.btnPositive.text = context.getString(R.string.do_exit)
            }
            else -> {
                cdvEnd.setDAInventoryId(DAInventoryId.LOCAL_END)
                binding.btnNegative.text = context.getString(R.string.close)
                binding.btnPositive.text = context.getString(R.string.app_close)
            }
        }

    }

    private fun initListeners() = with(binding) {
        // No callback is called here directly. Dismissing fires the listener installed by setInit,
        // which calls onNegative.
        btnNegative.onSafeClick {
            this@DAEndDialog.dismiss()
        }
        btnPositive.onSafeClick {
            this@DAEndDialog.setOnDismissListener(null)
            this@DAEndDialog.dismiss()
            callback?.onPositive()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
        initListeners()
    }

    class Builder(context: Context) {
        val dialog: DAEndDialog

        init {
            dialog = DAEndDialog(context)
            // Back presses and outside taps cannot close the dialog, so it ends only through its
            // two buttons.
            dialog.setCancelable(false)
        }

        fun setInit(
            userKaId: String = "",
            daEndDialogType: DAEndType = DAEndType.FAPP,
            daCreativeItemData: DaCreativeItemData,
            callback: DefaultDialog.OnDialogCallback
        ) : Builder {

            dialog.userKaId = userKaId
            dialog.daEndDialogType = daEndDialogType
            dialog.daCreativeItemData = daCreativeItemData
            dialog.callback = callback

            // This runs on dismiss; the positive button clears it first, so it delivers only
            // onPositive.
            dialog.setOnDismissListener {
                dialog.callback?.onNegative()
            }
            return this
        }

        fun show(): DAEndDialog {
            dialog.show()
            return dialog
        }
    }


}
