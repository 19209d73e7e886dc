/*
 * Looks up the stored app, fetches the language list for its key, passes that list to
 * saveAvailablelanguage, and only after the save emits normalizes the same list object in place
 * and emits it. Normalizing leaves exactly one entry flagged as default and orders the entries by
 * their order value. The save call receives the list before processData touches it. The list that
 * is emitted is the normalized one.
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

public class GetAvailableLanguageUseCase extends BaseUseCase {

    AppRepository mAppRepository;

    public GetAvailableLanguageUseCase(AppRepository appRepository,
                                       ThreadExecutor jobExecutor,
                                       PostExecutionThread uiThread) {
        super(jobExecutor, uiThread);
        this.mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(appBiz -> {
                    return mAppRepository.getAvailableLanguages(appBiz.getAppKey())
                            .flatMap(list -> {

                                return mAppRepository.saveAvailablelanguage(list)
                                        .flatMap(success -> {
                                            // Null or empty lists skip normalization, which also
                                            // keeps get(0) from running on an empty list. A null
                                            // list is emitted as null.
                                            if (list != null && !list.isEmpty()) {
                                                processData(list);
                                            }

                                            return Observable.just(list);
                                        });
                            });
                });
    }

    /**
     * Changes the list in place and returns nothing; the caller emits the same reference. The
     * default is chosen before sorting, so the default need not end up first. For example, [A
     * order 2, B order 1] with no default flags A, and the sort then gives [B, A].
     * Collections.sort is stable, so entries with equal order keep their input order.
     */
    private void processData(List<AppLanguageBiz> languageBizes){

        // find default language
        List<AppLanguageBiz> defaultLanguages = new ArrayList<>();
        // Counts default flags. For example, flags [false, true, true] give 2, and
        // defaultLanguages then holds the second and third entries.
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

            // Clears every default after the first. For [A, B*, C*], B keeps its flag and C loses
            // it.
            for(int i = 1; i < defaultCount; i++) {
                defaultLanguages.get(i).setDefault(false);
            }
        }

        // sort language
        Collections.sort(languageBizes, (o1, o2) -> Integer.valueOf(o1.getOrder())
                .compareTo(Integer.valueOf(o2.getOrder())));
    }
}
