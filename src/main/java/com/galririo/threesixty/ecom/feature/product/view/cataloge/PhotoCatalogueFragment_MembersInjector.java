/*
 * Fills a PhotoCatalogueFragment's three injected fields. Each injectMembers call asks the photo
 * use case, text use case and mapper providers, in that order, and writes the results through the
 * static inject methods, which set the package-visible fields directly. Both use case providers
 * have the same type, so which one feeds which field rests only on argument order.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoCatalogueFragment_MembersInjector implements MembersInjector<PhotoCatalogueFragment> {
  private final Provider<BaseUseCase> mGetPhotoBaseUseCaseProvider;

  private final Provider<BaseUseCase> mGetTextBaseUseCaseProvider;

  private final Provider<PhotoModelDataMapper> mPhotoModelDataMapperProvider;

  /**
   * Argument order matters: the first BaseUseCase provider feeds mGetPhotoBaseUseCase and the
   * second feeds mGetTextBaseUseCase. Swapping them still compiles but swaps the two catalogues.
   */
  public PhotoCatalogueFragment_MembersInjector(
      Provider<BaseUseCase> mGetPhotoBaseUseCaseProvider,
      Provider<BaseUseCase> mGetTextBaseUseCaseProvider,
      Provider<PhotoModelDataMapper> mPhotoModelDataMapperProvider) {
    this.mGetPhotoBaseUseCaseProvider = mGetPhotoBaseUseCaseProvider;
    this.mGetTextBaseUseCaseProvider = mGetTextBaseUseCaseProvider;
    this.mPhotoModelDataMapperProvider = mPhotoModelDataMapperProvider;
  }

  public static MembersInjector<PhotoCatalogueFragment> create(
      Provider<BaseUseCase> mGetPhotoBaseUseCaseProvider,
      Provider<BaseUseCase> mGetTextBaseUseCaseProvider,
      Provider<PhotoModelDataMapper> mPhotoModelDataMapperProvider) {
    return new PhotoCatalogueFragment_MembersInjector(
        mGetPhotoBaseUseCaseProvider, mGetTextBaseUseCaseProvider, mPhotoModelDataMapperProvider);
  }

  @Override
  public void injectMembers(PhotoCatalogueFragment instance) {
    injectMGetPhotoBaseUseCase(instance, mGetPhotoBaseUseCaseProvider.get());
    injectMGetTextBaseUseCase(instance, mGetTextBaseUseCaseProvider.get());
    injectMPhotoModelDataMapper(instance, mPhotoModelDataMapperProvider.get());
  }

  /**
   * Writes one field and nothing else, so a caller can use it alone with a value it already holds.
   */
  public static void injectMGetPhotoBaseUseCase(PhotoCatalogueFragment instance, BaseUseCase mGetPhotoBaseUseCase) {
    instance.mGetPhotoBaseUseCase = mGetPhotoBaseUseCase;
  }

  public static void injectMGetTextBaseUseCase(PhotoCatalogueFragment instance, BaseUseCase mGetTextBaseUseCase) {
    instance.mGetTextBaseUseCase = mGetTextBaseUseCase;
  }

  public static void injectMPhotoModelDataMapper(PhotoCatalogueFragment instance, PhotoModelDataMapper mPhotoModelDataMapper) {
    instance.mPhotoModelDataMapper = mPhotoModelDataMapper;
  }
}
