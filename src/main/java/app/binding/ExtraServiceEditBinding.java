/*
 * Wraps the activity_extra_service_edit layout in typed references to its ConstraintLayout root
 * and sixteen children. These are the back, negative and positive controls, a favorites section
 * with its recycler, count, empty-state icon and text, a list container, a scroll view and the
 * title texts. inflate loads the layout detached, adds it to the parent only on request and passes
 * the root to bind. bind resolves each id in a fixed order and constructs the binding only when
 * all are present. Fields are final and assigned once; nothing else is stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding object class for a layout file.
 */
public final class ExtraServiceEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * btnBack is typed as ConstraintLayout, so the view with this id must be that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView ivFavoriteEmptyIcon;

  @NonNull
  public final ConstraintLayout layoutFavorite;

  @NonNull
  public final ConstraintLayout layoutFavoriteEmpty;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final ConstraintLayout layoutSubTitle;

  /**
   * bind only locates this RecyclerView; nothing in this class gives it an adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerFavorite;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvFavoriteCount;

  @NonNull
  public final TextView tvFavoriteEmpty;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvSubTitle3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments map one-to-one onto the fields in declaration order, and bind passes them in that
   * same order. Several share the TextView or ConstraintLayout types, so reordering here without
   * mirroring bind would compile and silently swap views.
   */
  public ExtraServiceEditBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout btnBack,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive,
      @NonNull ImageView ivFavoriteEmptyIcon, @NonNull ConstraintLayout layoutFavorite,
      @NonNull ConstraintLayout layoutFavoriteEmpty, @NonNull LinearLayout layoutList,
      @NonNull ConstraintLayout layoutSubTitle, @NonNull RecyclerView recyclerFavorite,
      @NonNull ScrollView scrollView, @NonNull TextView tvFavoriteCount,
      @NonNull TextView tvFavoriteEmpty, @NonNull TextView tvSubTitle, @NonNull TextView tvSubTitle2,
      @NonNull TextView tvSubTitle3, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivFavoriteEmptyIcon = ivFavoriteEmptyIcon;
    this.layoutFavorite = layoutFavorite;
    this.layoutFavoriteEmpty = layoutFavoriteEmpty;
    this.layoutList = layoutList;
    this.layoutSubTitle = layoutSubTitle;
    this.recyclerFavorite = recyclerFavorite;
    this.scrollView = scrollView;
    this.tvFavoriteCount = tvFavoriteCount;
    this.tvFavoriteEmpty = tvFavoriteEmpty;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvSubTitle3 = tvSubTitle3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Convenience overload: no parent and no attaching.
   */
  @NonNull
  public static ExtraServiceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraServiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching is done by
    // addView below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_extra_service_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraServiceEditBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which id failed.
    int id;
    // A break from this block skips the constructor call and lands on the exception below.
    missingId: {
      id = R.id.btnBack;
      // Returns null when no descendant of rootView has this id, which sends control to the error
      // path.
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivFavoriteEmptyIcon;
      ImageView ivFavoriteEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteEmptyIcon == null) {
        break missingId;
      }

      id = R.id.layoutFavorite;
      ConstraintLayout layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = R.id.layoutFavoriteEmpty;
      ConstraintLayout layoutFavoriteEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoriteEmpty == null) {
        break missingId;
      }

      id = R.id.layoutList;
      LinearLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layoutSubTitle;
      ConstraintLayout layoutSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubTitle == null) {
        break missingId;
      }

      id = R.id.recyclerFavorite;
      RecyclerView recyclerFavorite = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavorite == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvFavoriteCount;
      TextView tvFavoriteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteCount == null) {
        break missingId;
      }

      id = R.id.tvFavoriteEmpty;
      TextView tvFavoriteEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteEmpty == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle2;
      TextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle3;
      TextView tvSubTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView itself becomes root; it must be a ConstraintLayout or this cast throws.
      return new ExtraServiceEditBinding((ConstraintLayout) rootView, btnBack, btnNegative,
          btnPositive, ivFavoriteEmptyIcon, layoutFavorite, layoutFavoriteEmpty, layoutList,
          layoutSubTitle, recyclerFavorite, scrollView, tvFavoriteCount, tvFavoriteEmpty,
          tvSubTitle, tvSubTitle2, tvSubTitle3, tvTitle);
    }
    // Example: if both layoutFavorite and tvTitle are missing, the lookups stop at layoutFavorite,
    // so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
