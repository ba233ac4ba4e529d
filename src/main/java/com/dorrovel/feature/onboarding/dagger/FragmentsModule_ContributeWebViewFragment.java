/*
 * Makes WebViewFragment, which lives in the academy feature package, injectable through
 * dagger.android. Its subcomponent Builder is bound into the AndroidInjector factory map keyed by
 * WebViewFragment.class.
 */
package com.dorrovel.feature.onboarding.dagger;

import com.dorrovel.feature.academy.artcile.WebViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeWebViewFragment {
  private FragmentsModule_ContributeWebViewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules of its own, so every binding the fragment needs must come from the enclosing
   * component.
   */
  @Subcomponent
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebViewFragment> {}
  }
}
