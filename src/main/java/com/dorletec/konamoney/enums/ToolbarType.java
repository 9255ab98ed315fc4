package com.dorletec.konamoney.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 툴바 레이아웃 타입
 */

public enum ToolbarType {
    NONE, /** 아무 영역도 안보이는 타입 **/
    DEFAULT, /** 좌측 Title, 우측 상단 닫기버튼 있는 타입(back or close 버튼 조정가능) **/
    MAIN, /** 상단 ConstLayout(폰번, 닉네임, 설정버튼 노출 및 예치금 조회) **/
    KONA_WEB_VIEW, /** 웹뷰 화면에서 사용 되는 레이아웃(AppBarLayout를 직접 컨트롤) **/
    ABOVE_BTN; /** 상단 전체공지 버튼타입 (공지성버튼, 버튼 높이가 높을시 상단으로 배치하기 위한 용도) **/

    /**
     * Only the constant identifies a layout, since no code or index is attached; getEntries keeps
     * declaration order.
     */
    private static final EnumEntries<ToolbarType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ToolbarType> getEntries() {
        return ENTRIES;
    }
}
