/*
 * Registers an injector for WebViewFragment, which lives in the academy package. Its subcomponent
 * Builder is bound into the injector-factory map under WebViewFragment.class.
 */
package com.dorrovel.feature.main.dagger;

import com.dorrovel.feature.academy.artcile.WebViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeWebViewFragment {
  private FragmentsModule_ContributeWebViewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules, so the fragment's graph holds only inherited bindings and the instance
   * seeded by the Builder.
   */
  @Subcomponent
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebViewFragment> {
    }
  }
}
