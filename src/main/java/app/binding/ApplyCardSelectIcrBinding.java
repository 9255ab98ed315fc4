/*
 * Holds typed references to the views of one card item layout: a logo image, a title, a contents
 * group and two CustomDotContentView children, all under a ConstraintLayout root. inflate builds
 * the view tree and hands it to bind, which looks up each required child by id. bind either
 * returns a binding holding all of them or throws naming the first id not found. The fields are
 * final and set once, so a binding keeps pointing at the tree it was built from.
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
import com.dorletec.konamoney.custom.CustomDotContentView;

/**
 * One instance per inflated or bound tree; it adds no behavior beyond exposing the root and five
 * children found by bind.
 */
public final class ApplyCardSelectIcrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final CustomDotContentView tvContents1;

  @NonNull
  public final CustomDotContentView tvContents2;

  @NonNull
  public final TextView tvTitle;

  public ApplyCardSelectIcrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout layoutContents, @NonNull CustomDotContentView tvContents1,
      @NonNull CustomDotContentView tvContents2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layoutContents = layoutContents;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyCardSelectIcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without adding the view, so inflate
    // returns the new layout root rather than parent; the add is done separately below when
    // requested.
    View root = inflater.inflate(R.layout.item_card_apply_card_select_icr_view, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyCardSelectIcrBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves the block, id still names
    // the view that was missing. Lookups run in this order, so ivLogo is reported first if several
    // are absent.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.tvContents1;
      CustomDotContentView tvContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents1 == null) {
        break missingId;
      }

      id = R.id.tvContents2;
      CustomDotContentView tvContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another class makes this throw
      // ClassCastException rather than the missing-view error.
      return new ApplyCardSelectIcrBinding((ConstraintLayout) rootView, ivLogo, layoutContents,
          tvContents1, tvContents2, tvTitle);
    }
    // Reached only through a break: turns the numeric id of the first missing view into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
