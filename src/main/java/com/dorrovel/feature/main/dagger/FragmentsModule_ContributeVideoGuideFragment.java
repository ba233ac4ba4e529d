/*
 * Registers an injector for VideoGuideFragment. Its subcomponent Builder is bound into the
 * injector-factory map under VideoGuideFragment.class, so the dispatching injector can create that
 * fragment's graph.
 */
package com.dorrovel.feature.main.dagger;

import com.dorrovel.feature.main.video_guide.VideoGuideFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeVideoGuideFragment.VideoGuideFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeVideoGuideFragment {
  private FragmentsModule_ContributeVideoGuideFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VideoGuideFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoGuideFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules, so it relies only on inherited bindings and the seeded fragment.
   */
  @Subcomponent
  public interface VideoGuideFragmentSubcomponent extends AndroidInjector<VideoGuideFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoGuideFragment> {
    }
  }
}
