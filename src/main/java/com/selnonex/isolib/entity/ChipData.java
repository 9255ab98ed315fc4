/*
 * Holds one chip's user-data record as fixed-size byte buffers that the constructor allocates, so
 * other code can fill them in place. Getters turn each buffer into a String. Most of them decode
 * the whole array with the platform default charset. getNt_Ep, getStatusWord and getCvs format
 * their values differently.
 */
package com.selnonex.isolib.entity;

import com.selnonex.isolib.support.IWUtil;

/**
 * 칩의 사용자 정보
 */
public class ChipData {

    /*
    id_center  : 카드사 Index
    id_ep      : 칩 unique number
    nt_ep      : 트랜잭션 번호(카드 최초 발급시 0으로 시작)
    usercode   : 발급회사(관리정보)
    sign1      : 서명
    alg_ep     : 암호화 알고리즘
    r_ep       : 칩 생성시 생성된 key값(서명된)
    bal_ep     : 잔고(서명된)
    vk_ep      : EPURSE DATA version
    statusword : 상태 워드
    sign3      : 서명
    membercard : 카드 unique number
    validdate  : 유효기간
    cvs        : Card Verification Status값
    memberstype: 시스템 값
    issue      : Issue Date(YYMM)
    */

    public byte[] id_center;
    public byte[] id_ep;
    public int[]  nt_ep;
    public byte[] usercode;
    public byte[] sign1;
    public byte[] alg_ep;
    public byte[] r_ep;
    public byte[] bal_ep;
    public byte[] vk_ep;
    public byte[] statusword;
    public byte[] sign3;
    public byte[] membercard;
    public byte[] validdate;
    public byte[] cvs;
    public byte[] memberstype;
    public byte[] issue;
    /**
     * Starts as {-1, 0}. getIntOfArrayBalance returns element 0, so it reports -1 until something
     * writes a balance into the array.
     */
    public int[] arrbalance = {-1, 0};

    public	ChipData()
    {
        // These sizes fix how many bytes each field carries. The getters decode the whole array,
        // so any unfilled zero bytes stay in the returned Strings as NUL characters.
        id_center	= new	byte[2];
        id_ep		= new	byte[16];
        nt_ep		= new	int[1];
        usercode 	= new	byte[2];
        sign1     	= new	byte[8];
        alg_ep    	= new	byte[2];
        r_ep      	= new	byte[16];
        bal_ep    	= new	byte[8];
        vk_ep     	= new	byte[2];
        statusword	= new	byte[2];
        sign3     	= new	byte[8];
        membercard	= new	byte[16];
        validdate 	= new	byte[4];
        cvs       	= new	byte[6];
        memberstype = new	byte[2];
        issue     	= new	byte[2];
    }

    public int getIntOfArrayBalance() {
        return arrbalance[0];
    }

    public String getId_Center() {
        return new String(id_center);
    }

    public String getId_Ep() {
        return new String(id_ep);
    }

    public String getNt_Ep() {
        String nt = String.valueOf(nt_ep[0]);
        nt = IWUtil.lpad(nt, 10, "0");
        return nt;
    }

    public String getUsercode() {
        return new String(usercode);
    }

    public String getSign1() {
        return new String(sign1);
    }

    public String getAlg_Ep() {
        return new String(alg_ep);
    }

    public String getR_Ep() {
        return new String(r_ep);
    }

    public String getBal_Ep() {
        return new String(bal_ep);
    }

    public String getVk_Ep() {
        return new String(vk_ep);
    }

    public String getStatusWord() {
        // Joins the two bytes big-endian as unsigned values. The masks stop sign extension,
        // because a byte such as 0x90 is negative in Java. For example, {0x90, 0x00} gives 0x9000,
        // which returns "9000". Leading zeros are dropped, so {0x00, 0x01} returns "1".
        int v = (((statusword[0]) << 8) & 0x0000FF00) + (statusword[1] & 0x000000FF);
        return  Integer.toHexString(v);
    }

    public String getSign3() {
        return new String(sign3);
    }

    public String getMemberCard() {
        return new String(membercard);
    }

    public String getValidDate() {
        return new String(validdate);
    }

    public String getCvs() {
        // When the trimmed text is exactly 6 characters, the method returns characters 2 to 5, so
        // "AB1234" becomes "1234". In every other case it returns the untrimmed decode, with any
        // padding bytes still in it.
        String strCvs = new String(cvs).trim();
        if(strCvs.length() == 6)  return strCvs.substring(2, 6);
        else return new String(cvs);
    }

    public String getIssue() {
        return new String(issue);
    }
}
