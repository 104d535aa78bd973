// Replacement for FaceUnity's matrix helper (imported by the app's recorder as utils.MatrixUtils).
package utils;

public final class MatrixUtils {
    private MatrixUtils() {}

    public static float[] copy(float[] matrix) {
        return matrix.clone();
    }
}
