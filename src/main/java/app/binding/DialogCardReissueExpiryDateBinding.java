/*
 * Gives typed access to the card reissue expiry date dialog. inflate builds the layout and hands
 * its root to bind. bind collects eight child views in a fixed order and builds the binding, or
 * throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Holds only final references; pointing at different views needs a new bind.
 */
public final class DialogCardReissueExpiryDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clButton and clTitle are ConstraintLayouts, and the other children are image or text views,
   * matching the casts in bind.
   */
  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvExSubTitle;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores what it is given; all null and type checking happens in bind.
   */
  public DialogCardReissueExpiryDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clButton, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivIcon, @NonNull TextView tvExSubTitle, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clButton = clButton;
    this.clTitle = clTitle;
    this.ivIcon = ivIcon;
    this.tvExSubTitle = tvExSubTitle;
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

  /**
   * No parent means the root's layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static DialogCardReissueExpiryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardReissueExpiryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than the parent; addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_card_reissue_expiry_date, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardReissueExpiryDateBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Lookup order follows the field order, so with clTitle and tvTitle both missing, the
      // message names clTitle.
      id = R.id.clButton;
      // The assignment casts the found view; a view of another type under this id throws
      // ClassCastException here.
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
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

      id = R.id.tvExSubTitle;
      TextView tvExSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExSubTitle == null) {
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

      // Reached only after all eight lookups succeed; the root itself must be a ConstraintLayout
      // for this cast.
      return new DialogCardReissueExpiryDateBinding((ConstraintLayout) rootView, clButton, clTitle,
          ivIcon, tvExSubTitle, tvNegative, tvPositive, tvSubTitle, tvTitle);
    }
    // Resources return the full entry name, so the thrown message ends with the missing id's name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
