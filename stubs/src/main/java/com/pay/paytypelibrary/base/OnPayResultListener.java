// Replacement for paytypelibrary (com.pay.paytypelibrary.base): the outcome of a cashier payment request.
package com.pay.paytypelibrary.base;

public interface OnPayResultListener {
    void onSuccess(OrderInfo orderInfo);

    void onError(String msg);
}
