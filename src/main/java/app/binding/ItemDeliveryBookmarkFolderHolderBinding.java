/*
 * Binds the item_delivery_bookmark_folder_holder layout to typed fields. These are a
 * ConstraintLayout root, an editor container, one TextView and three ImageViews. inflate builds
 * the tree and calls bind. bind checks the five children by id in a fixed order, then constructs
 * the binding or throws an exception naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemDeliveryBookmarkFolderHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutFolderEditor;

  /**
   * This is the root itself, not a child. bind fills it from the same cast as rootView.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final ImageView tvMove;

  /**
   * The parameter order puts layoutFolderEditor before rootContainer. Three parameters share the
   * ImageView type, so swapping any two of them would still compile.
   */
  public ItemDeliveryBookmarkFolderHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutFolderEditor, @NonNull ConstraintLayout rootContainer,
      @NonNull ImageView tvDelete, @NonNull ImageView tvEdit, @NonNull TextView tvFolderName,
      @NonNull ImageView tvMove) {
    this.rootView = rootView;
    this.layoutFolderEditor = layoutFolderEditor;
    this.rootContainer = rootContainer;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvFolderName = tvFolderName;
    this.tvMove = tvMove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryBookmarkFolderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that container without attaching
    // it. The manual addView below then attaches it when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_bookmark_folder_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryBookmarkFolderHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.layoutFolderEditor;
      ConstraintLayout layoutFolderEditor = ViewBindings.findChildViewById(rootView, id);
      if (layoutFolderEditor == null) {
        break missingId;
      }

      // The cast happens only after layoutFolderEditor is found. A root without that child reports
      // the missing id before any ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tvDelete;
      // findChildViewById casts the found view to the declared type on assignment. A view of
      // another class under this id throws a ClassCastException here, not the missing-view
      // exception.
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      ImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tvMove;
      ImageView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      return new ItemDeliveryBookmarkFolderHolderBinding((ConstraintLayout) rootView,
          layoutFolderEditor, rootContainer, tvDelete, tvEdit, tvFolderName, tvMove);
    }
    // For example, with tvEdit and tvMove both absent, the message names tvEdit, because lookups
    // stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
