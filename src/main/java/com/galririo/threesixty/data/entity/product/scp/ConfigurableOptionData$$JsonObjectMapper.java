/*
 * Reads and writes ConfigurableOptionData as JSON, including a nested products array whose
 * elements go through the ConfigurableProductData mapper. parse steps into the object and passes
 * each value to parseField by key. serialize emits id and label when they are non-null, selected
 * always, and products when the list is not null.
 */
package com.galririo.threesixty.data.entity.product.scp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ConfigurableOptionData$$JsonObjectMapper extends JsonMapper<ConfigurableOptionData> {
  /**
   * Obtained from LoganSquare once, when this class initializes, and used for every product
   * element.
   */
  private static final JsonMapper<ConfigurableProductData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SCP_CONFIGURABLEPRODUCTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ConfigurableProductData.class);

  @Override
  public ConfigurableOptionData parse(JsonParser jsonParser) throws IOException {
    ConfigurableOptionData instance = new ConfigurableOptionData();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ConfigurableOptionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("label".equals(fieldName)) {
      instance.setLabel(jsonParser.getValueAsString(null));
    } else if ("selected".equals(fieldName)) {
      // getValueAsBoolean reads JSON true, the string "true" and a nonzero integer such as 1 as
      // true. False, null and anything else become false.
      instance.setSelected(jsonParser.getValueAsBoolean());
    } else if ("products".equals(fieldName)) {
      // Only an array fills products. Any other token, including null, sets it to null, and []
      // yields an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ConfigurableProductData> collection = new ArrayList<ConfigurableProductData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ConfigurableProductData value;
          // The product mapper reads up to its element's closing brace, so the next nextToken
          // lands on the following element or END_ARRAY.
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SCP_CONFIGURABLEPRODUCTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setProducts(collection);
      } else {
        instance.setProducts(null);
      }
    }
  }

  @Override
  public void serialize(ConfigurableOptionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getLabel() != null) {
      jsonGenerator.writeStringField("label", object.getLabel());
    }
    // selected is a primitive, so it is written on every call, as false if it was never set.
    jsonGenerator.writeBooleanField("selected", object.isSelected());
    List<ConfigurableProductData> lslist = object.getProducts();
    if (lslist != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();
      for (ConfigurableProductData element : lslist) {
        // Null products are left out of the array.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SCP_CONFIGURABLEPRODUCTDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
