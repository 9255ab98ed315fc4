/*
 * Binds a title row, a top spacer view and a title TextView, under a ConstraintLayout root. bind
 * finds both children by ID after inflate builds the tree from the layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemExtraServiceEditTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View spaceTop;

  @NonNull
  public final TextView tvTitle;

  public ItemExtraServiceEditTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View spaceTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.spaceTop = spaceTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraServiceEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root that bind
    // checks. When attachToParent is true, parent must be non-null, and the root is added before
    // bind runs, so it stays attached even if bind throws.
    View root = inflater.inflate(R.layout.item_extra_service_edit_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraServiceEditTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spaceTop;
      View spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root is cast to ConstraintLayout here, so a
      // different root type raises ClassCastException at this point.
      return new ItemExtraServiceEditTitleBinding((ConstraintLayout) rootView, spaceTop, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
