/*
 * Gives typed access to the thirteen views of the item_delivery_brand_detail_total_menu layout,
 * including its ConstraintLayout root. inflate builds the tree from the layout and calls bind,
 * which resolves twelve child views by id in the order the constructor lists them, from clGroup to
 * vMenuBorder. The first lookup that returns null sends control out of the labelled block to a
 * NullPointerException naming that id. A returned binding therefore has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/** A view binding for the item_delivery_brand_detail_total_menu layout. */
public final class ItemDeliveryBrandDetailTotalMenuBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  public final ConstraintLayout clGroup;

  public final ConstraintLayout clMenu;

  public final ImageView ivArrow;

  public final ImageView ivMenu;

  public final TextView menuRepre;

  public final RecyclerView rvOption;

  public final TextView tv19Text;

  public final TextView tvMenu;

  public final TextView tvMenuDesc;

  public final TextView tvTitle;

  public final View vBorder;

  public final View vMenuBorder;

  public ItemDeliveryBrandDetailTotalMenuBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clGroup, @NonNull ConstraintLayout clMenu,
      @NonNull ImageView ivArrow, @NonNull ImageView ivMenu, @NonNull TextView menuRepre,
      @NonNull RecyclerView rvOption, @NonNull TextView tv19Text, @NonNull TextView tvMenu,
      @NonNull TextView tvMenuDesc, @NonNull TextView tvTitle, @NonNull View vBorder,
      @NonNull View vMenuBorder) {
    this.root = root;
    this.clGroup = clGroup;
    this.clMenu = clMenu;
    this.ivArrow = ivArrow;
    this.ivMenu = ivMenu;
    this.menuRepre = menuRepre;
    this.rvOption = rvOption;
    this.tv19Text = tv19Text;
    this.tvMenu = tvMenu;
    this.tvMenuDesc = tvMenuDesc;
    this.tvTitle = tvTitle;
    this.vBorder = vBorder;
    this.vMenuBorder = vMenuBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDeliveryBrandDetailTotalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches the view itself. When
    // attachToParent is true, the addView below attaches it, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.item_delivery_brand_detail_total_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryBrandDetailTotalMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id naming the view just found
      // missing; if clMenu is absent, id holds R.id.clMenu when the throw runs.
      id = R.id.clGroup;
      ConstraintLayout clGroup = ViewBindings.findChildViewById(rootView, id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.clMenu;
      ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.menuRepre;
      TextView menuRepre = ViewBindings.findChildViewById(rootView, id);
      if (menuRepre == null) {
        break missingId;
      }

      // rvOption is only found and stored here; this binding sets no adapter or layout manager on
      // it.
      id = R.id.rvOption;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.tv19Text;
      TextView tv19Text = ViewBindings.findChildViewById(rootView, id);
      if (tv19Text == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvMenuDesc;
      TextView tvMenuDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBorder;
      // vBorder and vMenuBorder are typed as plain View, so a view of any class under those ids is
      // accepted.
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      id = R.id.vMenuBorder;
      View vMenuBorder = ViewBindings.findChildViewById(rootView, id);
      if (vMenuBorder == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemDeliveryBrandDetailTotalMenuBinding((ConstraintLayout) rootView, clGroup,
          clMenu, ivArrow, ivMenu, menuRepre, rvOption, tv19Text, tvMenu, tvMenuDesc, tvTitle,
          vBorder, vMenuBorder);
    }
    // getResourceName converts the numeric id into its full resource name, of the form
    // package:id/entry, and the exception message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
