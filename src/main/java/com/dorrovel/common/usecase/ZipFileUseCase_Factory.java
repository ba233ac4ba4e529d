/*
 * Produces ZipFileUseCase objects with no inputs. create hands back the one shared INSTANCE
 * factory, and each get or newZipFileUseCase call returns a new use case.
 */
package com.dorrovel.common.usecase;

import dagger.internal.Factory;

public final class ZipFileUseCase_Factory implements Factory<ZipFileUseCase> {
  private static final ZipFileUseCase_Factory INSTANCE = new ZipFileUseCase_Factory();

  @Override
  public ZipFileUseCase get() {  
    return new ZipFileUseCase();
  }

  public static ZipFileUseCase_Factory create() {  
    return INSTANCE;
  }

  public static ZipFileUseCase newZipFileUseCase() {  
    return new ZipFileUseCase();
  }
}
