/*
 * Binds the dialog_donate_check_info layout to an object with one public final field per required
 * child view. There are twenty-eight children plus the root. inflate builds the tree and passes
 * its root to bind. bind fetches each id in declaration order and aborts on the first one missing,
 * so every binding it returns has all its fields non-null. Most text fields use the custom text
 * view classes imported here, and the layout must declare matching classes for the casts in bind
 * to succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * Every field is public and final and set once by the constructor; the object does nothing with
 * the views beyond holding them.
 */
public final class DonateCheckInfoDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The ten ConstraintLayout fields other than rootView are containers inside the root; bind finds
   * them by id and requires each to be a ConstraintLayout.
   */
  public final ConstraintLayout layoutBottom;

  public final ConstraintLayout layoutContent1;

  public final ConstraintLayout layoutContent2;

  public final ConstraintLayout layoutContent3;

  public final ConstraintLayout layoutContent4;

  public final ConstraintLayout layoutContent5;

  public final ConstraintLayout layoutContent6;

  public final ConstraintLayout layoutDonateInfo;

  public final ConstraintLayout layoutInfo;

  public final ConstraintLayout layoutMiddle;

  /**
   * Each CustomTextView field needs its view declared in the layout as that class or a subclass; a
   * plain TextView under the same id would make bind throw ClassCastException.
   */
  public final CustomTextView tvContent1;

  public final CustomTextView tvContent2;

  public final CustomTextView tvContent2Title;

  public final CustomTextView tvContent3;

  public final CustomTextView tvContent3Card;

  public final CustomTextView tvContent3Title;

  public final CustomTextView tvContent4Title;

  public final CustomTextView tvContent5;

  public final CustomTextView tvContent5Card;

  public final CustomTextView tvContent6;

  public final CustomTextView tvContent6Day;

  /**
   * tvDonateInfo1 and tvDonateInfo2 are CustomInfoContentsView instances despite the tv prefix,
   * while tvDonateInfoTitle is the only plain TextView.
   */
  public final CustomInfoContentsView tvDonateInfo1;

  public final CustomInfoContentsView tvDonateInfo2;

  public final TextView tvDonateInfoTitle;

  public final CustomTextView tvNegative;

  public final CustomTextView tvPositive;

  public final CustomTextView tvTitle;

  /**
   * Typed only as View, so whatever view class the layout uses for this id satisfies bind.
   */
  public final View viewLine;

  /**
   * Takes the views in the same order as the fields and performs no checks; a null passed here
   * would surface only when a caller touches that field.
   */
  public DonateCheckInfoDialogBinding(ConstraintLayout rootView,
      ConstraintLayout layoutBottom, ConstraintLayout layoutContent1,
      ConstraintLayout layoutContent2, ConstraintLayout layoutContent3,
      ConstraintLayout layoutContent4, ConstraintLayout layoutContent5,
      ConstraintLayout layoutContent6, ConstraintLayout layoutDonateInfo,
      ConstraintLayout layoutInfo, ConstraintLayout layoutMiddle,
      CustomTextView tvContent1, CustomTextView tvContent2,
      CustomTextView tvContent2Title, CustomTextView tvContent3,
      CustomTextView tvContent3Card, CustomTextView tvContent3Title,
      CustomTextView tvContent4Title, CustomTextView tvContent5,
      CustomTextView tvContent5Card, CustomTextView tvContent6,
      CustomTextView tvContent6Day, CustomInfoContentsView tvDonateInfo1,
      CustomInfoContentsView tvDonateInfo2, TextView tvDonateInfoTitle,
      CustomTextView tvNegative, CustomTextView tvPositive,
      CustomTextView tvTitle, View viewLine) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutContent1 = layoutContent1;
    this.layoutContent2 = layoutContent2;
    this.layoutContent3 = layoutContent3;
    this.layoutContent4 = layoutContent4;
    this.layoutContent5 = layoutContent5;
    this.layoutContent6 = layoutContent6;
    this.layoutDonateInfo = layoutDonateInfo;
    this.layoutInfo = layoutInfo;
    this.layoutMiddle = layoutMiddle;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent2Title = tvContent2Title;
    this.tvContent3 = tvContent3;
    this.tvContent3Card = tvContent3Card;
    this.tvContent3Title = tvContent3Title;
    this.tvContent4Title = tvContent4Title;
    this.tvContent5 = tvContent5;
    this.tvContent5Card = tvContent5Card;
    this.tvContent6 = tvContent6;
    this.tvContent6Day = tvContent6Day;
    this.tvDonateInfo1 = tvDonateInfo1;
    this.tvDonateInfo2 = tvDonateInfo2;
    this.tvDonateInfoTitle = tvDonateInfoTitle;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root that bind stored, already typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and attachToParent false; the root comes back
   * detached and without parent-derived layout params.
   */
  public static DonateCheckInfoDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DonateCheckInfoDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the dialog's own root, which bind
    // needs; attachment, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.dialog_donate_check_info, parent, false);
    // A true attachToParent with a null parent fails at addView, so that combination is not
    // allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root already inflated from this layout; the root itself must be a
   * ConstraintLayout, because it is cast when the binding is built.
   */
  public static DonateCheckInfoDialogBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // All twenty-eight lookups live in this labeled block. A break leaves id pointing at the view
    // that was not found, while full success returns from inside the block.
    missingId: {
      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // layoutContent1 through layoutContent6 are checked in numeric order. If layoutContent4 and
      // tvContent5 are both absent, only layoutContent4 is reported, because the block stops at
      // the first failure.
      id = R.id.layoutContent1;
      ConstraintLayout layoutContent1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent1 == null) {
        break missingId;
      }

      id = R.id.layoutContent2;
      ConstraintLayout layoutContent2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent2 == null) {
        break missingId;
      }

      id = R.id.layoutContent3;
      ConstraintLayout layoutContent3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent3 == null) {
        break missingId;
      }

      id = R.id.layoutContent4;
      ConstraintLayout layoutContent4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent4 == null) {
        break missingId;
      }

      id = R.id.layoutContent5;
      ConstraintLayout layoutContent5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent5 == null) {
        break missingId;
      }

      id = R.id.layoutContent6;
      ConstraintLayout layoutContent6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent6 == null) {
        break missingId;
      }

      id = R.id.layoutDonateInfo;
      ConstraintLayout layoutDonateInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDonateInfo == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutMiddle;
      ConstraintLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      CustomTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      CustomTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent2Title;
      CustomTextView tvContent2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2Title == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      CustomTextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvContent3Card;
      CustomTextView tvContent3Card = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3Card == null) {
        break missingId;
      }

      id = R.id.tvContent3Title;
      CustomTextView tvContent3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3Title == null) {
        break missingId;
      }

      id = R.id.tvContent4Title;
      CustomTextView tvContent4Title = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4Title == null) {
        break missingId;
      }

      id = R.id.tvContent5;
      CustomTextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tvContent5Card;
      CustomTextView tvContent5Card = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5Card == null) {
        break missingId;
      }

      id = R.id.tvContent6;
      CustomTextView tvContent6 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent6 == null) {
        break missingId;
      }

      id = R.id.tvContent6Day;
      CustomTextView tvContent6Day = ViewBindings.findChildViewById(rootView, id);
      if (tvContent6Day == null) {
        break missingId;
      }

      id = R.id.tvDonateInfo1;
      // The assignment casts the generic result to CustomInfoContentsView; a different class under
      // this id throws ClassCastException instead of breaking.
      CustomInfoContentsView tvDonateInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDonateInfo1 == null) {
        break missingId;
      }

      id = R.id.tvDonateInfo2;
      CustomInfoContentsView tvDonateInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDonateInfo2 == null) {
        break missingId;
      }

      id = R.id.tvDonateInfoTitle;
      TextView tvDonateInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDonateInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      CustomTextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      CustomTextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is the last lookup, so a failure here happens only after all twenty-seven earlier
      // views were found.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; several neighbours share the CustomTextView
      // type, so a swap would compile and silently bind the wrong view.
      return new DonateCheckInfoDialogBinding((ConstraintLayout) rootView, layoutBottom,
          layoutContent1, layoutContent2, layoutContent3, layoutContent4, layoutContent5,
          layoutContent6, layoutDonateInfo, layoutInfo, layoutMiddle, tvContent1, tvContent2,
          tvContent2Title, tvContent3, tvContent3Card, tvContent3Title, tvContent4Title, tvContent5,
          tvContent5Card, tvContent6, tvContent6Day, tvDonateInfo1, tvDonateInfo2, tvDonateInfoTitle,
          tvNegative, tvPositive, tvTitle, viewLine);
    }
    // Converts the remembered id into its full resource name, of the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
