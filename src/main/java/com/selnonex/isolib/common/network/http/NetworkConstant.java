/*
 * Collects fixed String values for the HTTP layer in one place. Most are camelCase field names for
 * request bodies, headers and responses. A few are literal code values, such as a ten-zero code
 * and two ten-character codes that begin with letters, which callers can compare response codes
 * against. The class has no methods and no mutable state, so no call order or shared state is
 * involved, and callers only read the fields. Several names share one value, and several values
 * differ from others by a single letter or by case, so the string decides which field a caller
 * reads or writes, not the constant name.
 */
package com.selnonex.isolib.common.network.http;

/**
 * Each member is a public static final String set from a literal, which makes each one a
 * compile-time constant that the Java compiler copies into every class that references it. A
 * changed value therefore reaches a dependent class only after that class is recompiled as well. A
 * stale build keeps sending or matching the old string. Nothing here is computed at class load, so
 * reading a field has no ordering requirement.
 */
public class NetworkConstant {
    public static final String NET_CONST = "";
    /**
     * String comparison in Java is case-sensitive, so these keys match only exactly as written;
     * "status" and "Status" would be two unrelated keys. This matters below wherever neighbours
     * differ only in case, such as "trSeq" and "trseq", or "tAmt" and "tcnt".
     */
    public static final String NET_CONST_STATUS = "status"; // status
    public static final String NET_CONST_LENGTH = "length"; // length
    /**
     * Unlike the camelCase keys around it, this value is entirely upper case, so a lookup spelled
     * "loding" or "Loding" finds nothing; reference the constant rather than retyping the literal.
     */
    public static final String NET_CONST_LODING = "LODING"; // loding
    public static final String NET_CONST_ERR_MSG = "errMsg"; // errMsg
    public static final String NET_CONST_CDATA = "cdata"; // cdata
    public static final String NET_CONST_TX_DATA = "txData"; // txData
    /**
     * The value is the bare "data", not an rsp-prefixed name like its neighbours rspCd and rspMsg,
     * so a parser using NET_CONST_RSP_DATA looks up "data". The "failData" key further down is a
     * separate entry and is not reached through this one.
     */
    public static final String NET_CONST_RSP_DATA = "data"; // data
    /**
     * rspCd, rspMsg, rspEngMsg and rspDtlMsg are four separate keys that differ only in their
     * middle segment, so a slip in one still yields a plausible-looking key that simply finds no
     * entry.
     */
    public static final String NET_CONST_RSP_CD = "rspCd"; // rspCd
    public static final String NET_CONST_RSP_MSG = "rspMsg"; // rspMsg
    public static final String NET_CONST_RSP_FAIL_DATA = "failData"; // failData
    public static final String NET_CONST_RSP_DTTI = "rspDtti"; // rspDtti
    public static final String NET_CONST_RSP_ENG_MSG = "rspEngMsg"; // rspEngMsg
    public static final String NET_CONST_RSP_DTL_MSG = "rspDtlMsg"; // rspDtlMsg
    /**
     * Ten zero characters. As text the leading zeros count: "0000000000".equals(code) is true only
     * for exactly ten zeros, so neither "0" nor "000000" matches, whereas parsing all three to a
     * number would make each equal 0. Neither the six-zero NET_CONST_OCB_RSP_CD_SUCCESS nor the
     * ten-character CBMBB codes below can stand in for this value.
     */
    public static final String NET_CONST_RSP_CD_SUCCESS = "0000000000"; // 성공
    public static final String NET_CONST_USIM_RBAM = "usimRbam"; // USIM 잔액
    public static final String NET_CONST_OTC_NO = "otcNo"; // 거래코드
    public static final String NET_CONST_USIM_ICCID = "usimIccid"; // USIM ICCID
    /**
     * Same value as NET_CONST_HEADER_USIM_CHIP_ID, so the two names are interchangeable: a map
     * given an entry under either name holds a single entry, and a later put under the other name
     * replaces it.
     */
    public static final String NET_CONST_MOB_USR_UICC = "mobUsrUiccNo"; // USIM 칩 번호
    public static final String NET_CONST_ROW_TYPE = "rowType";
    public static final String NET_CONST_SERVER_CERT = "serverCert";
    public static final String NET_CONST_PSWD_ENC = "pswdEnc";
    public static final String NET_CONST_TOKEN = "token"; // 로그인 토큰
    /**
     * A different key from "token" above even though both carry the same description, so a value
     * stored under "xidVl" is not found by a lookup on "token", and the reverse holds too.
     */
    public static final String NET_CONST_XID_VL = "xidVl"; // 로그인 토큰
    public static final String NET_CONST_SESSION_ID = "sessionId"; // 세션 ID
    public static final String NET_CONST_KYPD_ENC_YN = "kypdEncYn"; // 암호화 구분
    public static final String NET_CONST_RSA_ENC_YN = "rsaEncYn"; // 암호화 구분
    public static final String NET_CONST_JOIN_CHANNEL = "joinChannel";
    public static final String NET_CONST_MASTER_RMAC = "masterRmac"; // 마스터 RMAC
    public static final String NET_CONST_RMAC = "rmac"; // RMAC


    /**
     * The names from here to NET_CONST_HEADER_GRAM_ID are plain Strings like the body keys.
     * Nothing in the type tells a header name from a body field, so using one in the wrong place
     * still compiles. tccMobDvCd here and trsmTccMobDvCd further down differ by a prefix and are
     * separate keys.
     */
    public static final String NET_CONST_HEADER_TCC_MOB_DV_CD = "tccMobDvCd"; // TCC모바일구분코드
    public static final String NET_CONST_HEADER_IMEI = "imei"; // imei(안드로이드ID)
    public static final String NET_CONST_HEADER_USIM_CHIP_ID = "mobUsrUiccNo"; // usimChipId
    /**
     * "apptVer" differs from NET_CONST_APPVER ("appVer") by one letter, so the two name different
     * fields; choose the one the message in hand expects rather than treating them as aliases.
     */
    public static final String NET_CONST_HEADER_APP_VER = "apptVer"; // 앱버전
    public static final String NET_CONST_HEADER_BZ_DV_CD = "bzDvCd"; // 사업자 구분 코드
    public static final String NET_CONST_HEADER_CLIENT_DV = "clientDv"; // 클라이언트 구분
    /**
     * The value is spelled "flatformDv" and goes out exactly so; changing its spelling changes the
     * key seen by the receiver for every caller, once those callers are recompiled.
     */
    public static final String NET_CONST_HEADER_FLATFORM_DV = "flatformDv"; // 플랫폼 구분
    public static final String NET_CONST_HEADER_CSHB_VER_VL = "cshbVerVl"; // 캐시비 버전 값
    /**
     * "gramId" is a different key from NET_CONST_ERR_GRAM_ID ("errGramId") and from
     * NET_CONST_GRAM_CTT ("gramCtt"); they share a stem, but an entry under one is not found under
     * another.
     */
    public static final String NET_CONST_HEADER_GRAM_ID = "gramId"; // header GramId

    // 공지사항 팝업
    public static final String NET_CONST_POPUP_INF_LIST = "popupInfList"; // 공지 List

    /**
     * Point values appear under five separate keys across the class: usablePnt here, rmPnt,
     * usePsbPnt, ocbPnt and pntBam. rmPntSgn is its own key, not a variant of rmPnt.
     */
    public static final String NET_CONST_USABLE_PNT = "usablePnt"; // 통합포인트 사용가능포인트
    public static final String NET_CONST_POINT_CRD_NO = "pointCrdno"; // 통합포인트 카드번호
    public static final String NET_CONST_RM_PNT_SGN = "rmPntSgn"; // 통합포인트 잔여포인트서명값

    /* NFC */
    public static final String NET_CONST_CNTR_TR_SEQ = "cntrTrSeq";		//거래고유번호
    public static final String NET_CONST_CNTR_SIGN = "cntrSign";		//서명값
    public static final String NET_CONST_CNTR_SAM_ID = "cntrSamId";		//개인화SAM ID
    /**
     * elmnyRnnoVl here and NET_CONST_EL_MNY_RNNOVL, whose value is "rEp", have near-identical
     * names but unrelated values, so the constant name alone does not show which key goes out.
     */
    public static final String NET_CONST_ELMNY_RNNO_VL = "elmnyRnnoVl";	//전자금융난수
    public static final String NET_CONST_SAM_SEQ = "samSeq";            //금결원SAM ID

    //카드인증 비대면
    public static final String NET_CONST_ALG_EP = "algEp";
    public static final String NET_CONST_ID_EP = "idEp";
    public static final String NET_CONST_VK_EP = "vkEp";
    public static final String NET_CONST_BAL_EP = "balEp";
    public static final String NET_CONST_NT_EP = "ntEp";
    public static final String NET_CONST_EL_MNY_RNNOVL = "rEp";
    public static final String NET_CONST_BNK_CD = "bnkCd";
    /**
     * A generic name mapped to the specific key "balnceDtti", which is neither rspDtti nor
     * rqstDtti; code that needs the response or request time reads those constants instead.
     */
    public static final String NET_CONST_DTTI = "balnceDtti";
    public static final String NET_CONST_RQST_DTTI = "rqstDtti";

    /**
     * samAlgId, algId and crtgAlgCd are three separate keys, so a value set under one is absent
     * under the other two.
     */
    public static final String NET_CONST_SAM_ALG_ID = "samAlgId";		//알고리즘 ID

    //NFC카드인증
    public static final String NET_CONST_NFC_SERVICE_YN = "nfcServiceYn";					//Return Data - 여부
    public static final String NET_CONST_NFC_SERVICE_PLSTCARDNO = "nfcServicePlstCardNo";	//Return Data - 카드번호

    public static final String NET_CONST_WEAR_PHONE_NO = "wearTelno";

