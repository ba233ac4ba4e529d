/*
 * Exception carrying a numeric billing error code alongside its message.
 */
package com.dorrovel.common.billing

class BillingCommunicationException(
    val code: Int,
    message: String,
) : Exception(message)
