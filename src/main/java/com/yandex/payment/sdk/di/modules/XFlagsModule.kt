/*
 * Builds the parts of a feature-flag setup from an Android context and the SDK environment: a
 * shared-preferences provider, a file-backed flag store, a network client aimed at the flags
 * endpoint, a sync object joining network and store, and a flags provider fed with condition
 * parameters. The provide methods never call one another; a caller wires them, passing the prefs
 * provider and condition map into provideFlagsProvider, and the network config, network and store
 * into the later methods. Constructing the module also sets a global flags performance logger.
 */
package com.yandex.payment.sdk.di.modules

import android.content.Context
import com.yandex.metrica.YandexMetricaInternal
import com.yandex.passport.R
import com.yandex.payment.sdk.PaymentSdkEnvironment
import com.yandex.payment.sdk.utils.StethoProxyRealImpl
import com.yandex.payment.sdk.xflags.XFlagsConditionParameters
import com.yandex.xplat.common.DefaultFileSystem
import com.yandex.xplat.common.DefaultNetwork
import com.yandex.xplat.common.MobileFileSystemPath
import com.yandex.xplat.xflags.DefaultExposedFlagLogs
import com.yandex.xplat.xflags.FileSystemFlagConfigurationsStore
import lib.crossplatform.core.analytics.perf.FlagsPerfLogger
import lib.crossplatform.core.common.FileSystemHolder
import lib.crossplatform.core.common.JsonSerializer
import lib.crossplatform.core.common.JsonSerializerAdapter
import lib.crossplatform.core.common.Network
import lib.crossplatform.core.common.NetworkConfig
import lib.crossplatform.core.common.PrefsProvider
import lib.crossplatform.core.common.SharedPreferencesProvider
import lib.crossplatform.core.flags.ConditionParameter
import lib.crossplatform.core.flags.ConditionParametersHolder
import lib.crossplatform.core.flags.DevSettingsFlags
import lib.crossplatform.core.flags.FlagsLoggerHolder
import lib.crossplatform.core.flags.FlagsPaths
import lib.crossplatform.core.flags.FlagsProvider
import lib.crossplatform.core.flags.FlagsRegistry
import lib.crossplatform.core.flags.FlagsRepository
import lib.crossplatform.core.flags.FlagsStore
import lib.crossplatform.core.flags.FlagsSync
import lib.crossplatform.core.flags.MetricaEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.net.MalformedURLException
import java.net.URL

