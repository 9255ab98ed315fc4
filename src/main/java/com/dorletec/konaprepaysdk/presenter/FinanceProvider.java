package com.dorletec.konaprepaysdk.presenter;

import androidx.annotation.NonNull;

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.PFRoomInquiryData;
import com.dorletec.konaprepaysdk.model.data.PfCreateRoomData;
import com.dorletec.konaprepaysdk.model.data.PfInterestRequestData;
import com.dorletec.konaprepaysdk.model.data.PfInvitationAskAndRoomsData;
import com.dorletec.konaprepaysdk.model.data.PfInvitationData;
import com.dorletec.konaprepaysdk.model.data.PfMemberOrderData;
import com.dorletec.konaprepaysdk.model.data.PfOverdueInsteadData;
import com.dorletec.konaprepaysdk.model.data.PfRoomIdData;
import com.dorletec.konaprepaysdk.model.data.PfSendPfInvitationData;
import com.dorletec.konaprepaysdk.model.data.PfTcAgreedInfoData;
import com.dorletec.konaprepaysdk.model.data.PfUserIdData;
import com.dorletec.konaprepaysdk.model.data.PfUserIdReqData;
import com.dorletec.konaprepaysdk.model.data.PfUserRegistationInfoData;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.dorletec.konaprepaysdk.presenter.finance.OnDownloadPfCardDataListener;
import com.dorletec.konaprepaysdk.presenter.finance.OnInvitationIdListener;
import com.dorletec.konaprepaysdk.presenter.finance.OnPfCreditInfoDataListener;
import com.dorletec.konaprepaysdk.presenter.finance.OnPfFundingPolicyDataListener;
import com.dorletec.konaprepaysdk.presenter.finance.OnPfInterestResultListListener;
import com.dorletec.konaprepaysdk.presenter.finance.OnPfInvitationAskAndRoomsListListener;
import com.dorletec.konaprepaysdk.presenter.finance.OnPfInvitationAskingDataListener;
import com.dorletec.konaprepaysdk.presenter.finance.OnPfInvitationDataListener;
import com.dorletec.konaprepaysdk.presenter.finance.OnPfInvitationListListener;
import com.dorletec.konaprepaysdk.presenter.finance.OnPfProhibitionResultListener;
import com.dorletec.konaprepaysdk.presenter.finance.OnPfRoomDetailInfoDataListener;
import com.dorletec.konaprepaysdk.presenter.finance.OnPfRoomIdDataListener;
import com.dorletec.konaprepaysdk.presenter.finance.OnPfRoomInvitationDataListener;
import com.dorletec.konaprepaysdk.presenter.finance.OnPfRoomSummaryListListener;
import com.dorletec.konaprepaysdk.presenter.finance.OnPfRoomTransactionListListener;
import com.dorletec.konaprepaysdk.presenter.finance.OnPfTerminatedRoomTransactionDataListener;
import com.dorletec.konaprepaysdk.presenter.finance.OnPfTerminatedRoomTransactionListListener;
import com.dorletec.konaprepaysdk.presenter.finance.OnPfTermsAndConditionDataListener;
import com.dorletec.konaprepaysdk.presenter.finance.OnPfTotalUserCountListener;
import com.dorletec.konaprepaysdk.presenter.finance.OnPfUserIdDataListener;
import com.dorletec.konaprepaysdk.presenter.finance.OnPfUserInfoDataListListener;
import com.dorletec.konaprepaysdk.presenter.finance.OnPfUserRegistationInfoDataListener;
import com.dorletec.konaprepaysdk.presenter.finance.OnPfUserSummaryInfoDataListener;
import com.dorletec.konaprepaysdk.presenter.finance.OnSearchPfRoomSummaryListListener;
import com.dorletec.konaprepaysdk.presenter.finance.OnSendPfRoomInvitationListener;

import java.util.List;

/**
 * 펀드펀드인터페이스
 */
public interface FinanceProvider {

    /**
     * 회원 가입
     * @param termsAndConditionInfoData 회원가입 약관 정보
     * @param cardBasicModel 펀드펀드에 사용하는 카드 정보
     * @param listener 회원 가입 결과
     */
    void registerPfUser(@NonNull List<PfTcAgreedInfoData> termsAndConditionInfoData, CardBasicModel cardBasicModel, @NonNull OnPfUserIdDataListener listener);

