package com.dorletec.konamoney.data;

import com.dorletec.konamoney.enums.ContentType;
import com.dorletec.konamoney.enums.PayCategoryType;
import com.dorletec.konamoney.enums.LinkType;
import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.model.data.QueryRunData;

/**
 * 팝업 데이터
 */
@SuppressWarnings("unused")
public class TargetPushInfo extends QueryRunData {

    /**
     * Filled by Gson from the popup JSON, matching keys to field names, so renaming a field stops
     * that key from being read. There are no setters.
     */
    String appTitle;        //타이틀
    String contents;        //텍스트형 컨텐츠
    /**
     * data and popup are Object, so Gson fills them with maps, lists, strings, booleans or
     * numbers, and numbers arrive as Double.
     */
    Object data;
    String delYn;           //삭제여부 / N: 노출, Y: 미노출
    String emphasisYn;      //강제노출여부 / Y: 강제노출
    long endDt;             //종료일시
    String filename;        //파일명
    String footTitle;       //하단 타이틀
    int imageHeight;        //이미지 높이
    long imageSize;         //이미지 사이즈
    String imageUrl;
    int imageWidth;
    /**
     * kaID and kaId are separate fields read from separate keys, because Gson matches names
     * case-sensitively.
     */
    long kaID;
    String kaId;            //앱, 가맹점 등 대상
    String kaName;
    String linkData;        //푸시팝업 적용시 딥링크
    int linkImageHeight;    //링크 이미지 높이
    String linkImageUrl;    //링크 이미지 URL
    int linkImageWidth;     //링크 이미지 너비
    String linkText;        //링크 텍스트 ( 텍스트형 )
    String linkType;        //링크타입 / W: 웹(APP,MNS적용), D: 딥링크, I: 이미지, R: 리치
    long locID;             //위치아이디
    long modDt;             //수정일시
    Object popup;
    long popupNo;           //팝업 번호
    String popupType;       //팝업 종류 / A0: APP 대상, S0: MNS 대상
    String progressStatus;  //진행상태 ( ONGOING: 진행 중인 팝업, BEFORE : 대기 팝업 )
    long regDt;             //등록일시
    long startDt;           //시작일시
    String tempYn;          //임시저장 여부 / N: 복사본, Y: 임시저장본
    String title;           //메인 타이틀
    String viewType;        //컨텐츠 유형 / TEXT: 메시지형, MEDIA: 미디어형, MEDIA_TEXT: 복합형, HTML: HTML형

    public String getAppTitle() {
        return appTitle;
    }

    public String getContents() {
        return contents;
    }

    public Object getData() {
        return data;
    }

    /**
     * Code fields stay raw text and are converted on every call. What a null or unknown code
     * becomes depends on the conv method used.
     */
    public YnStatus getDelYn() {
        return YnStatus.convStatus(delYn);
    }

    public YnStatus getEmphasisYn() {
        return YnStatus.convStatus(emphasisYn);
    }

    public long getEndDt() {
        return endDt;
    }

    public String getFilename() {
        return filename;
    }

    public String getFootTitle() {
        return footTitle;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public long getImageSize() {
        return imageSize;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public long getKaID() {
        return kaID;
    }

    public String getKaId() {
        return kaId;
    }

    public String getKaName() {
        return kaName;
    }

    public String getLinkData() {
        return linkData;
    }

    public int getLinkImageHeight() {
        return linkImageHeight;
    }

    public String getLinkImageUrl() {
        return linkImageUrl;
    }

    public int getLinkImageWidth() {
        return linkImageWidth;
    }

    public String getLinkText() {
        return linkText;
    }

    public LinkType getLinkType() {
        return LinkType.conv(linkType);
    }

    public long getLocID() {
        return locID;
    }

    public long getModDt() {
        return modDt;
    }

    public Object getPopup() {
        return popup;
    }

    public long getPopupNo() {
        return popupNo;
    }

    /**
     * The popup type code is returned as a PayCategoryType.
     */
    public PayCategoryType getPopupType() {
        return PayCategoryType.conv(popupType);
    }

    public String getProgressStatus() {
        return progressStatus;
    }

    public long getRegDt() {
        return regDt;
    }

    public long getStartDt() {
        return startDt;
    }

    public YnStatus getTempYn() {
        return YnStatus.convStatus(tempYn);
    }

    public String getTitle() {
        return title;
    }

    public ContentType getViewType() {
        return ContentType.conv(viewType);
    }
}
