/*
 * Gson model of a headlines page; its keys match the property names, so no @SerializedName is
 * needed.
 */
package com.example.jetnewsapp.data.model

/** One page of the news API's headlines. */
data class NewsResponse(
    val status: String?,
    val totalResults: Int,
    val articles: List<Article>
) {
    /**
     * One article; also the JSON carried in detail routes and the model that DetailScreen shows.
     */
    data class Article(
        val author: String?,
        val title: String?,
        val description: String?,
        val url: String?,
        val urlToImage: String?,
        val publishedAt: String?,
        val content: String?
    )
}
