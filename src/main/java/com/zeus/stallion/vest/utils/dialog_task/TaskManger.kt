package com.zeus.stallion.vest.utils.dialog_task

import android.os.Handler
import android.os.Looper
import task.DialogTask

/**
 * Queue of dialogs shown one at a time: a queued dialog is shown once its start time has come
 * and no queued dialog is on screen; the queue is checked every half second while it holds tasks.
 * The clear/cancel calls empty the queue and close the dialog on screen.
 */
class TaskManger private constructor() {

    companion object {
        @JvmField
        val instance = TaskManger()

        @JvmStatic
        fun getInstance(): TaskManger = instance
    }

    private val handler = Handler(Looper.getMainLooper())
    private val tasks = ArrayList<DialogTask>()
    private var showing: DialogTask? = null
    private val check = Runnable { next() }

    fun addTask(task: DialogTask) {
        tasks.add(task)
        tasks.sortBy { it.startMs }
        handler.removeCallbacks(check)
        handler.post(check)
    }

    fun hasShowingTask(): Boolean = showing?.dialog?.isShow == true

    private fun next() {
        if (showing != null && !hasShowingTask()) showing = null
        if (showing == null && tasks.isNotEmpty() && tasks[0].startMs <= System.currentTimeMillis()) {
            showing = tasks.removeAt(0).also { it.dialog.show() }
        }
        if (tasks.isNotEmpty() || showing != null) handler.postDelayed(check, 500)
    }

    fun clearAll() {
        handler.removeCallbacks(check)
        tasks.clear()
        showing?.dialog?.dismiss()
        showing = null
    }

    fun clear() = clearAll()

    fun clearTasks() = clearAll()

    fun cancelAll() = clearAll()

    fun unInitTimer() = clearAll()
}
