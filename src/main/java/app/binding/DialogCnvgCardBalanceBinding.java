/*
 * Holds typed references to the views of the dialog_cnvg_card_balance layout. inflate builds the
 * view tree and passes its root to bind. bind finds ten child views by ID in a fixed order and
 * builds the binding from them and the root. A missing child ends bind with a NullPointerException
 * naming that child's resource. The root view is stored twice, as root and as rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DialogCnvgCardBalanceBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView ivBalanceLine;

  public final ImageView ivCash;

  public final ConstraintLayout layoutBalance;

  /**
   * A LinearLayout, unlike its ConstraintLayout siblings, so the layout's layoutContents entry
   * must be a LinearLayout or the cast at its lookup fails.
   */
  public final LinearLayout layoutContents;

  public final ConstraintLayout layoutDialog;

  /**
   * Same object as root: bind passes rootView, cast to ConstraintLayout, for both parameters.
   */
  public final ConstraintLayout rootLayout;

  public final ScrollView scrollView;

  public final TextView tvBalance;

  public final TextView tvBalanceLabel;

  public final TextView tvPositive;

  public final TextView tvTitle;

  /**
   * Only assigns, with no checks; building it directly instead of through bind stores whatever
   * views or nulls are passed.
   */
  public DialogCnvgCardBalanceBinding(ConstraintLayout root, ImageView ivBalanceLine,
      ImageView ivCash, ConstraintLayout layoutBalance,
      LinearLayout layoutContents, ConstraintLayout layoutDialog,
      ConstraintLayout rootLayout, ScrollView scrollView, TextView tvBalance,
      TextView tvBalanceLabel, TextView tvPositive, TextView tvTitle) {
    this.root = root;
    this.ivBalanceLine = ivBalanceLine;
    this.ivCash = ivCash;
    this.layoutBalance = layoutBalance;
    this.layoutContents = layoutContents;
    this.layoutDialog = layoutDialog;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.tvBalance = tvBalance;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static DialogCnvgCardBalanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCnvgCardBalanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root. Attachment
    // happens only through addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_cnvg_card_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already in parent.
    return bind(root);
  }

  public static DialogCnvgCardBalanceBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // id lives outside the labeled block, so after a break it still names the lookup that returned
    // null.
    missingId: {
      id = R.id.ivBalanceLine;
      // findChildViewById searches only below rootView. A found view of the wrong class throws
      // ClassCastException at this assignment rather than breaking out.
      ImageView ivBalanceLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceLine == null) {
        break missingId;
      }

      id = R.id.ivCash;
      ImageView ivCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.id.layoutBalance;
      ConstraintLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      LinearLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutDialog;
      ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      // A lookup here would not work, because findChildViewById searches only below the root. The
      // cast throws ClassCastException if the root is not a ConstraintLayout, before scrollView is
      // looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceLabel;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; rootView is cast again for the root
      // parameter.
      return new DialogCnvgCardBalanceBinding((ConstraintLayout) rootView, ivBalanceLine, ivCash,
          layoutBalance, layoutContents, layoutDialog, rootLayout, scrollView, tvBalance,
          tvBalanceLabel, tvPositive, tvTitle);
    }
    // Example: with ivCash missing, ivBalanceLine is found, id is left at R.id.ivCash, and the
    // message ends with that ID's resource name, in package:id/ivCash form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
