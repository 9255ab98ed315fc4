/*
 * Wraps an inflated dialog layout and holds typed references to its ten required child views, all
 * found once when the holder is built. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing view tree to bind. Both paths end in bind, which looks up
 * each child by id and builds the holder. The returned object keeps the root and the children as
 * final fields, so no lookup repeats after construction. A layout that lacks any of those children
 * fails at once in bind rather than later, on first use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DialogCardApplyIncentiveBinding implements ViewBinding {
  /**
   * Root of the view tree. getRoot returns it, and bind obtains it by casting the view it
   * receives.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView contents1;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Only stores the references. Every argument comes from bind, which has already checked that
   * none is null.
   */
  public DialogCardApplyIncentiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ConstraintLayout layoutContents,
      @NonNull ConstraintLayout layoutIcon, @NonNull ProgressBar progressBar,
      @NonNull TextView balance, @NonNull TextView contents1, @NonNull TextView negative,
      @NonNull TextView positive, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.layoutContents = layoutContents;
    this.layoutIcon = layoutIcon;
    this.progressBar = progressBar;
    this.balance = balance;
    this.contents1 = contents1;
    this.negative = negative;
    this.positive = positive;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardApplyIncentiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardApplyIncentiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attaching is done by the explicit addView below, so
    // when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_card_apply_incentive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardApplyIncentiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Children are checked in this fixed order. The view with id ivIcon is exposed as the field
      // icon.
      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutIcon;
      ConstraintLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.tvContents1;
      TextView contents1 = ViewBindings.findChildViewById(rootView, id);
      if (contents1 == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the view passed to bind to
      // be a ConstraintLayout; otherwise a ClassCastException is thrown here.
      return new DialogCardApplyIncentiveBinding((ConstraintLayout) rootView, icon, layoutContents,
          layoutIcon, progressBar, balance, contents1, negative, positive, subTitle, title);
    }
    // id still holds the id whose lookup returned null. For example, if ivIcon is found but
    // layoutContents is not, the message ends with the resource name of layoutContents.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
