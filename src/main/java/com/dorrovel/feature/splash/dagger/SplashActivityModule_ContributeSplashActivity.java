/*
 * Declares a Dagger subcomponent for SplashActivity and binds its builder into the map of
 * AndroidInjector factories under the SplashActivity.class key, where dagger.android looks up the
 * injector for that activity.
 */
package com.dorrovel.feature.splash.dagger;

import com.dorrovel.feature.splash.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SplashActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.class)
public abstract class SplashActivityModule_ContributeSplashActivity {
  private SplashActivityModule_ContributeSplashActivity() {}

  /**
   * Dagger rejects a second entry with the same class key in this map, so SplashActivity can have
   * only one such factory binding.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
