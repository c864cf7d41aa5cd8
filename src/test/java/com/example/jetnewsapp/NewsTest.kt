package com.example.jetnewsapp

import android.content.Intent
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class NewsTest : AppTest() {
    @Test
    fun categoryListLoadsPageAfterPageAndOpensDetails() {
        click("Technology")
        waitForText("Chip makers race to build smaller transistors")
        scrollListTo("Solar panels on every new school, council says")
        assertTrue(StandInApi.requests.any { "category=technology&page=2&pageSize=10" in it })

        click("Solar panels on every new school, council says")
        waitForText("Tech Desk 12")
        compose.onNodeWithText("Full story 12", substring = true).assertExists()
        click("Read full article")
        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://news.example.com/tech-12", intent.dataString)

        back()
        waitForText("Chip makers race to build smaller transistors")
    }

    @Test
    fun articleWithoutAuthorShowsDashes() {
        click("Technology")
        waitForText("Battery startup promises ten-minute charging")
        click("Battery startup promises ten-minute charging")
        waitForText("----")
    }
}
