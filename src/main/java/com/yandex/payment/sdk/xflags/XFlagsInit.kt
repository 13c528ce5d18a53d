/*
 * Loads and activates remote feature flags for the payment SDK. A lazily built dependency
 * component supplies the sync, store, provider and condition parameters. fetchFlags starts an
 * asynchronous fetch and runs the completion on success, failure or a thrown error. initFlags
 * registers two flags, waits for stored flags with a bounded blocking call, then logs one flag and
 * reports another to analytics. Companion-level fetched and activated flags, shared by all
 * instances, make each step a no-op after its first success.
 */
package com.yandex.payment.sdk.xflags

import android.content.Context
import com.yandex.payment.sdk.PaymentSdkEnvironment
import com.yandex.payment.sdk.di.DaggerFlagsComponent
import com.yandex.payment.sdk.di.FlagsComponent
import com.yandex.payment.sdk.di.modules.XFlagsModule
import com.yandex.payment.sdk.utils.blockingResult
import com.yandex.xplat.common.PlatformType
import com.yandex.xplat.xflags.FlagsInit
import vendor.xplat.core.common.AnalyticsParams
import vendor.xplat.core.common.ErrorLogger
import vendor.xplat.core.common.Platform
import vendor.xplat.core.events.api.Analytics
import vendor.xplat.core.events.api.FlagsRegistry
import vendor.xplat.core.flags.FlagsDeclarations
import vendor.xplat.core.flags.FlagsSetup

internal class XFlagsInit(
    private val context: Context,
    environment: PaymentSdkEnvironment
) {
    /**
     * Built on first use, so creating this class does no dependency work; both methods share this
     * one component.
     */
    private val flagsComponent: FlagsComponent by lazy {
        DaggerFlagsComponent.builder()
            .xFlagsModule(XFlagsModule(context, environment))
            .build()
    }

    fun fetchFlags(uuid: String, completion: (() -> Unit)?) {
        // fetched lives in the companion, so a success from any instance skips later fetches, but
        // the completion still runs.
        if (fetched) {
            completion?.invoke()
            return
        }
        try {
            val flagsSync = flagsComponent.flagsSync()

            val env: Platform = object : Platform {
                override val type: PlatformType = PlatformType.android

                override val isTablet: Boolean = com.yandex.payment.sdk.utils.isTablet(context)
            }
            // The completion runs whether the promise resolves or fails, yet only success sets
            // fetched, so a failed fetch is attempted again on the next call.
            FlagsInit.fetchFlags(
                flagsSync,
                "mobilepayment",
                uuid,
                env,
                flagsComponent.conditionParams()
            ).then { fetched = true; completion?.invoke() }.fail { completion?.invoke() }
        } catch (e: Throwable) {
            ErrorLogger.instance.error("Failed to initialize flags: ${e.message}")
            completion?.invoke()
        }
    }

    internal fun initFlags() {
        try {
            if (activated) {
                return
            }
            FlagsDeclarations.instance.registerFlag(FlagsRegistry.testBooleanFlagEnabled)
            FlagsDeclarations.instance.registerFlag(FlagsSetup.FlushEnvVariables)

            val flagsStore = flagsComponent.flagsStore()
            val xmailFlagsProvider = flagsComponent.xmailFlagsProvider()
            blockingResult(
                FlagsInit.initFlags(flagsStore, xmailFlagsProvider), blockingLoadFlagsTimeoutMS
            )
            ErrorLogger.instance.info("xmail_flushEnvVariables ${FlagsSetup.FlushEnvVariables.getValue()}")

            val params = AnalyticsParams()
            params.putBoolean("value", FlagsRegistry.testBooleanFlagEnabled.getValue())
            Analytics.event("xflags_testBooleanFlagEnabled", params).report()

            // Set only after every step above returned without throwing; any throw leaves it false
            // so a later call tries again.
            activated = true
        } catch (e: Throwable) {
            ErrorLogger.instance.error("Failed to initialize flags: ${e.message}")
        }
    }

    companion object {
        internal var fetched = false
        private var activated = false
        private const val blockingLoadFlagsTimeoutMS = 500L
    }
}
