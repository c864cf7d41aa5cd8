package com.example.jetnewsapp

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchTest : AppTest() {
    private fun type(text: String) = compose.onNode(hasSetTextAction()).performTextInput(text)

    private fun assertNoSpinner() =
        compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertCountEquals(0)

    private fun searches() = StandInApi.requests.count { "search/multi" in it }

    @Test
    fun typedQueryShowsMoviesTvAndPeopleAfterTheDebounce() {
        openSearch()
        assertNoSpinner()
        type("bat")
        waitForText("Batman Begins")
        assertNoSpinner()
        listOf("The Batman", "Batwoman", "Jason Bateman").forEach { scrollListTo(it) }
        compose.onNodeWithText("The Matrix").assertDoesNotExist()
    }

    @Test
    fun newQueryOfTheSameLengthSearchesAgain() {
        openSearch()
        type("bat")
        waitForText("Batman Begins")
        compose.onNode(hasSetTextAction()).performTextReplacement("mat")
        waitForText("The Matrix")
    }

    @Test
    fun searchKeySearchesAtOnce() {
        openSearch()
        compose.mainClock.autoAdvance = false
        type("matrix")
        compose.onNode(hasSetTextAction()).performImeAction()
        // At most 20 frames, well under the 750 ms debounce, while the request gets through.
        for (frame in 1..20) {
            if (StandInApi.requests.any { "query=matrix" in it }) break
            compose.mainClock.advanceTimeByFrame()
            Thread.sleep(100)
        }
        assertTrue(StandInApi.requests.any { "query=matrix" in it })
        compose.mainClock.autoAdvance = true
        waitForText("The Matrix")
    }

    @Test
    fun blankQueryFiresNothing() {
        openSearch()
        type("bat")
        waitForText("Batman Begins")
        val before = searches()
        compose.onNode(hasSetTextAction()).performTextReplacement("   ")
        compose.mainClock.advanceTimeBy(2_000)
        Thread.sleep(1_000)
        compose.waitForIdle()
        assertEquals(before, searches())
    }

    @Test
    fun failedLoadShowsErrorAndRetryLoadsAgain() {
        openSearch()
        StandInApi.stop()
        try {
            type("bat")
            waitForText("Failed to connect", substring = true)
        } finally {
            StandInApi.start()
        }
        click("Retry")
        waitForText("Batman Begins")
    }

    @Test
    fun movieRowOpensItsDetailsAndPersonRowThePerson() {
        openSearch()
        type("bat")
        waitForText("Batman Begins")
        click("Batman Begins")
        waitForText("A young man turns his fear into a mask.")
        compose.onNodeWithText("Read full article").assertExists()

        back()
        scrollListTo("Jason Bateman")
        click("Jason Bateman")
        waitForText("Acting")
        compose.onNodeWithText("Read full article").assertExists()
    }
}
