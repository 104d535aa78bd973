/*
 * Callbacks made when the recharge sheet is shown and when it is dismissed.
 */
package app.dialog

interface RechargeDialogListener {
    fun onShown()
    fun onDismissed()
}
