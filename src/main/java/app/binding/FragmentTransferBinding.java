/*
 * Wraps one inflated R.layout.fragment_transfer view tree in an object whose fields point straight
 * at its required views, grouped by widget type. inflate creates the tree and hands the root to
 * bind. bind finds each view by id in field order, and the first id it cannot find stops binding
 * with an exception naming that id. Unlike bindings that reuse the root under a second name, every
 * field apart from rootView comes from a descendant lookup. The constructor only stores what bind
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Each instance is tied to the one view tree bind received; its references are final and never
 * re-read from the tree.
 */
public final class FragmentTransferBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it received, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field and the nine ConstraintLayout fields after it, through clSwitchView, each hold the
   * descendant whose R.id entry has the same name as the field.
   */
  @NonNull
  public final ConstraintLayout clChangeCard;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ConstraintLayout clNotSwitchSupport;

  @NonNull
  public final ConstraintLayout clRemittanceHistory;

  @NonNull
  public final ConstraintLayout clRemittanceImpossible;

  @NonNull
  public final ConstraintLayout clRemittancePossible;

  @NonNull
  public final ConstraintLayout clRemittanceView;

  @NonNull
  public final ConstraintLayout clSendMethod;

  @NonNull
  public final ConstraintLayout clSwitchEmpty;

  @NonNull
  public final ConstraintLayout clSwitchView;

  /**
   * The four ImageView fields from here through ivSwitchEmpty follow the same rule: each holds the
   * descendant with the matching id.
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNotSwitchSupport;

  @NonNull
  public final ImageView ivRemittanceImpossible;

  @NonNull
  public final ImageView ivSwitchEmpty;

  /**
   * A LinearLayout found by the id llRemittanceList; it and rvCardList are the only fields of
   * their widget types in this binding.
   */
  @NonNull
  public final LinearLayout llRemittanceList;

  @NonNull
  public final RecyclerView rvCardList;

  /**
   * This and the thirteen TextView fields that follow, through tvSwitchTitleSub, each hold the
   * descendant with the id of the same name.
   */
  @NonNull
  public final TextView tvDirectlyInput;

  @NonNull
  public final TextView tvFromCardBalance;

  @NonNull
  public final TextView tvFromCardName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNotSwitchSupport;

  @NonNull
  public final TextView tvRemittanceHistoryTitle;

  @NonNull
  public final TextView tvRemittanceImpossible;

  @NonNull
  public final TextView tvRemittanceTitle;

  @NonNull
  public final TextView tvRemittanceTitleSub;

  @NonNull
  public final TextView tvSelectContact;

  @NonNull
  public final TextView tvSwitchEmpty;

  @NonNull
  public final TextView tvSwitchEmptySub;

  @NonNull
  public final TextView tvSwitchTitle;

  @NonNull
  public final TextView tvSwitchTitleSub;

  public FragmentTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChangeCard, @NonNull ConstraintLayout clMore,
      @NonNull ConstraintLayout clNotSwitchSupport, @NonNull ConstraintLayout clRemittanceHistory,
      @NonNull ConstraintLayout clRemittanceImpossible,
      @NonNull ConstraintLayout clRemittancePossible, @NonNull ConstraintLayout clRemittanceView,
      @NonNull ConstraintLayout clSendMethod, @NonNull ConstraintLayout clSwitchEmpty,
      @NonNull ConstraintLayout clSwitchView, @NonNull ImageView ivMore,
      @NonNull ImageView ivNotSwitchSupport, @NonNull ImageView ivRemittanceImpossible,
      @NonNull ImageView ivSwitchEmpty, @NonNull LinearLayout llRemittanceList,
      @NonNull RecyclerView rvCardList, @NonNull TextView tvDirectlyInput,
      @NonNull TextView tvFromCardBalance, @NonNull TextView tvFromCardName,
      @NonNull TextView tvMore, @NonNull TextView tvNotSwitchSupport,
      @NonNull TextView tvRemittanceHistoryTitle, @NonNull TextView tvRemittanceImpossible,
      @NonNull TextView tvRemittanceTitle, @NonNull TextView tvRemittanceTitleSub,
      @NonNull TextView tvSelectContact, @NonNull TextView tvSwitchEmpty,
      @NonNull TextView tvSwitchEmptySub, @NonNull TextView tvSwitchTitle,
      @NonNull TextView tvSwitchTitleSub) {
    this.rootView = rootView;
    this.clChangeCard = clChangeCard;
    this.clMore = clMore;
    this.clNotSwitchSupport = clNotSwitchSupport;
    this.clRemittanceHistory = clRemittanceHistory;
    this.clRemittanceImpossible = clRemittanceImpossible;
    this.clRemittancePossible = clRemittancePossible;
    this.clRemittanceView = clRemittanceView;
    this.clSendMethod = clSendMethod;
    this.clSwitchEmpty = clSwitchEmpty;
    this.clSwitchView = clSwitchView;
    this.ivMore = ivMore;
    this.ivNotSwitchSupport = ivNotSwitchSupport;
    this.ivRemittanceImpossible = ivRemittanceImpossible;
    this.ivSwitchEmpty = ivSwitchEmpty;
    this.llRemittanceList = llRemittanceList;
    this.rvCardList = rvCardList;
    this.tvDirectlyInput = tvDirectlyInput;
    this.tvFromCardBalance = tvFromCardBalance;
    this.tvFromCardName = tvFromCardName;
    this.tvMore = tvMore;
    this.tvNotSwitchSupport = tvNotSwitchSupport;
    this.tvRemittanceHistoryTitle = tvRemittanceHistoryTitle;
    this.tvRemittanceImpossible = tvRemittanceImpossible;
    this.tvRemittanceTitle = tvRemittanceTitle;
    this.tvRemittanceTitleSub = tvRemittanceTitleSub;
    this.tvSelectContact = tvSelectContact;
    this.tvSwitchEmpty = tvSwitchEmpty;
    this.tvSwitchEmptySub = tvSwitchEmptySub;
    this.tvSwitchTitle = tvSwitchTitle;
    this.tvSwitchTitleSub = tvSwitchTitleSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // yet still returns the new view rather than parent. bind depends on getting that view.
    View root = inflater.inflate(R.layout.fragment_transfer, parent, false);
    // The manual addView stands in for attachToRoot true, and happens only after inflation so that
    // root keeps pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the thirty ids one at a time in field order. The first lookup that yields null decides
   * the error message, even if later views are missing too. ViewBindings.findChildViewById
   * searches below rootView only and returns null for a root that is not a ViewGroup, so such a
   * root fails at the first id.
   */
  @NonNull
  public static FragmentTransferBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so a break leaves it pointing at the view
    // that was not found.
    int id;
    // Leaving this labeled block by break is the only route to the throw after it; a full run of
    // lookups returns from inside.
    missingId: {
      id = R.id.clChangeCard;
      ConstraintLayout clChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (clChangeCard == null) {
        break missingId;
      }

      id = R.id.clMore;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.clNotSwitchSupport;
      ConstraintLayout clNotSwitchSupport = ViewBindings.findChildViewById(rootView, id);
      if (clNotSwitchSupport == null) {
        break missingId;
      }

      id = R.id.clRemittanceHistory;
      ConstraintLayout clRemittanceHistory = ViewBindings.findChildViewById(rootView, id);
      if (clRemittanceHistory == null) {
        break missingId;
      }

      id = R.id.clRemittanceImpossible;
      ConstraintLayout clRemittanceImpossible = ViewBindings.findChildViewById(rootView, id);
      if (clRemittanceImpossible == null) {
        break missingId;
      }

      id = R.id.clRemittancePossible;
      ConstraintLayout clRemittancePossible = ViewBindings.findChildViewById(rootView, id);
      if (clRemittancePossible == null) {
        break missingId;
      }

      id = R.id.clRemittanceView;
      ConstraintLayout clRemittanceView = ViewBindings.findChildViewById(rootView, id);
      if (clRemittanceView == null) {
        break missingId;
      }

      id = R.id.clSendMethod;
      ConstraintLayout clSendMethod = ViewBindings.findChildViewById(rootView, id);
      if (clSendMethod == null) {
        break missingId;
      }

      id = R.id.clSwitchEmpty;
      ConstraintLayout clSwitchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchEmpty == null) {
        break missingId;
      }

      id = R.id.clSwitchView;
      ConstraintLayout clSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchView == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivNotSwitchSupport;
      ImageView ivNotSwitchSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivNotSwitchSupport == null) {
        break missingId;
      }

      id = R.id.ivRemittanceImpossible;
      ImageView ivRemittanceImpossible = ViewBindings.findChildViewById(rootView, id);
      if (ivRemittanceImpossible == null) {
        break missingId;
      }

      id = R.id.ivSwitchEmpty;
      ImageView ivSwitchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchEmpty == null) {
        break missingId;
      }

      id = R.id.llRemittanceList;
      LinearLayout llRemittanceList = ViewBindings.findChildViewById(rootView, id);
      if (llRemittanceList == null) {
        break missingId;
      }

      id = R.id.rvCardList;
      RecyclerView rvCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvCardList == null) {
        break missingId;
      }

      id = R.id.tvDirectlyInput;
      TextView tvDirectlyInput = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectlyInput == null) {
        break missingId;
      }

      id = R.id.tvFromCardBalance;
      TextView tvFromCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCardBalance == null) {
        break missingId;
      }

      id = R.id.tvFromCardName;
      TextView tvFromCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCardName == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNotSwitchSupport;
      TextView tvNotSwitchSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSwitchSupport == null) {
        break missingId;
      }

      id = R.id.tvRemittanceHistoryTitle;
      TextView tvRemittanceHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemittanceHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tvRemittanceImpossible;
      TextView tvRemittanceImpossible = ViewBindings.findChildViewById(rootView, id);
      if (tvRemittanceImpossible == null) {
        break missingId;
      }

      id = R.id.tvRemittanceTitle;
      TextView tvRemittanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemittanceTitle == null) {
        break missingId;
      }

      id = R.id.tvRemittanceTitleSub;
      TextView tvRemittanceTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvRemittanceTitleSub == null) {
        break missingId;
      }

      id = R.id.tvSelectContact;
      TextView tvSelectContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectContact == null) {
        break missingId;
      }

      id = R.id.tvSwitchEmpty;
      TextView tvSwitchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchEmpty == null) {
        break missingId;
      }

      id = R.id.tvSwitchEmptySub;
      TextView tvSwitchEmptySub = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchEmptySub == null) {
        break missingId;
      }

      id = R.id.tvSwitchTitle;
      TextView tvSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTitle == null) {
        break missingId;
      }

      id = R.id.tvSwitchTitleSub;
      TextView tvSwitchTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTitleSub == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found a view. The root cast happens last, so a wrong
      // root type is reported only after every id has been found.
      return new FragmentTransferBinding((ConstraintLayout) rootView, clChangeCard, clMore,
          clNotSwitchSupport, clRemittanceHistory, clRemittanceImpossible, clRemittancePossible,
          clRemittanceView, clSendMethod, clSwitchEmpty, clSwitchView, ivMore, ivNotSwitchSupport,
          ivRemittanceImpossible, ivSwitchEmpty, llRemittanceList, rvCardList, tvDirectlyInput,
          tvFromCardBalance, tvFromCardName, tvMore, tvNotSwitchSupport, tvRemittanceHistoryTitle,
          tvRemittanceImpossible, tvRemittanceTitle, tvRemittanceTitleSub, tvSelectContact,
          tvSwitchEmpty, tvSwitchEmptySub, tvSwitchTitle, tvSwitchTitleSub);
    }
    // Builds the message from the id saved before the failed lookup. For example, if
    // tvRemittanceTitleSub is the first absent view, getResourceName(R.id.tvRemittanceTitleSub)
    // gives a name ending in id/tvRemittanceTitleSub, and the NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
