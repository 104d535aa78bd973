// Replacement for the Wangsu WCS upload SDK (com.chinanetcenter.wcs.android): the answer of one upload, called
// on the main thread: the server's JSON answer, or a failure, and the bytes sent so far.
package com.chinanetcenter.wcs.android.listener;

import com.chinanetcenter.wcs.android.entity.OperationMessage;
import com.chinanetcenter.wcs.android.internal.UploadFileRequest;

import org.json.JSONObject;

public abstract class FileUploaderListener {
    public abstract void onSuccess(int status, JSONObject responseJson);

    public abstract void onFailure(OperationMessage operationMessage);

    public void onProgress(UploadFileRequest request, long currentSize, long totalSize) {
    }
}
