/*
 * Holds five Boolean flags, for loading, empty, content, retry and finish, that a screen can
 * observe to switch its state. All five start at false in init. Each getter returns the same
 * instance as its field.
 */
package ui.base

import androidx.lifecycle.ViewModel
import common.ObservableValue

abstract class BaseViewModel : ViewModel() {

    @JvmField val loadingState = ObservableValue<Boolean>()
    @JvmField val emptyState = ObservableValue<Boolean>()
    @JvmField val contentState = ObservableValue<Boolean>()
    @JvmField val retryState = ObservableValue<Boolean>()
    @JvmField val finishState = ObservableValue<Boolean>()

    init {
        loadingState.setValue(false)
        contentState.setValue(false)
        retryState.setValue(false)
        finishState.setValue(false)
        emptyState.setValue(false)
    }

    fun getLoadingState(): ObservableValue<Boolean> {
        return loadingState
    }

    fun getFinishState(): ObservableValue<Boolean> {
        return finishState
    }

    fun getContentState(): ObservableValue<Boolean> {
        return contentState
    }

    fun getEmptyState(): ObservableValue<Boolean> {
        return emptyState
    }

    fun getRetryState(): ObservableValue<Boolean> {
        return retryState
    }
}
