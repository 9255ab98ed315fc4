/*
 * Binds a list item layout showing a stamp entry, with a ConstraintLayout root, a nested top
 * container, an image, five text views and two plain views. inflate creates the row under a given
 * parent and calls bind. bind resolves all nine children in the declared order. It returns a
 * binding only when every lookup succeeds, and otherwise throws with the first missing child's
 * resource name.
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

public final class MerchantStampItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivStampAmt;

  @NonNull
  public final TextView tvDday;

  @NonNull
  public final TextView tvStamp;

  @NonNull
  public final TextView tvStampCnt;

  @NonNull
  public final TextView tvStampMerchant;

  @NonNull
  public final TextView tvStampTotalCnt;

  /**
   * vProgress and vProgressBack are plain Views, so callers can only use the base View API on
   * them, for example size and visibility.
   */
  @NonNull
  public final View vProgress;

  @NonNull
  public final View vProgressBack;

  public MerchantStampItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivStampAmt, @NonNull TextView tvDday,
      @NonNull TextView tvStamp, @NonNull TextView tvStampCnt, @NonNull TextView tvStampMerchant,
      @NonNull TextView tvStampTotalCnt, @NonNull View vProgress, @NonNull View vProgressBack) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivStampAmt = ivStampAmt;
    this.tvDday = tvDday;
    this.tvStamp = tvStamp;
    this.tvStampCnt = tvStampCnt;
    this.tvStampMerchant = tvStampMerchant;
    this.tvStampTotalCnt = tvStampTotalCnt;
    this.vProgress = vProgress;
    this.vProgressBack = vProgressBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantStampItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the row take layout params fitted to that parent.
    // Attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.item_main_op_merchant_stamp, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantStampItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // The nine checks run one after another, and the first failure ends the block. For example, if
    // the fifth lookup, tvStampCnt, returns null, the four views already found are discarded, and
    // the message names tvStampCnt.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivStampAmt;
      ImageView ivStampAmt = ViewBindings.findChildViewById(rootView, id);
      if (ivStampAmt == null) {
        break missingId;
      }

      id = R.id.tvDday;
      TextView tvDday = ViewBindings.findChildViewById(rootView, id);
      if (tvDday == null) {
        break missingId;
      }

      id = R.id.tvStamp;
      TextView tvStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvStamp == null) {
        break missingId;
      }

      id = R.id.tvStampCnt;
      TextView tvStampCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvStampCnt == null) {
        break missingId;
      }

      id = R.id.tvStampMerchant;
      TextView tvStampMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvStampMerchant == null) {
        break missingId;
      }

      id = R.id.tvStampTotalCnt;
      TextView tvStampTotalCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvStampTotalCnt == null) {
        break missingId;
      }

      // The two progress views are looked up last. A layout missing both therefore reports
      // vProgress, because it is checked first.
      id = R.id.vProgress;
      View vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }

      id = R.id.vProgressBack;
      View vProgressBack = ViewBindings.findChildViewById(rootView, id);
      if (vProgressBack == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeeded. The root must be a ConstraintLayout
      // for the cast to succeed.
      return new MerchantStampItemBinding((ConstraintLayout) rootView, clTop, ivStampAmt, tvDday,
          tvStamp, tvStampCnt, tvStampMerchant, tvStampTotalCnt, vProgress, vProgressBack);
    }
    // The break skips the return, so this runs only on failure, with id set to the failing
    // lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