    /**
     * 펀드펀드 회원 가입
     * @param userInfoData 회원 가입에 필요한 정보
     * @param listener 회원 가입 결과
     */
    void registerPfUser(@NonNull PfUserRegistationInfoData userInfoData, @NonNull OnPfUserIdDataListener listener);

    /**
     * cardBasicModel 정보로 펀드펀드 카드 변경
     * @param userIdData 펀드펀드 회원 id
     * @param currentCardInfo 현재 사용하는 카드
     * @param newCardInfo 새로 사용할 카드
     * @param listener 결과
     */
    void changePfCards(@NonNull PfUserIdData userIdData, CardBasicModel currentCardInfo, CardBasicModel newCardInfo, @NonNull OnTaskFinishListener listener);

    /**
     * card정보로 펀드펀드 카드 변경
     * @param userId 펀드펀드 회원 id
     * @param currentCardInfo 현재 사용하는 카드
     * @param newCardInfo 새로 사용할 카드
     * @param listener 결과
     */
    void changePfCards(@NonNull String userId, CardBasicModel currentCardInfo, CardBasicModel newCardInfo, @NonNull OnTaskFinishListener listener);

    /**
     * 펀드펀드 카드 변경
     * @param userId 펀드펀드 회원 id
     * @param csn 서비스 카드번호
     * @param listener 결과
     */
    void changePfCards(@NonNull String userId, @NonNull String csn, @NonNull OnTaskFinishListener listener);

    /**
     * CSN카드 정지/정지 해제
     * @param csn 서비스 카드번호
     * @param listener 결과
     */
    void changePfPaymentCardState(@NonNull String csn, @NonNull OnTaskFinishWithIntlListener listener);

    /**
     * CSN카드 정지/정지 해제
     * @param cardBasicModel 서비스 카드 정보
     * @param listener 결과
     */
    void changePfPaymentCardState(@NonNull CardBasicModel cardBasicModel, @NonNull OnTaskFinishWithIntlListener listener);

    /**
     * 펀드펀드 회원 카드 다운로드 요청
     * @param userIdData 펀드펀드 회원 id
     * @param listener 결과
     */
    void downloadPfCard(@NonNull PfUserIdData userIdData, @NonNull OnDownloadPfCardDataListener listener);

    /**
     * 펀드펀드 회원 카드 다운로드 요청
     * @param userId 펀드펀드 회원 id
     * @param listener 결과
     */
    void downloadPfCard(@NonNull String userId, @NonNull OnDownloadPfCardDataListener listener);

    /**
     * 펀드펀드 회원 관련 정보
     * @param pfUserIdData 펀드펀드 회원 id
     * @param listener 결과
     */
    void getPfUserSummaryInfo(@NonNull PfUserIdData pfUserIdData, @NonNull OnPfUserSummaryInfoDataListener listener);

    /**
     * 펀드펀드 회원 관련 정보
     * @param userId 펀드펀드 회원 id
     * @param listener 결과
     */
     void getPfUserSummaryInfo(@NonNull String userId, @NonNull OnPfUserSummaryInfoDataListener listener);

    /**
     * 펀드펀드 방 생성
     * @param pfCreateRoomData 펀드펀드 방 생성에 사용하는 Data
     * @param listener 펀드펀드 방 생성 결과
     */
    void createPfRoom(@NonNull PfCreateRoomData pfCreateRoomData, @NonNull OnPfRoomIdDataListener listener);

    /**
     * 펀드펀드 방 가입
     * @param userIdData 펀드펀드 회원 id
     * @param invitationData 초대장 정보
     * @param cardSequence 서비스 카드 정보(몇번 째 카드 이냐?)
     * @param listener 펀드펀드 방 가입 결과
     */
    void joinPfRoom(@NonNull PfUserIdData userIdData, @NonNull PfInvitationData invitationData, int cardSequence, @NonNull OnTaskFinishListener listener);

