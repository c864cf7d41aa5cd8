/*
 * First screen: a short description, a two-column grid of news categories and a button into the
 * headlines. Tapping a category opens NewsScreen for that category's API name, and the button
 * opens HomeScreen. Everything scrolls as one column, so a small screen can still reach the
 * button.
 */
package com.example.jetnewsapp.presentation.ui.screen.intro

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.example.jetnewsapp.R
import com.example.jetnewsapp.presentation.navigation.Screen
import com.example.jetnewsapp.presentation.ui.theme.Calisto
import com.example.jetnewsapp.presentation.ui.theme.primaryRed

/** The news categories of the intro: the API's category, its title and its picture. */
private val categories = listOf(
    Triple("business", "Business", R.drawable.business),
    Triple("technology", "Technology", R.drawable.tech),
    Triple("entertainment", "Entertainment", R.drawable.scarlett),
    Triple("sports", "Sports", R.drawable.vintage_car)
)

@Composable
fun IntroScreen(navController: NavController) {
    // padding comes after verticalScroll, so the 16 dp inset lies inside the scrolling area and
    // scrolls with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(text = stringResource(R.string.splash_desc), fontFamily = Calisto, fontSize = 17.sp)
        // chunked(2) splits the four categories into two rows of two. With an odd count the last
        // row holds one box, and weight(1f) stretches it to the full width.
        categories.chunked(2).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The category text goes into the route unencoded, as in news_screen/sports,
                // matching MainActivity's {category} segment.
                row.forEach { (category, title, picture) ->
                    IntroCategoryBox(
                        modifier = Modifier
                            .weight(1f)
                            .height(120.dp)
                            .clickable { navController.navigate(Screen.NewsScreen.route + "/" + category) },
                        painter = painterResource(picture),
                        title = title
                    )
                }
            }
        }
        // Navigates without popping the intro, so Back from the headlines returns here.
        Button(
            onClick = { navController.navigate(Screen.HomeScreen.route) },
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(backgroundColor = primaryRed)
        ) {
            SplashScreenLabel()
        }
    }
}
