package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konaprepaysdk.model.data.EmUserTcData;

/**
 * Base for this layout's data-binding class. The concrete subclass supplies the four bound views,
 * and the local field count goes unchanged to ViewDataBinding.
 */
public abstract class UserTcBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox agreeCheckBox;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The constructor does not set this field, so it stays null until assigned, and readers must
     * allow for that.
     */
    public EmUserTcData userTcData;
    public UserTcBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox agreeCheckBox, ConstraintLayout contentLayout, AppCompatImageView iconImage, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