    /**
     * 펀드펀드 방 가입
     * @param userId 펀드펀드 회원 id
     * @param roomId 펀드펀드 방 id
     * @param invitationId 펀드펀드 초대장 id
     * @param cardSequence 서비스 카드 정보(몇번 째 카드 이냐?)
     * @param listener 펀드펀드 방 가입 결과
     */
    void joinPfRoom(@NonNull String userId, @NonNull String roomId, long invitationId, int cardSequence, @NonNull OnTaskFinishListener listener);

    /**
     * 펀드펀드 방 탈퇴
     * @param userIdData 펀드펀드 회원 id
     * @param roomIdData 펀드펀드 방 id
     * @param listener 펀드펀드 방 탈퇴 결과
     */
    void withdrawPfUserAtPfRoom(@NonNull PfUserIdData userIdData, @NonNull PfRoomIdData roomIdData, @NonNull OnTaskFinishListener listener);

    /**
     * 펀드펀드 방 탈퇴
     * @param roomId 펀드펀드 방 id
     * @param userId 펀드펀드 회원 id
     * @param listener 펀드펀드 방 탈퇴 결과
     */
    void withdrawPfUserAtPfRoom(@NonNull  String roomId, @NonNull String userId, @NonNull OnTaskFinishListener listener);

    /**
     * 펀드펀드 회원 탈퇴
     * @param userId 펀드펀드 회원 userId
     * @param listener 펀드펀드 회원 탈퇴 결과
     */
    void withdrawPfUser(@NonNull String userId, @NonNull OnTaskFinishWithIntlListener listener);

    /**
     * 펀드펀드 회원 탈퇴
     * @param userIdData 펀드펀드 회원 userId
     * @param listener 펀드펀드 회원 탈퇴 결과
     */
    void withdrawPfUser(@NonNull PfUserIdData userIdData, @NonNull OnTaskFinishWithIntlListener listener);

    /**
     * 펀드펀드 방 추방
     * @param roomUserId 추방할 펀드펀드 회원 id
     * @param roomId 펀드펀드 방 id
     * @param listener 펀드펀드 방 추방 결과
     */
    void banishPfUserAtPfRoom(@NonNull PfUserIdData roomUserId, @NonNull PfRoomIdData roomId, @NonNull OnTaskFinishListener listener);

    /**
     * 펀드펀드 방 추방
     * @param roomId 펀드펀드 방 id
     * @param userId 추방할 펀드펀드 회원 id
     * @param listener 펀드펀드 방 추방 결과
     */
    void banishPfUserAtPfRoom(@NonNull String roomId, @NonNull String userId, @NonNull OnTaskFinishListener listener);

    /**
     * 펀드펀드 방 초대장 보내기
     * @param roomId 펀드펀드 방 id
     * @param sendPfInvitationData 초대장을 보낼 대상 정보
     * @param listener 펀드펀드 방 초대장 보내기 결과
     */
    void sendPfRoomInvitation(@NonNull PfRoomIdData roomId, @NonNull List<PfSendPfInvitationData> sendPfInvitationData, @NonNull OnSendPfRoomInvitationListener listener);

    /**
     * 펀드펀드 방 초대장 보내기
     * @param roomId 펀드펀드 방 id
     * @param sendPfInvitationData 초대장을 보낼 대상 정보
     * @param listener 펀드펀드 방 초대장 보내기 결과
     */
    void sendPfRoomInvitation(@NonNull String roomId, @NonNull List<PfSendPfInvitationData> sendPfInvitationData, @NonNull OnSendPfRoomInvitationListener listener);


    /**
     * 펀드펀드 방 초대 요청
     * @param userIdData 펀드펀드 회원 id
     * @param roomIdData 펀드펀드 방 id
     * @param listener 초대 요청 결과
     */
    void requestPfInvitationAsk(@NonNull PfUserIdData userIdData, @NonNull PfRoomIdData roomIdData, @NonNull OnInvitationIdListener listener);

    /**
     * 초대 요청 취소
     * @param userId 회원 id
     * @param invitationId 초대장 id
     * @param listener 초대 요청 취소 결과
     */
    void cancelPfInvitationAsk(@NonNull String userId, long invitationId, @NonNull OnTaskFinishListener listener);

    /**
     * 초대 요청 취소
     * @param invitationAskAndRoomsData 초대장 정보
     * @param listener 초대 요청 취소 결과
     */
    void cancelPfInvitationAsk(@NonNull PfInvitationAskAndRoomsData invitationAskAndRoomsData, @NonNull OnTaskFinishListener listener);

