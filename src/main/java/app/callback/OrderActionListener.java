/*
 * Declares four void callbacks; only the last carries a value, a masking flag.
 */
package app.callback;

public interface OrderActionListener {

    void onOrderCancelClick();

    void onRemindPickupAlarmClick();

    void onMenualComplete();

    void onCheckMasking(boolean isMasking);
}
