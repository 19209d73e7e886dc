/*
 * Converts ProductCompactData to and from JSON as a LoganSquare JsonMapper built on Jackson's
 * streaming parser and generator. parse walks one JSON object key by key and hands each value to
 * parseField. parseField matches the key against a fixed set of names, sets that property, and
 * passes any other key to the BaseData mapper. serialize writes this class's properties and then
 * lets the BaseData mapper add its own fields into the same open object before closing it. Nested
 * objects, list items and dates go through mappers and a converter obtained from LoganSquare and
 * kept in static fields.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.base.BaseData;
import com.galririo.threesixty.data.entity.product.price.QuantityDiscountsData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;
import com.galririo.threesixty.data.entity.product.review.OverViewData;
import com.galririo.threesixty.data.entity.product.tag.StickyInfoData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProductCompactData$$JsonObjectMapper extends JsonMapper<ProductCompactData> {
  /**
   * Superclass mapper: parseField sends it every key not matched here, and serialize lets it write
   * the inherited fields, so BaseData properties share one JSON object with this class's
   * properties.
   */
  private static final JsonMapper<BaseData> parentObjectMapper = LoganSquare.mapperFor(BaseData.class);
  private static final JsonMapper<StickyInfoData> stickyInfoDataMapper = LoganSquare.mapperFor(StickyInfoData.class);
  private static final JsonMapper<QuantityDiscountsData> quantityDiscountsDataMapper = LoganSquare.mapperFor(QuantityDiscountsData.class);
  private static final JsonMapper<StockLevelData> stockLevelDataMapper = LoganSquare.mapperFor(StockLevelData.class);
  private static final JsonMapper<OverViewData> overViewDataMapper = LoganSquare.mapperFor(OverViewData.class);
  private static final JsonMapper<TierPriceData> tierPriceDataMapper = LoganSquare.mapperFor(TierPriceData.class);
  /**
   * Null until getDateTypeConverter first runs, which happens only when a date field is read or
   * written.
   */
  private static TypeConverter<java.util.Date> dateTypeConverter;

  /**
   * Returns null rather than an empty instance when the input is not a JSON object. For example,
   * [1,2] is skipped whole and yields null, while {} yields a ProductCompactData that holds only
   * its field defaults.
   */
  @Override
  public ProductCompactData parse(JsonParser jsonParser) throws IOException {
    ProductCompactData instance = new ProductCompactData();
    // A fresh parser has no current token yet, so it is advanced once. When this runs for a nested
    // value, the parser already sits on START_OBJECT and is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left an unconsumed START_OBJECT or START_ARRAY, this skips to the matching
      // end so the next nextToken lands on the following key. On scalars and end tokens it does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Expects the parser on the value token of fieldName. Primitive properties take Jackson's
   * coercion defaults, so a null or unconvertible value gives false or 0. For example,
   * "productVersion": null sets 0 and replaces the default of 2.
   */
  @Override
  public void parseField(ProductCompactData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("available".equals(fieldName)) {
      instance.setAvailable(jsonParser.getValueAsBoolean());
    } else if ("basePrice".equals(fieldName)) {
      // The VALUE_NULL check keeps a JSON null as a null Double instead of 0.0. Other values are
      // coerced, so "basePrice": "12.5" becomes 12.5. Every Double price below follows this
      // pattern.
      instance.setBasePrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("customLabel".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null and the text of other scalars, so 42
      // becomes "42".
      instance.setCustomLabel(jsonParser.getValueAsString(null));
    } else if ("deliveryMessage".equals(fieldName)) {
      instance.setDeliveryMessage(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("finalPrice".equals(fieldName)) {
      instance.setFinalPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("fromPrice".equals(fieldName)) {
      instance.setFromPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("hasRequiredOptions".equals(fieldName)) {
      instance.setHasRequiredOptions(jsonParser.getValueAsBoolean());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("minimalPrice".equals(fieldName)) {
      instance.setMinimalPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("priceTaxLabelIndicator".equals(fieldName)) {
      instance.setPriceTaxLabelIndicator(jsonParser.getValueAsInt());
    } else if ("priceType".equals(fieldName)) {
      instance.setPriceType(jsonParser.getValueAsString(null));
    } else if ("priceView".equals(fieldName)) {
      instance.setPriceView(jsonParser.getValueAsString(null));
    } else if ("productUrl".equals(fieldName)) {
      instance.setProductUrl(jsonParser.getValueAsString(null));
    } else if ("productVersion".equals(fieldName)) {
      instance.setProductVersion(jsonParser.getValueAsInt());
    } else if ("quantityDiscounts".equals(fieldName)) {
      // Any non-array value, null included, clears the list. An element that is not an object
      // parses to null and is still added, so [{...}, null] gives a list of size 2.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<QuantityDiscountsData> collection = new ArrayList<QuantityDiscountsData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          QuantityDiscountsData item = quantityDiscountsDataMapper.parse(jsonParser);
          collection.add(item);
        }
        instance.setQuantityDiscounts(collection);
      } else {
        instance.setQuantityDiscounts(null);
      }
    } else if ("requiredProductReload".equals(fieldName)) {
      instance.setRequiredProductReload(jsonParser.getValueAsBoolean());
    } else if ("review".equals(fieldName)) {
      // The nested mappers here and below return null for a JSON null or any non-object value,
      // which clears the property.
      instance.setReview(overViewDataMapper.parse(jsonParser));
    } else if ("saleable".equals(fieldName)) {
      instance.setSaleable(jsonParser.getValueAsBoolean());
    } else if ("showPriceLabel".equals(fieldName)) {
      instance.setShowPriceLabel(jsonParser.getValueAsBoolean());
    } else if ("showStockLabel".equals(fieldName)) {
      instance.setShowStockLabel(jsonParser.getValueAsBoolean());
    } else if ("special_from_date".equals(fieldName)) {
      instance.setSpecialFromDate(getDateTypeConverter().parse(jsonParser));
    } else if ("special_price".equals(fieldName)) {
      // A JSON null replaces the -1.0 default with null, while a missing key keeps -1.0.
      instance.setSpecialPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("special_to_date".equals(fieldName)) {
      instance.setSpecialToDate(getDateTypeConverter().parse(jsonParser));
    } else if ("stickyInfo".equals(fieldName)) {
      instance.setStickyInfo(stickyInfoDataMapper.parse(jsonParser));
    } else if ("stockLevelInfo".equals(fieldName)) {
      instance.setStockLevelInfo(stockLevelDataMapper.parse(jsonParser));
    } else if ("textContentColor".equals(fieldName)) {
      instance.setTextContentColor(jsonParser.getValueAsString(null));
    } else if ("textContentLabel".equals(fieldName)) {
      instance.setTextContentLabel(jsonParser.getValueAsString(null));
    } else if ("tierPrices".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TierPriceData> collection = new ArrayList<TierPriceData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TierPriceData item = tierPriceDataMapper.parse(jsonParser);
          collection.add(item);
        }
        instance.setTierPrices(collection);
      } else {
        instance.setTierPrices(null);
      }
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("toPrice".equals(fieldName)) {
      instance.setToPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("variantOptions".equals(fieldName)) {
      // Any non-object value clears the map. In the loop, getText reads the key from its
      // FIELD_NAME token and nextToken moves onto the value. JSON nulls are kept as entries, so
      // {"size":"M","color":null} gives two entries, and a repeated key keeps its last value.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, String> mapValue = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(key, null);
          } else {
            mapValue.put(key, jsonParser.getValueAsString(null));
          }
        }
        instance.setVariantOptions(mapValue);
      } else {
        instance.setVariantOptions(null);
      }
    } else if ("variantTitles".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, String> mapValue = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(key, null);
          } else {
            mapValue.put(key, jsonParser.getValueAsString(null));
          }
        }
        instance.setVariantTitles(mapValue);
      } else {
        instance.setVariantTitles(null);
      }
    } else {
      // Unmatched keys fall through to the BaseData mapper. If that mapper leaves a nested value
      // unconsumed, parse still skips it afterwards.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  /**
   * writeStartAndEnd decides whether this call opens and closes the object. It is the same flag
   * this method passes as false to the BaseData mapper so that mapper's fields join the object.
   * Reference properties are written only when non-null, but booleans and ints are always written.
   */
  @Override
  public void serialize(ProductCompactData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("available", object.isAvailable());
    if (object.getBasePrice() != null) {
      jsonGenerator.writeNumberField("basePrice", object.getBasePrice());
    }
    if (object.getCustomLabel() != null) {
      jsonGenerator.writeStringField("customLabel", object.getCustomLabel());
    }
    if (object.getDeliveryMessage() != null) {
      jsonGenerator.writeStringField("deliveryMessage", object.getDeliveryMessage());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (object.getFinalPrice() != null) {
      jsonGenerator.writeNumberField("finalPrice", object.getFinalPrice());
    }
    if (object.getFromPrice() != null) {
      jsonGenerator.writeNumberField("fromPrice", object.getFromPrice());
    }
    jsonGenerator.writeBooleanField("hasRequiredOptions", object.isHasRequiredOptions());
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    if (object.getMinimalPrice() != null) {
      jsonGenerator.writeNumberField("minimalPrice", object.getMinimalPrice());
    }
    jsonGenerator.writeNumberField("priceTaxLabelIndicator", object.getPriceTaxLabelIndicator());
    if (object.getPriceType() != null) {
      jsonGenerator.writeStringField("priceType", object.getPriceType());
    }
    if (object.getPriceView() != null) {
      jsonGenerator.writeStringField("priceView", object.getPriceView());
    }
    if (object.getProductUrl() != null) {
      jsonGenerator.writeStringField("productUrl", object.getProductUrl());
    }
    jsonGenerator.writeNumberField("productVersion", object.getProductVersion());
    // Null elements are skipped, so a list parsed from [{...}, null] is written back with one
    // element. An empty list is written as [].
    List<QuantityDiscountsData> lslist = object.getQuantityDiscounts();
    if (lslist != null) {
      jsonGenerator.writeFieldName("quantityDiscounts");
      jsonGenerator.writeStartArray();
      for (QuantityDiscountsData lslistItem : lslist) {
        if (lslistItem != null) {
          quantityDiscountsDataMapper.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeBooleanField("requiredProductReload", object.isRequiredProductReload());
    if (object.getReview() != null) {
      jsonGenerator.writeFieldName("review");
      overViewDataMapper.serialize(object.getReview(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("saleable", object.getSaleable());
    jsonGenerator.writeBooleanField("showPriceLabel", object.getShowPriceLabel());
    jsonGenerator.writeBooleanField("showStockLabel", object.getShowStockLabel());
    if (object.getSpecialFromDate() != null) {
      // The true flag makes the converter write the special_from_date key as well as the value.
      getDateTypeConverter().serialize(object.getSpecialFromDate(), "special_from_date", true, jsonGenerator);
    }
    // Because specialPrice starts at -1.0, this key is written unless the price was explicitly set
    // to null.
    if (object.getSpecialPrice() != null) {
      jsonGenerator.writeNumberField("special_price", object.getSpecialPrice());
    }
    if (object.getSpecialToDate() != null) {
      getDateTypeConverter().serialize(object.getSpecialToDate(), "special_to_date", true, jsonGenerator);
    }
    if (object.getStickyInfo() != null) {
      jsonGenerator.writeFieldName("stickyInfo");
      stickyInfoDataMapper.serialize(object.getStickyInfo(), jsonGenerator, true);
    }
    if (object.getStockLevelInfo() != null) {
      jsonGenerator.writeFieldName("stockLevelInfo");
      stockLevelDataMapper.serialize(object.getStockLevelInfo(), jsonGenerator, true);
    }
    if (object.getTextContentColor() != null) {
      jsonGenerator.writeStringField("textContentColor", object.getTextContentColor());
    }
    if (object.getTextContentLabel() != null) {
      jsonGenerator.writeStringField("textContentLabel", object.getTextContentLabel());
    }
    List<TierPriceData> lslist2 = object.getTierPrices();
    if (lslist2 != null) {
      jsonGenerator.writeFieldName("tierPrices");
      jsonGenerator.writeStartArray();
      for (TierPriceData lslist2Item : lslist2) {
        if (lslist2Item != null) {
          tierPriceDataMapper.serialize(lslist2Item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getToPrice() != null) {
      jsonGenerator.writeNumberField("toPrice", object.getToPrice());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    Map<String, String> lmap = object.getVariantOptions();
    if (lmap != null) {
      jsonGenerator.writeFieldName("variantOptions");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, String> entry : lmap.entrySet()) {
        // toString is called on each key, so the map must not contain a null key. Null values are
        // written as JSON null, matching how parseField stores them.
        jsonGenerator.writeFieldName(entry.getKey().toString());
        if (entry.getValue() != null) {
          jsonGenerator.writeString(entry.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    Map<String, String> lmap2 = object.getVariantTitles();
    if (lmap2 != null) {
      jsonGenerator.writeFieldName("variantTitles");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, String> entry2 : lmap2.entrySet()) {
        jsonGenerator.writeFieldName(entry2.getKey().toString());
        if (entry2.getValue() != null) {
          jsonGenerator.writeString(entry2.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    // Must run before the closing writeEndObject. The false flag makes the BaseData mapper append
    // to this open object instead of opening a new one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Looks up the Date converter on the first call and caches it in the static field for later
   * calls.
   */
  private static final TypeConverter<java.util.Date> getDateTypeConverter() {
    if (dateTypeConverter == null) {
      dateTypeConverter = LoganSquare.typeConverterFor(java.util.Date.class);
    }
    return dateTypeConverter;
  }
}