    /**
     *  펀드펀드 방 초대장 정보 조회
     * @param pfInvitationIdData 초대장 정보
     * @param listener 결과
     */
    void getPfRoomInvitation(@NonNull PfInvitationData pfInvitationIdData, @NonNull OnPfInvitationDataListener listener);

    /**
     *  펀드펀드 방 초대장 정보 조회
     * @param userIdData 펀드펀드 회원 userId
     * @param invitationId 초대장 id
     * @param listener 결과
     */
    void getPfRoomInvitation(@NonNull String userIdData, long invitationId, @NonNull OnPfInvitationDataListener listener);

    /**
     *  펀드펀드 방 초대장 요청에 대응되는 정보 조회(요약정보)
     * @param userInfoData 회원 정보
     * @param listener 결과
     */
    void inquiryPfInvitationListByMsdn(@NonNull UserInfoData userInfoData, @NonNull OnPfInvitationListListener listener);

    /**
     *  펀드펀드 방 초대장 요청에 대응되는 정보 조회(요약정보)
     * @param msdn 펀드펀드 msdn(전화번호)
     * @param listener 결과
     */
    void inquiryPfInvitationListByMsdn(@NonNull String key, @NonNull String msdn, @NonNull OnPfInvitationListListener listener);

    /**
     *  펀드펀드 방 초대장 리스트 조회
     * @param roomId 펀드펀드 방 id
     * @param listener 결과
     */
    void inquiryPfRoomInvitationList(@NonNull PfRoomIdData roomId, @NonNull OnPfInvitationListListener listener);

    /**
     *  펀드펀드 방 초대장 리스트 조회
     * @param roomId 펀드펀드 방 id
     * @param listener 결과
     */
    void inquiryPfRoomInvitationList(@NonNull String roomId, @NonNull OnPfInvitationListListener listener);

    /**
     * 펀드펀드 방 초대 요청 리스트 조회
     * @param roomId 펀드펀드 방 id
     * @param listener 펀드펀드 초대 요청 리스트
     */
    void inquiryPfInvitationAskListByPfRoom(@NonNull String roomId, @NonNull OnPfInvitationAskingDataListener listener);

    /**
     * 펀드펀드 회원 초대 요청 리스트 조회
     * @param userIdData 펀드펀드 회원 id
     * @param listener 펀드펀드 초대 요청 리스트
     */
    void inquiryPfInvitationAskListByPfUser(@NonNull PfUserIdData userIdData, @NonNull OnPfInvitationAskAndRoomsListListener listener);

    /**
     * 펀드펀드 회원 초대 요청 리스트 조회
     * @param userId 펀드펀드 회원 id
     * @param listener 펀드펀드 초대 요청 리스트
     */
    void inquiryPfInvitationAskListByPfUser(@NonNull String userId, @NonNull OnPfInvitationAskAndRoomsListListener listener);

    /**
     * 펀드펀드 초대 요청 정보 조회
     * @param invitationAskAndRoomsData 펀드펀드 초대 요청 정보
     * @param listener 펀드펀드 초대 요청 정보
     */
    void getPfInvitationAsk(@NonNull PfInvitationAskAndRoomsData invitationAskAndRoomsData, @NonNull OnPfRoomInvitationDataListener listener);

    /**
     * 펀드펀드 초대 요청 정보 조회
     * @param userId  펀드펀드 회원 id
     * @param invitationId 펀드펀드 초대장 id
     * @param listener 펀드펀드 초대 요청 정보
     */
    void getPfInvitationAsk(@NonNull String userId, long invitationId, @NonNull OnPfRoomInvitationDataListener listener);

    /**
     * 펀드펀드 방 요약의 리스트
     * @param userIdData 펀드펀드 회원 id
     * @param listener 요약 리스트 요청
     */
    void inquiryPfRoomsListByPfUser(@NonNull PfUserIdData userIdData, @NonNull OnPfRoomSummaryListListener listener);

    /**
     * 펀드펀드 방 요약의 리스트
     * @param userId 펀드펀드 회원 id
     * @param listener 요약 리스트 요청
     */
    void inquiryPfRoomsListByPfUser(@NonNull String userId, @NonNull OnPfRoomSummaryListListener listener);

