/*
 * Runs the recycle-bin screen: onCreate wires a FileAdapter with BRVAH load-more into the list,
 * then reload shows the first page. Each page is read from protect_file by an offset and size
 * taken from ResultsController and posted to records, whose observer turns it into list content.
 * Restores run off the main thread and post their success count to recoveredCount. pageIndex lives
 * in ResultsController and counts from 1.
 */
package app.screens

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ad.manager.AdManager
import app.adapter.FileAdapter
import app.binding.ActivityRecycleBinBinding
import app.core.ResultsController
import app.model.FileRecord
import app.recover.RestoreMediaRepository
import app.recover.recoverFile
import app.ui.ItemClickListener2
import app.ui.ListObserver
import app.ui.RecoverySuccessObserver
import com.game.fast.recycle.master.main.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The recycle bin: pages through protect_file (ListObserver), opens one file in FileActivity
 * (ItemClickListener2) and restores the selected ones (RecoverySuccessObserver shows the count).
 */
class RecycleBinActivity : BaseActivity() {
    lateinit var binding: ActivityRecycleBinBinding
    lateinit var adapter: FileAdapter
    lateinit var resultsController: ResultsController
    lateinit var adManager: AdManager
    lateinit var dataSource: RestoreMediaRepository
    /**
     * Holds only the page just read, not the whole list; each load replaces it.
     */
    val records = MutableLiveData<List<FileRecord>>()
    val recoveredCount = MutableLiveData<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecycleBinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adManager = AdManager.initialize(this)
        dataSource = RestoreMediaRepository(applicationContext)
        adapter = FileAdapter()
        val itemClick = ItemClickListener2(this, 0)
        // BRVAH's click is handed to ItemClickListener2 together with the adapter and the row
        // position.
        adapter.setOnItemClickListener { _, view, position -> itemClick.onItemClick(adapter, view, position) }
        adapter.loadMoreModule.setOnLoadMoreListener { loadPage() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        resultsController = ResultsController(adapter, PAGE_SIZE)
        records.observe(this, ListObserver(this))
        recoveredCount.observe(this, RecoverySuccessObserver(this))
        binding.backButton.setOnClickListener { finish() }
        binding.selectAll.setOnClickListener { adapter.selectAll() }
        binding.recoverButton.setOnClickListener { recoverSelected() }
        reload()
    }

    /** Shows the bin again from its first page, leaving select mode. */
    fun reload() {
        adapter.isSelectMode = false
        resultsController.pageIndex = 1
        loadPage()
    }

    private fun loadPage() {
        // pageIndex counts from 1: page 1 gives offset 0, and page 3 with 20 per page gives offset
        // 40.
        val offset = (resultsController.pageIndex - 1) * resultsController.pageSize
        lifecycleScope.launch {
            // Set on the main thread after the suspending query returns, since lifecycleScope runs
            // on the main dispatcher; leaving the screen cancels it.
            records.value = dataSource.mediaDao().queryPage(offset, resultsController.pageSize)
        }
    }

    /** Restores every selected record (RecoverFileCoroutine) and posts how many came back. */
    private fun recoverSelected() {
        // Copied before launching, so changes to the selection during the restore do not change
        // which records are restored.
        val selected = adapter.selected.toList()
        // With nothing selected, no restore runs and recoveredCount is not posted.
        if (selected.isEmpty()) return
        lifecycleScope.launch {
            // Restores run one after another on the IO dispatcher. Only records for which
            // recoverFile returns true are counted, so 3 successes out of 5 posts 3.
            recoveredCount.value = withContext(Dispatchers.IO) {
                selected.count { dataSource.recoverFile(it) }
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, RecycleBinActivity::class.java))
        }
    }
}
