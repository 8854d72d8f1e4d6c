package unnamed

import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import java.nio.file.Files
import java.nio.file.OpenOption
import java.nio.file.Path
import java.nio.file.StandardOpenOption

import kotlin.SinceKotlin
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.readText
import kotlin.io.use

/**
 * Appends the given [text] to the end of this file using the specified [charset] (optional).
 */
@SinceKotlin("1.5")
@Throws(IOException::class)
fun Path.appendText(text: CharSequence, charset: Charset = Charsets.UTF_8) {
    // Without CREATE among the options, a missing file fails with NoSuchFileException instead of
    // being created. use closes the writer, and so flushes it, even when append throws.
    OutputStreamWriter(Files.newOutputStream(this, StandardOpenOption.APPEND), charset).use { it.append(text) }
}

/**
 * Reads the content of this file as text using the specified [charset] (optional) and returns it as a [String].
 */
@SinceKotlin("1.5")
@Throws(IOException::class)
fun Path.readText(charset: Charset = Charsets.UTF_8): String =
        InputStreamReader(Files.newInputStream(this), charset).use { it.readText() }

/**
 * Writes the given [text] to this file using the specified [charset] (optional) and open [options].
 */
@SinceKotlin("1.5")
@Throws(IOException::class)
fun Path.writeText(text: CharSequence, charset: Charset = Charsets.UTF_8, vararg options: OpenOption) {
    // With no options given, Files opens with CREATE, TRUNCATE_EXISTING and WRITE, so existing
    // content is replaced.
    OutputStreamWriter(Files.newOutputStream(this, *options), charset).use { it.append(text) }
}
