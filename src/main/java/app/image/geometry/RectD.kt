/*
 * Holds four immutable double edges, left, top, right and bottom, set once at construction.
 */
package app.image.geometry

class RectD(
    val left: Double,
    val top: Double,
    val right: Double,
    val bottom: Double
)
