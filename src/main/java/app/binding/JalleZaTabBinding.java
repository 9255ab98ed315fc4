/*
 * Binds the card tab item layout to typed fields for JalleZaTabBinding users. inflate builds the
 * tree, attaches it only when attachToParent is true, and passes the root to bind. bind looks up
 * six children in a fixed order: an image, a nested ConstraintLayout, two texts and two plain
 * Views. It casts the root only when building the result. The first child not found ends the
 * lookups with a NullPointerException carrying that id's resource name.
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

import com.dorletec.konamoney.R;

public final class JalleZaTabBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final View vMarginEnd;

  @NonNull
  public final View vMarginStart;

  public JalleZaTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNew,
      @NonNull ConstraintLayout layoutCard, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNumber, @NonNull View vMarginEnd, @NonNull View vMarginStart) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.layoutCard = layoutCard;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.vMarginEnd = vMarginEnd;
    this.vMarginStart = vMarginStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalleZaTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root itself. If attaching is wanted, addView does it
    // after inflation.
    View root = inflater.inflate(R.layout.item_my_gov_money_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalleZaTabBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // For example, if ivNew, layoutCard and tvCardName are present but tvCardNumber is not, id
    // still holds tvCardNumber when the break happens. The message then names that view, and both
    // margin views are never looked up.
    missingId: {
      id = R.id.ivNew;
      ImageView ivNew = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.vMarginEnd;
      // Kept as a plain View with no cast, so any view type under this id satisfies the lookup.
      View vMarginEnd = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vMarginEnd == null) {
        break missingId;
      }

      id = R.id.vMarginStart;
      View vMarginStart = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vMarginStart == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. If a child is missing, that is
      // reported before any wrong root type would be.
      return new JalleZaTabBinding((ConstraintLayout) rootView, ivNew, layoutCard, tvCardName,
          tvCardNumber, vMarginEnd, vMarginStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
