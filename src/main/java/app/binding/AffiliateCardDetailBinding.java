/*
 * Binds the layout R.layout.activity_affiliate_card_detail, whose root is a ConstraintLayout, and
 * keeps typed references to nine of its child views so callers skip repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind can also be called on a tree that is
 * already inflated. bind finds each child by resource id in a fixed order and hands all of them to
 * the constructor at once. The fields are final, so the references never change after
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AffiliateCardDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupMoreBenefit;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPlcc;

  @NonNull
  public final ImageView ivPlccDetail;

  @NonNull
  public final ScrollView layoutDetail;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPlcc;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPlcc;

  public AffiliateCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupMoreBenefit, @NonNull ImageView ivArrow, @NonNull ImageView ivPlcc,
      @NonNull ImageView ivPlccDetail, @NonNull ScrollView layoutDetail,
      @NonNull TextView tvConfirm, @NonNull TextView tvPlcc, @NonNull View viewLine,
      @NonNull View viewPlcc) {
    // Stores the references as given and checks none of them, so the @NonNull annotations are the
    // only guard; bind is the path that confirms each view was found first.
    this.rootView = rootView;
    this.groupMoreBenefit = groupMoreBenefit;
    this.ivArrow = ivArrow;
    this.ivPlcc = ivPlcc;
    this.ivPlccDetail = ivPlccDetail;
    this.layoutDetail = layoutDetail;
    this.tvConfirm = tvConfirm;
    this.tvPlcc = tvPlcc;
    this.viewLine = viewLine;
    this.viewPlcc = viewPlcc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same outermost view that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static AffiliateCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is inflated without layout parameters derived from a parent
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffiliateCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so here the
    // parent only supplies layout parameters; when attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_affiliate_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffiliateCardDetailBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block serves as a jump target: a failed lookup breaks out while id still holds
    // the failing resource id and skips the constructor, so the code after the block runs only on
    // failure.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported; if both tvConfirm and tvPlcc are absent, the error names tvConfirm.
      id = R.id.groupMoreBenefit;
      Group groupMoreBenefit = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupMoreBenefit == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivPlcc;
      ImageView ivPlcc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlcc == null) {
        break missingId;
      }

      id = R.id.ivPlccDetail;
      ImageView ivPlccDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlccDetail == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      ScrollView layoutDetail = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPlcc;
      TextView tvPlcc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlcc == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPlcc;
      View viewPlcc = ViewBindings.findChildViewById(rootView, id);
      if (viewPlcc == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException instead of the missing-view error.
      return new AffiliateCardDetailBinding((ConstraintLayout) rootView, groupMoreBenefit, ivArrow,
          ivPlcc, ivPlccDetail, layoutDetail, tvConfirm, tvPlcc, viewLine, viewPlcc);
    }
    // getResourceName turns the integer id into its full resource name, so the exception message
    // names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
