/*
 * Runs BackgroundProcessKiller over a SystemServices repository in the view model scope.
 */
package app.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.recover.BackgroundProcessKiller
import app.recover.SystemServices
import kotlinx.coroutines.flow.MutableSharedFlow

class OptimizeViewModel(application: Application) : ScopeLauncher(application) {

    val repository = SystemServices(application)
    val optimizeDone = MutableLiveData<Boolean>()

    init {
        // 创建的共享流未被使用
        MutableSharedFlow<Any>()
    }


    fun startOptimize() {
        launchGo {
            BackgroundProcessKiller(repository).killInBackground()
            // This line is reached only if killInBackground returns normally; if it throws,
            // launchGo posts the error instead and optimizeDone stays unset.
            optimizeDone.postValue(true)
        }
    }
}
