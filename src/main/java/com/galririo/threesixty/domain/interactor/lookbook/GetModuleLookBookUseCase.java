/*
 * Fetches a look book module by id together with the app metadata and emits the module with its
 * look books ordered by ascending position. setParameter must supply the module id before the
 * observable is built. The currency formatter is created once, in the constructor, from the app
 * repository.
 */
package com.galririo.threesixty.domain.interactor.lookbook;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.lookbook.LookBookBiz;
import com.galririo.threesixty.domain.model.module.lookbook.LookBookModuleBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.melridex.common.price.CurrencyFormatter;

import java.util.Collections;
import java.util.List;

import rx.Observable;

public class GetModuleLookBookUseCase extends BaseUseCase {
    private final ModuleRepository mModuleRepository;
    private final AppRepository mAppRepository;
    protected CurrencyFormatter mCurrencyFormatter;
    private String mModuleId;

    public GetModuleLookBookUseCase(ThreadExecutor mThreadExecutor,
            PostExecutionThread mPostExecutionThread,
            ModuleRepository moduleRepository, AppRepository appRepository) {
        super(mThreadExecutor, mPostExecutionThread);
        mModuleRepository = moduleRepository;
        mAppRepository = appRepository;
        // The formatter is derived from the app repository through CurrencyFormatterUseCase; it is
        // protected so subclasses can reach it.
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
    }

    @Override
    public void setParameter(Object o) {
        // The parameter must be a String module id, or the cast throws ClassCastException.
        mModuleId = (String) o;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // zip waits for one item from each source before the combiner runs.
        return Observable.zip(mAppRepository.getAppMetaData(),
                mModuleRepository.getModuleById(mModuleId),
                (appMetaDataBiz, moduleBiz) -> {
                    // A module of another type makes this cast throw ClassCastException; a null
                    // module casts to null and is emitted as null.
                    LookBookModuleBiz moduleBizLookBookModuleBiz = (LookBookModuleBiz) moduleBiz;

                    if (moduleBizLookBookModuleBiz != null) {
                        List<LookBookBiz> lookBooks = moduleBizLookBookModuleBiz.getLookBooks();
                        if (lookBooks != null && !lookBooks.isEmpty()) {
                            // Sorts the module's own list in place. For example, positions 3 and 1
                            // compare to 1, so position 1 comes first; equal positions keep their
                            // relative order because Collections.sort is stable.
                            Collections.sort(lookBooks, (now, next) -> {
                                if (now.getPosition() > next.getPosition()) {
                                    return 1;
                                } else if (now.getPosition() < next.getPosition()) {
                                    return -1;
                                }
                                return 0;
                            });
                        }
                    }
                    return moduleBizLookBookModuleBiz;
                });
    }
}
