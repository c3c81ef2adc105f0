/*
 * A news entry from getNews. NewsDetailViewModel finds it by id and shows its body as HTML.
 */
package ru.belvifen.europa.data.dto

data class NewsItem(
    val id: String,
    val title: String,
    val category: String?,
    val image: String?,
    val body: String?,
)
