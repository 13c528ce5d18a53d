package ru.yandex.med.network_logger.impl;

import androidx.core.content.FileProvider;

/**
 * FileProvider для предоставления доступа к файлам логов.
 */
public class LogFileProvider extends FileProvider {

}
