/*
 * Room database whose only data access point is the PassportAccountDao returned by accountDao.
 */
package ru.yandex.med.auth.database;

import androidx.room.RoomDatabase;

import auth.database.dao.PassportAccountDao;

public abstract class LoginSdkPassportDatabase extends RoomDatabase {

    abstract public PassportAccountDao accountDao();
}
