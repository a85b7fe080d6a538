package app.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.game.fast.recycle.master.main.ui.file.bean.FileInfoGroup as SpaceEvent
import app.recover.FileScanner
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import com.game.fast.recycle.master.main.ui.file.bean.FileInfoBean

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
     * Groups whose scan has finished.
     */
    val events: MutableSharedFlow<SpaceEvent> get() = eventChannel

    /** Scanning (true) or done (false). */
    val loading = MutableLiveData<Boolean>()
    /** The files the scan found. */
    val items = MutableLiveData<List<FileInfoBean>>()
    /** A group whose scan has finished (Free up space). */
    val scanResult = MutableLiveData<Any?>()
    /** 0 while scanning, 1 once the scan is done, 2 once a selection was deleted. */
    val pageState = MutableLiveData<Number>(0)

    /** Deletes the given files; the freed size is posted to freedSpace. */
    fun deleteFiles(list: List<*>) {
        launchGo { killer(this, list) }
    }
}
