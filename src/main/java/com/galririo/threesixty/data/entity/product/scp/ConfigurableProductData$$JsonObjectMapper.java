/*
 * Converts ConfigurableProductData to and from JSON with Jackson's streaming parser and generator,
 * as a LoganSquare JsonMapper. parse walks one JSON object and hands each field name, with the
 * parser sitting on that field's value, to parseField. parseField matches the name to a setter and
 * ignores any name it does not know. The stock level value and each tier price are read and
 * written by the mappers that LoganSquare returns for those types. serialize writes the fields in
 * a fixed order, leaves out object fields that are null, and always writes id, inStock, saleable
 * and stock.
 */
package com.galririo.threesixty.data.entity.product.scp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.item.StockLevelData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ConfigurableProductData$$JsonObjectMapper extends JsonMapper<ConfigurableProductData> {
  /**
   * Both nested mappers are looked up once, when the class loads, and every parse and serialize
   * call shares them.
   */
  private static final JsonMapper<StockLevelData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_STOCKLEVELDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(StockLevelData.class);
  private static final JsonMapper<TierPriceData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_PRICE_TIERPRICEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(TierPriceData.class);

  @Override
  public ConfigurableProductData parse(JsonParser jsonParser) throws IOException {
    ConfigurableProductData instance = new ConfigurableProductData();
    // A parser that has not been read yet has no current token, so it is moved onto the first one.
    // A parser that a parent mapper has already placed on this object's START_OBJECT is used where
    // it stands.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or an array, is skipped whole and gives
    // null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // This moves from the field name to its value, because parseField reads the current token as
      // the value.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField did not consume an object or array value, for example under an unknown name,
      // this skips past it so the loop's nextToken lands on the next field name. It has no effect
      // on scalar values.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ConfigurableProductData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("basePrice".equals(fieldName)) {
      // A JSON null becomes a Java null rather than 0.0. The other nullable prices below follow
      // the same pattern.
      instance.setBasePrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("deliveryMessage".equals(fieldName)) {
      instance.setDeliveryMessage(jsonParser.getValueAsString(null));
    } else if ("finalPrice".equals(fieldName)) {
      instance.setFinalPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("fromPrice".equals(fieldName)) {
      instance.setFromPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("id".equals(fieldName)) {
      // The int and boolean fields have no null check, so a JSON null is stored as 0 or false
      // through the getValueAs defaults.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("inStock".equals(fieldName)) {
      instance.setInStock(jsonParser.getValueAsBoolean());
    } else if ("minimalPrice".equals(fieldName)) {
      instance.setMinimalPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("saleable".equals(fieldName)) {
      instance.setSaleable(jsonParser.getValueAsBoolean());
    } else if ("sku".equals(fieldName)) {
      instance.setSku(jsonParser.getValueAsString(null));
    } else if ("special_price".equals(fieldName)) {
      // The JSON key is "special_price", unlike the camelCase keys. A JSON null here replaces the
      // object's -1 default with null, and an absent key leaves -1 in place.
      instance.setSpecialPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("stock".equals(fieldName)) {
      instance.setStock(jsonParser.getValueAsInt());
    } else if ("stockLevelInfo".equals(fieldName)) {
      // The nested mapper returns null for a non-object value, so "stockLevelInfo": null stores
      // null.
      instance.setStockLevelInfo(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_STOCKLEVELDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("tierPrices".equals(fieldName)) {
      // Only an array fills the list, and any other value, including null, sets the field to null.
      // An element that is not an object is added as null, so [{...}, null] gives a list of two
      // whose second entry is null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TierPriceData> collection1 = new ArrayList<TierPriceData>();
        // Each nextToken puts the parser on the next element's first token. The nested parse ends
        // on that element's END_OBJECT, so the following nextToken reaches the next element or
        // END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TierPriceData mapped1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_PRICE_TIERPRICEDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(mapped1);
        }
        instance.setTierPrices(collection1);
      } else {
        instance.setTierPrices(null);
      }
    } else if ("toPrice".equals(fieldName)) {
      instance.setToPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    }
  }

  @Override
  public void serialize(ConfigurableProductData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When this is false, the caller has already opened the surrounding object, and only the
    // fields are written into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBasePrice() != null) {
      jsonGenerator.writeNumberField("basePrice", object.getBasePrice());
    }
    if (object.getDeliveryMessage() != null) {
      jsonGenerator.writeStringField("deliveryMessage", object.getDeliveryMessage());
    }
    if (object.getFinalPrice() != null) {
      jsonGenerator.writeNumberField("finalPrice", object.getFinalPrice());
    }
    if (object.getFromPrice() != null) {
      jsonGenerator.writeNumberField("fromPrice", object.getFromPrice());
    }
    // The primitive fields are always written, so a fresh instance still emits "id": 0 and
    // "stock": 0.
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeBooleanField("inStock", object.isInStock());
    if (object.getMinimalPrice() != null) {
      jsonGenerator.writeNumberField("minimalPrice", object.getMinimalPrice());
    }
    jsonGenerator.writeBooleanField("saleable", object.isSaleable());
    if (object.getSku() != null) {
      jsonGenerator.writeStringField("sku", object.getSku());
    }
    if (object.getSpecialPrice() != null) {
      // Because specialPrice starts at -1, an instance whose special price was never set writes
      // "special_price": -1.0.
      jsonGenerator.writeNumberField("special_price", object.getSpecialPrice());
    }
    jsonGenerator.writeNumberField("stock", object.getStock());
    if (object.getStockLevelInfo() != null) {
      jsonGenerator.writeFieldName("stockLevelInfo");
      // Passing true makes the nested mapper write its own braces after the field name.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_STOCKLEVELDATA__JSONOBJECTMAPPER.serialize(object.getStockLevelInfo(), jsonGenerator, true);
    }
    List<TierPriceData> lists1 = object.getTierPrices();
    if (lists1 != null) {
      jsonGenerator.writeFieldName("tierPrices");
      jsonGenerator.writeStartArray();
      for (TierPriceData list1 : lists1) {
        // Null entries are dropped, so a list [a, null] is written as a one-element array, and
        // reading it back does not restore the null.
        if (list1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_PRICE_TIERPRICEDATA__JSONOBJECTMAPPER.serialize(list1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getToPrice() != null) {
      jsonGenerator.writeNumberField("toPrice", object.getToPrice());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
