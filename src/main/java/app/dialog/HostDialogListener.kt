/*
 * Callbacks for resetting, sharing content, paying with a given type and dismissing.
 */
package app.dialog

interface HostDialogListener {
    fun onReset()
    fun onShare(content: String)
    fun onPay(payType: String)
    fun onDismiss()
}
