package com.selnonex.isolib.support;

/**
 * Shared codes and messages for the library. Most fields are public static but not final, so any
 * code can reassign them at runtime and every later reader sees the new value; nothing guards such
 * writes. Fields marked final are constants copied into each class that reads them when that class
 * is built, so a changed final value takes effect only after those classes are rebuilt. Each
 * ERROR_CBAPP_x code is tied to its ERROR_CBAPP_x_MSG text by name alone; nothing here checks that
 * both exist.
 */
public class Constant {

    public static final String PREFERENCE_UICC = "GEAR_UICC";

    // isoDEP 응답에 대한 상태값
    public static int STATUSWORD_SUCCESS_ONE = 0xffffff90;
    /**
     * Second status byte. A 0x00 byte needs no sign extension, so this value matches whether or
     * not the byte is widened.
     */
    public static int STATUSWORD_SUCCESS_TWO = 0x0;


    /**
     * This code is compared as text, so a match needs all ten zero characters. "0" or a longer run
     * of zeros is not equal.
     */
    public static String NET_RESPONSE_CODE_OK = "0000000000";

    /**
     * Declared long. An int result of 0 still compares equal because it widens to long.
     */
    public static long CHIP_ACCEPT_OK = 0x0;


    /**
     * This success code shares the CBAPP_ prefix with the error codes below, so that prefix alone
     * does not mark a failure.
     */
    public static String SUCCESS_CODE_ONLY_CREDITCARD_CHANGE = "CBAPP_SUC_ONLY_C";


    /**
     * Some of these codes share their text with the error groups below: "B1" equals ERR_BB_B1, and
     * "D1" and "D2" equal ERR_DD_D1 and ERR_DD_D2.
     */
    public static String WORK_SCOPE_CHARGE = "B1";// 카드충전
    public static String WORK_SCOPE_INTERNET_BILLING = "C1";// 실시간 단말
    // 청구
    public static String WORK_SCOPE_GIFT_SEND = "D2";// 선물하기
    public static String WORK_SCOPE_GIFT_TAKE = "D1";// 선물받기
    public static String WORK_SCOPE_REFUND = "K1";// 환불

    // Status Code
    public static String STATUS_COMPLETE_CHIP = "1"; // 칩 승인 완료
    public static String STATUS_INCOMPLETE_CHIP = "2"; // 칩 승인전

    /**
     * Held as two-character strings, unlike the int status words above, so they compare as text.
     */
    public static String INS_TYPE_LOAD = "42";
    public static String INS_TYPE_UNLOAD = "44";
    public static String INS_TYPE_PURCHASE = "46";


    /**
     * These texts are repeated as separate literals in the ERR_AF_*, ERR_BB_* and ERR_DD_* detail
     * codes below. Change both places together when a value changes.
     */
    public static String SEND_ERROR_CODE_CHARGE_BALANCE = "ERR_B1_BAL"; // 충전
    // 잔액
    // 초과
    public static String SEND_ERROR_CODE_LODE = "ERR_LOAD"; // 로드 명령어
    // 오류
    public static String SEND_ERROR_CODE_GIFT_TAKE_BALANCE = "ERR_D1_BAL"; // 선물받기
    // 시
    // 잔액초과
    public static String SEND_ERROR_CODE_GIFT_SEND_BALANCE = "ERR_D2_BAL"; // 선물주기
    // 시
    // 잔액초과
    public static String SEND_ERROR_CODE_INIT_LOAD = "ERR_INIT_LOAD"; // 이즈캐쉬
    // 초기화

    public static final String ERR_AF = "AF";
    /**
     * "INIT" is also the value of ERR_BB_INIT, so this sub-code alone does not say which group
     * raised it. It needs ERR_AF or ERR_BB alongside it.
     */
    public static final String ERR_AF_INIT = "INIT";
    public static final String ERR_AF_F1 = "F1";
    public static final String ERR_AF_F2 = "F2";
    public static final String ERR_AF_F3 = "F3";

    // AF 에러 설명
    public static final String ERR_AF_INIT_MSG = "칩 충전 초기화";
    public static final String ERR_AF_F1_MSG = "칩 충전";
    public static final String ERR_AF_F2_MSG = "칩 충전(지불), 도난분실시 강제차감";
    public static final String ERR_AF_F3_MSG = "칩 충전(지불), 선불 변경시 차감";

    /**
     * These detail codes repeat the SEND_ERROR_CODE_* texts as separate literals instead of
     * referring to those fields, so editing one leaves the other unchanged. F2 and F3 both yield
     * ERR_D2_BAL. There is no ERR_AF_F1_DTL_CODE; ERR_AF_DTL_CODE holds the same text as
     * ERR_BB_B1_DTL_CODE.
     */
    public static final String ERR_AF_INIT_DTL_CODE = "ERR_INIT_LOAD";
    public static final String ERR_AF_DTL_CODE = "ERR_B1_BAL";
    public static final String ERR_AF_F2_DTL_CODE = "ERR_D2_BAL";
    public static final String ERR_AF_F3_DTL_CODE = "ERR_D2_BAL";
    public static final String ERR_AF_INIT_DTL_MSG = "칩 정보 조회중 오류";
    public static final String ERR_AF_F1_DTL_MSG = "금액이상증대";
    public static final String ERR_AF_F2_DTL_MSG = "금액이상";
    public static final String ERR_AF_F3_DTL_MSG = "금액이상";


    // updateParameter, samMac 전송 오류
    public static final String ERR_TC = "TC";
    public static final String ERR_TC_SEM_PERSO = "SEM_PERSO";
    public static final String ERR_TC_SEM_ACTIVE = "SEM_ACTIVE";
    public static final String ERR_TC_SEM_LIFE = "SEM_LIFE";
    public static final String ERR_TC_SEM_1ST = "SEM_1ST"; // 처음 발급

    public static final String ERR_TC_SEM_PERSO_MSG = "이즈 카드 발급 정보 등록 요청 실패";
    public static final String ERR_TC_SEM_ACTIVE_MSG = "이즈 카드 활성화 실패";
    public static final String ERR_TC_SEM_LIFE_MSG = "애플릿 정보 확인 안됨";
    public static final String ERR_TC_SEM_1ST_MSG = "이즈 카드 발급 중 에러";

    // 잔액 동기화
    public static final String ERR_CM = "CM";
    public static final String ERR_CM_RD_BAL = "RD_BAL";
    public static final String ERR_CM_RD_BAL_MSG = "잔액이상";
    public static final String ERR_CM_RD_BAL_DTL_MSG = "chip 잔액 이상";
    /**
     * This is a format pattern, not a code. Pass it to String.format with one integer argument:
     * String.format(ERR_CM_RD_BAL_DTL_CODE, 1500) gives "1500". Used unformatted it stays the
     * literal "%d". A non-integer argument throws IllegalFormatConversionException, and a missing
     * one throws MissingFormatArgumentException.
     */
    public static final String ERR_CM_RD_BAL_DTL_CODE = "%d";

    // BB INTERNET BILLING
    public static final String ERR_BB = "BB";
    public static final String ERR_BB_INIT = "INIT";
    public static final String ERR_BB_B1 = "B1";

    public static final String ERR_BB_INIT_MSG = "칩 충전 초기화";
    public static final String ERR_BB_B1_MSG = "칩 충전";

    public static final String ERR_BB_INIT_DTL_CODE = "ERR_INIT_LOAD";
    public static final String ERR_BB_B1_DTL_CODE = "ERR_B1_BAL";

    public static final String ERR_BB_INIT_DTL_MSG = "칩 정보 조회중 오류";
    public static final String ERR_BB_B1_DTL_MSG = "금액이상증대";

    // DD 선물받기 / 선물주기
    public static final String ERR_DD = "DD";
    public static final String ERR_DD_D1 = "D1";
    public static final String ERR_DD_D2 = "D2";

    public static final String ERR_DD_D1_MSG = "선물받기";
    public static final String ERR_DD_D2_MSG = "선물주기";

    public static final String ERR_DD_D1_DTL_CODE = "ERR_D1_BAL";
    public static final String ERR_DD_D2_DTL_CODE = "ERR_D2_BAL";

    public static final String ERR_DD_D1_DTL_MSG = "금액이상증대";
    public static final String ERR_DD_D2_DTL_MSG = "금액이상";


    // LOAD ERROR
    public static String ERROR_LOAD_STEP1 = "LSTEP1";
    public static String ERROR_LOAD_STEP2 = "LSTEP2";
    public static String ERROR_LOAD_STEP3 = "LSTEP3";
    public static String ERROR_LOAD_STEP4 = "LSTEP4";

    public static String ERROR_LOAD_STEP5 = "LSTEP5";
    public static String ERROR_LOAD_STEP6_1 = "LSTEP6_1";
    public static String ERROR_LOAD_STEP6_2 = "LSTEP6_2";
    public static String ERROR_LOAD_STEP7 = "LSTEP7";


    // SEND ERROR - TEL
    public static String ERROR_TEL = "TEL";
    public static String ERROR_SERVER = "SERVER";
    public static String ERROR_API = "CE";


    // server error code
    public static String ERROR_CODE_REQUEST_CHARGE_OCB = "-301";
    public static String ERROR_MSG_REQUEST_CHARGE_OCB = "전환 요청에 실패하였습니다.";


    //------------------- 초기화 / 공통 오류 시작 ------------------//
    public static String ERROR_CBAPP_00001 = "CBAPP_00001";
    public static String ERROR_CBAPP_00001_MSG = "통신사 오류가 발생하여 USIM 연결에 실패하였습니다. 휴대폰 재부팅 후 다시 시도해 주세요. 계속해서 오류 발생 시 고객센터(0000-0000)로 문의 바랍니다.";
    /**
     * These three messages have no matching code field in this class, so the caller has to supply
     * the code.
     */
    public static String ERROR_CBAPP_000011_MSG = "지원하지 않는 안드로이드 버전 입니다.";
    public static String ERROR_CBAPP_000012_MSG = "지원하지 않는 단말기 입니다.";
    public static String ERROR_CBAPP_000013_MSG = "전화 권한이 없습니다.";

    public static String ERROR_CBAPP_00004 = "CBAPP_00004";
    public static String ERROR_CBAPP_00004_MSG = "오너쉽 등록 실패 하였습니다.";

    public static String ERROR_CBAPP_00005 = "CBAPP_00005";
    public static String ERROR_CBAPP_00005_MSG = "RsaKey 조회 실패 하였습니다.";

    public static String ERROR_CBAPP_00006 = "CBAPP_00006";
    public static String ERROR_CBAPP_00006_MSG = "사용처 조회 실패하였습니다.";