   /**
     * 펀드펀드 방 검색
     * @param inquiryData 펀드펀드 방 조회를 위한 data
     * @param page 요청할 rooms 페이지
     * @param size 요청할 rooms 보여질 개수
     * @param listener 펀드펀드 방 리스트
     */
    void searchPfRooms(PFRoomInquiryData inquiryData, int page, int size, @NonNull OnSearchPfRoomSummaryListListener listener);

    /**
     * 초대 요청
     * @param userId 펀드펀드 회원 id
     * @param roomIdData 펀드펀드 방 id
     * @param listener 요청 결과
     */
    void requestPfInvitationAsk(@NonNull String userId, @NonNull String roomIdData, @NonNull OnInvitationIdListener listener);

    /**
     * 펀드펀드 방 디테일 요청
     * @param roomIdData 펀드펀드 방 id
     * @param listener 결과
     */
    void getPfRoomDetailInfo(@NonNull PfRoomIdData roomIdData, @NonNull OnPfRoomDetailInfoDataListener listener);

    /**
     * 펀드펀드 방 디테일 요청
     * @param roomId 펀드펀드 방 id
     * @param listener 결과
     */
    void getPfRoomDetailInfo(@NonNull String roomId, @NonNull OnPfRoomDetailInfoDataListener listener);

    /**
     * 펀드펀드 신용 조회 수수료 결제
     * @param roomIdData 펀드펀드 방 id
     * @param zeroPayAmt 펀드펀드 인증으로 요청할 값
     * @param amount 인증 금액
     * @param cardBasicModel 결제에 사용할 카드 정보
     * @param listener 결과
     */
    void payPfCreditInquiryFee(@NonNull PfRoomIdData roomIdData, int zeroPayAmt, int amount, @NonNull CardBasicModel cardBasicModel, @NonNull OnTaskFinishWithIntlListener listener);

    /**
     * 체크 금칙어
     * @param keyword 검색하고자 하는 단어
     * @param listener 결과
     */
    void checkPfProhibitedWord(@NonNull String keyword, @NonNull OnPfProhibitionResultListener listener);

    /**
     * 펀드펀드 방 거래 상태 리스트
     * @param userId 펀드펀드 회원 id
     * @param roomId 펀드펀드 방 id
     * @param listener 결과
     */
    void inquiryPfRoomTransactionListByPfUser(@NonNull String userId, @NonNull String roomId, @NonNull OnPfRoomTransactionListListener listener);

    /**
     * 펀드펀드 방 거래 상태 리스트
     * @param roomIdData 펀드펀드 방 id
     * @param listener 결과
     */
    void inquiryPfRoomTransactionList(@NonNull PfRoomIdData roomIdData, @NonNull OnPfRoomTransactionListListener listener);

    /**
     * 펀드펀드 방 거래 상태 리스트
     * @param roomId 펀드펀드 방 id
     * @param listener 결과
     */
    void inquiryPfRoomTransactionList(@NonNull String roomId, @NonNull OnPfRoomTransactionListListener listener);

    /**
     * 펀드펀드 방 거래 상태 리스트(페이지 단위)
     * @param roomId 펀드펀드 방 id
     * @param page 요청할 페이지
     * @param listener 결과
     */
    void inquiryPfRoomTransactionList(@NonNull String roomId, int page, @NonNull OnPfRoomTransactionListListener listener);

    /**
     * 펀드펀드 금리 산정
     * @param interestRequestData 펀드펀드 금리 산정
     * @param listener 결과
     */
    void getPfInterestCalculation(@NonNull PfInterestRequestData interestRequestData, @NonNull OnPfInterestResultListListener listener);

    /**
     * 펀드펀드 소지 카드에 대한 실시간 한도
     * @param pfUserIdData 펀드펀드 회원 id
     * @param listener 결과
     */
    void getPfUserCreditInfo(@NonNull PfUserIdData pfUserIdData, @NonNull OnPfCreditInfoDataListener listener);

    /**
     * 펀드펀드 소지 카드에 대한 실시간 한도
     * @param userId 펀드펀드 회원 id
     * @param listener 결과
     */
    void getPfUserCreditInfo(@NonNull String userId, @NonNull OnPfCreditInfoDataListener listener);

