package ru.yandex.med.implementation.file.provider;

import androidx.core.content.FileProvider;

/**
 * A FileProvider subclass that adds no behavior of its own.
 */
public class PhotosFileProvider extends FileProvider {
    // empty.
}
