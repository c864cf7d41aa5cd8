/*
 * Base for Robolectric UI tests that drive the real MainActivity through its screens by visible
 * text and content descriptions. The compose rule launches the activity before the @Before method
 * starts StandInApi. The intro screen makes no request, so the API is running before any screen
 * that loads data. The helpers wait up to ten seconds for text and rows that appear after loads.
 */
package com.example.jetnewsapp

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import com.example.jetnewsapp.presentation.MainActivity
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Launches MainActivity against the stand-in API, as a user starts the app. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun startApi() = StandInApi.start()

    fun waitForText(text: String, substring: Boolean = false) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
    }

    fun click(text: String) = compose.onNodeWithText(text).performClick()

    fun back() = compose.onNodeWithContentDescription("Back").performClick()

    /** Scrolls the list down to the row that shows text, waiting for its page to load. */
    fun scrollListTo(text: String) = compose.waitUntil(10_000) {
        // performScrollToNode throws while no loaded row matches; runCatching turns that into a
        // retry until the page holding the row arrives.
        runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text)) }.isSuccess
    }

    fun openHome() {
        compose.onNodeWithText("Start reading").performScrollTo().performClick()
        waitForText("Top Headlines")
    }

    fun openSearch() {
        openHome()
        compose.onNodeWithContentDescription("Search").performClick()
        waitForText("Search structures")
    }
}
