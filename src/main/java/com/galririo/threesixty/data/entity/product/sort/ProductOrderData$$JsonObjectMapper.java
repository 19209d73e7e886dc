/*
 * Reads and writes ProductOrderData as a JSON object with the keys code, label and selected, as a
 * LoganSquare JsonMapper. parse checks for an object, then loops over its fields and passes each
 * to parseField. serialize writes them back and leaves out a null code or label.
 */
package com.galririo.threesixty.data.entity.product.sort;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ProductOrderData$$JsonObjectMapper extends JsonMapper<ProductOrderData> {
  @Override
  public ProductOrderData parse(JsonParser jsonParser) throws IOException {
    ProductOrderData instance = new ProductOrderData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object yields null. The list parsing in the ProductSortOptData mapper adds
    // that null to its list as it is.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value that was not read, such as an unknown nested key, so the
      // loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProductOrderData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("label".equals(fieldName)) {
      instance.setLabel(jsonParser.getValueAsString(null));
    } else if ("selected".equals(fieldName)) {
      instance.setSelected(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(ProductOrderData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getLabel() != null) {
      jsonGenerator.writeStringField("label", object.getLabel());
    }
    // Always written, so false appears explicitly even when it was never set.
    jsonGenerator.writeBooleanField("selected", object.isSelected());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
