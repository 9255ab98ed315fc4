/*
 * Runs on the controller's eventHandler and tells its listener about a permission setting, passing
 * the ad id, or an empty string when the task has no adData.
 */
package app.webad;

public final class PermissionCallbackTask implements Runnable {
    public final PermissionCheckTask task;

    public PermissionCallbackTask(PermissionCheckTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        if (task.controller.listener != null) {
            if (task.adData != null) {
                task.controller.listener.onPermissionSetting(task.listenerTarget, task.adData.getId());
            } else {
                task.controller.listener.onPermissionSetting(task.listenerTarget, "");
            }
        }
    }
}
