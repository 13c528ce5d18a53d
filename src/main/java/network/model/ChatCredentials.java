/*
 * Holds the chat connection details that Gson reads from JSON under the annotated snake_case keys.
 * The class is read-only after deserialization, and a missing key leaves its getter returning
 * null.
 */
package network.model;

import com.google.gson.annotations.SerializedName;

public class ChatCredentials {

	@SerializedName("chat_server")
	private String chatServer;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("user_nickname")
	private String userNickname;

	@SerializedName("user_token")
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
