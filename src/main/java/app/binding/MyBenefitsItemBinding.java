/*
 * Collects the views of the benefits list item layout into one object with final fields. inflate
 * builds the layout and forwards its root to bind, or bind is called on an already inflated root.
 * bind resolves each required child in a fixed order and throws, naming the id, at the first one
 * absent. The root is also exposed as rootContainer.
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

/**
 * All fields are non-null once built, and rootContainer is the same ConstraintLayout as root.
 */
public final class MyBenefitsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout layoutPayBalance;

  @NonNull
  public final ConstraintLayout layoutPayInfo;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMerchantName;

  /**
   * Filled from the R.id.tvMidLine lookup and typed as an ImageView, so the view with that id must
   * be an ImageView.
   */
  @NonNull
  public final ImageView midLine;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final View viewLine;

  public MyBenefitsItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout layoutCard, @NonNull ConstraintLayout rootContainer,
      @NonNull ConstraintLayout layoutPayBalance, @NonNull ConstraintLayout layoutPayInfo,
      @NonNull TextView tvBalance, @NonNull TextView tvBenefit, @NonNull TextView tvCardName,
      @NonNull TextView tvDate, @NonNull TextView tvMerchantName, @NonNull ImageView midLine,
      @NonNull TextView tvPayDate, @NonNull View viewLine) {
    this.root = root;
    this.itemLayout = itemLayout;
    this.ivImage = ivImage;
    this.layoutCard = layoutCard;
    this.rootContainer = rootContainer;
    this.layoutPayBalance = layoutPayBalance;
    this.layoutPayInfo = layoutPayInfo;
    this.tvBalance = tvBalance;
    this.tvBenefit = tvBenefit;
    this.tvCardName = tvCardName;
    this.tvDate = tvDate;
    this.tvMerchantName = tvMerchantName;
    this.midLine = midLine;
    this.tvPayDate = tvPayDate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyBenefitsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent throws at addView, since attaching is done
    // here and not by the inflater.
    View root = inflater.inflate(R.layout.item_mybenefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBenefitsItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so on a break id names the first missing view. For
    // example, if layoutPayInfo is absent, itemLayout, ivImage, layoutCard and layoutPayBalance
    // were found and id is R.id.layoutPayInfo.
    missingId: {
      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      // The cast runs after three children are found, so a wrong root type surfaces as
      // ClassCastException here, not as a missing-view error.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.layoutPayBalance;
      ConstraintLayout layoutPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayBalance == null) {
        break missingId;
      }

      id = R.id.layoutPayInfo;
      ConstraintLayout layoutPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayInfo == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBenefit;
      TextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvMidLine;
      // findChildViewById is generic, so its result is cast to ImageView on assignment. A view
      // with this id but of another type throws ClassCastException here.
      ImageView midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.tvPayDate;
      TextView tvPayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDate == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new MyBenefitsItemBinding((ConstraintLayout) rootView, itemLayout, ivImage, layoutCard,
          rootContainer, layoutPayBalance, layoutPayInfo, tvBalance, tvBenefit, tvCardName, tvDate,
          tvMerchantName, midLine, tvPayDate, viewLine);
    }
    // Only a break reaches this line. getResourceName gives the package:id/name string for the
    // failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
