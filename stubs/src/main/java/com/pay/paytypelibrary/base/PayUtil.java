// Replacement for paytypelibrary (com.pay.paytypelibrary.base): the vendor's cashier (billing) SDK. A billing
// service is not rebuilt: this stand-in answers every payment request as unpaid, through onError.
package com.pay.paytypelibrary.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PayUtil {
    public static final String UNPAID = "payment service unavailable: the order is unpaid";

    public static void CashierPaySingle(Activity activity, String orderJson, OnPayResultListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(UNPAID));
    }
}
