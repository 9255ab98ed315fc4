package receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Closes the walking screen it was registered for when the walk finish broadcast
 * (WALK_ACTION_ACTIVITY_FINISH) arrives.
 */
class WalkFinishReceiver(private val activity: Activity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "WALK_ACTION_ACTIVITY_FINISH" && !activity.isFinishing) {
            activity.finish()
        }
    }
}
