package com.dorletec.konamoney.enums;

/**
 * 앱 Header 설정 값
 */
public enum HeaderMenuType {
    /**
     * Constants carry no code or index of their own; only the name and declaration position tell
     * them apart.
     */
    NONE,                       //없음
    EXCLUDE_MENU,		        //Header|Footer 메뉴 노출 영역에서 좌/우 Padding 값 만큼 컨텐츠를 노출하지 못하도록 하는 플래그
    INCLUDE_MENU,               //앱 > 상단 Header 영역에 좌/우 메뉴 노출 영역 Padding 값 만큼 컨텐츠 노출 처리 하는 플래그
    INCLUDE_MENU_EXCLUDE_BACK,  //앱 > 상단 Header 영역에 Back 버튼을 제외한 Option 메뉴들만 노출하고, 타이틀 좌측 정렬
    MAIN,                       //앱 > 영역 표출 하지 않음
    INCLUDE_MENU_INCLUDE_ALARM, //앱 > 앱 푸시 알림 안 읽은(미확인) Badge 표시
    INCLUDE_MENU_INCLUDE_SEARCH_INCLUDE_BACK,//앱 > Header 영역에 Back버튼, 검색버튼 포함
    ONLY_CLOSE,                 //앱 > Close 버튼만 노출 하는 플래그
    EXCLUDE_ALL,                //앱 > 타이틀, back버튼 등 Header 영역 영역 제거
    DELIVERY                    //결제성공후 검색 버튼 노출, 스크롤 변화(검색버튼, 타이틀, 뒤로가기)

}
