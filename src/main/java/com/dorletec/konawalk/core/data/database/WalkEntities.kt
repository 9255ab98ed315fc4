package com.dorletec.konawalk.core.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/** The walking user (table walk_users): the user id and the body values used for the stats. */
@Entity(tableName = "walk_users")
data class WalkUser(
    @PrimaryKey
    @ColumnInfo(name = "user_id") val id: String,
    @ColumnInfo(name = "u_height") val walkDistance: Float? = null,
    @ColumnInfo(name = "u_weight") val walkCalorie: Float? = null,
) {
    val userId: String
        get() = id

    val height: Float?
        get() = walkDistance

    val weight: Float?
        get() = walkCalorie
}

/**
 * One saved step count (table walk_steps): the count, when it was saved and whose it is. Rows go
 * with their user (ON DELETE CASCADE).
 */
@Entity(
    tableName = "walk_steps",
    foreignKeys = [ForeignKey(
        entity = WalkUser::class,
        parentColumns = ["user_id"],
        childColumns = ["user_id"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class WalkStep(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "seq") val seq: Int = 0,
    @ColumnInfo(name = "user_step") val count: Long? = null,
    @ColumnInfo(name = "save_time") val date: String? = null,
    @ColumnInfo(name = "user_id") val userId: String = "",
) {
    val ownerId: String
        get() = userId

    val dateTime: String?
        get() = date

    val stepCount: Float?
        get() = count?.toFloat()

    val moveCount: Long
        get() = count ?: 0L

    /** The save time's digits as a number (e.g. "2024-05-01 10:20:30" gives 20240501102030). */
    val timestamp: Long?
        get() = date?.filter { it.isDigit() }?.toLongOrNull()
}

/** The day's total step count (table walk_total). */
@Entity(tableName = "walk_total")
data class WalkTotal(
    @PrimaryKey
    @ColumnInfo(name = "seq") val seq: Int,
    @ColumnInfo(name = "total_step") val totalStep: Long,
    @ColumnInfo(name = "save_time") val saveTime: String?,
)

typealias WalkUserEntity = WalkUser
typealias WalkStepEntity = WalkStep
typealias WalkTotalEntity = WalkTotal