    public static String ERROR_CBAPP_00008 = "CBAPP_00008";
    public static String ERROR_CBAPP_00008_MSG = "이즈 약관 조회 실패 하였습니다.";

    public static String ERROR_CBAPP_00009 = "CBAPP_00009";
    public static String ERROR_CBAPP_00009_MSG = "롯데카드 URL 조회 실패 하였습니다.";

    public static String ERROR_CBAPP_00010 = "CBAPP_00010";
    public static String ERROR_CBAPP_00010_MSG = "이즈 BI 주소 조회 실패 하였습니다.";

    public static String ERROR_CBAPP_00012 = "CBAPP_00012";
    public static String ERROR_CBAPP_00012_MSG = "은행 코드 조회 실패 하였습니다.";

    public static String ERROR_CBAPP_00013 = "CBAPP_00013";
    public static String ERROR_CBAPP_00013_MSG = "지원 유심 체크 실패 하였습니다.";

    public static String ERROR_CBAPP_00014 = "CBAPP_00014";
    public static String ERROR_CBAPP_00014_MSG = "약관 데이터가 확인되지 않습니다.";

    public static String ERROR_CBAPP_00015 = "CBAPP_00015";
    public static String ERROR_CBAPP_00015_MSG = "애플릿 데이터가 확인되지 않습니다.";

    public static String ERROR_CBAPP_00018 = "CBAPP_00018";
    public static String ERROR_CBAPP_00018_MSG = "이즈 라이브러리 초기화 해주세요.";

    public static String ERROR_CBAPP_00019 = "CBAPP_00019";
    public static String ERROR_CBAPP_00019_MSG = "이즈 카드 발급 중 오류가 발생하였습니다. 휴대폰 재부팅 후 다시 시도해 주세요. 계속해서 오류 발생 시 고객센터(0000-0000)로 문의 바랍니다.";

    public static String ERROR_CBAPP_00020 = "CBAPP_00020";
    public static String ERROR_CBAPP_00020_MSG = "환급 가능 여부 확인 실패 하였습니다.";

    public static String ERROR_CBAPP_00022 = "CBAPP_00022";
    public static String ERROR_CBAPP_00022_MSG = "주 교통카드 설정에 실패하였습니다. 휴대폰 재부팅 후 다시 시도해 주세요. 계속해서 오류 발생 시 고객센터(0000-0000)로 문의 바랍니다.";

    public static String ERROR_CBAPP_00024 = "CBAPP_00024";
    public static String ERROR_CBAPP_00024_MSG = "네트워크에 연결되어 있지 않습니다. 네트워크 연결 후 재시도 바랍니다.";

    public static String ERROR_CBAPP_00025 = "CBAPP_00025";
    public static String ERROR_CBAPP_00025_MSG = "현재 WI-FI로 설정 상태로 이즈 사용이 제한됩니다. 모바일 네트워크로 연결 후 재시도 바랍니다..";

    public static String ERROR_CBAPP_00026 = "CBAPP_00026";
    /**
     * This code has both an English and a Korean message, and the caller picks which one to show.
     */
    public static String ERROR_CBAPP_00026_ENG_MSG = "Unidentifited Error occurred. Please Contact us";
    public static String ERROR_CBAPP_00026_MSG = "연결이 원활하지 않아요. 네트워크 상태를 확인해주세요.";

    public static String ERROR_CBAPP_00029 = "CBAPP_00029";
    public static String ERROR_CBAPP_00029_MSG = "이즈 카드 정보가 생성 되지 않습니다.";

    public static String ERROR_CBAPP_00030 = "CBAPP_00030";
    public static String ERROR_CBAPP_00030_MSG = "데이터 확인 되지 않습니다.";

    public static String ERROR_CBAPP_00032 = "CBAPP_00032";
    public static String ERROR_CBAPP_00032_MSG = "네트워크 오류로 인하여 실패하였습니다.";

    public static String ERROR_CBAPP_00034 = "CBAPP_00034";
    public static String ERROR_CBAPP_00034_MSG = "LPoint 이용약관 조회 실패하였습니다.";

    public static String ERROR_CBAPP_00039 = "CBAPP_00039";
    public static String ERROR_CBAPP_00039_MSG = "신한카드 URL 조회 실패 하였습니다.";

    public static String ERROR_CBAPP_00040 = "CBAPP_00040";
    public static String ERROR_CBAPP_00040_MSG = "삼성카드 URL 조회 실패 하였습니다.";

    public static String ERROR_CBAPP_00041 = "CBAPP_00041";
    public static String ERROR_CBAPP_00041_MSG = "비활성화 실패 하였습니다.";

    public static String ERROR_CBAPP_00042 = "CBAPP_00042";
    public static String ERROR_CBAPP_00042_MSG = "해당 기능은 지원되지 않습니다.";

    public static String ERROR_CBAPP_00043 = "CBAPP_00043";
    public static String ERROR_CBAPP_00043_MSG = "USIM과 단말기의 통신사가 일치하지 않아 사용이 불가합니다.";

    public static String ERROR_CBAPP_00044 = "CBAPP_00044";
    public static String ERROR_CBAPP_00044_MSG = "이즈 사용을 위한 설정이 완료되었습니다. 휴대폰을 재부팅 하신 후 앱을 다시 실행해주세요.";

    /**
     * No code field pairs with this message. The same holds for ERROR_CBAPP_00998_MSG,
     * ERROR_CBAPP_00999_MSG and ERROR_CBAPP_00047_MSG.
     */
    public static String ERROR_CBAPP_00045_MSG = "유심 재장착 후 앱을 다시 실행해주세요.";

    public static String ERROR_CBAPP_00046 = "CBAPP_00046";
    public static String ERROR_CBAPP_00046_MSG = "미동의 선택약관 조회 실패하였습니다.";

    public static String ERROR_CBAPP_00998_MSG = "USIM 연결 중 오류가 발생하였습니다. 'U+ USIM' 앱 업데이트 또는 재설치 후 다시 시도해 주세요. 계속해서 오류 발생 시 고객센터(0000-0000)로 문의 바랍니다.";
    public static String ERROR_CBAPP_00999_MSG = "USIM 연결 중 오류가 발생하였습니다. 'KT금융유심관리' 앱 업데이트 또는 재설치 후 다시 시도해 주세요. 계속해서 오류 발생 시 고객센터(0000-0000)로 문의 바랍니다.";
    //------------------- 초기화 / 공통 오류 끝 ------------------//


    //------------------- 하이브리드 앱에서 들어오는 결제 관련 API 매뉴얼 시작 ------------------//

    public static String ERROR_CBAPP_01001 = "CBAPP_01001";      // 자동 충전 해지 실패 하였습니다.
    public static String ERROR_CBAPP_01001_MSG = "자동 충전 해지 실패 하였습니다.";

    public static String ERROR_CBAPP_01005 = "CBAPP_01005";      // 휴대폰 충전 하기 실패 하였습니다.
    public static String ERROR_CBAPP_01005_MSG = "휴대폰 충전 하기 실패 하였습니다.";

    public static String ERROR_CBAPP_01006 = "CBAPP_01006";      // 모빌리언스 URL조회 실패 하였습니다.
    public static String ERROR_CBAPP_01006_MSG = "모빌리언스 URL조회 실패 하였습니다.";

    public static String ERROR_CBAPP_010101 = "CBAPP_010101";    // 충전등록정보조회 실패하였습니다.
    public static String ERROR_CBAPP_010101_MSG = "충전등록정보조회 실패하였습니다.";

    // 17.선불 충전
    public static String ERROR_CBAPP_01011 = "CBAPP_01011";      // 선/후불 등록 실패 하였습니다.
    /**
     * In this group the _MSG fields follow all of the code fields. Codes and messages pair by name
     * suffix, not by position.
     */
    public static String ERROR_CBAPP_010113 = "CBAPP_010113";  // BC 결제 요청 실패 하였습니다.
    public static String ERROR_CBAPP_010114 = "CBAPP_010114";  // 한도금액 재설정 실패 하였습니다.
    public static String ERROR_CBAPP_01011_MSG = "선/후불 등록 실패 하였습니다.";
    public static String ERROR_CBAPP_010113_MSG = "BC 결제 요청 실패 하였습니다.";
    public static String ERROR_CBAPP_010114_MSG = "한도금액 재설정 실패하였습니다.";


    // 18.후불 카드 등록
    public static String ERROR_CBAPP_01012 = "CBAPP_01012";    // 후불 카드 등록 실패 하였습니다.
    public static String ERROR_CBAPP_01012_MSG = "후불 카드 등록 실패 하였습니다.";


    // 20.카드 한도복원
    public static String ERROR_CBAPP_01014 = "CBAPP_01014";    // 카드 한도복원 실패 하였습니다.
    public static String ERROR_CBAPP_01014_MSG = "카드 한도복원 실패 하였습니다.";


    // 21.카드 결제
    public static String ERROR_CBAPP_01015 = "CBAPP_01015";    // 카드 결제 실패 하였습니다.
    public static String ERROR_CBAPP_01015_MSG = "카드 결제 실패 하였습니다.";

    public static String ERROR_CBAPP_01018 = "CBAPP_01018";    // 잔액 이상 으로 실패 하였습니다.
    public static String ERROR_CBAPP_01018_MSG = "잔액 이상 으로 실패 하였습니다.";


    // 24.OK캐쉬백 포인트 충전
    public static String ERROR_CBAPP_01020 = "CBAPP_01020";    // OK캐쉬백 포인트 충전 실패 하였습니다.
    public static String ERROR_CBAPP_01020_MSG = "OK캐쉬백 포인트 충전 실패 하였습니다.";


    // 25.PFISDB 간편결제요청
    public static String ERROR_CBAPP_01021 = "CBAPP_01021";      // 미확인 거래 리스트 조회 실패 하였습니다.
    public static String ERROR_CBAPP_010212 = "CBAPP_010212";  // 세틀 계좌 결제 충전 실패 하였습니다.
    public static String ERROR_CBAPP_01021_MSG = "미확인 거래 리스트 조회 실패 하였습니다.";
    public static String ERROR_CBAPP_010212_MSG = "세틀 계좌 결제 충전 실패 하였습니다.";


