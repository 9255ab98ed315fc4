/*
 * Gives typed, final references to the twenty-four child views of
 * R.layout.activity_setting_withdraw: five nested ConstraintLayouts, a ScrollView, eleven
 * CustomInfoContentsView rows and seven TextViews. Callers get an instance from an inflate method,
 * which inflates the layout and hands its root to bind, or they call bind directly on an existing
 * root. bind walks the ids one by one and stops at the first that resolves to no view, throwing
 * with that id's name. Only when all twenty-four are found does it build the binding around the
 * root. The binding keeps these references and nothing else.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class SettingWithdrawBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout, and the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutCheckCard;

  @NonNull
  public final ConstraintLayout layoutNonCheckCard;

  @NonNull
  public final ConstraintLayout layoutWithdraw;

  @NonNull
  public final ConstraintLayout layoutWithdrawBtn;

  @NonNull
  public final ConstraintLayout layoutWithdrawCard;

  /**
   * A ScrollView found among the root's descendants, so it is a separate view from rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAffiliateCard;

  @NonNull
  public final TextView tvContentTitle1;

  @NonNull
  public final TextView tvContentTitle2;

  /**
   * tvContents04, tvContents05 and tvContents06 are separate ids and fields from tvContents4,
   * tvContents5 and tvContents6. Each of the six is looked up and must exist on its own.
   */
  @NonNull
  public final CustomInfoContentsView tvContents04;

  @NonNull
  public final CustomInfoContentsView tvContents05;

  @NonNull
  public final CustomInfoContentsView tvContents06;

  @NonNull
  public final CustomInfoContentsView tvContents1;

  @NonNull
  public final CustomInfoContentsView tvContents2;

  @NonNull
  public final CustomInfoContentsView tvContents3;

  @NonNull
  public final CustomInfoContentsView tvContents4;

  @NonNull
  public final CustomInfoContentsView tvContents5;

  @NonNull
  public final CustomInfoContentsView tvContents6;

  @NonNull
  public final CustomInfoContentsView tvContents7;

  @NonNull
  public final CustomInfoContentsView tvContents8;

  @NonNull
  public final TextView tvRechargeCard;

  @NonNull
  public final TextView tvSecession;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatch;

  /**
   * Assigns the twenty-four references plus the root as given. No null check happens here, so
   * building an instance outside bind puts that duty on the caller.
   */
  public SettingWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutCheckCard, @NonNull ConstraintLayout layoutNonCheckCard,
      @NonNull ConstraintLayout layoutWithdraw, @NonNull ConstraintLayout layoutWithdrawBtn,
      @NonNull ConstraintLayout layoutWithdrawCard, @NonNull ScrollView scrollView,
      @NonNull TextView tvAffiliateCard, @NonNull TextView tvContentTitle1,
      @NonNull TextView tvContentTitle2, @NonNull CustomInfoContentsView tvContents04,
      @NonNull CustomInfoContentsView tvContents05, @NonNull CustomInfoContentsView tvContents06,
      @NonNull CustomInfoContentsView tvContents1, @NonNull CustomInfoContentsView tvContents2,
      @NonNull CustomInfoContentsView tvContents3, @NonNull CustomInfoContentsView tvContents4,
      @NonNull CustomInfoContentsView tvContents5, @NonNull CustomInfoContentsView tvContents6,
      @NonNull CustomInfoContentsView tvContents7, @NonNull CustomInfoContentsView tvContents8,
      @NonNull TextView tvRechargeCard, @NonNull TextView tvSecession, @NonNull TextView tvTitle,
      @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.layoutCheckCard = layoutCheckCard;
    this.layoutNonCheckCard = layoutNonCheckCard;
    this.layoutWithdraw = layoutWithdraw;
    this.layoutWithdrawBtn = layoutWithdrawBtn;
    this.layoutWithdrawCard = layoutWithdrawCard;
    this.scrollView = scrollView;
    this.tvAffiliateCard = tvAffiliateCard;
    this.tvContentTitle1 = tvContentTitle1;
    this.tvContentTitle2 = tvContentTitle2;
    this.tvContents04 = tvContents04;
    this.tvContents05 = tvContents05;
    this.tvContents06 = tvContents06;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvContents3 = tvContents3;
    this.tvContents4 = tvContents4;
    this.tvContents5 = tvContents5;
    this.tvContents6 = tvContents6;
    this.tvContents7 = tvContents7;
    this.tvContents8 = tvContents8;
    this.tvRechargeCard = tvRechargeCard;
    this.tvSecession = tvSecession;
    this.tvTitle = tvTitle;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root stays detached, and its layout attributes have no parent
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout root rather than
    // parent, which keeps bind's input the right view; attaching is handled by the branch below.
    View root = inflater.inflate(R.layout.activity_setting_withdraw, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes only after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static SettingWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in the order the fields are declared, so the reported id is the earliest
      // missing one in that order. For example, with tvContents04 and tvContents4 both absent, the
      // message names tvContents04.
      id = R.id.layoutCheckCard;
      // findChildViewById returns null when neither any child of the root nor any of its
      // descendants has the id. The cast to the local type happens on assignment, so a view of
      // another class here raises ClassCastException, not the missing-view error.
      ConstraintLayout layoutCheckCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckCard == null) {
        break missingId;
      }

      id = R.id.layoutNonCheckCard;
      ConstraintLayout layoutNonCheckCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutNonCheckCard == null) {
        break missingId;
      }

      id = R.id.layoutWithdraw;
      ConstraintLayout layoutWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdraw == null) {
        break missingId;
      }

      id = R.id.layoutWithdrawBtn;
      ConstraintLayout layoutWithdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdrawBtn == null) {
        break missingId;
      }

      id = R.id.layoutWithdrawCard;
      ConstraintLayout layoutWithdrawCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdrawCard == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Each lookup searches whole subtrees under the root's children, so a view nested inside
      // this ScrollView or the layouts above is still found by the later calls.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAffiliateCard;
      TextView tvAffiliateCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAffiliateCard == null) {
        break missingId;
      }

      id = R.id.tvContentTitle1;
      TextView tvContentTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle1 == null) {
        break missingId;
      }

      id = R.id.tvContentTitle2;
      TextView tvContentTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle2 == null) {
        break missingId;
      }

      id = R.id.tvContents04;
      CustomInfoContentsView tvContents04 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents04 == null) {
        break missingId;
      }

      id = R.id.tvContents05;
      CustomInfoContentsView tvContents05 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents05 == null) {
        break missingId;
      }

      id = R.id.tvContents06;
      CustomInfoContentsView tvContents06 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents06 == null) {
        break missingId;
      }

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

      id = R.id.tvContents4;
      CustomInfoContentsView tvContents4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents4 == null) {
        break missingId;
      }

      id = R.id.tvContents5;
      CustomInfoContentsView tvContents5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents5 == null) {
        break missingId;
      }

      id = R.id.tvContents6;
      CustomInfoContentsView tvContents6 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents6 == null) {
        break missingId;
      }

      id = R.id.tvContents7;
      CustomInfoContentsView tvContents7 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents7 == null) {
        break missingId;
      }

      id = R.id.tvContents8;
      CustomInfoContentsView tvContents8 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents8 == null) {
        break missingId;
      }

      id = R.id.tvRechargeCard;
      TextView tvRechargeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeCard == null) {
        break missingId;
      }

      id = R.id.tvSecession;
      TextView tvSecession = ViewBindings.findChildViewById(rootView, id);
      if (tvSecession == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWatch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The root is cast to ConstraintLayout
      // only now, so a wrong root type fails after the child checks pass.
      return new SettingWithdrawBinding((ConstraintLayout) rootView, layoutCheckCard,
          layoutNonCheckCard, layoutWithdraw, layoutWithdrawBtn, layoutWithdrawCard, scrollView,
          tvAffiliateCard, tvContentTitle1, tvContentTitle2, tvContents04, tvContents05,
          tvContents06, tvContents1, tvContents2, tvContents3, tvContents4, tvContents5, tvContents6,
          tvContents7, tvContents8, tvRechargeCard, tvSecession, tvTitle, tvWatch);
    }
    // Only a break reaches this line, so id is the first unresolved id; getResourceName expands it
    // to the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException stops bind from ever producing an instance with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
