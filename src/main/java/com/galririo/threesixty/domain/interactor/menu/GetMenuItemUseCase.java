/*
 * Builds the app's navigation menu. It reads the menu module and classifies each item by the
 * prefix of its data string, then loads the modules those items point at. It copies each loaded
 * module's type onto the items whose action equals that module's id. Finally it sets the menu
 * title to the app name. menuBizObservable feeds both the module lookup and the final zip, so it
 * is subscribed to twice. The use case takes no parameters.
 */
package com.galririo.threesixty.domain.interactor.menu;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuItemBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.melridex.common.JmCommon;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class GetMenuItemUseCase extends BaseUseCase {
    private final AppRepository mAppRepository;
    private final ModuleRepository mModuleRepository;

    @Inject
    public GetMenuItemUseCase(AppRepository appRepository,
            ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object parameter) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<MenuBiz> menuBizObservable = mModuleRepository.getAppMenu()
                .map(module -> {
                    MenuBiz menuBiz = (MenuBiz) module;
                    // Every item's data string is read directly, so each item must carry non-null
                    // data or startsWith throws.
                    for (MenuItemBiz item : menuBiz.getMenuItems()) {
                        String data = item.getData();
                        // Every known prefix is tested. If several prefixes match, the last one in
                        // array order wins because it overwrites type and action. Example: data
                        // made of a prefix followed by " 42" gives type equal to that prefix and
                        // action "42" after the trim.
                        for (int i = 0; i < JmCommon.Menu.Type.MENU_ITEMS.length; i++) {
                            String menuType = JmCommon.Menu.Type.MENU_ITEMS[i];
                            if (data.startsWith(menuType)) {
                                String action = data
                                        .substring(menuType.length(), data.length());
                                item.setType(menuType);
                                item.setActionForType(action.trim());
                                // Items whose data starts with "LOADMODULE" get no action module
                                // type here; theirs is filled in later from the loaded module in
                                // the zip. Data matching no prefix leaves the item unclassified.
                                if (!data.startsWith("LOADMODULE")) {
                                    item.setActionModuleType(menuType);
                                }
                            }
                        }
                    }

                    return menuBiz;
                });

        // Collects the action of each item whose type equals a known prefix, ignoring case. It
        // emits that list once, then completes, and hands it to getModulesByIds. Duplicate ids are
        // not removed.
        Observable<List<BaseModuleBiz>> modulesObservable = menuBizObservable
                .flatMap((Func1<MenuBiz, Observable<List<String>>>) menu -> Observable.create(
                        new Observable.OnSubscribe<List<String>>() {
                            @Override
                            public void call(Subscriber<? super List<String>> subscriber) {
                                List<String> ids = new ArrayList<>();
                                // Create the list of module id
                                for (MenuItemBiz item : menu.getMenuItems()) {
                                    String type = item.getType();
                                    for (String menuTypeStatic : JmCommon.Menu.Type.MENU_ITEMS) {

                                        if (menuTypeStatic.equalsIgnoreCase(type)) {
                                            String actionForType = item.getActionForType();
                                            ids.add(actionForType);
                                        }
                                    }
                                }

                                subscriber.onNext(ids);
                                subscriber.onCompleted();
                            }
                        })).flatMap((Func1<List<String>, Observable<List<BaseModuleBiz>>>) mModuleRepository::getModulesByIds);

        //Now process modules and menu data
        Observable<MenuBiz> finalMenuBizObservable = Observable
                .zip(mAppRepository.getApp(), menuBizObservable, modulesObservable,
                        (appBiz, menuBiz, moduleBizs) -> {
                            // The combiner runs after the app, the parsed menu and the loaded
                            // modules have each emitted.
                            List<MenuItemBiz> menuItems = menuBiz.getMenuItems();
                            // Every module is checked against every item, so one module can set
                            // the type on several items. Null entries in the module list are
                            // skipped.
                            for (int j = 0; j < moduleBizs.size(); j++) {
                                BaseModuleBiz moduleBiz = moduleBizs.get(j);
                                for (int i = 0; i < menuItems.size(); i++) {
                                    //Process module type for item
                                    MenuItemBiz itemBiz = menuItems.get(i);
                                    if (moduleBiz != null && itemBiz.getActionForType()
                                            .equalsIgnoreCase(moduleBiz.getId())) {
                                        itemBiz.setActionModuleType(
                                                moduleBiz.getModuleType()
                                        );
                                    }
                                }
                            }
                            // The title is set last, from the app name, replacing any title the
                            // menu module carried.
                            menuBiz.setMenuTitle(appBiz.getAppName());

                            return menuBiz;
                        });

        return finalMenuBizObservable;
    }
}
