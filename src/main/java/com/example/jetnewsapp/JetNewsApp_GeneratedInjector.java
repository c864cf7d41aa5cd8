/*
 * Declares the one injection method for JetNewsApp, which SingletonC implements.
 */
package com.example.jetnewsapp;

public interface JetNewsApp_GeneratedInjector {
	void injectJetNewsApp(JetNewsApp jetNewsApp);
}
