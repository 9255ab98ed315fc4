/*
 * Wraps an item_benefit_list_location view tree in an object exposing its LinearLayout root and
 * two CustomTextView children. inflate builds the tree and passes it to bind, which resolves
 * nameTextView and then numberOfMerchantsTextView by id. The first view not found aborts with a
 * NullPointerException naming its resource, so a binding is returned only when both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

/** A view binding for the item_benefit_list_location layout. */
public final class ItemBenefitListLocationBinding implements ViewBinding {
  @NonNull public final LinearLayout root;

  public final CustomTextView nameTextView;

  public final CustomTextView numberOfMerchantsTextView;

  public ItemBenefitListLocationBinding(@NonNull LinearLayout root,
      @NonNull CustomTextView nameTextView, @NonNull CustomTextView numberOfMerchantsTextView) {
    this.root = root;
    this.nameTextView = nameTextView;
    this.numberOfMerchantsTextView = numberOfMerchantsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBenefitListLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only borrows parent for layout params. Attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_benefit_list_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitListLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.nameTextView;
      // id is updated before each lookup so that, after a break, it still names the view that was
      // missing; for example, a missing second view is reported as numberOfMerchantsTextView.
      CustomTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.numberOfMerchantsTextView;
      CustomTextView numberOfMerchantsTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfMerchantsTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemBenefitListLocationBinding((LinearLayout) rootView, nameTextView,
          numberOfMerchantsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
