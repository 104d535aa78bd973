/*
 * Inflates every XML file in the layout resource directory by its R.layout id inside a Robolectric
 * activity, collecting each failure's innermost cause per file and asserting that none were
 * collected, so all broken layouts show up in one run.
 */
package com.zeus.stallion.vest.res

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zeus.stallion.vest.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Every layout of src/main/res inflates in the app's theme (a <merge> layout into the view that takes it), and a
 * data-binding layout inflates through its binding.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @Test
    fun everyLayoutInflates() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        val parent = FrameLayout(activity)
        // The path is relative to the test's working directory; sorting keeps the report's order
        // stable.
        val failures = File("../src/main/res/layout").listFiles()!!.sorted().mapNotNull { file ->
            val name = file.name.removeSuffix(".xml")
            val id = R.layout::class.java.getField(name).getInt(null)
            runCatching {
                // A <merge> layout inflates only into a root with attachToRoot true, so each gets
                // its own fresh FrameLayout.
                if (file.readText().contains("<merge")) return@runCatching inflater.inflate(id, FrameLayout(activity), true)
                val view = inflater.inflate(id, parent, false)
                // Data binding tags a binding layout's root view with "layout/<name>".
                if ((view.tag as? String)?.startsWith("layout/") == true) {
                    requireNotNull(DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, false)) { "no binding" }
                }
            }.exceptionOrNull()?.let { "$name: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        // Comparing against "" makes the assertion message print every failing layout.
        assertEquals("", failures.joinToString("\n"))
    }
}
