/*
 * Sends a review photo, with the reviewer's name, e-mail and text, through the product repository
 * and emits whatever the repository returns. setParameters must be called with all four values
 * before the observable is built, since they are passed by value at that point.
 */
package com.galririo.threesixty.domain.interactor.product.review;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Uploads a review photo and emits the server's answer. Parameters, in the order the repository
 * takes them: name, e-mail, text, then the photo.
 */
public class UploadPhotoUseCase extends BaseUseCase {

    private final ProductRepository mProductRepository;

    private String mName;
    private String mEmail;
    private String mText;
    private String mPhoto;

    public UploadPhotoUseCase(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              ProductRepository productRepository,
                              AppRepository appRepository,
                              UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mProductRepository = productRepository;
    }

    @Override
    public void setParameters(Object... parameters) {
        // The order is fixed: name, e-mail, text, then photo. All four must be Strings or null,
        // and fewer than four parameters throws ArrayIndexOutOfBoundsException.
        mName = (String) parameters[0];
        mEmail = (String) parameters[1];
        mText = (String) parameters[2];
        mPhoto = (String) parameters[3];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The four fields are read when the observable is built, so a later setParameters call
        // does not affect an observable that has already been built.
        return mProductRepository.uploadPhoto(mName, mEmail, mText, mPhoto);
    }
}
