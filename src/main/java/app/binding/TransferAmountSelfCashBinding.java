/*
 * Holds typed references to every required child of the activity_transfer_amount_self_cash layout,
 * whose root is a ConstraintLayout. The children include a back-button container, a from-card
 * balance area, a point list container, an empty-state view, a total-price block and card-name
 * labels. inflate builds the tree and passes it to bind. bind resolves the 18 child IDs in
 * declaration order and either builds the immutable holder or throws, naming the first ID it did
 * not find.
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

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransferAmountSelfCashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBackBtn;

  @NonNull
  public final ConstraintLayout clBarLayout;

  @NonNull
  public final ConstraintLayout clEmptyView;

  @NonNull
  public final ConstraintLayout clFromCardBalance;

  @NonNull
  public final ConstraintLayout clPointDetail;

  /**
   * Despite sharing the cl prefix with the container fields, this field and clPointTitle are
   * TextViews, and bind casts them as TextView.
   */
  @NonNull
  public final TextView clPointEmptyTitle;

  @NonNull
  public final TextView clPointTitle;

  @NonNull
  public final ConstraintLayout clTotalPrice;

  /**
   * A child ImageView found by ID. It is not the layout root, which is held in rootView.
   */
  @NonNull
  public final ImageView ivRoot;

  /**
   * The only LinearLayout among these fields; every other container here is a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout llPointList;

  @NonNull
  public final TextView tvCardChange;

  @NonNull
  public final TextView tvFromCardBalance;

  @NonNull
  public final TextView tvFromCardName;

  @NonNull
  public final TextView tvPointAmount;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvToCardName;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Stores the references without checks. Only bind verifies that each is present, so direct
   * callers must supply non-null views in this exact order.
   */
  public TransferAmountSelfCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackBtn, @NonNull ConstraintLayout clBarLayout,
      @NonNull ConstraintLayout clEmptyView, @NonNull ConstraintLayout clFromCardBalance,
      @NonNull ConstraintLayout clPointDetail, @NonNull TextView clPointEmptyTitle,
      @NonNull TextView clPointTitle, @NonNull ConstraintLayout clTotalPrice,
      @NonNull ImageView ivRoot, @NonNull LinearLayout llPointList, @NonNull TextView tvCardChange,
      @NonNull TextView tvFromCardBalance, @NonNull TextView tvFromCardName,
      @NonNull TextView tvPointAmount, @NonNull TextView tvPointName, @NonNull TextView tvSwitch,
      @NonNull TextView tvToCardName, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.clBackBtn = clBackBtn;
    this.clBarLayout = clBarLayout;
    this.clEmptyView = clEmptyView;
    this.clFromCardBalance = clFromCardBalance;
    this.clPointDetail = clPointDetail;
    this.clPointEmptyTitle = clPointEmptyTitle;
    this.clPointTitle = clPointTitle;
    this.clTotalPrice = clTotalPrice;
    this.ivRoot = ivRoot;
    this.llPointList = llPointList;
    this.tvCardChange = tvCardChange;
    this.tvFromCardBalance = tvFromCardBalance;
    this.tvFromCardName = tvFromCardName;
    this.tvPointAmount = tvPointAmount;
    this.tvPointName = tvPointName;
    this.tvSwitch = tvSwitch;
    this.tvToCardName = tvToCardName;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferAmountSelfCashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root is returned detached, and no LayoutParams are
    // generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferAmountSelfCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root itself. The parent, if
    // given, only supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_transfer_amount_self_cash, parent, false);
    // A true flag with a null parent makes addView throw, so callers must pass a parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferAmountSelfCashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is named in the exception.
    int id;
    // A null from any lookup jumps past the return to the throw, with id still holding that
    // lookup's ID. The holder is built only after all 18 views are found.
    missingId: {
      id = R.id.clBackBtn;
      ConstraintLayout clBackBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBackBtn == null) {
        break missingId;
      }

      id = R.id.clBarLayout;
      ConstraintLayout clBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBarLayout == null) {
        break missingId;
      }

      id = R.id.clEmptyView;
      ConstraintLayout clEmptyView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEmptyView == null) {
        break missingId;
      }

      id = R.id.clFromCardBalance;
      ConstraintLayout clFromCardBalance = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFromCardBalance == null) {
        break missingId;
      }

      id = R.id.clPointDetail;
      ConstraintLayout clPointDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPointDetail == null) {
        break missingId;
      }

      id = R.id.clPointEmptyTitle;
      // A view with this ID that is not a TextView makes the cast throw ClassCastException, which
      // differs from the missing-view error below.
      TextView clPointEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clPointEmptyTitle == null) {
        break missingId;
      }

      id = R.id.clPointTitle;
      TextView clPointTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clPointTitle == null) {
        break missingId;
      }

      id = R.id.clTotalPrice;
      ConstraintLayout clTotalPrice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTotalPrice == null) {
        break missingId;
      }

      id = R.id.ivRoot;
      ImageView ivRoot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoot == null) {
        break missingId;
      }

      id = R.id.llPointList;
      // The cast requires a LinearLayout; any other container type under this ID fails the cast.
      LinearLayout llPointList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPointList == null) {
        break missingId;
      }

      id = R.id.tvCardChange;
      TextView tvCardChange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardChange == null) {
        break missingId;
      }

      id = R.id.tvFromCardBalance;
      TextView tvFromCardBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFromCardBalance == null) {
        break missingId;
      }

      id = R.id.tvFromCardName;
      TextView tvFromCardName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFromCardName == null) {
        break missingId;
      }

      id = R.id.tvPointAmount;
      TextView tvPointAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPointAmount == null) {
        break missingId;
      }

      id = R.id.tvPointName;
      TextView tvPointName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tvToCardName;
      TextView tvToCardName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToCardName == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, so a wrongly typed root is detected only after
      // every child lookup has succeeded.
      return new TransferAmountSelfCashBinding((ConstraintLayout) rootView, clBackBtn, clBarLayout,
          clEmptyView, clFromCardBalance, clPointDetail, clPointEmptyTitle, clPointTitle,
          clTotalPrice, ivRoot, llPointList, tvCardChange, tvFromCardBalance, tvFromCardName,
          tvPointAmount, tvPointName, tvSwitch, tvToCardName, tvTotalPrice);
    }
    // getResourceName turns the stored numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException reports the absent view even though nothing null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
