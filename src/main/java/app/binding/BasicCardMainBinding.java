/*
 * Gives typed access to the views of the activity_basic_card_main layout, so callers do not have
 * to look each one up by id. inflate builds the layout and passes its root to bind. bind finds
 * every required child by id in a fixed order and passes them all to the constructor; if a child
 * is missing, it throws a NullPointerException naming that id. The root ConstraintLayout is stored
 * twice, as rootView and as layoutRoot, and getRoot returns it. All fields are final and set once,
 * so a binding always refers to the single view tree it was built from.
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
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. The other views are
 * exposed as public final fields, not getters.
 */
public final class BasicCardMainBinding implements ViewBinding {
  /**
   * Filled by bind from the same object as layoutRoot, so both fields point to the one root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomDAView cdvBanner;

  /**
   * Never looked up by id. bind fills it by casting the root itself, so it always holds the same
   * reference as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBalanceArrow;

  @NonNull
  public final ImageView ivDepositInfo;

  @NonNull
  public final ImageView ivDottedLine;

  @NonNull
  public final ImageView ivLimitInfo;

  @NonNull
  public final ImageView ivVerticalLine;

  @NonNull
  public final ConstraintLayout layoutBasicCard;

  @NonNull
  public final ConstraintLayout layoutBasicCardContents;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutDeposit;

  @NonNull
  public final ConstraintLayout layoutLimit;

  @NonNull
  public final ConstraintLayout layoutLimitTitle;

  @NonNull
  public final ConstraintLayout layoutLimitUp;

  @NonNull
  public final ConstraintLayout layoutWithdrawContents;

  @NonNull
  public final TextView tvAboutBasic;

  @NonNull
  public final TextView tvBasicCardBalance;

  @NonNull
  public final TextView tvBasicCardBalanceUnit;

  /**
   * Declared as CustomInfoContentsView, like tvContents2, tvContents3 and the three
   * tvWithdrawContents fields. The view found under this id must be that class, or bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final CustomInfoContentsView tvContents1;

  @NonNull
  public final CustomInfoContentsView tvContents2;

  @NonNull
  public final CustomInfoContentsView tvContents3;

  @NonNull
  public final TextView tvContents4;

  @NonNull
  public final TextView tvDepositAmount;

  @NonNull
  public final TextView tvDepositAmountTitle;

  @NonNull
  public final TextView tvLimitAmount;

  @NonNull
  public final TextView tvLimitTitle;

  @NonNull
  public final TextView tvLimitUp;

  @NonNull
  public final TextView tvMoveMoney;

  @NonNull
  public final TextView tvRemittance;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final CustomInfoContentsView tvWithdrawContents1;

  @NonNull
  public final CustomInfoContentsView tvWithdrawContents2;

  @NonNull
  public final CustomInfoContentsView tvWithdrawContents3;

  @NonNull
  public final TextView tvWithdrawInfo;

  /**
   * Only stores its arguments, with no lookup or null check. Any caller other than bind must pass
   * fully resolved views in exactly this parameter order, which is the order bind uses.
   */
  public BasicCardMainBinding(@NonNull ConstraintLayout rootView, @NonNull CustomDAView cdvBanner,
      @NonNull ConstraintLayout layoutRoot,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBalanceArrow,
      @NonNull ImageView ivDepositInfo, @NonNull ImageView ivDottedLine,
      @NonNull ImageView ivLimitInfo, @NonNull ImageView ivVerticalLine,
      @NonNull ConstraintLayout layoutBasicCard, @NonNull ConstraintLayout layoutBasicCardContents,
      @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutDeposit,
      @NonNull ConstraintLayout layoutLimit, @NonNull ConstraintLayout layoutLimitTitle,
      @NonNull ConstraintLayout layoutLimitUp, @NonNull ConstraintLayout layoutWithdrawContents,
      @NonNull TextView tvAboutBasic, @NonNull TextView tvBasicCardBalance,
      @NonNull TextView tvBasicCardBalanceUnit, @NonNull CustomInfoContentsView tvContents1,
      @NonNull CustomInfoContentsView tvContents2, @NonNull CustomInfoContentsView tvContents3,
      @NonNull TextView tvContents4, @NonNull TextView tvDepositAmount,
      @NonNull TextView tvDepositAmountTitle, @NonNull TextView tvLimitAmount,
      @NonNull TextView tvLimitTitle, @NonNull TextView tvLimitUp, @NonNull TextView tvMoveMoney,
      @NonNull TextView tvRemittance, @NonNull TextView tvWithdrawAmount,
      @NonNull CustomInfoContentsView tvWithdrawContents1,
      @NonNull CustomInfoContentsView tvWithdrawContents2,
      @NonNull CustomInfoContentsView tvWithdrawContents3, @NonNull TextView tvWithdrawInfo) {
    this.rootView = rootView;
    this.cdvBanner = cdvBanner;
    this.layoutRoot = layoutRoot;
    this.ivArrow = ivArrow;
    this.ivBalanceArrow = ivBalanceArrow;
    this.ivDepositInfo = ivDepositInfo;
    this.ivDottedLine = ivDottedLine;
    this.ivLimitInfo = ivLimitInfo;
    this.ivVerticalLine = ivVerticalLine;
    this.layoutBasicCard = layoutBasicCard;
    this.layoutBasicCardContents = layoutBasicCardContents;
    this.layoutContents = layoutContents;
    this.layoutDeposit = layoutDeposit;
    this.layoutLimit = layoutLimit;
    this.layoutLimitTitle = layoutLimitTitle;
    this.layoutLimitUp = layoutLimitUp;
    this.layoutWithdrawContents = layoutWithdrawContents;
    this.tvAboutBasic = tvAboutBasic;
    this.tvBasicCardBalance = tvBasicCardBalance;
    this.tvBasicCardBalanceUnit = tvBasicCardBalanceUnit;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvContents3 = tvContents3;
    this.tvContents4 = tvContents4;
    this.tvDepositAmount = tvDepositAmount;
    this.tvDepositAmountTitle = tvDepositAmountTitle;
    this.tvLimitAmount = tvLimitAmount;
    this.tvLimitTitle = tvLimitTitle;
    this.tvLimitUp = tvLimitUp;
    this.tvMoveMoney = tvMoveMoney;
    this.tvRemittance = tvRemittance;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawContents1 = tvWithdrawContents1;
    this.tvWithdrawContents2 = tvWithdrawContents2;
    this.tvWithdrawContents3 = tvWithdrawContents3;
    this.tvWithdrawInfo = tvWithdrawInfo;
  }

