/*
 * Holds typed references to eleven child views of the item_giftcouponbox_main_list layout: three
 * nested LinearLayouts, one ImageView and seven CustomTextViews, all under a LinearLayout root.
 * inflate builds the layout without attaching it, adds it to the parent only on request, and
 * passes the root to bind. bind looks up each child in the same order as the constructor's
 * parameters, stops at the first one that is missing, and builds the binding only when all are
 * present. The fields are final, so refreshing the views means calling bind again on a root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class GiftCouponBoxItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCouponRight;

  @NonNull
  public final LinearLayout layoutCouponLeft;

  @NonNull
  public final LinearLayout layoutCouponRight;

  @NonNull
  public final LinearLayout layoutRightTotal;

  @NonNull
  public final CustomTextView tvBrandName;

  @NonNull
  public final CustomTextView tvCouponName;

  @NonNull
  public final CustomTextView tvCouponPrice;

  @NonNull
  public final CustomTextView tvCouponRight;

  @NonNull
  public final CustomTextView tvCouponRightBottom;

  @NonNull
  public final CustomTextView tvCouponSender;

  @NonNull
  public final CustomTextView tvCouponSenderTitle;

  /**
   * The parameter order must match the argument order in bind. Several parameters share a type, so
   * swapping two of them still compiles but would wire the wrong views into the fields.
   */
  public GiftCouponBoxItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCouponRight,
      @NonNull LinearLayout layoutCouponLeft, @NonNull LinearLayout layoutCouponRight,
      @NonNull LinearLayout layoutRightTotal, @NonNull CustomTextView tvBrandName,
      @NonNull CustomTextView tvCouponName, @NonNull CustomTextView tvCouponPrice,
      @NonNull CustomTextView tvCouponRight, @NonNull CustomTextView tvCouponRightBottom,
      @NonNull CustomTextView tvCouponSender, @NonNull CustomTextView tvCouponSenderTitle) {
    this.rootView = rootView;
    this.ivCouponRight = ivCouponRight;
    this.layoutCouponLeft = layoutCouponLeft;
    this.layoutCouponRight = layoutCouponRight;
    this.layoutRightTotal = layoutRightTotal;
    this.tvBrandName = tvBrandName;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponRight = tvCouponRight;
    this.tvCouponRightBottom = tvCouponRightBottom;
    this.tvCouponSender = tvCouponSender;
    this.tvCouponSenderTitle = tvCouponSenderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static GiftCouponBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, because attachToRoot is false; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_giftcouponbox_main_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCouponBoxItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block falls through to the throw only by break. id holds the most recently attempted id,
    // which is the first one whose view was absent.
    missingId: {
      id = R.id.ivCouponRight;
      // A null result means no view under rootView has this id. A view with the id but a
      // non-ImageView type throws ClassCastException at the cast.
      ImageView ivCouponRight = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCouponRight == null) {
        break missingId;
      }

      id = R.id.layoutCouponLeft;
      // layoutCouponLeft, layoutCouponRight and layoutRightTotal are all cast to LinearLayout, so
      // each of those ids must sit on a LinearLayout or a subclass of it.
      LinearLayout layoutCouponLeft = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponLeft == null) {
        break missingId;
      }

      id = R.id.layoutCouponRight;
      LinearLayout layoutCouponRight = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponRight == null) {
        break missingId;
      }

      id = R.id.layoutRightTotal;
      LinearLayout layoutRightTotal = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutRightTotal == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      CustomTextView tvBrandName = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      CustomTextView tvCouponName = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      // Example: if the first six lookups succeed and tvCouponPrice is absent, the break happens
      // here with id equal to R.id.tvCouponPrice. The four later ids are then not checked.
      id = R.id.tvCouponPrice;
      CustomTextView tvCouponPrice = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponRight;
      CustomTextView tvCouponRight = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRight == null) {
        break missingId;
      }

      id = R.id.tvCouponRightBottom;
      CustomTextView tvCouponRightBottom = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRightBottom == null) {
        break missingId;
      }

      id = R.id.tvCouponSender;
      CustomTextView tvCouponSender = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSender == null) {
        break missingId;
      }

      id = R.id.tvCouponSenderTitle;
      CustomTextView tvCouponSenderTitle = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSenderTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and only after all eleven children were found.
      return new GiftCouponBoxItemBinding((LinearLayout) rootView, ivCouponRight, layoutCouponLeft,
          layoutCouponRight, layoutRightTotal, tvBrandName, tvCouponName, tvCouponPrice,
          tvCouponRight, tvCouponRightBottom, tvCouponSender, tvCouponSenderTitle);
    }
    // Turns the numeric id into its full resource name, so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