internal class XFlagsModule(
    private val context: Context,
    private val environment: PaymentSdkEnvironment
    ) {

    init {
        // This writes a shared global holder, so building a second module replaces the logger set
        // by the first.
        FlagsLoggerHolder.flagsPerfLogger = FlagsPerfLogger()
    }

    fun provideFlagsProvider(
        prefsProvider: PrefsProvider,
        params: Map<String, ConditionParameter>
    ): FlagsProvider {
        // Copies each key and value it is handed into the app environment of the metrica reporter,
        // which is fetched anew on every call.
        val metricaEnvironment = object : MetricaEnvironment {
            override fun setEnvironmentValues(keysAndValue: Map<String, String>) {
                val reporter = YandexMetricaInternal.getReporter(context, "YOUR_METRICA_API_KEY")
                for ((key, value) in keysAndValue) {
                    reporter.putAppEnvironmentValue(key, value)
                }
            }
        }
        val jsonSerializer = JsonSerializerAdapter(JsonSerializer())
        // Exposed-flag logs and dev settings live in two separately named preference files from
        // the same prefsProvider.
        val exposedFlagLogs =
            DefaultExposedFlagLogs(prefsProvider.prefs("xmail_exposed_flag_logs"))

        // A flag object registered under several keys is named once, because the values pass
        // through toSet before their names are taken.
        val flagNames =
            R.style.fromList(FlagsRegistry.shared.flags.values.toSet().map { it.name })

        // One serializer instance is shared by the repository and the dev settings.
        return FlagsProvider(
            flagsRepository = FlagsRepository(
                flagNames = flagNames,
                flagLogs = exposedFlagLogs,
                metricaEnvironment = metricaEnvironment,
                jsonSerializer = jsonSerializer
            ),
            conditionParametersHolder = ConditionParametersHolder(params),
            devSettingsFlags = DevSettingsFlags(
                prefsProvider.prefs(
                    "xmail_flags_dev_settings"
                ),
                jsonSerializer = jsonSerializer
            )
        )
    }

    fun provideFlagsStore(): FlagsStore {
        // The same DefaultFileSystem object fills both file-system arguments of the holder.
        val defaultFileSystem = DefaultFileSystem(context)
        val fileSystemHolder = FileSystemHolder(
            defaultFileSystem,
            MobileFileSystemPath(),
            defaultFileSystem
        )
        val jsonSerializer = JsonSerializerAdapter(JsonSerializer())
        // All flag files sit under one folder: with a root path of <root>, the files are
        // <root>/xmail_flags/activated_flags.json and <root>/xmail_flags/pending_flags.json,
        // joined by the holder's path helper.
        val rootDir = fileSystemHolder.path.join(
            listOf<String>(
                fileSystemHolder.directories.getRootPath(),
                "xmail_flags"
            )
        )
        val flagsPaths = FlagsPaths(
            rootDir = rootDir,
            activatedFlagsFile = fileSystemHolder.path.join(
                listOf<String>(
                    rootDir,
                    "activated_flags.json"
                )
            ),
            pendingFlagsFile = fileSystemHolder.path.join(
                listOf<String>(
                    rootDir,
                    "pending_flags.json"
                )
            )
        )
        return FileSystemFlagConfigurationsStore(fileSystemHolder, flagsPaths, jsonSerializer)
    }

    /**
     * The network and store come in as arguments, so the caller decides which instances are
     * shared.
     */
    fun provideFlagsSync(network: Network, flagsStore: FlagsStore): FlagsSync =
        FlagsSync(
            network,
            flagsStore
        )

    fun provideNetwork(networkConfig: NetworkConfig): Network {
        // toHttpUrlOrNull gives null for a string that is not a valid http or https URL, and that
        // case is turned into an IllegalArgumentException.
        val uriOrNull = FLAGS_BASE_URL.toHttpUrlOrNull()
        val uri = uriOrNull ?: throw IllegalArgumentException("Required value was null.")
        // addEncodedPathSegments splits FLAGS_PATH on slashes; the trailing slash adds an empty
        // last segment, so the built URL ends with a slash after mobile.
        val urlString: String = uri.newBuilder().addEncodedPathSegments(FLAGS_PATH).build().toString()
        // A MalformedURLException from the java.net.URL conversion is rethrown unchecked, wrapped
        // in a RuntimeException.
        return DefaultNetwork(try {
            URL(urlString)
        } catch (e: MalformedURLException) {
            throw RuntimeException(e)
        }, networkConfig, JsonSerializer())

    }

    /**
     * Positional arguments: the second is true only in the TESTING environment, converted through
     * R.style.fromBoolean, followed by an empty list and a null last argument.
     */
    fun provideNetworkConfig() = NetworkConfig(
        false,
        R.style.fromBoolean(environment == PaymentSdkEnvironment.TESTING),
        emptyList(),
        StethoProxyRealImpl.getInstance(),
        null
    )

    /**
     * Maps each preferences name to the app-private SharedPreferences file of that name.
     */
    fun providePrefsProvider(): PrefsProvider = SharedPreferencesProvider { name ->
        context.getSharedPreferences(
            name,
            Context.MODE_PRIVATE
        )
    }

    /**
     * Builds a new XFlagsConditionParameters from the context on every call and returns its
     * buildMap result.
     */
    fun providesConditions() = XFlagsConditionParameters(context).buildMap()

    companion object {
        private const val FLAGS_PATH = "api/mobile/"
        private const val FLAGS_BASE_URL = "https://flags.example"
    }
}
