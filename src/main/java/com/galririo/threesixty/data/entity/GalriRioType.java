/*
 * Declares a memberless interface; SocialLoginSettingData, among the shown types, implements it.
 */
package com.galririo.threesixty.data.entity;

public interface GalriRioType {
}