    // 26.PFISDB 복구충전진행
    public static String ERROR_CBAPP_01022 = "CBAPP_01022";      // 미확인 거래 복구충전 진행 실패 하였습니다.
    public static String ERROR_CBAPP_010226 = "CBAPP_010226";  // 한도복원 불가 카드로 후불형 서비스가 해지 되었습니다.
    public static String ERROR_CBAPP_010227 = "CBAPP_010227";  // 충전 진행 중 오류가 발생하였습니다.
    public static String ERROR_CBAPP_010228 = "CBAPP_010228";  // 세틀 계좌 결제 요청 실패 하였습니다.
    public static String ERROR_CBAPP_01022_MSG = "미확인 거래 복구충전 진행 실패 하였습니다.";
    public static String ERROR_CBAPP_010226_MSG = "한도복원 불가 카드로 후불형 서비스가 해지 되었습니다";
    public static String ERROR_CBAPP_010227_MSG = "충전 진행 중 오류가 발생하였습니다.";
    public static String ERROR_CBAPP_010228_MSG = "세틀 계좌 결제 요청 실패 하였습니다.";


    // 29.PFISDB 간편결제요청
    public static String ERROR_CBAPP_01023 = "CBAPP_01023";      // SSG머니 충전 실패 하였습니다.
    public static String ERROR_CBAPP_010234 = "CBAPP_010234";  // 세틀 폰빌 결제 요청 실패 하였습니다.
    public static String ERROR_CBAPP_010235 = "CBAPP_010235";  // 이즈 탑업 충전 요청 실패 하였습니다.
    public static String ERROR_CBAPP_01023_MSG = "SSG머니 충전 실패 하였습니다.";
    public static String ERROR_CBAPP_010234_MSG = "세틀 폰빌 결제 요청 실패 하였습니다.";
    public static String ERROR_CBAPP_010235_MSG = "이즈 탑업 충전 요청 실패 하였습니다.";

    //NW(이즈캐쉬네트워크) 결제시 발생 에러
    public static String ERROR_CBAPP_NW_010235 = "CBAPP_NW_010235";  // 예치금 충전 요청 실패 하였습니다.
    public static String ERROR_CBAPP_NW_010235_MSG = "예치금 충전 요청 실패 하였습니다.";

    // 30.충전가능 카드 제휴사 리스트 조회
    public static String ERROR_CBAPP_01024 = "CBAPP_01024";    // 충전가능 카드 제휴사 리스트 조회 실패 하였습니다.
    public static String ERROR_CBAPP_01024_MSG = "충전가능 카드 제휴사 리스트 조회 실패 하였습니다.";


    // 31.충전가능 카드 제휴사 리스트 상세조회
    public static String ERROR_CBAPP_01025 = "CBAPP_01025";    // 충전가능 카드 제휴사 리스트 상세조회 실패 하였습니다.
    public static String ERROR_CBAPP_01025_MSG = "충전가능 카드 제휴사 리스트 상세조회 실패 하였습니다.";


    // 32.직전 결제정보 조회
    public static String ERROR_CBAPP_01026 = "CBAPP_01026";    // 직전 결제정보 조회 실패 하였습니다.
    public static String ERROR_CBAPP_01026_MSG = "직전 결제정보 조회 실패 하였습니다.";


    // 33.후불 도난/분실 상태 조회
    public static String ERROR_CBAPP_01027 = "CBAPP_01027";    // 후불 도난/분실 상태 조회 실패 하였습니다.
    public static String ERROR_CBAPP_01027_MSG = "후불 도난/분실 상태 조회 실패 하였습니다.";


    // 34.신용카드 결제요청
    public static String ERROR_CBAPP_01029 = "CBAPP_01029";    // 신용카드 결제요청에 실패하였습니다.
    public static String ERROR_CBAPP_01029_MSG = "신용카드 결제요청에 실패하였습니다.";


    // 35.계좌이체 결제요청
    public static String ERROR_CBAPP_01033 = "CBAPP_01033";    // 계좌이체 결제요청 실패 하였습니다.
    public static String ERROR_CBAPP_01033_MSG = "계좌이체 결제요청 실패 하였습니다.";


    // 36.휴대폰 결제요청
    public static String ERROR_CBAPP_01034 = "CBAPP_01034";    // 휴대폰 결제요청에 실패하였습니다.
    public static String ERROR_CBAPP_01034_MSG = "휴대폰 결제요청에 실패하였습니다.";


    // 37.L.Point 결제요청
    public static String ERROR_CBAPP_01035 = "CBAPP_01035";    // L.Point 결제요청에 실패하였습니다.
    public static String ERROR_CBAPP_01035_MSG = "L.Point 결제요청에 실패하였습니다.";


    // 38.잔액이전 요청
    public static String ERROR_CBAPP_01036 = "CBAPP_01036";    // 잔액이전 요청 실패 하였습니다.
    public static String ERROR_CBAPP_01036_MSG = "잔액이전 요청 실패 하였습니다.";


    // 39.쿠폰충전 요청
    public static String ERROR_CBAPP_01037 = "CBAPP_01037";    // 쿠폰충전 요청 실패 하였습니다.
    public static String ERROR_CBAPP_01037_MSG = "쿠폰충전 요청 실패 하였습니다.";


    // 40.국민은행 계좌 출금 요청
    public static String ERROR_CBAPP_01038 = "CBAPP_01038";    // 국민은행 계좌 출금 요청 실패 하였습니다.
    public static String ERROR_CBAPP_01038_MSG = "국민은행 계좌 출금 요청 실패 하였습니다.";


    // 41.Inapp 충전 요청
    public static String ERROR_CBAPP_01039 = "CBAPP_01039";    // Inapp 충전 요청 실패 하였습니다.
    public static String ERROR_CBAPP_01039_MSG = "Inapp 충전 요청 실패 하였습니다.";

    // 41-1.선불 충전 승인 요청
    public static String ERROR_CBAPP_01040 = "CBAPP_01040";      // 선불 충전 승인 요청 실패 하였습니다.
    public static String ERROR_CBAPP_010400 = "CBAPP_010400";    // 충전을 실패했어요. 카드를 다시 태깅해주세요.
    public static String ERROR_CBAPP_010401 = "CBAPP_010401";    // 계좌이체 충전 실패 하였습니다.
    public static String ERROR_CBAPP_010402 = "CBAPP_010402";    // 예치금 충전 실패 하였습니다.
    /**
     * This code has no _MSG partner, and neither does ERROR_CBAPP_990101, so a message for either
     * must come from outside this class.
     */
    public static String ERROR_CBAPP_010403 = "CBAPP_010403";
    public static String ERROR_CBAPP_01040_MSG = "선불 충전 승인 요청 실패 하였습니다.";
    public static String ERROR_CBAPP_010400_MSG = "충전을 실패했어요. 카드를 다시 태깅해주세요.";
    public static String ERROR_CBAPP_010401_MSG = "계좌이체 충전 실패 하였습니다.";
    public static String ERROR_CBAPP_010402_MSG = "예치금 충전 실패 하였습니다.";


    // 42.선불 충전 승인 완료 요청
    public static String ERROR_CBAPP_01041 = "CBAPP_01041";    // 선불 충전 승인 완료 요청 실패 하였습니다.
    public static String ERROR_CBAPP_01041_MSG = "선불 충전 승인 완료 요청 실패 하였습니다.";


    // 43.후불 충전 승인 요청
    public static String ERROR_CBAPP_01042 = "CBAPP_01042";    // 후불 충전 승인 요청 실패 하였습니다.
    public static String ERROR_CBAPP_01042_MSG = "후불 충전 승인 요청 실패 하였습니다.";


    // 44.후불 충전 승인 완료 요청
    public static String ERROR_CBAPP_01043 = "CBAPP_01043";    // 후불 충전 승인 완료 요청 실패 하였습니다.
    public static String ERROR_CBAPP_01043_MSG = "후불 충전 승인 완료 요청 실패 하였습니다.";


    // 45.선불 충전 결제 취소 요청
    public static String ERROR_CBAPP_01044 = "CBAPP_01044";    // 선불 충전 결제 취소 요청 실패 하였습니다.
    public static String ERROR_CBAPP_01044_MSG = "선불 충전 결제 취소 요청 실패 하였습니다.";


//46.inapp 충전 승인 요청

    public static String ERROR_CBAPP_01045 = "CBAPP_01045";    // inapp 충전 승인 요청 실패 하였습니다.
    public static String ERROR_CBAPP_01045_MSG = "Inapp 충전 승인 요청 실패 하였습니다.";


    // 47.inapp 충전 결제 취소 요청
    public static String ERROR_CBAPP_01046 = "CBAPP_01046";    // inapp 충전 결제 취소 요청 실패 하였습니다.
    public static String ERROR_CBAPP_01046_MSG = "Inapp 충전 결제 취소 요청 실패 하였습니다.";


    // 48.거래 상태 조회 요청
    public static String ERROR_CBAPP_01047 = "CBAPP_01047";    // 거래 상태 조회 요청 실패 하였습니다.
    public static String ERROR_CBAPP_01047_MSG = "거래 상태 조회 요청 실패 하였습니다.";


    // 49.티모넷 반품충전 요청
    public static String ERROR_CBAPP_01048 = "CBAPP_01048";    // 티모넷 반품충전 요청 실패 하였습니다.
    public static String ERROR_CBAPP_01048_MSG = "티모넷 반품충전 요청 실패 하였습니다.";


    // 50.티모넷 반품충전 완료 요청
    public static String ERROR_CBAPP_01049 = "CBAPP_01049";    // 티모넷 반품충전 완료 요청 실패 하였습니다.
    public static String ERROR_CBAPP_01049_MSG = "티모넷 반품충전 완료 요청 실패 하였습니다.";


    // 51.티모넷 반품충전 취소 요청
    public static String ERROR_CBAPP_01050 = "CBAPP_01050";    // 티모넷 반품충전 취소 요청 실패 하였습니다.
    public static String ERROR_CBAPP_01050_MSG = "티모넷 반품충전 취소 요청 실패 하였습니다.";


    // 52.L Point 간편충전 결제요청
    public static String ERROR_CBAPP_01051 = "CBAPP_01051";       // L Point 간편충전 결제요청 실패 하였습니다.
    public static String ERROR_CBAPP_01051_MSG = "L Point 간편충전 결제요청 실패 하였습니다.";


    // 53.충전 미완료 거래상세 조회
    public static String ERROR_CBAPP_01053 = "CBAPP_01053";       // 충전 미완료 거래상세 조회 실패 하였습니다.
    public static String ERROR_CBAPP_01053_MSG = "충전 미완료 거래상세 조회 실패 하였습니다.";


    // 54.이달 청구금액 조회
    public static String ERROR_CBAPP_01054 = "CBAPP_01054";     // 이달 청구금액 조회 실패 하였습니다.
    public static String ERROR_CBAPP_01054_MSG = "이달 청구금액 조회 실패 하였습니다.";


