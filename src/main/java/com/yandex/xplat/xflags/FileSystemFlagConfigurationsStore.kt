/*
 * Stores raw flags responses in a pending file and promotes them on activation.
 * storeRawConfigurations encodes the JSON, ensures the folder exists and writes the pending file.
 * activate moves the pending file over the activated one, then reads, decodes and parses the
 * activated file through ActivatedResponseParser. Newly stored configurations therefore take
 * effect only on the next activate call.
 */
package com.yandex.xplat.xflags

import com.yandex.passport.R
import com.yandex.xplat.common.Encoding
import com.yandex.xplat.common.resolve
import lib.xplat.shared.common.FileSystemHolder
import lib.xplat.shared.common.FileSystemOperation
import lib.xplat.shared.common.JSONItem
import lib.xplat.shared.common.JsonSerializerAdapter
import lib.xplat.shared.common.MoveParameters
import lib.xplat.shared.common.ReadParameters
import lib.xplat.shared.flags.FlagsPaths
import lib.xplat.shared.flags.FlagsResponse
import lib.xplat.shared.flags.FlagsStore

internal open class FileSystemFlagConfigurationsStore(
    private val fs: FileSystemHolder,
    private val paths: FlagsPaths,
    private val serializer: JsonSerializerAdapter
) : FlagsStore {
    override fun storeRawConfigurations(
        storeRawResponse: JSONItem
    ): FileSystemOperation<Unit> {
        return R.style.toPromise(serializer.jsonSerializer.encodeToString(storeRawResponse))
            .flatThen { s ->
                val ensureFolder = paths.folderPath()
                // The folder is ensured before the write, so writing the pending file does not
                // fail on a missing folder.
                fs.ensureFolderExists(ensureFolder)
                    .flatThen {
                        fs.writeAsString(
                            paths.pendingConfigurationsPath(),
                            s,
                            Encoding.Utf8,
                            true
                        )
                    }
            }
    }

    override fun activate(): FileSystemOperation<FlagsResponse> {
        // Pending configurations replace the activated ones, which are then read back
        return fs.exists(paths.pendingConfigurationsPath()).flatThen { exists ->
            if (exists) {
                fs.impl.move(
                    paths.pendingConfigurationsPath(),
                    paths.activatedConfigurationsPath(),
                    MoveParameters(true, true)
                )
            } else {
                // With nothing pending, the previously activated file stays in place and is read
                // again below.
                resolve(Unit)
            }
        }.flatThen {
            val path = paths.activatedConfigurationsPath()
            fs.exists(path).flatThen { exists ->
                if (exists) {
                    fs.impl.readAsString(path, ReadParameters(null, null, Encoding.Utf8))
                        .flatThen { s ->
                            R.style.toPromise(serializer.jsonSerializer.decodeFromString(s))
                        }.flatThen(ActivatedResponseParser)
                } else {
                    // With no activated file yet, activate yields an empty response rather than an
                    // error.
                    resolve(FlagsResponse(mutableListOf(), mutableMapOf()))
                }
            }
        }
    }
}
