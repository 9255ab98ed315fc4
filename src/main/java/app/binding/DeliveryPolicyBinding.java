/*
 * Binds the children of the activity_delivery_policy layout, an empty-state view, a LinearLayout,
 * a ScrollView and a plain divider View, to final fields under a LinearLayout root. inflate builds
 * the tree and hands it to bind, which checks each id in order and throws a NullPointerException
 * naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEmptyView;

public final class DeliveryPolicyBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomEmptyView emptyView;

  /**
   * The field name differs from its id: bind fills it from R.id.list_linearLayout, so searching
   * the layout for listLayout finds nothing.
   */
  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Kept as a plain View, so any view type under R.id.viewLine is accepted and no cast is needed.
   */
  @NonNull
  public final View viewLine;

  public DeliveryPolicyBinding(@NonNull LinearLayout rootView, @NonNull CustomEmptyView emptyView,
      @NonNull LinearLayout listLayout, @NonNull ScrollView scrollView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listLayout = listLayout;
    this.scrollView = scrollView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root for that parent; the
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_delivery_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryPolicyBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each miss breaks out with id still set to the failed lookup; the return inside the block
    // means the code after it is reached only on a miss.
    missingId: {
      id = R.id.emptyView;
      CustomEmptyView emptyView = (CustomEmptyView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list_linearLayout;
      LinearLayout listLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DeliveryPolicyBinding((LinearLayout) rootView, emptyView, listLayout, scrollView,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
