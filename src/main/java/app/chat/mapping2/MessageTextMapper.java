/*
 * Converts a permission chat message into a permissions display message, passing the permissions
 * to the constructor and then setting the id.
 */
package app.chat.mapping2;

import app.garvavo.message.GarvavoPermissionsMessage;

import message.PermissionChatMessage;

public class MessageTextMapper extends BaseMapper<PermissionChatMessage, GarvavoPermissionsMessage> {
    @Override
    public GarvavoPermissionsMessage map(PermissionChatMessage data) {
        GarvavoPermissionsMessage adapter = new GarvavoPermissionsMessage(data.getPermissions());
        adapter.setValue(data.getId());
        return adapter;
    }
}
