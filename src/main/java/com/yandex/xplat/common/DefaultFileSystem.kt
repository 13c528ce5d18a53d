/*
 * Implements a file system API on top of java.io.File. Each public operation wraps its work in a
 * local function and submits it to one named executor, which returns a FileSystemOperation.
 * Failures come back inside a CheckResult instead of being thrown. Expected conditions such as a
 * missing file, an existing target or a directory read as a file return early with specific
 * FileSystemError values. Any other Throwable becomes an unexpectedError tagged with the path.
 * Moves use ensureParentDirectory to check or create the destination's parent before renaming.
 */
package com.yandex.xplat.common

import android.content.Context
import android.util.Base64
import infra.runtime.generic.api.CheckResult
import infra.runtime.generic.api.ExecutorInfo
import infra.runtime.generic.api.FileSystemApi
import infra.runtime.generic.api.FileSystemOperation
import infra.runtime.generic.api.LimitedInputStream
import infra.runtime.generic.api.MakeDirectoryParameters
import infra.runtime.generic.api.MoveParameters
import infra.runtime.generic.api.ReadParameters
import infra.runtime.generic.api.RootPathProvider
import infra.runtime.generic.api.TaskExecutor
import infra.runtime.generic.api.WriteParameters
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

/**
 * Because this is inline, a bare return inside the closure exits the caller's operation()
 * directly. That is how the early error results below skip the wrapping. Only a normal completion
 * becomes a value with a null error.
 */
private inline fun <R> tryCatch(technicalPath: String, closure: () -> R): CheckResult<R> {
    return try {
        CheckResult(closure(), null)
    } catch (err: Throwable) {
        CheckResult(null, FileSystemError.unexpectedError(technicalPath, err))
    }
}

/**
 * Serves both as the file operations and as the root path provider. The root is the app's files
 * directory, captured once at construction.
 */
internal class DefaultFileSystem(context: Context) : FileSystemApi, RootPathProvider {
    private val rootPath = context.filesDir.absolutePath
    private val cachePath = context.cacheDir.absolutePath

    override fun getRootPath(): String = rootPath

    /**
     * Every operation in this class runs through this executor with the same shared options.
     */
    private val executor = TaskExecutor.Custom(
        ExecutorInfo.Named("FileSystemExecutor", createNamedExecutor("com.yandex.infra.FileSystemExecutor"))
    )
    private val executorOptions = TaskExecutor.Options()

    override fun readAsStringWithParams(path: String, params: ReadParameters): FileSystemOperation<String> {
        fun operation(): CheckResult<String> {
            val file = File(path)
            val encoding = params.encoding
            return tryCatch(path) {
                // Existence and directory checks run before opening the file. This gives callers
                // missing or unreadable results instead of a generic unexpectedError from the
                // stream constructor.
                if (!file.exists()) {
                    return CheckResult(null, FileSystemError.missing(path))
                }
                if (file.isDirectory) {
                    return CheckResult(null, FileSystemError.unreadable(path))
                }

                var fileStream: InputStream = FileInputStream(file)

                params.offset?.let {
                    fileStream.skip(it)
                }

                // The limit wraps the stream after the offset skip, so the length counts from the
                // offset position rather than from the file start.
                params.length?.let {
                    fileStream = LimitedInputStream(fileStream, it)
                }

                // BASE64 reads the raw bytes and encodes them without line breaks. Any other
                // encoding decodes text with the charset from charsetOf, falling back to UTF-8
                // when that is null. Closing the buffered wrapper with use closes the file stream
                // beneath it.
                when (encoding) {
                    Encoding.BASE64 -> fileStream.buffered().use { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) }
                    else -> (encoding.charsetOf() ?: StandardCharsets.UTF_8).let { InputStreamReader(fileStream, it) }.buffered().use { it.readText() }
                }
            }
        }

