/*
 * Binds the lost-card selection screen R.layout.activity_lost_card_selector. It exposes a card
 * list and two top info text views. inflate builds the tree and bind checks the three children in
 * order. A binding is returned only when all three are found; otherwise a NullPointerException
 * names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LostCardSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final TextView topInfo1Text;

  @NonNull
  public final TextView topInfo2Text;

  /**
   * Keeps the references as passed. bind calls this only after each lookup has returned a non-null
   * view.
   */
  public LostCardSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardList, @NonNull TextView topInfo1Text,
      @NonNull TextView topInfo2Text) {
    this.rootView = rootView;
    this.cardList = cardList;
    this.topInfo1Text = topInfo1Text;
    this.topInfo2Text = topInfo2Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LostCardSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container, as fits a view set
    // directly as screen content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LostCardSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields the layout's own root. bind then
    // searches that tree, not the parent's.
    View root = inflater.inflate(R.layout.activity_lost_card_selector, parent, false);
    // The parent is required here, because it is used directly for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LostCardSelectorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The list is checked first, so a layout that lacks both the list and an info text reports
      // rvCardList.
      id = R.id.rvCardList;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.tvTopInfo1;
      TextView topInfo1Text = ViewBindings.findChildViewById(rootView, id);
      if (topInfo1Text == null) {
        break missingId;
      }

      id = R.id.tvTopInfo2;
      TextView topInfo2Text = ViewBindings.findChildViewById(rootView, id);
      if (topInfo2Text == null) {
        break missingId;
      }

      // The root is cast at construction, so a root of another type surfaces as ClassCastException
      // after all lookups succeed.
      return new LostCardSelectorBinding((ConstraintLayout) rootView, cardList, topInfo1Text,
          topInfo2Text);
    }
    // Translates the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
