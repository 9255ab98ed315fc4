/*
 * Gives typed access to the views of the item_extend_consent_view layout. inflate builds the item
 * detached from its parent, optionally adds it with addView, and passes the root to bind. bind
 * fetches eighteen child views by id in a fixed order and builds the binding only when all are
 * found; otherwise it throws, naming the first absent id. The root must be a ConstraintLayout,
 * since bind casts it when constructing the binding. Every field is public and final, so the
 * references cannot be swapped after binding.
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

public final class ExtendConsentBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot exposes it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCardNameAndNumberLine;

  @NonNull
  public final ImageView ivZalbenix;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivNextLine;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutTag;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardBalanceLabel;

  @NonNull
  public final TextView tvCardBalanceWon;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvNextDate;

  @NonNull
  public final TextView tvNextTag;

  @NonNull
  public final TextView tvPreDate;

  @NonNull
  public final TextView tvPreTag;

  @NonNull
  public final TextView tvTagBusiness;

  @NonNull
  public final TextView tvTagMobile;

  /**
   * Assigns the nineteen references in parameter order. Parameters of the same type sit side by
   * side (five ImageViews, two ConstraintLayouts, eleven TextViews), so the argument order in bind
   * must match this signature exactly. A swap would still compile but bind the wrong view.
   */
  public ExtendConsentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivCardNameAndNumberLine, @NonNull ImageView ivZalbenix,
      @NonNull ImageView ivLine, @NonNull ImageView ivNextLine,
      @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutTag,
      @NonNull TextView tvCardBalance, @NonNull TextView tvCardBalanceLabel,
      @NonNull TextView tvCardBalanceWon, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNumber, @NonNull TextView tvNextDate, @NonNull TextView tvNextTag,
      @NonNull TextView tvPreDate, @NonNull TextView tvPreTag, @NonNull TextView tvTagBusiness,
      @NonNull TextView tvTagMobile) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivCardNameAndNumberLine = ivCardNameAndNumberLine;
    this.ivZalbenix = ivZalbenix;
    this.ivLine = ivLine;
    this.ivNextLine = ivNextLine;
    this.layoutContents = layoutContents;
    this.layoutTag = layoutTag;
    this.tvCardBalance = tvCardBalance;
    this.tvCardBalanceLabel = tvCardBalanceLabel;
    this.tvCardBalanceWon = tvCardBalanceWon;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvNextDate = tvNextDate;
    this.tvNextTag = tvNextTag;
    this.tvPreDate = tvPreDate;
    this.tvPreTag = tvPreTag;
    this.tvTagBusiness = tvTagBusiness;
    this.tvTagMobile = tvTagMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself, which bind needs. The parent only
    // supplies layout params and may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.item_extend_consent_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendConsentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a lookup returns null and breaks out of this
    // labelled block, the code after it knows which view was absent. With ivCard and
    // ivCardNameAndNumberLine present but ivZalbenix missing, the message names ivZalbenix and
    // later ids are never checked.
    missingId: {
      id = R.id.ivCard;
      // The generic lookup casts to ImageView at this assignment. An id bound to a different
      // widget type throws ClassCastException instead of counting as missing.
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivCardNameAndNumberLine;
      ImageView ivCardNameAndNumberLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCardNameAndNumberLine == null) {
        break missingId;
      }

      id = R.id.ivZalbenix;
      ImageView ivZalbenix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenix == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivNextLine;
      ImageView ivNextLine = ViewBindings.findChildViewById(rootView, id);
      if (ivNextLine == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutTag;
      ConstraintLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.tvCardBalance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tvCardBalanceLabel;
      TextView tvCardBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvCardBalanceWon;
      TextView tvCardBalanceWon = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalanceWon == null) {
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

      id = R.id.tvNextDate;
      TextView tvNextDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDate == null) {
        break missingId;
      }

      id = R.id.tvNextTag;
      TextView tvNextTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTag == null) {
        break missingId;
      }

      id = R.id.tvPreDate;
      TextView tvPreDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPreDate == null) {
        break missingId;
      }

      id = R.id.tvPreTag;
      TextView tvPreTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPreTag == null) {
        break missingId;
      }

      id = R.id.tvTagBusiness;
      TextView tvTagBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvTagBusiness == null) {
        break missingId;
      }

      id = R.id.tvTagMobile;
      TextView tvTagMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvTagMobile == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eighteen lookups succeed, so a missing
      // id is reported before a wrong root type would be.
      return new ExtendConsentBinding((ConstraintLayout) rootView, ivCard, ivCardNameAndNumberLine,
          ivZalbenix, ivLine, ivNextLine, layoutContents, layoutTag, tvCardBalance,
          tvCardBalanceLabel, tvCardBalanceWon, tvCardName, tvCardNumber, tvNextDate, tvNextTag,
          tvPreDate, tvPreTag, tvTagBusiness, tvTagMobile);
    }
    // getResourceName converts the int id to a readable name. The message then ends in something
    // like id/tvTagMobile when that last lookup is the one that fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
