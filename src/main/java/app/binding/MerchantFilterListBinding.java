/*
 * Binds the R.layout.item_merchant_filter_list layout, including three nested sections that each
 * get their own MerchantFilterBinding. inflate builds the tree and calls bind. bind casts the
 * root, then finds the scroll view, the three included roots, ivRefresh and llFilter in that
 * order, binding each included root as soon as it is found. It throws naming the first ID that is
 * absent. The root view is stored twice, once as rootView and once as contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class MerchantFilterListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up: bind passes the root itself, so this field and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled from the view whose ID is R.id.hsView, so a missing scroll view is reported under that
   * name, not as categoryScroll.
   */
  @NonNull
  public final HorizontalScrollView categoryScroll;

  /**
   * The three include fields share one type but are separate instances, each built from its own
   * included root.
   */
  @NonNull
  public final MerchantFilterBinding includeCategory;

  @NonNull
  public final MerchantFilterBinding includeEupMyunDong;

  @NonNull
  public final MerchantFilterBinding includeSiDoGunGu;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llFilter;

  public MerchantFilterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull HorizontalScrollView categoryScroll,
      @NonNull MerchantFilterBinding includeCategory,
      @NonNull MerchantFilterBinding includeEupMyunDong,
      @NonNull MerchantFilterBinding includeSiDoGunGu, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout llFilter) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.categoryScroll = categoryScroll;
    this.includeCategory = includeCategory;
    this.includeEupMyunDong = includeEupMyunDong;
    this.includeSiDoGunGu = includeSiDoGunGu;
    this.ivRefresh = ivRefresh;
    this.llFilter = llFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching; the addView below runs only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_merchant_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantFilterListBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the missing-ID path can be reached.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.hsView;
      HorizontalScrollView categoryScroll = ViewBindings.findChildViewById(rootView, id);
      if (categoryScroll == null) {
        break missingId;
      }

      id = R.id.includeCategory;
      // Found as a plain View because only its root is needed here. The typed wrapper comes from
      // MerchantFilterBinding.bind on the next line, and anything that call throws passes straight
      // out of this method without the missing-ID message.
      View includeCategory = ViewBindings.findChildViewById(rootView, id);
      if (includeCategory == null) {
        break missingId;
      }
      MerchantFilterBinding binding_includeCategory = MerchantFilterBinding.bind(includeCategory);

      id = R.id.includeEupMyunDong;
      View includeEupMyunDong = ViewBindings.findChildViewById(rootView, id);
      if (includeEupMyunDong == null) {
        break missingId;
      }
      MerchantFilterBinding binding_includeEupMyunDong = MerchantFilterBinding.bind(includeEupMyunDong);

      id = R.id.includeSiDoGunGu;
      View includeSiDoGunGu = ViewBindings.findChildViewById(rootView, id);
      if (includeSiDoGunGu == null) {
        break missingId;
      }
      MerchantFilterBinding binding_includeSiDoGunGu = MerchantFilterBinding.bind(includeSiDoGunGu);

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root was already cast at the start, so the
      // same reference fills both of the first two parameters.
      return new MerchantFilterListBinding(contentLayout, contentLayout,
          categoryScroll, binding_includeCategory, binding_includeEupMyunDong,
          binding_includeSiDoGunGu, ivRefresh, llFilter);
    }
    // If the ID has no resource name, getResourceName throws Resources.NotFoundException, and that
    // exception leaves this method instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
