/*
 * Base class for bottom sheet dialog fragments that use data binding and a view model. Subclasses
 * supply the layout id and two hooks. onCreateView inflates the binding, then onViewCreated
 * expands the sheet, locks dragging and calls setupViewModel, which runs initView and then
 * observeData. The nested interfaces are callback types for cancel, positive/negative, completion
 * and click-with-data events.
 */
package com.dorletec.konawalk.presentation.ui.custom

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorletec.konamoney.R
import com.dorletec.konaprepaysdk.utility.KonaLog
import kotlin.reflect.KClass

abstract class WalkCustomBottomSheetDialog<B : ViewDataBinding, T : ViewModel>(private val mode: Int,
                                                          clazz: KClass<T>
) : BottomSheetDialogFragment() {
    /**
     * Scoped to this fragment rather than the host activity, and created on first access from the
     * given class.
     */
    val viewModel : T by lazy { ViewModelProvider(this).get(clazz.java) }
    lateinit var viewDataBinding: B

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun observeData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL,R.style.BottomSheetDialogTheme)

        // 액티비티가 비정상적으로 종료되었을때 팝업 재성성되는 것을 막기위해 추가
        if (savedInstanceState != null) {
            dismiss()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // This is assigned here, before onViewCreated, because setupViewModel reads it, so
        // subclasses must not touch the binding earlier.
        viewDataBinding = DataBindingUtil.inflate<B>(inflater, getLayoutId(), container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val  bottomSheetDialog = dialog as? BottomSheetDialog
        val bottomSheetBehavior: BottomSheetBehavior<*>? = bottomSheetDialog?.behavior
        // The sheet opens at full height and cannot be dragged down. This is skipped when the
        // dialog is not a BottomSheetDialog.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior?.isDraggable = false

        setupViewModel()
    }



    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
    }


    fun setupViewModel() {

        viewDataBinding.let {
            if(mode >= 0) {
                KonaLog.d("setupViewModel setVariable")
            }
            // Lets bound LiveData in the layout follow this fragment's lifecycle before the
            // subclass hooks run.
            it.setLifecycleOwner(this)
        }

        // Views are set up first, and observers are attached only afterwards.
        initView()
        observeData()
    }

    interface OnDialogBaseCallback {
        fun onCancel()
    }

    interface OnDialogCallback : OnDialogBaseCallback {
        fun onNegative()
        fun onPositive()
    }
    interface OnDialogSingleCallback : OnDialogBaseCallback {
        fun onComplete()
    }

    interface OnDialogBaseAnyCallback : OnDialogBaseCallback {
        fun onClick(data: Any?)
    }

    interface OnDialogAnySingleCallback : OnDialogBaseAnyCallback {
        fun onComplete()
    }

}
