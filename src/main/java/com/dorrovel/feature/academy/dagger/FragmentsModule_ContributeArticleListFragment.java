/*
 * Registers ArticlesListFragment with dagger.android: a subcomponent with no extra modules injects
 * the fragment, and its builder is bound into the AndroidInjector.Factory map under
 * ArticlesListFragment's class key for a dispatching injector to find.
 */
package com.dorrovel.feature.academy.dagger;

import com.dorrovel.feature.academy.list.ArticlesListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeArticleListFragment.ArticlesListFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeArticleListFragment {

  /**
   * Never instantiated; the class exists only for its annotations.
   */
  private FragmentsModule_ContributeArticleListFragment() {
  }

  @Subcomponent
  public interface ArticlesListFragmentSubcomponent extends AndroidInjector<ArticlesListFragment> {

    abstract class Builder extends AndroidInjector.Builder<ArticlesListFragment> {

    }
  }

  @Binds
  @IntoMap
  @ClassKey(ArticlesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticlesListFragmentSubcomponent.Builder builder
  );
}
