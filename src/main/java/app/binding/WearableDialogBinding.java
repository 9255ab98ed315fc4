/*
 * Declares an abstract data-binding class for a dialog layout with title, message, confirm and
 * cancel texts inside two ConstraintLayouts. It also carries a bindable view model field that
 * subclasses read when applying bindings. Its views are fixed at construction, while the view
 * model may be assigned later.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konawalk.presentation.ui.dialog.wearable.WalkHcDisconnectViewModel;

public abstract class WearableDialogBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout actionLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final com.dorletec.konamoney.custom.CustomTextView messageText;
    public final androidx.appcompat.widget.AppCompatTextView confirmText;
    public final androidx.appcompat.widget.AppCompatTextView cancelText;

    @Bindable
    public WalkHcDisconnectViewModel wearableDialog;

    public WearableDialogBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout actionLayout,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            androidx.appcompat.widget.AppCompatTextView titleText,
            com.dorletec.konamoney.custom.CustomTextView messageText,
            androidx.appcompat.widget.AppCompatTextView confirmText,
            androidx.appcompat.widget.AppCompatTextView cancelText
    ) {
        // localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
        super(bindingComponent, root, localFieldCount);

        this.actionLayout = actionLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }


}
