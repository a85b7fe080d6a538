package c

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.binding.MediaItemBinding
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.e_2
import com.blankj.utilcode.util.q_2
import com.blankj.utilcode.util.x_2
import com.game.fast.recycle.master.R
import b0.a_2
import l7.g_2
import app.listener.MultiCallback
import app.listener.MultiClickListener
import app.listener.PressImageTouchListener
import oj.launch
import app.elrovan.ImageRepository
import v6.r_2
import java.io.File

class C : EP<MediaItemBinding>() {

    /**
     * Creates the shared ImageRepository on first use and reuses it afterwards.
     */
    val repository: ImageRepository by lazy {
        if (ImageRepository.instance == null) {
            ImageRepository.instance = ImageRepository()
        }
        ImageRepository.instance!!
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun inflateBinding(inflater: LayoutInflater) = MediaItemBinding.inflate(inflater)

    lateinit var imagePicker: a0.b_2<Intent>

    override fun initialize() {
        super.initialize()
        val imagePath = intent.getStringExtra("img_path")
        // imageFile stays null when no path is passed, and the badge click then reports that no
        // file is selected.
        if (!TextUtils.isEmpty(imagePath)) {
            imageFile = File(imagePath!!)
            com.bumptech.glide.b_2.c(this).h(this).h(imageFile).w(binding.ivMain)
            binding.leftIcon.visibility = View.GONE
        }
        imagePicker =
            registerForActivityResult(object : a_2<Intent, Any?>() {
                override fun a(context: ComponentActivity, input: Intent): Intent {
                    return input
                }

                override fun c(resultCode: Int, intent: Intent?): Any? {
                    // Cancelled or data-less results pass null to x_2.b.
                    return x_2.b(
                        if (resultCode == RESULT_OK && intent != null) intent.data else null
                    )
                }
            }, MultiCallback(this, 0))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setEvent() {
        super.setEvent()
        binding.ivMain.setOnClickListener(
            MultiClickListener(this, 0)
        )
        val onClickListener: View.OnClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!e_2.a(binding.imageView)) return
                // The badge text doubles as state: it reads Save only after the success callback,
                // which assigns enhancedBitmap first.
                if (TextUtils.equals(binding.badgeView.text.toString(), getString(R.string.save))) {
                    // isSaved is set only by the direct save path in EP.saveBitmap.
                    if (isSaved) {
                        ToastUtils.c(getString(R.string.save_successfully) + "," + getString(R.string.out_of_space))
                    } else {
                        saveBitmap(enhancedBitmap!!)
                    }
                    return
                }
                // A missing network is reported ahead of a missing file.
                if (imageFile == null || !NetworkUtils.a()) {
                    if (!NetworkUtils.a()) ToastUtils.c(getString(R.string.no_network))
                    else ToastUtils.c(getString(R.string.no_file_selected_please_select_one))
                    return
                }
                // Sets isProcessing before the request so back presses are held. Every outcome
                // below calls showResult, which clears it.
                showLoading()
                lifecycleScope.launch {
                    val startTime = System.currentTimeMillis()
                    val requestBody = repository.createRequestBody(
                        startTime,
                        "com.photoscan.enhancer.remini.photomyne.colorize.scanner", imageFile!!, "_enhance.jpg"
                    )
                    repository.requestCleanPhoto(requestBody = requestBody).onSuccess { data ->
                        com.bumptech.glide.b_2.c(this@C).h(this@C).b().z(data.data)
                            .y(object : g_2<Bitmap> {
                                override fun b(resource: Bitmap?) {
                                    ToastUtils.c(getString(R.string.operation_successful))
                                    enhancedBitmap = resource
                                    binding.badgeView.text = getString(R.string.save)
                                    showResult(true)
                                }

                                override fun g(error: r_2?) {
                                    val msg = error?.message ?: ""
                                    ToastUtils.c(getString(R.string.net_error))
                                    showResult(false)
                                }

                            }).w(binding.ivMain)
                    }.onFailure { error ->
                        val msg = error.message ?: ""
                        showResult(false)
                        ToastUtils.c(getString(R.string.net_error))
                    }
                }
            }
        }
        binding.badgeView.setOnClickListener(onClickListener)
        binding.rightIcon.setOnTouchListener(PressImageTouchListener(this))
    }

    override fun setupWindow() {
        super.setupWindow()
        val imageContainerLayoutParams =
            binding.ivMain.layoutParams
        // Runs from EP.onCreate before initialize, so the height is set before any image is
        // loaded.
        imageContainerLayoutParams.height = q_2.a() / 2
        binding.ivMain.layoutParams = imageContainerLayoutParams
    }

    var imageFile: File? = null
    var enhancedBitmap: Bitmap? = null
}
