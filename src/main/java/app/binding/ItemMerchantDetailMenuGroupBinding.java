/*
 * Provides typed fields for the views of the item_merchant_detail_menu_group layout: a
 * ConstraintLayout root with inner layouts, images, a RecyclerView, text views and border views.
 * inflate builds the view tree and passes it to bind. bind resolves twelve children by id in
 * sequence, breaking out of the labelled block at the first null so the NullPointerException that
 * follows names that id. rootLayout is not looked up; it is the root view cast again, so root and
 * rootLayout hold the same object.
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

/** A view binding for the item_merchant_detail_menu_group layout. */
public final class ItemMerchantDetailMenuGroupBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  public final ConstraintLayout clGroup;

  public final ConstraintLayout clMenu;

  public final ImageView ivArrow;

  public final ImageView ivMenuImg;

  /**
   * Same object as root; bind fills it from the root view by a cast rather than by an id lookup.
   */
  public final ConstraintLayout rootLayout;

  public final RecyclerView rvMenuOptions;

  public final TextView tvGroupName;

  public final TextView tvMainTxt;

  public final TextView tvMenuDesc;

  public final TextView tvMenuName;

  public final TextView tvMenuPrice;

  public final View vMenuTopBorder;

  public final View vTopBorder;

  public ItemMerchantDetailMenuGroupBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clGroup, @NonNull ConstraintLayout clMenu,
      @NonNull ImageView ivArrow, @NonNull ImageView ivMenuImg,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvMenuOptions,
      @NonNull TextView tvGroupName, @NonNull TextView tvMainTxt, @NonNull TextView tvMenuDesc,
      @NonNull TextView tvMenuName, @NonNull TextView tvMenuPrice, @NonNull View vMenuTopBorder,
      @NonNull View vTopBorder) {
    this.root = root;
    this.clGroup = clGroup;
    this.clMenu = clMenu;
    this.ivArrow = ivArrow;
    this.ivMenuImg = ivMenuImg;
    this.rootLayout = rootLayout;
    this.rvMenuOptions = rvMenuOptions;
    this.tvGroupName = tvGroupName;
    this.tvMainTxt = tvMainTxt;
    this.tvMenuDesc = tvMenuDesc;
    this.tvMenuName = tvMenuName;
    this.tvMenuPrice = tvMenuPrice;
    this.vMenuTopBorder = vMenuTopBorder;
    this.vTopBorder = vTopBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMerchantDetailMenuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater borrows parent only for layout params and attaches nothing. addView attaches
    // the view when attachToParent is true, and parent must not be null then.
    View root = inflater.inflate(R.layout.item_merchant_detail_menu_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantDetailMenuGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // id is reassigned before each search. If clGroup is not found, the break leaves id as
      // R.id.clGroup and the throw below reports that name.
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

      id = R.id.ivMenuImg;
      ImageView ivMenuImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuImg == null) {
        break missingId;
      }

      // Placed between lookups, but this step cannot fail as a missing view. It casts rootView
      // directly, so it throws ClassCastException instead if the root is not a ConstraintLayout,
      // and it leaves id unchanged.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The binding only stores rvMenuOptions; nothing here attaches an adapter or layout manager
      // to it.
      id = R.id.rvMenuOptions;
      RecyclerView rvMenuOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuOptions == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvMainTxt;
      TextView tvMainTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTxt == null) {
        break missingId;
      }

      id = R.id.tvMenuDesc;
      TextView tvMenuDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuDesc == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tvMenuPrice;
      TextView tvMenuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPrice == null) {
        break missingId;
      }

      id = R.id.vMenuTopBorder;
      // vMenuTopBorder and vTopBorder are typed as plain View, so any view class under those ids
      // satisfies the lookup.
      View vMenuTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (vMenuTopBorder == null) {
        break missingId;
      }

      id = R.id.vTopBorder;
      View vTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (vTopBorder == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. rootView is passed both as root and,
      // through the earlier cast, as rootLayout.
      return new ItemMerchantDetailMenuGroupBinding((ConstraintLayout) rootView, clGroup, clMenu,
          ivArrow, ivMenuImg, rootLayout, rvMenuOptions, tvGroupName, tvMainTxt, tvMenuDesc,
          tvMenuName, tvMenuPrice, vMenuTopBorder, vTopBorder);
    }
    // Turns the id left by the break into a full resource name, package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
