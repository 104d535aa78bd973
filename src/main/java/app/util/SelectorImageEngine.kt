package app.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import image.ImageLoader

/**
 * PictureSelector's image engine on Glide: previews, album covers and grid thumbnails. Nothing is
 * loaded into a finished or destroyed activity.
 */
object SelectorImageEngine : ImageEngine {

    fun create(): SelectorImageEngine = this

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ImageLoader.isContextValid(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!ImageLoader.isContextValid(context)) return
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ImageLoader.isContextValid(context)) return
        Glide.with(context).asBitmap().load(url).override(180, 180)
            .transform(CenterCrop(), RoundedCorners(8)).placeholder(R.drawable.ps_image_placeholder).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ImageLoader.isContextValid(context)) return
        Glide.with(context).load(url).override(200, 200).centerCrop()
            .placeholder(R.drawable.ps_image_placeholder).into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (ImageLoader.isContextValid(context)) Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (ImageLoader.isContextValid(context)) Glide.with(context).resumeRequests()
    }
}
