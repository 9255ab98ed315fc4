/*
 * Binds the dialog_card_extend_expiry_date layout, whose ConstraintLayout root has beneath it
 * three ConstraintLayouts, an ImageView, a CustomInfoContentsView and four TextViews. inflate
 * hands the new root to bind, which fetches those nine views by id in field order and stops at the
 * first one absent, naming it in a NullPointerException. An instance built by bind therefore holds
 * every view, and getRoot returns the root for display.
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

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExtendExpiryDateDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clDes;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed to CustomInfoContentsView, so the view under this id must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomInfoContentsView tvDes;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the ten references without checks; through bind each has already been found.
   */
  public ExtendExpiryDateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clButton, @NonNull ConstraintLayout clDes,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivIcon,
      @NonNull CustomInfoContentsView tvDes, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clButton = clButton;
    this.clDes = clDes;
    this.clTitle = clTitle;
    this.ivIcon = ivIcon;
    this.tvDes = tvDes;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendExpiryDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to build layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendExpiryDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching; the branch below adds the root to
    // parent itself, which then must not be null.
    View root = inflater.inflate(R.layout.dialog_card_extend_expiry_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the fresh tree, so an incomplete layout fails inside inflate.
    return bind(root);
  }

  @NonNull
  public static ExtendExpiryDateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.clButton;
      // Each lookup searches below rootView; a null result exits the labelled block and leads to
      // the throw.
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.clDes;
      ConstraintLayout clDes = ViewBindings.findChildViewById(rootView, id);
      if (clDes == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDes;
      // Example: with clButton, clDes, clTitle and ivIcon found but no view for R.id.tvDes, id
      // holds that value and the four later lookups are skipped.
      CustomInfoContentsView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached with all nine views present; the root cast needs rootView to really be a
      // ConstraintLayout.
      return new ExtendExpiryDateDialogBinding((ConstraintLayout) rootView, clButton, clDes, clTitle,
          ivIcon, tvDes, tvNegative, tvPositive, tvSubTitle, tvTitle);
    }
    // Resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
