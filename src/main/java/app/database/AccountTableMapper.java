/*
 * Converts an Account to and from a database row. toContentValues builds the values for a write,
 * and fromCursor reads a row back through the BaseCursorMapper column helpers. Both directions use
 * the same literal column names, so renaming a column means changing both.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import model.Account;

public class AccountTableMapper extends BaseCursorMapper<Account> {
  /**
   * Null or empty strings are left out of the values, so an update keeps the stored column and an
   * insert gets the column default.
   */
  public final void putIfNotEmpty(ContentValues values, String key, String value) {
    if (!TextUtils.isEmpty(value)) {
      values.put(key, value);
    }
  }

  public ContentValues toContentValues(Account account) {
    final ContentValues values = new ContentValues();
    // Numeric and boolean fields are always written, so a false flag or a zero uid overwrites what
    // was stored.
    values.put("passportUid", account.getPassportUid());
    putIfNotEmpty(values, "token", account.getToken());
    putIfNotEmpty(values, "phone", account.getPhone());
    putIfNotEmpty(values, "accountId", account.getAccountId());
    putIfNotEmpty(values, "email", account.getEmail());
    putIfNotEmpty(values, "pushToken", account.getPushToken());
    values.put("currentAuthType", account.getCurrentAuthType());
    values.put("agreementAccepted", account.isAgreementAccepted());
    values.put("medicalInterferenceAgreementAccepted", account.isMedicalInterferenceAgreementAccepted());
    values.put("legalConditionsSatisfied", account.isLegalConditionsSatisfied());
    values.put("promoAgreementAccepted", account.isPromoAgreementAccepted());
    return values;
  }

  public Account fromCursor(Cursor cursor) {
    final Account account = new Account();
    // _id is only read here; toContentValues never writes it, which leaves the row id to the
    // database.
    account.setId(getLong(cursor, "_id"));
    account.setAccountId(getString(cursor, "accountId"));
    account.setPassportUid(getLong(cursor, "passportUid"));
    account.setToken(getString(cursor, "token"));
    account.setPhone(getString(cursor, "phone"));
    account.setEmail(getString(cursor, "email"));
    account.setPushToken(getString(cursor, "pushToken"));
    account.setCurrentAuthType(getString(cursor, "currentAuthType"));
    account.setAgreementAccepted(getBoolean(cursor, "agreementAccepted"));
    account.setMedicalInterferenceAgreementAccepted(getBoolean(cursor, "medicalInterferenceAgreementAccepted"));
    account.setLegalConditionsSatisfied(getBoolean(cursor, "legalConditionsSatisfied"));
    account.setPromoAgreementAccepted(getBoolean(cursor, "promoAgreementAccepted"));
    return account;
  }
}
