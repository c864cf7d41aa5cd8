/*
 * Route names and argument keys shared by the code that builds routes and by MainActivity, which
 * declares them, so both sides use the same strings. screenArgument turns the item into JSON with
 * Gson and percent-encodes it, so characters such as & or ? in a title stay inside one query
 * value.
 */
package com.example.jetnewsapp.presentation.navigation

import android.net.Uri
import com.google.gson.Gson

sealed class Screen(val route: String) {
    object IntroScreen : Screen("intro_screen")
    object HomeScreen : Screen("home_screen")
    object SearchScreen : Screen("search_screen")

    object NewsScreen : Screen("news_screen") {
        const val category = "category"
    }

    object DetailScreen : Screen("detail_screen") {
        const val articleObject = "articleObject"
        const val movieObject = "movieObject"
        const val tvObject = "tvObject"
    }

    object PersonScreen : Screen("person_screen") {
        const val personObject = "personObject"
    }
}

/** The route suffix that carries item, as JSON, in the argument key. */
fun screenArgument(key: String, item: Any): String = "?$key=" + Uri.encode(Gson().toJson(item))
