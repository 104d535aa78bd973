/*
 * Suspend receiver predicate: true only for ConnectException and its subclasses.
 */
package com.zeus.stallion.vest.mvvm.view.login

import java.net.ConnectException

val loadLabelsConnectCheck: suspend Throwable.() -> kotlin.Boolean = {
  (this is ConnectException)
}
