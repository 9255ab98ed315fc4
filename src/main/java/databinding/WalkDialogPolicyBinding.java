/*
 * Declares the views of the walking terms dialog layout that a ViewDataBinding subclass exposes,
 * together with the bindable mPolicyModel that layout expressions read. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and stores the eight view
 * references. It does no lookup of its own, so the subclass must find the views before calling it.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konawalk.presentation.ui.dialog.policy.WalkPolicyViewModel;

/**
 * Base of the walking terms dialog binding: the accept-all row, the terms list and the two
 * buttons, and the dialog's view model variable.
 */
public abstract class WalkDialogPolicyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final ConstraintLayout layoutAllAccept;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView rvPolicy;

  @NonNull
  public final AppCompatTextView tvAllAccept;

  @NonNull
  public final CustomTextView tvNegative;

  @NonNull
  public final AppCompatTextView tvPositive;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  @Nullable
  public WalkPolicyViewModel mPolicyModel;

  public WalkDialogPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbAgree, ConstraintLayout layoutAllAccept, ConstraintLayout layoutBottom,
      RecyclerView rvPolicy, AppCompatTextView tvAllAccept, CustomTextView tvNegative,
      AppCompatTextView tvPositive, AppCompatTextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable locals it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.layoutAllAccept = layoutAllAccept;
    this.layoutBottom = layoutBottom;
    this.rvPolicy = rvPolicy;
    this.tvAllAccept = tvAllAccept;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }
}
