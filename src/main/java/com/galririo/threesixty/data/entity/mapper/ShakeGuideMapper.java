package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.guide.ShakeGuideData;
import com.galririo.threesixty.domain.model.guide.ShakeGuideBiz;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Maps the shake guide state (how often it was shown). A missing state reads as shown 0 times.
 */
@Singleton
public class ShakeGuideMapper {

    @Inject
    public ShakeGuideMapper() {
    }

    public ShakeGuideBiz transform(ShakeGuideData data) {
        ShakeGuideBiz biz = new ShakeGuideBiz();
        if (data != null) {
            biz.setCount(data.getCount());
        }
        return biz;
    }

    public ShakeGuideData transform(ShakeGuideBiz biz) {
        ShakeGuideData data = new ShakeGuideData();
        if (biz != null) {
            data.setCount(biz.getCount());
        }
        return data;
    }
}
