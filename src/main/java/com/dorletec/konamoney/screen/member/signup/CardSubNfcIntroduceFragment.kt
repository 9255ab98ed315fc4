/*
 * Inflates a fixed layout as the fragment's view and holds no state or logic.
 */
package com.dorletec.konamoney.screen.member.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorletec.konamoney.R

class CardSubNfcIntroduceFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstance: Bundle?
    ): View? {
        // Passing false leaves attaching the view to the container to the fragment manager.
        return inflater.inflate(R.layout.fragment_card_sub_nfc_introduce, container, false)
    }
}
