// Replacement for FaceUnity core (com.faceunity.core.enumeration): which camera faces the user. The
// FaceUnity renderer itself is not rebuilt.
package com.faceunity.core.enumeration;

public enum CameraFacingEnum {
    CAMERA_FRONT, CAMERA_BACK
}
