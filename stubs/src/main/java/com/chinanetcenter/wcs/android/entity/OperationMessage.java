// Replacement for the Wangsu WCS upload SDK (com.chinanetcenter.wcs.android): why an upload failed, as the
// HTTP status (0 when no answer came) and a message.
package com.chinanetcenter.wcs.android.entity;

public class OperationMessage {
    private final int status;
    private final String message;

    public OperationMessage(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