        return executor.runWithExecutor(executorOptions, ::operation)
    }

    override fun moveWithParams(source: String, dest: String, params: MoveParameters): FileSystemOperation<Unit> {
        fun operation(): CheckResult<Unit> {
            val sourceFile = File(source)
            val destFile = File(dest)

            return try {
                if (!sourceFile.exists()) {
                    return CheckResult(null, FileSystemError.missing(source))
                }
                // With canRewrite, the existing destination is removed first. File.delete returns
                // false for a non-empty directory, so such a destination yields unexpectedError
                // rather than being merged.
                if (destFile.exists()) {
                    if (params.canRewrite) {
                        if (!destFile.delete()) {
                            return CheckResult(null, FileSystemError.unexpectedError(dest, null))
                        }
                    } else {
                        return CheckResult(null, FileSystemError.alreadyExists(dest))
                    }
                }

                val directoryCreated = ensureParentDirectory(dest, params.createIntermediate)
                if (directoryCreated != null) {
                    return CheckResult(null, directoryCreated)
                }

                // renameTo can fail, for example across mount points. In that case the source is
                // copied recursively and then deleted. If deletion fails after a successful copy,
                // an error is returned and the copied destination remains.
                if (!sourceFile.renameTo(destFile)) {
                    if (sourceFile.copyRecursively(destFile)) {
                        if (!sourceFile.deleteRecursively()) {
                            return CheckResult(null, FileSystemError.unexpectedError(source, null))
                        }
                    } else {
                        return CheckResult(null, FileSystemError.unexpectedError(source, null))
                    }
                }
                CheckResult(Unit, null)
            } catch (err: Throwable) {
                // Best-effort cleanup of a partially moved destination
                try {
                    destFile.deleteRecursively()
                } catch (ignored: Throwable) {
                }
                CheckResult(null, FileSystemError.unexpectedError(dest, err))
            }
        }

        return executor.runWithExecutor(executorOptions, ::operation)
    }

    override fun writeAsStringWithParams(path: String, contents: String, params: WriteParameters): FileSystemOperation<Unit> {
        fun operation(): CheckResult<Unit> {
            val file = File(path)
            val encoding = params.encoding
            return tryCatch<Unit>(path) {
                // An existing path is accepted only when it is a regular file and canRewrite is
                // set. A directory, or any existing path without rewrite permission, gives
                // alreadyExists.
                if (file.exists()) {
                    if (file.isFile && params.canRewrite) {
                        // The existing file is replaced only after the new contents are written.
                    } else {
                        return CheckResult(null, FileSystemError.alreadyExists(path))
                    }
                }

                // When replacing, the contents go to a temp file in the same directory as the
                // target. The old file then stays intact until the write has finished and the
                // rename at the end succeeds. A new file is written in place.
                val target = if (file.exists()) File.createTempFile("write", ".tmp", file.absoluteFile.parentFile) else file
                try {
                    when (encoding) {
                        Encoding.BASE64 -> {
                            // Malformed Base64 input makes decode throw IllegalArgumentException.
                            // tryCatch reports it as unexpectedError before any bytes are written.
                            val bytes = Base64.decode(contents, Base64.DEFAULT)
                            FileOutputStream(target).buffered().use { it.write(bytes) }
                        }
                        else -> (encoding.charsetOf() ?: StandardCharsets.UTF_8).let { OutputStreamWriter(FileOutputStream(target), it) }.buffered().use { it.write(contents) }
                    }
                } catch (err: Throwable) {
                    // Only a temp file is cleaned up here. The error is then rethrown so tryCatch
                    // converts it into the result.
                    if (target != file) {
                        target.delete()
                    }
                    throw err
                }
                if (target != file && !target.renameTo(file)) {
                    target.delete()
                    return CheckResult(null, FileSystemError.unexpectedError(path, null))
                }
            }
        }

        return executor.runWithExecutor(executorOptions, ::operation)
    }

    override fun exists(path: String): FileSystemOperation<Boolean> {
        fun operation(): CheckResult<Boolean> {
            // Any exception while checking is reported as a false value, never as an error result.
            val exists = try {
                File(path).exists()
            } catch (err: Throwable) {
                false
            }
            return CheckResult(exists, null)
        }

        return executor.runWithExecutor(executorOptions, ::operation)
    }

    override fun makeDirectoryWithParams(path: String, params: MakeDirectoryParameters): FileSystemOperation<Unit> {
        fun operation(): CheckResult<Unit> {
            val dir = File(path)
            return tryCatch<Unit>(path) {
                // An existing path counts as alreadyExists whether it is a directory or a file.
                if (dir.exists()) {
                    return CheckResult(null, FileSystemError.alreadyExists(path))
                } else {
                    // Without createIntermediate, mkdir returns false when the parent is absent,
                    // and that surfaces as unexpectedError.
                    val created = if (params.createIntermediate) dir.mkdirs() else dir.mkdir()
                    if (!created) {
                        return CheckResult(null, FileSystemError.unexpectedError(path, null))
                    }
                }
            }
        }

        return executor.runWithExecutor(executorOptions, ::operation)
    }

    /**
     * Returns null when the parent directory of path is usable, otherwise the error to report. A
     * parent that exists but is a file gives unexpectedError.
     */
    fun ensureParentDirectory(path: String, createIntermediate: Boolean): YSError? {
        val parentFile = File(path).parentFile
        return try {
            if (parentFile.exists()) {
                when {
                    !parentFile.isDirectory -> FileSystemError.unexpectedError(parentFile.absolutePath, null)
                    else -> null
                }
            } else {
                // Without createIntermediate, creation is not attempted. For example, a
                // destination of /a/b/c.txt with /a/b absent yields missing for /a/b. With
                // createIntermediate, a failed mkdirs is reported as unexpectedError instead.
                val created = if (createIntermediate) parentFile.mkdirs() else false
                if (!created) {
                    if (createIntermediate) {
                        FileSystemError.unexpectedError(parentFile.absolutePath, null)
                    } else {
                        FileSystemError.missing(parentFile.absolutePath)
                    }
                } else {
                    null
                }
            }
        } catch (err: Throwable) {
            FileSystemError.unexpectedError(parentFile.absolutePath, err)
        }
    }

}
