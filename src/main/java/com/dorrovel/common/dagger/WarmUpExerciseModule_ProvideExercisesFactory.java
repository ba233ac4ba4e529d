/*
 * Hands the Dagger graph a List<Exercise> from WarmUpExerciseModule.provideExercises, which takes
 * no inputs, so this factory needs only the module. get() forwards to the static proxy, which
 * enforces a non-null result.
 */
package com.dorrovel.common.dagger;

import com.dorrovel.feature.main.video_guide.data.Exercise;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class WarmUpExerciseModule_ProvideExercisesFactory implements Factory<List<Exercise>> {
  private final WarmUpExerciseModule module;

  public WarmUpExerciseModule_ProvideExercisesFactory(WarmUpExerciseModule module) {
    this.module = module;
  }

  @Override
  public List<Exercise> get() {
    // No list is kept here, so each call invokes provideExercises again.
    return proxyProvideExercises(module);
  }

  public static WarmUpExerciseModule_ProvideExercisesFactory create(WarmUpExerciseModule module) {
    return new WarmUpExerciseModule_ProvideExercisesFactory(module);
  }

  public static List<Exercise> proxyProvideExercises(WarmUpExerciseModule instance) {
    // A null list throws NullPointerException with this message; an empty list is non-null and
    // passes.
    return Preconditions.checkNotNull(instance.provideExercises(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
