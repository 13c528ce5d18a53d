package network.model;

import v9.c_2;

/**
 * No field is assigned in this class; each getter returns null until the fields are filled
 * elsewhere.
 */
public class AccountCredentials {

	@c_2("account_email")
	private String accountEmail;

	@c_2("media_server_ip")
	private String mediaServerIp;

	@c_2("user_name")
	private String userName;

	@c_2("user_password")
	private String userPassword;

	public String getAccountEmail() {
		return accountEmail;
	}

	public String getMediaServerIp() {
		return mediaServerIp;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserPassword() {
		return userPassword;
	}
}
