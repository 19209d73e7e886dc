/*
 * Converts CatalogSettingData to and from JSON as a LoganSquare JsonMapper over Jackson's
 * streaming parser and generator. parse walks the tokens of one JSON object and hands each key,
 * with the parser on its value, to parseField, which calls the matching setter and ignores unknown
 * keys. serialize writes the same keys back in the same order. The nested filterPrice object goes
 * through a FilterPriceData mapper fetched once from LoganSquare and held in a static field.
 * Nullable fields are left out on write and read back as null, while the int swatch value is
 * always written.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CatalogSettingData$$JsonObjectMapper extends JsonMapper<CatalogSettingData> {
  /**
   * Resolved once when the class initializes and shared by every parse and serialize call, so
   * nested filterPrice handling follows whatever mapper LoganSquare registers for FilterPriceData.
   */
  private static final JsonMapper<FilterPriceData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_FILTERPRICEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(FilterPriceData.class);

  @Override
  public CatalogSettingData parse(JsonParser jsonParser) throws IOException {
    CatalogSettingData instance = new CatalogSettingData();
    // At the very start of a stream the parser has no current token yet, so it is advanced once;
    // when called for a nested value the parser already sits on that value's first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, yields null; skipChildren
    // consumes a whole array or object so the caller's parser ends past it, and does nothing for a
    // scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, steps to its value and dispatches it, then skipChildren jumps over
    // any object or array left unread, so {"extra":{"a":1},"enableColorSwatches":2} ends with only
    // the swatch value set, to 2.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CatalogSettingData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("enableColorSwatches".equals(fieldName)) {
      // getValueAsInt turns a JSON null into 0.
      instance.setEnableColorSwatches(jsonParser.getValueAsInt());
    } else if ("enableDeliveryInfomationForProduct".equals(fieldName)) {
      // The VALUE_NULL check keeps JSON null as a null Boolean instead of false, giving three
      // states: true, false, or unset, which is also what an absent key leaves.
      instance.setEnableDeliveryInfomationForProduct(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    } else if ("filterPrice".equals(fieldName)) {
      instance.setFilterPrice(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_FILTERPRICEDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("productInStockMessage".equals(fieldName)) {
      instance.setProductInStockMessage(jsonParser.getValueAsString(null));
    } else if ("productOutOfStockMessage".equals(fieldName)) {
      instance.setProductOutOfStockMessage(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CatalogSettingData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller that has already opened an object append these fields to it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Written unconditionally because the int has no null state, so a value never set goes out as
    // 0.
    jsonGenerator.writeNumberField("enableColorSwatches", object.getEnableColorSwatches());
    // Null fields are omitted, which round-trips because parse leaves an absent key at null.
    if (object.getEnableDeliveryInfomationForProduct() != null) {
      jsonGenerator.writeBooleanField("enableDeliveryInfomationForProduct", object.getEnableDeliveryInfomationForProduct());
    }
    if (object.getFilterPrice() != null) {
      jsonGenerator.writeFieldName("filterPrice");
      // true makes the nested mapper open and close its own object right after the field name.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_FILTERPRICEDATA__JSONOBJECTMAPPER.serialize(object.getFilterPrice(), jsonGenerator, true);
    }
    if (object.getProductInStockMessage() != null) {
      jsonGenerator.writeStringField("productInStockMessage", object.getProductInStockMessage());
    }
    if (object.getProductOutOfStockMessage() != null) {
      jsonGenerator.writeStringField("productOutOfStockMessage", object.getProductOutOfStockMessage());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
