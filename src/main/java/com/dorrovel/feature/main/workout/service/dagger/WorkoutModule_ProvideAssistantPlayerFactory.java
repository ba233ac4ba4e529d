/*
 * Produces the PlaybackManager binding by delegating to WorkoutModule.provideAssistantPlayer with
 * a Context taken from its provider. The same module object is reused on every get(), and the
 * static proxy stops a null result from being handed on.
 */
package com.dorrovel.feature.main.workout.service.dagger;

import android.content.Context;

import com.dorrovel.feature.main.workout.voice.PlaybackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkoutModule_ProvideAssistantPlayerFactory implements Factory<PlaybackManager> {
  private final WorkoutModule module;

  private final Provider<Context> contextProvider;

  public WorkoutModule_ProvideAssistantPlayerFactory(WorkoutModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlaybackManager get() {
    return proxyProvideAssistantPlayer(module, contextProvider.get());
  }

  public static WorkoutModule_ProvideAssistantPlayerFactory create(WorkoutModule module,
      Provider<Context> contextProvider) {
    return new WorkoutModule_ProvideAssistantPlayerFactory(module, contextProvider);
  }

  /**
   * checkNotNull throws NullPointerException with the given message if the module method returns
   * null, because the binding is not marked nullable.
   */
  public static PlaybackManager proxyProvideAssistantPlayer(WorkoutModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAssistantPlayer(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
