package resources;

/**
 * Menus of the chat screen. Each field reads R.menu when the class loads.
 */
public final class MenuResources {
    public static int doctor_chat = R.menu.doctor_chat;
}
