package camera

/** One camera preview frame: its NV21 bytes and its size in pixels. */
class PreviewData(val buffer: ByteArray, val width: Int, val height: Int)
