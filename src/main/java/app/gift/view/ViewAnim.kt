/*
 * Fade helpers that run over 666 ms: show makes the view visible first and then fades alpha to 1,
 * and hide fades to 0 and sets GONE only if alpha is still 0 at the end.
 */
package app.gift.view

import android.view.View
import androidx.core.view.ViewCompat

fun View.showWithFade() {
    visibility = View.VISIBLE
    if (alpha == 1f) return

    this.clearAnimation()
    ViewCompat.animate(this).alpha(1f).setDuration(666).start()
}

fun View.hideWithFade() {
    if (alpha == 0f) {
        visibility = View.GONE
        return
    }

    this.clearAnimation()
    ViewCompat.animate(this).alpha(0f).setDuration(666)
        .withEndAction { if (alpha == 0f) visibility = View.GONE }
        .start()
}
