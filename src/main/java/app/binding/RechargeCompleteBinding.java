/*
 * Binds the recharge-complete screen, exposing its header, amount and balance texts, an animation
 * view, a caution block and a confirm control. inflate builds the activity layout detached and
 * forwards the root to bind. bind looks up thirteen children one by one and returns an instance
 * only when every lookup succeeds. On the first missing child it stops and throws with that
 * child's resource name. The fields are final and marked non-null, which matches what bind
 * guarantees.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * 충전 완료 화면 레이아웃을 표시하기 위한 뷰 바인딩 클래스입니다.
 * 충전 금액, 충전 후 잔액, 애니메이션 및 안내 문구 뷰를 담습니다.
 */
public final class RechargeCompleteBinding implements ViewBinding {
  /**
   * The layout root itself; bind passes the same view it searched, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final TextView btnOk;  // 확인 버튼
  @NonNull
  public final CustomInfoContentsView cicvCaution00;  // 안내 항목 1
  @NonNull
  public final CustomInfoContentsView cicvCaution01;  // 안내 항목 2
  @NonNull
  public final CustomInfoContentsView cicvCaution02;  // 안내 항목 3
  @NonNull
  public final ConstraintLayout clCaution;  // 안내 전체 레이아웃
  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View innerLine;  // 구분선
  @NonNull
  public final ImageView ivCautionDivider;  // 구분 이미지
  /**
   * The lookup result is cast to LottieAnimationView, so the layout must use that class or a
   * subclass for this id.
   */
  @NonNull
  public final LottieAnimationView ivIcon;  // 애니메이션
  @NonNull
  public final TextView tvAfterCharge;  // 충전 후 잔액
  @NonNull
  public final TextView tvBalance;  // 잔액
  @NonNull
  public final CustomTextView tvCautionTitle;  // 안내 제목
  @NonNull
  public final TextView tvChargeAmount;  // 충전 금액
  @NonNull
  public final TextView tvHeader;  // 상단 제목

  public RechargeCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull CustomInfoContentsView cicvCaution00,
      @NonNull CustomInfoContentsView cicvCaution01, @NonNull CustomInfoContentsView cicvCaution02,
      @NonNull ConstraintLayout clCaution, @NonNull View innerLine,
      @NonNull ImageView ivCautionDivider, @NonNull LottieAnimationView ivIcon,
      @NonNull TextView tvAfterCharge, @NonNull TextView tvBalance,
      @NonNull CustomTextView tvCautionTitle, @NonNull TextView tvChargeAmount,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cicvCaution00 = cicvCaution00;
    this.cicvCaution01 = cicvCaution01;
    this.cicvCaution02 = cicvCaution02;
    this.clCaution = clCaution;
    this.innerLine = innerLine;
    this.ivCautionDivider = ivCautionDivider;
    this.ivIcon = ivIcon;
    this.tvAfterCharge = tvAfterCharge;
    this.tvBalance = tvBalance;
    this.tvCautionTitle = tvCautionTitle;
    this.tvChargeAmount = tvChargeAmount;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 기본 LayoutInflater를 통해 바인딩 객체를 생성합니다.
   */
  @NonNull
  public static RechargeCompleteBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // With a null parent, nothing is attached and the inflater has no container to build the
    // root's layout params from.
    return inflate(layoutInflater, null, false);
  }

  /**
   * 지정된 부모 ViewGroup에 레이아웃을 inflate하여 바인딩 객체를 생성합니다.
   */
  @NonNull
  public static RechargeCompleteBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root, which bind
    // needs; viewGroup only supplies layout params. When attachToParent is true, viewGroup must be
    // non-null or addView throws.
    View root = layoutInflater.inflate(R.layout.activity_ezl_recharge_complete, viewGroup,
        false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  /**
   * 완성된 View 객체에서 ID를 기반으로 각 뷰 요소를 바인딩합니다.
   */
  @NonNull
  public static RechargeCompleteBinding bind(@NonNull View view) {
    // Checks run in the constructor's field order, each nested inside the previous one, and id
    // always holds the id of the lookup in progress. E.g. if the first ten views are found but
    // tvCautionTitle is not, control leaves the nest with id equal to R.id.tvCautionTitle.
    int id = R.id.btnOk;
    // Holds the view with id btnOk and is passed as the btnOk argument.
    TextView textView = ViewBindings.findChildViewById(view, id);
    if (textView != null) {
      id = R.id.cicvCaution00;
      CustomInfoContentsView cicvCaution00 = ViewBindings.findChildViewById(view, id);
      if (cicvCaution00 != null) {
        id = R.id.cicvCaution01;
        CustomInfoContentsView cicvCaution01 = ViewBindings.findChildViewById(view, id);
        if (cicvCaution01 != null) {
          id = R.id.cicvCaution02;
          CustomInfoContentsView cicvCaution02 = ViewBindings.findChildViewById(view, id);
          if (cicvCaution02 != null) {
            id = R.id.clCaution;
            ConstraintLayout clCaution = ViewBindings.findChildViewById(view, id);
            if (clCaution != null) {
              id = R.id.innerLine;
              View innerLine = ViewBindings.findChildViewById(view, id);
              if (innerLine != null) {
                id = R.id.ivCautionDivider;
                ImageView ivCautionDivider = ViewBindings.findChildViewById(view, id);
                if (ivCautionDivider != null) {
                  id = R.id.ivIcon;
                  LottieAnimationView ivIcon = ViewBindings.findChildViewById(view, id);
                  if (ivIcon != null) {
                    id = R.id.tvAfterCharge;
                    TextView tvAfterCharge = ViewBindings.findChildViewById(view, id);
                    if (tvAfterCharge != null) {
                      id = R.id.tvBalance;
                      TextView tvBalance = ViewBindings.findChildViewById(view, id);
                      if (tvBalance != null) {
                        id = R.id.tvCautionTitle;
                        CustomTextView tvCautionTitle = ViewBindings.findChildViewById(view, id);
                        if (tvCautionTitle != null) {
                          id = R.id.tvChargeAmount;
                          TextView tvChargeAmount = ViewBindings.findChildViewById(view, id);
                          if (tvChargeAmount != null) {
                            id = R.id.tvHeader;
                            TextView tvHeader = ViewBindings.findChildViewById(view, id);
                            if (tvHeader != null) {
                              // Every local is non-null by this point, so the new instance
                              // satisfies the fields' @NonNull annotations.
                              return new RechargeCompleteBinding((ConstraintLayout) view,
                                  textView,
                                  cicvCaution00, cicvCaution01, cicvCaution02, clCaution,
                                  innerLine, ivCautionDivider, ivIcon, tvAfterCharge, tvBalance,
                                  tvCautionTitle, tvChargeAmount, tvHeader);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after some lookup returned null; the resource name of that id becomes part of
    // the NullPointerException message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
