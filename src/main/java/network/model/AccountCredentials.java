/*
 * Holds account login details that Gson reads from JSON, binding each field to the snake_case key
 * named in its annotation. No setters exist, so any key missing from the payload leaves its getter
 * returning null.
 */
package network.model;

import com.google.gson.annotations.SerializedName;

public class AccountCredentials {

	@SerializedName("account_email")
	private String accountEmail;

	@SerializedName("media_server_ip")
	private String mediaServerIp;

	@SerializedName("user_name")
	private String userName;

	@SerializedName("user_password")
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
