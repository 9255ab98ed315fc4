/*
 * One row of the alarm list: the message text, link targets, the push payload it came from, and
 * the date-header flags the list layout reads. The caller walks the rows in order and calls
 * setDate with each row's receive time plus the month and day of the row before it. The month, day
 * and separator lines then appear only where the date changes from row to row.
 */
package com.dorletec.konamoney.data;

import android.text.TextUtils;

import com.dorletec.konamoney.enums.AlarmType;
import com.dorletec.konamoney.util.KonaDateUtil;
import com.dorletec.konaprepaysdk.model.data.PushObject;

import java.io.Serializable;

import tms.TmsPushMessage;

/**
 * 알림 리스트 데이터
 */
@SuppressWarnings("unused")
public class AlarmData implements Serializable {
    private AlarmType alarmType;

    private String title;       //제목
    private String description; //내용
    private String deepLink;    //다이나믹 링크
    private String landingUrl;  //랜딩 페이지
    private String par;

    private boolean isBasic;

    private boolean visibleTopLine = false;     //날짜 상단 선 유무
    private boolean visibleEndLine = false;     //날짜 하단 선 유무
    private boolean visibleMonth = false;       //날짜(월) 유무
    private boolean visibleDay = false;         //날짜(일) 유무
    private boolean isToday = false;            //당일 알림 유무

    private long timeOfTme;                 //알림 받은 시간
    private String date;
    private String month;
    private String day;
    /**
     * Rows are clickable unless a caller turns this off.
     */
    private boolean isClickable = true;     //클릭 가능 유무


    private TmsPushMessage tmsPushMsg;
    private PushObject notificationData;

    public AlarmType getAlarmType() {
        return alarmType;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getDescription() {
        return description;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getMonth() {
        return month;
    }

    public PushObject getNotificationData() {
        return notificationData;
    }

    public String getPar() {
        return par;
    }

    public long getTimeOfTme() {
        return timeOfTme;
    }

    public String getTitle() {
        return title;
    }

    public TmsPushMessage getTmsPushMsg() {
        return tmsPushMsg;
    }

    public boolean isBasic() {
        return isBasic;
    }

    public boolean isClickable() {
        return isClickable;
    }

    public boolean isToday() {
        return isToday;
    }

    public boolean isVisibleDay() {
        return visibleDay;
    }

    public boolean isVisibleEndLine() {
        return visibleEndLine;
    }

    public boolean isVisibleMonth() {
        return visibleMonth;
    }

    public boolean isVisibleTopLine() {
        return visibleTopLine;
    }

    public void setAlarmType(AlarmType alarmType) {
        this.alarmType = alarmType;
    }

    public void setBasic(boolean basic) {
        isBasic = basic;
    }

    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    /**
     * Derives every date field and header flag from one receive time, compared against the
     * previous row's month and day strings; pass null or empty for both on the first row. Example:
     * the first row gets no top line but shows month and day; a later row in the same month on
     * another day shows only the day; a row in a new month shows the top line, month and day.
     */
    public void setDate(long timeOfTme, String prevMonth, String prevDay) {
        final String today = KonaDateUtil.getToday(); //오늘 날짜

        // This compact form is used only for the today check and is never stored; getDate returns
        // the slash format set below.
        String date = KonaDateUtil.formatCompactDate(timeOfTme);  //레이아웃에 따른 날짜 형식
        String month = KonaDateUtil.formatMonthNumber(timeOfTme);   //month 정보
        String day = KonaDateUtil.formatDayOfMonth(timeOfTme);     //day 정보

        setDate(KonaDateUtil.formatSlashDateTime(timeOfTme)); //날짜 정보
        setMonth(month);
        setDay(day);
        // isToday is true only when KonaDateUtil.getToday produces the same string format as
        // formatCompactDate for the same day.
        setToday(today.equals(date)); //당일 알림 유무

        //알림 상단 선 유무 구분
        if (!month.equals(prevMonth) && !TextUtils.isEmpty(prevMonth)) {
            setVisibleTopLine(true);
        } else {
            setVisibleTopLine(false);
        }

        // Unlike the top line, this is true when prevMonth is null, so the first row always shows
        // its month.
        setVisibleMonth(!month.equals(prevMonth)); //월 표시 유무
        // Shown when the month or the day differs from the previous item, and also when prevDay is null.
        setVisibleDay(!month.equals(prevMonth) || !day.equals(prevDay)); //일 표시 유무

        // timeOfTme is written only here, so getTimeOfTme returns 0 until setDate has run.
        this.timeOfTme = timeOfTme;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public void setNotificationData(PushObject notificationData) {
        this.notificationData = notificationData;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTmsPushMsg(TmsPushMessage tmsPushMsg) {
        this.tmsPushMsg = tmsPushMsg;
    }

    /**
     * setDate never sets the end line; it has to be set from outside.
     */
    public void setVisibleEndLine(boolean visibleEndLine) {
        this.visibleEndLine = visibleEndLine;
    }

    public void setVisibleTopLine(boolean visibleTopLine) {
        this.visibleTopLine = visibleTopLine;
    }

    /**
     * These setters are private so that date, month, day, isToday and the month/day visibility
     * change only through setDate(long, String, String) and stay consistent with each other.
     */
    private void setDate(String date) {
        this.date = date;
    }

    private void setDay(String day) {
        this.day = day;
    }

    private void setMonth(String month) {
        this.month = month;
    }

    private void setToday(boolean today) {
        isToday = today;
    }

    private void setVisibleDay(boolean visibleDay) {
        this.visibleDay = visibleDay;
    }

    private void setVisibleMonth(boolean visibleMonth) {
        this.visibleMonth = visibleMonth;
    }
}
