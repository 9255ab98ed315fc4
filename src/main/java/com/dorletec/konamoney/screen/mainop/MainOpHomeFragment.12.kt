package com.dorletec.konamoney.screen.mainop

import android.widget.PopupWindow
import app.binding.FragmentMainOpHomeBinding
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.mainop.contract.MainOpHomeContract

class MainOpHomeFragment : BaseFragment<FragmentMainOpHomeBinding>(), MainOpHomeContract.View {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var popupWindow: PopupWindow

    private companion object{
        /**
         * Matches the View property name translationY, a vertical offset.
         */
        const val ANIMATOR_FLOATING = "translationY"
        private const val FLOATING_DURATION = 2000L
        private const val FLOATING_DISTANCE = 20f
    }
}
