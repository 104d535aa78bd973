/*
 * Callbacks a gift shop dialog makes to its host: cancel and close, and sending a gift to one user
 * or to several users.
 */
package app.dialog

import com.zeus.stallion.vest.local.table.SysGiftDataItemListBean

interface GiftActionListener {
    fun onCancel()
    fun onClose()

    fun onGiftSent(sender: GiftShopDialogFragment, gift: SysGiftDataItemListBean, quantity: Int, userId: String?, nickname: String?)
    fun onBatchGiftSent(sender: GiftShopDialogFragment, gift: SysGiftDataItemListBean, userIds: String, userNicknames: String, anchorNickname: String, batchSend: Boolean)
}
