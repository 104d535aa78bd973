/*
 * Handles the picture selector's result by storing each item's cropped path as headPath and
 * showing ivTakePhoto. Camera picks go to getWsUploadSign if the file exists. Other picks are only
 * displayed in the head view.
 */
package com.zeus.stallion.vest.mvvm.view.login

import android.view.View
import app.util.ErrorUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import image.ImageLoader
import java.io.File

class PhotoSelectCallback constructor(
  val activity: ComplementInfoActivity,
  val pickedByCamera: Boolean
) : OnResultCallbackListener<LocalMedia> {

  override fun onResult(result: ArrayList<LocalMedia>?) {
    if (result != null) {
      // With several items, the last one sets headPath.
      for (media in result) {
        // A null item or cutPath gives "", so the file check fails.
        activity.headPath = media?.cutPath ?: ""

        val iconPath = File(activity.headPath)
        activity.binding.ivTakePhoto.visibility = View.VISIBLE
        if (pickedByCamera) {
          if (iconPath.exists()) {
            activity.getWsUploadSign(iconPath)
          } else {
            ErrorUtils.showShortToast("文件不存在，请重新选择图片")
          }
        } else {
          ImageLoader.showImage(
            activity,
            iconPath,
            activity.binding.head)
        }
      }
    }
  }

  /**
   * Cancelling leaves headPath and the views unchanged.
   */
  override fun onCancel() {
  }
}
