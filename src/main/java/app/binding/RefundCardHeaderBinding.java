/*
 * Holds typed references to nine child views of the item_refundcard_header layout:
 * CustomTextViews, an ImageView, two LinearLayouts and a ConstraintLayout, all under a
 * LinearLayout root. inflate creates the layout unattached, optionally adds it to the given
 * parent, and hands the root to bind. bind searches for each child by id in a fixed order, and it
 * builds the binding only when every search succeeds. On the first miss it throws a
 * NullPointerException that carries that view's resource name. The fields are final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class RefundCardHeaderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView countTextView;

  @NonNull
  public final ImageView infoImageButton;

  /**
   * konamoneyLinearLayout and requestRefundLinearLayout are both LinearLayouts, and
   * refudinfoLayout is a ConstraintLayout. bind's casts require those exact types or subclasses on
   * the matching ids.
   */
  @NonNull
  public final LinearLayout konamoneyLinearLayout;

  @NonNull
  public final ConstraintLayout refudinfoLayout;

  @NonNull
  public final CustomTextView refundinfoTv;

  @NonNull
  public final LinearLayout requestRefundLinearLayout;

  @NonNull
  public final CustomTextView tvContentRef;

  @NonNull
  public final CustomTextView tvOngoing;

  @NonNull
  public final CustomTextView tvRequestRefund;

  /**
   * The argument order in bind must match these parameters. Five of them are CustomTextViews, so a
   * mix-up would compile but point fields at the wrong views.
   */
  public RefundCardHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView countTextView, @NonNull ImageView infoImageButton,
      @NonNull LinearLayout konamoneyLinearLayout, @NonNull ConstraintLayout refudinfoLayout,
      @NonNull CustomTextView refundinfoTv, @NonNull LinearLayout requestRefundLinearLayout,
      @NonNull CustomTextView tvContentRef, @NonNull CustomTextView tvOngoing,
      @NonNull CustomTextView tvRequestRefund) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.infoImageButton = infoImageButton;
    this.konamoneyLinearLayout = konamoneyLinearLayout;
    this.refudinfoLayout = refudinfoLayout;
    this.refundinfoTv = refundinfoTv;
    this.requestRefundLinearLayout = requestRefundLinearLayout;
    this.tvContentRef = tvContentRef;
    this.tvOngoing = tvOngoing;
    this.tvRequestRefund = tvRequestRefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind was given, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static RefundCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params fit it. attachToRoot is false, so no
    // attaching happens inside inflate.
    View root = inflater.inflate(R.layout.item_refundcard_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundCardHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The only exits are the return at the end of the block or a break. After a break, id holds
    // the id of the first view that was absent.
    missingId: {
      id = R.id.count_textView;
      // null means no view under rootView has this id. A view that has the id but is not a
      // CustomTextView throws ClassCastException.
      CustomTextView countTextView = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.info_imageButton;
      ImageView infoImageButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (infoImageButton == null) {
        break missingId;
      }

      id = R.id.konamoney_linearLayout;
      LinearLayout konamoneyLinearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (konamoneyLinearLayout == null) {
        break missingId;
      }

      // Example: if count_textView, info_imageButton and konamoney_linearLayout are found but
      // refudinfo_layout is not, the break here leaves id as R.id.refudinfo_layout. The five
      // remaining lookups are skipped.
      id = R.id.refudinfo_layout;
      ConstraintLayout refudinfoLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refudinfoLayout == null) {
        break missingId;
      }

      id = R.id.refundinfo_tv;
      CustomTextView refundinfoTv = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refundinfoTv == null) {
        break missingId;
      }

      id = R.id.requestRefund_linearLayout;
      LinearLayout requestRefundLinearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (requestRefundLinearLayout == null) {
        break missingId;
      }

      id = R.id.tvContentRef;
      CustomTextView tvContentRef = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvContentRef == null) {
        break missingId;
      }

      id = R.id.tvOngoing;
      CustomTextView tvOngoing = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvOngoing == null) {
        break missingId;
      }

      id = R.id.tvRequestRefund;
      CustomTextView tvRequestRefund = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRequestRefund == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine children were found, so a root of the
      // wrong type fails here.
      return new RefundCardHeaderBinding((LinearLayout) rootView, countTextView, infoImageButton,
          konamoneyLinearLayout, refudinfoLayout, refundinfoTv, requestRefundLinearLayout,
          tvContentRef, tvOngoing, tvRequestRefund);
    }
    // getResourceName turns the id that was not found into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
