package app.util

/** Answer of a two-button dialog (DialogUtil and others): sure() on confirm, cancel() on cancel. */
interface ConfirmListener {
    fun sure() {}
    fun cancel() {}
}