    /**
     * 펀드펀드 회원 id 및 약관 정보 조회
     * @param listener 결과
     */
    void getPfUserIdAndTermsAndConditions(@NonNull OnPfUserRegistationInfoDataListener listener);

    /**
     * 펀드펀드 회원 정보 조회
     * @param userIdReqData 펀드펀드 회원 id 요청 정보
     * @param listener 결과
     */
    void getPfUserInfo(@NonNull PfUserIdReqData userIdReqData, @NonNull OnPfUserInfoDataListListener listener);

    /**
     * 펀드펀드 방 결제 순서 확정
     * @param pfRoomIdData 펀드펀드 방 id
     * @param paymentInfoIds 펀드펀드 회원별 결제 순서 정보
     * @param listener 결과
     */
    void confirmPfPayOrderAtPfRoom(@NonNull PfRoomIdData pfRoomIdData, @NonNull List<PfMemberOrderData> paymentInfoIds, @NonNull OnTaskFinishListener listener);

    /**
     * 펀드펀드 방 결제 순서 확정
     * @param roomId 펀드펀드 방 id
     * @param paymentInfoIds 펀드펀드 회원별 결제 순서 정보
     * @param listener 결과
     */
    void confirmPfPayOrderAtPfRoom(@NonNull String roomId, @NonNull List<PfMemberOrderData> paymentInfoIds, @NonNull OnTaskFinishListener listener);

    /**
     * 펀드펀드 연체 대리 납부
     * @param pfRoomIdData 펀드펀드 방 id
     * @param pfOverdueInsteadData 펀드 펀드 대리 납부에 사용할 정보 Data
     * @param listener 결과
     */
    void payPfOverdueInstead(@NonNull PfRoomIdData pfRoomIdData, @NonNull PfOverdueInsteadData pfOverdueInsteadData, @NonNull OnTaskFinishWithIntlListener listener);

    /**
     * 펀드펀드 연체 대리 납부
     * @param roomId 펀드펀드 방 id
     * @param pfOverdueInsteadData 펀드 펀드 대리 납부에 사용할 정보 Data
     * @param listener 결과
     */
    void payPfOverdueInstead(@NonNull String roomId, @NonNull PfOverdueInsteadData pfOverdueInsteadData, @NonNull OnTaskFinishWithIntlListener listener);

    /**
     * 펀드 펀드 전체 유저 수 조회
     * @param listener 결과
     */
    void getPfTotalUserCount(@NonNull OnPfTotalUserCountListener listener);

    /**
     * 펀드펀드 펀딩 정책 조회
     * @param listener 결과
     */
    void getPfFundingPolicy(@NonNull OnPfFundingPolicyDataListener listener);

    /**
     * 펀드펀드 방 거래 종료 상태
     * @param roomIdData 펀드펀드 방 id
     * @param listener 결과
     */
    void inquiryPfTerminatedRoomTransactionList(@NonNull PfRoomIdData roomIdData, @NonNull OnPfTerminatedRoomTransactionListListener listener);

    /**
     * 펀드펀드 방 거래 종료 상태
     * @param roomId 펀드펀드 방 id
     * @param listener 결과
     */
    void inquiryPfTerminatedRoomTransactionList(@NonNull String roomId, @NonNull OnPfTerminatedRoomTransactionListListener listener);

    /**
     * 펀드펀드 거래 종료 상세 정보
     * @param pfUserIdData 펀드펀드 회원 id
     * @param pfRoomIdData 펀드펀드 방 id
     * @param listener 결과
     */
    void getPfTerminatedRoomTransation(@NonNull String pfUserIdData, @NonNull String pfRoomIdData, @NonNull OnPfTerminatedRoomTransactionDataListener listener);

    /**
     * 펀드펀드 활성화
     * @param roomIdData 펀드펀드 방 id
     * @param listener 결과
     */
    void activatePfRoom(@NonNull PfRoomIdData roomIdData, @NonNull OnTaskFinishWithIntlListener listener);

    /**
     * 펀드펀드 활성화
     * @param roomId 펀드펀드 방 id
     * @param listener 결과
     */
    void activatePfRoom(@NonNull String roomId, @NonNull OnTaskFinishWithIntlListener listener);

