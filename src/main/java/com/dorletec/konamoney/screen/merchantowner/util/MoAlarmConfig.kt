/*
 * Holds default constant values for merchant-owner alarm reminders and sound files.
 */
package com.dorletec.konamoney.screen.merchantowner.util

class MoAlarmConfig {
  companion object {
    const val DEFAULT_REMIND_ALARM_INTERVAL = 5
    const val DEFAULT_SOUND_FILE_DURATION = 6
  }
}
