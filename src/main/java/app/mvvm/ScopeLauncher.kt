/*
 * Base view model that starts coroutines in viewModelScope, so they end when the model is cleared.
 * It routes failures into errorLiveData.
 */
package app.mvvm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.EventLiveData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

open class ScopeLauncher(application: Application) : AndroidViewModel(application) {

    /**
     * This is created on first access, so observers and posters share one instance.
     */
    val errorLiveData: EventLiveData<Exception> by lazy { EventLiveData<Exception>() }

    companion object {

        /**
         * 启动协程，取消时回调 onError，其他异常发送到 errorLiveData
         */
        fun launchWithHandlers(
            viewModel: LargeFileViewModel,
            block: suspend () -> Unit,
            onError: (suspend (Exception) -> Unit)?
        ): Job {
            return viewModel.viewModelScope.launch {
                try {
                    block()
                } catch (e: Exception) {
                    // On the JVM, coroutine cancellation uses this exception type, so cancellation
                    // reaches onError instead of being rethrown; a null onError drops it silently.
                    if (e is CancellationException) {
                        onError?.invoke(e)
                    } else {
                        viewModel.errorLiveData.postValue(e)
                    }
                }
            }
        }
    }

    /**
     * Exceptions are not caught here; they surface when the Deferred is awaited.
     */
    fun <T> async(block: suspend () -> T): Deferred<T> {
        return viewModelScope.async {
            block()
        }
    }

    /**
     * Every Exception, cancellation included, is posted to errorLiveData and printed rather than
     * propagated.
     */
    fun launchGo(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                e.toString()
                errorLiveData.postValue(e)
                e.printStackTrace()
            }
        }
    }
}
