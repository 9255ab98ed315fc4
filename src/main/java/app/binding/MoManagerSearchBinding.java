/*
 * Binds the search screen R.layout.activity_mo_manager_search. It exposes an add button, an
 * empty-state view, a result list, a search view, two hint views and a gray overlay view. inflate
 * creates the tree and hands its root to bind. bind resolves all seven children by id in a fixed
 * order and builds the binding only if none is missing. Otherwise it throws a NullPointerException
 * naming the first missing id. Callers can therefore rely on every field being non-null once a
 * binding exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEmptyView;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomSearchView;
import com.dorletec.konamoney.custom.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MoManagerSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView addButton;

  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSearchView searchView;

  /**
   * Typed as CustomInfoContentsView even though it is found under R.id.tvHint. The field type is
   * what the layout must declare at that id.
   */
  @NonNull
  public final CustomInfoContentsView hintText;

  @NonNull
  public final CustomInfoContentsView secondaryHintText;

  /**
   * Typed as a plain View, so any view class at R.id.viewGray satisfies the lookup.
   */
  @NonNull
  public final View grayView;

  /**
   * All eight references are stored unchecked. bind verifies seven of them and supplies the root
   * itself.
   */
  public MoManagerSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView addButton, @NonNull CustomEmptyView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull CustomSearchView searchView,
      @NonNull CustomInfoContentsView hintText,
      @NonNull CustomInfoContentsView secondaryHintText, @NonNull View grayView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.hintText = hintText;
    this.secondaryHintText = secondaryHintText;
    this.grayView = grayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoManagerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoManagerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives layout params from the parent without adding the view.
    // The view is added only in the branch below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mo_manager_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoManagerSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The add button is checked first, so its id is the one reported if it and any later view
      // are both absent.
      id = R.id.btnAdd;
      CustomTextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.emptyView;
      CustomEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Each lookup uses the statically declared type, and no type check is visible here. The view
      // at each id is expected to match the declared field type.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      CustomSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvHint;
      CustomInfoContentsView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      CustomInfoContentsView secondaryHintText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryHintText == null) {
        break missingId;
      }

      // This is the last lookup. When it passes, the block returns before reaching the exception
      // code below.
      id = R.id.viewGray;
      View grayView = ViewBindings.findChildViewById(rootView, id);
      if (grayView == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException once all seven children have been found.
      return new MoManagerSearchBinding((ConstraintLayout) rootView, addButton, emptyView,
          recyclerView, searchView, hintText, secondaryHintText, grayView);
    }
    // id holds the id assigned just before the failing lookup. For example, if tvHint2 is missing,
    // the first five lookups pass and the message names tvHint2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
