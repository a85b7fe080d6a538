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
import app.listener.VideoFileCallback
import app.elrovan.ImageRepository
import app.ui.PopupClickListener
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.e_2
import com.blankj.utilcode.util.q_2
import com.blankj.utilcode.util.x_2
import com.bumptech.glide.b_2
import java.io.File
import kotlinx.coroutines.launch
import l7.g_2
import v6.r_2

/**
 * 头像编辑
 * */
class CoverEditFragment : SaveImageActivity<MediaCardBinding>() {

    private lateinit var pickImageLauncher: ActivityResultLauncher<Intent>
    private lateinit var takePhotoLauncher: ActivityResultLauncher<Intent>

    private var originalFile: File? = null
    private var cacheFile: File? = null
    private var resultBitmap: Bitmap? = null

    private val client: ImageRepository by lazy {
        ImageRepository.getInstance()
    }

    class PickImageContract : ActivityResultContract<Intent, File?>() {
        override fun createIntent(context: Context, input: Intent): Intent {
            return input
        }

        /**
         * A result other than RESULT_OK, or one with no data, hands null to x_2.b.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): File? {
            return x_2.b(
                if (resultCode == Activity.RESULT_OK) {
                    intent?.data
                } else {
                    null
                }
            )
        }
    }

    class TakePhotoContract : ActivityResultContract<Intent, File?>() {
        override fun createIntent(context: Context, input: Intent): Intent {
            return input
        }

        override fun parseResult(resultCode: Int, intent: Intent?): File? {
            return x_2.b(
                if (resultCode == Activity.RESULT_OK) {
                    intent?.data
                } else {
                    null
                }
            )
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return MediaCardBinding.inflate(layoutInflater)
    }

    override fun initialize() {
        super.initialize()
        // registerForActivityResult must run before the activity reaches STARTED, or it throws, so
        // both launchers are registered here rather than on demand.
        pickImageLauncher = registerForActivityResult(PickImageContract(), FileCallback(this, 0))
        takePhotoLauncher = registerForActivityResult(TakePhotoContract(), VideoFileCallback(this, 0))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupListeners() {
        super.setupListeners()
        binding.ivMain.setOnClickListener(ClickActionListener(this, 0))
        binding.ivSub.setOnClickListener(PopupClickListener(this, 1))
        binding.badgeView.setOnClickListener {
            if (!e_2.a(binding.imageView)) return@setOnClickListener
            val badgeText = binding.badgeView.text.toString()
            // The badge text doubles as state: once it reads the result string, a click saves the
            // bitmap instead of sending another request, and isSaved blocks a second save.
            if (TextUtils.equals(badgeText, getString(R.string.result))) {
                if (isSaved) {
                    ToastUtils.c(getString(R.string.str_保存失败) + "," + getString(R.string.already_saved))
                } else {
                    // In this class the badge is set to the result string only after resultBitmap
                    // is assigned, so it is non-null here.
                    saveBitmap(resultBitmap!!)
                }
                return@setOnClickListener
            }
            // Both images must exist before a request; the toast tells a lost connection apart
            // from an image that never arrived.
            if (originalFile == null || cacheFile == null) {
                if (!NetworkUtils.a()) {
                    ToastUtils.c(getString(R.string.network_connection_error))
                } else {
                    ToastUtils.c(getString(R.string.upload_picture_error_please_retry))
                }
            } else {
                if (NetworkUtils.a()) {
                    showLoading()
                    // lifecycleScope cancels this request when the activity is destroyed.
                    lifecycleScope.launch {
                        // Builds the request body from both images, then sends it
                        val body = client.buildFaceSwapBody(
                            cacheFile!!, originalFile!!
                        )
                        val result = client.requestFaceSwap(body)
                        // Only one of onSuccess and onFailure runs for a given Result.
                        result.onSuccess {
                            b_2.c(this@CoverEditFragment)
                                .h(this@CoverEditFragment).b()
                                .z(it.data).y(object : g_2<Bitmap> {
                                    override fun b(resource: Bitmap) {
                                        ToastUtils.c(getString(R.string.saved_successfully))
                                        // Stored before the badge text changes so the save branch
                                        // above finds it set.
                                        resultBitmap = resource
                                        binding.badgeView.text = getString(R.string.result)
                                        showResult(true)
                                    }

                                    override fun g(exception: r_2?) {
                                        ToastUtils.c(getString(R.string.upload_failed_please_retry))
                                        showResult(false)
                                    }

                                }).w(binding.ivMain)
                        }
                        result.onFailure {
                            showResult(false)
                            ToastUtils.c(getString(R.string.upload_failed_please_retry))
                        }
                    }
                } else {
                    ToastUtils.c(getString(R.string.network_connection_error))
                }
            }
        }
        binding.ivTouch.setOnTouchListener(ImageTouchListener(this))
    }

    override fun setupWindow() {
        super.setupWindow()
        binding.ivMain.layoutParams = binding.ivMain.layoutParams.apply {
            // The height is q_2.a() divided by 3.2, truncated; for 2000 it is 625.
            this.height = (q_2.a() / 3.2).toInt()
        }
        binding.ivSub.layoutParams = binding.ivSub.layoutParams.apply {
            this.height = (q_2.a() / 3.2).toInt()
        }
    }
}
