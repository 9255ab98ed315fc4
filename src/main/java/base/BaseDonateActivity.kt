package base

import androidx.viewbinding.ViewBinding
import com.dorletec.konamoney.dialog.CommonDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.ActionSide
import com.dorletec.konamoney.enums.ChatBotPosition
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.HeaderType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.screen.BaseActivity

/**
 * BaseActivity for the screens that describe their header with HeaderType and their entry side
 * with ActionSide: both are mapped onto BaseActivity's HeaderMenuType and TransitionType (same
 * constant names). Defaults: header without menu, entering from the right.
 */
abstract class BaseDonateActivity<T : ViewBinding> : BaseActivity<T>() {

    open fun getHeaderType(): HeaderType = HeaderType.EXCLUDE_MENU

    open fun getActionSide(): ActionSide = ActionSide.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.valueOf(getHeaderType().name)

    override fun getTransitionType(): TransitionType = TransitionType.valueOf(getActionSide().name)

    /** A two-button alert whose buttons report to listener. */
    fun showConfirm(title: String, message: String, listener: CommonDialog.ButtonListener) =
        showAlert(title, message, object : DefaultDialog.OnDialogCallback {
            override fun onPositive() = listener.onPositiveClick()
            override fun onNegative() = listener.onNegativeClick()
        })

    /** Shows the floating chatbot after the delay. */
    protected fun showChatBotDelayed(delay: Long) = initChatBot(delay)

    /** ABOVE_BTN lifts the chatbot by a bottom button's height (56dp). */
    protected fun setChatBotPosition(position: ChatBotPosition) {
        if (position == ChatBotPosition.ABOVE_BTN) setChatBotPlusMargin(56f)
        updateChatBotLayout()
    }

    protected fun hideTopMoveButton() = getBaseBinding().layoutTopMove.gone()
}
