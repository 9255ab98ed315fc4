/*
 * A base bottom-sheet fragment that uses the view binding passed to its constructor as its content
 * view and applies a fixed bottom-sheet style in onCreate. If it is recreated from saved state, it
 * dismisses itself instead of showing the restored sheet. Once the view exists it turns off
 * cancelling. In onStart, unless setTouchOutsideEnabled(true) was called first, it removes the
 * click handler from the Material touch-outside view, so tapping outside the sheet does nothing.
 * The nested interfaces are the callback shapes its subclasses use to report clicks, cancels and
 * completion back to their callers.
 */
package com.dorletec.konamoney.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorletec.konamoney.R

open class CustomBottomSheetDialog(binding : ViewBinding) : BottomSheetDialogFragment(){

    companion object {
        private val className = CustomBottomSheetDialog::class.java.simpleName

        /**
         * A getter, so each read returns the simple class name of this base class; subclasses that
         * need their own tag declare their own.
         */
        val TAG get() = className
    }
    
    // 바깥 영역 터치 허용 여부 설정
    fun setTouchOutsideEnabled(enabled: Boolean) {
        // Only onStart reads this flag, so it must be set before the fragment starts; a change
        // after that applies at the next onStart.
        touchOutsideEnabled = enabled
    }

    /**
     * This is assigned only when the attaching context is an Activity; reading it in any other
     * case throws UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity

    private var touchOutsideEnabled: Boolean = false

    /**
     * The same binding object lives for the whole fragment instance, so every onCreateView hands
     * back the same root view.
     */
    open val binding : ViewBinding = binding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            activity = context
        }
    }
 
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        // A non-null bundle means the system recreated this fragment, and it closes at once rather
        // than showing again.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater and container are ignored because the layout was inflated before the
        // fragment was constructed.
        return binding.root
    }

    interface OnDialogCallback : OnDialogBaseCallback {
        fun onNegative()
        fun onPositive()
    }

    interface OnDialogBaseCallback {
        fun onCancel()
    }

    interface OnDialogBaseStringCallback {
        fun onClick(pos : Int)
    }

    interface OnDialogBaseAnyCallback : OnDialogBaseCallback {
        fun onClick(data: Any?)
    }


    interface OnDialogBaseAnyV2Callback : OnDialogBaseCallback {
        fun onClick(data: Any?)
        fun onAction()
    }


    interface OnDialogBaseNullableAnyCallback : OnDialogBaseCallback{
        fun onClick(data: Any?)
    }

    interface OnDialogBaseBooleanCallback : OnDialogBaseCallback{
        fun onClick(data: Boolean)
    }

    interface OnDialogCallbackForDelivery{
        fun onAddFolder()
        fun onClickFolder(id : String, label : String)
    }

    interface OnDialogForRemoteMerchantCallback{
        fun onClick(item: Any?)
        fun onInfoForGa(hasPoint : String)
    }

    // 다이얼로그 완료 콜백
    interface OnDialogSingleCallback : OnDialogBaseCallback{
        fun onComplete()
    }

    override fun onStart() {
        super.onStart()

        // 바깥 영역 터치 시 클릭 동작 제거
        val dialog = dialog ?: return

        // When enabled is true, the touch-outside view keeps whatever click handler the sheet
        // already had.
        if (!touchOutsideEnabled) {
            val touchOutside = dialog.window
                ?.decorView
                ?.findViewById<View>(com.google.android.material.R.id.touch_outside)

            // A null listener removes the handler that reacts to taps on the dimmed area around
            // the sheet.
            touchOutside?.setOnClickListener(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 다이얼로그 바깥 터치시 닫힘 방지
        isCancelable = false
    }
}