    // 55.청구내역 리스트 조회
    public static String ERROR_CBAPP_01055 = "CBAPP_01055";     // 청구내역 리스트 조회 실패 하였습니다.
    public static String ERROR_CBAPP_01055_MSG = "청구내역 리스트 조회 실패 하였습니다.";


    // 56.Inapp 거래이후 잔액 확인 요청
    public static String ERROR_CBAPP_01056 = "CBAPP_01056";     // Inapp 거래이후 잔액 확인 실패 하였습니다.
    public static String ERROR_CBAPP_01056_MSG = "Inapp 거래이후 잔액 확인 실패 하였습니다.";


    // 57.Inapp 미완료 거래 요청
    public static String ERROR_CBAPP_01057 = "CBAPP_01057";     // Inapp 미완료 거래 요청 실패 하였습니다.
    public static String ERROR_CBAPP_01057_MSG = "Inapp 미완료 거래 요청 실패 하였습니다.";


    // 58. 충전 승인 완료 요청
    public static String ERROR_CBAPP_01058 = "CBAPP_01058";     // 충전 승인 완료 요청 실패 하였습니다.
    public static String ERROR_CBAPP_01058_MSG = "충전 승인 완료 요청 실패 하였습니다.";


    // 59. 간편 충전 해지 요청
    public static String ERROR_CBAPP_01059 = "CBAPP_01059";     // 간편 충전 해지 요청 실패 하였습니다.
    public static String ERROR_CBAPP_01059_MSG = "간편 충전 해지 요청 실패 하였습니다.";


    // 60. 충전//한도금액 조회
    public static String ERROR_CBAPP_01060 = "CBAPP_01060";      // 충전 원장 거래 상태 업데이트 실패 하였습니다.
    public static String ERROR_CBAPP_010605 = "CBAPP_010605";    // 충전한도금액 조회 실패 하였습니다.
    public static String ERROR_CBAPP_01060_MSG = "충전 원장 거래 상태 업데이트 실패 하였습니다.";
    public static String ERROR_CBAPP_010605_MSG = "충전한도금액 조회 실패 하였습니다.";


    // 61. OCB 휴대폰 번호 인증 요청
    public static String ERROR_CBAPP_01061 = "CBAPP_01061";     // OCB 휴대폰 번호 인증 요청 실패 하였습니다.
    public static String ERROR_CBAPP_01061_MSG = "OCB 휴대폰 번호 인증 요청 실패 하였습니다.";


    // 63. 카드 정보 변경요청
    public static String ERROR_CBAPP_01063 = "CBAPP_01063";     // 카드 정보 변경요청 실패 하였습니다.
    public static String ERROR_CBAPP_01063_MSG = "주 카드변경 실패 하였습니다.";


    // 64. 카드 리스트 조회
    public static String ERROR_CBAPP_01064 = "CBAPP_01064";     // 카드 리스트 조회 실패 하였습니다.
    public static String ERROR_CBAPP_01064_MSG = "카드목록 조회 실패 하였습니다.";


    // 65. 간편결제 비밀번호 변경
    public static String ERROR_CBAPP_01065 = "CBAPP_01065";     // 간편결제 비밀번호 변경 실패 하였습니다.
    public static String ERROR_CBAPP_01065_MSG = "간편결제 비밀번호 변경 실패 하였습니다.";


    // 68. 미확인 거래 요청
    public static String ERROR_CBAPP_01068 = "CBAPP_01068";     // 미확인거래 조회 실패 하였습니다.
    public static String ERROR_CBAPP_01068_MSG = "미확인거래 조회 실패 하였습니다.";


    // 69. 미확인 거래내역 요청
    public static String ERROR_CBAPP_01069 = "CBAPP_01069";     // 미확인 거래내역 요청 실패 하였습니다.
    public static String ERROR_CBAPP_01069_MSG = "미확인내역 처리중 오류가 발생하였습니다.";


    // 70. 카드사 인증 요청
    public static String ERROR_CBAPP_01070 = "CBAPP_01070";     // 카드사 와의 연동 오류가 발생하였습니다

    public static String ERROR_CBAPP_01070_MSG = "카드사 와의 연동 오류가 발생하였습니다. 해당 건은 최대 5분이내 자동 취소처리됩니다.";


    // 71. NFC 충전 거래시작요청
    public static String ERROR_CBAPP_01071 = "CBAPP_01071";     // NFC 충전거래 처리중 오류가 발생하였습니다.
    public static String ERROR_CBAPP_01071_MSG = "NFC 충전거래 처리중 오류가 발생하였습니다.";


    // 76. 잔액이전 정보확인 (태깅)
    public static String ERROR_CBAPP_01076 = "CBAPP_01076";     // 태깅 과정에서 오류가 발생했어요. 카드를 다시 태깅해 주세요
    public static String ERROR_CBAPP_01076_MSG = "태깅 과정에서 오류가 발생했어요. 카드를 다시 태깅해 주세요.";


    // 77. 자동 충전상태 조회
    public static String ERROR_CBAPP_01077 = "CBAPP_01077";     // 자동 충전 상태 조회 실패하였습니다.
    public static String ERROR_CBAPP_01077_MSG = "자동 충전 상태 조회 실패하였습니다.";


    // 78. 후불카드 등록 조회
    public static String ERROR_CBAPP_01078 = "CBAPP_01078";     // 후불등록카드 조회 실패하였습니다.
    public static String ERROR_CBAPP_01078_MSG = "후불등록카드 조회 실패하였습니다.";


    // 79. 자동 충전 설정
    public static String ERROR_CBAPP_01079 = "CBAPP_01079";     // 자동 충전 설정 상태가 아닙니다.
    public static String ERROR_CBAPP_01079_MSG = "자동 충전 설정 상태가 아닙니다.";


    // 80. 후불 등록 카드 조회
    public static String ERROR_CBAPP_01080 = "CBAPP_01080";     // 후불 등록 상태가 아닙니다.
    public static String ERROR_CBAPP_01080_MSG = "후불 등록 상태가 아닙니다.";


    // 81. 포인트로 충전
    public static String ERROR_CBAPP_01081 = "CBAPP_01081";     // 포인트로 충전 실패 하였습니다.
    public static String ERROR_CBAPP_01081_MSG = "포인트로 충전 실패 하였습니다.";


    // 82. Npay 결제 요청
    public static String ERROR_CBAPP_01082 = "CBAPP_01082";     // Npay결제 실패 하였습니다.

    public static String ERROR_CBAPP_01082_MSG = "Npay결제 실패 하였습니다.";


    // 83. 이즈탑업 충전금액 확인
    public static String ERROR_CBAPP_01083 = "CBAPP_01083";     // 복구충전 금액 확인 실패 하였습니다.
    public static String ERROR_CBAPP_01083_MSG = "복구충전 금액 확인 실패 하였습니다.";


    // 84. 충전 가능금액 조회
    public static String ERROR_CBAPP_01084 = "CBAPP_01084";       // 잔액이 후불 한도 복원 금액과 동일하거나 많습니다.
    public static String ERROR_CBAPP_010845 = "CBAPP_010845";     // 쿠폰 충전 실패하였습니다.
    public static String ERROR_CBAPP_010846 = "CBAPP_010846";     // 쿠폰 상태 조회 실패하였습니다.

    public static String ERROR_CBAPP_01084_MSG = "잔액이 후불 한도 복원 금액과 동일하거나 많습니다.";
    public static String ERROR_CBAPP_010845_MSG = "쿠폰 충전 실패하였습니다.";
    public static String ERROR_CBAPP_010846_MSG = "쿠폰 상태 조회 실패하였습니다.";


    //------------------- 하이브리드 앱에서 들어오는 결제 관련 API 매뉴얼 끝 ------------------//


    //------------------- 하이브리드 앱에서 들어오는 선물 관련 API 매뉴얼 시작 ------------------//
    // 90. 선물 리스트 조회
    public static String ERROR_CBAPP_02001 = "CBAPP_02001";        // 선물 리스트 조회 실패 하였습니다.
    public static String ERROR_CBAPP_02001_MSG = "선물 리스트 조회 실패 하였습니다.";


    // 91. 선물 상세 보기
    public static String ERROR_CBAPP_02002 = "CBAPP_02002";        // 선물 상세 보기 실패 하였습니다.
    public static String ERROR_CBAPP_02002_MSG = "선물 상세 보기 실패 하였습니다.";


    // 92. 선물 충전 하기
    public static String ERROR_CBAPP_02003 = "CBAPP_02003";        // 선물 충전 하기 실패 하였습니다.
    public static String ERROR_CBAPP_02003_MSG = "선물 충전 하기 실패 하였습니다.";


    // 93. 선물 하기
    public static String ERROR_CBAPP_02004 = "CBAPP_02004";        // 선물하기 실패 하였습니다.
    public static String ERROR_CBAPP_02004_MSG = "선물하기 실패 하였습니다.";


    // 94. 후불 사용 해지
    public static String ERROR_CBAPP_02005 = "CBAPP_02005";        // 후불 사용 해지 실패 하였습니다.
    public static String ERROR_CBAPP_02005_MSG = "후불 사용 해지 실패 하였습니다.";


    // 96. 온라인(WEB) 지불 결제정보 조회 요청
    public static String ERROR_CBAPP_02006 = "CBAPP_02006";        // 온라인(WEB) 지불 결제정보 조회 요청 실패 하였습니다.
    public static String ERROR_CBAPP_02006_MSG = "온라인(WEB) 지불 결제정보 조회 요청 실패 하였습니다.";


    // 97. 온라인(WEB) 지불 요청
    public static String ERROR_CBAPP_02007 = "CBAPP_02007";        // 온라인(WEB) 지불 요청 실패 하였습니다.
    public static String ERROR_CBAPP_02007_MSG = "온라인(WEB) 지불 요청 실패 하였습니다.";


    // 99. OCB 회원 조회 요청
    public static String ERROR_CBAPP_02009 = "CBAPP_02009";        // OCB 회원 조회 요청 실패 하였습니다.
    public static String ERROR_CBAPP_02009_MSG = "OCB 회원 조회 요청 실패 하였습니다.";


    // 212.선물 요청 시
    public static String ERROR_CBAPP_02010 = "CBAPP_02010";        // 선물 요청 실패 하였습니다.
    public static String ERROR_CBAPP_02010_MSG = "선물 요청 실패 하였습니다.";

    public static String ERROR_CBAPP_04017 = "CBAPP_04017";        // updateParameterData 데이터가 없습니다.
    public static String ERROR_CBAPP_04017_MSG = "updateParameterData 데이터가 없습니다.";
    public static String ERROR_CBAPP_04018 = "CBAPP_04018";        // samMac 데이터가 없습니다.
    public static String ERROR_CBAPP_04018_MSG = "samMac 데이터가 없습니다.";

