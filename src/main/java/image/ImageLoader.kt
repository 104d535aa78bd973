/*
 * Loads images into ImageView through Glide. Every load first passes the context through
 * isContextValid, so a null context or a finishing or destroyed Activity skips the load quietly
 * and starts no Glide request. All entry points go through request, which returns a RequestBuilder
 * or null. The null-safe call chain then adds a transform, placeholders or nothing before into.
 * Many public names only forward to load, loadAvatar or loadRounded, so changing one of those
 * three changes every alias. Blurring uses a private BitmapTransformation whose cache key and
 * equality come from its radius.
 */
package image

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.security.MessageDigest

/**
 * Image loading on Glide: plain, circular (avatars and heads), rounded corners (radius in px),
 * blurred, and with placeholders. Nothing is loaded into a finished or destroyed activity.
 */
object ImageLoader {

    /**
     * A context that is not an Activity, such as the application, always counts as valid. Only an
     * Activity is checked for being finished or destroyed.
     */
    fun isContextValid(context: Context?): Boolean {
        if (context == null) return false
        if (context is Activity) return !context.isFinishing && !context.isDestroyed
        return true
    }

    /**
     * The !! is reached only after isContextValid returned true, which rules out null. A null
     * return stops each caller's ?. chain before into, so the ImageView is left untouched.
     */
    private fun request(context: Context?, model: Any?): RequestBuilder<*>? =
        if (isContextValid(context)) Glide.with(context!!).load(model) else null

    fun load(context: Context?, url: Any?, imageView: ImageView) {
        request(context, url)?.into(imageView)
    }

    fun loadImage(context: Context?, url: Any?, imageView: ImageView) = load(context, url, imageView)

    fun showImage(context: Context?, url: Any?, imageView: ImageView) = load(context, url, imageView)

    fun loadImage(context: Context?, url: Any?, imageView: ImageView, radius: Number) =
        loadRounded(context, url, imageView, radius)

    fun loadAvatar(context: Context?, url: Any?, imageView: ImageView) {
        request(context, url)?.transform(CircleCrop())?.into(imageView)
    }

    fun loadHead(context: Context?, url: Any?, imageView: ImageView) = loadAvatar(context, url, imageView)

    fun loadCircleHead(context: Context?, url: Any?, imageView: ImageView) = loadAvatar(context, url, imageView)

    /**
     * The radius is truncated to Int and then raised to at least 1, so 0, negative values or 0.5
     * all give a 1 px corner. CenterCrop runs before RoundedCorners, so the corners are cut from
     * the cropped image.
     */
    fun loadRounded(context: Context?, url: Any?, imageView: ImageView, radius: Number) {
        request(context, url)?.transform(CenterCrop(), RoundedCorners(maxOf(1, radius.toInt())))?.into(imageView)
    }

    fun loadRoundedImage(context: Context?, url: Any?, imageView: ImageView, radius: Number) =
        loadRounded(context, url, imageView, radius)

    fun loadWithRadius(context: Context?, url: Any?, imageView: ImageView, radius: Number) =
        loadRounded(context, url, imageView, radius)

    fun loadCover(context: Context?, url: Any?, imageView: ImageView, radius: Number) =
        loadRounded(context, url, imageView, radius)

    /**
     * Uses a fixed radius of 8 px.
     */
    fun loadViewRounded(context: Context?, url: Any?, imageView: ImageView) =
        loadRounded(context, url, imageView, 8)

    /**
     * placeholder and error are drawable resource ids, shown while loading and on failure.
     */
    fun loadImageWithPlaceholder(context: Context?, url: Any?, imageView: ImageView, placeholder: Int, error: Int) {
        request(context, url)?.placeholder(placeholder)?.error(error)?.into(imageView)
    }

    /** Blurs by scaling the picture down by the radius and back up with filtering. */
    fun loadBlur(context: Context?, url: Any?, imageView: ImageView, radius: Int) {
        // The radius is raised to at least 1, so the divisions in BlurTransformation never divide
        // by zero.
        request(context, url)?.transform(BlurTransformation(maxOf(1, radius)))?.into(imageView)
    }

    private class BlurTransformation(private val radius: Int) : BitmapTransformation() {
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            // For example, a 400x200 bitmap with radius 4 shrinks to 100x50 and is stretched back
            // to 400x200, and filtering in both scalings smears the detail. maxOf(1, …) keeps each
            // side at least 1 px when the radius is larger than that side.
            val w = maxOf(1, toTransform.width / radius)
            val h = maxOf(1, toTransform.height / radius)
            val small = Bitmap.createScaledBitmap(toTransform, w, h, true)
            // The result has the source's own size, not outWidth and outHeight.
            return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
        }

        /**
         * The key includes the radius, so Glide caches the output of each radius separately. It
         * has to agree with equals and hashCode.
         */
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update("blur$radius".toByteArray())
        }

        /**
         * Two instances with the same radius are equal, so Glide treats them as the same
         * transformation for its memory cache.
         */
        override fun equals(other: Any?) = other is BlurTransformation && other.radius == radius
        override fun hashCode() = 31 + radius
    }
}
