package app.health

/** Object-style access to the walk permissions of HealthPermissions.kt. */
object HealthPermissions {
    /** The Health Connect permissions needed to read steps (empty below API 28). */
    fun getHealthReadPermissions(): Set<String> = app.health.getHealthReadPermissions()

    /** The Android runtime permissions the step counting needs, for the SDK level. */
    fun getRuntimePermissions(): MutableList<String> = app.health.getRuntimePermissions().toMutableList()
}

/** The runtime permissions the walk screen requests before it starts counting. */
fun getHealthPermissions(): MutableList<String> = getRuntimePermissions().toMutableList()
