/*
 * Binds the views of activity_remittance_user_point_info, whose root is a ScrollView, to typed
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind looks up eight
 * required children by id, one after another, and either constructs the binding or throws, naming
 * the first missing id. Six of the eight children are CustomInfoContentsView and two are plain
 * TextView headers, and each id must resolve to its field's type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

/**
 * All fields are final and filled only by the constructor, so an instance stays tied to the one
 * tree it was bound from.
 */
public final class RemittanceUserPointInfoBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CustomInfoContentsView remittanceInfoUserCashMsgTv;

  @NonNull
  public final CustomInfoContentsView remittanceInfoUserCashNoticeMsg1Tv;

  @NonNull
  public final CustomInfoContentsView remittanceInfoUserCashNoticeMsg2Tv;

  @NonNull
  public final CustomInfoContentsView remittanceInfoUserCashNoticeMsg3Tv;

  @NonNull
  public final TextView remittanceInfoUserCashReceiveHeaderTv;

  @NonNull
  public final CustomInfoContentsView remittanceInfoUserCashReceiveMsg1Tv;

  @NonNull
  public final TextView remittanceInfoUserCashSendHeaderTv;

  @NonNull
  public final CustomInfoContentsView remittanceInfoUserCashSendMsg1Tv;

  /**
   * Assigns the arguments as given, with no checks; bind passes only values it has already
   * confirmed are non-null.
   */
  public RemittanceUserPointInfoBinding(@NonNull ScrollView rootView,
      @NonNull CustomInfoContentsView remittanceInfoUserCashMsgTv,
      @NonNull CustomInfoContentsView remittanceInfoUserCashNoticeMsg1Tv,
      @NonNull CustomInfoContentsView remittanceInfoUserCashNoticeMsg2Tv,
      @NonNull CustomInfoContentsView remittanceInfoUserCashNoticeMsg3Tv,
      @NonNull TextView remittanceInfoUserCashReceiveHeaderTv,
      @NonNull CustomInfoContentsView remittanceInfoUserCashReceiveMsg1Tv,
      @NonNull TextView remittanceInfoUserCashSendHeaderTv,
      @NonNull CustomInfoContentsView remittanceInfoUserCashSendMsg1Tv) {
    this.rootView = rootView;
    this.remittanceInfoUserCashMsgTv = remittanceInfoUserCashMsgTv;
    this.remittanceInfoUserCashNoticeMsg1Tv = remittanceInfoUserCashNoticeMsg1Tv;
    this.remittanceInfoUserCashNoticeMsg2Tv = remittanceInfoUserCashNoticeMsg2Tv;
    this.remittanceInfoUserCashNoticeMsg3Tv = remittanceInfoUserCashNoticeMsg3Tv;
    this.remittanceInfoUserCashReceiveHeaderTv = remittanceInfoUserCashReceiveHeaderTv;
    this.remittanceInfoUserCashReceiveMsg1Tv = remittanceInfoUserCashReceiveMsg1Tv;
    this.remittanceInfoUserCashSendHeaderTv = remittanceInfoUserCashSendHeaderTv;
    this.remittanceInfoUserCashSendMsg1Tv = remittanceInfoUserCashSendMsg1Tv;
  }

  /**
   * Returns the ScrollView root, the view a caller puts on screen.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout parameters and is left
   * unattached.
   */
  @NonNull
  public static RemittanceUserPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation and receives the root only when
   * attachToParent is true, in which case it must be non-null.
   */
  @NonNull
  public static RemittanceUserPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, not the parent, which bind
    // then casts and searches.
    View root = inflater.inflate(R.layout.activity_remittance_user_point_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ScrollView, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static RemittanceUserPointInfoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still holds the failing id after a break.
    int id;
    // Any null lookup breaks out of this block to the throw below; a full success returns from
    // inside it.
    missingId: {
      // The fixed order decides which id is reported: if both notice_msg2 and send_header are
      // absent, the message names notice_msg2, because the search stops at it.
      id = R.id.remittance_info_user_cash_msg_tv;
      CustomInfoContentsView remittanceInfoUserCashMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (remittanceInfoUserCashMsgTv == null) {
        break missingId;
      }

      id = R.id.remittance_info_user_cash_notice_msg1_tv;
      CustomInfoContentsView remittanceInfoUserCashNoticeMsg1Tv = ViewBindings.findChildViewById(rootView, id);
      if (remittanceInfoUserCashNoticeMsg1Tv == null) {
        break missingId;
      }

      id = R.id.remittance_info_user_cash_notice_msg2_tv;
      CustomInfoContentsView remittanceInfoUserCashNoticeMsg2Tv = ViewBindings.findChildViewById(rootView, id);
      if (remittanceInfoUserCashNoticeMsg2Tv == null) {
        break missingId;
      }

      id = R.id.remittance_info_user_cash_notice_msg3_tv;
      CustomInfoContentsView remittanceInfoUserCashNoticeMsg3Tv = ViewBindings.findChildViewById(rootView, id);
      if (remittanceInfoUserCashNoticeMsg3Tv == null) {
        break missingId;
      }

      id = R.id.remittance_info_user_cash_receive_header_tv;
      TextView remittanceInfoUserCashReceiveHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (remittanceInfoUserCashReceiveHeaderTv == null) {
        break missingId;
      }

      id = R.id.remittance_info_user_cash_receive_msg1_tv;
      CustomInfoContentsView remittanceInfoUserCashReceiveMsg1Tv = ViewBindings.findChildViewById(rootView, id);
      if (remittanceInfoUserCashReceiveMsg1Tv == null) {
        break missingId;
      }

      id = R.id.remittance_info_user_cash_send_header_tv;
      TextView remittanceInfoUserCashSendHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (remittanceInfoUserCashSendHeaderTv == null) {
        break missingId;
      }

      id = R.id.remittance_info_user_cash_send_msg1_tv;
      CustomInfoContentsView remittanceInfoUserCashSendMsg1Tv = ViewBindings.findChildViewById(rootView, id);
      if (remittanceInfoUserCashSendMsg1Tv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every argument is non-null.
      return new RemittanceUserPointInfoBinding((ScrollView) rootView, remittanceInfoUserCashMsgTv,
          remittanceInfoUserCashNoticeMsg1Tv, remittanceInfoUserCashNoticeMsg2Tv,
          remittanceInfoUserCashNoticeMsg3Tv, remittanceInfoUserCashReceiveHeaderTv,
          remittanceInfoUserCashReceiveMsg1Tv, remittanceInfoUserCashSendHeaderTv,
          remittanceInfoUserCashSendMsg1Tv);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time means a layout missing a required view fails at once, instead of
    // through a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
