/*
 * Stand-in for the login SDK's settings (authsdk): only the context it is built with.
 */
package authsdk

import android.content.Context

class AuthSdkConfig(val context: Context)
