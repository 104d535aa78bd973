/*
 * Builds a media grid of DynamicPublishData. Items of type 2 or 3 become add tiles with a photo or
 * video icon, and every other item shows a thumbnail of its local file with a delete button.
 * Thumbnails are made synchronously on each bind, by extractVideoFrame for videos or
 * decodeImageFile otherwise. Child clicks are registered on iv_delete and root.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.widget.RoundedImageView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.DynamicPublishData
import app.util.AppLog
import com.chad.library.adapter.base.BaseQuickAdapter
import java.io.File
import java.io.FileInputStream

class PublishPhotoAdapter :
    BaseQuickAdapter<DynamicPublishData, BaseViewHolder>(R.layout.item_publish_photo) {
    init {
        addChildClickViewIds(R.id.iv_delete)
        addChildClickViewIds(R.id.root)
    }
    /**
     * Screen width minus 66dp, fixed at creation. A 1080px screen at density 3 gives 882, so tiles
     * are 294px square.
     */
    var gridWidth = ScreenUtils.getScreenWidth()-SizeUtils.dp2px(66f)
    override fun convert(holder: BaseViewHolder, item: DynamicPublishData) {
        var layoutParams = ConstraintLayout.LayoutParams(
            (gridWidth/3.0).toInt(),
            (gridWidth/3.0).toInt()
        )
        // Add tiles size img_add and hide iv and the delete button, while file tiles do the
        // reverse, so the two views swap roles on recycled holders.
        when(item.type){
            2 -> {
                holder.getView<ImageView>(R.id.img_add).layoutParams = layoutParams
                holder.setGone(R.id.iv_delete, true)
                holder.setVisible(R.id.img_add, true)
                holder.setImageResource(R.id.img_add, R.mipmap.ic_publish_photo)
                holder.setGone(R.id.iv, true)
            }
            3 -> {
                holder.getView<ImageView>(R.id.img_add).layoutParams = layoutParams
                holder.setGone(R.id.iv_delete, true)
                holder.setVisible(R.id.img_add, true)
                holder.setImageResource(R.id.img_add, R.mipmap.ic_publish_video)
                holder.setGone(R.id.iv, true)
            }
            else -> {
                holder.setVisible(R.id.iv_delete, true)
                holder.setGone(R.id.img_add, true)
                holder.getView<RoundedImageView>(R.id.iv).layoutParams = layoutParams
                holder.setVisible(R.id.iv,true)
                val mFile = item.file
                // A null file, or a null bitmap from either helper, leaves whatever image iv
                // already had.
                if (mFile!=null){
                    val bitmap = if (item.isVideo) extractVideoFrame(mFile.absolutePath) else decodeImageFile(mFile)
                    bitmap?.let {
                        holder.getView<ImageView>(R.id.iv).setImageBitmap(bitmap)
                    }
                }
            }
        }

    }

    /**
     * Opens the file as a stream that use closes, then decodes it at full size. A missing or
     * unreadable file is logged and yields null.
     */
    fun decodeImageFile(file: File): Bitmap? {
        return try {
            return FileInputStream(file.absolutePath).use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            AppLog.error(e.message)
            null
        }
    }
    /**
     * Returns the frame from getFrameAtTime with no time given. The result is null when
     * setDataSource throws a RuntimeException, which covers a null or unusable path, because that
     * exception is caught here.
     */
    fun extractVideoFrame(videoPath: String?): Bitmap? {
        var bitmap: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoPath)
            bitmap = retriever.frameAtTime
        } catch (ex: RuntimeException) {
            ex.printStackTrace()
        } finally {
            try {
                retriever.release()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
        return bitmap
    }
}
