package app.policy

import androidx.lifecycle.ViewModel
import app.policydiff.WalkPolicyItemCallback
import com.dorletec.konawalk.presentation.ui.dialog.policy.adapter.factory.WalkPolicyVHFactory
import ui.diffadapter.DiffListAdapter

/**
 * Diffing and view-holder creation come from the passed callback and factory.
 */
class WalkPolicyAdapter(viewModel : ViewModel) : DiffListAdapter(
    WalkPolicyItemCallback(), WalkPolicyVHFactory(), viewModel)
