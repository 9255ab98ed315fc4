/*
 * Binds a header layout with 22 references besides its root: images, text views,
 * ConstraintLayouts, two constraint Group helpers and plain View fields. inflate builds the tree
 * and hands the root to bind. bind looks the children up one by one in field order, casts the root
 * for the layout field midway, and builds the binding only if every lookup returns non-null. A
 * missing id ends the search and is reported by resource name in a NullPointerException.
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

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpecialMerchantDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView allText;

  @NonNull
  public final ConstraintLayout clCouponDown;

  @NonNull
  public final ConstraintLayout clThirdView;

  /**
   * A constraint Group is a helper, not a drawn view. Inside ConstraintLayout it applies its own
   * visibility to the views it references, so changing groupCall or groupThird shows or hides
   * several children at once.
   */
  @NonNull
  public final Group groupCall;

  @NonNull
  public final Group groupThird;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivDefaultIcon;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  /**
   * Same object as rootView, cast in bind rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final TextView tvAddrCopy;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvPlaceCall;

  @NonNull
  public final TextView tvPlaceIntroduce;

  @NonNull
  public final TextView tvPlaceMap;

  @NonNull
  public final TextView tvPlaceSearch;

  @NonNull
  public final TextView tvStoreName;

  /**
   * vCallBorder, vFirstBg and vSecondBg are typed as plain View, so bind accepts any view class
   * under their ids.
   */
  @NonNull
  public final View vCallBorder;

  @NonNull
  public final View vFirstBg;

  @NonNull
  public final View vSecondBg;

  /**
   * Arguments are stored in the given order without checks. bind passes the root twice, once as
   * rootView and once as layout.
   */
  public SpecialMerchantDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allText, @NonNull ConstraintLayout clCouponDown,
      @NonNull ConstraintLayout clThirdView, @NonNull Group groupCall, @NonNull Group groupThird,
      @NonNull ImageView ivCamera, @NonNull ImageView ivDefaultIcon, @NonNull ImageView ivFirst,
      @NonNull ImageView ivSecond, @NonNull ImageView ivThird, @NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout tagLayout, @NonNull TextView tvAddrCopy,
      @NonNull TextView tvCategory, @NonNull TextView tvPlaceCall,
      @NonNull TextView tvPlaceIntroduce, @NonNull TextView tvPlaceMap,
      @NonNull TextView tvPlaceSearch, @NonNull TextView tvStoreName, @NonNull View vCallBorder,
      @NonNull View vFirstBg, @NonNull View vSecondBg) {
    this.rootView = rootView;
    this.allText = allText;
    this.clCouponDown = clCouponDown;
    this.clThirdView = clThirdView;
    this.groupCall = groupCall;
    this.groupThird = groupThird;
    this.ivCamera = ivCamera;
    this.ivDefaultIcon = ivDefaultIcon;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.layout = layout;
    this.tagLayout = tagLayout;
    this.tvAddrCopy = tvAddrCopy;
    this.tvCategory = tvCategory;
    this.tvPlaceCall = tvPlaceCall;
    this.tvPlaceIntroduce = tvPlaceIntroduce;
    this.tvPlaceMap = tvPlaceMap;
    this.tvPlaceSearch = tvPlaceSearch;
    this.tvStoreName = tvStoreName;
    this.vCallBorder = vCallBorder;
    this.vFirstBg = vFirstBg;
    this.vSecondBg = vSecondBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialMerchantDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the header's own root for bind to cast. With
    // attachToParent true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_special_merchant_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so when several ids are absent the earliest one is named. For
   * example, if clThirdView and tvStoreName are both missing, the break happens at clThirdView and
   * only that name is reported.
   */
  @NonNull
  public static SpecialMerchantDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.allText;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.clCouponDown;
      ConstraintLayout clCouponDown = ViewBindings.findChildViewById(rootView, id);
      if (clCouponDown == null) {
        break missingId;
      }

      id = R.id.clThirdView;
      ConstraintLayout clThirdView = ViewBindings.findChildViewById(rootView, id);
      if (clThirdView == null) {
        break missingId;
      }

      // The Group is looked up like any other child, so a layout that contains the grouped views
      // but omits the Group itself still fails here.
      id = R.id.groupCall;
      Group groupCall = ViewBindings.findChildViewById(rootView, id);
      if (groupCall == null) {
        break missingId;
      }

      id = R.id.groupThird;
      Group groupThird = ViewBindings.findChildViewById(rootView, id);
      if (groupThird == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivDefaultIcon;
      ImageView ivDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultIcon == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivThird;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      // No id is assigned for this step, so it cannot end the block. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the first ten lookups and before
      // tagLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tagLayout;
      ConstraintLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvAddrCopy;
      TextView tvAddrCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrCopy == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvPlaceCall;
      TextView tvPlaceCall = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceCall == null) {
        break missingId;
      }

      id = R.id.tvPlaceIntroduce;
      TextView tvPlaceIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceIntroduce == null) {
        break missingId;
      }

      id = R.id.tvPlaceMap;
      TextView tvPlaceMap = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceMap == null) {
        break missingId;
      }

      id = R.id.tvPlaceSearch;
      TextView tvPlaceSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceSearch == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.vCallBorder;
      View vCallBorder = ViewBindings.findChildViewById(rootView, id);
      if (vCallBorder == null) {
        break missingId;
      }

      id = R.id.vFirstBg;
      View vFirstBg = ViewBindings.findChildViewById(rootView, id);
      if (vFirstBg == null) {
        break missingId;
      }

      id = R.id.vSecondBg;
      View vSecondBg = ViewBindings.findChildViewById(rootView, id);
      if (vSecondBg == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed. The root is cast again for rootView and yields
      // the same object already held in layout.
      return new SpecialMerchantDetailHeaderBinding((ConstraintLayout) rootView, allText,
          clCouponDown, clThirdView, groupCall, groupThird, ivCamera, ivDefaultIcon, ivFirst,
          ivSecond, ivThird, layout, tagLayout, tvAddrCopy, tvCategory, tvPlaceCall,
          tvPlaceIntroduce, tvPlaceMap, tvPlaceSearch, tvStoreName, vCallBorder, vFirstBg,
          vSecondBg);
    }
    // getResourceName resolves the last id assigned before the break into its full
    // package:type/entry name, and throws Resources.NotFoundException for an id these resources do
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of returning a binding, so no instance ever holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
