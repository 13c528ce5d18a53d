/*
 * Immutable inputs for one checkout info row. Only title and price are required, and avatar is
 * read only when displayAvatar is true.
 */
package ru.yandex.med.ui.checkout

data class CheckoutServiceInfoViewParams(
    val title: String,
    val price: String,
    val description: String? = null,
    val oldPrice: String? = null,
    val discountPercent: String? = null,
    val displayAvatar: Boolean = false,
    val avatar: String? = null,
    val titleIsBold: Boolean = true,
)
