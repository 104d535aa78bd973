/*
 * Supplies MainViewModel lazily for an activity through Koin. When invoked, it resolves the view
 * model against the activity's ViewModelStore and Koin scope. Creation extras come from the given
 * producer when there is one, and otherwise from the activity's defaults. The qualifier and
 * parameters pass through unchanged. The file opts into KoinInternalApi because it uses Koin calls
 * marked with it.
 */
@file:OptIn(KoinInternalApi::class)

package com.zeus.stallion.vest.mvvm.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.zeus.stallion.vest.mvvm.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * 主页MainActivity懒加载viewmodel
 */
class MainActivityViewModelInitializer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?,
) : Function0<ViewModel> {

    /**
     * The return type is narrowed to MainViewModel even though the interface promises ViewModel.
     */
    override fun invoke(): MainViewModel {
        val vmStore = activity.viewModelStore
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        return resolveViewModel(
            MainViewModel::class,
            vmStore,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