    // 213.선물 요청 삭제 시
    public static String ERROR_CBAPP_02011 = "CBAPP_02011";        // 선물 요청 삭제 실패 하였습니다.
    public static String ERROR_CBAPP_02011_MSG = "선물 요청 삭제 실패 하였습니다.";


    // 214.선물 거부 시
    public static String ERROR_CBAPP_02012 = "CBAPP_02012";        // 선물 거부 실패 하였습니다.
    public static String ERROR_CBAPP_02012_MSG = "선물 거부 실패 하였습니다.";


    // 215.Inapp 지불 요청 시
    public static String ERROR_CBAPP_02013 = "CBAPP_02013";        // Inapp 지불 요청 실패 하였습니다.
    public static String ERROR_CBAPP_02013_MSG = "Inapp 지불 요청 실패 하였습니다.";


    // 216.Inapp 지불 취소 시
    public static String ERROR_CBAPP_02014 = "CBAPP_02014";        // Inapp 지불 취소 요청 실패 하였습니다.
    public static String ERROR_CBAPP_02014_MSG = "Inapp 지불 취소 요청 실패 하였습니다.";


    // 217.Inapp 잔액이전 미완료 거래 처리 요청
    public static String ERROR_CBAPP_02015 = "CBAPP_02015";        // Inapp 잔액이전 미완료 거래 처리 요청 실패 하였습니다.
    public static String ERROR_CBAPP_02015_MSG = "Inapp 잔액이전 미완료 거래 처리 요청 실패 하였습니다.";


    // 218.유심변경 - 본인인증 등록
    public static String ERROR_CBAPP_02016 = "CBAPP_02016";        // 유심변경 - 본인인증등록 요청 실패 하였습니다.
    public static String ERROR_CBAPP_02016_MSG = "유심변경 - 본인인증등록 요청 실패 하였습니다.";


    // 219.계좌 조회 유효성 검증
    public static String ERROR_CBAPP_02017 = "CBAPP_02017";        // 계좌 조회 유효성 검증 요청 실패 하였습니다.
    public static String ERROR_CBAPP_02017_MSG = "계좌 조회 유효성 검증 요청 실패 하였습니다.";


    // 221.선물 주기
    public static String ERROR_CBAPP_02019 = "CBAPP_02019";        // 선물 주기 실패하였습니다.
    public static String ERROR_CBAPP_02019_MSG = "선물 주기 실패하였습니다.";


    // 222.선물 충전
    public static String ERROR_CBAPP_02020 = "CBAPP_02020";        // 선물 충전 실패 하였습니다.
    public static String ERROR_CBAPP_02020_MSG = "선물 충전 실패 하였습니다.";


    // 235.즉시 충전 요청
    public static String ERROR_CBAPP_02021 = "CBAPP_02021";        // 즉시 충전 요청 실패 하였습니다.
    public static String ERROR_CBAPP_02021_MSG = "즉시 충전 요청 실패 하였습니다.";


    // 237.포인트 전환
    public static String ERROR_CBAPP_02022 = "CBAPP_02022";        // 포인트 전환 실패 하였습니다.
    public static String ERROR_CBAPP_02022_MSG = "포인트 전환 실패 하였습니다.";


    // 240.OCB 포인트변환 요청
    public static String ERROR_CBAPP_02024 = "CBAPP_02024";        // OCB 포인트변환 요청 실패 하였습니다.
    public static String ERROR_CBAPP_02024_MSG = "OCB 포인트변환 요청 실패 하였습니다.";


    // 242.등록된 이즈 카드번호 조회
    public static String ERROR_CBAPP_02025 = "CBAPP_02025";        // 등록된 이즈 카드번호 조회 실패 하였습니다.
    public static String ERROR_CBAPP_02025_MSG = "등록된 이즈 카드번호 조회 실패 하였습니다.";


    // 251. 선물 가능금액 조회
    public static String ERROR_CBAPP_02026 = "CBAPP_02026";        // 선물 가능금액 조회 실패 하였습니다.
    public static String ERROR_CBAPP_02026_MSG = "선물 가능금액 조회 실패 하였습니다.";


    // 데이터 검증 실패
    public static String ERROR_CBAPP_02027 = "CBAPP_02027";        // 데이터 검증에 실패하였습니다.
    public static String ERROR_CBAPP_02027_MSG = "데이터 검증에 실패하였습니다.";

    public static String ERROR_CBAPP_02028 = "CBAPP_02028";        // 잔액이 부족
    public static String ERROR_CBAPP_02028_MSG = "잔액이 부족합니다.";

    public static String ERROR_CBAPP_020400 = "CBAPP_020400";        // 지불 진행중 카드 오류 발생
    public static String ERROR_CBAPP_020400_MSG = "지불 진행 중 카드 오류가 발생하였습니다.";
    //------------------- 하이브리드 앱에서 들어오는 선물 관련 API 매뉴얼 끝 ------------------//


    //------------------- 하이브리드 앱에서 들어오는 환금 관련 API 매뉴얼 시작 ------------------//
    // 123.환금신청 요청
    public static String ERROR_CBAPP_03001 = "CBAPP_03001";        // 이즈 카드 환급 실패 하였습니다.
    public static String ERROR_CBAPP_03001_MSG = "이즈 카드 환급 실패 하였습니다.";


    // 125.환금신청 내역조회 요청
    public static String ERROR_CBAPP_03002 = "CBAPP_03002";        // 환급요청금액이 수수료금액보다 작거나 같아 환급할 수 없습니다.
    public static String ERROR_CBAPP_03002_MSG = "환급요청금액이 수수료금액보다 작거나 같아 환급할 수 없습니다.";


    // Inapp 환급 요청
    public static String ERROR_CBAPP_03003 = "CBAPP_03003";        // Inapp 환급 요청 실패 하였습니다.
    public static String ERROR_CBAPP_03003_MSG = "Inapp 환급 요청 실패 하였습니다.";


    // 유심변경 - 본인인증 확인
    public static String ERROR_CBAPP_03004 = "CBAPP_03004";        // 유심변경 - 본인인증 확인 요청 실패 하였습니다.
    public static String ERROR_CBAPP_03004_MSG = "유심변경 - 본인인증 확인 요청 실패 하였습니다.";


    // 128 INAPP 환금
    public static String ERROR_CBAPP_03005 = "CBAPP_03005";        // 환급 요청 실패하였습니다.
    public static String ERROR_CBAPP_03005_MSG = "환급 요청 실패하였습니다.";

    //환금 진행 내역 조회
    public static String ERROR_CBAPP_03007 = "CBAPP_03007";        // 환급 진행 내역 조회 실패하였습니다.
    public static String ERROR_CBAPP_03007_MSG = "환급 진행 내역 조회 실패하였습니다.";

    //환금 불가 내역 조회
    public static String ERROR_CBAPP_03008 = "CBAPP_03008";        // 환급 불가 내역 조회 실패하였습니다.
    public static String ERROR_CBAPP_03008_MSG = "환급 불가 내역 조회 실패하였습니다.";


    //환금 가능 금액 조회
    public static String ERROR_CBAPP_03009 = "CBAPP_03009";        // 환급 가능 금액 조회 실패하였습니다.
    public static String ERROR_CBAPP_03009_MSG = "환급 가능 금액 조회 실패하였습니다.";


    //도난/분실 비밀번호 변경
    public static String ERROR_CBAPP_03010 = "CBAPP_03010";        // 도난/분실 비밀번호 변경 실패하였습니다.
    public static String ERROR_CBAPP_03010_MSG = "도난/분실 비밀번호 변경 실패하였습니다.";

    //도난/분실 비밀번호 이메일 요청
    public static String ERROR_CBAPP_03011 = "CBAPP_03011";        // 도난/분실 비밀번호 이메일 요청 실패하였습니다.
    public static String ERROR_CBAPP_03011_MSG = "도난/분실 비밀번호 이메일 요청에 실패하였습니다.";

    //환금가능한 상태가 아니다..
    public static String ERROR_CBAPP_03013 = "CBAPP_03013";        // 환급 가능한 상태가 아닙니다.
    public static String ERROR_CBAPP_03013_MSG = "환급 가능한 상태가 아닙니다.";

    public static String ERROR_CBAPP_030400 = "CBAPP_030400";        // 환불을 실패했어요. 카드를 다시 태깅해주세요.
    public static String ERROR_CBAPP_030400_MSG = "환불을 실패했어요. 카드를 다시 태깅해주세요.";
    //------------------- 하이브리드 앱에서 들어오는 환금 관련 API 매뉴얼 끝 ------------------//


    //------------------- 하이브리드 앱에서 들어오는 회원 관련 API 매뉴얼 시작 ------------------//
    // 134.소득공제 홈페이지 URL 조회
    public static String ERROR_CBAPP_04001 = "CBAPP_04001";        // 소득공제 홈페이지 URL 조회 실패 하였습니다.
    public static String ERROR_CBAPP_04001_MSG = "소득공제 홈페이지 URL 조회 실패 하였습니다.";


    // 136.카드 권종변경 요청
    public static String ERROR_CBAPP_04002 = "CBAPP_04002";        // 카드 권종 변경 불가 카드 입니다.
    public static String ERROR_CBAPP_04002_MSG = "카드 권종변경 실패하였습니다. 변경 가능 여부 확인 바랍니다.";
    /**
     * A second message for code 04002, with no separate code field; both texts go with the same
     * code value.
     */
    public static String ERROR_CBAPP_04002_1_MSG = "권종 변경 불가 카드 입니다.";


    //카드 권종 변경 안되는 서버 에러인 경우
    public static String ERROR_CBAPP_04003 = "CBAPP_04003";        // 카드 권종변경 실패하였습니다.
    public static String ERROR_CBAPP_04003_MSG = "카드 권종변경 실패하였습니다.";


    //카드 할인 유형 조회
    public static String ERROR_CBAPP_04004 = "CBAPP_04004";        // 카드 할인 유형 조회 실패 하였습니다.
    public static String ERROR_CBAPP_04004_MSG = "카드 할인 유형 조회 실패 하였습니다.";


    //소득공제 등록상태 조회
    public static String ERROR_CBAPP_04005 = "CBAPP_04005";        // 소득공제 등록상태 조회 실패 하였습니다.
    public static String ERROR_CBAPP_04005_MSG = "소득공제 등록상태 조회 실패 하였습니다.";


    //소득공제 등록/해지
    public static String ERROR_CBAPP_04006 = "CBAPP_04006";        // 소득공제 등록 / 해지 실패 하였습니다.
    public static String ERROR_CBAPP_04006_MSG = "소득공제 등록 / 해지 실패 하였습니다.";


