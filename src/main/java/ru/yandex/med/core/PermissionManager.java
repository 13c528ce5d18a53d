package ru.yandex.med.core;

import io.reactivex.Single;

public interface PermissionManager {

    /**
     * The only permission defined; pass it to both methods.
     */
    public static enum Permission {
        WRITE_DISK_PERMISSION
    }

    /**
     * @return true если даны все разрешения
     */
    boolean hasPermissions(Permission... permission);

    /**
     * @return сингл возвращающий результат запрошенного разрешения
     */
    Single<Boolean> requestPermissions(Permission... permissions);

}
