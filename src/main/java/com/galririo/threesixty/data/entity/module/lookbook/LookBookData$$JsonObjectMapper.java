/*
 * Maps LookBookData to and from JSON. It covers its own image, product list, position and two
 * labels, and passes every other field to the BaseData mapper obtained from LoganSquare. parse
 * reads one object field by field through parseField, and product entries go through the
 * ProductCompactData mapper one element at a time. serialize writes its own fields first, then
 * lets the BaseData mapper add the inherited fields inside the same object.
 */
package com.galririo.threesixty.data.entity.module.lookbook;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.base.BaseData;
import com.galririo.threesixty.data.entity.module.item.ProductCompactData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LookBookData$$JsonObjectMapper extends JsonMapper<LookBookData> {
  /**
   * Looked up once when the class loads and shared by every call; it receives each unrecognised
   * field name during parsing and writes the inherited fields during serialization.
   */
  private static final JsonMapper<BaseData> parentObjectMapper = LoganSquare.mapperFor(BaseData.class);
  private static final JsonMapper<ProductCompactData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTCOMPACTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductCompactData.class);

  @Override
  public LookBookData parse(JsonParser jsonParser) throws IOException {
    LookBookData instance = new LookBookData();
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
  public void parseField(LookBookData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("products".equals(fieldName)) {
      // Only a JSON array builds a list. A null, a string or an object sets products to null, and
      // an object's contents are then skipped by the skipChildren call in parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ProductCompactData> collection = new ArrayList<ProductCompactData>();
        // Each pass starts on an element's first token, and the element mapper consumes up to that
        // element's END_OBJECT, so the next nextToken lands on the following element or the
        // closing bracket. A non-object element such as null is parsed to null and still added, so
        // [{...}, null] gives a two-entry list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ProductCompactData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTCOMPACTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setProducts(collection);
      } else {
        instance.setProducts(null);
      }
    } else if ("position".equals(fieldName)) {
      // getValueAsInt falls back to 0 for null or a non-numeric string and truncates decimals, so
      // 3.9 becomes 3.
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("buttonLabel".equals(fieldName)) {
      instance.setButtonLabel(jsonParser.getValueAsString(null));
    } else if ("titleLabel".equals(fieldName)) {
      instance.setTitleLabel(jsonParser.getValueAsString(null));
    } else {
      // Unrecognised names go to the BaseData mapper, so the parent class's fields are filled from
      // the same object.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(LookBookData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    List<ProductCompactData> lslist = object.getProducts();
    if (lslist != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();
      for (ProductCompactData element : lslist) {
        // Null entries are dropped rather than written as JSON null, so a list holding [a, null]
        // is written as a one-element array.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTCOMPACTDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Written with no null check, so position always appears in the output.
    jsonGenerator.writeNumberField("position", object.getPosition());
    if (object.getButtonLabel() != null) {
      jsonGenerator.writeStringField("buttonLabel", object.getButtonLabel());
    }
    if (object.getTitleLabel() != null) {
      jsonGenerator.writeStringField("titleLabel", object.getTitleLabel());
    }
    // Passing false keeps the parent mapper from opening a second object, so its fields follow
    // titleLabel in the same object. This call must come before the closing writeEndObject.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
