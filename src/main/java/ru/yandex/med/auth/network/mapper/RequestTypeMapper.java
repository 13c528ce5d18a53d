package ru.yandex.med.auth.network.mapper;

/**
 * A patient's type on the account server: "main" for the account holder's own (default) profile,
 * "relative" for any other profile of the account.
 */
public class RequestTypeMapper {

    public static final String MAIN = "main";
    public static final String RELATIVE = "relative";

    public boolean isDefault(String type) {
        return MAIN.equals(type);
    }

    public String map(boolean isDefault) {
        return isDefault ? MAIN : RELATIVE;
    }
}
