/*
 * Binds the item_extra_service_edit_favorite layout and exposes four typed fields: an icon, a
 * delete icon, the icon's background container and a label. The only inflate overload takes a
 * parent and an attach flag, builds the tree, and hands it to bind. bind looks up the four
 * children in order and returns an instance only when all are present; otherwise it throws with
 * the name of the first id it could not find.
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

public final class ExtraServiceEditFavoriteBinding implements ViewBinding {
  /**
   * Root ConstraintLayout; bind casts the passed view to this type, so the layout's root must be
   * one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExtraService;

  @NonNull
  public final ImageView ivExtraServiceDelete;

  /**
   * The container around the icon, looked up by id like the other children and separate from the
   * root.
   */
  @NonNull
  public final ConstraintLayout layoutExtraServiceIconBg;

  @NonNull
  public final TextView tvExtraService;

  public ExtraServiceEditFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExtraService, @NonNull ImageView ivExtraServiceDelete,
      @NonNull ConstraintLayout layoutExtraServiceIconBg, @NonNull TextView tvExtraService) {
    this.rootView = rootView;
    this.ivExtraService = ivExtraService;
    this.ivExtraServiceDelete = ivExtraServiceDelete;
    this.layoutExtraServiceIconBg = layoutExtraServiceIconBg;
    this.tvExtraService = tvExtraService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraServiceEditFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params; the root is
    // attached, if at all, by the addView below.
    View root = inflater.inflate(R.layout.item_extra_service_edit_favorite, parent, false);
    // With attachToParent true, a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraServiceEditFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks straight to the throw and keeps id at that lookup's value. For
    // example, if both the delete icon and the label are missing, the message names
    // ivExtraServiceDelete, the earlier of the two.
    missingId: {
      id = R.id.ivExtraService;
      ImageView ivExtraService = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraService == null) {
        break missingId;
      }

      id = R.id.ivExtraServiceDelete;
      ImageView ivExtraServiceDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraServiceDelete == null) {
        break missingId;
      }

      id = R.id.layoutExtraServiceIconBg;
      ConstraintLayout layoutExtraServiceIconBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtraServiceIconBg == null) {
        break missingId;
      }

      id = R.id.tvExtraService;
      TextView tvExtraService = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraService == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a ConstraintLayout, after
      // all four lookups have passed.
      return new ExtraServiceEditFavoriteBinding((ConstraintLayout) rootView, ivExtraService,
          ivExtraServiceDelete, layoutExtraServiceIconBg, tvExtraService);
    }
    // Converts the failing integer id into its package:id/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
