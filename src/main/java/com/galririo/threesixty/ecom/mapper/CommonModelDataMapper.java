/*
 * Copies the type, message and extra data of a domain result into a new UI model, one field each.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.ecom.model.SuccessModel;

import javax.inject.Inject;

/**
 * Maps the result notes that several server answers carry.
 */
public class CommonModelDataMapper {

    @Inject
    public CommonModelDataMapper() {
    }

    public SuccessModel transform(SuccessBiz biz) {
        // Null in gives null out, so callers must handle a null model whenever the domain value is
        // absent.
        if (biz == null) {
            return null;
        }
        SuccessModel model = new SuccessModel();
        model.setType(biz.getType());
        model.setMessage(biz.getMessage());
        model.setExtradata(biz.getExtradata());
        return model;
    }
}
