/*
 * Enumerates how a day relates to now: today, tomorrow or other.
 */
package com.dorrovel.common.util

enum class RelativeDay { TODAY, TOMORROW, OTHER }
