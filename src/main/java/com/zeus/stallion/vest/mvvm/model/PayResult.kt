/*
 * Builds a payment result from a key-value map, keeping only three recognized keys.
 */
package com.zeus.stallion.vest.mvvm.model

import android.text.TextUtils

data class PayResult(var resultStatus: String, var result: String, var memo: String) {

    /**
     * A null map, a missing key or a null value leaves that field as an empty string, and
     * unrecognized keys are ignored.
     */
    constructor(map: Map<String?, String?>?):this("","","") {
        if (map == null){
            return
        }
        for (key in map.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = map[key] ?: ""
            } else if (TextUtils.equals(key, "result")) {
                result = map[key] ?: ""
            } else if (TextUtils.equals(key, "memo")) {
                memo = map[key] ?: ""
            }
        }
    }

}
