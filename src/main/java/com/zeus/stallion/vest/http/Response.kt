/*
 * Holds the server's envelope of Code, Data and two error texts, and ResponseParser converts each
 * body into it.
 */
package com.zeus.stallion.vest.http

class Response<out T> {
    val Code: String = "0"//默认取0

    var Data: @UnsafeVariance T? = null
        private set

    var ErrMsg: String? = null
        private set

    var ErrExtMsg: String? = null
        private set
}
