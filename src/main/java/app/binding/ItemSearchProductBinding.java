/*
 * Holds the views of the item_search_product layout in typed final fields. It has a RelativeLayout
 * root, two chargeable and non-chargeable groups, an image and ten CustomTextViews. Only the
 * three-argument inflate exists, so callers always state the parent and whether to attach. inflate
 * passes the tree to bind, which checks fourteen children in a fixed order. If one is missing,
 * bind throws a NullPointerException naming the first missing id and builds no binding.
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

public final class ItemSearchProductBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout chargeableLayout;

  @NonNull
  public final LinearLayout chargeablePercentLayout;

  @NonNull
  public final CustomTextView chargeablePercentTextView;

  @NonNull
  public final CustomTextView chargeablePriceTextView;

  @NonNull
  public final CustomTextView nonChargeableDiscountPriceTextView;

  @NonNull
  public final RelativeLayout nonChargeableLayout;

  @NonNull
  public final CustomTextView nonChargeablePercentageTextView;

  @NonNull
  public final CustomTextView nonChargeablePriceTextView;

  @NonNull
  public final CustomTextView searchProductCategorySoldOutTextView;

  @NonNull
  public final CustomTextView searchProductCategoryTextView;

  @NonNull
  public final ImageView searchProductImageView;

  @NonNull
  public final CustomTextView searchProductMessageTextView;

  @NonNull
  public final CustomTextView searchProductSaleEndTextView;

  @NonNull
  public final CustomTextView searchProductTitleTextView;

  /**
   * Parameters are positional, and ten of them share the CustomTextView type. The call in bind
   * must keep exactly this order, since swapping two text views compiles but binds each field to
   * the other view.
   */
  public ItemSearchProductBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout chargeableLayout, @NonNull LinearLayout chargeablePercentLayout,
      @NonNull CustomTextView chargeablePercentTextView,
      @NonNull CustomTextView chargeablePriceTextView,
      @NonNull CustomTextView nonChargeableDiscountPriceTextView,
      @NonNull RelativeLayout nonChargeableLayout,
      @NonNull CustomTextView nonChargeablePercentageTextView,
      @NonNull CustomTextView nonChargeablePriceTextView,
      @NonNull CustomTextView searchProductCategorySoldOutTextView,
      @NonNull CustomTextView searchProductCategoryTextView,
      @NonNull ImageView searchProductImageView,
      @NonNull CustomTextView searchProductMessageTextView,
      @NonNull CustomTextView searchProductSaleEndTextView,
      @NonNull CustomTextView searchProductTitleTextView) {
    this.root = root;
    this.chargeableLayout = chargeableLayout;
    this.chargeablePercentLayout = chargeablePercentLayout;
    this.chargeablePercentTextView = chargeablePercentTextView;
    this.chargeablePriceTextView = chargeablePriceTextView;
    this.nonChargeableDiscountPriceTextView = nonChargeableDiscountPriceTextView;
    this.nonChargeableLayout = nonChargeableLayout;
    this.nonChargeablePercentageTextView = nonChargeablePercentageTextView;
    this.nonChargeablePriceTextView = nonChargeablePriceTextView;
    this.searchProductCategorySoldOutTextView = searchProductCategorySoldOutTextView;
    this.searchProductCategoryTextView = searchProductCategoryTextView;
    this.searchProductImageView = searchProductImageView;
    this.searchProductMessageTextView = searchProductMessageTextView;
    this.searchProductSaleEndTextView = searchProductSaleEndTextView;
    this.searchProductTitleTextView = searchProductTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * A non-null parent lets the inflater build the root's layout params, while the view is added
   * only when attachToParent is true. With attachToParent true, parent must not be null or addView
   * fails.
   */
  @NonNull
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A failed lookup breaks to the shared error code after this block, with id still holding the
    // id that was not found.
    missingId: {
      // Ids here use snake-case or mixed forms that differ from the field names. The exception
      // reports the id form, for example chargeable_layout rather than chargeableLayout.
      id = R.id.chargeable_layout;
      LinearLayout chargeableLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargeableLayout == null) {
        break missingId;
      }

      id = R.id.chargeable_percent_layout;
      LinearLayout chargeablePercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargeablePercentLayout == null) {
        break missingId;
      }

      id = R.id.chargeable_percent_textView;
      CustomTextView chargeablePercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (chargeablePercentTextView == null) {
        break missingId;
      }

      id = R.id.chargeable_price_textView;
      CustomTextView chargeablePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (chargeablePriceTextView == null) {
        break missingId;
      }

      // For example, if the first four lookups succeed and this one fails, id stays at
      // R.id.non_chargeable_discount_price_textView. The later lookups never run, and only that id
      // appears in the message.
      id = R.id.non_chargeable_discount_price_textView;
      CustomTextView nonChargeableDiscountPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (nonChargeableDiscountPriceTextView == null) {
        break missingId;
      }

      id = R.id.non_chargeable_layout;
      RelativeLayout nonChargeableLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonChargeableLayout == null) {
        break missingId;
      }

      id = R.id.non_chargeable_percentage_textView;
      CustomTextView nonChargeablePercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (nonChargeablePercentageTextView == null) {
        break missingId;
      }

      id = R.id.non_chargeable_price_textView;
      CustomTextView nonChargeablePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (nonChargeablePriceTextView == null) {
        break missingId;
      }

      id = R.id.searchProductCategorySoldOut_textView;
      CustomTextView searchProductCategorySoldOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchProductCategorySoldOutTextView == null) {
        break missingId;
      }

      id = R.id.searchProductCategory_textView;
      CustomTextView searchProductCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchProductCategoryTextView == null) {
        break missingId;
      }

      // The local's declared type must match the layout. findChildViewById is generic, so a view
      // that is not an ImageView gives ClassCastException on this assignment instead of null.
      id = R.id.searchProduct_imageView;
      ImageView searchProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchProductImageView == null) {
        break missingId;
      }

      id = R.id.searchProductMessage_textView;
      CustomTextView searchProductMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchProductMessageTextView == null) {
        break missingId;
      }

      id = R.id.searchProductSaleEnd_textView;
      CustomTextView searchProductSaleEndTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchProductSaleEndTextView == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor call means all fourteen children were
      // found.
      id = R.id.searchProductTitle_textView;
      CustomTextView searchProductTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchProductTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise ClassCastException
      // is thrown after every child lookup has passed.
      return new ItemSearchProductBinding((RelativeLayout) rootView, chargeableLayout,
          chargeablePercentLayout, chargeablePercentTextView, chargeablePriceTextView,
          nonChargeableDiscountPriceTextView, nonChargeableLayout, nonChargeablePercentageTextView,
          nonChargeablePriceTextView, searchProductCategorySoldOutTextView,
          searchProductCategoryTextView, searchProductImageView, searchProductMessageTextView,
          searchProductSaleEndTextView, searchProductTitleTextView);
    }
    // Resolves the id left by the failed lookup into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
