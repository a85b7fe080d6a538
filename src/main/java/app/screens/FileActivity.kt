package app.screens

import android.os.Bundle
import app.binding.ActivityBinPreviewBinding
import app.model.FileRecord
import app.recover.RestoreMediaRepository
import com.bumptech.glide.Glide
import com.game.fast.recycle.master.main.ui.base.BaseActivity
import java.io.File

/** One recycle-bin file (extra "file"), shown from its protected copy. */
class FileActivity : BaseActivity() {
    lateinit var binding: ActivityBinPreviewBinding
    lateinit var record: FileRecord

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBinPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws when the "file" extra is missing.
        record = intent.getSerializableExtra("file") as FileRecord
        binding.nameText.text = record.fileName
        binding.backButton.setOnClickListener { finish() }
        // The image is loaded from protectPath, the kept copy, not from originalPath.
        Glide.with(this).load(File(record.protectPath ?: "")).into(binding.image)
    }

    companion object {
        /** The bin's repository, handed on by RecycleBinActivity before it starts this screen. */
        @JvmField
        var dataSource: RestoreMediaRepository? = null
    }
}
