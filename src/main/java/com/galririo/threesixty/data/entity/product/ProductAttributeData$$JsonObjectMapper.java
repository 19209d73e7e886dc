/*
 * Reads and writes ProductAttributeData as a flat JSON object of four boolean flags. parse steps
 * through the object's keys and passes each value to parseField, which sets the matching flag and
 * ignores other keys. serialize writes all four keys every time.
 */
package com.galririo.threesixty.data.entity.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ProductAttributeData$$JsonObjectMapper extends JsonMapper<ProductAttributeData> {
  @Override
  public ProductAttributeData parse(JsonParser jsonParser) throws IOException {
    ProductAttributeData instance = new ProductAttributeData();
    // When there is no current token, as at the start of a stream, the parser is moved to the
    // first one. A caller nesting this object has already positioned the parser on the value.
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
  public void parseField(ProductAttributeData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("showSku".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, a nonzero integer or the text "true", and
      // false otherwise, so "showSku": null or "yes" stores false.
      instance.setShowSku(jsonParser.getValueAsBoolean());
    } else if ("showShortDescription".equals(fieldName)) {
      instance.setShowShortDescription(jsonParser.getValueAsBoolean());
    } else if ("showStock".equals(fieldName)) {
      instance.setShowStock(jsonParser.getValueAsBoolean());
    } else if ("showPrice".equals(fieldName)) {
      instance.setShowPrice(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(ProductAttributeData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("showSku", object.isShowSku());
    jsonGenerator.writeBooleanField("showShortDescription", object.isShowShortDescription());
    jsonGenerator.writeBooleanField("showStock", object.isShowStock());
    jsonGenerator.writeBooleanField("showPrice", object.isShowPrice());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
