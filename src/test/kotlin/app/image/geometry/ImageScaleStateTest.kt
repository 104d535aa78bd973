package app.image.geometry

import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The image-geometry piece (nothing in the app uses it yet) on numbers: how an image is fitted into a view. */
class ImageScaleStateTest {
    @Test
    fun centerCropFillsTheViewAndCropsTheLongSideEvenly() {
        val state = ImageScaleState()
        state.applyScaleType(100f, 100f, 200f, 100f, ImageView.ScaleType.CENTER_CROP)
        assertEquals(1f, state.scale)
        assertEquals(-50f, state.translateX)
        assertEquals(0f, state.translateY)
    }

    @Test
    fun centerInsideKeepsASmallImageAndIgnoresAZeroSize() {
        val state = ImageScaleState()
        state.applyScaleType(100f, 100f, 40f, 20f, ImageView.ScaleType.CENTER_INSIDE)
        assertEquals(1f, state.scale)
        assertEquals(30f, state.translateX)
        assertEquals(40f, state.translateY)
        state.applyScaleType(0f, 100f, 40f, 20f, ImageView.ScaleType.CENTER_CROP)
        assertTrue(state.translateX == 30f && state.scale == 1f)
    }
}
