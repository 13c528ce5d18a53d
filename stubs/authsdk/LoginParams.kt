/*
 * Stand-in for the login SDK's login options (authsdk): the app passes none.
 */
package authsdk

class LoginParams
