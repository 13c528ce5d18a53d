package model;

import java.util.List;

/**
 * The signed-in account as the sign-in module stores it (one row of the accounts table, see
 * app.database.AccountTableMapper): passport uid and OAuth token, the backend's account id, contact
 * fields, push token, the current sign-in type and the agreements the user accepted.
 */
public class Account {

    public long id;
    public String accountId;
    public long passportUid;
    public String token;
    public String phone;
    public String email;
    public String pushToken;
    public String currentAuthType;
    public boolean agreementAccepted;
    public boolean medicalInterferenceAgreementAccepted;
    public boolean legalConditionsSatisfied;
    public boolean promoAgreementAccepted;
    public List<String> authTypes;

    public Account() {
    }

    public Account(long passportUid, String token) {
        this.passportUid = passportUid;
        this.token = token;
    }

    public Account(Account other) {
        this.id = other.id;
        this.accountId = other.accountId;
        this.passportUid = other.passportUid;
        this.token = other.token;
        this.phone = other.phone;
        this.email = other.email;
        this.pushToken = other.pushToken;
        this.currentAuthType = other.currentAuthType;
        this.agreementAccepted = other.agreementAccepted;
        this.medicalInterferenceAgreementAccepted = other.medicalInterferenceAgreementAccepted;
        this.legalConditionsSatisfied = other.legalConditionsSatisfied;
        this.promoAgreementAccepted = other.promoAgreementAccepted;
        this.authTypes = other.authTypes;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public long getPassportUid() {
        return passportUid;
    }

    public void setPassportUid(long passportUid) {
        this.passportUid = passportUid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getCurrentAuthType() {
        return currentAuthType;
    }

    public void setCurrentAuthType(String currentAuthType) {
        this.currentAuthType = currentAuthType;
    }

    public boolean isAgreementAccepted() {
        return agreementAccepted;
    }

    public void setAgreementAccepted(boolean agreementAccepted) {
        this.agreementAccepted = agreementAccepted;
    }

    public boolean isMedicalInterferenceAgreementAccepted() {
        return medicalInterferenceAgreementAccepted;
    }

    public void setMedicalInterferenceAgreementAccepted(boolean accepted) {
        this.medicalInterferenceAgreementAccepted = accepted;
    }

    public boolean isLegalConditionsSatisfied() {
        return legalConditionsSatisfied;
    }

    public void setLegalConditionsSatisfied(boolean legalConditionsSatisfied) {
        this.legalConditionsSatisfied = legalConditionsSatisfied;
    }

    public boolean isPromoAgreementAccepted() {
        return promoAgreementAccepted;
    }

    public void setPromoAgreementAccepted(boolean promoAgreementAccepted) {
        this.promoAgreementAccepted = promoAgreementAccepted;
    }

    /**
     * Onboarding is done once the account holds a phone number (the phone step is the last one).
     */
    public boolean isOnboarded() {
        return phone != null && !phone.isEmpty();
    }

    /**
     * Whether the user signed in with a phone-only account (the account server's "phonish" type).
     */
    public boolean isPhonish() {
        return "phonish".equalsIgnoreCase(currentAuthType);
    }

    /**
     * The sign-in type is not known yet (not stored), so it has to be asked from the account server.
     */
    public boolean needsAuthTypeCheck() {
        return currentAuthType == null;
    }

    public List<String> getAuthTypes() {
        return authTypes;
    }

    public void setAuthTypes(List<String> authTypes) {
        this.authTypes = authTypes;
    }
}
