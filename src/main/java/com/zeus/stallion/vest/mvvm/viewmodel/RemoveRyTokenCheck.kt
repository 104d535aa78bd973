/*
 * Holds a check for connection failures.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import java.net.ConnectException

/**
 * Returns true only for ConnectException and its subclasses.
 */
internal fun Throwable.isConnectException(): Boolean = this is ConnectException
