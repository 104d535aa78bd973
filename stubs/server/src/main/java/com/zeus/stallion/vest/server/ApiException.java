package com.zeus.stallion.vest.server;

/** A failed call: answered as the envelope with this Code, ErrMsg and ErrExtMsg. */
public class ApiException extends Exception {
    final String code;
    final String extMsg;

    public ApiException(String code, String msg, String extMsg) {
        super(msg);
        this.code = code;
        this.extMsg = extMsg;
    }

    public ApiException(String code, String msg) {
        this(code, msg, "");
    }
}
