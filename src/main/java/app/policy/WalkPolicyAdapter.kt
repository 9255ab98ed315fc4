/*
 * Specializes DiffListAdapter for EmUserTcData items by passing it WalkPolicyItemCallback,
 * WalkPolicyVHFactory and the given ViewModel. It adds no behavior of its own.
 */
package app.policy

import androidx.lifecycle.ViewModel
import app.policydiff.WalkPolicyItemCallback
import com.dorletec.konawalk.presentation.ui.dialog.policy.adapter.factory.WalkPolicyVHFactory
import ui.diffadapter.DiffListAdapter
import com.dorletec.konaprepaysdk.model.data.EmUserTcData

class WalkPolicyAdapter(viewModel : ViewModel) : DiffListAdapter<EmUserTcData>(
    WalkPolicyItemCallback(), WalkPolicyVHFactory(), viewModel)
