/*
 * Gson model of one paged multi-search reply. @SerializedName maps the snake_case keys onto the
 * camelCase properties. Every Result field except id is nullable, so a key missing from the reply
 * leaves null.
 */
package com.example.jetnewsapp.data.model

import com.google.gson.annotations.SerializedName

/** One page of the API's multi search: movies, tv shows and people. */
data class MultiSearchResponse(
    val page: Int,
    val results: List<Result>,
    @SerializedName("total_pages") val totalPages: Int,
    @SerializedName("total_results") val totalResults: Int
) {
    /**
     * One search hit. For example, a result with name set, title null, posterPath null and
     * profilePath set becomes an Article whose title is the name and whose urlToImage is the
     * profile path; url and content are always null.
     */
    data class Result(
        val id: Int,
        @SerializedName("media_type") val mediaType: String?,
        val title: String?,
        val name: String?,
        val overview: String?,
        @SerializedName("poster_path") val posterPath: String?,
        @SerializedName("profile_path") val profilePath: String?,
        @SerializedName("release_date") val releaseDate: String?,
        @SerializedName("known_for_department") val knownForDepartment: String?
    ) {
        /** What the detail screen shows of a movie, a tv show or a person. */
        fun toArticle() = NewsResponse.Article(
            author = knownForDepartment,
            title = title ?: name,
            description = overview,
            url = null,
            urlToImage = posterPath ?: profilePath,
            publishedAt = releaseDate,
            content = null
        )
    }
}
