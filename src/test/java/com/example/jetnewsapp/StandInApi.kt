package com.example.jetnewsapp

import com.example.jetnewsapp.di.BASE_URL_PROPERTY
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Runs stubs/NewsApiStub.java on a free port of this machine and points the app at it, unless
 * -Djetnews.baseUrl already points it at a stand-in started by hand.
 */
object StandInApi {
    private var process: Process? = null
    private var port = 0

    /** The requests the stand-in has answered, as "GET /path?query". */
    val requests = CopyOnWriteArrayList<String>()

    fun start() {
        if (process != null) return
        if (port == 0 && System.getProperty(BASE_URL_PROPERTY) != null) return // one started by hand
        val java = File(System.getProperty("java.home"), "bin/java").path
        val started = ProcessBuilder(java, "stubs/NewsApiStub.java", port.toString()).redirectErrorStream(true).start()
        val lines = started.inputStream.bufferedReader()
        val address = lines.readLine()?.substringAfter("serving ")
            ?: error("the stand-in did not start")
        port = address.trimEnd('/').substringAfterLast(':').toInt()
        System.setProperty(BASE_URL_PROPERTY, address)
        Thread { lines.forEachLine { requests += it } }.apply { isDaemon = true }.start()
        process = started
        Runtime.getRuntime().addShutdownHook(Thread { started.destroy() })
    }

    /** Stops answering; start() serves again on the same port. */
    fun stop() {
        process?.apply { destroy(); waitFor() }
        process = null
    }
}
