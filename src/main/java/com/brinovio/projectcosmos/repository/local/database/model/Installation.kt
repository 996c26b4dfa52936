/*
 * Process-wide singleton that caches the installation id in sID after the first read.
 */
package com.brinovio.projectcosmos.repository.local.database.model

import android.content.Context

import java.io.File
import java.util.UUID

/**
 * One random id per installation of the app. It is written to a file in the app's files
 * directory on first use and read back afterwards, so it changes only when the app's data is
 * cleared.
 */
object Installation {

    private const val INSTALLATION = "INSTALLATION"

    private var sID: String? = null

    @Synchronized
    fun id(context: Context): String {
        if (sID == null) {
            val installation = File(context.filesDir, INSTALLATION)
            if (!installation.exists()) {
                installation.writeText(UUID.randomUUID().toString())
            }
            sID = installation.readText()
        }
        return sID!!
    }
}
