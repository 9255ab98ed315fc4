/*
 * Binds one item_ordered_merchant row. The row has a merchant ConstraintLayout, a logo and five
 * TextViews for category, discount, name, menu and extra menu text, all under a ConstraintLayout
 * root that is also exposed as container. inflate builds the row, and bind checks each child by ID
 * and throws on the first one missing. On success, the constructor fills the final fields.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class OrderedMerchantBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Set by bind to the cast root itself, so it is the same object as rootView and not a separate
   * child view.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout merchantLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView logo;

  /**
   * category, discount, merchantName, orderMenu and orderMenuEtc are all TextViews. Only the
   * constructor's argument order ties each of them to its ID, and a swap would compile unnoticed.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView category;

  @androidx.annotation.NonNull
  public final android.widget.TextView discount;

  @androidx.annotation.NonNull
  public final android.widget.TextView merchantName;

  @androidx.annotation.NonNull
  public final android.widget.TextView orderMenu;

  @androidx.annotation.NonNull
  public final android.widget.TextView orderMenuEtc;

  /**
   * The parameters follow the order in which bind obtains each view: container right after the
   * root, then the six looked-up children.
   */
  public OrderedMerchantBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout merchantLayout,
      @androidx.annotation.NonNull android.widget.ImageView logo,
      @androidx.annotation.NonNull android.widget.TextView category,
      @androidx.annotation.NonNull android.widget.TextView discount,
      @androidx.annotation.NonNull android.widget.TextView merchantName,
      @androidx.annotation.NonNull android.widget.TextView orderMenu,
      @androidx.annotation.NonNull android.widget.TextView orderMenuEtc) {
    this.rootView = rootView;
    this.container = container;
    this.merchantLayout = merchantLayout;
    this.logo = logo;
    this.category = category;
    this.discount = discount;
    this.merchantName = merchantName;
    this.orderMenu = orderMenu;
    this.orderMenuEtc = orderMenuEtc;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static OrderedMerchantBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only. attachToParent true with a null parent fails
    // at addView.
    android.view.View root = inflater.inflate(R.layout.item_ordered_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static OrderedMerchantBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Here the root is cast before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException even when every child is also missing, so the missing-view message
      // never appears in that case.
      androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.clMerchant;
      // Found by clMerchant. It is a child ConstraintLayout, separate from the container that
      // aliases the root.
      androidx.constraintlayout.widget.ConstraintLayout merchantLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantLayout == null) {
        break missingId;
      }

      id = R.id.ivMerchantLogo;
      // The ImageView cast happens at this assignment. If the layout puts another view class at
      // ivMerchantLogo, ClassCastException is thrown here rather than the missing-view error.
      android.widget.ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvCate;
      android.widget.TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      android.widget.TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      android.widget.TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.tvOrderMenu;
      android.widget.TextView orderMenu = ViewBindings.findChildViewById(rootView, id);
      if (orderMenu == null) {
        break missingId;
      }

      id = R.id.tvOrderMenuEtc;
      android.widget.TextView orderMenuEtc = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuEtc == null) {
        break missingId;
      }

      return new OrderedMerchantBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, container,
          merchantLayout, logo, category, discount, merchantName, orderMenu, orderMenuEtc);
    }
    // For example, if only tvOrderMenuEtc is absent, the six earlier lookups pass, id holds
    // R.id.tvOrderMenuEtc, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
