package com.dorletec.konamoney.screen.customer.customercenter

/** 고객센터 메뉴: 공지사항, FAQ, 1:1 문의, 콜센터 */
enum class CustomerMenuType {
    NOTICE,
    FAQ,
    INQUIRY,
    CALLCENTER
}
