/*
 * Holds three immutable float coordinates, x, y and z, set at construction.
 */
package app.image.geometry

class Point3F(
    val x: Float,
    val y: Float,
    val z: Float
)
