/*
 * Registers WebViewFragment with dagger.android: a subcomponent with no extra modules injects the
 * fragment, and its builder is bound into the AndroidInjector.Factory map under WebViewFragment's
 * class key, where a dispatching injector looks it up.
 */
package com.dorrovel.feature.academy.dagger;

import com.dorrovel.feature.academy.artcile.WebViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeArticleFragment.WebViewFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeArticleFragment {

  private FragmentsModule_ContributeArticleFragment() {
  }

  @Subcomponent
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {

    abstract class Builder extends AndroidInjector.Builder<WebViewFragment> {

    }
  }

  @Binds
  @IntoMap
  @ClassKey(WebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewFragmentSubcomponent.Builder builder
  );
}
