/*
 * Stores Passport accounts through PassportAccountDao, mapping AccountInfo to the PassportAccount
 * entity and back. The account's login is saved as oAuthToken and read back as the
 * SimpleCredentials token.
 */
package ru.yandex.med.auth.api.loginsdk

import auth.database.dao.PassportAccountDao
import app.auth2.PassportAccount
import passport.AccountInfo
import passport.SimpleCredentials

class LoginSdkAccountStorage(
    private val accountDao: PassportAccountDao
) {
    suspend fun saveAccount(account: AccountInfo) {
        accountDao.insertAccount(account.toEntity())
    }

    suspend fun getPassportAccount(uid: Long): AccountInfo? {
        return accountDao.getAccount(uid)?.toPassportAccount()
    }

    suspend fun getToken(uid: Long): String? {
        // Returns the login field of the account rebuilt from storage, or null when no row exists
        // for uid.
        return getPassportAccount(uid)?.login
    }

    /**
     * Rows are removed by the stored token string, not by uid.
     */
    suspend fun deleteToken(token: String) {
        accountDao.deleteAccount(token)
    }

    private fun PassportAccount.toPassportAccount(): AccountInfo = SimpleCredentials(
        uid = passportUid,
        token = oAuthToken
    )

    private fun AccountInfo.toEntity() = PassportAccount(
        passportUid = uid,
        oAuthToken = login
    )
}
