/*
 * A second activity type that inherits all push handling from FcmPushActivity unchanged.
 */
package com.dorletec.konamoney.push.fcm

class FcmPush2Activity : FcmPushActivity()
