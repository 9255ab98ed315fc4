/*
 * Maps the item_eco_card_select_holder layout to a binding with a ConstraintLayout root and seven
 * child views: two images, two inner ConstraintLayouts and three text views. inflate creates the
 * tree, attaches it to the parent only on request, and then calls bind. bind finds the children by
 * id one by one and stops at the first absent one, throwing a NullPointerException with that id's
 * resource name. The constructor is reached only when all seven were found.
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

/** A view binding for the item_eco_card_select_holder layout. */
public final class ItemEcoCardSelectHolderBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  public final ImageView ivCardImage;

  public final ImageView ivCheckBox;

  public final ConstraintLayout layoutItem;

  public final ConstraintLayout layoutTag;

  public final TextView tvCardName;

  public final TextView tvCardNumber;

  public final TextView tvTag;

  public ItemEcoCardSelectHolderBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivCardImage, @NonNull ImageView ivCheckBox,
      @NonNull ConstraintLayout layoutItem, @NonNull ConstraintLayout layoutTag,
      @NonNull TextView tvCardName, @NonNull TextView tvCardNumber, @NonNull TextView tvTag) {
    this.root = root;
    this.ivCardImage = ivCardImage;
    this.ivCheckBox = ivCheckBox;
    this.layoutItem = layoutItem;
    this.layoutTag = layoutTag;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEcoCardSelectHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the root once, with
    // layout params derived from parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_eco_card_select_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcoCardSelectHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // id holds the id of the lookup in progress, and that is what the throw after the block
      // reports.
      id = R.id.ivCardImage;
      ImageView ivCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImage == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      // The generic result of findChildViewById is assigned to ConstraintLayout here. A view of
      // another class under this id or layoutTag's id would fail with ClassCastException, not with
      // the missing-view exception.
      id = R.id.layoutItem;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layoutTag;
      ConstraintLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemEcoCardSelectHolderBinding((ConstraintLayout) rootView, ivCardImage,
          ivCheckBox, layoutItem, layoutTag, tvCardName, tvCardNumber, tvTag);
    }
    // Reached only via break. The message names the first child not found; for example, it ends in
    // id/tvCardName when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
