/*
 * Builds the VoiceAssistantUseCase binding by asking WorkoutModule.provideVoiceAssistantUseCase
 * for it. It passes a PlaybackManager, an AssetFileResolver and a boolean Preference named for the
 * voice assistant. get() resolves the three providers in that order on each call and routes the
 * results through the static proxy, which rejects a null result.
 */
package com.dorrovel.feature.main.workout.service.dagger;

import com.dorrovel.common.settings.Preference;
import com.dorrovel.feature.main.workout.voice.PlaybackManager;
import com.dorrovel.feature.main.workout.voice.VoiceAssistantUseCase;
import com.dorrovel.model.workout.util.AssetFileResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkoutModule_ProvideVoiceAssistantUseCaseFactory implements Factory<VoiceAssistantUseCase> {
  private final WorkoutModule module;

  private final Provider<PlaybackManager> playbackManagerProvider;

  private final Provider<AssetFileResolver> assetFileResolverProvider;

  /**
   * This holds a provider of the Preference object itself, so the use case receives the
   * Preference<Boolean> handle rather than a resolved true or false.
   */
  private final Provider<Preference<Boolean>> preferenceVoiceAssistantProvider;

  public WorkoutModule_ProvideVoiceAssistantUseCaseFactory(WorkoutModule module,
      Provider<PlaybackManager> playbackManagerProvider,
      Provider<AssetFileResolver> assetFileResolverProvider,
      Provider<Preference<Boolean>> preferenceVoiceAssistantProvider) {
    this.module = module;
    this.playbackManagerProvider = playbackManagerProvider;
    this.assetFileResolverProvider = assetFileResolverProvider;
    this.preferenceVoiceAssistantProvider = preferenceVoiceAssistantProvider;
  }

  @Override
  public VoiceAssistantUseCase get() {
    return proxyProvideVoiceAssistantUseCase(module, playbackManagerProvider.get(), assetFileResolverProvider.get(), preferenceVoiceAssistantProvider.get());
  }

  public static WorkoutModule_ProvideVoiceAssistantUseCaseFactory create(WorkoutModule module,
      Provider<PlaybackManager> playbackManagerProvider,
      Provider<AssetFileResolver> assetFileResolverProvider,
      Provider<Preference<Boolean>> preferenceVoiceAssistantProvider) {
    return new WorkoutModule_ProvideVoiceAssistantUseCaseFactory(module, playbackManagerProvider, assetFileResolverProvider, preferenceVoiceAssistantProvider);
  }

  /**
   * Because it is public and static, this can be called with arguments that are already resolved,
   * skipping the providers; a null return from the module throws NullPointerException with the
   * stated message.
   */
  public static VoiceAssistantUseCase proxyProvideVoiceAssistantUseCase(WorkoutModule instance,
      PlaybackManager playbackManager, AssetFileResolver assetFileResolver,
      Preference<Boolean> preferenceVoiceAssistant) {
    return Preconditions.checkNotNull(instance.provideVoiceAssistantUseCase(playbackManager, assetFileResolver, preferenceVoiceAssistant),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