    /**
     * trNo and trDvCd form a key pair. mobTrNo, mobTrDvCd, tcrdTrNo, payMobTrNo and giftMobTrNo
     * repeat the pattern with prefixes, and each prefix yields a distinct key.
     */
    public static final String NET_CONST_TR_NO = "trNo"; // 스마트머니 B/L 거래번호(트랜잭션번호)
    public static final String NET_CONST_TR_DV_CD = "trDvCd"; // 스마트머니 B/L 거래구분코드(트랜잭션구분코드)
    public static final String NET_CONST_LS_PSWD = "lsPswd"; // 스마트머니 비밀번호
    public static final String NET_CONST_SRVCDVCD = "srvcDvCd"; // 서비스 구분 코드
    public static final String NET_CONST_LS_DV_CD = "lsDvCd"; // 서비스 구분 코드
    public static final String NET_CONST_LSCR_RWD_DV_CD = "lscrRwdDvCd"; // [요청]구분코드 - 스마트머니회원
    public static final String NET_CONST_SMONY_PIN_NO = "smonyPinNo"; // (스마트머니)PIN번호
    public static final String NET_CONST_SMONY_ITG_STT_BRCD = "smonyItgSttBrcd"; // (스마트머니)통합결제 바코드
    /**
     * Same value as NET_CONST_INQ_DV_CD, so either name reads and writes the one inqDvCd field.
     */
    public static final String NET_CONST_INQDVCD = "inqDvCd"; // 조회업무구분
    public static final String NET_CONST_CRD_KND = "crdKnd"; // 전자카드종류
    public static final String NET_CONST_SMP_CHARG_YN = "smpChargYn"; // 간편충전 사용여부
    public static final String NET_CONST_EASY_STT_USE_YN = "easySttUseYn"; // 간편결제 사용여부
    /**
     * easySttUseYn and smpSttUseYn are different keys even though their descriptions match; the
     * same goes for easySttYn and smpSttYn further down. Setting one of a pair leaves the other
     * unset.
     */
    public static final String NET_CONST_SMP_STT_USE_YN = "smpSttUseYn"; // 간편결제 사용여부
    public static final String NET_CONST_BY_US_STPL_AG_DTTI = "byUsStplAgDtti"; // 이용약관 동의 일시
    public static final String NET_CONST_CO_CD = "coCd"; // 카드사 코드
    public static final String NET_CONST_CRD_LS_STS_CD = "crdLsStsCd"; // 카드 사용 가능 여부 코드
    public static final String NET_CONST_TR_BF_AMT = "trBfAmt"; // 거래 전 금액
    public static final String NET_CONST_TR_AF_AMT = "trAfAmt"; // 거래 후 금액
    /**
     * The name reads EM_CO_ID, but the value is "emcoId" with a lower-case c; emcoCrtSign and
     * emcoSignVl share that stem.
     */
    public static final String NET_CONST_EM_CO_ID = "emcoId"; // 타켓 ID
    public static final String NET_CONST_CNTR_LSAM_CRD_SEQ = "cntrLsamCrdSeq"; // 가맹점 카드 번호
    public static final String NET_CONST_LS_ROB_SRVC_YN = "lsRobSrvcYn"; // 분실도난 서비스 여부
    public static final String NET_CONST_LS_ROB_SRVC_NTRY_PSB_YN = "lsRobSrvcNtryPsbYn"; // 분실도난 서비스 등록 가능여부
    public static final String NET_CONST_LS_ROB_SRVC_NTRY_REQ_CMPT_DT = "lsRobSrvcNtryReqCmptDt"; // 분실도난 서비스 등록 요청 완료일자
    public static final String NET_CONST_CRD_ALIS = "crdAlis"; // 카드별명

    /**
     * This value starts with a capital I, as do IsRcpChnlCd and IsRsonCd, while OptpIsuId and
     * OptpKeyDvCd start with a capital O. Lower-casing the first letter to match the other keys
     * gives a string that equals does not match.
     */
    public static final String NET_CONST_IS_RGPRS_DV_CD = "IsRgprsDvCd";

    /**
     * These three card-number keys end in the spelled-out words One, Two and Three, not digits, so
     * a key built from a prefix plus an index number would not match them.
     */
    public static final String NET_CONST_REG_CRD_NO_ONE = "regCrdnoOne"; // 카드번호
    public static final String NET_CONST_REG_CRD_NO_TWO = "regCrdnoTwo"; // 카드번호
    public static final String NET_CONST_REG_CRD_NO_THREE = "regCrdnoThree"; // 카드번호
    public static final String NET_CONST_CRD_KEY_VER_VL = "crdKeyVerVl"; // 카드Key버전
    public static final String NET_CONST_CTFCT_NO_ENC = "ctfctNoEnc"; // 증명서의 개인번호 암호화 값
    public static final String NET_CONST_CTFCT_KEY_VL = "ctfctKeyVl"; // 증명서의 Key 값
    /**
     * Transaction-sequence keys differ only in prefix or case: "elmnyTrseq" here, "trSeq"
     * (NET_CONST_TR_SEQ_RECENT), "trseq" (NET_CONST_TR_SEQ), "crdTrseq" and "cponTrseq". For
     * example, "trSeq".equals("trseq") is false, so the last two constants named reach different
     * fields.
     */
    public static final String NET_CONST_ELMNY_TR_SEQ = "elmnyTrseq"; // NFC 태깅 카드 충전 전문의 전문관리번호
    public static final String NET_CONST_CNCTR_YN = "cnctrYn"; // 연결여부
    public static final String NET_CONST_ENC_TYP_VL = "encTypVl"; // 암호화방법 값
    public static final String NET_CONST_CRDT_CHK_DV_CD = "crdtChkDvCd"; //불량 신용카드 조회 구분코드

    //모바일 고객설정
    public static final String NET_CONST_IDX_NO = "idxNo";							//식별키
    public static final String NET_CONST_MOB_BZ_DV_DTL_CD = "mobBzDvDtlCd";			//상세사업자구분코드
    public static final String NET_CONST_MOB_ERR_CD = "mobErrCd";					//모바일에러코드
    public static final String NET_CONST_MOB_PDPM_CD = "mobPdpmCd";					//모바일후불카드선불전환코드
    /**
     * "lpontCrdno" is distinct from NET_CONST_POINT_CRD_NO ("pointCrdno") and from
     * NET_CONST_LT_MBS_CRD_NO ("ltmbsCrdno").
     */
    public static final String NET_CONST_L_POINT_CRD_NO = "lpontCrdno";				//엘포인트 카드 조회용
    public static final String NET_CONST_MOB_CTFCT_MEAN_DV_CD = "mobCtfctMeanDvCd";	//모바일증명수단구분코드
    public static final String NET_CONST_CRD_PSPRS_DV_CD = "crdPsprsDvCd";//카드소지구분코드
    public static final String NET_CONST_UPT_RQST_CD = "uptRqstCd";					//변경요청코드
    /**
     * Card-number keys come in several forms: cshbCrdEn here, cshbCrdno64Enc next, cshbCrdnoEnc,
     * cshbCrdno, flstCshbCrdno, rcvCshbCrdno and chgCshbCrdno. Each is its own key, so reading a
     * card number needs the exact variant that message carries.
     */
    public static final String NET_CONST_CSHB_CRD_EN = "cshbCrdEn";					//T캐시비 카드번호
    public static final String NET_CONST_CSHB_CRD_NO_64ENC = "cshbCrdno64Enc";		//T캐시비 카드번호 암호화
    public static final String NET_CONST_CSHB_DV_CD = "cshbDvCd";					//T캐시비 구분코드
    public static final String NET_CONST_PCHS_TYP_CD = "pchsTypCd";					//T캐시비 구매구분코드
    public static final String NET_CONST_SVR_CD_VCD = "svrcdvCd";					//서비스구분코드
    public static final String NET_CONST_MOB_USR_DV_CD = "mobUsrDvCd";				//모바일사용자구분코드
    public static final String NET_CONST_MOB_FEE_TY_CD = "mobFeeTyCd";				//모바일요금제유형코드
    public static final String NET_CONST_MOB_MBR_AGE_DV_CD = "mobMbrAgeDvCd";			//모바일회원나이구분코드
    public static final String NET_CONST_MOB_GIFT_TR_KND_CD = "mobGiftTrKndCd";		//모바일선물거래종류코드
    public static final String NET_CONST_MOB_TR_NO = "mobTrNo";					//모바일거래번호
    public static final String NET_CONST_MOB_TR_DV_CD = "mobTrDvCd";                    //모바일거래구분코드
    public static final String NET_CONST_PAY_MOB_TR_NO = "payMobTrNo";                //결제모바일거래번호
    public static final String NET_CONST_GIFT_MOB_TR_NO = "giftMobTrNo";                //선물모바일거래번호
    public static final String NET_CONST_MOB_OPRS_GPRTP_CD = "mobOprsGprtpCd";               //운영체제그룹유형코드
    public static final String NET_CONST_MOB_TR_STS_CD = "mobTrStsCd";                //모바일거래상태코드
    public static final String NET_CONST_INF_CHK_YN = "infChkYn";                      //정보확인여부
    /**
     * The format note describes eight digits with no separators; this class holds only the key, so
     * nothing here checks the value, and a mismatched format is caught only by whatever reads it.
     */
    public static final String NET_CONST_SEA_STRT_DT = "seaStrtDt";                   //조회시작일자 (YYYYMMDD)
    public static final String NET_CONST_SEA_END_DT = "seaEndDt";                     //조회종료일자 (YYYYMMDD)

    /**
     * The limit keys below mix Amt and Bam endings. d1LtChargLimitAmt and d1LtChargLimitBam differ
     * only in their last three letters, so they are two fields, and an entry put under one is
     * absent under the other.
     */
    public static final String NET_CONST_MNL_LIMIT_RSTN_PSB_YN = "mnlLimitRstnPsbYn";                //수동한도제한제외여부
    public static final String NET_CONST_AUTO_LIMIT_RSTN_PSB_YN = "autoLimitRstnPsbYn";              //자동한도제한제외여부
    public static final String NET_CONST_DPMTP_USE_YN = "dpmtpUseYn";                                //애니페이 후불가맹점사용여부
    public static final String NET_CONST_DPMTP_MNLLNPT_YN = "dpmtpMnlInptYn";                           //애니페이 후불수동입력여부
    /**
     * The constant name spells CHARGE_UPDATE_TRY, while the value is the shorter
     * "autoChargUpdTry"; only the value appears in a message.
     */
    public static final String NET_CONST_AUTO_CHARGE_UPDATE_TRY = "autoChargUpdTry";                	//자동충전설정 거래시도
    public static final String NET_CONST_B1M_CHARG_LIMIT_AMT = "b1mChargLimitAmt";                    //1회충전한도금액
    public static final String NET_CONST_B1M_MLS_CHARG_LIMIT_AMT = "b1mMlsChargLimitAmt";            //1회해외출국충전한도금액
    public static final String NET_CONST_D1_CHARG_LIMIT_AMT= "d1ChargLimitAmt";                      //1일자동충전한도금액
    public static final String NET_CONST_D1_LT_CHARG_LIMIT_AMT = "d1LtChargLimitAmt";                //1일자동후불충전한도금액
    public static final String NET_CONST_DFR1_CHARG_LIMIT_AMT = "dfr1ChargLimitAmt";                 //1일한도설정금액
    public static final String NET_CONST_D1_LT_CHARG_LIMIT_BAM = "d1LtChargLimitBam";       // 1일 자동후불 충전한도금액
    public static final String NET_CONST_D1_TOT_CHARG_LIMIT_BAM = "d1TotChargLimitBam";       // 1일 총충전한도금액
    public static final String NET_CONST_B1M_MLS_CCRD_CHARG_LIMIT_BAM = "b1mMlsCcrdChargLimitBam";   // 1회 신용카드해외출국충전한도금액
    public static final String NET_CONST_B1M_MLS_CEL_CHARG_LIMIT_BAM = "b1mMlsCelChargLimitBam";     // 1회 핸드폰해외출국충전한도금액
    public static final String NET_CONST_B1M_TOT_CHARG_LIMIT_BAM = "b1mTotChargLimitBam";     // 1회 총충전한도금액
    public static final String NET_CONST_MOB_TRML_OWN_DV_CD = "mobTrmlOwnDvCd";               //모바일 단말 소유 구분 코드
    /**
     * Birth-date keys: "mbrBrthMd" here, "brthMd" (NET_CONST_BRTH_MD) and "birthDay"
     * (NET_CONST_BIRTHDAY) are three separate keys.
     */
    public static final String NET_CONST_MBR_BRTHMD = "mbrBrthMd";     	//회원생년월일
    /**
     * The name ends in CD, but the value "mbrGndr" has no Cd; NET_CONST_GNDR_CD is the different
     * key "gndrCd".
     */
    public static final String NET_CONST_MBR_GNDR_CD = "mbrGndr";     	//회원성별
    public static final String NET_CONST_CRD_TR_SEQ = "crdTrseq"; 		//카드TR SEQUENCE
    /**
     * CI values use several spellings across the class: ciNo, usrCiNo, usrCi, mbrCi, lgrpCstCi,
     * enUserCi and sttrAgntCi. No two of these strings are equal.
     */
    public static final String NET_CONST_CI_NO = "ciNo";     		//CI번호
    public static final String NET_CONST_LG_RP_CST_NM = "lgrpCstNm";     //고객이름
    public static final String NET_CONST_LG_RP_CST_CI = "lgrpCstCi";     //고객CI번호
    public static final String NET_CONST_COM_SEQ = "comSeq"; 			//전문관리번호
    public static final String NET_CONST_APLC_MENU_ID = "aplcMenuId";	//적용메뉴ID
    public static final String NET_CONST_APP_IRON_TOKEN = "appIronToken";	//앱 IronToken 값
    public static final String NET_CONST_RM_PNT = "rmPnt";	//잔여포인트
    public static final String NET_CONST_ERR_GRAM_ID = "errGramId";	//에러관리번호

