/*
 * Database file name and table names, shared by the entities and the DAO queries.
 */
package kr.co.norsano.databases

const val TAXI_DATABASE_NAME = "taxi.db"
const val TAXI_TABLE_NAME_FAVORITES = "favorites"
const val TAXI_TABLE_NAME_RECENT = "recent"
