/*
 * Declares the callback a FAQ category dialog uses to report the category that was picked.
 */
package com.dorletec.konamoney.screen.menu.faq.contract

import com.dorletec.konamoney.data.tbos.FaqCategoryData

interface FaqDialogContract {
    interface OnFaqDialogListener{
        fun onCLick(data: FaqCategoryData)
    }
}
