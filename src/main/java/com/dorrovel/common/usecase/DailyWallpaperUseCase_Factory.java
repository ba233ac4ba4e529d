/*
 * Produces DailyWallpaperUseCase objects that need no inputs. create always returns the single
 * shared factory held in INSTANCE, while get and newDailyWallpaperUseCase each construct a new use
 * case.
 */
package com.dorrovel.common.usecase;

import dagger.internal.Factory;

public final class DailyWallpaperUseCase_Factory implements Factory<DailyWallpaperUseCase> {
  private static final DailyWallpaperUseCase_Factory INSTANCE = new DailyWallpaperUseCase_Factory();

  @Override
  public DailyWallpaperUseCase get() {  
    return new DailyWallpaperUseCase();
  }

  public static DailyWallpaperUseCase_Factory create() {  
    return INSTANCE;
  }

  public static DailyWallpaperUseCase newDailyWallpaperUseCase() {  
    return new DailyWallpaperUseCase();
  }
}
