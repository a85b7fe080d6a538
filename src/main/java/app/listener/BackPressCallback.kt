/*
 * Runs the supplied lambda on every system back press, and the callback is enabled from the moment
 * it is constructed.
 */
package app.listener

import androidx.activity.OnBackPressedCallback

/**
 * 시스템 뒤로가기 처리
 */
class BackPressCallback(
    private val action: () -> Unit
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        action()
    }
}
