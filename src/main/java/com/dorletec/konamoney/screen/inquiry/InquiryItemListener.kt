package com.dorletec.konamoney.screen.inquiry

import com.dorletec.konamoney.data.jackson.ConsultsInquiryData

/** Actions of the 1:1 inquiry list: chat, FAQ, open an inquiry's detail, expand a row. */
interface InquiryItemListener {
    fun clickChat()

    fun clickFaq()

    fun onDetailInquiry(data: ConsultsInquiryData)

    fun onOpenSelected(position: Int)

    /** An expanded row has laid out its content; contentOffset is the height it added. */
    fun onPageOpened(contentOffset: Int, position: Int)
}
