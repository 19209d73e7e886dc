/*
 * Copies the app id and push token between the GCMEntity storage form and the GCMBiz domain form,
 * one new object per call, in either direction.
 */
package com.galririo.threesixty.data.entity.mapper.gcm;

import com.galririo.threesixty.data.entity.GCMEntity;
import com.galririo.threesixty.domain.model.module.GCMBiz;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Maps the push registration (app id and push token). Null in gives null out.
 */
@Singleton
public class GCMEntityMapper {

    @Inject
    public GCMEntityMapper() {
    }

    public GCMBiz transform(GCMEntity entity) {
        if (entity == null) {
            return null;
        }
        // Only the app id and the token are set on the fresh object.
        GCMBiz biz = new GCMBiz();
        biz.setAppId(entity.getAppId());
        biz.setGcmToken(entity.getGcmToken());
        return biz;
    }

    /**
     * Mirror of the method above: it copies the same two fields and gives null for null, so the
     * two methods round-trip the id and token.
     */
    public GCMEntity transform(GCMBiz biz) {
        if (biz == null) {
            return null;
        }
        GCMEntity entity = new GCMEntity();
        entity.setAppId(biz.getAppId());
        entity.setGcmToken(biz.getGcmToken());
        return entity;
    }
}
