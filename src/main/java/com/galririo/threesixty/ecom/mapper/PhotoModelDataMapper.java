/*
 * Turns a photo catalogue category into a model. Its product list goes through the injected
 * ProductModelDataMapper, and each sub-category goes through this same method, so the whole tree
 * below the given category is copied.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.module.catalogue.PhotoCategoryBiz;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the category tree of a photo catalogue; each category keeps its products and
 * sub-categories.
 */
public class PhotoModelDataMapper {

    @Inject
    ProductModelDataMapper mProductModelDataMapper;

    @Inject
    public PhotoModelDataMapper() {
    }

    public PhotoCategoryModel transform(PhotoCategoryBiz biz) {
        if (biz == null) {
            return null;
        }
        PhotoCategoryModel model = new PhotoCategoryModel();
        model.setId(biz.getId());
        model.setName(biz.getName());
        model.setPhoto(biz.getPhoto());
        model.setProductSize(biz.getProductSize());
        model.setProductBaseModels(mProductModelDataMapper.transform(biz.getProductList()));
        List<PhotoCategoryModel> subCategories = new ArrayList<>();
        if (biz.getSubCategories() != null) {
            for (PhotoCategoryBiz sub : biz.getSubCategories()) {
                // The call depth equals the tree depth. A null sub-category becomes a null entry
                // in the list, because transform returns null for it.
                subCategories.add(transform(sub));
            }
        }
        model.setSubCategories(subCategories);
        return model;
    }
}
