/*
 * Toolbar to install as the action bar. A null title or icon resource is skipped.
 */
package com.dorrovel.common.base

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

data class ToolbarConfig(
    val toolbar: Toolbar,
    @StringRes val screenTitleResource: Int?,
    @DrawableRes val homeButtonResource: Int?
)
