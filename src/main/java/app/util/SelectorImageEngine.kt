/*
 * Implements PictureSelector's ImageEngine by passing each load to Glide and dropping loads whose
 * Context ImageLoader.isContextValid rejects. create() hands out one shared instance, which keeps
 * no state of its own.
 */
package app.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.engine.ImageEngine
import image.ImageLoader

/** PictureSelector's image loading on Glide (previews, album covers, grid thumbnails). */
class SelectorImageEngine private constructor() : ImageEngine {

    /**
     * The private constructor and this eager instance make create() return the same object on
     * every call.
     */
    companion object {
        private val instance = SelectorImageEngine()

        fun create(): SelectorImageEngine = instance
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (ImageLoader.isContextValid(context)) Glide.with(context).load(url).into(imageView)
    }

    /**
     * Glide decodes at maxWidth by maxHeight instead of the view's size.
     */
    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (ImageLoader.isContextValid(context)) Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (ImageLoader.isContextValid(context))
            // The cover is cut to a 180 by 180 square first and then given 8 px rounded corners;
            // rounding before cropping would let the crop cut the corners away.
            Glide.with(context).asBitmap().load(url).override(180, 180).transform(CenterCrop(), RoundedCorners(8)).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (ImageLoader.isContextValid(context)) Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    /**
     * Stops every pending request of this Context's Glide request manager until resumeRequests is
     * called.
     */
    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }
}
