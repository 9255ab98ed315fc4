/*
 * Gives typed, non-null references to the views of the dialog_taxi_coupon_list layout. inflate
 * builds the tree and passes it to bind, which resolves ten children by id in a fixed order. bind
 * throws a NullPointerException naming the first one missing; otherwise it wraps them, with the
 * root cast to ConstraintLayout. The binding only holds references and sets no listener, adapter
 * or content on any view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TaxiCouponListDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A TextView despite its btn prefix, and this class attaches no click handling to it.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutEmptyCoupon;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Only the reference is exposed; the caller must supply an adapter, and a layout manager unless
   * the XML sets one, before the list shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * android.widget.ScrollView, not NestedScrollView; the type under this id in the XML must match,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCouponRegister;

  @NonNull
  public final TextView tvEmptyCoupon;

  @NonNull
  public final TextView tvTitle;

  public TaxiCouponListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutButton, @NonNull ConstraintLayout layoutEmptyCoupon,
      @NonNull ConstraintLayout layoutTitle, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollView, @NonNull TextView tvCouponRegister,
      @NonNull TextView tvEmptyCoupon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.layoutButton = layoutButton;
    this.layoutEmptyCoupon = layoutEmptyCoupon;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvCouponRegister = tvCouponRegister;
    this.tvEmptyCoupon = tvEmptyCoupon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so layout_ attributes on the XML root are not applied
   * against any container.
   */
  @NonNull
  public static TaxiCouponListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiCouponListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters; attaching is done below, which throws at
    // parent.addView when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_taxi_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiCouponListDialogBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break it names the view that was absent.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutEmptyCoupon;
      ConstraintLayout layoutEmptyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyCoupon == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // If both recyclerView and tvTitle are absent, the break happens here and only recyclerView
      // is reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCouponRegister;
      TextView tvCouponRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRegister == null) {
        break missingId;
      }

      id = R.id.tvEmptyCoupon;
      TextView tvEmptyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCoupon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Construction happens only when all ten lookups passed; the cast then requires the root
      // itself to be a ConstraintLayout.
      return new TaxiCouponListDialogBinding((ConstraintLayout) rootView, btnConfirm, ivClose,
          layoutButton, layoutEmptyCoupon, layoutTitle, recyclerView, scrollView, tvCouponRegister,
          tvEmptyCoupon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
