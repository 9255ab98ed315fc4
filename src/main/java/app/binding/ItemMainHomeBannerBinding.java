/*
 * Binds the item_main_home_banner layout to seven typed child views plus its ConstraintLayout
 * root. inflate creates the tree and hands it to bind. bind resolves every child by id in a fixed
 * order and either builds the binding with all of them or throws, naming the first id it could not
 * find. The fields are final, so a binding always refers to the tree it was built from.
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

public final class ItemMainHomeBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMoveFirst;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ConstraintLayout layoutCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountLine;

  @NonNull
  public final TextView tvCountMax;

  public ItemMainHomeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMoveFirst, @NonNull ImageView ivImage, @NonNull ImageView ivMore,
      @NonNull ConstraintLayout layoutCount, @NonNull TextView tvCount,
      @NonNull TextView tvCountLine, @NonNull TextView tvCountMax) {
    this.rootView = rootView;
    this.btnMoveFirst = btnMoveFirst;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.layoutCount = layoutCount;
    this.tvCount = tvCount;
    this.tvCountLine = tvCountLine;
    this.tvCountMax = tvCountMax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards still lets the parent
    // shape layout params. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_main_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeBannerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named.
    int id;
    // A failed lookup jumps past the return to the error path. For example, if ivMore and tvCount
    // are both missing, the exception names ivMore, because ivMore is checked third and nothing
    // after it is searched.
    missingId: {
      id = R.id.btnMoveFirst;
      ImageView btnMoveFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveFirst == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layoutCount;
      ConstraintLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountLine;
      TextView tvCountLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLine == null) {
        break missingId;
      }

      id = R.id.tvCountMax;
      TextView tvCountMax = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMax == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemMainHomeBannerBinding((ConstraintLayout) rootView, btnMoveFirst, ivImage,
          ivMore, layoutCount, tvCount, tvCountLine, tvCountMax);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
