package com.example.jetnewsapp.utils

import com.example.jetnewsapp.data.model.NewsResponse

/** The article that the previews show. */
val dummyNewsItem = NewsResponse.Article(
    author = "Jane Doe",
    title = "City opens its first solar-powered library",
    description = "The new library runs entirely on the panels on its roof.",
    url = "https://example.com/news/solar-library",
    urlToImage = null,
    publishedAt = "2024-05-02T09:30:00Z",
    content = "The library, built on the site of an old market hall, opened its doors on Monday."
)
