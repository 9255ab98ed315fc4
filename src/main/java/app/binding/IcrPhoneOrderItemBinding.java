/*
 * Holds typed references to the views of an item_icr_phone_order_list row: its LinearLayout root
 * and nineteen child views, as public final fields. inflate creates the row and delegates to bind,
 * which can also be used on a view that already exists. bind finds each child by resource id in a
 * fixed order and throws at the first absent one. Many ids use underscores while the fields use
 * camel case, so the mapping in bind is the only link between a field and its layout entry.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class IcrPhoneOrderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView addressTextView;

  @NonNull
  public final CustomTextView categoryTextView;

  /**
   * Obtained by casting the root, not by an id search, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final CustomTextView couponTextView;

  @NonNull
  public final CustomTextView discountTextView;

  @NonNull
  public final ImageView distanceImageView;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final CustomTextView distanceTextView;

  @NonNull
  public final CustomTextView hygieneTextView;

  @NonNull
  public final LinearLayout layoutBottomContents;

  /**
   * Bound from the linegray_view id; because the field is typed as plain View, any view class
   * under that id is accepted.
   */
  @NonNull
  public final View lineGrayView;

  @NonNull
  public final ImageView merchantLogoImg;

  @NonNull
  public final ImageView merchantLogoImgWait;

  /**
   * Declared as TextView while most text fields here are CustomTextView, so the layout only needs
   * some TextView, or a subclass of it, under merchant_logo_img_wait_txt.
   */
  @NonNull
  public final TextView merchantLogoImgWaitTxt;

  @NonNull
  public final RelativeLayout merchantLogoLayout;

  @NonNull
  public final CustomTextView phoneTextView;

  @NonNull
  public final CustomTextView recommendTextView;

  @NonNull
  public final LinearLayout storeinfoLayout;

  @NonNull
  public final CustomTextView storenameTextView;

  @NonNull
  public final View vDivide;

  /**
   * Stores the 21 views without checks; use bind when the views must be verified as present.
   */
  public IcrPhoneOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView addressTextView, @NonNull CustomTextView categoryTextView,
      @NonNull LinearLayout rootContainer, @NonNull CustomTextView couponTextView,
      @NonNull CustomTextView discountTextView, @NonNull ImageView distanceImageView,
      @NonNull LinearLayout distanceLayout, @NonNull CustomTextView distanceTextView,
      @NonNull CustomTextView hygieneTextView, @NonNull LinearLayout layoutBottomContents,
      @NonNull View lineGrayView, @NonNull ImageView merchantLogoImg,
      @NonNull ImageView merchantLogoImgWait, @NonNull TextView merchantLogoImgWaitTxt,
      @NonNull RelativeLayout merchantLogoLayout, @NonNull CustomTextView phoneTextView,
      @NonNull CustomTextView recommendTextView, @NonNull LinearLayout storeinfoLayout,
      @NonNull CustomTextView storenameTextView, @NonNull View vDivide) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.categoryTextView = categoryTextView;
    this.rootContainer = rootContainer;
    this.couponTextView = couponTextView;
    this.discountTextView = discountTextView;
    this.distanceImageView = distanceImageView;
    this.distanceLayout = distanceLayout;
    this.distanceTextView = distanceTextView;
    this.hygieneTextView = hygieneTextView;
    this.layoutBottomContents = layoutBottomContents;
    this.lineGrayView = lineGrayView;
    this.merchantLogoImg = merchantLogoImg;
    this.merchantLogoImgWait = merchantLogoImgWait;
    this.merchantLogoImgWaitTxt = merchantLogoImgWaitTxt;
    this.merchantLogoLayout = merchantLogoLayout;
    this.phoneTextView = phoneTextView;
    this.recommendTextView = recommendTextView;
    this.storeinfoLayout = storeinfoLayout;
    this.storenameTextView = storenameTextView;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding root type to LinearLayout.
    return rootView;
  }

  @NonNull
  public static IcrPhoneOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only contributes LayoutParams; attaching is left to the
    // flag below.
    View root = inflater.inflate(R.layout.item_icr_phone_order_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcrPhoneOrderItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // on no match. Each result is cast to its declared type, so a view of the wrong class throws
      // ClassCastException rather than the missing-view error.
      id = R.id.address_textview;
      CustomTextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.category_textview;
      CustomTextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      // This cast comes after two lookups. If address_textview is absent, the missing-view
      // exception is thrown first; if both lookups succeed but the root is not a LinearLayout,
      // ClassCastException is thrown here.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.coupon_textview;
      CustomTextView couponTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponTextView == null) {
        break missingId;
      }

      id = R.id.discount_textview;
      CustomTextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.distanceImageView;
      ImageView distanceImageView = ViewBindings.findChildViewById(rootView, id);
      if (distanceImageView == null) {
        break missingId;
      }

      id = R.id.distance_layout;
      LinearLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.distance_textview;
      CustomTextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.hygiene_textview;
      CustomTextView hygieneTextView = ViewBindings.findChildViewById(rootView, id);
      if (hygieneTextView == null) {
        break missingId;
      }

      id = R.id.layoutBottomContents;
      LinearLayout layoutBottomContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomContents == null) {
        break missingId;
      }

      id = R.id.linegray_view;
      View lineGrayView = ViewBindings.findChildViewById(rootView, id);
      if (lineGrayView == null) {
        break missingId;
      }

      // The merchant logo lookups run as four separate required checks, so the wait image, its
      // text and the enclosing RelativeLayout must all be present even if only one is shown at a
      // time.
      id = R.id.merchant_logo_img;
      ImageView merchantLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (merchantLogoImg == null) {
        break missingId;
      }

      id = R.id.merchant_logo_img_wait;
      ImageView merchantLogoImgWait = ViewBindings.findChildViewById(rootView, id);
      if (merchantLogoImgWait == null) {
        break missingId;
      }

      id = R.id.merchant_logo_img_wait_txt;
      TextView merchantLogoImgWaitTxt = ViewBindings.findChildViewById(rootView, id);
      if (merchantLogoImgWaitTxt == null) {
        break missingId;
      }

      id = R.id.merchant_logo_layout;
      RelativeLayout merchantLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantLogoLayout == null) {
        break missingId;
      }

      id = R.id.phone_textview;
      CustomTextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.recommend_textview;
      CustomTextView recommendTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendTextView == null) {
        break missingId;
      }

      id = R.id.storeinfo_layout;
      LinearLayout storeinfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeinfoLayout == null) {
        break missingId;
      }

      id = R.id.storename_textview;
      CustomTextView storenameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storenameTextView == null) {
        break missingId;
      }

      id = R.id.vDivide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      // Reached only when all nineteen children are found; the root is passed both as rootView and
      // as rootContainer.
      return new IcrPhoneOrderItemBinding((LinearLayout) rootView, addressTextView,
          categoryTextView, rootContainer, couponTextView, discountTextView, distanceImageView,
          distanceLayout, distanceTextView, hygieneTextView, layoutBottomContents, lineGrayView,
          merchantLogoImg, merchantLogoImgWait, merchantLogoImgWaitTxt, merchantLogoLayout,
          phoneTextView, recommendTextView, storeinfoLayout, storenameTextView, vDivide);
    }
    // Turns the id held at the failed lookup into its resource name. For example, an absent
    // vDivide is reported as that entry, because it is the last lookup and every earlier one
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
