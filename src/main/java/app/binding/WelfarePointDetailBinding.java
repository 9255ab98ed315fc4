/*
 * Gives typed access to the sixteen views of the dialog_welfare_point_detail layout, whose root is
 * a LinearLayout. These are label and value texts for type, option, reason and validity, their
 * RelativeLayout rows, and title, date, image, order-pay and positive views. inflate builds the
 * tree and hands the root to bind. bind looks up each ID in a fixed order and returns a binding
 * only when every one is found; otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class WelfarePointDetailBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots elsewhere in this package, this root is a LinearLayout, and
   * getRoot returns it with that type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Most text fields are CustomTextView, so the layout must declare those IDs with that class or a
   * subclass; a plain TextView there would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CustomTextView dateText;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final CustomTextView optionLabelText;

  /**
   * The three RelativeLayout fields are required like the rest: bind fails if any of optionLayout,
   * reasonRelativeLayout or validityLayout is absent.
   */
  @NonNull
  public final RelativeLayout optionLayout;

  @NonNull
  public final CustomTextView optionText;

  @NonNull
  public final CustomTextView orderPayText;

  @NonNull
  public final CustomTextView positiveText;

  @NonNull
  public final CustomTextView reasonLabelText;

  @NonNull
  public final RelativeLayout reasonRelativeLayout;

  @NonNull
  public final CustomTextView reasonText;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView typeLabelText;

  @NonNull
  public final CustomTextView typeText;

  @NonNull
  public final CustomTextView validityLabelText;

  @NonNull
  public final RelativeLayout validityLayout;

  @NonNull
  public final CustomTextView validityText;

  /**
   * Assigns each argument to its field and nothing more; the non-null promise on the fields holds
   * only for instances built through bind.
   */
  public WelfarePointDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView dateText, @NonNull ImageView detailImage,
      @NonNull CustomTextView optionLabelText, @NonNull RelativeLayout optionLayout,
      @NonNull CustomTextView optionText, @NonNull CustomTextView orderPayText,
      @NonNull CustomTextView positiveText, @NonNull CustomTextView reasonLabelText,
      @NonNull RelativeLayout reasonRelativeLayout, @NonNull CustomTextView reasonText,
      @NonNull CustomTextView titleText, @NonNull CustomTextView typeLabelText,
      @NonNull CustomTextView typeText, @NonNull CustomTextView validityLabelText,
      @NonNull RelativeLayout validityLayout, @NonNull CustomTextView validityText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.detailImage = detailImage;
    this.optionLabelText = optionLabelText;
    this.optionLayout = optionLayout;
    this.optionText = optionText;
    this.orderPayText = orderPayText;
    this.positiveText = positiveText;
    this.reasonLabelText = reasonLabelText;
    this.reasonRelativeLayout = reasonRelativeLayout;
    this.reasonText = reasonText;
    this.titleText = titleText;
    this.typeLabelText = typeLabelText;
    this.typeText = typeText;
    this.validityLabelText = validityLabelText;
    this.validityLayout = validityLayout;
    this.validityText = validityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfarePointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form called with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfarePointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the inflated LinearLayout rather than parent; when
    // attachToParent is true, the root is added to parent by hand just below.
    View root = inflater.inflate(R.layout.dialog_welfare_point_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfarePointDetailBinding bind(@NonNull View rootView) {
    // Stays set to the last ID tried, so after a failed lookup it identifies the missing view.
    int id;
    // Any null lookup breaks out of this block and lands on the exception; the order of lookups
    // decides which view is reported when more than one is absent, so with both orderPayTv and
    // validityTextView missing, only orderPayTv appears.
    missingId: {
      id = R.id.dateTextView;
      CustomTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.detailImageView;
      ImageView detailImage = ViewBindings.findChildViewById(rootView, id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.optionLabelTextView;
      CustomTextView optionLabelText = ViewBindings.findChildViewById(rootView, id);
      if (optionLabelText == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      RelativeLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.optionTextView;
      CustomTextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.orderPayTv;
      CustomTextView orderPayText = ViewBindings.findChildViewById(rootView, id);
      if (orderPayText == null) {
        break missingId;
      }

      id = R.id.positiveTextView;
      CustomTextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      id = R.id.reasonLabelTextView;
      CustomTextView reasonLabelText = ViewBindings.findChildViewById(rootView, id);
      if (reasonLabelText == null) {
        break missingId;
      }

      id = R.id.reasonRelativeLayout;
      RelativeLayout reasonRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonRelativeLayout == null) {
        break missingId;
      }

      id = R.id.reasonTextView;
      CustomTextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.typeLabelTextView;
      CustomTextView typeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (typeLabelText == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      CustomTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.validityLabelTextView;
      CustomTextView validityLabelText = ViewBindings.findChildViewById(rootView, id);
      if (validityLabelText == null) {
        break missingId;
      }

      id = R.id.validityLayout;
      RelativeLayout validityLayout = ViewBindings.findChildViewById(rootView, id);
      if (validityLayout == null) {
        break missingId;
      }

      id = R.id.validityTextView;
      CustomTextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires rootView to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new WelfarePointDetailBinding((LinearLayout) rootView, dateText, detailImage,
          optionLabelText, optionLayout, optionText, orderPayText, positiveText, reasonLabelText,
          reasonRelativeLayout, reasonText, titleText, typeLabelText, typeText, validityLabelText,
          validityLayout, validityText);
    }
    // Resolves the numeric ID to its package:id/entry name for the message; the unchecked
    // NullPointerException propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
