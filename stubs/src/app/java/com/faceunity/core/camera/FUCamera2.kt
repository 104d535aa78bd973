// Stand-in for FaceUnity core's Camera2 capture (a device, not rebuilt): the same capture as FUCamera1.
package com.faceunity.core.camera

import listener.PreviewListener

class FUCamera2(listener: PreviewListener) : FUCamera1(listener)
