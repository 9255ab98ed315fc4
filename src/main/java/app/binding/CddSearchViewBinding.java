/*
 * Wraps the view_custom_cdd_search layout. bind finds the search field, clear icon, search icon
 * and icon container by id under the ConstraintLayout root. inflate loads the layout detached,
 * attaches it on request and then calls bind. A missing view makes bind throw with that view's
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding object class for a layout file.
 */
public final class CddSearchViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomEditText searchEditText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Not a separate child: bind passes rootView here as well, so rootLayout and root are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout searchIconLayout;

  public CddSearchViewBinding(@NonNull ConstraintLayout root,
      @NonNull CustomEditText searchEditText, @NonNull ImageView clearIcon,
      @NonNull ImageView searchIcon, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout searchIconLayout) {
    this.root = root;
    this.searchEditText = searchEditText;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.rootLayout = rootLayout;
    this.searchIconLayout = searchIconLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Only the three-argument form exists here; callers without a parent pass null and false.
   */
  @NonNull
  public static CddSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_custom_cdd_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CddSearchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etSearch;
      CustomEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // Cast rather than looked up, so it never takes the missing-id path; a root that is not a
      // ConstraintLayout throws ClassCastException here, before layoutSearchIcon is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.layoutSearchIcon;
      ConstraintLayout searchIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchIconLayout == null) {
        break missingId;
      }

      return new CddSearchViewBinding((ConstraintLayout) rootView, searchEditText, clearIcon,
          searchIcon, rootLayout, searchIconLayout);
    }
    // id is the last one tried, so the message names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
