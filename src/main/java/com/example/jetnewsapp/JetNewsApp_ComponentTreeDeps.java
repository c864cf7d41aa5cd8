/*
 * Declares an empty final marker class with no members or behavior.
 */
package com.example.jetnewsapp;

public final class JetNewsApp_ComponentTreeDeps {
}
