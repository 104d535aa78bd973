// Replacement for FaceUnity core's camera configuration (imported by the app's camera copy under the name
// entity.OnImageClickListener): which camera API and facing, the preview size, mirroring, and skipFrames (0
// hands each frame on as it comes; above 0, the latest frame is repeated at that rate).
package entity;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.CameraTypeEnum;

public class OnImageClickListener {
    public CameraTypeEnum cameraType = CameraTypeEnum.CAMERA1;
    public CameraFacingEnum facing = CameraFacingEnum.CAMERA_FRONT;
    public int previewWidth = 1280;
    public int previewHeight = 720;
    public boolean mirror;
    public int skipFrames;
}
