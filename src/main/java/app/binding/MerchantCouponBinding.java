/*
 * Binds the merchant coupon item layout to fourteen child views and its root: two inner
 * containers, two groups, two images, five texts and three plain views. inflate creates the item
 * unattached, optionally attaches it, and then runs bind, which resolves every child in the
 * constructor's argument order. A successful bind yields a binding whose fields are final. Any
 * absent child stops the search and throws with that child's id name.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class MerchantCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final Group groupBottom;

  @NonNull
  public final Group groupSearch;

  @NonNull
  public final ImageView ivCouponAmt;

  @NonNull
  public final ImageView ivCouponImg;

  @NonNull
  public final TextView tvCouponAmt;

  @NonNull
  public final TextView tvCouponInfo;

  @NonNull
  public final TextView tvDday;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final View vBorder;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  public MerchantCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTop,
      @NonNull Group groupBottom, @NonNull Group groupSearch, @NonNull ImageView ivCouponAmt,
      @NonNull ImageView ivCouponImg, @NonNull TextView tvCouponAmt, @NonNull TextView tvCouponInfo,
      @NonNull TextView tvDday, @NonNull TextView tvSearch, @NonNull TextView tvUse,
      @NonNull View vBorder, @NonNull View vBottom, @NonNull View vTop) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.groupBottom = groupBottom;
    this.groupSearch = groupSearch;
    this.ivCouponAmt = ivCouponAmt;
    this.ivCouponImg = ivCouponImg;
    this.tvCouponAmt = tvCouponAmt;
    this.tvCouponInfo = tvCouponInfo;
    this.tvDday = tvDday;
    this.tvSearch = tvSearch;
    this.tvUse = tvUse;
    this.vBorder = vBorder;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the coupon item root for bind, and a true attachToParent requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_main_op_merchant_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantCouponBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // All fourteen lookups share one exit. Each null breaks to the throw, so a layout missing both
    // tvSearch and vTop reports only tvSearch, the earlier of the two.
    missingId: {
      id = R.id.clBottom;
      // clBottom and clTop are nested ConstraintLayouts found below the root, distinct from
      // rootView itself.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.groupBottom;
      // Both groups are expected as the ConstraintLayout Group class; a view of another type under
      // these ids throws ClassCastException on assignment.
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.groupSearch;
      Group groupSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupSearch == null) {
        break missingId;
      }

      id = R.id.ivCouponAmt;
      // Image and text children share name stems, such as ivCouponAmt and tvCouponAmt, but they
      // are separate views with separate ids, each checked on its own.
      ImageView ivCouponAmt = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponAmt == null) {
        break missingId;
      }

      id = R.id.ivCouponImg;
      ImageView ivCouponImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponImg == null) {
        break missingId;
      }

      id = R.id.tvCouponAmt;
      TextView tvCouponAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmt == null) {
        break missingId;
      }

      id = R.id.tvCouponInfo;
      TextView tvCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponInfo == null) {
        break missingId;
      }

      id = R.id.tvDday;
      TextView tvDday = ViewBindings.findChildViewById(rootView, id);
      if (tvDday == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // vBorder, vBottom and vTop are typed only as View, so any view class under these ids is
      // accepted.
      id = R.id.vBorder;
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reaching this line means all fourteen children were found. The root cast still throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new MerchantCouponBinding((ConstraintLayout) rootView, clBottom, clTop, groupBottom,
          groupSearch, ivCouponAmt, ivCouponImg, tvCouponAmt, tvCouponInfo, tvDday, tvSearch, tvUse,
          vBorder, vBottom, vTop);
    }
    // Resolving the id to its resource name makes the message name the view rather than a bare
    // number. The exception is a NullPointerException, so a caller catching only other exception
    // types will not intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
