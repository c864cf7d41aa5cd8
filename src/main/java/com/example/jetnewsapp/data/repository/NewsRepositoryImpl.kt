/*
 * Turns the two API calls into Paging 3 flows. Each public method hands pager a lambda that
 * fetches one numbered page and reports whether another page follows. pager wraps that lambda in
 * an ApiPagingSource inside a Pager whose page size and initial load size are both NEWS_PAGE_SIZE,
 * and exposes the Pager's flow. Every call makes a new Pager, so callers cache the flow
 * themselves.
 */
package com.example.jetnewsapp.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.example.jetnewsapp.data.model.MultiSearchResponse
import com.example.jetnewsapp.data.model.NewsResponse
import com.example.jetnewsapp.data.remote.NewsApi
import com.example.jetnewsapp.domain.repository.NewsRepository
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException

const val NEWS_PAGE_SIZE = 10

class NewsRepositoryImpl(private val newsApi: NewsApi) : NewsRepository {

    override fun getNewsByCategory(category: String): Flow<PagingData<NewsResponse.Article>> =
        pager { page ->
            val response = newsApi.getNewsByCategory(category, page, NEWS_PAGE_SIZE)
            // Paging continues while the pages so far hold fewer than totalResults. With 25
            // results, page 2 gives 20 < 25 and continues; page 3 gives 30, which is not below 25,
            // so it stops.
            response.articles to (page * NEWS_PAGE_SIZE < response.totalResults)
        }

    override fun multiSearch(query: String): Flow<PagingData<MultiSearchResponse.Result>> =
        pager { page ->
            val response = newsApi.multiSearch(query, page)
            // Uses the reported page count instead: page 2 of 3 continues, page 3 of 3 stops.
            response.results to (page < response.totalPages)
        }

    private fun <T : Any> pager(loadPage: suspend (page: Int) -> Pair<List<T>, Boolean>) =
        Pager(PagingConfig(pageSize = NEWS_PAGE_SIZE, initialLoadSize = NEWS_PAGE_SIZE)) {
            ApiPagingSource(loadPage)
        }.flow
}

/** Loads the API's pages from 1 on; loadPage gives a page's items and whether another page follows. */
class ApiPagingSource<T : Any>(
    private val loadPage: suspend (page: Int) -> Pair<List<T>, Boolean>
) : PagingSource<Int, T>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // A null key means the first load or a refresh (getRefreshKey returns null), so loading
        // starts at page 1.
        val page = params.key ?: 1
        return try {
            val (items, hasMore) = loadPage(page)
            // An empty page ends paging even when hasMore is true. Page 1 has no previous key;
            // page 3 has prevKey 2.
            LoadResult.Page(
                data = items,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (hasMore && items.isNotEmpty()) page + 1 else null
            )
        } catch (e: IOException) {
            // Only IOException and HttpException become LoadResult.Error, which the list shows
            // with Retry; any other exception propagates out of load.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    /** A refresh starts again from the first page. */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}
