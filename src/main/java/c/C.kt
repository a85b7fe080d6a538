/*
 * Shows one image, asks a remote service for an enhanced version and lets the user save it. The
 * image arrives as the "img_path" extra or through the picker registered in initialize. A badge
 * tap sends the request in lifecycleScope behind the loading view. On success it loads the
 * returned data into the main image, keeps the bitmap and turns the badge into a save button; the
 * next tap hands the bitmap to EP's save path. EP runs setupWindow, initialize and setEvent in
 * that order.
 */
package c

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.app.Activity
import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.binding.MediaItemBinding
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.UriUtils
import com.game.fast.recycle.master.R
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestListener
import app.listener.MultiCallback
import app.listener.MultiClickListener
import app.listener.PressImageTouchListener
import kotlinx.coroutines.launch
import app.elrovan.ImageRepository
import com.bumptech.glide.load.engine.GlideException
import java.io.File

class C : EP<MediaItemBinding>() {

    /**
     * Reuses ImageRepository.instance on first access, creating and storing one if it is null.
     */
    val repository: ImageRepository by lazy {
        if (ImageRepository.instance == null) {
            ImageRepository.instance = ImageRepository()
        }
        ImageRepository.instance!!
    }

    companion object {
        const val DEFAULT_VALUE = 0

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, C::class.java))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater) = MediaItemBinding.inflate(inflater)

    lateinit var imagePicker: ActivityResultLauncher<Intent>

    override fun initialize() {
        super.initialize()
        // With no extra or an empty extra, nothing is loaded, and imageFile stays null until a
        // file is picked.
        val imagePath = intent.getStringExtra("img_path")
        if (!TextUtils.isEmpty(imagePath)) {
            imageFile = File(imagePath!!)
            Glide.with(this).load(imageFile).into(binding.ivMain)
            binding.leftIcon.visibility = View.GONE
        }
        imagePicker =
            registerForActivityResult(object : ActivityResultContract<Intent, Any?>() {
                override fun createIntent(context: Context, input: Intent): Intent {
                    return input
                }

                override fun parseResult(resultCode: Int, intent: Intent?): Any? {
                    // Cancelled or data-less results give null without a call to UriUtils.uri2File.
                    return UriUtils.uri2File(
                        (if (resultCode == RESULT_OK && intent != null) intent.data else null) ?: return null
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
                if (!DebouncingUtils.isValid(binding.imageView)) return
                // The badge doubles as the save button: once its text is the save string, a tap
                // saves instead of sending another request, or only shows a message after a save.
                // enhancedBitmap is set before the text changes, which the !! relies on.
                if (TextUtils.equals(binding.badgeView.text.toString(), getString(R.string.save))) {
                    if (isSaved) {
                        ToastUtils.showShort(getString(R.string.save_successfully) + "," + getString(R.string.out_of_space))
                    } else {
                        saveBitmap(enhancedBitmap!!)
                    }
                    return
                }
                // A missing network takes priority: offline with no file shows only the no-network
                // message.
                if (imageFile == null || !NetworkUtils.isConnected()) {
                    if (!NetworkUtils.isConnected()) ToastUtils.showShort(getString(R.string.no_network))
                    else ToastUtils.showShort(getString(R.string.no_file_selected_please_select_one))
                    return
                }
                showLoading()
                lifecycleScope.launch {
                    val startTime = System.currentTimeMillis()
                    val requestBody = repository.createRequestBody(
                        startTime,
                        "com.photoscan.enhancer.remini.photomyne.colorize.scanner", imageFile!!, "_enhance.jpg"
                    )
                    // A successful Result loads data.data as a bitmap; a failure closes the
                    // loading state with showResult(false) and an error message.
                    repository.requestCleanPhoto(requestBody = requestBody).onSuccess { data ->
                        Glide.with(this@C).asBitmap().load(data.data)
                            .listener(object : RequestListener<Bitmap> {
                                // Returning false still lets Glide put the bitmap into ivMain, and
                                // the bitmap is also kept for saving.
                                override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                    ToastUtils.showShort(getString(R.string.operation_successful))
                                    enhancedBitmap = resource
                                    binding.badgeView.text = getString(R.string.save)
                                    showResult(true)
                                    return false
                                }

                                override fun onLoadFailed(error: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                                    val msg = error?.message ?: ""
                                    ToastUtils.showShort(getString(R.string.net_error))
                                    showResult(false)
                                    return false
                                }

                            }).into(binding.ivMain)
                    }.onFailure { error ->
                        val msg = error.message ?: ""
                        showResult(false)
                        ToastUtils.showShort(getString(R.string.net_error))
                    }
                }
            }
        }
        binding.badgeView.setOnClickListener(onClickListener)
        binding.rightIcon.setOnTouchListener(PressImageTouchListener(this))
    }

    /**
     * Calls super first so the top bar margin is set, then gives the main image half the screen
     * height, for example 1200 px on a 2400 px screen.
     */
    override fun setupWindow() {
        super.setupWindow()
        val imageContainerLayoutParams =
            binding.ivMain.layoutParams
        imageContainerLayoutParams.height = ScreenUtils.getScreenHeight() / 2
        binding.ivMain.layoutParams = imageContainerLayoutParams
    }

    /**
     * The badge refuses to send a request while this is null.
     */
    var imageFile: File? = null
    var enhancedBitmap: Bitmap? = null

    // The names the shared listeners (app.listener) use for the members above.
    var mainImgFile: File? by this::imageFile
    val resultBitmap: Bitmap? by this::enhancedBitmap
    /**
     * Reading this before initialize assigns imagePicker throws, as with any unassigned lateinit
     * property.
     */
    val mainImgLauncher: ActivityResultLauncher<Intent> by this::imagePicker
}
