/*
 * Holds the typed view fields and a view-model slot for a data-binding layout with nine child
 * views. The class is abstract, so a subclass must supply the binding behaviour; this part only
 * stores the views handed to its constructor and leaves dialog unset.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konawalk.presentation.ui.dialog.WalkDateRangeViewModel;

public abstract class DialogContentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView badgeText;
    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final ImageView iconStart;
    @NonNull
    public final CustomTextView customText;
    @NonNull
    public final ConstraintLayout middleLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Mutable and never assigned by the constructor, so it stays null until something outside this
     * class sets it; any code that reads it must allow for that.
     */
    public WalkDateRangeViewModel dialog;

    public DialogContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   @NonNull ImageView iconStart,
                                   @NonNull ImageView iconEnd,
                                   @NonNull ConstraintLayout topLayout,
                                   @NonNull ConstraintLayout middleLayout,
                                   @NonNull ConstraintLayout bottomLayout,
                                   @NonNull TextView titleText,
                                   @NonNull TextView subtitleText,
                                   @NonNull CustomTextView customText,
                                   @NonNull AppCompatTextView badgeText) {
        // Java requires the super call first. The binding component, root view and local field
        // count go straight to ViewDataBinding before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.customText = customText;
        this.badgeText = badgeText;
    }

}