    //도난 / 분실
    public static String ERROR_CBAPP_04007 = "CBAPP_04007";        // 도난 / 분실 처리 실패 하였습니다.
    public static String ERROR_CBAPP_04007_MSG = "도난 / 분실 처리 실패 하였습니다.";


    //약관동의 조회
    public static String ERROR_CBAPP_04008 = "CBAPP_04008";        // 약관 동의 조회 실패 하였습니다.
    public static String ERROR_CBAPP_04008_MSG = "약관 동의 조회 실패 하였습니다.";


    //약관 동의 등록
    public static String ERROR_CBAPP_04009 = "CBAPP_04009";        // 약관 동의 등록 실패 하였습니다.
    public static String ERROR_CBAPP_04009_MSG = "약관 동의 등록 실패 하였습니다.";


    //약관동의 제거
    public static String ERROR_CBAPP_04010 = "CBAPP_04010";        // 약관 재동의 실패 하였습니다.
    public static String ERROR_CBAPP_04010_MSG = "약관 재동의 실패 하였습니다.";


    //해당 제휴사는 API 권한이 없습니다.
    public static String ERROR_CBAPP_04011 = "CBAPP_04011";        // 해당 제휴사는 API 권한이 없습니다.
    public static String ERROR_CBAPP_04011_MSG = "해당 제휴사는 API 권한이 없습니다.";


    // 회원 가입 실패
    public static String ERROR_CBAPP_04012 = "CBAPP_04012";        // 회원 가입 실패 하였습니다.
    public static String ERROR_CBAPP_04012_MSG = "회원 가입 실패 하였습니다.";


    // 회원 탈퇴 실패
    public static String ERROR_CBAPP_04013 = "CBAPP_04013";        // 회원 탈퇴 실패 하였습니다.
    public static String ERROR_CBAPP_04013_MSG = "회원 탈퇴 실패 하였습니다.";


    // 회원 정보 변경 실패
    public static String ERROR_CBAPP_04014 = "CBAPP_04014";        // 회원 정보 변경 실패 하였습니다.
    public static String ERROR_CBAPP_04014_MSG = "회원 정보 변경 실패 하였습니다.";


    // 회원 로그인 실패
    public static String ERROR_CBAPP_04015 = "CBAPP_04015";        // 회원 로그인 실패 하였습니다.
    public static String ERROR_CBAPP_04015_MSG = "회원 로그인 실패 하였습니다.";

    // 회원 카드 타입 변경 실패
    public static String ERROR_CBAPP_04019 = "CBAPP_04019";        // 카드 타입 변경 실패 하였습니다.
    public static String ERROR_CBAPP_04019_MSG = "카드 타입 변경 실패하였습니다.";

    // 회원 가입 시 권종 변경 중 카드 에러
    public static String ERROR_CBAPP_040400 = "CBAPP_040400";        // 권종 변경 중 카드 오류가 발생하였습니다.
    public static String ERROR_CBAPP_040400_MSG = "권종 변경 중 카드 오류가 발생하였습니다.";
    //------------------- 하이브리드 앱에서 들어오는 회원 관련 API 매뉴얼 끝 ------------------//

    //------------------- 하이브리드 앱에서 들어오는 통합 회원 관련 API 매뉴얼 시작 ------------------//
    public static String ERROR_CBAPP_050250 = "CBAPP_050250";        // 보호자 동의 실패
    public static String ERROR_CBAPP_050250_MSG = "보호자 동의 실패하였습니다.";

    public static String ERROR_CBAPP_050701 = "CBAPP_050701";        // 충남알뜰교통카드 회원여부 조회 실패
    public static String ERROR_CBAPP_050701_MSG = "충남알뜰교통카드 회원여부조회 실패하였습니다.";

    public static String ERROR_CBAPP_050702 = "CBAPP_050702";        // 충남알뜰교통카드 등록가능여부조회 실패
    public static String ERROR_CBAPP_050702_MSG = "충남알뜰교통카드 등록가능여부조회 실패하였습니다.";

    public static String ERROR_CBAPP_050703 = "CBAPP_050703";        // 충남알뜰교통카드 등록 실패
    public static String ERROR_CBAPP_050703_MSG = "충남알뜰교통카드 등록 실패하였습니다.";

    public static String ERROR_CBAPP_050704 = "CBAPP_050704";        // 충남알뜰교통카드 내카드 조회 실패
    public static String ERROR_CBAPP_050704_MSG = "충남알뜰교통카드 내카드 조회 실패하였습니다.";

    public static String ERROR_CBAPP_050705 = "CBAPP_050705";        // 카드변경 실패
    public static String ERROR_CBAPP_050705_MSG = "카드변경 실패하였습니다.";

    public static String ERROR_CBAPP_050706 = "CBAPP_050706";        // 이즈 카드 정보 조회 실패
    public static String ERROR_CBAPP_050706_MSG = "이즈 카드 정보 조회 실패하였습니다.";

    public static String ERROR_CBAPP_050900 = "CBAPP_050900";
    public static String ERROR_CBAPP_050900_MSG = "회원 탈퇴/철회 실패하였습니다.";


    //통합회원 정보 조회 실패
    public static String ERROR_CBAPP_051001 = "CBAPP_051001";        // 통합회원 정보 조회 실패하였습니다.
    public static String ERROR_CBAPP_051001_MSG = "통합회원 정보 조회 실패하였습니다.";

    //통합회원 약관 등록 실패
    public static String ERROR_CBAPP_051002 = "CBAPP_051002";        // 통합회원 약관 동의 실패하였습니다.
    public static String ERROR_CBAPP_051002_MSG = "통합회원 약관 동의 실패하였습니다.";


    //통합회원정보 업데이트 실패
    public static String ERROR_CBAPP_051004 = "CBAPP_051004";        // 통합회원정보 업데이트 실패하였습니다.
    public static String ERROR_CBAPP_051004_MSG = "통합회원정보 업데이트 실패하였습니다.";


    //통합회원 가입 및 탈회 실패
    public static String ERROR_CBAPP_051900 = "CBAPP_051900";        // 통합회원 탈퇴 및 철회 실패하였습니다.
    public static String ERROR_CBAPP_051900_MSG = "통합회원 탈퇴 및 철회 실패하였습니다.";

    //------------------- 하이브리드 앱에서 들어오는 통합 회원 관련 API 매뉴얼 끝 ------------------//

    //------------------- 하이브리드 앱에서 들어오는 내부 에러 관련 매뉴얼 시작 ------------------//
    // 카드 정보 확인 실패
    public static String ERROR_CBAPP_98001 = "CBAPP_98001";        // 카드 정보 확인 실패 하였습니다.
    public static String ERROR_CBAPP_98001_MSG = "카드 정보 확인 실패 하였습니다.";


    //최근 사용 내역 조회 실패
    public static String ERROR_CBAPP_98002 = "CBAPP_98002";        // 최근 사용내역 조회 실패 하였습니다.
    public static String ERROR_CBAPP_98002_MSG = "최근 사용내역 조회 실패 하였습니다.";


    //chip data 정보를 확인 실패했을경우
    public static String ERROR_CBAPP_98003 = "CBAPP_98003";        // Chip Data 정보를 확인할 수 없습니다.
    public static String ERROR_CBAPP_98003_MSG = "Chip Data 정보를 확인할 수 없습니다.";


    //카드정보 조회 실패
    public static String ERROR_CBAPP_98004 = "CBAPP_98004";        // 카드 정보 확인 실패 하였습니다.
    public static String ERROR_CBAPP_98004_MSG = "카드 정보 확인에 실패했어요. 다시 시도해주세요.";


    //잔액 변경된 경우
    public static String ERROR_CBAPP_98005 = "CBAPP_98005";        // 잔액이 변경되었습니다
    public static String ERROR_CBAPP_98005_MSG = "잔액이 변경되었습니다. 다시 시도해 주세요.";


    //후불 사용가능 한도가 초과된 경우
    public static String ERROR_CBAPP_98006 = "CBAPP_98006";        // 고객님 잔액이 최대한도를 초과합니다 다시 확인 해주세요.
    /**
     * The limit in this text is a fixed literal, and no field here supplies it. The text also
     * contains an embedded \n line break, so it shows as two lines.
     */
    public static String ERROR_CBAPP_98006_MSG = "고객님 잔액이 최대한도 50만원을 초과합니다.\n이즈 카드 잔액과 충전 금액을 다시 확인 후 이용해 주세요.";


    //카드번호 뒷자리를 입력하지 않은 경우
    public static String ERROR_CBAPP_98007 = "CBAPP_98007";        // 카드번호를 입력 하셨습니까 error
    public static String ERROR_CBAPP_98007_MSG = "카드번호뒤자리를 입력하지 않았습니다.";


    //이즈 카드와 태그한 이즈카드의 시리얼 번호 미일치
    public static String ERROR_CBAPP_98008 = "CBAPP_98008";        // 이즈 카드와 태그한 이즈카드가 일치하지 않습니다.
    public static String ERROR_CBAPP_98008_MSG = "이즈 카드 정보가 확인되지 않습니다.";


    //이즈카드 등록 뒷자리가 맞지않을 경우
    public static String ERROR_CBAPP_98009 = "CBAPP_98009";        // 입력하신 이즈 카드 뒤자리가 일치하지 않습니다.
    public static String ERROR_CBAPP_98009_MSG = "입력하신 이즈 카드 뒤자리가 일치하지 않습니다.";


    //카드탭앤고시 잔액이 부족한경우
    public static String ERROR_CBAPP_98010 = "CBAPP_98010";        // 이즈 카드 잔액이 확인되지 않습니다.
    public static String ERROR_CBAPP_98010_MSG = "이즈 카드 잔액이 확인되지 않습니다.";


    //이전 잔액이 0원인 경우
    public static String ERROR_CBAPP_98011 = "CBAPP_98011";        // 이전할 잔액이 없습니다.
    public static String ERROR_CBAPP_98011_MSG = "이전할 잔액이 없습니다.";


    //이즈 카드 잔액 차감정보 확인 출금 실패시
    public static String ERROR_CBAPP_98012 = "CBAPP_98012";        // 이즈 카드 잔액 차감정보가 확인되지 않습니다.
    public static String ERROR_CBAPP_98012_MSG = "이즈 카드 잔액 차감정보가 확인되지 않습니다.";


    public static String ERROR_CBAPP_98023 = "CBAPP_98023";        // 유심 정보를 확인할 수 없습니다.
    public static String ERROR_CBAPP_98023_MSG = "유심 정보를 확인할 수 없습니다.";


