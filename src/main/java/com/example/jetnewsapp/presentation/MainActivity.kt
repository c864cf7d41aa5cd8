/*
 * Hosts the whole Compose UI in one activity and defines its navigation graph. onCreate applies
 * the theme and AppNavigation, and AppNavigation maps each Screen route to a composable, starting
 * at the intro. Two kinds of route carry data in their paths. The news route carries a category
 * segment. The detail and person routes carry a JSON object in an optional query argument, which
 * DetailViewModel decodes.
 */
package com.example.jetnewsapp.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.example.jetnewsapp.presentation.navigation.Screen
import com.example.jetnewsapp.presentation.ui.screen.details.DetailScreen
import com.example.jetnewsapp.presentation.ui.screen.details.DetailViewModel
import com.example.jetnewsapp.presentation.ui.screen.home.HomeScreen
import com.example.jetnewsapp.presentation.ui.screen.intro.IntroScreen
import com.example.jetnewsapp.presentation.ui.screen.news.NewsScreen
import com.example.jetnewsapp.presentation.ui.screen.search.SearchScreen
import com.example.jetnewsapp.presentation.ui.theme.JetNewsAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            JetNewsAppTheme {
                AppNavigation()
            }
        }
    }
}

@Composable
fun AppNavigation() {
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = Screen.IntroScreen.route) {
        composable(Screen.IntroScreen.route) { IntroScreen(navController) }
        composable(Screen.HomeScreen.route) { HomeScreen(navController) }
        composable(Screen.SearchScreen.route) { SearchScreen(navController) }
        // The route becomes news_screen/{category}; IntroScreen fills the segment, as in
        // news_screen/business.
        composable(
            Screen.NewsScreen.route + "/{${Screen.NewsScreen.category}}",
            arguments = listOf(navArgument(Screen.NewsScreen.category) { type = NavType.StringType })
        ) {
            NewsScreen(navController, it.arguments?.getString(Screen.NewsScreen.category))
        }
        // Articles and search results arrive as JSON in one of the optional query arguments.
        for ((route, keys) in listOf(
            Screen.DetailScreen.route to listOf(
                Screen.DetailScreen.articleObject, Screen.DetailScreen.movieObject, Screen.DetailScreen.tvObject
            ),
            Screen.PersonScreen.route to listOf(Screen.PersonScreen.personObject)
        )) {
            // Builds
            // detail_screen?articleObject={articleObject}&movieObject={movieObject}&tvObject={tvObject}
            // and person_screen?personObject={personObject}. Every key is nullable with a null
            // default, so a route carrying just one key, as screenArgument builds, still matches.
            composable(
                route + keys.joinToString("&", "?") { "$it={$it}" },
                arguments = keys.map { navArgument(it) { type = NavType.StringType; nullable = true; defaultValue = null } }
            ) {
                // Both destinations share DetailScreen. The ViewModel's SavedStateHandle holds the
                // route's arguments, and the ViewModel picks the one that is present.
                val detailViewModel: DetailViewModel = hiltViewModel()
                DetailScreen(navController, detailViewModel.newsItem)
            }
        }
    }
}
