/*
 * Binds the activity_delivery_payment_complete layout, whose root is a ConstraintLayout, to an
 * object with typed references to 26 descendant views. Both inflate paths build the view tree
 * without attaching it, optionally add it to a parent, and then hand it to bind. bind resolves
 * every ID in a fixed order, throwing NullPointerException naming the first one it cannot find,
 * and only then calls the constructor. The resulting fields are final, so the binding stays tied
 * to the one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

public final class DeliveryPaymentCompleteBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind; it is not looked up by ID like the other fields.
   */
  public final ConstraintLayout rootView;
  public final Button btnConfirm;
  public final CustomDAView cdvBanner;
  public final CardView cvSiteDiscount;
  /**
   * A ConstraintLayout Group applies its own visibility to the views it references, so showing or
   * hiding groupDiscount or groupTip changes that whole set at once; bind finds each Group by ID
   * like any other child.
   */
  public final Group groupDiscount;
  public final Group groupTip;
  public final ImageView ivCash;
  public final ImageView ivMotion;
  public final ImageView ivWon;
  public final LinearLayout layoutDiscountInfo;
  public final LinearLayout layoutTotalInfo;
  public final NestedScrollView nsvContainer;
  public final TextView tvDiscountAmount;
  public final TextView tvDiscountAmountLabel;
  public final TextView tvPaymentAmount;
  public final TextView tvPaymentAmountLabel;
  public final TextView tvRequestAmount;
  public final TextView tvRequestAmountLabel;
  /**
   * The only text field typed as CustomTextView; the view under this ID must be that class or a
   * subclass, unlike the plain TextView fields around it.
   */
  public final CustomTextView tvSiteDiscount;
  public final TextView tvTipAmount;
  public final TextView tvTipAmountLabel;
  public final TextView tvTitle;
  public final TextView tvTitle2;
  public final TextView tvTotalAmount;
  public final TextView tvTotalAmountLabel;
  public final View vDotBorder;
  public final View vDotBorder2;

  /**
   * Assigns the references without null checks; bind guarantees all 27 arguments are non-null, and
   * any direct caller must do the same. Many parameters are TextView, so passing two of them in
   * the wrong order compiles but leaves the fields pointing at the wrong views.
   */
  public DeliveryPaymentCompleteBinding(ConstraintLayout rootView, Button btnConfirm,
      CustomDAView cdvBanner, CardView cvSiteDiscount, Group groupDiscount, Group groupTip,
      ImageView ivCash, ImageView ivMotion, ImageView ivWon, LinearLayout layoutDiscountInfo,
      LinearLayout layoutTotalInfo, NestedScrollView nsvContainer, TextView tvDiscountAmount,
      TextView tvDiscountAmountLabel, TextView tvPaymentAmount, TextView tvPaymentAmountLabel,
      TextView tvRequestAmount, TextView tvRequestAmountLabel, CustomTextView tvSiteDiscount,
      TextView tvTipAmount, TextView tvTipAmountLabel, TextView tvTitle, TextView tvTitle2,
      TextView tvTotalAmount, TextView tvTotalAmountLabel, View vDotBorder, View vDotBorder2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cdvBanner = cdvBanner;
    this.cvSiteDiscount = cvSiteDiscount;
    this.groupDiscount = groupDiscount;
    this.groupTip = groupTip;
    this.ivCash = ivCash;
    this.ivMotion = ivMotion;
    this.ivWon = ivWon;
    this.layoutDiscountInfo = layoutDiscountInfo;
    this.layoutTotalInfo = layoutTotalInfo;
    this.nsvContainer = nsvContainer;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountAmountLabel = tvDiscountAmountLabel;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentAmountLabel = tvPaymentAmountLabel;
    this.tvRequestAmount = tvRequestAmount;
    this.tvRequestAmountLabel = tvRequestAmountLabel;
    this.tvSiteDiscount = tvSiteDiscount;
    this.tvTipAmount = tvTipAmount;
    this.tvTipAmountLabel = tvTipAmountLabel;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountLabel = tvTotalAmountLabel;
    this.vDotBorder = vDotBorder;
    this.vDotBorder2 = vDotBorder2;
  }

  /**
   * Each step sets id before its search, so on a null result the break leaves id holding the
   * failing ID for the message built after the block. Only the first missing view is reported; for
   * example, if btnConfirm is found but cdvBanner is not, the message names cdvBanner and no later
   * ID is searched.
   */
  public static DeliveryPaymentCompleteBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(view, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cdvBanner;
      // findChildViewById searches beneath the root and returns null when nothing matches; a view
      // of a different class under this ID is not caught by the null check and fails with
      // ClassCastException at the assignment instead.
      CustomDAView cdvBanner = ViewBindings.findChildViewById(view, id);
      if (cdvBanner == null) {
        break missingId;
      }

      id = R.id.cvSiteDiscount;
      CardView cvSiteDiscount = ViewBindings.findChildViewById(view, id);
      if (cvSiteDiscount == null) {
        break missingId;
      }

      id = R.id.groupDiscount;
      Group groupDiscount = ViewBindings.findChildViewById(view, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.groupTip;
      Group groupTip = ViewBindings.findChildViewById(view, id);
      if (groupTip == null) {
        break missingId;
      }

      id = R.id.ivCash;
      ImageView ivCash = ViewBindings.findChildViewById(view, id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.id.ivMotion;
      ImageView ivMotion = ViewBindings.findChildViewById(view, id);
      if (ivMotion == null) {
        break missingId;
      }

      id = R.id.ivWon;
      ImageView ivWon = ViewBindings.findChildViewById(view, id);
      if (ivWon == null) {
        break missingId;
      }

      id = R.id.layoutDiscountInfo;
      LinearLayout layoutDiscountInfo = ViewBindings.findChildViewById(view, id);
      if (layoutDiscountInfo == null) {
        break missingId;
      }

      id = R.id.layoutTotalInfo;
      LinearLayout layoutTotalInfo = ViewBindings.findChildViewById(view, id);
      if (layoutTotalInfo == null) {
        break missingId;
      }

      id = R.id.nsvContainer;
      // bind checks only that the ID exists under the root, not that the scroll container encloses
      // any particular other field.
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(view, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(view, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmountLabel;
      TextView tvDiscountAmountLabel = ViewBindings.findChildViewById(view, id);
      if (tvDiscountAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(view, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmountLabel;
      TextView tvPaymentAmountLabel = ViewBindings.findChildViewById(view, id);
      if (tvPaymentAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvRequestAmount;
      TextView tvRequestAmount = ViewBindings.findChildViewById(view, id);
      if (tvRequestAmount == null) {
        break missingId;
      }

      id = R.id.tvRequestAmountLabel;
      TextView tvRequestAmountLabel = ViewBindings.findChildViewById(view, id);
      if (tvRequestAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvSiteDiscount;
      CustomTextView tvSiteDiscount = ViewBindings.findChildViewById(view, id);
      if (tvSiteDiscount == null) {
        break missingId;
      }

      id = R.id.tvTipAmount;
      TextView tvTipAmount = ViewBindings.findChildViewById(view, id);
      if (tvTipAmount == null) {
        break missingId;
      }

      id = R.id.tvTipAmountLabel;
      TextView tvTipAmountLabel = ViewBindings.findChildViewById(view, id);
      if (tvTipAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(view, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(view, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountLabel;
      TextView tvTotalAmountLabel = ViewBindings.findChildViewById(view, id);
      if (tvTotalAmountLabel == null) {
        break missingId;
      }

      id = R.id.vDotBorder;
      View vDotBorder = ViewBindings.findChildViewById(view, id);
      if (vDotBorder == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 26 searches produced non-null views.
      id = R.id.vDotBorder2;
      View vDotBorder2 = ViewBindings.findChildViewById(view, id);
      if (vDotBorder2 == null) {
        break missingId;
      }

      // The root is cast rather than searched for: the view passed in must itself be a
      // ConstraintLayout, or this cast throws ClassCastException, which is not reported as a
      // missing ID.
      return new DeliveryPaymentCompleteBinding((ConstraintLayout) view, btnConfirm, cdvBanner,
          cvSiteDiscount, groupDiscount, groupTip, ivCash, ivMotion, ivWon, layoutDiscountInfo,
          layoutTotalInfo, nsvContainer, tvDiscountAmount, tvDiscountAmountLabel, tvPaymentAmount,
          tvPaymentAmountLabel, tvRequestAmount, tvRequestAmountLabel, tvSiteDiscount, tvTipAmount,
          tvTipAmountLabel, tvTitle, tvTitle2, tvTotalAmount, tvTotalAmountLabel, vDotBorder,
          vDotBorder2);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, so a missing
    // tvTipAmount gives "Missing required view with ID: <package>:id/tvTipAmount".
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DeliveryPaymentCompleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeliveryPaymentCompleteBinding inflate(LayoutInflater inflater, ViewGroup group,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than group;
    // group, when given, still supplies LayoutParams for that root.
    View view = inflater.inflate(R.layout.activity_delivery_payment_complete, group, false);
    // group must be non-null here, since addView is called on it directly; bind runs afterwards,
    // so a failed bind leaves the view already added.
    if (attachToParent) {
      group.addView(view);
    }
    return bind(view);
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