    //취소 한 이력이 있는지 여부 확인
    public static String ERROR_CBAPP_98026 = "CBAPP_98026";       // 미완료거래 상태 변경 실패.
    public static String ERROR_CBAPP_98026_MSG = "미완료거래 상태 변경 실패.";


    // 이즈 카드 Applet(카드 내부 년도 정보) 가 다를 경우
    public static String ERROR_CBAPP_00002 = "CBAPP_00002";        // Applet Version을 확인 할 수 없습니다.
    public static String ERROR_CBAPP_00002_MSG = "Applet Version을 확인 할 수 없습니다.";


    public static String ERROR_CBAPP_98014 = "CBAPP_98014";        // 칩 매니저 연결 실패
    public static String ERROR_CBAPP_98014_MSG = "칩 매니저 연결 실패";


    //카드 충전 직전 네트워크 연결 상태 미 연결 인 경우
    public static String ERROR_CBAPP_98015 = "CBAPP_98015";        // 네트워크 연결이 원활하지 않습니다.
    public static String ERROR_CBAPP_98015_MSG = "네트워크 연결이 원활하지 않습니다.";


    //잔액이전 step2 실패
    public static String ERROR_CBAPP_98016 = "CBAPP_98016";        // 잔액이전 step2 실패 하였습니다
    public static String ERROR_CBAPP_98016_MSG = "잔액이전 step2 실패 하였습니다.";


    public static String ERROR_CBAPP_98018 = "CBAPP_98018";
    public static String ERROR_CBAPP_98018_MSG = "이즈 카드 정보가 확인되지 않습니다. 휴대폰 재시작 후 다시 시도해 주세요";


    public static String ERROR_CBAPP_98019 = "CBAPP_98019";
    public static String ERROR_CBAPP_98019_MSG = "이즈 카드가 아닌 것 같아요. 이즈 카드로 다시 시도해주세요.";


    public static String ERROR_CBAPP_98024 = "CBAPP_98024";
    public static String ERROR_CBAPP_98024_MSG = "카드 상태(LifeCycle) 조회 실패 하였습니다.";


    public static String ERROR_CBAPP_98025 = "CBAPP_98025";
    public static String ERROR_CBAPP_98025_MSG = "지원하지 않는 애플릿버전 입니다.";


    //EZLpay 해당 카드번호 일치xx
    public static String ERROR_CBAPP_98123 = "CBAPP_98123";
    public static String ERROR_CBAPP_98123_MSG = "카드번호가 일치하지 않습니다.";


    // 잔액조회 이후 유심정보 없음
    public static String ERROR_CBAPP_99999 = "CBAPP_99999";        // 잔액 조회 실패하였습니다.
    public static String ERROR_CBAPP_99999_MSG = "잔액 조회 실패하였습니다.";


    public static String ERROR_CBAPP_00023 = "CBAPP_00023";        // 지원단말 조회 실패하였습니다.
    public static String ERROR_CBAPP_00023_MSG = "지원단말 조회 실패하였습니다.";

    // USIM ID를 얻어오지 못한 경우
    public static String ERROR_CBAPP_00035 = "CBAPP_00035";        // USIM ID를 얻어올 수 없습니다.
    public static String ERROR_CBAPP_00035_MSG = "USIM ID를 얻어올 수 없습니다.";

    public static String ERROR_CBAPP_00047_MSG = "이즈 사용을 위한 설정이 완료되었습니다. 10분 이후 휴대폰을 재부팅 하신 후 앱을 다시 실행해주세요.";


    //------------------- 하이브리드 앱에서 들어오는 내부 에러 관련 매뉴얼 끝 ------------------//


    //------------------- 하이브리드 앱에서 들어오는 단말기 관련 API 매뉴얼 시작 ------------------//
    // 260. 사용자 정보 조회
    public static String ERROR_CBAPP_99001 = "CBAPP_99001";        // 사용자정보 조회 실패 하였습니다.
    public static String ERROR_CBAPP_99001_MSG = "사용자정보 조회 실패 하였습니다.";


    // 263. 월별 사용 내역 조회
    public static String ERROR_CBAPP_99002 = "CBAPP_99002";       // 월별 사용 내역 조회 실패 하였습니다.
    public static String ERROR_CBAPP_99002_MSG = "월별 사용 내역 조회 실패 하였습니다.";


    // 265. 서비스센터 조회
    public static String ERROR_CBAPP_99003 = "CBAPP_99003";       // 서비스센터 조회 실패 하였습니다.
    public static String ERROR_CBAPP_99003_MSG = "서비스센터 조회 실패 하였습니다.";


    // 269. 최근 거래 내역 데이터 확인
    public static String ERROR_CBAPP_99004 = "CBAPP_99004";       //  최근 거래 내역 데이터 확인 실패 하였습니다.
    public static String ERROR_CBAPP_99004_MSG = "최근 거래 내역 데이터 확인 실패 하였습니다.";


    // 안내 문구 URL호출 실패
    public static String ERROR_CBAPP_99005 = "CBAPP_99005";       //  안내 문구 URL호출 실패 하였습니다.
    public static String ERROR_CBAPP_99005_MSG = "안내 문구 URL호출 실패";

    // 274. L.Point 조회
    public static String ERROR_CBAPP_99006 = "CBAPP_99006";       //  L.Point 조회 실패
    public static String ERROR_CBAPP_99006_MSG = "L.Point 조회 실패 하였습니다.";

    // 275. L.Point 가입
    public static String ERROR_CBAPP_99007 = "CBAPP_99007";       //  L.Point 가입 실패
    public static String ERROR_CBAPP_99007_MSG = "L.Point 가입 실패 하였습니다.";

    // 276. L.Point 등록 상태 확인
    public static String ERROR_CBAPP_99008 = "CBAPP_99008";       //  L.Point 등록 상태 확인 실패
    public static String ERROR_CBAPP_99008_MSG = "L.Point 등록 상태 확인 실패 하였습니다.";

    public static String ERROR_CBAPP_990101 = "CBAPP_990101";


    // 281. OCB 충전 결제수단 리스트 조회
    public static String ERROR_CBAPP_99011 = "CBAPP_99011";       //  충전 결제수단 목록 조회 실패 하였습니다.
    public static String ERROR_CBAPP_99011_MSG = "충전 결제수단 목록 조회 실패 하였습니다.";


    // 282. ocb 서비스 메뉴 가입 정보 조회
    public static String ERROR_CBAPP_99012 = "CBAPP_99012";       //  서비스 신청 / 변경 메뉴목록 조회 실패 하였습니다.
    public static String ERROR_CBAPP_99012_MSG = "서비스 신청 / 변경 메뉴목록 조회 실패 하였습니다.";


    // 고객센터 메뉴목록 조회
    public static String ERROR_CBAPP_99013 = "CBAPP_99013";       //  고객센터 메뉴목록 조회 실패 하였습니다.
    public static String ERROR_CBAPP_99013_MSG = "고객센터 메뉴목록 조회 실패 하였습니다.";


    // 모바일 거래내역 조회
    public static String ERROR_CBAPP_990132 = "CBAPP_990132";       //  모바일 거래내역 조회 실패하였습니다
    public static String ERROR_CBAPP_990132_MSG = "모바일 거래내역 조회 실패하였습니다.";


    // 285. 미완료거래 다시보지않기 실패
    public static String ERROR_CBAPP_990133 = "CBAPP_990133";       //  미완료거래 다시보지않기 실패하였습니다.
    public static String ERROR_CBAPP_990133_MSG = "미완료거래 다시보지않기 실패하였습니다.";


    // 스탬프 서비스 가입정보 조회
    public static String ERROR_CBAPP_99014 = "CBAPP_99014";       //  스탬프 서비스 가입정보 조회 실패 하였습니다.
    public static String ERROR_CBAPP_99014_MSG = "스탬프 서비스 가입정보 조회 실패 하였습니다.";


    // 287. 스탬프투고 가입
    public static String ERROR_CBAPP_99015 = "CBAPP_99015";       //  스탬프 서비스 가입 실패 하였습니다.
    public static String ERROR_CBAPP_99015_MSG = "스탬프 서비스 가입 실패 하였습니다.";


    // 288. 스탬프투고 쿠폰발행
    public static String ERROR_CBAPP_99016 = "CBAPP_99016";       //  스탬프 서비스 쿠폰 발행 요청 실패 하였습니다.
    public static String ERROR_CBAPP_99016_MSG = "스탬프 서비스 쿠폰발행 실패 하였습니다.";


    // 289. 스탬프투고 쿠폰정보 조회
    public static String ERROR_CBAPP_99017 = "CBAPP_99017";       //  스탬프 서비스 쿠폰정보 조회 실패 하였습니다.
    public static String ERROR_CBAPP_99017_MSG = "스탬프 서비스 쿠폰정보 조회 실패 하였습니다.";


    // 290. 스탬프투고 사용자 쿠폰함 조회
    public static String ERROR_CBAPP_99018 = "CBAPP_99018";       //  스탬프 서비스 사용자 쿠폰함 조회 실패 하였습니다.
    public static String ERROR_CBAPP_99018_MSG = "스탬프 서비스 사용자 쿠폰함 조회 실패 하였습니다.";


    // 291. 메인 이벤트 조회
    public static String ERROR_CBAPP_99019 = "CBAPP_99019";       //  메인 이벤트 조회 실패 하였습니다.
    public static String ERROR_CBAPP_99019_MSG = "메인 이벤트 조회 실패 하였습니다.";


    // 292. 잠금화면 정보 조회
    public static String ERROR_CBAPP_99020 = "CBAPP_99020";       //  잠금화면 정보 조회 실패 하였습니다.
    public static String ERROR_CBAPP_99020_MSG = "잠금화면 정보 조회 실패 하였습니다.";


    // 293. 메인화면 팝업 정보 조회
    public static String ERROR_CBAPP_99021 = "CBAPP_99021";       //  메인화면 팝업 정보 조회 실패 하였습니다.
    public static String ERROR_CBAPP_99021_MSG = "메인화면 팝업 정보 조회 실패 하였습니다.";


    // 294. 위젯 정보 조회
    public static String ERROR_CBAPP_99022 = "CBAPP_99022";       //  위젯 정보 조회 실패 하였습니다.
    public static String ERROR_CBAPP_99022_MSG = "위젯 정보 조회 실패 하였습니다.";


    // 312.최근거래저장 조회
    public static String ERROR_CBAPP_99024 = "CBAPP_99024";       //  최근거래저장 조회 실패 하였습니다.
    public static String ERROR_CBAPP_99024_MSG = "최근거래저장 조회 실패 하였습니다.";

