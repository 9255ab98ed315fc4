/*
 * Wraps the activity_taxi_favorites_search layout in an immutable holder of 20 typed child views
 * plus the ConstraintLayout root. inflate builds the tree from the layout resource and passes it
 * to bind. bind walks the required IDs in a fixed order and casts each view it finds to its
 * declared type. It then either returns the holder or throws, naming the first ID it could not
 * find. Nothing here sets listeners or state; the fields only give callers direct access to the
 * buttons, the search field, the two lists and the labels.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;

import kr.co.norsano.custom.TaxiCustomClearEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FavoritesSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMap;

  @NonNull
  public final ImageView btnNowLocation;

  @NonNull
  public final ImageView btnSearch;

  /**
   * Typed as a ConstraintLayout container rather than an ImageView like the other btn fields, and
   * bind casts it to match.
   */
  @NonNull
  public final ConstraintLayout btnStartOption;

  @NonNull
  public final ImageView btnVoice;

  @NonNull
  public final TaxiCustomClearEditText etSearch;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility changes the visibility
   * of every view it references in the layout.
   */
  @NonNull
  public final Group groupRecentList;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivListLine;

  @NonNull
  public final ConstraintLayout layoutFavorites;

  @NonNull
  public final ConstraintLayout layoutRecentList;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerViewRecent;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvRecentEdit;

  @NonNull
  public final TextView tvTitle;

  public FavoritesSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnMap, @NonNull ImageView btnNowLocation, @NonNull ImageView btnSearch,
      @NonNull ConstraintLayout btnStartOption, @NonNull ImageView btnVoice,
      @NonNull TaxiCustomClearEditText etSearch, @NonNull Group groupRecentList,
      @NonNull ImageView ivIcon, @NonNull ImageView ivListLine,
      @NonNull ConstraintLayout layoutFavorites, @NonNull ConstraintLayout layoutRecentList,
      @NonNull ConstraintLayout layoutSearch, @NonNull ConstraintLayout layoutTitle,
      @NonNull RecyclerView recyclerViewRecent, @NonNull RecyclerView recyclerViewSearch,
      @NonNull TextView tvEmpty, @NonNull TextView tvRecent, @NonNull TextView tvRecentEdit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMap = btnMap;
    this.btnNowLocation = btnNowLocation;
    this.btnSearch = btnSearch;
    this.btnStartOption = btnStartOption;
    this.btnVoice = btnVoice;
    this.etSearch = etSearch;
    this.groupRecentList = groupRecentList;
    this.ivIcon = ivIcon;
    this.ivListLine = ivListLine;
    this.layoutFavorites = layoutFavorites;
    this.layoutRecentList = layoutRecentList;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.recyclerViewRecent = recyclerViewRecent;
    this.recyclerViewSearch = recyclerViewSearch;
    this.tvEmpty = tvEmpty;
    this.tvRecent = tvRecent;
    this.tvRecentEdit = tvRecentEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root comes back detached, and its XML layout width and
    // height are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed to inflate so that the root's LayoutParams are generated from it.
    // Attaching is done separately with addView so that bind sees the layout's root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_taxi_favorites_search, parent, false);
    // This branch requires a non-null parent; with a null parent and true here, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is named in the exception.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the throw below, with id
    // still set to that lookup's ID. The return inside the block runs only when all 20 lookups
    // succeed.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMap;
      ImageView btnMap = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btnNowLocation;
      ImageView btnNowLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnNowLocation == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnStartOption;
      // The cast must match the view type declared in the layout. A view with this ID of another
      // type raises ClassCastException instead of the missing-view error.
      ConstraintLayout btnStartOption = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnStartOption == null) {
        break missingId;
      }

      id = R.id.btnVoice;
      ImageView btnVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TaxiCustomClearEditText etSearch = (TaxiCustomClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.groupRecentList;
      // A Group is a View subclass, so it is found by ID in the same way as ordinary children.
      Group groupRecentList = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupRecentList == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivListLine;
      ImageView ivListLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivListLine == null) {
        break missingId;
      }

      id = R.id.layoutFavorites;
      ConstraintLayout layoutFavorites = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorites == null) {
        break missingId;
      }

      id = R.id.layoutRecentList;
      ConstraintLayout layoutRecentList = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentList == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      ConstraintLayout layoutSearch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecent;
      RecyclerView recyclerViewRecent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecent == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearch;
      RecyclerView recyclerViewSearch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvRecent;
      TextView tvRecent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tvRecentEdit;
      TextView tvRecentEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecentEdit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout. If the layout's root is another type, this
      // throws ClassCastException after every child lookup has already passed.
      return new FavoritesSearchBinding((ConstraintLayout) rootView, btnBack, btnMap, btnNowLocation,
          btnSearch, btnStartOption, btnVoice, etSearch, groupRecentList, ivIcon, ivListLine,
          layoutFavorites, layoutRecentList, layoutSearch, layoutTitle, recyclerViewRecent,
          recyclerViewSearch, tvEmpty, tvRecent, tvRecentEdit, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown to report a layout that lacks a required view, even though
    // no null reference was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
