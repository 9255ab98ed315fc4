/*
 * Holds typed references to the children of the dialog_coupon_show_and_save_use layout, so callers
 * can reach them without looking views up themselves. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up nine required children in a fixed order and hands them,
 * with the root cast to ConstraintLayout, to the constructor. The first child it cannot find stops
 * the lookups and raises a NullPointerException that names that resource. After construction the
 * binding only stores references and keeps no other state.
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

public final class CouponShowAndSaveUseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNoticeInfo;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutNotice;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPositive;

  public CouponShowAndSaveUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivNoticeInfo,
      @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutNotice,
      @NonNull TextView tvCouponName, @NonNull TextView tvMessage, @NonNull TextView tvNegative,
      @NonNull TextView tvNotice, @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivNoticeInfo = ivNoticeInfo;
    this.layoutContents = layoutContents;
    this.layoutNotice = layoutNotice;
    this.tvCouponName = tvCouponName;
    this.tvMessage = tvMessage;
    this.tvNegative = tvNegative;
    this.tvNotice = tvNotice;
    this.tvPositive = tvPositive;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponShowAndSaveUseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponShowAndSaveUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from parent but leaves attaching to the addView call below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_coupon_show_and_save_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before binding, so if bind throws, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static CouponShowAndSaveUseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent: if both ivIcon and
      // tvNotice are missing, only ivIcon is named.
      id = R.id.ivIcon;
      // findChildViewById is generic, so its result is cast to ImageView at this assignment; a
      // view of another type under this id throws ClassCastException here instead of yielding
      // null.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNoticeInfo;
      ImageView ivNoticeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeInfo == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutNotice;
      ConstraintLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new CouponShowAndSaveUseBinding((ConstraintLayout) rootView, ivIcon, ivNoticeInfo,
          layoutContents, layoutNotice, tvCouponName, tvMessage, tvNegative, tvNotice, tvPositive);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows a readable entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