    /**
     * This code is ten characters long, like NET_CONST_RSP_CD_SUCCESS, but it is a different
     * string, so an equals check against the ten-zero code is false for it; code that reacts to
     * this value has to compare against this constant separately.
     */
    public static final String NET_CONST_OWNERSHIP_CD_SUCCESS = "CBMBB20099";

    /* 온라인 카드신청 */
    public static final String NET_CONST_REG_AGE_UNR_14_AG = "regAgeUnr14Ag";					//만14세 미만 법정대리인 동의여부
    /**
     * NET_CONST_LEG_REP_AG_YN and NET_CONST_LEG_REP_AG_DTTI repeat these two values, so both pairs
     * of names map to the same two keys.
     */
    public static final String NET_CONST_REG_AGE_UNR_14_AG_DTTI = "regAgeUnr14AgDtti";		//만14세 미만 법정대리인 동의일시

    public static final String NET_CONST_HCE_RBAM = "hceRbam"; // HCE 잔여금액
    public static final String NET_CONST_RCNT_TR_INF_DTL = "rcntTrInfDtl"; // 직전 거래 정보
    public static final String NET_CONST_USR_CI_NO = "usrCiNo";	// CI번호

    public static final String NET_CONST_FRG_CUSTNO = "frgCustNo";	// 외국인번호
    public static final String NET_CONST_FRG_GPRTP_CD = "frgGprtpCd";	// 외국인 그룹 유형 코드
    public static final String NET_CONST_MOB_FRCH_CD = "mobFrchCd";	// 모바일 채널 코드
    /**
     * Same value as NET_CONST_TRML_MDL_NM, so both names address one trmlMdlNm field.
     */
    public static final String NET_CONST_TERM_MODEL_NAME = "trmlMdlNm";	// 단말 모델명
    public static final String NET_CONST_MOB_ANMTT_MNG_NO = "mobAnMttMngNo";	// 모바일 공지사항 관리 번호
    /**
     * Paging uses several unrelated keys: allPag and inqPag here, plus curCnt, pagSz, curPage,
     * pageDataCnt, pageNo, psntPag and totalPage elsewhere; none aliases another.
     */
    public static final String NET_CONST_ALL_PAG = "allPag";
    public static final String NET_CONST_INQ_PAG = "inqPag";
    public static final String NET_CONST_MAIN_EXPSR_ODR_VL = "mainExpsrOdrVl";	// 메인 노출 순서 값
    public static final String NET_CONST_EVENT_MAIN_DIV_INF = "evntMainDivInf";	// 메인 상세 디바이스 정보
    public static final String NET_CONST_EVENT_MAIN_PRMN_INF_VO = "evntMainPrmnInfVo";	// 이벤트 아이템 값
    public static final String NET_CONST_MAIN_MOB_TR_NO = "mainMobTrNo";	// 모바일 거래 번호
    public static final String NET_CONST_MAIN_SCRN_TY_MOB_CD = "mainScrnTyMobCd";	// 화면타입 모바일 코드
    public static final String NET_CONST_MAIN_SCRN_DIV_MOB_CD = "mainScrnDivMobCd";	// 화면구분 모바일 코드
    public static final String NET_CONST_CHARGE_MEAN_INF = "chargeMeanInf";	// 충전 수단 정보
    /**
     * "rqstDvCd" here and NET_CONST_REQ_CD ("requestDvCd") are different keys despite the similar
     * meaning in their descriptions.
     */
    public static final String NET_CONST_RQST_DV_CD = "rqstDvCd";	// 요청 구분 코드
    public static final String NET_CONST_USE_PSB_PNT = "usePsbPnt";	// 가용 가능 포인트
    /**
     * pgMchtId3 is declared here, apart from pgMchtId1 and pgMchtId2 further down; the digit is
     * part of the key, so the three are separate fields.
     */
    public static final String NET_CONST_PG_MCHT_ID3 = "pgMchtId3";	// PG 가맹점 아이디3
    public static final String NET_CONST_MNDT_STPL_AG_YN = "mndtStplAgYn";	// 필수 약관 동의 여부
    public static final String NET_CONST_SNDR = "sndr";	// 발신자
    public static final String NET_CONST_RCPRS = "rcprs";	// 수신인
    public static final String NET_CONST_MBR_NM = "mbrNm";	// 회원명
    public static final String NET_CONST_MBR_EML = "mbrEml";	// 회원이메일
    public static final String NET_CONST_SMS_RC_TN = "smsRcvYn";	// SMS 수신 여부
    public static final String NET_CONST_TM_RC_TN = "tmRcvYn";	// TM 수신 여부
    public static final String NET_CONST_EML_ADDR = "emlAddr";	// 메일주소
    public static final String NET_CONST_REQ_CD = "requestDvCd";	// 요청구분코드
    public static final String NET_CONST_REQ_DSTR = "reqDstr";	// 요청사유
    public static final String NET_CONST_UPDATE_PARAMETER_RQST_DV = "updateParameterRqstDv";	// 업데이트 파라미터 요청구분

    public static final String NET_CONST_NATY_CD = "natyCd";	// 고객 국적 구분 코드
    /**
     * Same value as NET_CONST_GONFC_DV_CD, while NET_CONST_GO_NFC_NM ("gonfcNm") is a different
     * key sharing the stem.
     */
    public static final String NET_CONST_GO_NFC_DV_CD = "gonfcDvCd";	// 사유 상세 구분 코드
    public static final String NET_CONST_CUR_CNT = "curCnt";
    public static final String NET_CONST_CHG_CSHB_CRD_NO = "chgCshbCrdno";	// 변경 카드 번호
    public static final String NET_CONST_CSHB_CRD_NO_ENC = "cshbCrdnoEnc";	// 카드번호
    public static final String NET_CONST_GRAM_CTT = "gramCtt";	// 메시지
    public static final String NET_CONST_MBR_CI = "mbrCi";	// CI번호

    // 분실카드 추가 Parameter
    public static final String NET_CONST_TR_TYPE_CODE = "trTypeCode";	// 프로그램구분코드
    public static final String NET_CONST_CNTR_ID = "cntrId";

    /**
     * "pmt" and NET_CONST_PMT_VALUE ("pmtValue") are separate keys.
     */
    public static final String NET_CONST_PMT="pmt";

    public static final String NET_CONST_TCRD_TR_NO = "tcrdTrNo"; //거래번호
    public static final String NET_CONST_TCRD_USR_DV_CD = "tcrdUsrDvCd"; //사용자 구분코드

    public static final String NET_CONST_MOB_MMBRS_DVCD = "mobMmbrsDvCd"; //멤버쉽 구분 코드
    public static final String NET_CONST_DTL_NATY_CD = "dtlNatyCd"; //자세한 국가 코드
    public static final String NET_CONST_CUST_NAT_FOR_DV_CD = "custNatforDvCd"; //고객 국적 외국인 구분 코드
    public static final String NET_CONST_ORDR_NO = "ordrNo"; //주문 번호
    /**
     * Same value as NET_CONST_CEL_NO below. rcvCelno, trsmCelno, rpmRqstCelno and uptCelno are
     * other keys, each distinct from "celno".
     */
    public static final String NET_CONST_CUST_TEL_NO = "celno"; //번호정보
    public static final String NET_CONST_INAOT_URL_DV_CD = "inaotUrlDvCd"; //URL 구분 코드
    /**
     * Same value as NET_CONST_SIGN_1 below, so both names address the single "sign1" field;
     * NET_CONST_SIGN_3 holds "sign3".
     */
    public static final String NET_CONST_SIGN1 = "sign1"; //서명 값
    public static final String NET_CONST_BF_CHARG_AMT = "bfChargAmt"; //충전 전_잔액
    /**
     * Capital S here; NET_CONST_TR_SEQ further down is "trseq", and the two are not equal.
     */
    public static final String NET_CONST_TR_SEQ_RECENT = "trSeq"; //전문 관리_번호
    public static final String NET_CONST_KB_TR_IDNTF_CD = "kbTrIdntfCd"; //KB 식별_코드
    public static final String NET_CONST_CHIP_SUBT_YN = "chipSubtYn"; //칩 차감 여부
    public static final String NET_CONST_CHIP_SUBT_AMT = "chipSubtAmt"; //칩 공제 금액
    public static final String NET_CONST_CHIP_TRF_INFO = "chipTrfInfo"; //칩 거래 정보
    public static final String NET_CONST_CHARG_RQST_AMT = "chargRqstAmt"; //충전 금액
    public static final String NET_CONST_SIGN_1 = "sign1"; //회원 서명_값
    public static final String NET_CONST_CHK_NEED_YN = "chkNeedYn"; //체크 필요 여부
    public static final String NET_CONST_DVC_ID = "dvcId"; //단말기_ID
    public static final String NET_CONST_CEL_NO = "celno"; //휴대폰번호
    public static final String NET_CONST_CD_CO_KEY_VL = "cdcoKeyVl"; //카드사 키 값
    /**
     * bfChargPswd, afChargPswd, chargPswd, easySttPswd, sttCrdPswd, lsPswd and pswd are all
     * separate password-related keys.
     */
    public static final String NET_CONST_BF_CHARG_PSWD = "bfChargPswd"; //충전 전 비밀번호
    public static final String NET_CONST_PROC_CD = "procCd"; //처리 코드
    public static final String NET_CONST_LEG_REP_AG_YN = "regAgeUnr14Ag"; //만 14세 미만 법정대리인 동의 여부
    public static final String NET_CONST_LEG_REP_AG_DTTI = "regAgeUnr14AgDtti"; //만 14세 미만 법정대리인 동의_일시

