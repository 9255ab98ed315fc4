/*
 * Gives typed access to the root and nine child views of the layout
 * R.layout.dialog_coupon_barcode_use. An instance comes from one of two paths. The inflate
 * overloads build the layout and pass the new root to bind. Calling bind directly works on a
 * hierarchy that was built elsewhere. bind resolves every child by id in a fixed order and calls
 * the constructor only after all of them are found, so a returned instance never holds a null
 * field. Any missing child ends in an exception, not a partial binding.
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

public final class DialogCouponBarcodeUseBinding implements ViewBinding {
  /**
   * Same object bind received, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView noticeInfo;

  @NonNull
  public final ConstraintLayout contents;

  @NonNull
  public final ConstraintLayout notice;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView tvPositive;

  /**
   * Stores the references as given with no checks; only bind guarantees they are children of
   * rootView and non-null.
   */
  public DialogCouponBarcodeUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView noticeInfo,
      @NonNull ConstraintLayout contents, @NonNull ConstraintLayout notice,
      @NonNull TextView couponName, @NonNull TextView tvMessage, @NonNull TextView negative,
      @NonNull TextView noticeText, @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.icon = icon;
    this.noticeInfo = noticeInfo;
    this.contents = contents;
    this.notice = notice;
    this.couponName = couponName;
    this.tvMessage = tvMessage;
    this.negative = negative;
    this.noticeText = noticeText;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static DialogCouponBarcodeUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponBarcodeUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is refused here, so the parent only shapes the root's
    // layout params; addView below does the attaching. Passing attachToParent true with a null
    // parent fails at addView, so attaching needs a real parent.
    View root = inflater.inflate(R.layout.dialog_coupon_barcode_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponBarcodeUseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block to the shared error path, with id still holding
    // the id being searched. Example: if ivIcon is found but ivNoticeInfo is not, id stays
    // R.id.ivNoticeInfo and the seven later ids are never tried.
    missingId: {
      id = R.id.ivIcon;
      // Field names differ from ids, here icon from ivIcon. The found view must fit the declared
      // local type, or the assignment throws ClassCastException.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivNoticeInfo;
      ImageView noticeInfo = ViewBindings.findChildViewById(rootView, id);
      if (noticeInfo == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.layoutNotice;
      ConstraintLayout notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast also requires the root itself to be a
      // ConstraintLayout.
      return new DialogCouponBarcodeUseBinding((ConstraintLayout) rootView, icon, noticeInfo,
          contents, notice, couponName, tvMessage, negative, noticeText, tvPositive);
    }
    // Reached only through a break. It turns the int id into its full resource name so the
    // exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
