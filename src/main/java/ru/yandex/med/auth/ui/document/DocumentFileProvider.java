/*
 * Empty FileProvider subclass, giving a separate provider class whose behavior all comes from
 * FileProvider.
 */
package ru.yandex.med.auth.ui.document;

import androidx.core.content.FileProvider;

public class DocumentFileProvider extends FileProvider {
}
