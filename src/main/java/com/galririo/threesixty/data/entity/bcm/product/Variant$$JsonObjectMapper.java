/*
 * Converts Variant to and from JSON for LoganSquare over a Jackson streaming parser and generator.
 * parse steps through one JSON object and passes each field to parseField, which fills the
 * matching Variant property. For optionValues, parseField hands every array element to the
 * OptionValue mapper. serialize writes the same keys back in a fixed order and drops null values.
 * A field absent from the input keeps the Variant default: null for the Double prices and weight,
 * and 0 or false for primitives.
 */
package com.galririo.threesixty.data.entity.bcm.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Variant$$JsonObjectMapper extends JsonMapper<Variant> {
  /**
   * The OptionValue mapper is fetched once when this class loads, and both parse and serialize
   * share it for every element of optionValues.
   */
  private static final JsonMapper<OptionValue> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_OPTIONVALUE__JSONOBJECTMAPPER = LoganSquare.mapperFor(OptionValue.class);

  @Override
  public Variant parse(JsonParser jsonParser) throws IOException {
    Variant instance = new Variant();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other non-object value is skipped and gives null instead of a Variant.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value that parseField left unread, such as an object under an unknown
      // key, so the next nextToken lands on a field name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Variant instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsInt());
    } else if ("sku".equals(fieldName)) {
      instance.setSku(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // An explicit JSON null yields a null Double. Any other token goes through getValueAsDouble,
      // so 19.99 gives 19.99 and a non-numeric string gives 0.0.
      instance.setPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("calculatedPrice".equals(fieldName)) {
      instance.setCalculatedPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("salePrice".equals(fieldName)) {
      instance.setSalePrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("retailPrice".equals(fieldName)) {
      instance.setRetailPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("weight".equals(fieldName)) {
      instance.setWeight(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("imageUrl".equals(fieldName)) {
      instance.setImageUrl(jsonParser.getValueAsString(null));
    } else if ("purchasingDisabled".equals(fieldName)) {
      // getValueAsBoolean gives false for a null or non-boolean token, so a malformed flag reads
      // as false.
      instance.setPurchasingDisabled(jsonParser.getValueAsBoolean());
    } else if ("purchasingDisabledMessage".equals(fieldName)) {
      instance.setPurchasingDisabledMessage(jsonParser.getValueAsString(null));
    } else if ("inventoryLevel".equals(fieldName)) {
      instance.setInventoryLevel(jsonParser.getValueAsInt());
    } else if ("optionValues".equals(fieldName)) {
      // Only a JSON array fills the list; null or any other value sets optionValues to null. An
      // object value here is then passed over by the skipChildren call in parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<OptionValue> collection = new ArrayList<OptionValue>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OptionValue value;
          // Whatever the element mapper returns is added as is; no null check is made before the
          // add.
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_OPTIONVALUE__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setOptionValues(collection);
      } else {
        instance.setOptionValues(null);
      }
    }
  }

  @Override
  public void serialize(Variant object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeNumberField("productId", object.getProductId());
    if (object.getSku() != null) {
      jsonGenerator.writeStringField("sku", object.getSku());
    }
    // Null Doubles are left out rather than written as JSON null, so parsing the output leaves
    // those fields null again.
    if (object.getPrice() != null) {
      jsonGenerator.writeNumberField("price", object.getPrice());
    }
    if (object.getCalculatedPrice() != null) {
      jsonGenerator.writeNumberField("calculatedPrice", object.getCalculatedPrice());
    }
    if (object.getSalePrice() != null) {
      jsonGenerator.writeNumberField("salePrice", object.getSalePrice());
    }
    if (object.getRetailPrice() != null) {
      jsonGenerator.writeNumberField("retailPrice", object.getRetailPrice());
    }
    if (object.getWeight() != null) {
      jsonGenerator.writeNumberField("weight", object.getWeight());
    }
    if (object.getImageUrl() != null) {
      jsonGenerator.writeStringField("imageUrl", object.getImageUrl());
    }
    // Primitive fields are always written, so false and 0 appear explicitly.
    jsonGenerator.writeBooleanField("purchasingDisabled", object.isPurchasingDisabled());
    if (object.getPurchasingDisabledMessage() != null) {
      jsonGenerator.writeStringField("purchasingDisabledMessage", object.getPurchasingDisabledMessage());
    }
    jsonGenerator.writeNumberField("inventoryLevel", object.getInventoryLevel());
    List<OptionValue> lslist = object.getOptionValues();
    if (lslist != null) {
      jsonGenerator.writeFieldName("optionValues");
      jsonGenerator.writeStartArray();
      for (OptionValue element : lslist) {
        // Null list elements are skipped on output. A list of three with a null in the middle is
        // written as a two-element array and reads back shorter.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_OPTIONVALUE__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
