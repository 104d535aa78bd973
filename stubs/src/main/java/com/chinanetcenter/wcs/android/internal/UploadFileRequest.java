// Replacement for the Wangsu WCS upload SDK (com.chinanetcenter.wcs.android): the upload whose progress is
// reported; the app's listener reads nothing from it.
package com.chinanetcenter.wcs.android.internal;

public class UploadFileRequest {
}
