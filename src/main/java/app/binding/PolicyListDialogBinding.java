/*
 * Binds the policy-list dialog layout, keeping its root and seven child views: two images, a
 * LinearLayout and four text views. inflate creates the tree and hands the root to bind; bind can
 * also wrap a tree inflated elsewhere. bind looks the children up in a fixed order, and the first
 * absent one stops the search and raises an exception naming it. Only a fully found set reaches
 * the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class PolicyListDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views without checking them; going through bind ensures each argument was
   * found and non-null.
   */
  public PolicyListDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBorder,
      @NonNull ImageView ivLocation, @NonNull LinearLayout llTerms, @NonNull TextView tvAgree,
      @NonNull TextView tvInfo, @NonNull TextView tvLater, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBorder = ivBorder;
    this.ivLocation = ivLocation;
    this.llTerms = llTerms;
    this.tvAgree = tvAgree;
    this.tvInfo = tvInfo;
    this.tvLater = tvLater;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the returned root is detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the layout's own root even when a parent is given,
    // and the parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.dialog_policy_list, parent, false);
    if (attachToParent) {
      // Manual attach when requested; a null parent with attachToParent true would fail here on
      // the addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyListDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each check either continues or breaks out of this block; only when none breaks is the return
    // at its end reached.
    missingId: {
      id = R.id.ivBorder;
      ImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.llTerms;
      // The variable's type fixes the lookup's generic result, so a view with this id of another
      // class throws ClassCastException at this assignment.
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLater;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, so the layout's top element must be a ConstraintLayout.
      return new PolicyListDialogBinding((ConstraintLayout) rootView, ivBorder, ivLocation, llTerms,
          tvAgree, tvInfo, tvLater, tvTitle);
    }
    // After a break, id holds the last id tried, which is the missing one; getResourceName turns
    // it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
