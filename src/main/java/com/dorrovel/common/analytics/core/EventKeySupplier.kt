/*
 * Provides the string key that identifies an analytics event type.
 */
package com.dorrovel.common.analytics.core

interface EventKeySupplier {
    val key: String
}
