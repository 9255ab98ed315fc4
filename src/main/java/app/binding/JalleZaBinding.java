/*
 * Binds a layout made of a card tab bar, a card name and number, a list and an empty-state block,
 * exposing each child through final fields on a ConstraintLayout root. Callers either inflate
 * R.layout.activity_my_gov_money through one of the two inflate overloads or hand an already
 * inflated root to bind. Both inflate paths end in bind, which checks all eight children before
 * the constructor runs.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JalleZaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id R.id.ivEmpty. The field name and the id differ, so when changing
   * the layout, search for the id rather than the field name.
   */
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabCard;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvEmpty;

  public JalleZaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyImage,
      @NonNull ConstraintLayout layoutCard, @NonNull ConstraintLayout layoutEmpty,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabCard,
      @NonNull TextView tvCardName, @NonNull TextView tvCardNumber, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.layoutCard = layoutCard;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.tabCard = tabCard;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no layout params from a container and is not attached
   * anywhere until the caller adds it.
   */
  @NonNull
  public static JalleZaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalleZaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // leaves attachment to the step below. If attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_gov_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was attached, so the child lookups work the
    // same either way.
    return bind(root);
  }

  @NonNull
  public static JalleZaBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its id.
    int id;
    // Eight lookups run in field order. The first null breaks out with id left at that view's id.
    missingId: {
      id = R.id.ivEmpty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabCard;
      TabLayout tabCard = ViewBindings.findChildViewById(rootView, id);
      if (tabCard == null) {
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

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new JalleZaBinding((ConstraintLayout) rootView, emptyImage, layoutCard, layoutEmpty,
          recyclerView, tabCard, tvCardName, tvCardNumber, tvEmpty);
    }
    // Example: if tabCard is absent, the four lookups before it succeed, id holds R.id.tabCard,
    // and the thrown message carries its full resource name ending in id/tabCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