    // 313.월간청구내역 조회
    public static String ERROR_CBAPP_99025 = "CBAPP_99025";       //  월간청구내역 조회 실패 하였습니다.
    public static String ERROR_CBAPP_99025_MSG = "월간청구내역 조회 실패 하였습니다.";


    // 316.수수료 조회
    public static String ERROR_CBAPP_99026 = "CBAPP_99026";       //  수수료 조회 실패 하였습니다.
    public static String ERROR_CBAPP_99026_MSG = "수수료 조회 실패 하였습니다.";


    // 322. 지역코드 리스트 조회
    public static String ERROR_CBAPP_99029 = "CBAPP_99029";      // 지역코드 리스트 조회 실패하였습니다.
    public static String ERROR_CBAPP_99029_MSG = "지역코드 리스트 조회 실패하였습니다.";


    // 399. 내 주변 가맹점 조회
    public static String ERROR_CBAPP_99030 = "CBAPP_99030";      // 내 주변 가맹점 조회 실패하였습니다.
    public static String ERROR_CBAPP_990301 = "CBAPP_990301";      // 한도가능금액조회 실패하였습니다.
    public static String ERROR_CBAPP_99030_MSG = "내 주변 가맹점 조회 실패하였습니다.";
    public static String ERROR_CBAPP_990301_MSG = "한도가능금액조회 실패하였습니다.";


    // 강제차감 직전 유심 정보 없음
    public static String ERROR_CBAPP_99031 = "CBAPP_99031";       //  강제차감 직전 유심 정보 없음 실패 하였습니다.
    public static String ERROR_CBAPP_99031_MSG = "지원 유심이 아닙니다.";


    // 2차 발급 tc api 요청 시 msg
    public static String ERROR_CBAPP_99032 = "CBAPP_99032";       //  2차 발급 실패하였습니다.
    public static String ERROR_CBAPP_99032_MSG = "2차발급 실패하였습니다.";

    // 생년월일 8자리 유효성 체크
    public static String ERROR_CBAPP_99033 = "CBAPP_99033";       //  생년월일 8자리를 정확히 입력해주시기 바랍니다.
    public static String ERROR_CBAPP_99033_MSG = "생년월일 8자리를 정확히 입력해주시기 바랍니다.";

    // 당해 연령 유효성 체크
    public static String ERROR_CBAPP_99034 = "CBAPP_99034";       //  입력한 생년월일은 어린이/청소년 할인 대상이 아닙니다.
    public static String ERROR_CBAPP_99034_MSG = "입력한 생년월일은 어린이/청소년 할인 대상이 아닙니다.";

    // 선불형에서만 환급 가능
    public static String ERROR_CBAPP_99040 = "CBAPP_99040";       //  선불형에서만 환급 가능합니다.
    public static String ERROR_CBAPP_99040_MSG = "선불형에서만 환급 가능합니다.";

    // 청구금액 조회(구간별 수수료 조회)
    public static String ERROR_CBAPP_99041 = "CBAPP_99041";       //  청구금액 조회 실패 하였습니다.
    public static String ERROR_CBAPP_99041_MSG = "월간청구금액 조회 실패 하였습니다.";

    // 삼성페이 전용API 입니다.
    public static String ERROR_CBAPP_99042 = "CBAPP_99042";       //  삼성페이 전용API 입니다.
    public static String ERROR_CBAPP_99042_MSG = "삼성페이 전용API 입니다.";

    // 약관 동의 조회 실패(삼성페이 전용)
    public static String ERROR_CBAPP_99043 = "CBAPP_99043";       //  약관동의상태 조회 후 다시 시도해주세요.
    public static String ERROR_CBAPP_99043_MSG = "약관동의상태 조회 후 다시 시도해주세요.";

    // NFC 단말 위치 URL 호출 실패
    public static String ERROR_CBAPP_99044 = "CBAPP_99044";       // NFC 단말 위치 URL호출 실패
    public static String ERROR_CBAPP_99044_MSG = "NFC 단말 위치 URL호출 실패";

    // 본인인증 URL 호출 실패
    public static String ERROR_CBAPP_99045 = "CBAPP_99045";       // 본인인증 URL호출 실패
    public static String ERROR_CBAPP_99045_MSG = "본인인증 URL호출 실패";

    // 타교통카드 상태 조회 실패
    public static String ERROR_CBAPP_99046 = "CBAPP_99046";       // 타교통카드 상태 조회 실패
    public static String ERROR_CBAPP_99046_MSG = "타교통카드 상태 조회 실패";

    // 카드 이미지 등록 실패
    public static String ERROR_CBAPP_99047 = "CBAPP_99047";       // 카드 이미지 등록 실패
    public static String ERROR_CBAPP_99047_MSG = "카드 이미지 등록 실패";

    // 이즈충전소 분실 및 도난 카드 BL 등록 요청 실패
    public static String ERROR_CBAPP_99048 = "CBAPP_99048";
    public static String ERROR_CBAPP_99048_MSG = "이즈충전소 분실 및 도난 카드 BL 등록 요청 실패";

    // 이즈충전소 분실 및 도난 카드 정보 조회 실패
    public static String ERROR_CBAPP_99049 = "CBAPP_99049";
    public static String ERROR_CBAPP_99049_MSG = "이즈충전소 분실 및 도난 카드 정보 조회 실패";

    // 필수약관 동의 후 다시 시도해주세요.
    public static String ERROR_CBAPP_99050 = "CBAPP_99050";
    public static String ERROR_CBAPP_99050_MSG = "필수약관 동의 후 다시 시도해주세요.";

    // 이즈충전소 IC거래 내역 조회 실패
    public static String ERROR_CBAPP_99051 = "CBAPP_99051";
    public static String ERROR_CBAPP_99051_MSG = "이즈충전소 IC거래 내역 조회 실패";

    // 환급 수수료 조회 실패
    public static String ERROR_CBAPP_99052 = "CBAPP_99052";
    public static String ERROR_CBAPP_99052_MSG = "이즈충전소 환급 수수료 조회 실패";

    // 이즈충전소 환급 내역 조회 실패
    public static String ERROR_CBAPP_99053 = "CBAPP_99053";
    public static String ERROR_CBAPP_99053_MSG = "이즈충전소 카드 환급 내역 조회 실패";

    // 이즈충전소 카드 순서 변경 실패
    public static String ERROR_CBAPP_99054 = "CBAPP_99054";
    public static String ERROR_CBAPP_99054_MSG = "이즈충전소 카드 리스트 순서 변경 실패";


    // 이즈충전소 14세 이상 법정대리인 설정
    public static String ERROR_CBAPP_99055 = "CBAPP_99055";
    public static String ERROR_CBAPP_99055_MSG = "이즈충전소 14세 이상 법정대리인 설정 실패";

    // 이즈충전소 카드 환급 상세 내역 조회 실패
    public static String ERROR_CBAPP_99056 = "CBAPP_99056";
    public static String ERROR_CBAPP_99056_MSG = "이즈충전소 카드 환급 상세 내역 조회 실패";

    // 이즈충전소 사용자 이메일 주소 등록 실패
    public static String ERROR_CBAPP_99057 = "CBAPP_99057";
    public static String ERROR_CBAPP_99057_MSG = "이즈충전소 사용자 이메일 주소 등록 실패";

    // 이벤트 클릭 수(이벤트 트래킹) 저장 실패
    public static String ERROR_CBAPP_99058 = "CBAPP_99058";
    public static String ERROR_CBAPP_99058_MSG = "이벤트 클릭 수(이벤트 트래킹) 저장 실패";

    // 14세 미만은 보호자 동의가 필요합니다.
    public static String ERROR_CBAPP_99060 = "CBAPP_99060";
    public static String ERROR_CBAPP_99060_MSG = "14세 미만은 보호자 동의가 필요합니다.";

    // 미완료 거래 내역 조회 실패
    public static String ERROR_CBAPP_990804 = "CBAPP_990804";
    public static String ERROR_CBAPP_990804_MSG = "미완료 거래 내역 조회 실패하였습니다.";

    // 미완료거래 체크 실패
    public static String ERROR_CBAPP_990806 = "CBAPP_990806";
    public static String ERROR_CBAPP_990806_MSG = "미완료거래 체크 실패하였습니다.";

    // 가상 CI NO 생성 실패
    public static String ERROR_CBAPP_99100 = "CBAPP_99100";
    public static String ERROR_CBAPP_99100_MSG = "가상 CI NO 생성 실패";
    //------------------- 하이브리드 앱에서 들어오는 단말기 관련 API 매뉴얼 끝 ------------------//


    //------------------- 하이브리드 앱에서 들어오는 OCB 관련 offer API 매뉴얼 시작 ------------------//
    public static String ERROR_CBAPP_999001 = "CBAPP_999001";    // 정기권 만료일자 변경 실패하였습니다.
    public static String ERROR_CBAPP_999001_MSG = "정기권 만료일자 변경이 실패하였습니다.";


    public static String ERROR_CBAPP_999002 = "CBAPP_999002";    // 정기권 구매일자 변경 실패하였습니다.
    public static String ERROR_CBAPP_999002_MSG = "정기권 구매일자 변경이 실패하였습니다.";


    public static String ERROR_CBAPP_999003 = "CBAPP_999003";    // 정기권 오프라인 체크가 실패하였습니다.
    public static String ERROR_CBAPP_999003_MSG = "정기권 오프라인 체크가 실패하였습니다.";


    public static String ERROR_CBAPP_999004 = "CBAPP_999004";    // 정기권 결제창 불러오기가 실패하였습니다.
    public static String ERROR_CBAPP_999004_MSG = "정기권 결제창 불러오기가 실패하였습니다.";

    //------------------- 하이브리드 앱에서 들어오는 OCB 관련 offer API 매뉴얼 끝 ------------------//


    public static int AF_CHARGE_MAX_BALANCE = 30000;


    public static String AF_PAYCOMPANY_CODE_LOTTECARD = "CB02100273";  //롯데카드
    /**
     * These are kept as strings so the leading zero of "02" survives. Parsed as numbers, "02"
     * would become 2 and no longer match as text.
     */
    public static String AF_PAYMETHOD_CHARGE = "02";
    public static String AF_PAYMETHOD_DEDUCT = "43";
    public static String PADDING = "";

    /**
     * Same text as ERROR_CBAPP_98012_MSG, but kept in a separate field, so changing one does not
     * change the other.
     */
    public static String ERROR_ZALBENIX_BALNANCE_NO_CHECK = "이즈 카드 잔액 차감정보가 확인되지 않습니다.";


    /**
     * Non-final flag, so any code can flip it at runtime and later readers see the change.
     */
    public static boolean IS_REAL_SCMS = true;

}
