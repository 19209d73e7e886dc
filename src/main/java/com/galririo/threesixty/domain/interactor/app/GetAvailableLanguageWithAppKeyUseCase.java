/*
 * Fetches the language list for an app key given through setParameter, so no stored app is needed.
 * It passes the list to saveAvailablelanguage, then normalizes the same object in place and emits
 * it. Normalizing flags exactly one default, the first flagged entry or else the first entry, and
 * orders the entries by their order value. Normalization runs only once the save has emitted, and
 * the save receives the list as it was fetched.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppLanguageBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class GetAvailableLanguageWithAppKeyUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    /**
     * Read when the observable is built, so setParameter must be called first.
     */
    private String mAppKey;

    public GetAvailableLanguageWithAppKeyUseCase(AppRepository appRepository,
                                                 ThreadExecutor jobExecutor,
                                                 PostExecutionThread uiThread) {
        super(jobExecutor, uiThread);
        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // The value also goes to the base class, then is kept here cast to String. A non-String
        // throws ClassCastException.
        super.setParameter(parameter);
        mAppKey = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getAvailableLanguages(mAppKey)
                .flatMap(list -> {

                    return mAppRepository.saveAvailablelanguage(list)
                            .flatMap(success -> {
                                // The null and empty guard keeps get(0) below from failing. A null
                                // list is still emitted.
                                if (list != null && !list.isEmpty()) {
                                    processData(list);
                                }

                                return Observable.just(list);
                            });
                });
    }

    /**
     * Mutates the list and returns nothing; the emitted reference carries the result. Defaults are
     * settled before sorting. For example, [X order 3, Y order 1, Z order 2] with no flags makes X
     * default, then sorts to [Y, Z, X]. Collections.sort is stable, so equal orders keep their
     * fetched order.
     */
    private void processData(List<AppLanguageBiz> languageBizes){

        // find default language
        List<AppLanguageBiz> defaultLanguages = new ArrayList<>();
        // After the loop, defaultCount equals defaultLanguages.size(). For example, two flagged
        // entries give 2.
        int defaultCount = 0;
        for (AppLanguageBiz biz : languageBizes) {
            if(biz.isDefault()) {
                defaultCount++;
                defaultLanguages.add(biz);
            }
        }

        // process for default language
        if (defaultCount == 0) {
            //don't have default. choose first lang as default
            languageBizes.get(0).setDefault(true);
        } else if (defaultCount > 1) {
            // if have more than 1 default. choose first default lang
            defaultLanguages.get(0).setDefault(true);

            // Index 0 keeps its flag and indexes 1 to count-1 are cleared. Three defaults [P, Q,
            // R] leave only P flagged.
            for(int i = 1; i < defaultCount; i++) {
                defaultLanguages.get(i).setDefault(false);
            }
        }

        // sort language
        Collections.sort(languageBizes, (o1, o2) -> Integer.valueOf(o1.getOrder())
                .compareTo(Integer.valueOf(o2.getOrder())));
    }
}
