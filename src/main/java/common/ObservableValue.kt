package common

import androidx.lifecycle.MutableLiveData

/**
 * Observable state of the view models (ui.base.BaseViewModel): set with `value`/setValue on the
 * main thread or with post/send from any thread, read with `value`, watched with observe.
 */
class ObservableValue<T> : MutableLiveData<T>() {

    fun post(value: T) = postValue(value)

    fun send(value: T) = postValue(value)
}
