package com.dorletec.konamoney.screen.merchantowner.setting.contract

/**
 * Actions of the manager list rows: add a manager, delete the manager with this user id. The
 * rows call addManager/deleteManager, which hand on to the screen's handlers.
 */
interface ManagerActionListener {
    fun onManagerAddClick()

    fun onManagerDeleteClick(userId: String)

    fun addManager() = onManagerAddClick()

    fun deleteManager(userId: String) = onManagerDeleteClick(userId)
}
