/*
 * Holds the views of the item_tss_complete_settlement_no_corp_card layout, a ConstraintLayout root
 * with one inner ConstraintLayout and three text views. inflate builds the tree and hands it to
 * bind. bind finds the four children in a fixed order and constructs the binding only when all of
 * them exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemTssCompleteSettlementNoCorpCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout layoutSettlement;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvSettlementInfoTitle;

  @NonNull
  public final TextView tvSettlementTitle;

  public ItemTssCompleteSettlementNoCorpCardBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layoutSettlement, @NonNull TextView tvSettlement,
      @NonNull TextView tvSettlementInfoTitle, @NonNull TextView tvSettlementTitle) {
    this.root = root;
    this.layoutSettlement = layoutSettlement;
    this.tvSettlement = tvSettlement;
    this.tvSettlementInfoTitle = tvSettlementInfoTitle;
    this.tvSettlementTitle = tvSettlementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Only this three-argument form exists. The inflater always gets false, and the root is added to
   * parent below only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemTssCompleteSettlementNoCorpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tss_complete_settlement_no_corp_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTssCompleteSettlementNoCorpCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error code after this block while id still holds the id being
    // searched for.
    missingId: {
      id = R.id.layoutSettlement;
      ConstraintLayout layoutSettlement = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettlement == null) {
        break missingId;
      }

      // For example, if layoutSettlement exists but tvSettlement does not, id stays
      // R.id.tvSettlement, and the two title lookups never run.
      id = R.id.tvSettlement;
      TextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tvSettlementInfoTitle;
      TextView tvSettlementInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvSettlementTitle;
      TextView tvSettlementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and it runs only after all
      // four lookups succeed.
      return new ItemTssCompleteSettlementNoCorpCardBinding((ConstraintLayout) rootView,
          layoutSettlement, tvSettlement, tvSettlementInfoTitle, tvSettlementTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
