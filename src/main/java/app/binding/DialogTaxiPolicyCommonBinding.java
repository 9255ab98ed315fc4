/*
 * Binds the dialog_taxi_policy_common layout: ten required children, among them a CheckBox, a
 * LinearLayout and several nested ConstraintLayouts, are looked up under a ConstraintLayout root
 * and kept in final fields. inflate creates the view tree and passes it to bind, which either
 * returns a complete binding or throws a NullPointerException naming the first missing id. The
 * class has no listeners or logic of its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DialogTaxiPolicyCommonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Bound as a CheckBox, so the view with this id must be a CheckBox or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CheckBox checkAllPolicy;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ConstraintLayout layoutBottomSheet;

  @NonNull
  public final ConstraintLayout layoutMessage;

  /**
   * A LinearLayout rather than a ConstraintLayout; the type the lookup in bind casts to comes from
   * this declaration.
   */
  @NonNull
  public final LinearLayout layoutPolicyList;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvPolicyMessage;

  @NonNull
  public final TextView tvPolicyTitle;

  /**
   * Parameter order matches both the field order and the lookup order in bind; swapping two views
   * of the same type compiles but binds them to the wrong fields.
   */
  public DialogTaxiPolicyCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClose, @NonNull TextView btnConfirm, @NonNull CheckBox checkAllPolicy,
      @NonNull ImageView ivLine, @NonNull ConstraintLayout layoutBottomSheet,
      @NonNull ConstraintLayout layoutMessage, @NonNull LinearLayout layoutPolicyList,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvPolicyMessage,
      @NonNull TextView tvPolicyTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.checkAllPolicy = checkAllPolicy;
    this.ivLine = ivLine;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutMessage = layoutMessage;
    this.layoutPolicyList = layoutPolicyList;
    this.layoutTitle = layoutTitle;
    this.tvPolicyMessage = tvPolicyMessage;
    this.tvPolicyTitle = tvPolicyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaxiPolicyCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaxiPolicyCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout XML is inflated against parent for layout params only and is never attached by
    // the inflater.
    View root = inflater.inflate(R.layout.dialog_taxi_policy_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaxiPolicyCommonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Ten lookups follow, and the first missing child stops the rest.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.checkAllPolicy;
      CheckBox checkAllPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkAllPolicy == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.layoutBottomSheet;
      ConstraintLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      ConstraintLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layoutPolicyList;
      // The declared LinearLayout type decides the cast here, so a different view class under this
      // id fails at run time.
      LinearLayout layoutPolicyList = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyList == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvPolicyMessage;
      TextView tvPolicyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyMessage == null) {
        break missingId;
      }

      id = R.id.tvPolicyTitle;
      TextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
        break missingId;
      }

      // All ten children were found; the root is cast and everything is passed in constructor
      // order.
      return new DialogTaxiPolicyCommonBinding((ConstraintLayout) rootView, btnClose, btnConfirm,
          checkAllPolicy, ivLine, layoutBottomSheet, layoutMessage, layoutPolicyList, layoutTitle,
          tvPolicyMessage, tvPolicyTitle);
    }
    // getResourceName gives the failing id in package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
