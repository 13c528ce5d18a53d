package network.model;

import v9.c_2;

/**
 * No field is assigned in this class, so each getter returns null until the fields are filled
 * elsewhere.
 */
public class ChatCredentials {

	@c_2("chat_server")
	private String chatServer;

	@c_2("user_id")
	private String userId;

	@c_2("user_nickname")
	private String userNickname;

	@c_2("user_token")
	private String userToken;

	public String getChatServer() {
		return chatServer;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserNickname() {
		return userNickname;
	}

	public String getUserToken() {
		return userToken;
	}
}
