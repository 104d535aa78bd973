// Replacement for FaceUnity core's math helpers (imported by the app's camera copy as utils.MathUtils).
package utils;

public final class MathUtils {
    private MathUtils() {}

    public static int max(int a, int b) {
        return Math.max(a, b);
    }

    public static int min(int a, int b) {
        return Math.min(a, b);
    }
}
