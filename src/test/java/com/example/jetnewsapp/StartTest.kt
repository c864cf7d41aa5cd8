package com.example.jetnewsapp

import androidx.compose.ui.test.onNodeWithText
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun introShowsCategoriesAndStartReadingOpensHeadlines() {
        compose.onNodeWithText("The day's news", substring = true).assertExists()
        listOf("Business", "Technology", "Entertainment", "Sports").forEach { compose.onNodeWithText(it).assertExists() }
        openHome()
        waitForText("Harbour bridge reopens after two years of repairs")
        compose.onNodeWithText("Coffee prices climb to a ten-year high").assertDoesNotExist()
    }

    @Test
    fun categoryTileOpensThatCategorysNews() {
        click("Business")
        waitForText("Coffee prices climb to a ten-year high")
        compose.onNodeWithText("business").assertExists()
        compose.onNodeWithText("Harbour bridge reopens after two years of repairs").assertDoesNotExist()
    }

    @Test
    fun homeSearchActionOpensSearch() = openSearch()
}
