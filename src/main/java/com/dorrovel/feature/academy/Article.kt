/*
 * One academy article: its title, its description and its URL.
 */
package com.dorrovel.feature.academy

data class Article(val title: String, val description: String, val url: String)
