/*
 * Supplies AttributeValueMapper instances for dependency injection; with no dependencies, create
 * and newAttributeValueMapper take no arguments and hold nothing.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import dagger.internal.Factory;

public final class AttributeValueMapper_Factory implements Factory<AttributeValueMapper> {
  public AttributeValueMapper_Factory() {
  }

  @Override
  public AttributeValueMapper get() {
    // A fresh mapper on each call.
    return new AttributeValueMapper();
  }

  public static AttributeValueMapper_Factory create() {
    return new AttributeValueMapper_Factory();
  }

  public static AttributeValueMapper newAttributeValueMapper() {
    return new AttributeValueMapper();
  }
}
