package com.dorletec.konamoney.data.source.member;

import android.app.Activity;
import android.content.Context;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.BaseDataSource;
import com.dorletec.konamoney.data.source.SimpleDataCallback;
import com.dorletec.konaprepaysdk.model.data.PolicyData;
import com.dorletec.konaprepaysdk.model.data.ProspectiveCardInfoData;

import java.util.ArrayList;
import java.util.List;

/**
 * Member account operations. Most run asynchronously and report through a callback, while
 * hasLoginHistory, getProspectiveParList and getListSelectedPolicyId return their result directly.
 */
public interface MemberDataSource extends BaseDataSource {
    /*
    회원 탈퇴.
     */
    void withdraw(final Activity activity, BaseDataCallback callback);

    /**
     * 회원가입 약관 목록 조회
     */
    @Deprecated
    void getRegistrationPolicyList(final Activity activity, BaseDataCallback callback);

    /**
     * 회원가입 약관 업데이트
     */
    void updateAcceptedRegistrationPolicy(final Activity activity, ArrayList<PolicyData> policyList, BaseDataCallback callback);

    /**
     * 회원가입 화면에서 모든 절차가 완료되었을 때 최종 가입 완료 요청(서버 활성화)
     *
     * @param isLoginAfterSucceed 가입완료 후 즉시 로그인 옵션
     */
    void activateRegistration(Activity activity, boolean isLoginAfterSucceed, BaseDataCallback callback);

    /**
     * 푸시 수신 허용/비수신 업데이트
     *
     * @param isAllow  푸쉬 수신 허용/비수신 상태
     */
    void updateKonaNotification(Activity activity, boolean isAllow, BaseDataCallback callback);

    /**
     * 푸시 수신 허용/비수신 데이터 로드
     */
    void getKonaNotification(Activity activity, BaseDataCallback callback);

    /**
     * 현재 비밀번호와 새로운 비밀번호를 이용해 새로운 비밀번호로 변경
     */
    void updatePin(final Activity activity, final String currentPassword, final String newPassword, BaseDataCallback callback);

    /**
     * 추천인 코드 반환
     */
    void getOwnRecommendCode(final Activity activity, final BaseDataCallback callback);

    /**
     * 계정정보 서버 동기화
     */
    void getUserInfoFromServer(final Activity activity, final BaseDataCallback callback);

    /**
     * 이전 로그인 계정이 있는지 판별
     */
    boolean hasLoginHistory(Context context);


    /**
     * Returns the prospective PAR entries as plain strings and takes no callback.
     */
    List<String> getProspectiveParList();

    /**
     * PAR아이디로 카드복제 요청
     */
    void cloneTalvaRixByPar(SimpleDataCallback callback);

    /**
     * Overload that receives the ProspectiveCardInfoData list explicitly. Like the no-list form,
     * it reports through a SimpleDataCallback rather than a BaseDataCallback.
     */
    void cloneTalvaRixByPar(List<ProspectiveCardInfoData> parList, SimpleDataCallback callback);

    /**
     * 세션타임아웃 시 전자서명 인증카드 복구 다운로드
     */
    void reDownloadCards(Activity activity, BaseDataCallback callback);

    /**
     * 변경예외케이스 모바일 앱에서 PIN입력, 인증카드1개
     */
    void requestChangeDeviceWithoutAuth(Activity activity, String osvs, String deviceId, BaseDataCallback callback);

    /**
     * 동의한 약관의 ID목록 반환
     */
    ArrayList<Long> getListSelectedPolicyId();

    /**
     * 약관 동의 여부 업데이트
     */
    void updatePolicyStatus(long clauseMId, boolean isChecked);

    /**
     * Sets agreement status from a whole policy list, whereas updatePolicyStatus changes a single
     * clause by its ID.
     */
    void setPolicyStatus(List<PolicyData> policyList);

    /**
     * 로그인 성공 후 단계별 데이터(사전 약관조회, 카드 복원, 계정 초기화 등) 완료 후 호출
     * 메인진입에 필요한 최종 처리를 수행함
     */
    void loginCompleted(Context context, String beforeLoginId);

    /**
     * 앱 시작 시 자동 로그인을 설정하지 않았거나 로그인 과정에 실패한 경우 로그인 완료 후 호출
     * 메인진입에 필요한 최종 처리를 수행함
     */
    void loginCompletedNotAutoLogin(Context context, String beforeLoginId);

    /**
     * 로그아웃
     */
    void logOut(Activity activity, SimpleDataCallback callback);
}
