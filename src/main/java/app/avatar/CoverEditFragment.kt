/*
 * Screen that takes two user-picked images, sends them to ImageRepository for a face swap, then
 * shows and saves the returned picture. initialize registers two launchers whose contracts turn a
 * returned uri into a File. The shared callbacks and listeners reach the files and launchers
 * through the public delegated properties. The badge button does double duty: before a result it
 * sends the request, and once its text has been switched to the result string, the same tap saves
 * resultBitmap.
 */
package app.avatar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.binding.MediaCardBinding
import app.listener.ClickActionListener
import app.listener.FileCallback
import app.listener.ImageTouchListener
import app.listener.SecondImageCallback
import app.elrovan.ImageRepository
import app.ui.PopupClickListener
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import com.game.fast.recycle.master.R
import c.EP
import java.io.File
import kotlinx.coroutines.launch
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.engine.GlideException

/**
 * 头像编辑
 * */
class CoverEditFragment : EP<MediaCardBinding>() {

    /**
     * Both launchers are lateinit and set only in initialize, so reading them, directly or through
     * the delegates, before that throws UninitializedPropertyAccessException.
     */
    private lateinit var pickImageLauncher: ActivityResultLauncher<Intent>
    private lateinit var takePhotoLauncher: ActivityResultLauncher<Intent>

    /**
     * Each file stays null until its pick succeeds; the request is only sent once both are set.
     */
    private var originalFile: File? = null
    private var cacheFile: File? = null
    /**
     * Set only in Glide's onResourceReady. The save branch dereferences it with !!, relying on the
     * badge text becoming the result string in that same callback.
     */
    var resultBitmap: Bitmap? = null

    // The names the shared listeners (app.listener, app.ui) use: the first image is the picture
    // whose face is swapped (sent as the model), the second one gives the face.
    var firstImgFile: File? by this::originalFile
    /**
     * These delegate to the private fields through property references, so a write to
     * secondImgFile changes cacheFile itself.
     */
    var secondImgFile: File? by this::cacheFile
    val mainImgLauncher: ActivityResultLauncher<Intent> by this::pickImageLauncher
    val subImgLauncher: ActivityResultLauncher<Intent> by this::takePhotoLauncher
    val pickedImage: Bitmap? by this::resultBitmap

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CoverEditFragment::class.java))
        }
    }

    /**
     * Fetched on first use, which is the first tap that sends a request.
     */
    private val client: ImageRepository by lazy {
        ImageRepository.getInstance()
    }

    class PickImageContract : ActivityResultContract<Intent, File?>() {
        /**
         * The intent built by the caller is passed through unchanged, so whoever launches decides
         * what to open.
         */
        override fun createIntent(context: Context, input: Intent): Intent {
            return input
        }

        /**
         * A result other than RESULT_OK, or one with no data, gives null without a uri2File call.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): File? {
            return UriUtils.uri2File(
                if (resultCode == Activity.RESULT_OK) {
                    intent?.data ?: return null
                } else {
                    return null
                }
            )
        }
    }

    class TakePhotoContract : ActivityResultContract<Intent, File?>() {
        override fun createIntent(context: Context, input: Intent): Intent {
            return input
        }

        /**
         * Parses the same way as PickImageContract: only RESULT_OK with a data uri reaches
         * uri2File.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): File? {
            return UriUtils.uri2File(
                if (resultCode == Activity.RESULT_OK) {
                    intent?.data ?: return null
                } else {
                    return null
                }
            )
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): MediaCardBinding {
        return MediaCardBinding.inflate(layoutInflater)
    }

    override fun initialize() {
        super.initialize()
        // Results from the first launcher go to FileCallback, and results from the second go to
        // SecondImageCallback.
        pickImageLauncher = registerForActivityResult(PickImageContract(), FileCallback(this, 0))
        takePhotoLauncher = registerForActivityResult(TakePhotoContract(), SecondImageCallback(this, 0))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setEvent() {
        super.setEvent()
        binding.ivMain.setOnClickListener(ClickActionListener(this, 0))
        binding.ivSub.setOnClickListener(PopupClickListener(this, 1))
        binding.badgeView.setOnClickListener {
            // Repeated taps that DebouncingUtils reports as too soon are dropped, so one burst of
            // taps sends at most one request.
            if (!DebouncingUtils.isValid(binding.imageView)) return@setOnClickListener
            val badgeText = binding.badgeView.text.toString()
            // A badge showing the result string means a swapped image exists, so the tap saves
            // instead of sending. isSaved blocks a second save.
            if (TextUtils.equals(badgeText, getString(R.string.result))) {
                if (isSaved) {
                    ToastUtils.showShort(getString(R.string.str_保存失败) + "," + getString(R.string.already_saved))
                } else {
                    saveBitmap(resultBitmap!!)
                }
                return@setOnClickListener
            }
            // With either image missing, only connectivity picks the message: no network gives the
            // connection error, otherwise the upload error.
            if (originalFile == null || cacheFile == null) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort(getString(R.string.network_connection_error))
                } else {
                    ToastUtils.showShort(getString(R.string.upload_picture_error_please_retry))
                }
            } else {
                if (NetworkUtils.isConnected()) {
                    showLoading()
                    // Runs in lifecycleScope, so the request is cancelled when the lifecycle ends.
                    lifecycleScope.launch {
                        // Builds the request body from both images, then sends it
                        val body = client.buildFaceSwapBody(
                            cacheFile!!, originalFile!!
                        )
                        // onSuccess and onFailure below each run only for their own outcome of
                        // this Result.
                        val result = client.requestFaceSwap(body)
                        result.onSuccess {
                            // The returned data is loaded as a bitmap into ivMain; the listener
                            // records it and switches the badge to save mode.
                            Glide.with(this@CoverEditFragment)
                                .asBitmap()
                                .load(it.data).listener(object : RequestListener<Bitmap> {
                                    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                        ToastUtils.showShort(getString(R.string.saved_successfully))
                                        resultBitmap = resource
                                        binding.badgeView.text = getString(R.string.result)
                                        showResult(true)
                                        // Returning false lets Glide still place the bitmap into
                                        // ivMain.
                                        return false
                                    }

                                    override fun onLoadFailed(exception: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                                        ToastUtils.showShort(getString(R.string.upload_failed_please_retry))
                                        showResult(false)
                                        // Returning false leaves the failure to Glide's normal
                                        // handling on the target; the badge keeps its old text, so
                                        // the next tap retries.
                                        return false
                                    }

                                }).into(binding.ivMain)
                        }
                        result.onFailure {
                            // A failed request leaves both files set, so tapping again resends the
                            // same pair.
                            showResult(false)
                            ToastUtils.showShort(getString(R.string.upload_failed_please_retry))
                        }
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.network_connection_error))
                }
            }
        }
        // Touches on ivTouch are handled by ImageTouchListener, which gets the whole fragment.
        binding.ivTouch.setOnTouchListener(ImageTouchListener(this))
    }

    override fun setupWindow() {
        super.setupWindow()
        binding.ivMain.layoutParams = binding.ivMain.layoutParams.apply {
            // The height is the screen height divided by 3.2, truncated; for 2000 it is 625.
            this.height = (ScreenUtils.getScreenHeight() / 3.2).toInt()
        }
        // Uses the same formula as ivMain, so both previews have the same height.
        binding.ivSub.layoutParams = binding.ivSub.layoutParams.apply {
            this.height = (ScreenUtils.getScreenHeight() / 3.2).toInt()
        }
    }
}
