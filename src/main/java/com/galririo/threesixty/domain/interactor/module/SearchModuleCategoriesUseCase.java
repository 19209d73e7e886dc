/*
 * Loads every module of the catalogue type from the module repository and walks each one's
 * category tree depth-first, collecting name matches as SuggestedCategoryBiz entries.
 * buildUseCaseObservable normalises the keyword once, the map over the repository's list keeps
 * only EcomCatalogueBiz modules, and collect recurses through children, appending to one shared
 * list. Results come out in module order, and within a module a parent comes before its children.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.catalogue.CategoryBiz;
import com.galririo.threesixty.domain.model.module.catalogue.EcomCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.SuggestedCategoryBiz;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;

/**
 * Emits the categories of the shop's catalogue modules whose name contains the keyword, ignoring
 * case, each with its module id. Parameter: the keyword; an empty keyword matches nothing.
 */
public class SearchModuleCategoriesUseCase extends BaseUseCase {

    /**
     * Type key passed to getListModuleByType to select the catalogue modules.
     */
    private static final String ECOMMERCE_CATALOG = "ECOMMERCE_CATALOG";

    private final ModuleRepository mModuleRepository;

    private String mKeyword;

    public SearchModuleCategoriesUseCase(ModuleRepository moduleRepository,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        mKeyword = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Normalised once when execute builds the chain: null becomes empty, and "  Shoes "
        // becomes "shoes".
        final String keyword = mKeyword == null ? "" : mKeyword.trim().toLowerCase(Locale.ROOT);
        return mModuleRepository.getListModuleByType(ECOMMERCE_CATALOG).map(modules -> {
            List<SuggestedCategoryBiz> matches = new ArrayList<>();
            // An empty keyword or a null list skips the walk; the repository is still queried and
            // an empty list is emitted.
            if (!keyword.isEmpty() && modules != null) {
                for (BaseModuleBiz module : modules) {
                    // Modules of any other class in the list are skipped.
                    if (module instanceof EcomCatalogueBiz) {
                        collect(((EcomCatalogueBiz) module).getCategoryTree(), module.getId(), keyword, matches);
                    }
                }
            }
            return matches;
        });
    }

    private static void collect(List<CategoryBiz> categories, String moduleId, String keyword,
                                List<SuggestedCategoryBiz> matches) {
        if (categories == null) {
            return;
        }
        for (CategoryBiz category : categories) {
            // Both sides are lowercased with Locale.ROOT, so "shoes" matches "Running SHOES"; a
            // category with a null name never matches, but its children are still searched.
            if (category.getName() != null && category.getName().toLowerCase(Locale.ROOT).contains(keyword)) {
                SuggestedCategoryBiz match = new SuggestedCategoryBiz();
                match.setId(String.valueOf(category.getId()));
                match.setModuleId(moduleId);
                match.setName(category.getName());
                matches.add(match);
            }
            // Recurses whether or not the parent matched, so a match under a non-matching parent
            // is still found; the same category name in two modules yields two entries with
            // different module ids.
            collect(category.getChildren(), moduleId, keyword, matches);
        }
    }
}
