package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.domain.model.SuccessBiz;

import javax.inject.Inject;

/**
 * Maps the result block that many calls share (code, message, type). A null block gives an empty
 * SuccessBiz, so callers always have an object to read.
 */
public class CommonEntityMapper {

    @Inject
    public CommonEntityMapper() {
    }

    public SuccessBiz transform(SuccessEntity entity) {
        SuccessBiz biz = new SuccessBiz();
        if (entity == null) {
            return biz;
        }
        biz.setCode(entity.getCode());
        biz.setMessage(entity.getMessage());
        biz.setType(entity.getType());
        return biz;
    }
}
