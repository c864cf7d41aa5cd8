/*
 * Application class; all of its dependency setup is inherited from Hilt_JetNewsApp.
 */
package com.example.jetnewsapp

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class JetNewsApp : Hilt_JetNewsApp()
