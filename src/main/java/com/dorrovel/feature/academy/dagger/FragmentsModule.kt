/*
 * Declares Dagger Android injectors for the two academy fragments, the web view and the article
 * list. AcademyActivityBindingModule installs them inside the activity's subcomponent.
 */
package com.dorrovel.feature.academy.dagger

import com.dorrovel.feature.academy.artcile.WebViewFragment
import com.dorrovel.feature.academy.list.ArticlesListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentsModule {

    @ContributesAndroidInjector
    abstract fun contributeArticleFragment(): WebViewFragment

    @ContributesAndroidInjector
    abstract fun contributeArticleListFragment(): ArticlesListFragment

}
