/*
 * Gives typed access to a photo item layout made of a RecyclerView and two NestedScrollView
 * children inside a ConstraintLayout root. inflate creates the tree from
 * R.layout.item_delivery_detail_photo and passes it to bind. bind resolves imageLayout,
 * nestedScroll and nsParent in that order, stopping at the first one absent and throwing with its
 * resource name. Only a root that is a ConstraintLayout can be bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DeliveryDetailPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView imageLayout;

  /**
   * nestedScroll and nsParent share the NestedScrollView type but are found under different ids,
   * so the two fields are never the same lookup.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final NestedScrollView nsParent;

  public DeliveryDetailPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imageLayout, @NonNull NestedScrollView nestedScroll,
      @NonNull NestedScrollView nsParent) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.nestedScroll = nestedScroll;
    this.nsParent = nsParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root instead of parent, which bind needs as its
    // starting point.
    View root = inflater.inflate(R.layout.item_delivery_detail_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryDetailPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so a break carries the id of the failing view out of
    // the block. Example: if imageLayout and nestedScroll exist but nsParent does not, the
    // exception names nsParent's resource.
    missingId: {
      id = R.id.imageLayout;
      RecyclerView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.nsParent;
      NestedScrollView nsParent = ViewBindings.findChildViewById(rootView, id);
      if (nsParent == null) {
        break missingId;
      }

      // Built only after all three lookups returned non-null, so none of the NonNull fields can
      // hold null.
      return new DeliveryDetailPhotoBinding((ConstraintLayout) rootView, imageLayout, nestedScroll,
          nsParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
