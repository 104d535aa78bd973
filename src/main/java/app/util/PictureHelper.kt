/*
 * Configures and launches PictureSelector to pick or capture images and video. It wires in shared
 * engines: Luban compression, optional UCrop cropping with Glide-loaded previews, and a copy of
 * each picked file into the app sandbox. The gallery entry points share one styled UI from
 * createSelectorStyle. openCamera2 opens the camera directly. Every entry point uses a Sandbox
 * folder under the app's external files directory for captures. The library invokes the engines as
 * callbacks, and each one reports back through the listener it receives, keyed by the source path.
 * The chosen LocalMedia list then goes to the caller's OnResultCallbackListener.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomTarget
import image.ImageLoader
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import androidx.core.content.ContextCompat
import java.io.File

object PictureHelper {

    /**
     * Returns the Sandbox folder under the app's external files directory, with a trailing
     * separator, and creates the folder on first use. Each entry point calls this once or twice
     * per launch, and mkdirs runs only while the folder is missing.
     */
    private fun getSandboxDir(activity: Activity): String {
        val file = File(activity.getExternalFilesDir("")?.absolutePath, "Sandbox")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath + File.separator
    }

    /**
     * Builds a fresh style on every call. It gives numbered selection badges, a preview strip of
     * thumbnails, a black grid background and a title bar without a cancel button. Strings, and
     * the colors set through ContextCompat, are resolved from the given activity at call time.
     */
    private fun createSelectorStyle(activity: Activity): PictureSelectorStyle {
        val selectorStyle = PictureSelectorStyle()

        // 主要选择器边框样式
        val selectMainStyle = SelectMainStyle()
        // The grid badges show the pick-order number, but the preview checkbox does not.
        selectMainStyle.setSelectNumberStyle(true)
        selectMainStyle.setPreviewSelectNumberStyle(false)
        selectMainStyle.setPreviewDisplaySelectGallery(true)
        selectMainStyle.setSelectBackground(R.drawable.ps_default_num_selector)
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector)
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg)
        selectMainStyle.setSelectNormalTextColor(
            ContextCompat.getColor(
                activity,
                R.color.ps_color_53575e
            )
        )
        selectMainStyle.setSelectNormalText(activity.getString(R.string.ps_send))
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(com.zeus.stallion.vest.R.drawable.ps_preview_gallery_bg)
        // dip2px scales 52dp by the activity's display density; for example, at density 3.0 that
        // is about 156 px per preview thumbnail.
        selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(activity, 52f))
        selectMainStyle.setPreviewSelectText(activity.getString(R.string.ps_select))
        selectMainStyle.setPreviewSelectTextSize(14)
        selectMainStyle.setPreviewSelectTextColor(
            ContextCompat.getColor(
                activity,
                com.zeus.stallion.vest.R.color.ps_color_white
            )
        )
        selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(activity, 6f))
        selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg)
        selectMainStyle.setSelectText(activity.getString(R.string.ps_send_num))
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(activity, com.zeus.stallion.vest.R.color.ps_color_white))
        selectMainStyle.setMainListBackgroundColor(
            ContextCompat.getColor(
                activity,
                com.zeus.stallion.vest.R.color.ps_color_black
            )
        )
        selectMainStyle.setCompleteSelectRelativeTop(true)
        selectMainStyle.setPreviewSelectRelativeBottom(true)
        selectMainStyle.setAdapterItemIncludeEdge(false)

        // 头部TitleBar 风格
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.setHideCancelButton(true)
        titleBarStyle.setAlbumTitleRelativeLeft(true)
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg)
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow)
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back)

        // 底部NavBar 风格
        val bottomNavBarStyle = BottomNavBarStyle()
        // ColorUtils.getColor resolves through the application context, unlike the ContextCompat
        // calls above, which use the activity.
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ColorUtils.getColor(R.color.ps_color_half_grey))
        bottomNavBarStyle.setBottomPreviewNormalText(activity.getString(com.zeus.stallion.vest.R.string.ps_preview))
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ColorUtils.getColor(com.zeus.stallion.vest.R.color.ps_color_9b))
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16)
        bottomNavBarStyle.setCompleteCountTips(false)
        bottomNavBarStyle.setBottomPreviewSelectText(activity.getString(com.zeus.stallion.vest.R.string.ps_preview_num))
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ColorUtils.getColor(com.zeus.stallion.vest.R.color.ps_color_white))
        selectorStyle.setTitleBarStyle(titleBarStyle)
        selectorStyle.setBottomBarStyle(bottomNavBarStyle)
        selectorStyle.selectMainStyle = selectMainStyle
        return selectorStyle
    }

    fun openImageGallery(
        activity: Activity,
        listener: OnResultCallbackListener<LocalMedia>
    ) {
        // Delegates with cropEnable = true, so the single picked image goes through CropEngine.
        openImageGalleryWithCrop(activity, listener, true)
    }

    /**
     * Opens the camera without the gallery UI, selector style or image engine. The capture is
     * saved under the Sandbox directory and handed to SandboxEngine and CompressEngine. It reaches
     * CropEngine only when cropEnable is true; a null crop engine leaves the photo uncropped.
     */
    fun openCamera2(
        activity: Activity,
        cropEnable: Boolean,
        listener: OnResultCallbackListener<LocalMedia>
    ) {
        val mediaType = SelectMimeType.ofImage()
        PictureSelector.create(activity)
            .openCamera(mediaType)
            .setCompressEngine(CompressEngine())
            .setCropEngine(if (cropEnable) CropEngine() else null)
            .setOutputCameraDir(getSandboxDir(activity))
            .setSandboxFileEngine(SandboxEngine())
            .forResult(listener)
    }


    /**
     * Compresses the given sources with Luban and answers the library once per source through
     * call, keyed by the source string. On success it passes the compressed file's absolute path;
     * on error it passes null.
     */
    internal class CompressEngine : CompressFileEngine {
        override fun onStartCompress(
            context: Context,
            source: ArrayList<Uri>,
            call: OnKeyValueResultCallbackListener
        ) {
            // ignoreBy(0) sets Luban's size threshold to 0 KB, so no image is skipped for already
            // being small.
            Luban.with(context).load(source).ignoreBy(0)
                .setRenameListener { oldPath: String ->
                    // keep the original extension, fall back to .jpg
                    val suffix = if (oldPath.lastIndexOf(".") != -1) oldPath.substring(
                        oldPath.lastIndexOf(
                            "."
                        )
                    ) else ".jpg"
                    // The new name is the name DateUtils generates from the panlian prefix,
                    // followed by the suffix found above; for example, a source ending in
                    // photo.png keeps .png.
                    DateUtils.getCreateFileName("panlian") + suffix
                }
                .setCompressListener(object :
                    OnNewCompressListener {
                    // Nothing needs to happen at start; results are reported only from onSuccess
                    // and onError.
                    override fun onStart() {

                    }

                    override fun onSuccess(source: String, compressFile: File) {
                        call?.onCallback(source, compressFile.absolutePath)
                    }

                    // A failed source is still answered, with a null path, so the callback fires
                    // for it just as it does on success.
                    override fun onError(source: String, e: Throwable) {
                        call?.onCallback(source, null)
                    }

                })
                .launch()
        }
    }

    /**
     * Starts UCrop with the options from createCropOptions and this class's Glide image engine,
     * passing dataSource through unchanged. The crop screen is launched from the library's
     * fragment under requestCode.
     */
    internal class CropEngine : CropFileEngine {
        override fun onStartCrop(
            fragment: Fragment,
            srcUri: Uri,
            destinationUri: Uri,
            dataSource: ArrayList<String>,
            requestCode: Int
        ) {
            val options: UCrop.Options = createCropOptions()
            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
            uCrop.withOptions(options)
            uCrop.setImageEngine(UCropImageEngineImpl())
            // Passing the fragment as well as its activity makes UCrop start its activity from
            // that fragment, so the crop result comes back to the fragment with requestCode.
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }

        /**
         * Glide-backed loader that UCrop uses for its thumbnails and for the bitmap it crops. Both
         * methods return without loading when ImageLoader.isContextValid rejects the context.
         */
        private class UCropImageEngineImpl : UCropImageEngine {

            override fun loadImage(context: Context, url: String, imageView: ImageView) {
                if (!ImageLoader.isContextValid(context)) {
                    return
                }
                // Thumbnails are decoded at 180 × 180 px whatever the ImageView's size, which
                // keeps memory per item fixed.
                Glide.with(context).load(url).override(180, 180).into(imageView)
            }

            override fun loadImage(
                context: Context,
                url: Uri,
                maxWidth: Int,
                maxHeight: Int,
                call: UCropImageEngine.OnCallbackListener<Bitmap>
            ) {
                if (!ImageLoader.isContextValid(context)) {
                    return
                }
                // The bitmap is decoded no larger than maxWidth × maxHeight. It is passed to call
                // when ready, and null is passed when loading fails.
                Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(url).into(
                    object :
                        CustomTarget<Bitmap>() {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            call?.onCall(null)
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            call?.onCall(resource)
                        }

                        // Nothing needs releasing here, because the bitmap was already handed to
                        // call and this target keeps no reference to it.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                    })
            }

        }
    }

    /**
     * 视频图片相册
     */
    fun openVideoGallery(
        activity: Activity,
        minSecond: Int,
        maxSelectNum: Long,
        listener: OnResultCallbackListener<LocalMedia>
    ) {
        // Picks a single video, with a camera tile in the grid. Videos shorter than 5 seconds are
        // filtered out of the list, and recordings must last at least 5 seconds. Captures are
        // written to the Sandbox directory, which is also queried, and results pass through
        // CompressEngine and SandboxEngine.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(SelectorImageEngine.create())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayCamera(true)
            .setSelectorUIStyle(createSelectorStyle(activity))
            .setCompressEngine(CompressEngine())
            .setSandboxFileEngine(SandboxEngine())
            .setOutputCameraDir(getSandboxDir(activity))
            .setQuerySandboxDir(getSandboxDir(activity))
            .isPreviewImage(true)
            .setRecordVideoMinSecond(5)
            .setFilterVideoMinSecond(5)
            .setMaxSelectNum(1)
            .forResult(listener)

    }

    /**
     * Enables freestyle cropping with a visible frame and grid, starting at a 1:1 aspect ratio;
     * freestyle mode lets the user drag the frame away from square.
     */
    private fun createCropOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.setFreeStyleCropEnabled(true)
        options.setShowCropFrame(true)
        options.setShowCropGrid(true)
        options.withAspectRatio(1f, 1f)
        return options
    }

    /**
     * Single-image gallery pick with a camera tile. Photos taken there are written to the Sandbox
     * directory, which is also set as the query directory so the library scans it. Every result
     * passes through SandboxEngine and CompressEngine, and through CropEngine only when cropEnable
     * is true.
     */
    fun openImageGalleryWithCrop(
        activity: Activity,
        listener: OnResultCallbackListener<LocalMedia>,
        cropEnable: Boolean
    ) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(SelectorImageEngine.create())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayCamera(true)
            .setSelectorUIStyle(createSelectorStyle(activity))
            .setCompressEngine(CompressEngine())
            .setSandboxFileEngine(SandboxEngine())
            .setOutputCameraDir(getSandboxDir(activity))
            .setQuerySandboxDir(getSandboxDir(activity))
            .isPreviewImage(true)
            .setCropEngine(if (cropEnable) CropEngine() else null)
            .forResult(listener)
    }

    /**
     * 图片选择
     */
    fun openMultiImageGallery(
        activity: Activity,
        listener: OnResultCallbackListener<LocalMedia>,
        cropEnable: Boolean,
        maxSelectNum: Int
    ) {
        // Uses the same engines and sandbox setup as openImageGalleryWithCrop, but in MULTIPLE
        // mode capped at maxSelectNum. When cropEnable is true, CropEngine is installed for the
        // selection.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(SelectorImageEngine.create())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxSelectNum)
            .isDisplayCamera(true)
            .setSelectorUIStyle(createSelectorStyle(activity))
            .setCompressEngine(CompressEngine())
            .isPreviewImage(true)
            .setOutputCameraDir(getSandboxDir(activity))
            .setQuerySandboxDir(getSandboxDir(activity))
            .setSandboxFileEngine(SandboxEngine())
            .setCropEngine(if (cropEnable) CropEngine() else null)
            .forResult(listener)

    }

    /**
     * Copies the picked file into the app sandbox with SandboxTransformUtils and reports the
     * copy's path, keyed by srcPath. The copy runs inside this method, before call is invoked.
     */
    private class SandboxEngine : UriToFileTransformEngine {
        override fun onUriToFileAsyncTransform(
            context: Context,
            srcPath: String,
            mineType: String,
            call: OnKeyValueResultCallbackListener
        ) {
            call.onCallback(
                srcPath,
                SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
            )
        }
    }
}
