/*
 * Keeps one random UUID per app install in a private file. The first construction generates it and
 * writes it out, and later constructions read it back, so uuid is set once the constructor
 * returns.
 */
package io.chirp.connect.util

import android.content.Context

import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.UUID

// A simple util to read the universally unique identifier.
internal class UuidStore(context: Context) {
    private val fileName: String = "chirp-uuid"
    var uuid: String? = null
        private set

    init {
        if (!context.getFileStreamPath(fileName).exists()) {
            uuid = UUID.randomUUID().toString()
            // MODE_PRIVATE limits access to the file to this app.
            val fos = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            fos.write(uuid!!.toByteArray())
            fos.close()
        } else {
            uuid = loadUuid(context)
        }
    }

    private fun loadUuid(context: Context): String {
        val buf = ByteArray(0)
        val fis: FileInputStream = context.openFileInput(fileName)
        fis.read(buf)
        val isr = InputStreamReader(fis)
        val sb = StringBuilder()
        val reader = BufferedReader(isr)
        var line: String? = reader.readLine()
        // Lines are joined with no separator, so a UUID written on one line comes back unchanged.
        while (line != null) {
            sb.append(line)
            line = reader.readLine()
        }
        reader.close()
        uuid = sb.toString()
        return uuid as String
    }
}
