/*
 * Holds a screen's state in a StateFlow that subclasses replace through updateState, and owns a
 * main-thread coroutine scope that onCleared cancels.
 */
package ru.yandex.med.kit.ui.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class BaseViewModel<State> : ViewModel() {
    /**
     * SupervisorJob keeps one failing child from cancelling the others.
     */
    protected val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Lazy, so createInitialState runs on first access, after subclass properties are initialized.
     */
    private val _state: MutableStateFlow<State> by lazy {
        MutableStateFlow(createInitialState())
    }

    protected fun updateState(state: State) {
        _state.value = state
    }

    val stateFlow: StateFlow<State>
        get() = _state

    protected abstract fun createInitialState(): State

    override fun onCleared() {
        coroutineScope.cancel()
        super.onCleared()
    }
}
