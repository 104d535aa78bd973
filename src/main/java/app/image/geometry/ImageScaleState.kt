/*
 * Computes the scale and offset that place an image of one size inside a view of another,
 * following the rules of an ImageView.ScaleType. applyScaleType clears the previous result with
 * reset and then fills the fields, which callers read afterwards. A call with any zero size
 * returns early and leaves the last result untouched. scale holds the uniform factor, scaleX and
 * scaleY hold the per-axis factors, and fitWidth tells whether the image was matched to the view
 * width.
 */
package app.image.geometry

import android.widget.ImageView

class ImageScaleState {
    /**
     * Offset, in view units, of the scaled image's left edge; translateY is the same for the top
     * edge.
     */
    var translateX = 0f
    var translateY = 0f
    var fitWidth = false
    var scaleX = 1f
    var scaleY = 1f
    var scale = 1f

    fun applyScaleType(
        viewWidth: Float,
        viewHeight: Float,
        imageWidth: Float,
        imageHeight: Float,
        scaleType: ImageView.ScaleType
    ) {
        // Guards the divisions below against zero sizes.
        if (viewWidth == 0f || viewHeight == 0f || imageWidth == 0f || imageHeight == 0f) return
        reset()
        // This is negative when the image is larger than the view, and CENTER splits it evenly: a
        // 400-wide image in a 200-wide view gets translateX -100.
        val paddingW = viewWidth - imageWidth
        val paddingH = viewHeight - imageHeight
        val imageAspect = imageWidth / imageHeight
        val viewAspect = viewWidth / viewHeight
        // For a 200x100 view and a 400x400 image, scaleToFitHeight is 0.25 and scaleToFitWidth is
        // 0.5.
        val scaleToFitHeight = viewHeight / imageHeight
        val scaleToFitWidth = viewWidth / imageWidth

        when (scaleType) {
            ImageView.ScaleType.CENTER -> {
                translateX = paddingW / 2f
                translateY = paddingH / 2f
            }

            ImageView.ScaleType.CENTER_CROP -> {
                // Picks the larger factor so the image covers the view. A 400x100 image in a
                // 200x200 view scales by 2 to 800x200 and gets translateX -300.
                if (imageAspect > viewAspect) {
                    // 图片较宽，按高度缩放
                    scale = scaleToFitHeight
                    fitWidth = false
                    scaleX = scaleToFitHeight
                    scaleY = scaleToFitHeight
                    val scaledWidth = imageWidth * scaleToFitHeight
                    translateX = (viewWidth - scaledWidth) / 2f
                } else {
                    // 图片较高，按宽度缩放
                    scale = scaleToFitWidth
                    fitWidth = true
                    scaleX = scaleToFitWidth
                    scaleY = scaleToFitWidth
                    val scaledHeight = imageHeight * scaleToFitWidth
                    translateY = (viewHeight - scaledHeight) / 2f
                }
            }

            ImageView.ScaleType.CENTER_INSIDE -> {
                // An image strictly smaller than the view on both axes keeps scale 1 and is only
                // centered. Otherwise it is fitted the same way as FIT_CENTER.
                if (imageWidth < viewWidth && imageHeight < viewHeight) {
                    translateX = paddingW / 2f
                    translateY = paddingH / 2f
                } else {
                    if (imageAspect > viewAspect) {
                        // 图片较宽，宽度适应
                        scale = scaleToFitWidth
                        fitWidth = true
                        scaleX = scaleToFitWidth
                        scaleY = scaleToFitWidth
                        val scaledHeight = imageHeight * scaleToFitWidth
                        translateY = (viewHeight - scaledHeight) / 2f
                    } else {
                        // 图片较高，高度适应
                        scale = scaleToFitHeight
                        fitWidth = false
                        scaleX = scaleToFitHeight
                        scaleY = scaleToFitHeight
                        val scaledWidth = imageWidth * scaleToFitHeight
                        translateX = (viewWidth - scaledWidth) / 2f
                    }
                }
            }

            ImageView.ScaleType.FIT_CENTER -> {
                // Picks the smaller factor so the whole image fits. A 400x100 image in a 200x200
                // view scales by 0.5 to 200x50 and gets translateY 75.
                if (imageAspect > viewAspect) {
                    // 图片较宽，宽度适应
                    scale = scaleToFitWidth
                    fitWidth = true
                    scaleX = scaleToFitWidth
                    scaleY = scaleToFitWidth
                    val scaledHeight = imageHeight * scaleToFitWidth
                    translateY = (viewHeight - scaledHeight) / 2f
                } else {
                    // 图片较高，高度适应
                    scale = scaleToFitHeight
                    fitWidth = false
                    scaleX = scaleToFitHeight
                    scaleY = scaleToFitHeight
                    val scaledWidth = imageWidth * scaleToFitHeight
                    translateX = (viewWidth - scaledWidth) / 2f
                }
            }

            // Uses the same factors as FIT_CENTER, but both offsets stay 0 from reset, so the
            // image sits at the top-left.
            ImageView.ScaleType.FIT_START -> {
                if (imageAspect > viewAspect) {
                    // 图片较宽，宽度适应
                    scale = scaleToFitWidth
                    fitWidth = true
                    scaleX = scaleToFitWidth
                    scaleY = scaleToFitWidth
                } else {
                    // 图片较高，高度适应
                    scale = scaleToFitHeight
                    fitWidth = false
                    scaleX = scaleToFitHeight
                    scaleY = scaleToFitHeight
                }
            }

            ImageView.ScaleType.FIT_END -> {
                // Uses the same factors as FIT_CENTER, but all the spare space goes before the
                // image: the 400x100 example gets translateY 150.
                if (imageAspect > viewAspect) {
                    // 图片较宽，宽度适应
                    scale = scaleToFitWidth
                    fitWidth = true
                    scaleX = scaleToFitWidth
                    scaleY = scaleToFitWidth
                    val scaledHeight = imageHeight * scaleToFitWidth
                    // 底部对齐
                    translateY = viewHeight - scaledHeight
                } else {
                    // 图片较高，高度适应
                    scale = scaleToFitHeight
                    fitWidth = false
                    scaleX = scaleToFitHeight
                    scaleY = scaleToFitHeight
                    val scaledWidth = imageWidth * scaleToFitHeight
                    // 右对齐
                    translateX = viewWidth - scaledWidth
                }
            }

            ImageView.ScaleType.FIT_XY -> {
                // Stretches each axis on its own, so scaleX and scaleY differ unless the aspects
                // match, and scale reports the larger one. For a 200x100 view and a 400x400 image,
                // scaleX is 0.5, scaleY is 0.25, scale is 0.5 and fitWidth is true.
                scale = maxOf(scaleToFitWidth, scaleToFitHeight)
                fitWidth = scaleToFitWidth > scaleToFitHeight
                scaleX = scaleToFitWidth
                scaleY = scaleToFitHeight
            }

            else -> {
                // The only remaining type, MATRIX, scales uniformly to the view width with no
                // offset.
                scale = scaleToFitWidth
                fitWidth = true
                scaleX = scaleToFitWidth
                scaleY = scaleToFitWidth
            }
        }
    }


    /**
     * Restores the identity state: no offset and a factor of 1 on both axes.
     */
    fun reset() {
        translateX = 0f
        translateY = 0f
        scaleX = 1f
        scaleY = 1f
        scale = 1f
        fitWidth = false
    }
}
