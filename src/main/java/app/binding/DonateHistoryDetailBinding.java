/*
 * Wraps the views of the dialog_donate_history_detail layout in typed final fields so callers
 * reach each view without repeated id lookups. A caller either calls inflate, which builds the
 * view tree and hands its root to bind, or calls bind directly on a tree it already has. bind
 * looks up all thirty-one required ids in a fixed order and passes the views to the constructor
 * only when every lookup succeeds. The first absent id stops the lookups and raises a
 * NullPointerException naming that id. After construction the instance only holds references, so
 * any change to the layout's ids or view types must be matched here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * Implements ViewBinding so code that works with any binding can still reach this layout's top
 * view through getRoot.
 */
public final class DonateHistoryDetailBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it is given to ConstraintLayout, so this is the
   * very object passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutAllowanceList;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutDonateCard;

  @NonNull
  public final LinearLayout layoutMethod;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineMethod;

  @NonNull
  public final TextView textAfterDonateMethod;

  /**
   * tvContents1 through tvContents6 each pair with a matching Title field, and bind requires all
   * twelve, so removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvContents1;

  @NonNull
  public final TextView tvContents1Title;

  @NonNull
  public final TextView tvContents2;

  @NonNull
  public final TextView tvContents2Title;

  @NonNull
  public final TextView tvContents3;

  @NonNull
  public final TextView tvContents3Title;

  @NonNull
  public final TextView tvContents4;

  @NonNull
  public final TextView tvContents4Title;

  @NonNull
  public final TextView tvContents5;

  @NonNull
  public final TextView tvContents5Title;

  @NonNull
  public final TextView tvContents6;

  @NonNull
  public final TextView tvContents6Title;

  @NonNull
  public final TextView tvContentsAllowance;

  @NonNull
  public final TextView tvContentsAllowanceTitle;

  @NonNull
  public final TextView tvContentsBalance;

  @NonNull
  public final TextView tvContentsBalanceTitle;

  @NonNull
  public final TextView tvContentsCard;

  @NonNull
  public final TextView tvContentsCardTitle;

  /**
   * Unlike tvPositive, this field is typed as CustomTextView. bind assigns the lookup to a
   * CustomTextView local, so a plain TextView under this id fails with ClassCastException rather
   * than the named NullPointerException.
   */
  @NonNull
  public final CustomTextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  public DonateHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutAllowanceList, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutDonateCard, @NonNull LinearLayout layoutMethod,
      @NonNull ConstraintLayout layoutTitle, @NonNull View line1, @NonNull View line2,
      @NonNull View lineMethod, @NonNull TextView textAfterDonateMethod,
      @NonNull TextView tvContents1, @NonNull TextView tvContents1Title,
      @NonNull TextView tvContents2, @NonNull TextView tvContents2Title,
      @NonNull TextView tvContents3, @NonNull TextView tvContents3Title,
      @NonNull TextView tvContents4, @NonNull TextView tvContents4Title,
      @NonNull TextView tvContents5, @NonNull TextView tvContents5Title,
      @NonNull TextView tvContents6, @NonNull TextView tvContents6Title,
      @NonNull TextView tvContentsAllowance, @NonNull TextView tvContentsAllowanceTitle,
      @NonNull TextView tvContentsBalance, @NonNull TextView tvContentsBalanceTitle,
      @NonNull TextView tvContentsCard, @NonNull TextView tvContentsCardTitle,
      @NonNull CustomTextView tvNegative, @NonNull TextView tvPositive, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.layoutAllowanceList = layoutAllowanceList;
    this.layoutBottom = layoutBottom;
    this.layoutDonateCard = layoutDonateCard;
    this.layoutMethod = layoutMethod;
    this.layoutTitle = layoutTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.lineMethod = lineMethod;
    this.textAfterDonateMethod = textAfterDonateMethod;
    this.tvContents1 = tvContents1;
    this.tvContents1Title = tvContents1Title;
    this.tvContents2 = tvContents2;
    this.tvContents2Title = tvContents2Title;
    this.tvContents3 = tvContents3;
    this.tvContents3Title = tvContents3Title;
    this.tvContents4 = tvContents4;
    this.tvContents4Title = tvContents4Title;
    this.tvContents5 = tvContents5;
    this.tvContents5Title = tvContents5Title;
    this.tvContents6 = tvContents6;
    this.tvContents6Title = tvContents6Title;
    this.tvContentsAllowance = tvContentsAllowance;
    this.tvContentsAllowanceTitle = tvContentsAllowanceTitle;
    this.tvContentsBalance = tvContentsBalance;
    this.tvContentsBalanceTitle = tvContentsBalanceTitle;
    this.tvContentsCard = tvContentsCard;
    this.tvContentsCardTitle = tvContentsCardTitle;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the rootView passed to the constructor. It is typed as ConstraintLayout rather than
   * View, so callers can use layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root is inflated without a parent's layout params and
   * left detached. The caller must place getRoot() on screen itself.
   */
  @NonNull
  public static DonateHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attaching branch calls
   * parent.addView.
   */
  @NonNull
  public static DonateHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own top view rather than parent, and
    // bind needs that view. When a parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_donate_history_detail, parent, false);
    // Attaching is done by hand after inflation, so the view returned by getRoot is the one added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even on a freshly inflated tree, so a layout that lacks any required id fails here
    // at once.
    return bind(root);
  }

  /**
   * Accepts any view, but that view must be a ConstraintLayout with every required id beneath it.
   * A root of the wrong type throws ClassCastException at the constructor call, after all lookups
   * have succeeded.
   */
  @NonNull
  public static DonateHistoryDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below it. Only a run
    // in which every lookup succeeds reaches the return inside.
    missingId: {
      // Example: if layoutAllowanceList is absent, the break leaves id equal to
      // R.id.layoutAllowanceList, and the message names that resource even if later ids are
      // missing too.
      id = R.id.layoutAllowanceList;
      // findChildViewById searches beneath rootView, and its generic result is cast to the
      // declared type of the local on assignment.
      LinearLayout layoutAllowanceList = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllowanceList == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutDonateCard;
      ConstraintLayout layoutDonateCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutDonateCard == null) {
        break missingId;
      }

      id = R.id.layoutMethod;
      LinearLayout layoutMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutMethod == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // line1, line2 and lineMethod are taken as plain View, so any view class under those ids is
      // accepted.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.lineMethod;
      View lineMethod = ViewBindings.findChildViewById(rootView, id);
      if (lineMethod == null) {
        break missingId;
      }

      id = R.id.textAfterDonateMethod;
      TextView textAfterDonateMethod = ViewBindings.findChildViewById(rootView, id);
      if (textAfterDonateMethod == null) {
        break missingId;
      }

      id = R.id.tvContents1;
      TextView tvContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents1 == null) {
        break missingId;
      }

      id = R.id.tvContents1Title;
      TextView tvContents1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvContents1Title == null) {
        break missingId;
      }

      id = R.id.tvContents2;
      TextView tvContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents2 == null) {
        break missingId;
      }

      id = R.id.tvContents2Title;
      TextView tvContents2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvContents2Title == null) {
        break missingId;
      }

      id = R.id.tvContents3;
      TextView tvContents3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents3 == null) {
        break missingId;
      }

      id = R.id.tvContents3Title;
      TextView tvContents3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvContents3Title == null) {
        break missingId;
      }

      id = R.id.tvContents4;
      TextView tvContents4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents4 == null) {
        break missingId;
      }

      id = R.id.tvContents4Title;
      TextView tvContents4Title = ViewBindings.findChildViewById(rootView, id);
      if (tvContents4Title == null) {
        break missingId;
      }

      id = R.id.tvContents5;
      TextView tvContents5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents5 == null) {
        break missingId;
      }

      id = R.id.tvContents5Title;
      TextView tvContents5Title = ViewBindings.findChildViewById(rootView, id);
      if (tvContents5Title == null) {
        break missingId;
      }

      id = R.id.tvContents6;
      TextView tvContents6 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents6 == null) {
        break missingId;
      }

      id = R.id.tvContents6Title;
      TextView tvContents6Title = ViewBindings.findChildViewById(rootView, id);
      if (tvContents6Title == null) {
        break missingId;
      }

      id = R.id.tvContentsAllowance;
      TextView tvContentsAllowance = ViewBindings.findChildViewById(rootView, id);
      if (tvContentsAllowance == null) {
        break missingId;
      }

      id = R.id.tvContentsAllowanceTitle;
      TextView tvContentsAllowanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentsAllowanceTitle == null) {
        break missingId;
      }

      id = R.id.tvContentsBalance;
      TextView tvContentsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvContentsBalance == null) {
        break missingId;
      }

      id = R.id.tvContentsBalanceTitle;
      TextView tvContentsBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentsBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvContentsCard;
      TextView tvContentsCard = ViewBindings.findChildViewById(rootView, id);
      if (tvContentsCard == null) {
        break missingId;
      }

      id = R.id.tvContentsCardTitle;
      TextView tvContentsCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentsCardTitle == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      CustomTextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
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

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all thirty-one views were found. The cast of rootView happens here,
      // after the lookups.
      return new DonateHistoryDetailBinding((ConstraintLayout) rootView, layoutAllowanceList,
          layoutBottom, layoutDonateCard, layoutMethod, layoutTitle, line1, line2, lineMethod,
          textAfterDonateMethod, tvContents1, tvContents1Title, tvContents2, tvContents2Title,
          tvContents3, tvContents3Title, tvContents4, tvContents4Title, tvContents5,
          tvContents5Title, tvContents6, tvContents6Title, tvContentsAllowance,
          tvContentsAllowanceTitle, tvContentsBalance, tvContentsBalanceTitle, tvContentsCard,
          tvContentsCardTitle, tvNegative, tvPositive, tvTitle, tvTotalPrice);
    }
    // Lookups stop at the first missing view, so when several ids are absent only the earliest one
    // in this order is reported. getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so every caller of bind or inflate gets either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