    /**
     * These five names use the POST_REQ_ prefix instead of NET_CONST_, so a search by that prefix
     * misses them. The unsuffixed key and the keys ending in 1 to 4 are five different strings,
     * and the one ending in 4 is also declared as NET_CONST_PRMN_IMG_FILE_MNG_NO4.
     */
    public static final String POST_REQ_PRMN_IMG_FILE_MNG_NO = "prmnImgFileMngNo";	// 프로모션 이미지 파일 관리 번호
    public static final String POST_REQ_PRMN_IMG_FILE_MNG_NO1 = "prmnImgFileMngNo1";	// 프로모션 이미지 파일 관리 번호
    public static final String POST_REQ_PRMN_IMG_FILE_MNG_NO2 = "prmnImgFileMngNo2";	// 프로모션 이미지 파일 관리 번호
    public static final String POST_REQ_PRMN_IMG_FILE_MNG_NO3 = "prmnImgFileMngNo3";	// 프로모션 이미지 파일 관리 번호
    public static final String POST_REQ_PRMN_IMG_FILE_MNG_NO4 = "prmnImgFileMngNo4";	// 프로모션 이미지 파일 관리 번호
    public static final String NET_CONST_PRMN_USE_YN = "prmnUseYn";	// 프로모션 사용 여부


    /**
     * The digit suffix is part of each key, so mrktgInfCdVl1 through mrktgInfCdVl5 are five
     * distinct fields. The same holds for usStplAgYn1 to 5, usStplVerVl1 to 5, sttRfrVl1 to 6 and
     * trApvlStgCd1 to 3.
     */
    public static final String NET_CONST_MRK_TG_INF_CD_VL_1 = "mrktgInfCdVl1";       // 마케팅 정보 코드 값1
    public static final String NET_CONST_MRK_TG_INF_CD_VL_2 = "mrktgInfCdVl2";       // 마케팅 정보 코드 값2
    public static final String NET_CONST_MRK_TG_INF_CD_VL_3 = "mrktgInfCdVl3";       // 마케팅 정보 코드 값3
    public static final String NET_CONST_MRK_TG_INF_CD_VL_4 = "mrktgInfCdVl4";       // 마케팅 정보 코드 값4
    public static final String NET_CONST_MRK_TG_INF_CD_VL_5 = "mrktgInfCdVl5";       // 마케팅 정보 코드 값5
    /**
     * The four consent keys here end in Ag, unlike smsRcvYn and tmRcvYn above, so the two sets are
     * unrelated keys even though both concern receiving messages.
     */
    public static final String NET_CONST_MRKTG_SMS_RCV_AG = "mrktgSmsRcvAg";       // 마케팅 SMS 수신 동의
    public static final String NET_CONST_MRKTG_EML_RCV_AG = "mrktgEmlRcvAg";       // 마케팅 이메일 수신 동의
    public static final String NET_CONST_MRKTG_PUSH_RCV_AG = "mrktgPushRcvAg";       // 마케팅 PUSH 수신 동의
    public static final String NET_CONST_MRKTG_ALIMTALK_RCV_AG = "mrktgAlimtalkRcvAg";       // 마케팅 알림톡 수신 동의

    public static final String NET_CONST_USE_TR_DV_CD = "useTrDvCd"; //사용거래 구분 코드
    public static final String NET_CONST_ZONECD = "zoneCd";	//권역 코드
    public static final String NET_CONST_ZONECD_NM = "zoneCdNm";	//권역 코드명
    public static final String NET_CONST_PSNL_INF_STPL_UPT_DTTI = "psnlInfStplUptDtti";	//개인정보 약관 변경 일시
    /**
     * These two keys have no digit. The numbered forms usStplAgYn1 to 5 and usStplVerVl1 to 5, and
     * the separate usStplAgYnVl, are all different keys.
     */
    public static final String NET_CONST_US_STPL_AG_YN = "usStplAgYn";	//이용 약관 동의 여부
    public static final String NET_CONST_US_STPL_VER_VL = "usStplVerVl";	// 이용 약관 버전 값

    //알리미 서비스
    public static final String NET_CONST_MBR_ID = "mbrId";	//회원 아이디
    public static final String NET_CONST_ST_CO_NM = "stcoNm";  //은행 이름
    public static final String NET_CONST_GDS_ID = "gdsId"; //상품 ID
    public static final String NET_CONST_GDS_CD_VL = "gdsCdVl";  // 상품 코드 값
    public static final String NET_CONST_CPON_TR_SEQ = "cponTrseq"; // 쿠폰 트랜잭션 시퀀스
    public static final String NET_CONST_NTRY_CHNL_MCHT_CD = "ntryChnlMchtCd";  // 서비스 별 MCHT 번호
    public static final String NET_CONST_N_TRY_CHNL_DV_CD = "ntryChnlDvCd";  // 입장 채널 구분 코드
    /**
     * rprcsRspCd, prossRspCd and cmprgRspCd are separate response-code keys, none of them rspCd.
     */
    public static final String NET_CONST_RPRCS_RSP_CD = "rprcsRspCd";  // 재처리 응답 코드
    public static final String NET_CONST_OS_DV_CD = "osDvCd";  // 디바이스 OS 구분 코드
    public static final String NET_CONST_USE_YN = "useYn";  // 사용 여부
    public static final String NET_CONST_SCH_DV_CD = "schDvCd";  // 검색 구분 코드
    public static final String NET_CONST_ST_CO_KEY_VL = "stcoKeyVl";  // 은행 키 값
    public static final String NET_CONST_DP_OW = "dpow";  // 입 출금 구분
    public static final String NET_CONST_GO_NFC_NM = "gonfcNm";  // 사유 상세 명
    public static final String NET_CONST_IS_RCP_CHNL_CD = "IsRcpChnlCd";  // 접수채널코드
    public static final String NET_CONST_IS_RSON_CD = "IsRsonCd";  // 신청사유코드
    /**
     * The constant name reads OPTP_IS_UID, but its value is "OptpIsuId" with a capital O; only the
     * value goes into a message.
     */
    public static final String NET_CONST_OPTP_IS_UID = "OptpIsuId";  // 발행USIM_ID
    public static final String NET_CONST_OPTP_KEY_DV_CD = "OptpKeyDvCd";  // KEY구분코드

    //내 주변 충전 유형 코드
    public static final String NET_CONST_TRF_TR_TYP_CD = "trfTrTypCd";	//충전 유형 코드
    // NFC-H 추가 파라미터
    public static final String NET_CONST_OS_VER = "osVer"; // 단말기 OS 버전

    // NFC-H LOGIC 추가
    public static final String NET_CONST_RECS_TR_DV_CD = "recsTrDvCd"; // 공통거래구분코드

    // NFC카드 사용이력 조회
    public static final String NET_CONST_INQ_M = "inqM"; //선불거래
    /**
     * pagSz and curPage are a different pair from pageDataCnt and pageNo; which pair a request
     * needs depends on the message, since this class does not link them.
     */
    public static final String NET_CONST_PAG_SZ = "pagSz"; //페이지사이즈
    public static final String NET_CONST_CUR_PAGE = "curPage"; //현재페이지
    public static final String NET_CONST_GPS_LOGI = "gpsLogi"; //GPS: 경도
    public static final String NET_CONST_GPS_LATI = "gpsLati"; //GPS: 위도
    // 보유카드 조회
    public static final String NET_CONST_CSHB_CRD_NO = "cshbCrdno"; //카드번호
    public static final String NET_CONST_USR_NM = "usrNm"; //사용자명

    public static final String NET_CONST_EXPY_DT = "expyDt"; // 유효기간
    /**
     * A ten-character code distinct from both the ten-zero code and
     * NET_CONST_OWNERSHIP_CD_SUCCESS, so each needs its own equals check.
     */
    public static final String NET_CONST_REMOVE_CARD_CD_SUCCESS = "CBMBB32004";
    public static final String NET_CONST_PNT_BAM = "pntBam";


    // NFC-OPEN
    public static final String NET_CONST_CPON_NO = "cponNo"; // 쿠폰번호
    public static final String NET_CONST_BIRTHDAY = "birthDay"; // 생년월일
    public static final String NET_CONST_NEW_STPL = "newStpl"; // 신규 약관 유무

    // 카드사출금 파라미터
    public static final String NET_CONST_CSHB_CRD_DV_CD = "cshbCrdDvCd"; //T캐시비 카드 구분코드
    /**
     * trAmt is distinct from giftTrAmt, trsmTrAmt, usAmt and tAmt.
     */
    public static final String NET_CONST_TR_AMT = "trAmt"; //사용금액

    //결제앱 조회 추가
    public static final String NET_CONST_INQ_YM = "inqYm"; //조회 년월
    public static final String NET_CONST_PAY_TYPE = "payType"; //조회 타입(전체, 계좌, 카드)

    // ETC
    public static final String NET_CONST_FORCE_READ = "force_read";

    //T캐시비 관련 추가
    public static final String NET_CONST_CTFCT_TYP = "ctfctTyp"; //증명서 표시항목

    //T캐시비 비회원 회원 가입
    public static final String NET_CONST_RCNT_TR_IZ_DTL = "rcntTrIzDtl"; //전자지갑 직전 거래 정보

    /**
     * eventPopUpYn and eventPopUpAmt keep the capital U in "PopUp", while popupInfList is all
     * lower case after its first word.
     */
    public static final String NET_CONST_EVENT_POPUP_YN = "eventPopUpYn"; // 이벤트 팝업 활성화 여부
    public static final String NET_CONST_EVENT_POPUP_AMT = "eventPopUpAmt"; // 체크용 금액

    // CI번호
    public static final String NET_CONST_EN_USER_CI = "enUserCi";
    /**
     * useInfo1 and useInfo2 differ only in the trailing digit.
     */
    public static final String NET_CONST_USE_INFO1 = "useInfo1";
    public static final String NET_CONST_USE_INFO2 = "useInfo2";

    //공유 서비스 관련 파라미터
    public static final String NET_CONST_CTFCT_PSWD = "ctfctPswd";

    /**
     * bzptTrmsYn stands alone; no other constant in the class shares its stem.
     */
    public static final String NET_CONST_BZPT_TRMS_YN = "bzptTrmsYn";

    // 기본충전수단/충전금액설정
    public static final String NET_CONST_AUTO_CHARG_YN = "autoChargYn";
    /**
     * autoChargMean and autoChargCdcoKeyVl are separate from chargeMeanInf and cdcoKeyVl; the
     * autoCharg group continues with autoChargUseYn, autoChargStgupYn and others further down,
     * each a distinct key.
     */
    public static final String NET_CONST_AUTO_CHARG_MEAN = "autoChargMean";
    public static final String NET_CONST_AUTO_CHARG_CDCO_KEY_VL = "autoChargCdcoKeyVl";
    public static final String NET_CONST_AUTO_CHARG_AMT = "autoChargAmt";
    public static final String NET_CONST_AUTO_CHARG_REG_YN = "autoChargRegYn";

    public static final String NET_CONST_MCHT_NM = "mchtNm"; // 가맹점 명

    public static final String NET_CONST_BAS_ADDR = "basaddr"; // 기본주소
    public static final String NET_CONST_DT_ADDR = "dtaddr"; // 상세주소

