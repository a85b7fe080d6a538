package app.elrovan

import aiserver.AiImageServer
import com.bumptech.glide.Glide
import org.junit.rules.ExternalResource

/** Points ImageRepository at a fresh local AI server for one test, and takes it down after. */
class AiServerRule : ExternalResource() {
    lateinit var server: AiImageServer

    override fun before() {
        // Port 0 lets the system pick a free port.
        server = AiImageServer(0)
        System.setProperty(ImageRepository.BASE_URL_PROPERTY, server.baseUrl())
        // Resetting the instance keeps one test's server URL from carrying into the next.
        ImageRepository.instance = null
    }

    override fun after() {
        server.stop()
        Glide.tearDown()
        System.clearProperty(ImageRepository.BASE_URL_PROPERTY)
        ImageRepository.instance = null
    }
}
