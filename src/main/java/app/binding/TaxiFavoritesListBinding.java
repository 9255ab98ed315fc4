/*
 * Gathers the 23 required children of the activity_taxi_favorites_list layout into final fields,
 * each looked up once by id. inflate builds the tree from that layout, may add it to a parent, and
 * passes the top view to bind. bind looks up each child in declaration order and either builds the
 * binding or throws with the name of the first missing id. All fields are plain platform or
 * AndroidX view types, set once and never changed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * An instance with no null fields comes only from bind. The public constructor stores its
 * arguments without checking them.
 */
public final class TaxiFavoritesListBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  public final ImageView btnBack;

  public final ImageView ivBusinessArrow;

  public final ImageView ivBusinessIcon;

  public final ImageView ivFavoritesArrow;

  public final ImageView ivFavoritesIcon;

  public final ImageView ivHomeArrow;

  public final ImageView ivHomeIcon;

  public final ConstraintLayout layoutBusiness;

  public final ConstraintLayout layoutEmptyFavorites;

  public final ConstraintLayout layoutFavorites;

  public final ConstraintLayout layoutHome;

  public final ConstraintLayout layoutHomeAndBusiness;

  public final ConstraintLayout layoutTitle;

  /**
   * Only the view is bound here. bind does nothing to it beyond the lookup, so it arrives with
   * whatever the layout XML set.
   */
  public final RecyclerView recyclerView;

  public final TextView tvBusiness;

  public final TextView tvBusinessAddress;

  public final TextView tvFavorites;

  public final TextView tvFavoritesAdd;

  public final TextView tvFavoritesAddress;

  public final TextView tvFavoritesDetail;

  public final TextView tvHome;

  public final TextView tvHomeAddress;

  public final TextView tvTitle;

  /**
   * Unlike the other binding, parameter order here matches field declaration order. Many
   * parameters share ImageView, ConstraintLayout or TextView types, though, so misordered
   * arguments still compile.
   */
  public TaxiFavoritesListBinding(ConstraintLayout rootView, ImageView btnBack,
      ImageView ivBusinessArrow, ImageView ivBusinessIcon,
      ImageView ivFavoritesArrow, ImageView ivFavoritesIcon,
      ImageView ivHomeArrow, ImageView ivHomeIcon,
      ConstraintLayout layoutBusiness, ConstraintLayout layoutEmptyFavorites,
      ConstraintLayout layoutFavorites, ConstraintLayout layoutHome,
      ConstraintLayout layoutHomeAndBusiness, ConstraintLayout layoutTitle,
      RecyclerView recyclerView, TextView tvBusiness,
      TextView tvBusinessAddress, TextView tvFavorites,
      TextView tvFavoritesAdd, TextView tvFavoritesAddress,
      TextView tvFavoritesDetail, TextView tvHome,
      TextView tvHomeAddress, TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivBusinessArrow = ivBusinessArrow;
    this.ivBusinessIcon = ivBusinessIcon;
    this.ivFavoritesArrow = ivFavoritesArrow;
    this.ivFavoritesIcon = ivFavoritesIcon;
    this.ivHomeArrow = ivHomeArrow;
    this.ivHomeIcon = ivHomeIcon;
    this.layoutBusiness = layoutBusiness;
    this.layoutEmptyFavorites = layoutEmptyFavorites;
    this.layoutFavorites = layoutFavorites;
    this.layoutHome = layoutHome;
    this.layoutHomeAndBusiness = layoutHomeAndBusiness;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.tvBusiness = tvBusiness;
    this.tvBusinessAddress = tvBusinessAddress;
    this.tvFavorites = tvFavorites;
    this.tvFavoritesAdd = tvFavoritesAdd;
    this.tvFavoritesAddress = tvFavoritesAddress;
    this.tvFavoritesDetail = tvFavoritesDetail;
    this.tvHome = tvHome;
    this.tvHomeAddress = tvHomeAddress;
    this.tvTitle = tvTitle;
  }

  /**
   * Covariant return, so callers receive the ConstraintLayout without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the XML's top element are not turned
   * into layout params until the view is added somewhere.
   */
  public static TaxiFavoritesListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TaxiFavoritesListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater would return the
    // parent rather than the inflated view that bind needs. Passing the parent still gives the
    // root matching layout params.
    View root = inflater.inflate(R.layout.activity_taxi_favorites_list, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's top ConstraintLayout. The method returns a complete binding or
   * throws, and never returns null.
   */
  public static TaxiFavoritesListBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // Each break skips the constructor call and falls through to the throw, leaving id set to the
    // lookup that returned null.
    missingId: {
      id = R.id.btnBack;
      // The result is searched for beneath rootView only and cast to the declared type at this
      // assignment. A view of another class under this id throws ClassCastException rather than
      // the missing-view message.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivBusinessArrow;
      ImageView ivBusinessArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessArrow == null) {
        break missingId;
      }

      id = R.id.ivBusinessIcon;
      ImageView ivBusinessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessIcon == null) {
        break missingId;
      }

      id = R.id.ivFavoritesArrow;
      ImageView ivFavoritesArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoritesArrow == null) {
        break missingId;
      }

      id = R.id.ivFavoritesIcon;
      ImageView ivFavoritesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoritesIcon == null) {
        break missingId;
      }

      id = R.id.ivHomeArrow;
      ImageView ivHomeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeArrow == null) {
        break missingId;
      }

      id = R.id.ivHomeIcon;
      ImageView ivHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIcon == null) {
        break missingId;
      }

      id = R.id.layoutBusiness;
      ConstraintLayout layoutBusiness = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusiness == null) {
        break missingId;
      }

      id = R.id.layoutEmptyFavorites;
      ConstraintLayout layoutEmptyFavorites = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyFavorites == null) {
        break missingId;
      }

      id = R.id.layoutFavorites;
      ConstraintLayout layoutFavorites = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorites == null) {
        break missingId;
      }

      id = R.id.layoutHome;
      ConstraintLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.layoutHomeAndBusiness;
      ConstraintLayout layoutHomeAndBusiness = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeAndBusiness == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBusiness;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tvBusinessAddress;
      TextView tvBusinessAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessAddress == null) {
        break missingId;
      }

      id = R.id.tvFavorites;
      TextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tvFavoritesAdd;
      TextView tvFavoritesAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoritesAdd == null) {
        break missingId;
      }

      id = R.id.tvFavoritesAddress;
      TextView tvFavoritesAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoritesAddress == null) {
        break missingId;
      }

      id = R.id.tvFavoritesDetail;
      TextView tvFavoritesDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoritesDetail == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvHomeAddress;
      TextView tvHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast only after all 23 lookups succeed. A top view of another type therefore
      // fails here with ClassCastException, not with the missing-view message.
      return new TaxiFavoritesListBinding((ConstraintLayout) rootView, btnBack, ivBusinessArrow,
          ivBusinessIcon, ivFavoritesArrow, ivFavoritesIcon, ivHomeArrow, ivHomeIcon,
          layoutBusiness, layoutEmptyFavorites, layoutFavorites, layoutHome, layoutHomeAndBusiness,
          layoutTitle, recyclerView, tvBusiness, tvBusinessAddress, tvFavorites, tvFavoritesAdd,
          tvFavoritesAddress, tvFavoritesDetail, tvHome, tvHomeAddress, tvTitle);
    }
    // getResourceName expands the failing id to its package:type/entry form. If btnBack resolves
    // but ivBusinessArrow does not, the message ends with id/ivBusinessArrow.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view fails immediately at bind time instead of leaving a null field for
    // later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
