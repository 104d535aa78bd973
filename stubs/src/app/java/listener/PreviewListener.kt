// Replacement for FaceUnity core's camera frame listener (imported by the app's camera copy as
// listener.PreviewListener). Compiled with the app, since its frame type is the app's camera.PreviewData.
package listener

import camera.PreviewData

interface PreviewListener {
    fun onPreviewFrame(previewData: PreviewData)
}
