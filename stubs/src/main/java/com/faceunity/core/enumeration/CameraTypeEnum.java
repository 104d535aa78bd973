// Replacement for FaceUnity core (com.faceunity.core.enumeration): which Android camera API drives capture.
package com.faceunity.core.enumeration;

public enum CameraTypeEnum {
    CAMERA1, CAMERA2
}
