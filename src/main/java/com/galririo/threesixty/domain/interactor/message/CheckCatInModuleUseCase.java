/*
 * Reports whether a category id occurs anywhere in the category tree of a catalogue module.
 * setParameters supplies the module id and the category id. The observable loads the module, picks
 * a recursive search by module type and emits true or false. The search methods share the
 * mCatExist flag: it is reset at the start of each emission, set by the recursive void overloads
 * on a match, and read back by the boolean overloads. Runs on one instance must not overlap, since
 * they share the flag.
 */
package com.galririo.threesixty.domain.interactor.message;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.catalogue.CategoryBiz;
import com.galririo.threesixty.domain.model.module.catalogue.EcomCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCategoryBiz;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import java.util.List;

import rx.Observable;

public class CheckCatInModuleUseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;
    private String mModuleId;
    private int mCatId;
    /**
     * Shared result flag of the recursive search; it stays true once any node matches.
     */
    boolean mCatExist = false;

    public CheckCatInModuleUseCase(ThreadExecutor mThreadExecutor,
            PostExecutionThread mPostExecutionThread,
            ModuleRepository moduleRepository) {
        super(mThreadExecutor, mPostExecutionThread);
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameters(Object... objects) {
        mModuleId = (String) objects[0];
        // objects[1] must be an Integer; a null element throws NullPointerException when unboxed
        // into the int field.
        mCatId = (Integer) objects[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {

        return mModuleRepository.getModuleById(mModuleId)
                .flatMap(moduleBiz -> {
                    // Reset so a match from an earlier run cannot make this run report true.
                    mCatExist = false;
                    if (moduleBiz != null) {
                        // The two photo catalogue types use the PhotoCatalogueBiz search and the
                        // e-commerce type uses the EcomCatalogueBiz search. Any other type, or a
                        // null module, emits false.
                        if ("PRODUCT_CATALOG"
                                .equalsIgnoreCase(moduleBiz.getModuleType())
                                || "PRODUCT_CATALOG_TEXT_BASE"
                                .equalsIgnoreCase(moduleBiz.getModuleType())) {
                            return Observable.just(
                                    findCat((PhotoCatalogueBiz) moduleBiz, mCatId)
                            );
                        }

                        if ("ECOMMERCE_CATALOG"
                                .equalsIgnoreCase(moduleBiz.getModuleType())) {
                            return Observable.just(
                                    findCat((EcomCatalogueBiz) moduleBiz,
                                            mCatId));
                        }
                    }

                    return Observable.just(false);
                });
    }

    /**
     * The search starts at the single root category, which must be non-null.
     */
    private boolean findCat(PhotoCatalogueBiz moduleBiz, int catId) {
        PhotoCategoryBiz rootCat = moduleBiz.getRootCategory();
        findCat(rootCat, catId);

        return mCatExist;
    }

    private void findCat(PhotoCategoryBiz photoCategoryBiz, int catId) {
        String photoCategoryBizId = photoCategoryBiz.getId();
        // Photo category ids are strings. They are trimmed and compared, ignoring case, with the
        // decimal form of catId: " 12 " matches 12, but "012" does not.
        if (photoCategoryBizId.trim().equalsIgnoreCase(String.valueOf(catId))) {
            mCatExist = true;
            return;
        }

        List<PhotoCategoryBiz> subCats = photoCategoryBiz.getSubCategories();
        if (subCats != null && !subCats.isEmpty()) {
            // The return only stops the current node, so siblings are still visited after a match;
            // the flag simply stays true.
            for (PhotoCategoryBiz temp : subCats) {
                findCat(temp, catId);
            }
        }
    }

    /**
     * An e-commerce catalogue has a list of root categories; a null or empty list leaves the flag
     * false.
     */
    private boolean findCat(EcomCatalogueBiz moduleBiz, int catId) {
        List<CategoryBiz> categoryBizTree = moduleBiz.getCategoryTree();
        if (categoryBizTree != null && !categoryBizTree.isEmpty()) {
            for (CategoryBiz cat : categoryBizTree) {
                findCat(cat, catId);
            }
        }

        return mCatExist;
    }

    private void findCat(CategoryBiz catBiz, int catId) {
        int currentCatId = catBiz.getId();
        // E-commerce category ids are ints, so they are compared directly without string
        // conversion.
        if (currentCatId == catId) {
            mCatExist = true;
            return;
        }

        List<CategoryBiz> subCats = catBiz.getChildren();
        if (subCats != null && !subCats.isEmpty()) {
            for (CategoryBiz temp : subCats) {
                findCat(temp, catId);
            }
        }
    }
}
