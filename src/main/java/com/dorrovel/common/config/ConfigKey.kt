/*
 * Maps each config entry to the remote config key that getString reads.
 */
package com.dorrovel.common.config

enum class ConfigKey(val key: String) {
    ProductsList("android_products_list"),
    AppConfig("android_application_config")
}
