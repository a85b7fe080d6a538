/*
 * Gathers FileAppBean items from the FileScanner into one list and publishes it through appList.
 */
package app.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.recover.FileScanner
import com.game.fast.recycle.master.main.ui.file.bean.FileAppBean

class AppManagerViewModel(application: Application) : ScopeLauncher(application) {

    val repository = FileScanner(application)
    val appList = MutableLiveData<List<FileAppBean>>()

    fun getAppList() {
        launchGo {
            val arrayList = ArrayList<FileAppBean>()
            // The first callback adds each item. The second posts the whole list, so observers see
            // nothing until it fires; postValue may be called off the main thread.
            repository.queryAppList({ arrayList.add(it) }, { appList.postValue(arrayList) })
        }
    }
}
