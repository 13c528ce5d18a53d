/*
 * Adds a web-view login to the auth SDK's strategy scheme. It reports the WEBVIEW login type and
 * builds an Intent that opens WebViewLoginActivity with the request extras. It also reads the
 * result Intent back. The parser is created along with the strategy and handed to the intent
 * factory's base constructor, so result handling goes through that same instance.
 */
package auth2

import android.content.Context
import android.content.Intent
import auth.AuthToken
import com.yandex.authsdk.YandexAuthException
import com.yandex.authsdk.internal.WebViewLoginActivity
import com.yandex.authsdk.internal.b_2
import com.yandex.authsdk.internal.i_2
import com.yandex.authsdk.internal.strategy.LoginType

internal class WebViewAuthStrategy : AuthStrategy() {

    private val responseParser = WebViewResponseParser()

    private val intentFactory: AuthStrategy.IntentFactory = WebViewIntentFactory(responseParser)

    override fun getLoginType() = LoginType.WEBVIEW

    override fun getIntentFactory(): AuthStrategy.IntentFactory = intentFactory

    internal class WebViewIntentFactory(parser: WebViewResponseParser) : AuthStrategy.IntentFactory(parser) {

        override fun createIntent(context: Context, input: i_2): Intent {
            return Intent(context, WebViewLoginActivity::class.java).apply {
                AuthStrategy.putExtras(this, input.b(), input.a())
            }
        }
    }

    internal class WebViewResponseParser : AuthStrategy.ResponseParser {

        /**
         * Token and error are read from separate extra keys, and both return types are nullable,
         * so a caller checks each one independently.
         */
        override fun parseToken(data: Intent): AuthToken? {
            return b_2.e(data, "com.yandex.authsdk.EXTRA_TOKEN", AuthToken::class.java)
        }

        override fun parseError(data: Intent): YandexAuthException? {
            return b_2.f(data, "com.yandex.authsdk.EXTRA_ERROR", YandexAuthException::class.java)
        }
    }

    companion object {

        fun create(): AuthStrategy = WebViewAuthStrategy()
    }
}
