/*
 * Declares an empty view model that adds nothing to BaseViewModel yet.
 */
package com.dorletec.konawalk.presentation.ui.dialog

import android.app.Application
import com.dorletec.konawalk.presentation.base.BaseViewModel

class WalkDateRangeViewModel (application: Application) : BaseViewModel (application) {

}
