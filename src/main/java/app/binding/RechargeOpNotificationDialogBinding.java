/*
 * Binds the dialog_recharge_op_notification layout to typed view references. These are an icon, a
 * title, a contents layout, a message area made of a layout, a NestedScrollView and a
 * CustomTextView, a plain View spaceTop and a positive action text. inflate creates the view tree
 * and passes its root to bind. bind resolves the eight children by id in a fixed order and either
 * returns the holder or throws with the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class RechargeOpNotificationDialogBinding implements ViewBinding {
  /**
   * Same object passed to bind and returned by getRoot; bind's cast requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutMessage;

  @NonNull
  public final NestedScrollView scrollMessage;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking bind.
   */
  @NonNull
  public final View spaceTop;

  /**
   * Typed as CustomTextView rather than TextView, so the layout element with this id must be that
   * class or a subclass of it.
   */
  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  public RechargeOpNotificationDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout layoutContents,
      @NonNull ConstraintLayout layoutMessage, @NonNull NestedScrollView scrollMessage,
      @NonNull View spaceTop, @NonNull CustomTextView tvMessage, @NonNull TextView tvPositive,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.layoutContents = layoutContents;
    this.layoutMessage = layoutMessage;
    this.scrollMessage = scrollMessage;
    this.spaceTop = spaceTop;
    this.tvMessage = tvMessage;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RechargeOpNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated and the root's layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeOpNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; parent, if given, only lets the inflater build layout params, and
    // attaching happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_recharge_op_notification, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeOpNotificationDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // For example, if scrollMessage is absent, ivIcon, layoutContents and layoutMessage are found,
    // id stays at scrollMessage, and spaceTop onward is never checked.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      ConstraintLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.scrollMessage;
      NestedScrollView scrollMessage = ViewBindings.findChildViewById(rootView, id);
      if (scrollMessage == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      View spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // CustomTextView throws ClassCastException here instead of reaching the missing-id message.
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast throws ClassCastException if the root is any other
      // view type.
      return new RechargeOpNotificationDialogBinding((ConstraintLayout) rootView, ivIcon,
          layoutContents, layoutMessage, scrollMessage, spaceTop, tvMessage, tvPositive, tvTitle);
    }
    // getResourceName yields the id's full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
