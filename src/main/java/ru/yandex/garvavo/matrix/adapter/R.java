package ru.yandex.garvavo.matrix.adapter;

public final class R {
    private R() {
        // Ничего не делаем
    }
}
