package common

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Observable state of the view models (ui.base.BaseViewModel): set with `value`/setValue on the
 * main thread or with post/send from any thread, read with `value`, watched with observe. Each
 * posted value is delivered on the main thread, in order, none dropped for a later one.
 */
class ObservableValue<T> : MutableLiveData<T>() {

    override fun postValue(value: T) {
        Handler(Looper.getMainLooper()).post { setValue(value) }
    }

    fun post(value: T) = postValue(value)

    fun send(value: T) = postValue(value)
}
