/*
 * Binds the views of the activity_compound_use layout to typed fields. inflate builds the view
 * tree, optionally attaches it, and passes the root to bind. bind finds each required child by id
 * in a fixed order and calls the constructor only after all of them are found. A single missing id
 * ends binding with a NullPointerException naming that id, so a returned binding always has every
 * field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class CompoundUseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbenix;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardChange;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final CustomInfoContentsView tvContents1;

  @NonNull
  public final CustomInfoContentsView tvContents2;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given, with no checks of its own; bind is the path that ensures none is
   * null.
   */
  public CompoundUseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView ivCard, @NonNull ImageView ivZalbenix,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutCard,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollview,
      @NonNull TextView tvCard, @NonNull TextView tvCardChange, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNumber, @NonNull CustomInfoContentsView tvContents1,
      @NonNull CustomInfoContentsView tvContents2, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvSetting, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivCard = ivCard;
    this.ivZalbenix = ivZalbenix;
    this.layoutBottom = layoutBottom;
    this.layoutCard = layoutCard;
    this.recyclerView = recyclerView;
    this.scrollview = scrollview;
    this.tvCard = tvCard;
    this.tvCardChange = tvCardChange;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvInfoTitle = tvInfoTitle;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as bind received it, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static CompoundUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is added to
    // none.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompoundUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent; parent only builds layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_compound_use, parent, false);
    if (attachToParent) {
      // Only runs with attachToParent true, so that flag needs a non-null parent or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CompoundUseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in this fixed order, and each sets id before its search, so when several
    // views are missing the earliest one below is the one reported.
    missingId: {
      id = R.id.btnConfirm;
      // The view type is inferred from the variable, so a view with this id but another class
      // fails with ClassCastException instead of counting as missing.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivZalbenix;
      ImageView ivZalbenix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenix == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvCardChange;
      TextView tvCardChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCardChange == null) {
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

      id = R.id.tvContents1;
      // tvContents1 and tvContents2 must be CustomInfoContentsView instances under these ids, not
      // plain text views.
      CustomInfoContentsView tvContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents1 == null) {
        break missingId;
      }

      id = R.id.tvContents2;
      CustomInfoContentsView tvContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents2 == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new CompoundUseBinding((ConstraintLayout) rootView, btnConfirm, ivCard, ivZalbenix,
          layoutBottom, layoutCard, recyclerView, scrollview, tvCard, tvCardChange, tvCardName,
          tvCardNumber, tvContents1, tvContents2, tvInfoTitle, tvSetting, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable name, such as one ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so a layout that lacks a bound view fails at the caller
    // of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
