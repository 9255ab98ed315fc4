package com.dorletec.konamoney.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 메인 탭 타입
 */
public enum TabType {
    HOME(0), /**  홈 탭 idx **/

    MY_WALLET(1), /**  지갑 탭 idx  **/
    LOCAL_LIFE(2),  /**  지역소식 탭 idx **/
    NEWS(3),
    MENU(4), /**  메뉴 탭 idx  **/

    /**
     * Index values repeat: LOCAL_LIFE, TIP_NEWS and LIFE all hold 2. Because of this, getValue()
     * cannot identify a constant; compare constants, not indexes.
     */
    TIP_NEWS(2),  /**  팁•뉴스 탭 idx **/
    EXTRA_SERVICE(3), /**  부가서비스 탭 idx **/
    MERCHANT(4), /**  가맹점 탭 idx **/
    MERCHANT_MAP(1), /**  맵 탭 idx **/
    LIFE(2), /**  생활 탭 idx 팁•뉴스와 동일 **/
    BENEFIT(3), /**  혜택 탭 idx 부가서비스와 동일 **/
    PARTICIPANT(4), /**  참여가맹점리스트 탭 idx 가맹점 탭과 동일 **/

    NONE(-1) /**  탭 화면 아닌 경우 idx **/
    ;

    private static final EnumEntries<TabType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    TabType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static EnumEntries<TabType> getEntries() {
        return ENTRIES;
    }
}