  /**
   * Returns the top-level ConstraintLayout of the inflated tree, typed more narrowly than the View
   * the interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere. The caller must put getRoot() into a hierarchy itself.
   */
  @NonNull
  public static BasicCardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the layout's layout_ attributes are turned into LayoutParams suited
    // to that container. attachToRoot stays false so inflate returns the layout's own root; with
    // true it would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_basic_card_main, parent, false);
    // Setting attachToParent to true requires a non-null parent; with a null parent the next line
    // throws NullPointerException. The root is added after inflation, so bind always receives the
    // layout's root, whether attached or not.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding are the same step, so a layout without one of the required ids fails
    // right here instead of on first use of a field.
    return bind(root);
  }

  /**
   * Can be used on its own for a tree that was inflated elsewhere. The tree must already contain
   * every id listed below, and its root must be a ConstraintLayout.
   */
  @NonNull
  public static BasicCardMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // A break out of this labelled block skips the return and jumps to the error path. At that
    // point id still holds the lookup that failed.
    missingId: {
      // Lookups run in this fixed order. If several ids are missing, only the first one in this
      // sequence is reported; for example, with both cdvBanner and tvLimitUp absent, the message
      // names cdvBanner.
      id = R.id.cdvBanner;
      // findChildViewById searches the views beneath rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException before the null check runs.
      CustomDAView cdvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cdvBanner == null) {
        break missingId;
      }

      // Taken from the root, not found by id. If the root is not a ConstraintLayout, this throws
      // ClassCastException, but only after cdvBanner has already been found.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBalanceArrow;
      ImageView ivBalanceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceArrow == null) {
        break missingId;
      }

      id = R.id.ivDepositInfo;
      ImageView ivDepositInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositInfo == null) {
        break missingId;
      }

      id = R.id.ivDottedLine;
      ImageView ivDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine == null) {
        break missingId;
      }

      id = R.id.ivLimitInfo;
      ImageView ivLimitInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitInfo == null) {
        break missingId;
      }

      id = R.id.ivVerticalLine;
      ImageView ivVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (ivVerticalLine == null) {
        break missingId;
      }

      // The nested container layouts are found the same way as leaf views. Each one must be
      // present under its own id, even if none of its children are bound separately.
      id = R.id.layoutBasicCard;
      ConstraintLayout layoutBasicCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicCard == null) {
        break missingId;
      }

      id = R.id.layoutBasicCardContents;
      ConstraintLayout layoutBasicCardContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicCardContents == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutDeposit;
      ConstraintLayout layoutDeposit = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeposit == null) {
        break missingId;
      }

      id = R.id.layoutLimit;
      ConstraintLayout layoutLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutLimit == null) {
        break missingId;
      }

      id = R.id.layoutLimitTitle;
      ConstraintLayout layoutLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutLimitTitle == null) {
        break missingId;
      }

      id = R.id.layoutLimitUp;
      ConstraintLayout layoutLimitUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutLimitUp == null) {
        break missingId;
      }

      id = R.id.layoutWithdrawContents;
      ConstraintLayout layoutWithdrawContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdrawContents == null) {
        break missingId;
      }

      id = R.id.tvAboutBasic;
      TextView tvAboutBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutBasic == null) {
        break missingId;
      }

      id = R.id.tvBasicCardBalance;
      TextView tvBasicCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicCardBalance == null) {
        break missingId;
      }

      id = R.id.tvBasicCardBalanceUnit;
      TextView tvBasicCardBalanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicCardBalanceUnit == null) {
        break missingId;
      }

      // Declared as a custom view class, not TextView. The cast happens through the generic
      // lookup, so a plain TextView left under this id in the layout fails here.
      id = R.id.tvContents1;
      CustomInfoContentsView tvContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents1 == null) {
        break missingId;
      }

      id = R.id.tvContents2;
      CustomInfoContentsView tvContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents2 == null) {
        break missingId;
      }

      id = R.id.tvContents3;
      CustomInfoContentsView tvContents3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents3 == null) {
        break missingId;
      }

      // Unlike the three lookups before it, this one expects an ordinary TextView.
      id = R.id.tvContents4;
      TextView tvContents4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents4 == null) {
        break missingId;
      }

      id = R.id.tvDepositAmount;
      TextView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAmount == null) {
        break missingId;
      }

      id = R.id.tvDepositAmountTitle;
      TextView tvDepositAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvLimitAmount;
      TextView tvLimitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitAmount == null) {
        break missingId;
      }

      id = R.id.tvLimitTitle;
      TextView tvLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTitle == null) {
        break missingId;
      }

      id = R.id.tvLimitUp;
      TextView tvLimitUp = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitUp == null) {
        break missingId;
      }

      id = R.id.tvMoveMoney;
      TextView tvMoveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveMoney == null) {
        break missingId;
      }

      id = R.id.tvRemittance;
      TextView tvRemittance = ViewBindings.findChildViewById(rootView, id);
      if (tvRemittance == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAmount;
      TextView tvWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      // The withdraw content rows use CustomInfoContentsView, like the tvContents1 to tvContents3
      // rows earlier.
      id = R.id.tvWithdrawContents1;
      CustomInfoContentsView tvWithdrawContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawContents1 == null) {
        break missingId;
      }

      id = R.id.tvWithdrawContents2;
      CustomInfoContentsView tvWithdrawContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawContents2 == null) {
        break missingId;
      }

      id = R.id.tvWithdrawContents3;
      CustomInfoContentsView tvWithdrawContents3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawContents3 == null) {
        break missingId;
      }

      id = R.id.tvWithdrawInfo;
      TextView tvWithdrawInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawInfo == null) {
        break missingId;
      }

      // layoutRoot fills both the first parameter (rootView) and the third (layoutRoot), which is
      // why the two fields are always the same object.
      return new BasicCardMainBinding(layoutRoot, cdvBanner, layoutRoot, ivArrow,
          ivBalanceArrow, ivDepositInfo, ivDottedLine, ivLimitInfo, ivVerticalLine,
          layoutBasicCard, layoutBasicCardContents, layoutContents, layoutDeposit, layoutLimit,
          layoutLimitTitle, layoutLimitUp, layoutWithdrawContents, tvAboutBasic, tvBasicCardBalance,
          tvBasicCardBalanceUnit, tvContents1, tvContents2, tvContents3, tvContents4,
          tvDepositAmount, tvDepositAmountTitle, tvLimitAmount, tvLimitTitle, tvLimitUp,
          tvMoveMoney, tvRemittance, tvWithdrawAmount, tvWithdrawContents1, tvWithdrawContents2,
          tvWithdrawContents3, tvWithdrawInfo);
    }
    // Only reached through a break. It converts the failing numeric id into its resource name so
    // the message shows a readable entry instead of a number; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, even though it reports a layout mismatch and not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
