package com.dorrovel.feature.academy.artcile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import com.dorrovel.common.base.BaseFragment

/**
 * Shows the page at articleUrl in a WebView built in code. Links open inside the same view.
 */
class WebViewFragment : BaseFragment() {

    private val args: WebViewFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        WebView(inflater.context).apply {
            webViewClient = WebViewClient()
            loadUrl(args.articleUrl)
        }
}
