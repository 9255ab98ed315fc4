/*
 * Binds the dialog_reserve_detail layout, whose root is a LinearLayout. inflate builds the tree
 * and passes its root to bind. bind looks up eighteen children, thirteen CustomTextViews, one
 * ImageView and four RelativeLayouts, and stores them in final fields. It returns a binding only
 * when every lookup succeeds and otherwise throws with the name of the first id it could not find,
 * so bind never returns a binding with a null field.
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

public final class ReserveDetailDialogBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, unlike the ConstraintLayout roots of the other bindings in
   * this package; bind casts the root to this type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * CustomTextView fields require the view under each id to be a CustomTextView or a subclass; a
   * plain TextView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomTextView dateLabelTextView;

  @NonNull
  public final CustomTextView dateTextView;

  @NonNull
  public final ImageView detailImageView;

  @NonNull
  public final CustomTextView orderPayTv;

  @NonNull
  public final CustomTextView positiveTextView;

  @NonNull
  public final CustomTextView reasonLabelTextView;

  @NonNull
  public final RelativeLayout reasonRelativeLayout;

  @NonNull
  public final CustomTextView reasonTextView;

  @NonNull
  public final CustomTextView titleTextView;

  @NonNull
  public final RelativeLayout typeCashLabelLayout;

  @NonNull
  public final CustomTextView typeCashLabelTextView;

  @NonNull
  public final CustomTextView typeCashTextView;

  @NonNull
  public final RelativeLayout typeLabelLayout;

  @NonNull
  public final CustomTextView typeLabelTextView;

  @NonNull
  public final CustomTextView typeTextView;

  @NonNull
  public final CustomTextView validityLabelTextView;

  @NonNull
  public final RelativeLayout validityLayout;

  @NonNull
  public final CustomTextView validityTextView;

  /**
   * Takes the root and eighteen children in the same order bind passes them; it stores them
   * without null checks, so direct callers must supply non-null views.
   */
  public ReserveDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView dateLabelTextView, @NonNull CustomTextView dateTextView,
      @NonNull ImageView detailImageView, @NonNull CustomTextView orderPayTv,
      @NonNull CustomTextView positiveTextView, @NonNull CustomTextView reasonLabelTextView,
      @NonNull RelativeLayout reasonRelativeLayout, @NonNull CustomTextView reasonTextView,
      @NonNull CustomTextView titleTextView, @NonNull RelativeLayout typeCashLabelLayout,
      @NonNull CustomTextView typeCashLabelTextView, @NonNull CustomTextView typeCashTextView,
      @NonNull RelativeLayout typeLabelLayout, @NonNull CustomTextView typeLabelTextView,
      @NonNull CustomTextView typeTextView, @NonNull CustomTextView validityLabelTextView,
      @NonNull RelativeLayout validityLayout, @NonNull CustomTextView validityTextView) {
    this.rootView = rootView;
    this.dateLabelTextView = dateLabelTextView;
    this.dateTextView = dateTextView;
    this.detailImageView = detailImageView;
    this.orderPayTv = orderPayTv;
    this.positiveTextView = positiveTextView;
    this.reasonLabelTextView = reasonLabelTextView;
    this.reasonRelativeLayout = reasonRelativeLayout;
    this.reasonTextView = reasonTextView;
    this.titleTextView = titleTextView;
    this.typeCashLabelLayout = typeCashLabelLayout;
    this.typeCashLabelTextView = typeCashLabelTextView;
    this.typeCashTextView = typeCashTextView;
    this.typeLabelLayout = typeLabelLayout;
    this.typeLabelTextView = typeLabelTextView;
    this.typeTextView = typeTextView;
    this.validityLabelTextView = validityLabelTextView;
    this.validityLayout = validityLayout;
    this.validityTextView = validityTextView;
  }

  /**
   * Returns the same LinearLayout object that bind received, so adding it to a window or container
   * shows the bound views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static ReserveDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false regardless of the flag: a given parent is used only for layout
    // params, and attaching is done by the addView below so that bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.dialog_reserve_detail, parent, false);
    // A true flag with a null parent fails here, since addView is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the LinearLayout root of this layout; a root of another type fails
   * with ClassCastException at the constructor call once all lookups pass.
   */
  @NonNull
  public static ReserveDetailDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // The labeled block lets any failed lookup break straight to the throw below, skipping the
    // return. Because id is set before each lookup, it names the failed one: if dateTextView is
    // absent, the message names dateTextView, and none of the sixteen later ids are looked up.
    missingId: {
      id = R.id.dateLabelTextView;
      CustomTextView dateLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateLabelTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      CustomTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.detailImageView;
      ImageView detailImageView = ViewBindings.findChildViewById(rootView, id);
      if (detailImageView == null) {
        break missingId;
      }

      id = R.id.orderPayTv;
      CustomTextView orderPayTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTv == null) {
        break missingId;
      }

      id = R.id.positiveTextView;
      CustomTextView positiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (positiveTextView == null) {
        break missingId;
      }

      id = R.id.reasonLabelTextView;
      CustomTextView reasonLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (reasonLabelTextView == null) {
        break missingId;
      }

      // RelativeLayout fields follow the same rule: the view under the id must be a RelativeLayout
      // or a subclass.
      id = R.id.reasonRelativeLayout;
      RelativeLayout reasonRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonRelativeLayout == null) {
        break missingId;
      }

      id = R.id.reasonTextView;
      CustomTextView reasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (reasonTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.typeCashLabelLayout;
      RelativeLayout typeCashLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeCashLabelLayout == null) {
        break missingId;
      }

      id = R.id.typeCashLabelTextView;
      CustomTextView typeCashLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeCashLabelTextView == null) {
        break missingId;
      }

      id = R.id.typeCashTextView;
      CustomTextView typeCashTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeCashTextView == null) {
        break missingId;
      }

      id = R.id.typeLabelLayout;
      RelativeLayout typeLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLabelLayout == null) {
        break missingId;
      }

      id = R.id.typeLabelTextView;
      CustomTextView typeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeLabelTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      CustomTextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      id = R.id.validityLabelTextView;
      CustomTextView validityLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (validityLabelTextView == null) {
        break missingId;
      }

      id = R.id.validityLayout;
      RelativeLayout validityLayout = ViewBindings.findChildViewById(rootView, id);
      if (validityLayout == null) {
        break missingId;
      }

      id = R.id.validityTextView;
      CustomTextView validityTextView = ViewBindings.findChildViewById(rootView, id);
      if (validityTextView == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have returned views; the arguments follow the
      // constructor's parameter order.
      return new ReserveDetailDialogBinding((LinearLayout) rootView, dateLabelTextView, dateTextView,
          detailImageView, orderPayTv, positiveTextView, reasonLabelTextView, reasonRelativeLayout,
          reasonTextView, titleTextView, typeCashLabelLayout, typeCashLabelTextView, typeCashTextView,
          typeLabelLayout, typeLabelTextView, typeTextView, validityLabelTextView, validityLayout,
          validityTextView);
    }
    // getResourceName converts the stored int id into its full resource name for the message, such
    // as one ending in id/validityTextView when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
