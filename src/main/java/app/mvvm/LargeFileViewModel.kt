package app.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.model.SpaceEvent
import app.recover.FileScanner
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

class LargeFileViewModel(application: Application) : ScopeLauncher(application) {

    val repository = FileScanner(application)
    /**
     * Ten extra slots are buffered. When they are full, the oldest value is discarded, so emit
     * never suspends.
     */
    val scanChannel = MutableSharedFlow<Any>(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val eventChannel by lazy {
        // Three extra slots are buffered. After that, emitters suspend until collectors catch up.
        MutableSharedFlow<SpaceEvent>(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.SUSPEND)
    }
    val freedSpace = MutableLiveData<Long>()
    val progressLiveData by lazy {
        MutableLiveData<Long>()
    }

    val progressState = MutableStateFlow(0)
    var scanJob: Job? = null
    var scannedBytes = 0L

    /**
     * Callers get a read-only view and cannot emit.
     */
    fun getEvents(): SharedFlow<SpaceEvent> = eventChannel
}
