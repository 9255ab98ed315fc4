/*
 * Declares an abstract data-binding class that holds four typed views and an EmUserTcData slot.
 * The views are fixed at construction, while mTcData stays null until something assigns it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konaprepaysdk.model.data.EmUserTcData;

public abstract class UserTcBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox cbAgree;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final AppCompatImageView ivPolicyTitle;
    @NonNull
    public final AppCompatTextView tvTcName;

    /**
     * Public and mutable, unlike the view fields. The constructor never sets it, so it is null
     * until assigned.
     */
    public EmUserTcData mTcData;
    public UserTcBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox cbAgree, ConstraintLayout clTitle, AppCompatImageView ivPolicyTitle, AppCompatTextView tvTcName) {
        // Passes the binding component, root and local field count to ViewDataBinding unchanged,
        // then stores the four views without null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgree = cbAgree;
        this.clTitle = clTitle;
        this.ivPolicyTitle = ivPolicyTitle;
        this.tvTcName = tvTcName;
    }
}