    // MHC 서비스 관련 파라미터
    public static final String NET_CONST_DVC_TY_MOB_CD = "dvcTyMobCd"; // 단말기 종류 코드
    /**
     * dvcIdLen is a separate key from dvcId, so a length sent under it is not read from the id
     * field.
     */
    public static final String NET_CONST_DVC_ID_LEN = "dvcIdLen"; // 단말기 ID 길이

    /**
     * LSC 서비스 관련
     */
    public static final String NET_CONST_CMPRG_MCHT_ID = "cmprgMchtId"; // 제휴 가맹점 아이디
    public static final String NET_CONST_CMPRG_ORDR_NO = "cmprgOrdrNo"; // 제휴 주문 번호
    public static final String NET_CONST_CMPRG_GDS_CD = "cmprgGdsCd"; // 상품코드
    public static final String NET_CONST_CMPRG_GDS_NM = "cmprgGdsNm"; // 상품명
    public static final String NET_CONST_CMPRG_RQST_AMT = "cmprgRqstAmt"; // 제휴 요청 금액
    public static final String NET_CONST_CMPRG_TR_APRNO = "cmprgTrAprno"; // 제휴 거래 승인 번호
    public static final String NET_CONST_CMPRG_RQST_DTTI = "cmprgRqstDtti"; // 제휴 요청 일시
    /**
     * Repeats the value of NET_CONST_CMPRG_RQST_DTTI even though the name has RGST, so both names
     * read and write cmprgRqstDtti.
     */
    public static final String NET_CONST_CMPRG_RGST_DTTI = "cmprgRqstDtti"; // 제휴 요청 일시
    public static final String NET_CONST_CMPRG_SRVC_ID = "cmprgSrvcId"; // 제휴 서비스 아이디

    public static final String NET_CONST_CMPRG_RSP_CD = "cmprgRspCd"; // 제휴 응답 코드
    public static final String NET_CONST_CMPRG_RSP_MSG = "cmprgRspMsg"; // 제휴 응답 메시지
    public static final String NET_CONST_CMPRG_RSP_DTTI = "cmprgRspDtti"; // 제휴 응답 일시


    //충전시 분기 로직 사용 여부
    public static final String NET_CONST_BL_APY_YN = "blApyYn";

    // C2A 공통
    public static final String NET_CONST_CTFCT_MNG_NO = "ctfctMngNo"; // 증명서관리번호

    /**
     * Same value as NET_CONST_INQDVCD.
     */
    public static final String NET_CONST_INQ_DV_CD = "inqDvCd"; // 조회 구분 코드
    public static final String NET_CONST_CPON_TR_NO = "cponTrNo"; // 쿠폰거래번호

