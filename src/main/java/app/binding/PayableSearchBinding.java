/*
 * Holds direct references to the views of a search bar layout: a root LinearLayout, two
 * ImageButtons, a CustomEditText field and two inner LinearLayouts. inflate creates the view tree
 * from R.layout.view_custom_payable_search and passes it to bind. bind looks up each child by id
 * in a fixed order and builds the holder only if all five are present; otherwise it throws, naming
 * the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEditText;

public final class PayableSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final ImageButton btnSearchDelete;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout llBtn;

  public PayableSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnSearch,
      @NonNull ImageButton btnSearchDelete, @NonNull CustomEditText etSearch,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout llBtn) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnSearchDelete = btnSearchDelete;
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.llBtn = llBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayableSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated layout itself; parent only
    // supplies layout params here and may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.view_custom_payable_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayableSearchBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump to the error below with its id.
    int id;
    // Ids are checked in the order btnSearch, btnSearchDelete, etSearch, layoutSearch, llBtn. If
    // both btnSearchDelete and llBtn were missing, the exception would name btnSearchDelete, since
    // id still holds it when the block is left.
    missingId: {
      id = R.id.btnSearch;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSearchDelete;
      ImageButton btnSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchDelete == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new PayableSearchBinding((LinearLayout) rootView, btnSearch, btnSearchDelete,
          etSearch, layoutSearch, llBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
