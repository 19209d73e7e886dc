/*
 * Converts CatalogDisplayData to and from a JSON object as a LoganSquare JsonMapper, using
 * Jackson's streaming parser and generator. parse walks the object's keys and hands each value to
 * parseField, which sends "list" and "details" to one shared ProductAttributeData mapper.
 * serialize writes those two keys back through the same mapper and leaves out any that is null.
 */
package com.galririo.threesixty.data.entity.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CatalogDisplayData$$JsonObjectMapper extends JsonMapper<CatalogDisplayData> {
  /**
   * Fetched once when the class loads. Both keys hold ProductAttributeData objects, so this one
   * instance serves both.
   */
  private static final JsonMapper<ProductAttributeData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_PRODUCTATTRIBUTEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductAttributeData.class);

  @Override
  public CatalogDisplayData parse(JsonParser jsonParser) throws IOException {
    CatalogDisplayData instance = new CatalogDisplayData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as a JSON null or an array, gives null. For an array,
    // skipChildren moves past it so the enclosing reader resumes after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Leaves the parser on the value's last token. For an unknown key like "x":{"a":1}, it skips
      // to x's closing brace, so the next nextToken reaches the following key or END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CatalogDisplayData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("list".equals(fieldName)) {
      instance.setList(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_PRODUCTATTRIBUTEDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("details".equals(fieldName)) {
      instance.setDetails(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_PRODUCTATTRIBUTEDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(CatalogDisplayData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getList() != null) {
      jsonGenerator.writeFieldName("list");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_PRODUCTATTRIBUTEDATA__JSONOBJECTMAPPER.serialize(object.getList(), jsonGenerator, true);
    }
    if (object.getDetails() != null) {
      jsonGenerator.writeFieldName("details");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_PRODUCTATTRIBUTEDATA__JSONOBJECTMAPPER.serialize(object.getDetails(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