    /**
     * 펀드펀드 방 취소
     * @param roomIdData 펀드펀드 방 id
     * @param listener 결과
     */
    void cancelPfRoom(@NonNull PfRoomIdData roomIdData, @NonNull OnTaskFinishWithIntlListener listener);

    /**
     * 펀드펀드 방 취소
     * @param roomId 펀드펀드 방 id
     * @param listener 결과
     */
    void cancelPfRoom(@NonNull String roomId, @NonNull OnTaskFinishWithIntlListener listener);

    /**
     * 펀드펀드 약관 동의 정보 업데이트
     * @param userId 펀드펀드 회원 id
     * @param updateTermsAndConditionData 업데이트 시킬 약관 리스트
     * @param listener 결과
     */
    void updatePfTermsAndConditions(@NonNull String userId, @NonNull List<PfTcAgreedInfoData> updateTermsAndConditionData, @NonNull OnTaskFinishListener listener);

    /**
     * 펀드펀드 약관 동의 정보 업데이트
     * @param pfUserRegistationInfoData 펀드펀드 회원 id와 약관 리스트
     * @param listener 결과
     */
    void updatePfTermsAndConditions(@NonNull PfUserRegistationInfoData pfUserRegistationInfoData, @NonNull OnTaskFinishListener listener);

    /**
     * 펀드펀드 회원 유저 가입 약관 정보
     * @param listener 결과
     */
    void getPfTermsAndConditions(@NonNull OnPfTermsAndConditionDataListener listener);

    /**
     * 펀드펀드 초대 요청 수락
     * @param userId 펀드펀드 회원 id
     * @param invitationId 펀드펀드 초대장 id
     * @param listener 결과
     */
    void acceptPfInvitationAsk(@NonNull String userId, long invitationId, @NonNull OnTaskFinishListener listener);

    /**
     * 펀드펀드 초대 요청 수락
     * @param invitationAskAndRoomsData 펀드펀드 초대장 요약 정보(방 관련 정보)
     * @param listener 결과
     */
    void acceptPfInvitationAsk(@NonNull PfInvitationAskAndRoomsData invitationAskAndRoomsData, @NonNull OnTaskFinishListener listener);

    /**
     * 펀드펀드 초대장 삭제
     * @param userId 펀드펀드 회원 id
     * @param invitationId 펀드펀드 초대장 id
     * @param listener 결과
     */
    void cancelPfRoomInvitation(@NonNull String userId, long invitationId, @NonNull OnTaskFinishListener listener);

    /**
     * 펀드펀드 초대장 삭제
     * @param pfInvitationData 펀드펀드 초대장 요약 정보(방 관련 정보)
     * @param listener 결과
     */
    void cancelPfRoomInvitation(@NonNull PfInvitationData pfInvitationData, @NonNull OnTaskFinishListener listener);

    /**
     * 펀드펀드 초대 거절
     * @param userId 펀드펀드 회원 id
     * @param invitationId 펀드펀드 초대장 id
     * @param listener 결과
     */
    void rejectPfRoomInvitation(@NonNull String userId, long invitationId, @NonNull OnTaskFinishListener listener);

    /**
     * 펀드펀드 초대 거절
     * @param pfInvitationData 펀드펀드 초대장 요약 정보(방 관련 정보)
     * @param listener 결과
     */
    void rejectPfRoomInvitation(@NonNull PfInvitationData pfInvitationData, @NonNull OnTaskFinishListener listener);

    /**
     * 펀드펀드 초대 요청 거절
     * @param userId 펀드펀드 회원 id
     * @param invitationId 펀드펀드 초대장 id
     * @param listener 결과
     */
    void rejectPfInvitationAsk(@NonNull String userId, long invitationId, @NonNull OnTaskFinishListener listener);

    /**
     * 펀드펀드 초대 요청 거절
     * @param invitationAskAndRoomsData 펀드펀드 초대장 요약 정보(방 관련 정보)
     * @param listener 결과
     */
    void rejectPfInvitationAsk(@NonNull PfInvitationAskAndRoomsData invitationAskAndRoomsData, @NonNull OnTaskFinishListener listener);
}
