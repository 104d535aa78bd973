package task

import com.kongzue.dialogx.dialogs.CustomDialog

/** A dialog queued in TaskManger, to be shown not before startMs (endMs is kept with it). */
class DialogTask(val startMs: Long, val endMs: Long, val dialog: CustomDialog)