    /**
     * ADV_URL, SCRN_DV_CD and the CTFCT_TR_DV_CD_ codes lack the NET_CONST_ prefix used elsewhere.
     * "advUrl" is also distinct from advUrlInfList and advId.
     */
    public static final String ADV_URL = "advUrl";
    /**
     * These four codes are two-character strings with a leading zero, declared in the order 03,
     * 04, 01, 02. As Strings, neither "1" nor the int 1 equals "01", so compare with equals
     * against the constant.
     */
    public static final String CTFCT_TR_DV_CD_BUNSIL_SERVICE = "03";
    public static final String CTFCT_TR_DV_CD_BUNSIL_SERVICE_DISMISS = "04";
    public static final String CTFCT_TR_DV_CD_CHANGE_USIM = "01";
    public static final String CTFCT_TR_DV_CD_TOTAL_SERVICE = "02";
    /**
     * The name starts with ACCT_ETR, while the value is "acttRqstEtrChnlMchtNo"; etrChnlMchtNo and
     * rpsEtrChnlMchtNo are two further keys ending the same way.
     */
    public static final String NET_CONST_ACCT_ETR_CHNL_MCHT_NO = "acttRqstEtrChnlMchtNo";
    public static final String NET_CONST_ACTL_RPM_AMT = "actlRpmAmt";
    public static final String NET_CONST_AC_NO = "acno";
    public static final String NET_CONST_AC_OWN_DV_CD = "acOwnDvCd";
    public static final String NET_CONST_ADV_ID = "advId";
    public static final String NET_CONST_ADV_URL_INF_LIST = "advUrlInfList";
    public static final String NET_CONST_AF_CHARG_PSWD = "afChargPswd";
    public static final String NET_CONST_ALG_ID = "algId";
    public static final String NET_CONST_ALL_DELETE_YN = "allDeleteYn";
    public static final String NET_CONST_ALL_STPL_AG_YN = "allStplAgYn";
    /**
     * Same value as NET_CONST_MOB_ANMTT_CTT ("mobAnMttCtt") although this name has no MOB; the
     * value of the next constant, "anMttTit", has no mob prefix.
     */
    public static final String NET_CONST_ANMTT_CTT = "mobAnMttCtt";
    public static final String NET_CONST_ANMTT_TIT = "anMttTit";
    public static final String NET_CONST_AN_MTT_INF_LIST = "anMttInfList";
    public static final String NET_CONST_APLC_MENU_NM = "aplcMenuNm";
    public static final String NET_CONST_APLC_MENU_ODR_VL = "aplcMenuOdrVl";
    public static final String NET_CONST_APLC_VER_DV_MOB_CD = "aplcVerDvMobCd";
    public static final String NET_CONST_APPVER = "appVer";
    public static final String NET_CONST_APP_CTFCT_RSLT_CD = "appCtfctRsltCd";
    public static final String NET_CONST_APP_CTFCT_YN = "appCtfctYn";
    public static final String NET_CONST_APP_UPT_YN = "appUptYn";
    /**
     * The name spells DIM while the value has Dlm; only the value is used as the key.
     */
    public static final String NET_CONST_AUTO_CHARG_DIM_AMT = "autoChargDlmAmt";
    public static final String NET_CONST_AUTO_CHARG_FEE_INF = "autoChargFeeInf";
    public static final String NET_CONST_AUTO_CHARG_MCHT_FRNM_NM = "autoChargMchtFrnmNm";
    public static final String NET_CONST_AUTO_CHARG_MCHT_NO = "autoChargMchtNo";
    public static final String NET_CONST_AUTO_CHARG_MNLLNPT_YN = "autoChargMnlInptYn";
    public static final String NET_CONST_AUTO_CHARG_STGUP_AMT = "autoChargStgupAmt";
    public static final String NET_CONST_AUTO_CHARG_STGUP_YN = "autoChargStgupYn";
    public static final String NET_CONST_AUTO_CHARG_USE_YN = "autoChargUseYn";
    public static final String NET_CONST_AUTO_STT_CTFCT_KEY_VL = "autoSttCtfctKeyVl";
    public static final String NET_CONST_AUTO_STT_DV_CD = "autoSttDvCd";
    public static final String NET_CONST_BALANCE = "balance";
    /**
     * bfCrdDscTypCd, crdDscTypCd and dscTypCd are three keys; this constant's name leaves out the
     * CRD that its value contains.
     */
    public static final String NET_CONST_BF_DSC_TYP_CD = "bfCrdDscTypCd";
    public static final String NET_CONST_BRTH_MD = "brthMd";
    public static final String NET_CONST_CAVV_RSLT_VL = "cavvRsltVl";
    public static final String NET_CONST_CCO_OSP_CD = "ccoOspCd";
    public static final String NET_CONST_CCRD_CCO_ID = "ccrdCcoId";
    public static final String NET_CONST_CCRD_CHCRD_DV_CD = "ccrdChcrdDvcd";
    /**
     * "uptCelnoEnc" is distinct from NET_CONST_UPT_CEL_NO ("uptCelno") and from
     * NET_CONST_WA_TEL_NO_ENC ("uptWaTelnoEnc").
     */
    public static final String NET_CONST_CEL_NO_ENC = "uptCelnoEnc";
    /**
     * The value "idCenter" reverses the word order of the constant name.
     */
    public static final String NET_CONST_CENTER_ID = "idCenter";
    /**
     * "chargeFeeAmt" here and NET_CONST_CHARG_FEE_AMT ("chargFeeAmt") differ only by one letter e,
     * so they are two keys; chargeMeanInf likewise keeps the e while the other charg- keys drop
     * it.
     */
    public static final String NET_CONST_CHARGE_FEE_AMT = "chargeFeeAmt";
    public static final String NET_CONST_CHARGE_MENU_MRKTG_TIT = "chargmenuMrktgTit";
    public static final String NET_CONST_CHARG_CPON_ID = "chargCponId";
    public static final String NET_CONST_CHARG_FEE_AMT = "chargFeeAmt";
    public static final String NET_CONST_CHARG_MOB_TR_NO = "chargMobTrNo";
    public static final String NET_CONST_CHARG_PRG_YN = "chargPrgYn";
    public static final String NET_CONST_CHARG_PSWD = "chargPswd";
    public static final String NET_CONST_CHARG_PSWD_INIT_YN = "chargPswdInitYn";
    public static final String NET_CONST_CHARG_RECY_TR_EXSC_YN = "chargRecyTrExscYn";
    public static final String NET_CONST_CHARG_RTRY_YN = "chargRtryYn";
    public static final String NET_CONST_CHARG_STT_AMT = "chargSttAmt";
    public static final String NET_CONST_CHARG_TR_MNG_NO = "chargTrMngNo";
    /**
     * chpAmtIncYn and chpAmIncYn differ by one letter and are two distinct keys.
     */
    public static final String NET_CONST_CHP_AMT_INC_YN = "chpAmtIncYn";
    public static final String NET_CONST_CHP_AM_INC_YN = "chpAmIncYn";
    public static final String NET_CONST_CHP_CHARG_STS_CD = "chpChargStsCd";
    public static final String NET_CONST_CHP_RND_NO = "chprndNo";
    public static final String NET_CONST_CHP_STS_CD = "chpStsCd";
    public static final String NET_CONST_CLT_USE_AG_ES_YN = "cltUseAgEsYn";
    public static final String NET_CONST_CLT_USE_AG_OP_YN = "cltUseAgOpYn";
    public static final String NET_CONST_CLT_USE_DT_ES_YN = "cltUseDtEsYn";
    public static final String NET_CONST_CLT_USE_DT_OP_YN = "cltUseDtOpYn";
    public static final String NET_CONST_CNCTR_QUE_DV_CD = "cnctrQueDvCd";
    public static final String NET_CONST_CNTR_LSAM_CRD_SEQ2 = "cntrLsamCrdSeq2";
    public static final String NET_CONST_CNTR_PSAM_CRD_SEQ = "cntrPsamCrdSeq";
    public static final String NET_CONST_CNTR_PSAM_CRD_SEQ2 = "cntrPsamCrdSeq2";
    public static final String NET_CONST_CNTR_SAM_CRT_SIGN = "cntrSamCrtSign";
    public static final String NET_CONST_CPON_TOKEN_NO = "cponTokenNo";
    public static final String NET_CONST_CRDT_CRD_NO = "crdtCrdno";
    public static final String NET_CONST_CRDT_CRD_NO_ENC = "crdtCrdnoEnc";
    public static final String NET_CONST_CRD_DSC_TYP_CD = "crdDscTypCd";
    public static final String NET_CONST_CRD_GPRTP_CD = "crdGprtpCd";
    public static final String NET_CONST_CRD_NO_CRT_RNNO_VL = "crdnoCrtRnnoVl";
    public static final String NET_CONST_CRD_RNNO = "crdRnno";
    public static final String NET_CONST_CRD_SEQ_LIST = "crdSeqList";
    public static final String NET_CONST_CRD_SRL_NO = "crdSrlNo";
    public static final String NET_CONST_CRD_VER_CD = "crdVerCd";
    public static final String NET_CONST_CRTG_ALG_CD = "crtgAlgCd";
    public static final String NET_CONST_CSHB_CHARG_STS = "cshbChargSts";
    public static final String NET_CONST_CSHB_DV_MOB_CD = "cshbDvMobCd";
    public static final String NET_CONST_CSHB_SVC_STPL_UPT_DTTI = "cshbSvcStplUptDtti";
    public static final String NET_CONST_CTFCT_RQST_DTTI = "ctfctRqstDtti";
    public static final String NET_CONST_CTFCT_TR_DV_CD = "ctfctTrDvCd";
    public static final String NET_CONST_CTFCT_TR_MNG_NO = "ctfctTrMngNo";
    public static final String NET_CONST_CVC2_VL = "cvc2Vl";
    /**
     * The DEDUCTION_ constants hold values with no deduction prefix, and three of them equal other
     * constants: usrNm equals NET_CONST_USR_NM, rgsno equals NET_CONST_RGS_NO, and indctReqStsCd
     * equals NET_CONST_INDCT_REQ_STS_CD.
     */
    public static final String NET_CONST_DEDUCTION_EN_USE_YN = "enUseYn";
    public static final String NET_CONST_DEDUCTION_EN_USR_JUMIN = "enUsrJumin";
    public static final String NET_CONST_DEDUCTION_INDCT_REQ_STS_CD = "indctReqStsCd";
    public static final String NET_CONST_DEDUCTION_INDC_TGT_USR_PN = "indctTgtUsrPn";
    public static final String NET_CONST_DEDUCTION_RGS_NO = "rgsno";
    public static final String NET_CONST_DEDUCTION_RGS_NO_ENC = "rgsnoEnc";
    public static final String NET_CONST_DEDUCTION_RQST_DV = "rqstDv";
    public static final String NET_CONST_DEDUCTION_STS_UPT_DTTI = "stsUptDtti";
    public static final String NET_CONST_DEDUCTION_USR_NM = "usrNm";
    public static final String NET_CONST_DPMTP_CHARG_USE_YN = "dpmtpChargUseYn";
    public static final String NET_CONST_DPMTP_CNCTR_MNG_NO = "dpmtpCnctrMngNo";
    public static final String NET_CONST_DPMTP_LIMIT_AMT = "dpmtpLimitAmt";
    public static final String NET_CONST_DPMTP_MCRD_YN = "dpmtpMcrdYn";
    public static final String NET_CONST_DPMTP_REG_YN = "dpmtpRegYn";
    public static final String NET_CONST_DPMTP_TRIZ_INCS_CD = "dpmtpTrIzIncsCd";
    public static final String NET_CONST_DPMT_MCHT_NO = "dpmtMchtNo";
    public static final String NET_CONST_DPM_CRD_REG_YN = "dpmCrdRegYn";
    public static final String NET_CONST_DPM_LIMIT_STD_AMT = "dpmLimitStdAmt";
    /**
     * dpmtpBam and NET_CONST_PP_MTP_BAM ("ppmtpBam") differ only in their first letter.
     */
    public static final String NET_CONST_DP_MTP_BAM = "dpmtpBam";
    public static final String NET_CONST_DSC_TYP_CD = "dscTypCd";
    public static final String NET_CONST_DSC_TYP_UPT_REQ_PSB_YN = "dscTypUptReqPsbYn";
    public static final String NET_CONST_DSC_VLD_DT = "dscVldDt";
    public static final String NET_CONST_EASY_STT_PSWD = "easySttPswd";
    public static final String NET_CONST_EASY_STT_YN = "easySttYn";
    public static final String NET_CONST_ELC_FN_STPL_UPT_DTTI = "elcFnStplUptDtti";
    public static final String NET_CONST_EML = "eml";
    public static final String NET_CONST_EML_ENC = "emlEnc";
    public static final String NET_CONST_EM_CO_CRT_SIGN = "emcoCrtSign";
    public static final String NET_CONST_EM_CO_SIGN_VL = "emcoSignVl";
    public static final String NET_CONST_END_STS = "endSts";
    public static final String NET_CONST_ETR_CHNL_MCHT_NO = "etrChnlMchtNo";
    public static final String NET_CONST_ETR_DV_CD = "etrDvCd";
    public static final String NET_CONST_EVNT_DTL_APN_FILE_USE_YN = "evntDtlApnFileUseYn";
    public static final String NET_CONST_EVNT_DTL_BTN_URL = "evntDtlBtnUrl";
    public static final String NET_CONST_EVNT_EEXPSR_MOB_CD = "evntEexpsrMobCd";
    public static final String NET_CONST_EVNT_ID = "evntId";
    public static final String NET_CONST_EVNT_NM = "evntNm";
    public static final String NET_CONST_EVNT_RWD_SND_YN = "evntRwdSndYn";
    public static final String NET_CONST_EVNT_TYP_MOBCD = "evntTypMobCd";
    public static final String NET_CONST_EXPONENT = "exponent";
    public static final String NET_CONST_FEE_INF_VER = "feeInfVer";
    public static final String NET_CONST_FLST_CSHB_CRD_NO = "flstCshbCrdno";
    public static final String NET_CONST_GENL_FEE_CAL_TYP_CD = "genlFeeCalTypCd";
    public static final String NET_CONST_GENL_FEE_FEE_INF = "genlFeeInf";
    public static final String NET_CONST_GENL_FEE_RDDN_STD_CD = "genlFeeRddnStdCd";
    public static final String NET_CONST_GIFT_BOX_DV_CD = "giftBoxDvCd";
    public static final String NET_CONST_GIFT_FEE_AMT = "giftFeeAmt";
    public static final String NET_CONST_GIFT_LIST_DV_CD = "giftListDvCd";
    public static final String NET_CONST_GIFT_PAY_AMT = "giftPayAmt";
    public static final String NET_CONST_GIFT_RCV_YN = "giftRcvYn";
    public static final String NET_CONST_GIFT_RECS_RECY_GIFT_YN = "recsRecyGiftYn";
    public static final String NET_CONST_GIFT_RQST_AMT = "giftRqstAmt";
    /**
     * Same value as NET_CONST_GIFT_RQST_AMT, so the two names address one field.
     */
    public static final String NET_CONST_GIFT_RQST_AMT_2 = "giftRqstAmt";
    public static final String NET_CONST_GIFT_RQST_DTTI = "giftRqstDtti";
    public static final String NET_CONST_GIFT_RQST_MNG_NO = "giftRqstMngNo";
    public static final String NET_CONST_GIFT_RQST_MSG = "giftRqstMsg";
    public static final String NET_CONST_GIFT_RQST_RCV_YN = "giftRqstRcvYn";
    public static final String NET_CONST_GIFT_RQST_TR_STS_CD = "giftRqstTrStsCd";
    public static final String NET_CONST_GIFT_TR_AMT = "giftTrAmt";
    public static final String NET_CONST_GIFT_TR_DTTI = "giftTrDtti";
    public static final String NET_CONST_GIFT_TR_FEE = "giftTrFee";
    public static final String NET_CONST_GIFT_TR_STS_CD = "giftTrStsCd";
    public static final String NET_CONST_GIFT_TR_TEL_NO = "giftTrTelno";
    public static final String NET_CONST_GNDR_CD = "gndrCd";
    public static final String NET_CONST_GONFC_DV_CD = "gonfcDvCd";
    public static final String NET_CONST_GRAD_DV_CD = "gradDvCd";
    public static final String NET_CONST_IMG_APN_FILE_MNG_NO = "imgApnFileMngNo";
    public static final String NET_CONST_INDCT_REQ_STS_CD = "indctReqStsCd";
    public static final String NET_CONST_INET_PAY_TR_PRG_YN = "inetPayTrPrgYn";
    public static final String NET_CONST_ISU_CRD_RMAC = "isuCrdRmac";
    public static final String NET_CONST_ISU_DT = "isuDt";
    public static final String NET_CONST_LCT_STPL_UPT_DTTI = "lctStplUptDtti";
    public static final String NET_CONST_LEAVE_RSON_CD = "leaveRsonCd";
    public static final String NET_CONST_LEAVE_RSON_DESC = "leaveRsonDesc";
    public static final String NET_CONST_LGN_ID = "lgnId";
    public static final String NET_CONST_LINK_DV_MOB_CD = "linkDvMobCd";
    public static final String NET_CONST_LINK_OFFR_URL = "linkOffrUrl";
    public static final String NET_CONST_LS_ROB_RPRT_YN = "lsRobRprtYn";
    public static final String NET_CONST_LTMBS_REG_YN = "ltmbsRegYn";
    public static final String NET_CONST_LT_MBS_CRD_NO = "ltmbsCrdno";
    public static final String NET_CONST_LT_MBS_CVC_VL = "ltmbsCvcVl";
    public static final String NET_CONST_LT_MBS_CVS = "ltmbsCvs";
    public static final String NET_CONST_LT_MBS_DV_VI = "ltmbsDvVi";
    public static final String NET_CONST_LT_MBS_EXPY = "ltmbsExpy";
    public static final String NET_CONST_LT_MBS_NO = "ltmbsNo";
    public static final String NET_CONST_LT_MBS_REG_STS = "ltmbsRegSts";
    public static final String NET_CONST_LT_MBS_RV_PNT = "ltmbsRvPnt";
    public static final String NET_CONST_LT_MBS_VLD_PRID = "ltmbsVldPrid";
    public static final String NET_CONST_MBR_LEAVE_REQ_CD = "mbrLeaveReqCd";
    public static final String NET_CONST_MBR_LEAVE_REQ_RSON = "mbrLeaveReqRson";
    public static final String NET_CONST_MBR_LEAVE_RQST_DV_CD = "mbrLeaveRqstDvCd";
    /**
     * Same value as NET_CONST_MCHT_NM; mchtFrnmNm and ospMchtFrnmNm are different keys.
     */
    public static final String NET_CONST_MCHTNM = "mchtNm";
    public static final String NET_CONST_MCHT_FRNM_NM = "mchtFrnmNm";
    public static final String NET_CONST_MCHT_ID = "mchtId";
    public static final String NET_CONST_MCHT_NO = "mchtNo";
    public static final String NET_CONST_MCHT_NO_STGUP_YN = "mchtNoStgupYn";
    public static final String NET_CONST_MCHT_ORDR_NO = "mchtOrdrNo";
    public static final String NET_CONST_MCHT_TEL_NO = "mchtTelno";
    public static final String NET_CONST_MEMBER_CARD_NUM = "memberCardNum";
    public static final String NET_CONST_MILEAGE_AF_AMT = "mileageAfAmt";
    public static final String NET_CONST_MILEAGE_AMT = "mileageAmt";
    public static final String NET_CONST_MILEAGE_BF_AMT = "mileageBfAmt";
    public static final String NET_CONST_MNTH_USE_CD = "mnthUseDvCd";
    public static final String NET_CONST_MOB_ANMTT_CTT = "mobAnMttCtt";
    public static final String NET_CONST_MOB_ANMTT_IMG_NO = "mobAnMttImgNo";
    public static final String NET_CONST_MOB_CHARG_TR_KND_CD = "mobChargTrKndCd";
    public static final String NET_CONST_MOB_CSHBZONEYN = "cshbZoneUseYn";
    public static final String NET_CONST_MOB_LINK_URL_MNG_NO = "mobLinkUrlMngNo";
    /**
     * The names for 1, 2, 4 and 5 put an underscore before the digit and the name for 3 does not,
     * yet each value ends directly in its digit. mobMainImgFileMngNo4 is declared twice, by the
     * next constant and by NET_CONST_MOB_MAIN_IMG_FILE_MNG_NO_4.
     */
    public static final String NET_CONST_MOB_MAIN_IMG_FILE_MNG_NO3 = "mobMainImgFileMngNo3";
    public static final String NET_CONST_MOB_MAIN_IMG_FILE_MNG_NO4 = "mobMainImgFileMngNo4";
    public static final String NET_CONST_MOB_MAIN_IMG_FILE_MNG_NO_1 = "mobMainImgFileMngNo1";
    public static final String NET_CONST_MOB_MAIN_IMG_FILE_MNG_NO_2 = "mobMainImgFileMngNo2";
    public static final String NET_CONST_MOB_MAIN_IMG_FILE_MNG_NO_4 = "mobMainImgFileMngNo4";
    public static final String NET_CONST_MOB_MAIN_IMG_FILE_MNG_NO_5 = "mobMainImgFileMngNo5";
    public static final String NET_CONST_MOB_PAY_TR_KND_CD = "mobPayTrKndCd";
    public static final String NET_CONST_MOB_RPM_RSON_CD = "mobRpmRsonCd";
    public static final String NET_CONST_MOB_SRTDVCD = "srtDvCd";
    public static final String NET_CONST_MOB_SRVC_APLC_DV_CD = "mobSrvcAplcDvCd";
    public static final String NET_CONST_MOB_STAFREGYN = "stafRegYn";
    public static final String NET_CONST_MOB_STT_MEAN_CD = "mobSttMeanCd";
    public static final String NET_CONST_MOB_TR_BZ_DV_CD = "mobTrBzDvCd";
    public static final String NET_CONST_MOB_TR_MNG_NO = "mobTrMngNo";
    public static final String NET_CONST_MODULUS = "modulus";
    /**
     * Same value as NET_CONST_MILEAGE_AMT, so both names address "mileageAmt".
     */
    public static final String NET_CONST_MOLIT_MILEAGE = "mileageAmt";
    /**
     * The value "mCnt" is shorter than the name suggests and keeps the lower-case m; it is
     * distinct from NET_CONST_MNTH_USE_CD ("mnthUseDvCd").
     */
    public static final String NET_CONST_MONTH_CNT = "mCnt";
    public static final String NET_CONST_NCMPT_TR_EXSC_YN = "ncmptTrExscYn";
    public static final String NET_CONST_NGTV_USE_REG_RSON = "ngtvUseRegRson";
    public static final String NET_CONST_NOML_TR_YN = "nomlTrYn";
    public static final String NET_CONST_OCB_PNT = "ocbPnt";
    /**
     * Six zeros, four fewer than NET_CONST_RSP_CD_SUCCESS; "000000".equals("0000000000") is false,
     * so the two success values cannot replace each other in a check.
     */
    public static final String NET_CONST_OCB_RSP_CD_SUCCESS = "000000";
    public static final String NET_CONST_OCR_YN = "ocrYn";
    public static final String NET_CONST_OFFR_AG_ES_YN = "offrAgEsYn";
    public static final String NET_CONST_OFFR_AG_OP_YN = "offrAgOpYn";
    public static final String NET_CONST_OFFR_DT_ES_YN = "offrDtEsYn";
    public static final String NET_CONST_OFFR_DT_OP_YN = "offrDtOpYn";
    public static final String NET_CONST_OR_TR_ID = "ortrId";
    public static final String NET_CONST_OSP_MCHT_FRNM_NM = "ospMchtFrnmNm";
    public static final String NET_CONST_OSP_YN = "ospYn";
    public static final String NET_CONST_PAGE_DATA_CNT = "pageDataCnt";
    public static final String NET_CONST_PAGE_NO = "pageNo";
    public static final String NET_CONST_PAY_FEE_AMT = "payFeeAmt";
    public static final String NET_CONST_PAY_RQST_AMT = "payRqstAmt";
    public static final String NET_CONST_PAY_STT_AMT = "paySttAmt";
    public static final String NET_CONST_PAY_TR_MNG_NO = "payTrMngNo";
    public static final String NET_CONST_PDPM_DV_CD = "pdpmDvCd";
    public static final String NET_CONST_PG_MCHT_ID1 = "pgMchtId1";
    public static final String NET_CONST_PG_MCHT_ID2 = "pgMchtId2";
    public static final String NET_CONST_PLST_CRD_YN = "plstCrdYn";
    public static final String NET_CONST_PL_STTP_STS_CD = "plSttpStsCd";
    public static final String NET_CONST_PMT_VALUE = "pmtValue";
    public static final String NET_CONST_PNT_CTFCT_YN = "pntCtfctYn";
    public static final String NET_CONST_PNT_USE_RV_YN = "pntUseRvYn";
    public static final String NET_CONST_PP_MTP_BAM = "ppmtpBam";
    public static final String NET_CONST_PRC_DT = "prcDt";
    public static final String NET_CONST_PRE_EF_PURSE = "preEfPurse";
    public static final String NET_CONST_PRE_MASTER_RMAC = "preMasterRmac";
    public static final String NET_CONST_PRE_TR_NTSAM = "preTrNtSam";
    public static final String NET_CONST_PRGST_YN = "prgstYn";
    public static final String NET_CONST_PRMN_CTT = "prmnCtt";
    public static final String NET_CONST_PRMN_END_DT = "prmnEndDt";
    public static final String NET_CONST_PRMN_END_YN = "prmnEndYn";
    /**
     * Same value as POST_REQ_PRMN_IMG_FILE_MNG_NO4.
     */
    public static final String NET_CONST_PRMN_IMG_FILE_MNG_NO4 = "prmnImgFileMngNo4";
    public static final String NET_CONST_PRMN_NM = "prmnNm";
    public static final String NET_CONST_PRMN_NO = "prmnNo";
    public static final String NET_CONST_PRMN_STRT_DT = "prmnStrtDt";
    public static final String NET_CONST_PROSS_DV_CD = "prossDvCd";
    public static final String NET_CONST_PROSS_RQST_CD = "prossRqstCd";
    public static final String NET_CONST_PROSS_RSP_CD = "prossRspCd";
    public static final String NET_CONST_PROSS_RSP_MSG = "prossRspMsg";
    /**
     * psamStsCd2 and samStsCd2 differ only by the leading p, and both keep the trailing 2 as part
     * of the key.
     */
    public static final String NET_CONST_PSAM_STS_CD2 = "psamStsCd2";
    public static final String NET_CONST_PSNL_UPD_YN = "psnlUpdYn";
    public static final String NET_CONST_PSNL_UPT_RQST_CD = "psnlUptRqstCd";
    public static final String NET_CONST_PSNT_CNT = "psntCnt";
    public static final String NET_CONST_PSNT_EXP_DT = "psntExpDt";
    public static final String NET_CONST_PSNT_PAG = "psntPag";
    public static final String NET_CONST_PSWD = "pswd";
    public static final String NET_CONST_PUBNUM = "pubNum";
    public static final String NET_CONST_PUB_SEQ = "pubSeq";
    public static final String NET_CONST_RADI = "radi";
    public static final String NET_CONST_RCD_CNT = "rcdCnt";
    public static final String NET_CONST_RCV_CEL_NO = "rcvCelno";
    public static final String NET_CONST_RCV_CSHB_CRD_NO = "rcvCshbCrdno";
    public static final String NET_CONST_RCV_MSG = "rcvMsg";
    public static final String NET_CONST_REAVE_RSON = "reaveRson";
    public static final String NET_CONST_RECORD_CNT = "recordCnt";
    public static final String NET_CONST_RECY_CHARG_EXSC_YN = "recyChargExscYn";
    public static final String NET_CONST_RECY_CHARG_YN = "recyChargYn";
    public static final String NET_CONST_RECY_RQST_CD = "recyRqstCd";
    public static final String NET_CONST_RECY_TR_DV_CD = "recyTrDvCd";
    public static final String NET_CONST_REGISTER_YN = "registerYn";
    public static final String NET_CONST_REG_CRD_EXPSR_ODR = "regCrdExpsrOdr";
    public static final String NET_CONST_RGS_NO = "rgsno";
    public static final String NET_CONST_RMAC_CRN = "rmacCrn";
    public static final String NET_CONST_RMK_CTT = "rmkCtt";
    public static final String NET_CONST_RPM_AMT = "rpmAmt";
    public static final String NET_CONST_RPM_AMT_SCTN_DV_CD = "rpmAmtSctnDvCd";
    public static final String NET_CONST_RPM_FEE_AMT = "rpmFeeAmt";
    public static final String NET_CONST_RPM_IMP_AMT = "rpmImpAmt";
    public static final String NET_CONST_RPM_MOB_TR_NO = "rpmMobTrNo";
    public static final String NET_CONST_RPM_PROSS_YN = "rpmProssYn";
    public static final String NET_CONST_RPM_PS_AMT = "rpmPsbAmt";
    public static final String NET_CONST_RPM_PS_YN = "rpmPsbYn";
    public static final String NET_CONST_RPM_RECY_TR_EXSC_YN = "rpmRecyTrExscYn";
    public static final String NET_CONST_RPM_RQST_AMT = "rpmRqstAmt";
    public static final String NET_CONST_RPM_RQST_CEL_NO = "rpmRqstCelno";
    public static final String NET_CONST_RPM_RSON_CD = "rpmRsonCd";
    public static final String NET_CONST_RPS_ETR_CHNL_MCHT_NO = "rpsEtrChnlMchtNo";
    public static final String NET_CONST_RPS_IMG_MNG_NO = "rpsImgMngNo";
    public static final String NET_CONST_RPS_MBR_ID = "rpsMbrId";
    public static final String NET_CONST_RSLT_RCV_DTTI2 = "rsltRcvDtti2";
    public static final String NET_CONST_RTRY_PRC = "rtryPrc";
    public static final String NET_CONST_RWD_AMT = "rwdAmt";
    public static final String NET_CONST_RWD_MNG_NO = "rwdMngNo";
    public static final String NET_CONST_RWD_PAMT_PTM_MOB_CD = "rwdPamtPtmMobCd";
    public static final String NET_CONST_RWD_PAMT_YN = "rwdPamtYn";
    public static final String NET_CONST_SAM_ID = "samId";
    public static final String NET_CONST_SAM_ID1 = "samId1";
    public static final String NET_CONST_SAM_ID2 = "samId2";
    public static final String NET_CONST_SAM_MAC = "samMac";
    public static final String NET_CONST_SAM_SEQ2 = "samSeq2";
    public static final String NET_CONST_SAM_STS_CD2 = "samStsCd2";
    public static final String NET_CONST_SBSTU_CRDNO = "sbstuCrdno";
    public static final String NET_CONST_SEA_CNT = "seaCnt";
    public static final String NET_CONST_SETKT_EXPY_DT = "setktExpyDt";
    public static final String NET_CONST_SETKT_PRC_DT = "setktPrcDt";
    public static final String NET_CONST_SETKT_REFUND_RQST_YN = "setktRefundRqstYn";
    public static final String NET_CONST_SIGN_3 = "sign3";
    public static final String NET_CONST_SMP_CHARG_REG_YN = "smpChargRegYn";
    public static final String NET_CONST_SMP_STT_YN = "smpSttYn";
    public static final String NET_CONST_STMP_NTRY_YN = "stmpNtryYn";
    public static final String NET_CONST_STMP_SRVC_STPL_AG_YN = "stmpSrvcStplAgYn";
    public static final String NET_CONST_STPL_AG_GBN = "stplAgGbn";
    public static final String NET_CONST_STPL_AG_YN = "stplAgYn";
    /**
     * These five flags end in digits 1 to 5, and the usStplVerVl1 to 5 keys further down use the
     * same digits; each is a separate key.
     */
    public static final String NET_CONST_STPL_AG_YN_1 = "usStplAgYn1";
    public static final String NET_CONST_STPL_AG_YN_2 = "usStplAgYn2";
    public static final String NET_CONST_STPL_AG_YN_3 = "usStplAgYn3";
    public static final String NET_CONST_STPL_AG_YN_4 = "usStplAgYn4";
    public static final String NET_CONST_STPL_AG_YN_5 = "usStplAgYn5";
    public static final String NET_CONST_STPL_CHNG_TYP = "stplChngTyp";
    public static final String NET_CONST_STTN_CD = "sttnCd";
    public static final String NET_CONST_STTN_NM = "sttnNm";
    public static final String NET_CONST_STTR_AGNT_CI = "sttrAgntCi";
    public static final String NET_CONST_STT_AMT = "sttAmt";
    public static final String NET_CONST_STT_APR_NO = "sttAprno";
    public static final String NET_CONST_STT_CO_CD = "sttCoCd";
    public static final String NET_CONST_STT_CRD_PSWD = "sttCrdPswd";
    public static final String NET_CONST_STT_CRD_VLD_PRID = "sttCrdVldPrid";
    public static final String NET_CONST_STT_GDS_NM = "sttGdsNm";
    public static final String NET_CONST_STT_ORDR_NO = "sttOrdrNo";
    /**
     * sttRfrVl1 to sttRfrVl6 are six separate keys; the digit is part of the string.
     */
    public static final String NET_CONST_STT_RFR_VL1 = "sttRfrVl1";
    public static final String NET_CONST_STT_RFR_VL2 = "sttRfrVl2";
    public static final String NET_CONST_STT_RFR_VL3 = "sttRfrVl3";
    public static final String NET_CONST_STT_RFR_VL4 = "sttRfrVl4";
    public static final String NET_CONST_STT_RFR_VL5 = "sttRfrVl5";
    public static final String NET_CONST_STT_RFR_VL6 = "sttRfrVl6";
    public static final String NET_CONST_STT_RQST_DTTI = "sttRqstDtti";
    public static final String NET_CONST_STT_RTRY_PSB_YN = "sttRtryPsbYn";
    public static final String NET_CONST_STT_TR_MNG_NO = "sttTrMngNo";
    public static final String NET_CONST_STT_VLD_DTTI = "sttVldDtti";
    public static final String NET_CONST_SUB_MOB_TR_NO = "subMobTrNo";
    /**
     * "tAmt" keeps a capital A while "tcnt" on the next line is all lower case, so matching one by
     * the pattern of the other fails.
     */
    public static final String NET_CONST_TAMT = "tAmt";
    public static final String NET_CONST_TCNT = "tcnt";
    public static final String NET_CONST_TCRD_BAM = "tcrdBam";
    public static final String NET_CONST_TECRD_STPL_AG_DTTI = "tecrdStplAgDtti";
    public static final String NET_CONST_TM_SMS_STPL_UPT_DTTI = "tmSmsStplUptDtti";
    public static final String NET_CONST_TOTAL_CNT = "totalCnt";
    public static final String NET_CONST_TOTAL_PAGE = "totalPage";
    public static final String NET_CONST_TO_HR_VL = "toHrVl";
    public static final String NET_CONST_TRF_MEAN_CD = "trfMeanCd";
    public static final String NET_CONST_TRF_MEAN_NM = "trfMeanNm";
    public static final String NET_CONST_TRF_TUSE_AMT = "tuseAmt";
    /**
     * Same value as NET_CONST_TERM_MODEL_NAME.
     */
    public static final String NET_CONST_TRML_MDL_NM = "trmlMdlNm";
    public static final String NET_CONST_TRRV_DV_CD = "trrvDvCd";
    public static final String NET_CONST_TRSCR_ACU_CNT = "trscrAcuCnt";
    public static final String NET_CONST_TRSM_CEL_NO = "trsmCelno";
    public static final String NET_CONST_TRSM_GIFT_FEE_AMT = "trsmGiftFeeAmt";
    public static final String NET_CONST_TRSM_GIFT_MSG = "trsmGiftMsg";
    public static final String NET_CONST_TRSM_TCC_MOB_DV_CD = "trsmTccMobDvCd";
    public static final String NET_CONST_TRSM_TR_AMT = "trsmTrAmt";
    public static final String NET_CONST_TRSM_TR_RQST_AMT = "trsmTrRqstAmt";
    /**
     * Balance keys here end in Bam (trAfBam, trBfBam, trAfCrdBam, trBfCrdBam), while
     * NET_CONST_TR_BF_AMT and NET_CONST_TR_AF_AMT use Amt; all six are separate keys.
     */
    public static final String NET_CONST_TR_AF_BAM = "trAfBam";
    public static final String NET_CONST_TR_AF_CRD_BAM = "trAfCrdBam";
    public static final String NET_CONST_TR_APVL_STG_CD1 = "trApvlStgCd1";
    public static final String NET_CONST_TR_APVL_STG_CD2 = "trApvlStgCd2";
    public static final String NET_CONST_TR_APVL_STG_CD3 = "trApvlStgCd3";
    public static final String NET_CONST_TR_BF_BAM = "trBfBam";
    public static final String NET_CONST_TR_BF_CRD_BAM = "trBfCrdBam";
    public static final String NET_CONST_TR_CMPT_DTTI = "trCmptDtti";
    public static final String NET_CONST_TR_CO_ID = "trcoId";
    public static final String NET_CONST_TR_CTFCT_ID = "trCtfctId";
    public static final String NET_CONST_TR_DTTI = "trDtti";
    public static final String NET_CONST_TR_END_DT = "trEndDt";
    public static final String NET_CONST_TR_LIST = "trList";
    public static final String NET_CONST_TR_MSG = "trMsg";
    public static final String NET_CONST_TR_PRGST_UPT_DTTI = "trPrgstUptDtti";
    public static final String NET_CONST_TR_RQST_DTTI = "trRqstDtti";
    /**
     * Lower-case s, unlike NET_CONST_TR_SEQ_RECENT ("trSeq"); the two reach different fields.
     */
    public static final String NET_CONST_TR_SEQ = "trseq";
    public static final String NET_CONST_TR_SM_CMPT_DTTI = "trsmCmptDtti";
    public static final String NET_CONST_TR_SM_RQST_DTTI = "trsmRqstDtti";
    public static final String NET_CONST_TR_STRT_DT = "trStrtDt";
    public static final String NET_CONST_TR_STRT_DTTI = "trStrtDtti";
    public static final String NET_CONST_TR_TYP_CD = "trTypCd";
    public static final String NET_CONST_TR_YM = "trYm";
    public static final String NET_CONST_TYPE = "type";
    public static final String NET_CONST_UICC = "uicc";
    public static final String NET_CONST_UNCF_INQ_EXCD_YN = "uncfInqExcdYn";
    public static final String NET_CONST_UNCF_TR_YN = "uncfTrYn";
    public static final String NET_CONST_UN_CF_TR_OC_DTTI = "uncfTrOcDtti";
    public static final String NET_CONST_UN_REG_STD_YN = "unRegStdYn";
    public static final String NET_CONST_UPT_CEL_NO = "uptCelno";
    public static final String NET_CONST_UPT_WA_TEL_NO = "uptWaTelno";
    public static final String NET_CONST_USER_CO_INFO = "userCoInfo";
    public static final String NET_CONST_USER_EML = "userEml";
    /**
     * The name says USE_TR_INF, but the value is the shorter "trInf"; useTrInfNm1 and useTrInfNm2
     * next keep the use prefix in their values.
     */
    public static final String NET_CONST_USE_TR_INF = "trInf";
    public static final String NET_CONST_USE_TR_INF_NM1 = "useTrInfNm1";
    public static final String NET_CONST_USE_TR_INF_NM2 = "useTrInfNm2";
    public static final String NET_CONST_USR_CI = "usrCi";
    public static final String NET_CONST_USR_DI = "usrDi";
    public static final String NET_CONST_USR_EML = "usrEml";
    public static final String NET_CONST_US_AMT = "usAmt";
    /**
     * usStplAgYnVl is its own key, separate from usStplAgYn and from the numbered usStplAgYn1 to
     * 5.
     */
    public static final String NET_CONST_US_STPL_AG_YN_VL = "usStplAgYnVl";
    public static final String NET_CONST_US_STPL_VER_VL_1 = "usStplVerVl1";
    public static final String NET_CONST_US_STPL_VER_VL_2 = "usStplVerVl2";
    public static final String NET_CONST_US_STPL_VER_VL_3 = "usStplVerVl3";
    public static final String NET_CONST_US_STPL_VER_VL_4 = "usStplVerVl4";
    public static final String NET_CONST_US_STPL_VER_VL_5 = "usStplVerVl5";
    public static final String NET_CONST_US_TI = "usTi";
    public static final String NET_CONST_WA_TEL_NO_ENC = "uptWaTelnoEnc";
    public static final String NET_CONST_WDGT_DTL_USE_YN = "wdgtDtlUseYn";
    public static final String NET_CONST_WDGT_END_DTTI = "wdgtEndDtti";
    public static final String NET_CONST_WDGT_INF = "wdgtInf";
    public static final String NET_CONST_WDGT_INF_LIST = "wdgtInfList";
    public static final String NET_CONST_WDGT_MNG_NO = "wdgtMngNo";
    public static final String NET_CONST_WDGT_STRT_DTTI = "wdgtStrtDtti";
    public static final String NET_CONST_WDGT_STRT_YN = "wdgtStrtYn";
    public static final String NET_CONST_WDGT_TIT = "wdgtTit";
    /**
     * Declared without the NET_CONST_ prefix, like ADV_URL.
     */
    public static final String SCRN_DV_CD = "scrnDvCd";
}
